/*
 * Defers each switch to the update thread by posting a SceneClearTask with the builder, the target
 * and the follow-up.
 */
package com.talvovex.puzzle;

import org.andengine.entity.Entity;

import com.talvovex.core.GameGlobals;

public class SceneSwitcher {
	public void switchScene(EntityBuilder sceneBuilder,
			Entity target,
			Runnable next) {
		GameGlobals.activity.runOnUpdateThread(new SceneClearTask(this, target, sceneBuilder, next));
	}
}
