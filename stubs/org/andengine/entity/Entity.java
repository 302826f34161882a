/* Stand-in for AndEngine, which no registry serves: only what this game calls. Nothing is drawn. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.input.touch.TouchEvent;

/**
 * The "anchor center" flavour: y grows upwards, the position is where the anchor sits (the centre
 * by default), scale is around the centre, and a child's coordinates start at its parent's
 * bottom-left corner.
 */
public class Entity {
	protected float mX, mY, mWidth, mHeight;
	private float mScaleX = 1, mScaleY = 1;
	private float mAnchorCenterX = 0.5f, mAnchorCenterY = 0.5f;
	private boolean mVisible = true;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setPosition(Entity pOtherEntity) {
		setPosition(pOtherEntity.getX(), pOtherEntity.getY());
	}

	public void setScale(float pScale) {
		setScale(pScale, pScale);
	}

	public void setScale(float pScaleX, float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public void setAnchorCenter(float pAnchorCenterX, float pAnchorCenterY) {
		mAnchorCenterX = pAnchorCenterX;
		mAnchorCenterY = pAnchorCenterY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public Entity getParent() {
		return mParent;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void detachSelf() {
		if (mParent != null) {
			mParent.mChildren.remove(this);
			mParent = null;
		}
	}

	public float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY) {
		float x = mX + (0.5f - mAnchorCenterX) * mWidth + (pX - mWidth / 2) * mScaleX;
		float y = mY + (0.5f - mAnchorCenterY) * mHeight + (pY - mHeight / 2) * mScaleY;
		return mParent == null ? new float[] { x, y } : mParent.convertLocalCoordinatesToSceneCoordinates(x, y);
	}

	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
		float[] inParent = mParent == null ? new float[] { pX, pY }
				: mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
		return new float[] {
				(inParent[0] - mX - (0.5f - mAnchorCenterX) * mWidth) / mScaleX + mWidth / 2,
				(inParent[1] - mY - (0.5f - mAnchorCenterY) * mHeight) / mScaleY + mHeight / 2 };
	}

	/** Takes scene coordinates. */
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneCoordinatesToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	/** Called for a registered touch area; true takes the touch. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
