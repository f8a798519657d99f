// Stand-in for the 2D engine (org.andengine): steps the scene on the main looper; routes touches.
package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Unlike AndEngine's Engine, which runs updates on its own update thread and draws every frame,
 * this stub steps the scene from a Handler on the main looper and draws nothing.
 */
public class Engine implements View.OnTouchListener {
	private static final long STEP_MILLIS = 16;

	// Held through each step and touch; another thread holds it while it changes the scene.
	public static class EngineLock extends ReentrantLock {
	}

	private final EngineLock mEngineLock = new EngineLock();

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
	private final List<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mStep = this::step;
	private Scene mScene;
	private boolean mRunning;
	private long mLastStepMillis;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	// Idempotent: at most one step is pending.
	public synchronized void start() {
		if (!mRunning) {
			mRunning = true;
			mLastStepMillis = SystemClock.uptimeMillis();
			mHandler.postDelayed(mStep, STEP_MILLIS);
		}
	}

	public synchronized void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mStep);
	}

	private void step() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - mLastStepMillis) / 1000f;
		mLastStepMillis = now;
		mEngineLock.lock();
		try {
			onUpdate(seconds);
		} finally {
			mEngineLock.unlock();
		}
		synchronized (this) {
			if (mRunning) {
				mHandler.postDelayed(mStep, STEP_MILLIS);
			}
		}
	}

	// One step: queued runnables (those queued meanwhile wait for the next step), handlers, scene.
	public void onUpdate(float pSecondsElapsed) {
		List<Runnable> runnables;
		synchronized (mUpdateThreadRunnables) {
			runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
			mUpdateThreadRunnables.clear();
		}
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		for (IUpdateHandler handler : mUpdateHandlers) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		Scene scene = mScene;
		if (scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		synchronized (mUpdateThreadRunnables) {
			mUpdateThreadRunnables.add(pRunnable);
		}
	}

	public void registerUpdateHandler(IUpdateHandler pHandler) {
		mUpdateHandlers.add(pHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pHandler) {
		mUpdateHandlers.remove(pHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	// View coordinates are scaled to the camera's (used as they are when the view has no size).
	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		float x = pEvent.getX(), y = pEvent.getY();
		Camera camera = getCamera();
		if (pView.getWidth() > 0 && pView.getHeight() > 0) {
			x = x * camera.getWidth() / pView.getWidth();
			y = y * camera.getHeight() / pView.getHeight();
		}
		Scene scene = mScene;
		mEngineLock.lock();
		try {
			return scene != null && scene.onSceneTouchEvent(TouchEvent.obtain(x, y, pEvent.getActionMasked()));
		} finally {
			mEngineLock.unlock();
		}
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public EngineLock getEngineLock() {
		return mEngineLock;
	}

	public Camera getCamera() {
		return mEngineOptions.getCamera();
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
