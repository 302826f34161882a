/*
 * Sets up the game's AndEngine activity: a 480 by 800 portrait camera with music and sound, then
 * ResourcesManager and a StartApp banner that starts hidden, then the splash scene from
 * SceneManager. Once the splash is populated, a two-second timer on the engine asks SceneManager
 * for the menu. Back is caught and handed to whichever scene is current. Game code shows the
 * interstitial and shows or hides the banner through the three public ad methods.
 */
package wing.game.children.animal;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity {
	/**
	 * Scene units, not pixels; the test Host also assumes 480 by 800 when it turns scene points
	 * into view touches.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	private BoundCamera camera;
	private StartAppAd startAppAd;
	private Banner startAppBanner;

	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		// The engine builds its sound and music managers only when these flags are set.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// SceneManager reads the engine once when it loads, so this runs before it is first used.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		startAppAd = new StartAppAd(this);
		startAppBanner = new Banner(this);
		startAppBanner.setVisibility(View.GONE);
		// Added after the game view, so it is the content view's second child and lies over the
		// game at the bottom centre.
		addContentView(startAppBanner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		// Without this call the engine does not go on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// The splash shows for two seconds, then the menu.
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Removed on its first firing so the menu is built only once.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Each scene decides what Back does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			// Consuming Back keeps the activity's default handling, which would finish it, from
			// running.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showStartAppAds() {
		startAppAd.showAd();
	}

	public void setStartAppVisibile() {
		setStartAppBannerVisibility(View.VISIBLE);
	}

	public void setStartAppInVisibile() {
		setStartAppBannerVisibility(View.GONE);
	}

	private void setStartAppBannerVisibility(final int visibility) {
		// Views may be changed only on the UI thread; runOnUiThread runs the change at once when
		// already there and posts it otherwise.
		runOnUiThread(new Runnable() {
			public void run() {
				startAppBanner.setVisibility(visibility);
			}
		});
	}
}
