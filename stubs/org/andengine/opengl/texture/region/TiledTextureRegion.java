/* Stand-in for AndEngine, which no registry serves: only what this game calls. Nothing is drawn. */
package org.andengine.opengl.texture.region;

/** One tile of the image: its size divided by the columns and rows. */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	public TiledTextureRegion(TextureRegion pWhole, int pTileColumns, int pTileRows) {
		super(pWhole.toString(), pWhole.getWidth() / pTileColumns, pWhole.getHeight() / pTileRows);
	}
}
