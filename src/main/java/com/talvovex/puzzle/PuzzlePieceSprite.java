package com.talvovex.puzzle;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;
import com.talvovex.sprites.ClickableSprite;

/**
 * A draggable piece that snaps into its slot while being dragged, as soon as it comes within 10
 * units of its target.
 */
class PuzzlePieceSprite extends ClickableSprite {
	final PuzzleScene scene;
	private final int pieceIndex;

	PuzzlePieceSprite(PuzzleScene scene, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			int pieceIndex) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.pieceIndex = pieceIndex;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent touchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (touchEvent.isActionDown()) { // make piece on top, calculate
											// position info for first drag
			scene.dragging = true;
			// zRange only grows, so each touched piece draws above every piece touched before it;
			// sortChildren applies the new order.
			scene.zRange++;
			scene.movable = true;
			// This is the offset from the piece's corner to the finger, so the piece does not jump
			// to the touch point.
			scene.offsetX = touchEvent.getX() - scene.pieces[pieceIndex].getX();
			scene.offsetY = touchEvent.getY() - scene.pieces[pieceIndex].getY();
			// The target is the correct position shifted by (15, 255); for example, correct (100,
			// 40) gives a target of (115, 295).
			scene.targetX = scene.pieceInfos[pieceIndex].offset.x + 15;
			scene.targetY = scene.pieceInfos[pieceIndex].offset.y + 255;
			scene.pieces[pieceIndex].setZIndex(scene.zRange);
			scene.boardLayer.sortChildren();
		} else if (touchEvent.isActionMove() && scene.movable) { // move the
																	// piece
																	// when
																	// finger
																	// move,
																	// and
																	// check if
																	// the piece
																	// is
																	// inside an
																	// "aura" of
																	// its final
																	// place, if
																	// yes then
																	// finish up
			scene.dragX = touchEvent.getX() - scene.offsetX; // hinh su di
																	// theo
																	// tay
			scene.dragY = touchEvent.getY() - scene.offsetY;
			scene.pieces[pieceIndex].setPosition(scene.dragX,
					scene.dragY);
			// The snap window is ±10 on each axis; with a target of (115, 295), x must be 105–125
			// and y 285–305.
			if (scene.dragX >= (scene.targetX - 10f)
					&& scene.dragX <= (scene.targetX + 10f)
					&& scene.dragY >= (scene.targetY - 10f)
					&& scene.dragY <= (scene.targetY + 10f)
					&& scene.dragging) {
				scene.correctCount++;
				// Clearing movable stops later move events from dragging this piece any further.
				scene.movable = false;
				scene.pieces[pieceIndex].registerEntityModifier(new ScaleModifier(
						0.5f, 0.8f, 1f)); // co dai hoa mot chut
				AudioHelper.playSound(AudioHelper.rightSound);
				// With its touch area gone the piece gets no new touch-down, so it is counted at
				// most once.
				GameGlobals.scene.unregisterTouchArea(scene.pieces[pieceIndex]);
				scene.pieces[pieceIndex].setPosition(scene.targetX,
						scene.targetY);
				// The puzzle is complete when every piece in the grid has snapped; a 3×4 grid
				// needs 12.
				if (scene.correctCount == (scene.rows * scene.columns)) {
					scene.celebrate();
				}
			}
		}
		return true;
	}
}
