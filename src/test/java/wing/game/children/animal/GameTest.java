/*
 * Plays the game end to end under Robolectric through Host: each test starts MainActivity, waits
 * out the two-second splash, then taps Play and waits through the loading scene. Sprites are found
 * by asset path; an animal is grabbed at a point that no animal later in ANIMALS covers, then
 * dragged and released over a target. The tests check what play shows, the saved music switch,
 * snapping onto the matching shadow, game over and ads across three rounds, replay, Back to the
 * menu, and the comparison expressions.
 */
package wing.game.children.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import wing.game.children.animal.utils.SaveGame;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Order matters: grabPoint treats every later animal as lying in front of each earlier one.
	 */
	private static final String[] ANIMALS = { "bear", "bison", "elephant", "hippo", "lion", "panther", "tiger",
			"wolf", "zebra" };
	private Host host;

	@Before
	public void start() throws Exception {
		host = new Host();
		// Just past the splash timer, so every test begins on the menu.
		host.waitSeconds(2.1f);
	}

	private GameScene play() {
		host.tap(host.sprite("gfx/menu/play.png"));
		assertEquals(SceneManager.SceneType.SCENE_LOADING, host.scene().getSceneType());
		host.waitSeconds(0.2f);
		assertEquals(SceneManager.SceneType.SCENE_GAME, host.scene().getSceneType());
		return (GameScene) host.scene();
	}

	private Sprite animal(int i) {
		return host.sprite("gfx/game/animals/" + ANIMALS[i] + ".png");
	}

	private Sprite shadow(int i) {
		return host.sprite("gfx/game/animals/" + ANIMALS[i] + "_shadow.png");
	}

	/**
	 * Null when the later animals cover every sampled on-screen point of animal i.
	 */
	private float[] grabPoint(int i) {
		List<Sprite> inFront = new ArrayList<Sprite>();
		for (int j = i + 1; j < ANIMALS.length; j++) {
			inFront.add(animal(j));
		}
		return Host.freePoint(animal(i), inFront);
	}

	/** Picks animal i up where no animal in front of it lies, and lets go at (x, y). */
	private void drop(int i, float x, float y) {
		float[] from = grabPoint(i);
		host.drag(from[0], from[1], x, y);
	}

	/** Drops onto its shadow the first animal left that animals in front do not wholly cover. */
	private int matchNext(boolean[] matched) {
		for (int i = 0; i < ANIMALS.length; i++) {
			// A covered animal is skipped for now; matching another may move that animal off it,
			// so a later call can reach it.
			if (!matched[i] && grabPoint(i) != null) {
				drop(i, shadow(i).getX(), shadow(i).getY());
				matched[i] = true;
				return i;
			}
		}
		throw new AssertionError("every animal left is covered");
	}

	private Text congratulation() {
		for (Object entity : host.entities(false)) {
			if (entity instanceof Text && "Congratulation!".equals(((Text) entity).getText().toString())) {
				return (Text) entity;
			}
		}
		throw new AssertionError("no text");
	}

	private Sprite replay() {
		return host.sprite("gfx/game/replay.png");
	}

	private void tapReplay() {
		List<Sprite> animals = new ArrayList<Sprite>();
		for (int i = 0; i < ANIMALS.length; i++) {
			animals.add(animal(i));
		}
		// Matched animals may sit over the replay button, so the tap goes where none of them lies.
		float[] at = Host.freePoint(replay(), animals);
		assertNotNull(at);
		host.tap(at[0], at[1]);
	}

	@Test
	public void playShowsAnimalsAndShadows() {
		play();
		for (int i = 0; i < ANIMALS.length; i++) {
			assertTrue(animal(i).isVisible());
			assertTrue(shadow(i).isVisible());
		}
		assertTrue(ResourcesManager.getInstance().mMusic.isPlaying());
	}

	@Test
	public void musicStaysOffWhenSwitchedOff() {
		SaveGame.saveMusic(false, host.activity);
		play();
		assertFalse(ResourcesManager.getInstance().mMusic.isPlaying());
	}

	@Test
	public void animalSnapsOnlyOntoItsShadow() {
		play();
		Sprite zebra = animal(8), shadow = shadow(8);
		// Inside the shadow's image, but outside the shadow drawn at 0.6.
		float x = shadow.getX() + shadow.getWidth() * 0.4f;
		drop(8, x, shadow.getY());
		assertTrue(shadow.isVisible());
		// Not its own shadow's area, so the zebra stays where it was let go.
		assertEquals(x, zebra.getX(), 0.01f);
		drop(8, shadow.getX(), shadow.getY());
		assertFalse(shadow.isVisible());
		assertEquals(shadow.getX(), zebra.getX(), 0.01f);
		assertEquals(shadow.getY(), zebra.getY(), 0.01f);
	}

	@Test
	public void gameOverAfterNinthMatchAndAdEveryThird() {
		play();
		for (int round = 1; round <= 3; round++) {
			boolean[] matched = new boolean[ANIMALS.length];
			for (int n = 1; n <= ANIMALS.length; n++) {
				int i = matchNext(matched);
				if (n == 1) {
					// Dropped again on its hidden shadow, it is not counted twice.
					drop(i, shadow(i).getX(), shadow(i).getY());
				}
				// The text appears only with the ninth match, when n equals 9.
				assertEquals(n == ANIMALS.length, congratulation().isVisible());
			}
			assertTrue(replay().isVisible());
			// The banner shows at the end of rounds one and two but not three; in round three
			// ShadowAlertDialog instead finds the interstitial, which the StartAppAd stub shows as
			// an AlertDialog.
			assertEquals(round < 3, host.banner.getVisibility() == View.VISIBLE);
			AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
			if (round < 3) {
				assertNull(ad);
				tapReplay();
			} else {
				assertTrue(ad.isShowing());
			}
		}
	}

	@Test
	public void replayStartsAgain() {
		play();
		boolean[] matched = new boolean[ANIMALS.length];
		for (int n = 1; n <= ANIMALS.length; n++) {
			matchNext(matched);
		}
		assertEquals(View.VISIBLE, host.banner.getVisibility());
		tapReplay();
		assertFalse(congratulation().isVisible());
		assertFalse(replay().isVisible());
		assertEquals(View.GONE, host.banner.getVisibility());
		for (int i = 0; i < ANIMALS.length; i++) {
			assertTrue(shadow(i).isVisible());
		}
	}

	@Test
	public void backGoesToMenuAndStopsMusic() {
		play();
		host.back();
		assertEquals(SceneManager.SceneType.SCENE_LOADING, host.scene().getSceneType());
		host.waitSeconds(0.2f);
		assertEquals(SceneManager.SceneType.SCENE_MENU, host.scene().getSceneType());
		assertFalse(ResourcesManager.getInstance().mMusic.isPlaying());
		play();
	}

	@Test
	public void expressions() {
		GameScene game = play();
		assertTrue(game.checkExpression("3 = 3"));
		assertTrue(game.checkExpression("12 > 7"));
		assertTrue(game.checkExpression("0 < 50"));
		assertFalse(game.checkExpression("3 = 4"));
		assertFalse(game.checkExpression("7 > 12"));
		assertFalse(game.checkExpression("50 < 0"));
		// Less-than is strict: equal sides give false.
		assertFalse(game.checkExpression("5 < 5"));
		for (int i = 0; i < 50; i++) {
			String expression = game.createExpression();
			// Fifty random draws; each must be two numbers from 0 to 50 joined by one spaced =, <
			// or >.
			assertTrue(expression, expression.matches("([0-9]|[1-4][0-9]|50) [=<>] ([0-9]|[1-4][0-9]|50)"));
		}
	}
}
