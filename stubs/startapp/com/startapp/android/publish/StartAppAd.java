// Stand-in for the StartApp ad SDK (not served by any registry here): no ad service is reached,
// so every load fails and nothing is shown.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	static final String NO_AD_SERVICE = "no ad service in this build";

	public StartAppAd(Context context) {
	}

	public static void init(Context context, String developerId, String appId) {
	}

	public void loadAd(AdEventListener listener) {
		listener.onFailedToReceiveAd(new Ad(NO_AD_SERVICE));
	}

	public boolean showAd(AdDisplayListener listener) {
		listener.adNotDisplayed(new Ad(NO_AD_SERVICE));
		return false;
	}
}
