/*
 * A black loading screen holding one looping animated sprite; it ignores the back key and has
 * nothing to dispose.
 */
package wing.game.children.animal;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.util.adt.color.Color;

public class LoadingScene extends BaseScene {

	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------

	@Override
	public void createScene() {
		setBackground(new Background(Color.BLACK));
		AnimatedSprite loadingSprite = new AnimatedSprite(240, 400,	ResourcesManager.getInstance().loading_region, this.vbom);
		final long[] LOADING_ANIMATE = new long[] { 50, 50, 50, 50 , 50 , 50, 
				50, 50, 50, 50, 50, 50 };
		// Twelve 50 ms durations, one for each of frames 0 to 11, make one 600 ms cycle, and true
		// makes it loop.
		loadingSprite.animate(LOADING_ANIMATE, 0, 11, true);
		attachChild(loadingSprite);
	}

	@Override
	public void onBackKeyPressed() {
		return;
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {
	}
}
