package wing.game.children.animal;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game: mvn -q test -Dtest=Play -Dplay=FILE. FILE holds one command a line: tap X Y,
 * drag X1 Y1 X2 Y2, back, wait S. After the splash and after each line it prints what the screen
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		Host host = new Host();
		show(host);
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "tap":
				host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "drag":
				host.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4]));
				break;
			case "back":
				host.back();
				break;
			case "wait":
				host.waitSeconds(Float.parseFloat(w[1]));
				break;
			default:
				throw new IllegalArgumentException("unknown command: " + line);
			}
			System.out.println("> " + line.trim());
			show(host);
		}
	}

	private static void show(Host host) {
		System.out.println(host.scene().getSceneType());
		for (Entity entity : host.entities(true)) {
			String what = entity instanceof Sprite ? ((Sprite) entity).getTextureRegion().toString()
					: entity instanceof Text ? "\"" + ((Text) entity).getText() + "\"" : null;
			if (what != null) {
				float[] at = entity.getParent().convertLocalCoordinatesToSceneCoordinates(entity.getX(), entity.getY());
				System.out.printf("  %s at %.0f,%.0f%n", what, at[0], at[1]);
			}
		}
		if (host.banner.getVisibility() == android.view.View.VISIBLE) {
			System.out.println("  banner \"Ad\"");
		}
	}
}
