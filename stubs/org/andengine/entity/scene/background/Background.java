/* Stand-in for AndEngine, which no registry serves: only what this game calls. Nothing is drawn. */
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
	public Background(Color pColor) {
	}
}
