/*
 * Update-thread step of a scene switch: it wipes the target entity and all scene and engine
 * handlers, builds the new scene onto the target, then stores the follow-up task.
 */
package com.talvovex.puzzle;

import org.andengine.entity.Entity;

import com.talvovex.core.GameGlobals;

class SceneClearTask implements Runnable {
	final SceneSwitcher sceneSwitcher;
	private final Entity entity;
	private final EntityBuilder scene;
	private final Runnable onFinish;

	SceneClearTask(SceneSwitcher sceneSwitcher,
			Entity entity, EntityBuilder scene, Runnable onFinish) {
		this.sceneSwitcher = sceneSwitcher;
		this.entity = entity;
		this.scene = scene;
		this.onFinish = onFinish;
	}

	@Override
	public void run() {
		entity.clearEntityModifiers();
		entity.clearUpdateHandlers();
		entity.detachChildren();
		GameGlobals.scene.clearEntityModifiers();
		GameGlobals.scene.clearUpdateHandlers();
		GameGlobals.scene.clearTouchAreas();
		GameGlobals.engine.clearUpdateHandlers();
		// Building after clearTouchAreas means the touch areas the new scene registers are kept.
		scene.buildOn(entity);
		GameGlobals.pendingTask = onFinish;
	}
}
