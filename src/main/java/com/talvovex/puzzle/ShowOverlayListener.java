/*
 * Modifier listener that attaches the scene's back and start buttons to the effect layer and
 * registers them for touch once its animation ends. Until then the buttons neither show nor
 * respond. The start hook does nothing.
 */
package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

class ShowOverlayListener implements IEntityModifier.IEntityModifierListener
{
    final MenuScene scene;

    ShowOverlayListener(MenuScene scene)
    {
        this.scene = scene;
    }

    public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem)
    {
        onStartHook(pModifier, pItem);
    }

    public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem)
    {
        showButtons(pModifier, pItem);
    }

    public void onStartHook(final IModifier<IEntity> pModifier, final IEntity pItem)
    {
    }

    public void showButtons(final IModifier<IEntity> pModifier, final IEntity pItem)
    {
        scene.effectLayer.attachChild(scene.backButton);
        GameGlobals.scene.registerTouchArea(scene.backButton);
        scene.effectLayer.attachChild(scene.startButton);
        GameGlobals.scene.registerTouchArea(scene.startButton);
    }
}
