/*
 * Robolectric tests of the splash, the main menu's options banner and the values SaveGame keeps,
 * each on a freshly launched MainActivity through Host. They time the splash against the engine
 * clock, toggle the music and sound boxes on the options banner, and check that the boxes still
 * take touches while hidden but then change nothing.
 */
package wing.game.children.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wing.game.children.animal.utils.SaveGame;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private Host host;

	@Before
	public void start() throws Exception {
		host = new Host();
	}

	@Test
	public void splashThenMenu() {
		assertEquals(SceneManager.SceneType.SCENE_SPLASH, host.scene().getSceneType());
		assertTrue(host.sprite("gfx/splash.png").isVisible());
		// Back on the splash is swallowed: the activity keeps running.
		host.back();
		assertFalse(host.activity.isFinishing());
		host.waitSeconds(1.9f);
		assertEquals(SceneManager.SceneType.SCENE_SPLASH, host.scene().getSceneType());
		// 1.9 s is short of the two-second timer and 2.1 s is past it.
		host.waitSeconds(0.2f);
		assertEquals(SceneManager.SceneType.SCENE_MENU, host.scene().getSceneType());
		host.sprite("gfx/menu/play.png");
		host.sprite("gfx/menu/options.png");
	}

	@Test
	public void optionsFlipSavedSettings() {
		host.waitSeconds(2.1f);
		MainMenuScene menu = (MainMenuScene) host.scene();
		Sprite banner = host.sprite("gfx/menu/optionsbanner.png");
		host.tap(host.sprite("gfx/menu/options.png"));
		assertTrue(banner.isVisible());
		assertFalse(menu.getMenuChildScene().isVisible());

		// The music box lies over Play: while the banner is open the box takes the tap, not Play.
		Sprite musicBox = (Sprite) banner.getChildByIndex(3), musicCheck = (Sprite) banner.getChildByIndex(4);
		// The banner's children by index 3 to 6: music box, its check mark, sound box, its check
		// mark.
		Sprite soundBox = (Sprite) banner.getChildByIndex(5), soundCheck = (Sprite) banner.getChildByIndex(6);
		host.tap(musicBox);
		assertFalse(SaveGame.getMusic(host.activity));
		assertFalse(musicCheck.isVisible());
		assertEquals(SceneManager.SceneType.SCENE_MENU, host.scene().getSceneType());
		host.tap(soundBox);
		assertFalse(SaveGame.getSound(host.activity));
		assertFalse(soundCheck.isVisible());
		host.tap(soundBox);
		assertTrue(SaveGame.getSound(host.activity));
		assertTrue(soundCheck.isVisible());

		host.tap(host.sprite("gfx/menu/close.png"));
		assertFalse(banner.isVisible());
		assertTrue(menu.getMenuChildScene().isVisible());
		// The boxes stay touch areas while the banner is hidden, and then change nothing.
		host.tap(soundBox);
		assertTrue(SaveGame.getSound(host.activity));
		// A point of the music box clear of Play, so only the hidden box can take the tap, and
		// music stays off.
		float[] musicBoxOnly = Host.freePoint(musicBox, Arrays.asList(host.sprite("gfx/menu/play.png")));
		host.tap(musicBoxOnly[0], musicBoxOnly[1]);
		assertFalse(SaveGame.getMusic(host.activity));

		// Reopened so Back can be seen to close the banner and bring the menu buttons back.
		host.tap(host.sprite("gfx/menu/options.png"));
		host.back();
		assertFalse(banner.isVisible());
		assertTrue(menu.getMenuChildScene().isVisible());
	}

	@Test
	public void savedSettings() {
		// A new launch starts with music and sound on and a best score of 0.
		assertTrue(SaveGame.getMusic(host.activity));
		assertTrue(SaveGame.getSound(host.activity));
		assertEquals(0, SaveGame.getBestScore(host.activity));
		SaveGame.saveMusic(false, host.activity);
		SaveGame.saveSound(false, host.activity);
		SaveGame.saveBestScore(7, host.activity);
		assertFalse(SaveGame.getMusic(host.activity));
		assertFalse(SaveGame.getSound(host.activity));
		assertEquals(7, SaveGame.getBestScore(host.activity));
	}
}
