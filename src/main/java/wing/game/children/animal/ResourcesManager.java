/*
 * Holds, as one shared instance, every texture region, font, sound and music track the game draws
 * or plays, and loads them from the app's assets in groups: splash, loading animation, menu, and
 * game, which includes the animal images and animal calls. prepareManager has to fill the instance
 * first, because every loader reads the activity, engine or texture manager from its fields. Each
 * graphics loader points the factory at an asset folder, registers images into a buildable atlas,
 * packs it and uploads it. The unload and load pairs then free or restore those atlases as scenes
 * change. The playback helpers check the saved sound and music settings before playing anything.
 */
package wing.game.children.animal;

import android.graphics.Color;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

import wing.game.children.animal.utils.SaveGame;

public class ResourcesManager {

	/**
	 * Created when the class is first loaded; its public fields stay null until prepareManager
	 * runs.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * engine, activity, camera and vbom are set only by prepareManager and are read by scenes;
	 * every loader below dereferences activity, and the audio loaders also dereference engine.
	 */
	public Engine engine;
	public MainActivity activity;
	public BoundCamera camera;
	public VertexBufferObjectManager vbom;

	// ---------------------------------------------
	// TEXTURES & TEXTURE REGIONS
	// ---------------------------------------------

	public ITextureRegion play_region, options_region, option_banner,
			facebook_region, facebook_out_region, facebook_invite_region,
			facebook_share_region, jungle_region;
	public ITextureRegion checkBox, check;
	public ITextureRegion replay_region, leaderboard_region,
	close;
	public ITextureRegion lock_region, level_region, level_menu_background_region,
			complete_window_region;
	/**
	 * Each animal has a picture region and a shadow region, and loadAnimalGraphics packs all
	 * eighteen into gameAnimalsTextureAtlas.
	 */
	public ITextureRegion bear_region, bear_shadow_region, bison_region,
			bison_shadow_region, elephant_region, elephant_shadow_region,
			hippo_region, hippo_shadow_region, lion_region,
			lion_shadow_region, panther_region, panther_shadow_region,
			tiger_region, tiger_shadow_region, wolf_region,
			wolf_shadow_region, zebra_region, zebra_shadow_region;

	public ITiledTextureRegion complete_stars_region;

	// Splash
	private BitmapTextureAtlas splashTextureAtlas;
	public ITextureRegion splash_region;

	// Loading
	private BuildableBitmapTextureAtlas loadingTextureAtlas;
	/**
	 * Holds twelve frames that sit side by side in one strip image; loadLoadingResources sets it.
	 */
	public ITiledTextureRegion loading_region;

	// Menu
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	private BuildableBitmapTextureAtlas menuLevelTextureAtlas;

	// Game
	public BuildableBitmapTextureAtlas gameTextureAtlas;

	// Game Animals
	public BuildableBitmapTextureAtlas gameAnimalsTextureAtlas;

	// ---------------------------------------------
	// AUDIO
	// ---------------------------------------------

	public Music mMusic;

	/**
	 * One call per animal, loaded from sound/animals/ and chosen by name in playSoundAnimal.
	 */
	public Sound mTiger, mBear, mBison, mElephant, mHippo, mLion, mPanther,
			mWolf, mZebra;

	public Sound mClickSound;

	// ---------------------------------------------
	// FONTS
	// ---------------------------------------------

	public Font largeFont, mediumFont, smallFont, red_smallFont;

	// ---------------------------------------------
	// METHODS
	// ---------------------------------------------

	private void loadMenuFonts() {

		// FontFactory keeps this base path globally, so it has to be set before the font file is
		// looked up under font/.
		FontFactory.setAssetBasePath("font/");

		// Each font gets its own 512 by 512 texture, so glyphs of one size never share space with
		// glyphs of another.
		ITexture mainFontTexture = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR);

		// The arguments after the file name are pixel size, antialiasing, fill colour, stroke
		// width and stroke colour. This font is white text at 80 pixels with a two-pixel coloured
		// outline.
		largeFont = FontFactory.createStrokeFromAsset(
				activity.getFontManager(), mainFontTexture,
				activity.getAssets(), "ARLRDBD.TTF", 80, true,
				Color.rgb(255, 255, 255), 2, Color.rgb(142, 43, 1));
		// load() uploads the font texture so its glyphs can be drawn; each of the four fonts is
		// loaded the same way.
		largeFont.load();

		ITexture mainFontTextureMedium = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR);

		mediumFont = FontFactory.createStrokeFromAsset(
				activity.getFontManager(), mainFontTextureMedium,
				activity.getAssets(), "ARLRDBD.TTF", 60, true,
				Color.rgb(255, 255, 255), 2, Color.rgb(142, 43, 1));
		mediumFont.load();

		ITexture mainFontTextureSmall = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR);
		// Same face as the larger fonts, at 30 pixels with a one-pixel outline.
		smallFont = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				mainFontTextureSmall, activity.getAssets(), "ARLRDBD.TTF", 30,
				true, Color.rgb(255, 255, 255), 1, Color.rgb(142, 43, 1));
		smallFont.load();

		ITexture mainFontTextureSmallRed = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 512,
				TextureOptions.BILINEAR);
		// Identical to smallFont except for the outline colour, which is red.
		red_smallFont = FontFactory.createStrokeFromAsset(
				activity.getFontManager(), mainFontTextureSmallRed,
				activity.getAssets(), "ARLRDBD.TTF", 30, true,
				Color.rgb(255, 255, 255), 1, Color.rgb(250, 0, 1));
		red_smallFont.load();

	}

	public void loadLoadingResources() {

		// The region factory's base path is static and shared by all loaders, so each group resets
		// it before naming its files. Here LoadingCircle.jpg resolves under gfx/loading/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/loading/");

		// The atlas has to hold the whole strip plus packing spacing, or build throws. At 8192 by
		// 512 it allows a wide, short single-row image.
		loadingTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 8192, 512, TextureOptions.BILINEAR);

		// The strip is cut into 12 columns and 1 row. For example, a strip 6000 pixels wide gives
		// tiles 500 pixels wide and as tall as the strip.
		loading_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				loadingTextureAtlas, activity, "LoadingCircle.jpg", 12, 1);

		// build packs the registered images with black-pawn packing: one pixel between images and
		// no border or padding. load() follows inside the same try, so if packing throws, the
		// error is logged and the atlas is left unloaded, with its regions pointing at nothing
		// drawable.
		try {
			loadingTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			loadingTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	/**
	 * Runs once when SceneManager leaves the splash. The three steps do not depend on one
	 * another's results.
	 */
	public void loadMenuResources() {
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	/**
	 * Runs inside the loading timer of SceneManager.loadGameScene each time a game starts. Each
	 * run assigns new atlases, regions and sounds to the fields.
	 */
	public void loadGameResources() {
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}

	private void loadMenuGraphics() {

		// Resets the shared base path so the ten menu images below resolve under gfx/menu/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");

		menuTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);
		menuLevelTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);

		play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "play.png");
		options_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "options.png");
		option_banner = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "optionsbanner.png");
		close = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "close.png");
		checkBox = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "uncheckbox.png");
		check = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "check.png");
		facebook_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "facebook.png");
		facebook_out_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "facebook_out.png");
		facebook_invite_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "facebook_invite.png");
		jungle_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				menuTextureAtlas, activity, "jungle.jpg");

		// All ten menu images have to fit in 1024 by 1024 with one-pixel spacing, or build throws
		// and the menu atlas stays unloaded.
		try {
			menuTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			menuTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}

	}

	private void loadMenuAudio() {

	}

	private void loadGameGraphics() {

		// Resets the base path so the game images resolve under gfx/game/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/");

		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);

		replay_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "replay.png");
		leaderboard_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas, activity,
						"leaderboard.png", false);
		// Reassigns facebook_invite_region and jungle_region, so after a game load both fields
		// point into gameTextureAtlas rather than the menu atlas.
		facebook_invite_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "facebook_invite.png");
		facebook_share_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "facebook_share.png");
		jungle_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameTextureAtlas, activity, "jungle.jpg");

		try {
			gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			gameTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}

		// The animal images are loaded after this atlas is built, because loadAnimalGraphics
		// changes the shared base path that the calls above rely on.
		loadAnimalGraphics();

	}

	private void loadAnimalGraphics() {

		// Resets the base path so the animal images resolve under gfx/game/animals/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/game/animals/");

		gameAnimalsTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR);

		bear_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "bear.png");
		bear_shadow_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "bear_shadow.png");
		bison_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "bison.png");
		bison_shadow_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "bison_shadow.png");
		elephant_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "elephant.png");
		elephant_shadow_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "elephant_shadow.png");
		hippo_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "hippo.png");
		hippo_shadow_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "hippo_shadow.png");
		lion_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "lion.png");
		lion_shadow_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "lion_shadow.png");
		panther_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "panther.png");
		panther_shadow_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "panther_shadow.png");
		tiger_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "tiger.png");
		tiger_shadow_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "tiger_shadow.png");
		wolf_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "wolf.png");
		wolf_shadow_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "wolf_shadow.png");
		zebra_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "zebra.png");
		zebra_shadow_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				gameAnimalsTextureAtlas, activity, "zebra_shadow.png");

		// All eighteen animal and shadow images have to fit in 1024 by 1024, or build throws and
		// this atlas stays unloaded.
		try {
			gameAnimalsTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							0, 1, 0));
			gameAnimalsTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}

	}

	private void loadGameFonts() {

	}

	private void loadGameAudio() {

		// The sound and music factories keep separate base paths, so both have to be set.
		SoundFactory.setAssetBasePath("sound/");
		MusicFactory.setAssetBasePath("sound/");

		// One try covers both files. If button.mp3 fails to load, the music is never created and
		// mMusic keeps its earlier value, but the animal calls still load because that step comes
		// after the try.
		try {
			mClickSound = SoundFactory
					.createSoundFromAsset(engine.getSoundManager(), activity, "button.mp3");
			mMusic = MusicFactory.createMusicFromAsset(engine.getMusicManager(),
					activity, "bgmusic.mp3");
			// Looping makes the track repeat until stopMusic stops it; a volume of 1f is full
			// volume.
			mMusic.setLooping(true);
			mMusic.setVolume(1f);

		} catch (final IOException e) {
			Debug.e(e);
		}

		loadAnimalsAudio();

	}

	private void loadAnimalsAudio() {

		// Overwrites the sound base path set in loadGameAudio, so this can only run after the
		// click sound has been created.
		SoundFactory.setAssetBasePath("sound/animals/");

		// A failure on one file skips every later file in this block. For example, a missing
		// hippo.mp3 leaves mHippo, mLion, mPanther, mWolf and mZebra unassigned by this call.
		try {
			mTiger = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "tiger.mp3");
			mBear = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "bear.mp3");
			mBison = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "bison.mp3");
			mElephant = SoundFactory.createSoundFromAsset(
					engine.getSoundManager(), activity, "elephant.mp3");
			mHippo = SoundFactory
					.createSoundFromAsset(engine.getSoundManager(), activity, "hippo.mp3");
			mLion = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "lion.mp3");
			mPanther = SoundFactory.createSoundFromAsset(engine.getSoundManager(),
					activity, "panther.mp3");
			mWolf = SoundFactory
					.createSoundFromAsset(engine.getSoundManager(), activity, "wolf.mp3");
			mZebra = SoundFactory
					.createSoundFromAsset(engine.getSoundManager(), activity, "zebra.mp3");

		} catch (final IOException e) {
			Debug.e(e);
		}

	}

	public void loadSplashScreen() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The splash uses a plain atlas with the image placed by hand at 0,0, so no build step is
		// needed, but splash.png has to fit within 350 by 350.
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(),
				350, 350, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();
	}

	public void unloadSplashScreen() {
		// Frees the splash texture and then clears the region reference, so the region is no
		// longer reachable through this manager.
		splashTextureAtlas.unload();
		splash_region = null;
	}

	/**
	 * The load and unload methods here only upload or free atlases that the graphics loaders
	 * created, so the matching loader must have run first. After an unload, the regions can be
	 * drawn again once load() runs.
	 */
	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}

	public void loadMenuTextures() {
		menuTextureAtlas.load();
	}

	public void loadLevelMenuTextures() {
		menuLevelTextureAtlas.load();
	}

	public void unloadLevelMenuTextures() {
		menuLevelTextureAtlas.unload();
	}

	public void unloadGameTextures() {
		gameTextureAtlas.unload();
	}

	public void loadGameTextures() {
		gameTextureAtlas.load();
	}

	/**
	 * We use this method at beginning of game loading, to prepare
	 * Resources Manager properly, setting all needed parameters, so
	 * we can later access them from different classes (eg. scenes)
	 */
	public static void prepareManager(Engine engine, MainActivity activity,
			BoundCamera camera, VertexBufferObjectManager vbom) {
		// Sets the fields on the shared instance. SceneManager copies engine when its own instance
		// is created, so this has to run before SceneManager is first used.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}
	
	public void playSoundClick(){
		// Reads the saved sound setting on every call, so toggling it takes effect at once; when
		// the setting is off, nothing plays.
		if(SaveGame.getSound(activity)){
			mClickSound.play();
		}
	}
	
	public void playSoundAnimal(String animal){
		if(SaveGame.getSound(activity)){
			// Matches exact lowercase names only. Any other string plays nothing, and so does
			// null, because the literal is the receiver of equals.
			if("tiger".equals(animal)) mTiger.play();
			else if("bear".equals(animal)) mBear.play();
			else if("bison".equals(animal)) mBison.play();
			else if("elephant".equals(animal)) mElephant.play();
			else if("hippo".equals(animal)) mHippo.play();
			else if("lion".equals(animal)) mLion.play();
			else if("panther".equals(animal)) mPanther.play();
			else if("wolf".equals(animal)) mWolf.play();
			else if("zebra".equals(animal)) mZebra.play();
		}
	}
	
	public void playMusic(){
		// The isPlaying check stops repeated calls from restarting the track while it is already
		// playing.
		if(SaveGame.getMusic(activity) && !mMusic.isPlaying()){
			mMusic.play();
		}
	}
	
	public void stopMusic(){
		// Either condition alone is enough to stop the track.
		if(!SaveGame.getMusic(activity) || mMusic.isPlaying()){
			mMusic.stop();
		}
	}

	/**
	 * @return instance of ResourcesManager
	 */
	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

}
