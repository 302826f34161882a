/* Stand-in for StartApp's SDK, which no registry serves: the interstitial is a plain dialog reading "Ad". */
package com.startapp.android.publish;

import android.app.AlertDialog;
import android.content.Context;

public class StartAppAd {
	private final Context mContext;

	public StartAppAd(Context pContext) {
		mContext = pContext;
	}

	public void showAd() {
		new AlertDialog.Builder(mContext).setMessage("Ad").show();
	}
}
