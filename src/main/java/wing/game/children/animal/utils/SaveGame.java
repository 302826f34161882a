/*
 * Stores a score and two on/off settings in the calling activity's private preferences, with one
 * save and one read method for each key. Activity.getPreferences is scoped to that activity, so a
 * read only sees values saved through the same activity class. Each save writes to storage
 * synchronously through commit before it returns.
 */
package wing.game.children.animal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SaveGame {

    /**
     * Overwrites "totalScore" on every call, without comparing against the stored value.
     */
    public static void saveBestScore(int score, Activity context) {
        SharedPreferences sharedPref = context.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("totalScore", score);
        editor.commit();
    }

    public static int getBestScore(Activity context) {
        SharedPreferences sharedPref = context.getPreferences(Context.MODE_PRIVATE);
        // Returns 0 until a score has been saved.
        return sharedPref.getInt("totalScore", 0);
    }

    public static void saveMusic(boolean music, Activity context) {
        SharedPreferences sharedPref = context.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("Music", music);
        editor.commit();
    }

    public static boolean getMusic(Activity context) {
        SharedPreferences sharedPref = context.getPreferences(Context.MODE_PRIVATE);
        // Defaults to true when nothing has been saved.
        return sharedPref.getBoolean("Music", true);
    }

    public static void saveSound(boolean sound, Activity context) {
        SharedPreferences sharedPref = context.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("Sound", sound);
        editor.commit();
    }

    public static boolean getSound(Activity context) {
        SharedPreferences sharedPref = context.getPreferences(Context.MODE_PRIVATE);
        // Defaults to true, like getMusic.
        return sharedPref.getBoolean("Sound", true);
    }
}
