/*
 * A 240x400 options panel centred on the camera, with Music and Sound labels, a checkbox and check
 * mark beside each, and a close button. Its touch areas are registered on the owning
 * MainMenuScene, so they receive touches whether or not the panel is shown. For that reason the
 * checkbox handlers act only while the panel is visible. Each checkbox flips the flag stored
 * through SaveGame, then sets its check mark from the stored value, so the mark always matches
 * what was saved.
 */
package wing.game.children.animal;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.DrawType;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

import wing.game.children.animal.utils.SaveGame;

/**
 * OptionsBanner is the Options window; all elements in the Options window
 * are handled in this class
 */
public class OptionsBanner extends Sprite {
	private Sprite close, checkboxSound, checkboxMusic, checkSound, checkMusic;
	private Text soundText, musicText;

	public OptionsBanner(VertexBufferObjectManager pSpriteVertexBufferObject,
			final MainMenuScene gameScene, Camera camera,
			final MainMenuScene menuScene) {
		super(0, 0, 240, 400, ResourcesManager.getInstance().option_banner,
				pSpriteVertexBufferObject);
		this.setPosition(camera.getCenterX(), camera.getCenterY());
		musicText = new Text(20, 190,
				ResourcesManager.getInstance().red_smallFont, "Music", new TextOptions(
						HorizontalAlign.LEFT),pSpriteVertexBufferObject, DrawType.DYNAMIC
				);
		// Anchoring at (0,0) makes (20,190) the label's lower-left corner. The checkbox and check
		// mark below sit 150 units right of it and 15 up, at (170,205).
		musicText.setAnchorCenter(0, 0);
		attachChild(musicText);
		soundText = new Text(20, 290,
				ResourcesManager.getInstance().red_smallFont, "Sound",new TextOptions(
						HorizontalAlign.LEFT), pSpriteVertexBufferObject, DrawType.DYNAMIC);
		soundText.setAnchorCenter(0, 0);
		attachChild(soundText);
		
		close = new Sprite(5f, 10f, ResourcesManager.getInstance().close,
				pSpriteVertexBufferObject) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pX,
					float pY) {
				if (this.isVisible()) {
					if (this.contains(pSceneTouchEvent.getX(),
							pSceneTouchEvent.getY())) {
							// Hides the whole panel and shows the menu child scene again, undoing
							// what the options menu item did. This reacts to any touch action
							// inside the button, not only a release.
							OptionsBanner.this.setVisible(false);
							menuScene.getMenuChildScene().setVisible(true);
					}

				}
				return true;
			}

		};
		menuScene.registerTouchArea(close);
		attachChild(close);

		checkboxMusic = new Sprite(150 + musicText.getX(), 15 + musicText.getY(), ResourcesManager.getInstance().checkBox, pSpriteVertexBufferObject) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acting only on ACTION_UP gives one toggle per tap. checkMusic is assigned after
				// this sprite is built, but it is read only on a touch, after the constructor has
				// finished.
				if (pSceneTouchEvent.isActionUp() && OptionsBanner.this.isVisible()) {
					if (this.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
						SaveGame.saveMusic(!SaveGame.getMusic(menuScene.activity),menuScene.activity);
						checkMusic.setVisible(SaveGame.getMusic(menuScene.activity));
					}
				}
				return true;
			}
		};
		menuScene.registerTouchArea(checkboxMusic);
		attachChild(checkboxMusic);
		
		// Attached after the checkbox, so it is drawn on top of it at the same point.
		checkMusic = new Sprite(musicText.getX() + 150, musicText.getY() +15, ResourcesManager.getInstance().check, pSpriteVertexBufferObject);
		attachChild(checkMusic);
		checkMusic.setVisible(SaveGame.getMusic(menuScene.activity));

		checkboxSound = new Sprite(150 + soundText.getX(), 15 + soundText.getY(), ResourcesManager.getInstance().checkBox, pSpriteVertexBufferObject) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp() && OptionsBanner.this.isVisible()) {
					if (this.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
						SaveGame.saveSound(!SaveGame.getSound(menuScene.activity), menuScene.activity);
						checkSound.setVisible(SaveGame.getSound(menuScene.activity));
					}
				}
				return true;
			}
		};
		menuScene.registerTouchArea(checkboxSound);
		attachChild(checkboxSound);

		checkSound = new Sprite(soundText.getX() + 150, soundText.getY() +15, ResourcesManager.getInstance().check, pSpriteVertexBufferObject);
		attachChild(checkSound);
		checkSound.setVisible(SaveGame.getSound(menuScene.activity));

	}
	


}
