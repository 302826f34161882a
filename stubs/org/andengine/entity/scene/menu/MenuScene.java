/* Stand-in for AndEngine, which no registry serves: only what this game calls. Nothing is drawn. */
package org.andengine.entity.scene.menu;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {
	private final Camera mCamera;
	private final List<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(Camera pCamera) {
		mCamera = pCamera;
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
		attachChild((Entity) pMenuItem);
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/** Lays the items out in one column centred on the camera, the first on top. */
	public void buildAnimations() {
		float height = 0;
		for (IMenuItem menuItem : mMenuItems) {
			height += ((Entity) menuItem).getHeight();
		}
		float top = mCamera.getCenterY() + height / 2;
		for (IMenuItem menuItem : mMenuItems) {
			float itemHeight = ((Entity) menuItem).getHeight();
			menuItem.setPosition(mCamera.getCenterX(), top - itemHeight / 2);
			top -= itemHeight;
		}
	}

	/** ACTION_UP on an item asks the listener, whose answer says whether the touch was taken. */
	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionUp() && mOnMenuItemClickListener != null) {
			for (IMenuItem menuItem : mMenuItems) {
				Entity item = (Entity) menuItem;
				if (item.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					float[] local = item.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY());
					return mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, local[0], local[1]);
				}
			}
		}
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,
				float pMenuItemLocalY);
	}
}
