/*
 * Contract for attaching an object's content under a given parent entity.
 */
package com.talvovex.puzzle;

import org.andengine.entity.Entity;

public interface EntityBuilder {
	void buildOn(Entity entity);
}
