/* Stand-in for AndEngine, which no registry serves: only what this game calls. Nothing is drawn. */
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

/** Wraps the item, which sits at its centre; the selection scale is a drawing matter. */
public class ScaleMenuItemDecorator extends Entity implements IMenuItem {
	private final IMenuItem mMenuItem;

	public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
		super(0, 0, ((Entity) pMenuItem).getWidth(), ((Entity) pMenuItem).getHeight());
		mMenuItem = pMenuItem;
		pMenuItem.setPosition(mWidth / 2, mHeight / 2);
		attachChild((Entity) pMenuItem);
	}

	@Override
	public int getID() {
		return mMenuItem.getID();
	}
}
