/*
 * The main menu screen: a jungle background, a MenuScene child with play and options items, and a
 * hidden OptionsBanner attached to this scene. Opening the options shows the banner and hides the
 * menu child scene. The back key or the banner's close button reverses that. Play passes control
 * to SceneManager to load the game scene. When nothing is open over the menu, the back key ends
 * the process.
 */
package wing.game.children.animal;

import java.util.Random;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;

public class MainMenuScene extends BaseScene implements
		MenuScene.IOnMenuItemClickListener {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private MenuScene menuChildScene;
	private OptionsBanner optionBanner;

	private final int MENU_PLAY = 0;
	private final int MENU_OPTIONS = 1;
	private final int MENU_TUTORIAL = 2;
	private Sprite tutorial;

	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------

	@Override
	public void createScene() {
		createBackground();
		createMenuChildScene();
		createOptionsBanner();
	}

	@Override
	public void onBackKeyPressed() {
		if (optionBanner != null && optionBanner.isVisible()) {
			optionBanner.setVisible(false);
			menuChildScene.setVisible(true);
		} else if (tutorial != null && tutorial.isVisible()) {
			tutorial.setVisible(false);
			menuChildScene.setVisible(true);
		} else {
			Random r = new Random();
			// nextInt(3) yields 0, 1 or 2, so ads are shown for 0 and 2, two times in three,
			// before System.exit ends the process.
			int i = r.nextInt(3);
			if (i % 2 == 0) {
				activity.showStartAppAds();
			}
			System.exit(0);
		}
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {

	}

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	private void createBackground() {
		SpriteBackground bg = new SpriteBackground(new Sprite(
				camera.getCenterX(), camera.getCenterY(),
				resourcesManager.jungle_region, vbom));
		setBackground(bg);
	}

	private void createMenuChildScene() {
		menuChildScene = new MenuScene(camera);
		menuChildScene.setPosition(0, 0);

		final IMenuItem playMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_PLAY,
						resourcesManager.play_region, vbom), 1.05f, 1f);
		final IMenuItem optionsMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MENU_OPTIONS,
						resourcesManager.options_region, vbom), 1.05f, 1f);

		menuChildScene.addMenuItem(playMenuItem);
		menuChildScene.addMenuItem(optionsMenuItem);

		// Item positions are changed only after buildAnimations has laid the items out, so the
		// options item's 20-unit shift is not overwritten.
		menuChildScene.buildAnimations();
		menuChildScene.setBackgroundEnabled(false);

		playMenuItem.setPosition(playMenuItem.getX(), playMenuItem.getY());
		optionsMenuItem.setPosition(optionsMenuItem.getX(),
				optionsMenuItem.getY() - 20);

		menuChildScene.setOnMenuItemClickListener(this);

		setChildScene(menuChildScene);
	}

	public void createOptionsBanner() {
		// The banner receives this scene so it can register its touch areas here and show the menu
		// child scene again when it closes.
		optionBanner = new OptionsBanner(this.vbom, this, this.camera, this);
		this.attachChild(optionBanner);
		optionBanner.setVisible(false);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		boolean flag=false;
		// Clicks are ignored while the options banner is open. The returned flag is true only when
		// an item was handled.
		if (!optionBanner.isVisible()) {
			switch (pMenuItem.getID()) {
			case MENU_PLAY:
				SceneManager.getInstance().loadGameScene(engine);
				flag=true;
				break;
			case MENU_OPTIONS:
				optionBanner.setVisible(true);
				menuChildScene.setVisible(false);
				flag=true;
				break;
			case MENU_TUTORIAL:
				menuChildScene.setVisible(false);
				tutorial.setVisible(true);
				flag=true;
				break;
			}
		}
		return flag;
	}

	public MenuScene getMenuChildScene() {
		return menuChildScene;
	}

	public void setMenuChildScene(MenuScene menuChildScene) {
		this.menuChildScene = menuChildScene;
	}
}
