package wing.game.children.animal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Launches MainActivity under Robolectric and does the host's part: the clock, media info for
 * MediaPlayer, touches at scene points (origin bottom left, y up) and the Back key.
 */
class Host {
	final MainActivity activity;
	final View gameView, banner;

	Host() throws ReflectiveOperationException {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A device starts each launch in a new process, where SceneManager reads this engine when
		// it loads; Robolectric keeps statics from the tests before, so it is handed on here.
		Field engine = SceneManager.class.getDeclaredField("engine");
		engine.setAccessible(true);
		engine.set(SceneManager.getInstance(), activity.getEngine());
		ViewGroup content = activity.findViewById(android.R.id.content);
		gameView = content.getChildAt(0);
		banner = content.getChildAt(1);
	}

	void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
				x * gameView.getWidth() / 480f, (800 - y) * gameView.getHeight() / 800f, 0);
		gameView.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tap(Entity entity) {
		float[] at = center(entity);
		tap(at[0], at[1]);
	}

	void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	void waitSeconds(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** The scene the engine shows. */
	BaseScene scene() {
		return (BaseScene) activity.getEngine().getScene();
	}

	/** The shown scene, its child scene and their entities, visible ones only when asked. */
	List<Entity> entities(boolean visibleOnly) {
		List<Entity> found = new ArrayList<Entity>();
		collect(scene(), visibleOnly, found);
		if (scene().getChildScene() != null) {
			collect(scene().getChildScene(), visibleOnly, found);
		}
		return found;
	}

	private static void collect(Entity entity, boolean visibleOnly, List<Entity> found) {
		if (visibleOnly && !entity.isVisible()) {
			return;
		}
		found.add(entity);
		for (int i = 0; i < entity.getChildCount(); i++) {
			collect(entity.getChildByIndex(i), visibleOnly, found);
		}
	}

	/** The sprite of the shown scene drawn from that asset. */
	Sprite sprite(String assetPath) {
		for (Entity entity : entities(false)) {
			if (entity instanceof Sprite && assetPath.equals(((Sprite) entity).getTextureRegion().toString())) {
				return (Sprite) entity;
			}
		}
		throw new AssertionError("no sprite of " + assetPath);
	}

	static float[] center(Entity entity) {
		return entity.convertLocalCoordinatesToSceneCoordinates(entity.getWidth() / 2, entity.getHeight() / 2);
	}

	/** A point on the screen inside target that none of the entities in front of it covers, or null. */
	static float[] freePoint(Entity target, List<? extends Entity> inFront) {
		for (float fx = 0.02f; fx < 1; fx += 0.04f) {
			for (float fy = 0.02f; fy < 1; fy += 0.04f) {
				float[] p = target.convertLocalCoordinatesToSceneCoordinates(fx * target.getWidth(),
						fy * target.getHeight());
				if (p[0] >= 0 && p[0] <= 480 && p[1] >= 0 && p[1] <= 800 && !covered(p, inFront)) {
					return p;
				}
			}
		}
		return null;
	}

	private static boolean covered(float[] p, List<? extends Entity> inFront) {
		for (Entity entity : inFront) {
			if (entity.contains(p[0], p[1])) {
				return true;
			}
		}
		return false;
	}
}
