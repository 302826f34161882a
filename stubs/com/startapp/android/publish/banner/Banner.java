/* Stand-in for StartApp's SDK, which no registry serves: the banner is a plain view reading "Ad". */
package com.startapp.android.publish.banner;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class Banner extends TextView {
	public Banner(Context pContext) {
		super(pContext);
		setText("Ad");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.YELLOW);
	}
}
