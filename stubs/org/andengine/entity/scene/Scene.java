/* Stand-in for AndEngine, which no registry serves: only what this game calls. Nothing is drawn. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private Background mBackground;
	private boolean mBackgroundEnabled = true;
	private Scene mChildScene;
	private final List<Entity> mTouchAreas = new ArrayList<Entity>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private Entity mBoundTouchArea;

	public void setBackground(Background pBackground) {
		mBackground = pBackground;
	}

	public void setBackgroundEnabled(boolean pEnabled) {
		mBackgroundEnabled = pEnabled;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	public void setChildScene(Scene pChildScene) {
		mChildScene = pChildScene;
	}

	/** Stays registered while the entity is hidden. */
	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/** The area that takes ACTION_DOWN then gets the MOVE and UP that follow, wherever they are. */
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	/**
	 * The child scene first, then the touch areas that contain the touch, the last registered
	 * first, until one takes it, then the scene touch listener.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (mChildScene != null && mChildScene.onSceneTouchEvent(pSceneTouchEvent)) {
			return true;
		}
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		if (mBoundTouchArea != null) {
			Entity bound = mBoundTouchArea;
			if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.getAction() == TouchEvent.ACTION_CANCEL) {
				mBoundTouchArea = null;
			}
			float[] local = bound.convertSceneCoordinatesToLocalCoordinates(x, y);
			if (bound.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
				return true;
			}
		} else {
			for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
				Entity area = mTouchAreas.get(i);
				if (area.contains(x, y)) {
					float[] local = area.convertSceneCoordinatesToLocalCoordinates(x, y);
					if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
						if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
							mBoundTouchArea = area;
						}
						return true;
					}
				}
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
