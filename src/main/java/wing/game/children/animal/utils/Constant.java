/*
 * Holds one mutable static flag, SHOW_ADS, which starts as true.
 */
package wing.game.children.animal.utils;

public class Constant {
    public static boolean SHOW_ADS = true;
}
