package com.talvovex.puzzle;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;
import com.talvovex.sprites.ClickableSprite;

/**
 * A draggable piece. Touch down grabs it, and a drag that lands within 10 units of its target
 * snaps it there and locks it.
 */
class PieceTouchSprite extends ClickableSprite
{
    final MenuScene puzzle;
    final private int index2;

    PieceTouchSprite(MenuScene puzzle, float x, float y, ITextureRegion texture, VertexBufferObjectManager vertexBufferObjectManager,
            int index)
    {
        super(x, y, texture, vertexBufferObjectManager);
        this.puzzle = puzzle;
        this.index2 = index;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
            float pTouchAreaLocalY)
    {
        // The finger-to-piece offset is stored so the piece keeps its grip point instead of
        // jumping its corner to the finger.
        if (pSceneTouchEvent.isActionDown())
        {
            puzzle.adsShown = true;
            puzzle.zRange++;
            puzzle.enabled = true;

            // First touch... Start dragging the piece across screen
            puzzle.pieceOffsetX = pSceneTouchEvent.getX() - puzzle.pieces[index2].getX();
            puzzle.pieceOffsetY = pSceneTouchEvent.getY() - puzzle.pieces[index2].getY();

            // The target is the cut offset shifted by (15, 255). For example, an offset of (20,
            // 30) gives a target of (35, 285).
            puzzle.pieceScale = puzzle.pieceCuts[index2].offset.x + 15;
            puzzle.previewScale = puzzle.pieceCuts[index2].offset.y + 255;
            puzzle.pieces[index2].setZIndex(puzzle.totalPieces);
            // setZIndex has no effect on draw order until the layer re-sorts its children.
            puzzle.gameLayer.sortChildren();
        }
        else if (pSceneTouchEvent.isActionMove())
        {
            // Handle drag
            if (puzzle.enabled)
            {
                puzzle.pieceStepX = pSceneTouchEvent.getX() - puzzle.pieceOffsetX;
                puzzle.pieceStepY = pSceneTouchEvent.getY() - puzzle.pieceOffsetY;

                puzzle.pieces[index2].setPosition(puzzle.pieceStepX, puzzle.pieceStepY);

                // The snap window is inclusive, ±10 on each axis. With a target x of 35, any x
                // from 25 to 45 passes.
                if (puzzle.pieceStepX >= puzzle.pieceScale - 10
                        && puzzle.pieceStepX <= puzzle.pieceScale + 10
                        && puzzle.pieceStepY >= puzzle.previewScale - 10
                        && puzzle.pieceStepY <= puzzle.previewScale + 10
                        && puzzle.adsShown)
                {
                    puzzle.frameCounter++;

                    // Clearing enabled stops later move events from dragging the snapped piece
                    // until the next touch down.
                    puzzle.enabled = false;
                    puzzle.pieces[index2].registerEntityModifier(new ScaleModifier(0.5f, 0.8f,
                            1f));

                    AudioHelper.playSound(AudioHelper.rightSound);

                    // A snapped piece's touch area is removed, so this handler cannot pick it up
                    // or count it again.
                    GameGlobals.scene.unregisterTouchArea(puzzle.pieces[index2]);
                    puzzle.pieces[index2].setPosition(puzzle.pieceScale, puzzle.previewScale);

                    // The burst fires once, when the placed count reaches exactly rows * columns.
                    if (puzzle.frameCounter == puzzle.rows * puzzle.columns)
                    {
                        puzzle.playBurst();
                    }

                }
            }
        }
        // Every action is consumed, including touch up and cancel.
        return true;
    }
}
