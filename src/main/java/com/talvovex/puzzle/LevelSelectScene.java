/*
 * Builds a scrollable picture picker. buildOn adds a private layer. buildGrid then fills an
 * invisible 480x2012 scroll area with 18 picture cells in two columns, each with a shadow frame,
 * and slides the area into view. A header sprite and a caption are layered above. Touch handling
 * lives in the helper objects created here, which read and write the package-visible scroll
 * fields; clampScroll springs the scroll area back when its recorded position leaves the allowed
 * range.
 */
package com.talvovex.puzzle;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.opengl.texture.region.ITextureRegion;

import com.talvovex.core.GameGlobals;
import com.talvovex.sprites.ClickableSprite;

public class LevelSelectScene implements EntityBuilder
{

    private Entity layer;

    private ITextureRegion[] cellRegions;

    private ClickableSprite titleSprite;

    private ClickableSprite subtitleSprite;

    Rectangle scrollArea;

    /**
     * clampScroll treats this as the scroll area's current y, with an allowed range of -maxScroll
     * to 100.
     */
    float scrollDelta;

    float touchDownY;

    float touchUpY;

    float maxScroll;

    ClickableSprite[] cells = new ClickableSprite[18];

    private ClickableSprite[] cellShadows = new ClickableSprite[18];

    float lastTouchY = 0;

    float startTouchY = 0;

    boolean scrolling = false;

    boolean dragged = false;

    public void buildGrid()
    {
        scrollArea = new ScrollArea(this, 0, 0, 480, 2012,
                GameGlobals.vertexBufferManager);
        // Alpha 0 hides the area itself, while it still carries the cells and is registered for
        // touches below.
        scrollArea.setAlpha(0);
        // Slides the area from y 720 up to y 100 over 1.5 s.
        scrollArea.registerEntityModifier(new MoveYModifier(1.5f, 720f, 100,
                new ResetPositionListener(this)));
        layer.attachChild(scrollArea);
        GameGlobals.scene.registerTouchArea(scrollArea);

        cellRegions = GameGlobals.resourceManager.getCatalogPictures();

        for (int i = 0; i < 18; i++)
        {
            float col = i % 2;
            float line = i / 2;
            cells[i] = new PieceTouchHandler(this, 0, 0, cellRegions[i],
                    GameGlobals.vertexBufferManager, i);
            cellShadows[i] = new ClickableSprite(0, 0, GameGlobals.resourceManager.getSquareBackground(),
                    GameGlobals.vertexBufferManager);
            // Cells are 178 px wide with 41 px gaps, so column 0 sits at x 41 and column 1 at 178
            // + 82 = 260. Row 8 sits at y 1424 + 369 = 1793, and its bottom plus one last gap
            // reaches 2012, the scroll area's height.
            float px = col * 178 + (col + 1) * 41;
            float py = line * 178 + (line + 1) * 41;

            cells[i].setPosition(px, py);

            cellShadows[i].setPosition(px - 5, py - 5.5f);
            cells[i].setTag(i);

            scrollArea.attachChild(cells[i]);
            scrollArea.attachChild(cellShadows[i]);
            GameGlobals.scene.registerTouchArea(cells[i]);
        }

        // Touch areas are now tried from last registered to first, so each cell gets a touch
        // before the scroll area behind it.
        GameGlobals.scene.setOnAreaTouchTraversalFrontToBack();
    }

    @Override
    public void buildOn(Entity layer)
    {
        this.layer = new Entity();
        layer.attachChild(this.layer);

        buildGrid();

        // Registered after the cells, so with front-to-back traversal it is offered touches before
        // them.
        titleSprite = new TouchBlockerSprite(this, 0, 0,
                GameGlobals.resourceManager.getTrickBackground(), GameGlobals.vertexBufferManager);
        this.layer.attachChild(titleSprite);
        GameGlobals.scene.registerTouchArea(titleSprite);

        subtitleSprite = new ClickableSprite(45, 10, GameGlobals.resourceManager.getSelectPictureText(),
                GameGlobals.vertexBufferManager);
        this.layer.attachChild(subtitleSprite);

    }

    public void clampScroll()
    {
        // Example: a scrollDelta of 160 animates y from 160 back to 100 in 0.5 s. Any value
        // between -maxScroll and 100 is left alone. Resetting scrollDelta to 0 stops a later call
        // from starting the same spring again.
        if (scrollDelta > 100)
        {
            scrollArea.registerEntityModifier(new MoveYModifier(0.5f, scrollDelta, 100));
            scrollDelta = 0;
        } else if (scrollDelta < -maxScroll)
        {
            scrollArea.registerEntityModifier(new MoveYModifier(0.5f, scrollDelta, -maxScroll));
            scrollDelta = 0;
        }
    }

}
