/*
 * Keeps one set of scenes (splash, menu, loading, game) and switches the engine between them,
 * calling ResourcesManager to load or free the textures each scene needs. Startup runs
 * createSplashScene and then createMenuScene. Later transitions go through loadMenuScene or
 * loadGameScene, which show the loading scene first and do the heavy work on a 0.1 second timer.
 * currentScene and currentSceneType record what the engine is showing.
 */
package wing.game.children.animal;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final SceneManager INSTANCE = new SceneManager();

	/**
	 * Starts as SCENE_SPLASH because createSplashScene sets currentScene without going through
	 * setScene, so the type is never updated there.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;

	private BaseScene splashScene;

	private BaseScene menuScene;

	private BaseScene gameScene;

	private BaseScene loadingScene;

	/**
	 * Copied once when the instance is created, so ResourcesManager.prepareManager has to run
	 * before SceneManager is first used, or this field stays null.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;

	private BaseScene currentScene;

	private BaseScene levelMenuScene;

	public enum SceneType {
		SCENE_SPLASH, SCENE_MENU, SCENE_GAME, SCENE_LOADING, SCENE_LEVEL_MENU,
	}

	/**
	 * The scene must not be null, because its type is read right after the engine switches to it.
	 */
	public void setScene(BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();
	}

	/**
	 * Looks up the stored scene for the given type, so the matching create or load method must
	 * already have built it.
	 */
	public void setScene(SceneType sceneType) {
		switch (sceneType) {
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_GAME:
			setScene(gameScene);
			break;
		case SCENE_LOADING:
			setScene(loadingScene);
			break;
		case SCENE_LEVEL_MENU:
			setScene(levelMenuScene);
		default:
			break;
		}

	}

	public static SceneManager getInstance() {

		return INSTANCE;
	}

	public SceneType getCurrentSceneType() {

		return currentSceneType;
	}

	public BaseScene getCurrentScene() {

		return currentScene;
	}

    /**
     * SPLASH SCREEN code
     */

    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }

    private void disposeSplashScene() {
        ResourcesManager.getInstance().unloadSplashScreen();
        splashScene.disposeScene();
        splashScene = null;
    }

    public void createMenuScene() {
        ResourcesManager.getInstance().loadMenuResources();
        menuScene = new MainMenuScene();
        // The loading scene is built here once and reused by every later transition.
        ResourcesManager.getInstance().loadLoadingResources();
        loadingScene = new LoadingScene();
        setScene(menuScene);
        // Runs after the menu is shown, so the splash is no longer on screen when its texture is
        // unloaded.
        disposeSplashScene();
    }

    /**
     * Shows the loading scene first and switches to the menu on a short
     * timer, so the heavy work runs while the loading scene is displayed.
     */
    public void loadMenuScene(final Engine mEngine) {
        setScene(loadingScene);
        mEngine.registerUpdateHandler(new TimerHandler(0.1f,
                new ITimerCallback() {
                    public void onTimePassed(final TimerHandler pTimerHandler) {
                        // Unregistering the handler makes the timer fire only once.
                        mEngine.unregisterUpdateHandler(pTimerHandler);
                        // gameScene is null until the first game starts, so returning to the menu
                        // before any game skips the dispose.
                        if (gameScene != null) {
                            gameScene.disposeScene();
                            ResourcesManager.getInstance().unloadGameTextures();
                        }
                        ResourcesManager.getInstance().loadMenuTextures();
                        setScene(menuScene);
                    }
                }));
    }

    public void loadGameScene(final Engine mEngine) {
        setScene(loadingScene);
        mEngine.registerUpdateHandler(new TimerHandler(0.1f,
                new ITimerCallback() {
                    public void onTimePassed(final TimerHandler pTimerHandler) {
                        mEngine.unregisterUpdateHandler(pTimerHandler);
                        ResourcesManager.getInstance().loadGameResources();
                        gameScene = new GameScene();
                        setScene(gameScene);
                    }
                }));
    }

}
