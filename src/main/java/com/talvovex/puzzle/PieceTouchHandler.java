/*
 * A level cell sprite in LevelSelectScene that also works as a drag surface for the scroll area,
 * sharing the scroller's touch fields with ScrollArea. Touch down records the start Y, each move
 * shifts scrollArea by the Y change, and release decides between a scroll and a selection. A
 * release 20 pixels or more from the down point counts as a drag and clamps the scroll; otherwise,
 * if the scroller is not scrolling, the level tagged on cells[index] starts.
 */
package com.talvovex.puzzle;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.core.GameGlobals;
import com.talvovex.sprites.ClickableSprite;
import com.talvovex.resources.AudioHelper;

class PieceTouchHandler extends ClickableSprite
{
	final LevelSelectScene scroller;
    private final int index;
    
    PieceTouchHandler(LevelSelectScene scroller, final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbom,
            final int index) {
        super(pX, pY, pTextureRegion, vbom);
        this.scroller = scroller;
        this.index = index;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final
            float pTouchAreaLocalX, final float pTouchAreaLocalY) {

            // lastTouchY follows the previous move point, while touchDownY stays fixed for the
            // drag-distance test on release.
            if (pSceneTouchEvent.isActionDown()) {
                 scroller.lastTouchY = pSceneTouchEvent.getY();
                 scroller.touchDownY = pSceneTouchEvent.getY();
                 // maxScroll is how far the scroll area is taller than a 720-pixel screen; for
                 // example, a 1200-high area gives 480.
                 scroller.maxScroll = scroller.scrollArea.getHeight() - 720;
		                scroller.dragged = false;
		            } else if (pSceneTouchEvent.isActionMove()) {
		                scroller.startTouchY = pSceneTouchEvent.getY();
		                // amount is the finger's Y change since the last event; for example, 300
		                // followed by 285 moves scrollArea up by 15.
		                float amount = scroller.startTouchY - scroller.lastTouchY;
		                // Move scroll area position
		                scroller.scrollArea.setPosition(0, amount + scroller.scrollArea.getY());
		                // Save new position
		                scroller.lastTouchY = scroller.startTouchY;
		            } else if (pSceneTouchEvent.isActionUp()) {
		            	// Total travel decides the outcome: a down at 400 and an up at 430 gives
		            	// 30, which is a drag, while an up at 410 gives 10, which is a tap. Both
		            	// drag directions store the current Y in scrollDelta and clamp.
		            	scroller.touchUpY = pSceneTouchEvent.getY();

						// Scroll Area without loading level
		            if (scroller.touchUpY - scroller.touchDownY >= 20f) {
							scroller.scrollDelta = scroller.scrollArea.getY();
							scroller.clampScroll();
							scroller.dragged = true;
					} else if (scroller.touchUpY - scroller.touchDownY <= -20f) {
							scroller.scrollDelta = scroller.scrollArea.getY();
							scroller.clampScroll();
							scroller.dragged = true;
					}
					
                // dragged was reset on touch down, so a tap selects only when the scroller's
                // scrolling flag is also clear.
                if (!scroller.scrolling && !scroller.dragged) { // Released without dragging the scroll area, select the level
                    AudioHelper.playSound(AudioHelper.touchSound);
                    GameGlobals.gameHelper.startLevel(scroller.cells[index].getTag());
                }
            }

        // Returning true marks every action as handled, so the touch is not passed to areas behind
        // the cell.
        return true;
    }

}
