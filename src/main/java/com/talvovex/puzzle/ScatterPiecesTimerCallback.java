/*
 * Timer callback that sends each of the scene's pieceCount pieces to a random position over 1.5
 * seconds, each piece with its own ScatterPieceListener.
 */
package com.talvovex.puzzle;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;

class ScatterPiecesTimerCallback implements ITimerCallback {
	final PuzzleScene scene;
	
	ScatterPiecesTimerCallback(PuzzleScene scene) {
		this.scene = scene;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		for (int i = 0; i < scene.pieceCount; i++) {
			// nextInt(130) plus nextFloat gives x in [0, 130); for example, 42 and 0.3 give 42.3.
			// Y is built from 90 in the same way.
			scene.scatterX = scene.random.nextFloat()
					+ scene.random.nextInt(130);
			scene.scatterY = scene.random.nextFloat()
					+ scene.random.nextInt(90);
			scene.pieces[i].registerEntityModifier(new MoveModifier(1.5f,
					scene.pieces[i].getX(), scene.scatterX, scene.pieces[i]
							.getY(), scene.scatterY, new ScatterPieceListener(this,
							i)));
		}
	}	
}
