// Stand-in for the 2D engine (org.andengine): what the tree and the modifiers need of a node.
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);

	int getZIndex();

	boolean isVisible();

	int getChildCount();

	IEntity getChildByIndex(int pIndex);

	IEntity getParent();

	void setParent(IEntity pParent);

	boolean detachSelf();

	void onUpdate(float pSecondsElapsed);
}
