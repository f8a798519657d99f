/*
 * A draggable puzzle piece for PuzzleScene2 that snaps into place when it is moved close to its
 * cell. A touch down records the finger's offset from the piece, works out the target position,
 * and raises the piece to the top of boardLayer. Each move then makes the piece follow the finger,
 * and once it is within 10 units of the target on both axes the piece is locked there, counted,
 * and stops taking touches. All drag state is kept in fields on the shared scene.
 */
package com.talvovex.puzzle;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;
import com.talvovex.sprites.ClickableSprite;

class PieceTouchSprite2 extends ClickableSprite {
	
	final PuzzleScene2 scene;
	
	private final int pieceIndex;
	
	PieceTouchSprite2(PuzzleScene2 scene, float x, float y,
			ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager, int pieceIndex) {
		super(x, y, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
		this.pieceIndex = pieceIndex;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if (pTouchEvent.isActionDown()) {
            scene.dragging = true;
            scene.zRange++;
            scene.movable = true;
			// Keeps the grab point under the finger: with the finger at (200, 400) and the piece
			// at (180, 370), the offset is (20, 30), so the piece does not jump.
			scene.offsetX = pTouchEvent.getX() - scene.pieces[pieceIndex].getX();
			scene.offsetY = pTouchEvent.getY() - scene.pieces[pieceIndex].getY();
			// The target is the cell offset shifted by (15, 255); a cell at (100, 100) gives (115,
			// 355).
			scene.targetX = scene.pieceCells[pieceIndex].offset.x + 15;
            scene.targetY = scene.pieceCells[pieceIndex].offset.y + 255;
            // Giving the touched piece z-index totalPieces and re-sorting boardLayer draws it
            // above pieces with a lower index.
            scene.pieces[pieceIndex].setZIndex(scene.totalPieces);
            scene.boardLayer.sortChildren();
        } else if (pTouchEvent.isActionMove()) {
        	// movable turns false after a snap, so later moves on the same touch do nothing.
        	if(scene.movable) {
        		scene.dragX = pTouchEvent.getX() - scene.offsetX;
	            scene.dragY = pTouchEvent.getY() - scene.offsetY;
	    		scene.pieces[pieceIndex].setPosition(scene.dragX, scene.dragY);
	    		// For target (115, 355), a drag to (108, 362) is inside x 105 to 125 and y 345 to
	    		// 365, so the piece snaps.
	    		if (scene.dragX >= (scene.targetX - 10) && scene.dragX <= (scene.targetX + 10) && scene.dragY >= (scene.targetY - 10) && scene.dragY <= (scene.targetY + 10) && (scene.dragging)) {    
		            scene.correctCount += 1;
		            scene.movable = false;
		            
		            // A short scale-up from 0.8 to 1.0 marks the snap.
		            scene.pieces[pieceIndex].registerEntityModifier(new ScaleModifier(0.5f, 0.8f, 1.0f));
		            
		            AudioHelper.playSound(AudioHelper.rightSound);
		            // Unregistering the touch area stops the placed piece from being dragged
		            // again.
		            GameGlobals.scene.unregisterTouchArea(scene.pieces[pieceIndex]);
		            scene.pieces[pieceIndex].setPosition(scene.targetX, scene.targetY);
		            
		            // Celebrates once every cell is filled, for example at the 12th correct piece
		            // on a 3x4 board.
		            if (scene.correctCount == (scene.rows * scene.columns)) {
		            	scene.celebrate();    
		            }
		        }
        	}
        }
		
		return true;
	}
}
