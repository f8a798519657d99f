/*
 * Holds engine, scene, activity and resource objects in public static fields so that any class can
 * reach them without passing them along. No field is set here, so each one stays null until other
 * code assigns it, and every reader depends on that assignment having happened first. For example,
 * ClickableSprite.setLabel reads font and vertexBufferManager.
 */
package com.talvovex.core;

import android.content.Context;
import android.os.Handler;

import com.talvovex.kidsjigsaw.GameTasks;
import com.talvovex.kidsjigsaw.KidsJigsawActivity;
import com.talvovex.puzzle.SceneSwitcher;
import com.talvovex.resources.GameTextures;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameGlobals {
	public static Context context;
	public static Scene scene;
	public static Handler handler;
	public static Runnable pendingTask;
	public static Engine engine;
	public static Camera camera;
	public static KidsJigsawActivity activity;
	public static GameTasks gameHelper;
	public static VertexBufferObjectManager vertexBufferManager;
	public static GameTextures resourceManager;
	public static SceneSwitcher sceneSwitcher;
	public static Font font;
}
