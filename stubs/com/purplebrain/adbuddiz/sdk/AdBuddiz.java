/* Stand-in for the AdBuddiz SDK, which no registry serves: an ad that is always ready, a plain dialog reading "Ad". */
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.app.AlertDialog;

public class AdBuddiz {
	public static boolean isReadyToShowAd(Activity pActivity) {
		return true;
	}

	public static void showAd(Activity pActivity) {
		new AlertDialog.Builder(pActivity).setMessage("Ad").show();
	}
}
