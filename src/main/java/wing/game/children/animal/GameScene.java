/*
 * Runs a drag-and-drop matching game on an AndEngine scene. Nine animal sprites and their shadow
 * sprites are built in pairs and kept at the same index in two lists. Dropping an animal on its
 * visible shadow snaps it there, hides the shadow and counts a completion; when the count equals
 * the number of animals, the game-over text and replay button appear and an ad may be shown. In
 * the game-over state, a scene touch inside the replay sprite puts every pair at new random
 * positions and resets the counter and flag. createSprite must run before the other methods, since
 * it creates the lists, the text and the replay sprite they use.
 */
package wing.game.children.animal;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

import wing.game.children.animal.utils.Constant;

public class GameScene extends BaseScene implements IOnSceneTouchListener{
	private Sprite facebookInviteIcon;
	private Text gameOverText;
	private Sprite replay;
	private List<Sprite> listAnimals;
	private List<Sprite> listAnimalShadows;
	/**
	 * While false, scene-level touches do nothing here; while true, only a touch on the replay
	 * sprite reacts.
	 */
	private boolean gameOver = false;
	/**
	 * Counts game overs so that every third one tries an AdBuddiz ad.
	 */
	private int retryNum = 0;
	/**
	 * Counts animals dropped on their shadows; reaching listAnimals.size() ends the round.
	 */
	private int numCompleteAnimals = 0;

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (!gameOver) {
			pSceneTouchEvent.isActionDown();
		} else {
			if (replay.contains(pSceneTouchEvent.getX(),
					pSceneTouchEvent.getY())) {
				resourcesManager.playSoundClick();
				replayGame();
			}
		}
		// Returns false so the scene touch is not reported as handled.
		return false;
	}

	public void replayGame() {
		// Guarded so a reset happens only after a finished round; newScence shows every shadow
		// again, so the counter must restart at zero to match.
		if (gameOver) {
			activity.setStartAppInVisibile();
			newScence();
			numCompleteAnimals = 0;
			gameOver = false;
			gameOverText.setVisible(false);
			replay.setVisible(false);
		}
	}

	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------

	@Override
	public void createScene() {
		activity.setStartAppInVisibile();
		createSprite();
		setOnSceneTouchListener(this);
		// Keeps move and up events going to the animal that got the down event, even when the
		// finger leaves its bounds during a drag.
		setTouchAreaBindingOnActionDownEnabled(true);
		gameOver = false;
		resourcesManager.playMusic();
	}

	@Override
	public void onBackKeyPressed() {
		activity.setStartAppInVisibile();
		SceneManager.getInstance().loadMenuScene(engine);
		resourcesManager.stopMusic();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {

	}

	public void processGameOver() {
		replay.setVisible(true);
		gameOverText.setVisible(true);
		gameOver = true;
		resourcesManager.playSoundClick();
		createFacebookButton();
		showAdsBanner();

	}

	public void showAdsBanner() {
		if (Constant.SHOW_ADS) {
			retryNum++;
			// Trace: calls 1 and 2 take the else branch; call 3 shows an ad if one is ready and
			// resets to 0. The reset happens whether or not an ad was ready, so the cycle repeats
			// on calls 6, 9 and so on.
			if (retryNum == 3) {
				if (AdBuddiz.isReadyToShowAd(activity)) {
					AdBuddiz.showAd(activity);
				}
				retryNum = 0;
			} else {
				activity.setStartAppVisibile();
			}
		}
	}

	public void newScence() {
		for (int i = 0; i < listAnimals.size(); i++) {
			// Pairs by index, which relies on createAnimal adding to both lists together.
			reNewPosition(listAnimals.get(i), listAnimalShadows.get(i));
		}
	}

	public void createSprite() {
		SpriteBackground bg = new SpriteBackground(new Sprite(
				camera.getCenterX(), camera.getCenterY(),
				resourcesManager.jungle_region, vbom));
		setBackground(bg);
		listAnimals = new ArrayList<Sprite>();
		listAnimalShadows = new ArrayList<Sprite>();
		createAnimal(resourcesManager.bear_region,
				resourcesManager.bear_shadow_region, "bear");
		createAnimal(resourcesManager.bison_region,
				resourcesManager.bison_shadow_region, "bison");
		createAnimal(resourcesManager.elephant_region,
				resourcesManager.elephant_shadow_region, "elephant");
		createAnimal(resourcesManager.hippo_region,
				resourcesManager.hippo_shadow_region, "hippo");
		createAnimal(resourcesManager.lion_region,
				resourcesManager.lion_shadow_region, "lion");
		createAnimal(resourcesManager.panther_region,
				resourcesManager.panther_shadow_region, "panther");
		createAnimal(resourcesManager.tiger_region,
				resourcesManager.tiger_shadow_region, "tiger");
		createAnimal(resourcesManager.wolf_region,
				resourcesManager.wolf_shadow_region, "wolf");
		createAnimal(resourcesManager.zebra_region,
				resourcesManager.zebra_shadow_region, "zebra");

		gameOverText = new Text(0, 0, resourcesManager.mediumFont,
				"Congratulation!", vbom);
		gameOverText.setPosition(camera.getCenterX(), camera.getCenterY());
		attachChild(gameOverText);
		gameOverText.setVisible(false);

		replay = new Sprite(0, 0, resourcesManager.replay_region, vbom);
		replay.setPosition(camera.getCenterX(), gameOverText.getY() + 100);
		replay.setVisible(false);
		replay.setScale(1.3f, 1.3f);
		attachChild(replay);

	}

	public void reNewPosition(Sprite animal, Sprite animalShadow) {
		Random random = new Random();
		// X is nextInt(cameraWidth - 2 * shadowWidth) plus half the shadow height. For example,
		// with an 800 wide camera and a 100 wide shadow, that is 0..699 plus 50. nextInt throws if
		// its bound is not positive, so a shadow must be less than half the camera size.
		animalShadow.setPosition(
				random.nextInt((int) (camera.getWidth() - animalShadow
						.getWidth() * 2f))
						+ animalShadow.getHeight() / 2f,
				random.nextInt((int) (camera.getHeight() - animalShadow
						.getHeight() * 2f))
						+ animalShadow.getHeight() / 2f);
		animalShadow.setVisible(true);

		// Uses the same formula as the first placement in createAnimal.
		animal.setPosition(
				random.nextInt((int) (camera.getWidth() - animal.getWidth()))
						+ animal.getHeight(),
				random.nextInt((int) (camera.getHeight() - animal.getHeight()))
						+ animal.getHeight());
	}

	public void createAnimal(final ITextureRegion animalRegion,
			ITextureRegion shadowRegion, final String animalName) {
		Random random = new Random();
		final Sprite shadowSprite = new Sprite(0, 0, shadowRegion, vbom);
		shadowSprite.setPosition(
				random.nextInt((int) (camera.getWidth() - shadowSprite
						.getWidth() * 2f))
						+ shadowSprite.getWidth() / 2f,
				random.nextInt((int) (camera.getHeight() - shadowSprite
						.getHeight() * 2f)) + shadowSprite.getHeight());
		// The scale is set after positioning, so the bounds above use the unscaled size.
		shadowSprite.setScale(0.6f);
		attachChild(shadowSprite);
		final Sprite animal = new Sprite(0, 0, animalRegion, vbom) {
			boolean mGrabbed = false;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					// Enlarging to 0.7 while held, and back to 0.6 on release, marks the grabbed
					// animal.
					this.setScale(0.7f);
					mGrabbed = true;
					break;

				case TouchEvent.ACTION_MOVE:
					if (mGrabbed) {
						this.setPosition(pSceneTouchEvent.getX(),
								pSceneTouchEvent.getY());
					}
					break;
				case TouchEvent.ACTION_UP:
					if (mGrabbed) {
						mGrabbed = false;
						this.setScale(0.6f);
						// The drop counts only if the release point lies inside this animal's own
						// shadow and that shadow is still visible. The visibility check stops one
						// pair from being counted twice.
						if (shadowSprite.contains(pSceneTouchEvent.getX(),
								pSceneTouchEvent.getY())
								&& shadowSprite.isVisible()) {
							shadowSprite.setVisible(false);
							// Copies the shadow's position, so the animal lands exactly on it.
							this.setPosition(shadowSprite);
							resourcesManager.playSoundAnimal(animalName);
							numCompleteAnimals++;
							// Fires once per round, when the ninth distinct pair is completed.
							if (listAnimals.size() == numCompleteAnimals) {
								processGameOver();
							}
						}
					}
					break;
				default:
					break;
				}
				// Always consumes the touch, so it is not handled further.
				return true;
			}
		};
		animal.setPosition(
				random.nextInt((int) (camera.getWidth() - animal.getWidth()))
						+ animal.getHeight(),
				random.nextInt((int) (camera.getHeight() - animal.getHeight()))
						+ animal.getHeight());
		animal.setScale(0.6f);
		// Without registration, onAreaTouched would never receive events.
		registerTouchArea(animal);
		attachChild(animal);
		listAnimals.add(animal);
		listAnimalShadows.add(shadowSprite);
	}

	/**
	 * Builds a random "a op b" string with operands 0..50 and one of =, >, <, separated by single
	 * spaces, which is the format checkExpression parses.
	 */
	public String createExpression() {
		Random r = new Random();
		int op1 = r.nextInt(51);
		int op2 = r.nextInt(51);
		int operator = r.nextInt(3);
		if (operator == 0)
			return op1 + " = " + op2;
		else if (operator == 1)
			return op1 + " > " + op2;
		else
			return op1 + " < " + op2;
	}

	/*
	 * Operator (=,>,<) add " " between op1,op2 and op
	 */
	public boolean checkExpression(String expressionStr) {
		boolean checkValue = false;
		// "12 > 7" splits into 12, ">" and 7, which gives true; "3 = 4" gives false. Input without
		// three space-separated tokens, or with non-numeric operands, throws.
		String[] expressionSplits = expressionStr.split(" ");
		int op1 = Integer.parseInt(expressionSplits[0]);
		String operation = expressionSplits[1];
		int op2 = Integer.parseInt(expressionSplits[2]);
		if (((op1 == op2) && operation.equals("="))
				|| ((op1 > op2) && operation.equals(">"))
				|| ((op1 < op2) && operation.equals("<"))) {
			checkValue = true;
		}
		return checkValue;
	}

	public void createFacebookButton() {
	}

}
