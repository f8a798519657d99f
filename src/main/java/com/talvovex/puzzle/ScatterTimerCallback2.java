/*
 * Timer callback that, when it fires, unregisters its own timer from GameGlobals.scene and then
 * starts a scatter move for each of the scene's pieceCount pieces. Each piece travels over 1.5
 * seconds from where it stands to a random point and has its own ScatterModifierListener.
 */
package com.talvovex.puzzle;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;

import com.talvovex.core.GameGlobals;

class ScatterTimerCallback2 implements ITimerCallback {

	final PuzzleScene2 scene;

	ScatterTimerCallback2(PuzzleScene2 owner) {
		this.scene = owner;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		GameGlobals.scene.unregisterUpdateHandler(pTimerHandler);
        for (int i=0; i<scene.pieceCount; i++) {
        	// Adding a float in [0, 1) to an int in 0 to 129 gives x in [0, 130); for example, 57
        	// + 0.42 gives 57.42. The same is done for y in [0, 90).
        	scene.scatterX = scene.random.nextFloat() + scene.random.nextInt(130);
        	scene.scatterY = scene.random.nextFloat() + scene.random.nextInt(90);
        	scene.pieces[i].registerEntityModifier(new MoveModifier(1.5f, scene.pieces[i].getX(),
        			scene.scatterX, scene.pieces[i].getY(), scene.scatterY, new ScatterModifierListener(this, i)));
        }
    }
};
