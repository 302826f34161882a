/* Stand-in for AndEngine, which no registry serves: only what this game calls. Nothing is drawn. */
package org.andengine.opengl.texture.region;

/** The size of its asset image; toString gives the asset's path. */
public class TextureRegion implements ITextureRegion {
	private final String mAssetPath;
	private final float mWidth, mHeight;

	public TextureRegion(String pAssetPath, float pWidth, float pHeight) {
		mAssetPath = pAssetPath;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	@Override
	public String toString() {
		return mAssetPath;
	}
}
