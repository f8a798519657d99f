/*
 * Draggable jigsaw piece that keeps its drag state in shared MenuScene fields. A touch down
 * records the grab offset and the piece's target spot, raises the piece's z-index and re-sorts the
 * layer. Each move event then drags the piece. Once it comes within 10 px of the target on both
 * axes, it snaps in, stops taking touches and is counted. When the count reaches rows times
 * columns, the burst effect plays.
 */
package com.talvovex.puzzle;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;
import com.talvovex.sprites.ClickableSprite;

class PieceTouchSprite extends ClickableSprite
{
    final MenuScene puzzle;
    final private int pieceIndex;

    PieceTouchSprite(MenuScene puzzle, float x, float y, ITextureRegion texture, VertexBufferObjectManager vertexBufferObjectManager,
            int index)
    {
        super(x, y, texture, vertexBufferObjectManager);
        this.puzzle = puzzle;
        this.pieceIndex = index;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
            float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.isActionDown())
        {
            puzzle.dragging = true;
            puzzle.zRange++;
            puzzle.movable = true;

            // First touch... Start dragging the piece across screen
            puzzle.offsetX = pSceneTouchEvent.getX() - puzzle.pieces[pieceIndex].getX();
            puzzle.offsetY = pSceneTouchEvent.getY() - puzzle.pieces[pieceIndex].getY();

            // The target is the cut's offset shifted by 15 in x and 255 in y; for example, offset
            // (100, 40) gives (115, 295).
            puzzle.targetX = puzzle.pieceCuts[pieceIndex].offset.x + 15;
            puzzle.targetY = puzzle.pieceCuts[pieceIndex].offset.y + 255;
            puzzle.pieces[pieceIndex].setZIndex(puzzle.totalPieces);
            puzzle.gameLayer.sortChildren();
        }
        else if (pSceneTouchEvent.isActionMove())
        {
            // Handle drag
            if (puzzle.movable)
            {
                // Subtracting the grab offset keeps the grabbed point under the finger, instead of
                // jumping the piece's corner to it.
                puzzle.dragX = pSceneTouchEvent.getX() - puzzle.offsetX;
                puzzle.dragY = pSceneTouchEvent.getY() - puzzle.offsetY;

                puzzle.pieces[pieceIndex].setPosition(puzzle.dragX, puzzle.dragY);

                // Example: a target of (115, 295) accepts drag positions with x from 105 to 125
                // and y from 285 to 305, edges included.
                if (puzzle.dragX >= puzzle.targetX - 10
                        && puzzle.dragX <= puzzle.targetX + 10
                        && puzzle.dragY >= puzzle.targetY - 10
                        && puzzle.dragY <= puzzle.targetY + 10
                        && puzzle.dragging)
                {
                    puzzle.correctCount++;

                    // Clearing movable stops later move events from dragging the snapped piece
                    // until the next touch down.
                    puzzle.movable = false;
                    puzzle.pieces[pieceIndex].registerEntityModifier(new ScaleModifier(0.5f, 0.8f,
                            1f));

                    AudioHelper.playSound(AudioHelper.rightSound);

                    // Removing the touch area stops any later touch down on the placed piece.
                    GameGlobals.scene.unregisterTouchArea(puzzle.pieces[pieceIndex]);
                    puzzle.pieces[pieceIndex].setPosition(puzzle.targetX, puzzle.targetY);

                    if (puzzle.correctCount == puzzle.rows * puzzle.columns)
                    {
                        puzzle.playBurst();
                    }

                }
            }
        }
        // Returns true for every event, up events included, so the touch is always consumed here.
        return true;
    }
}
