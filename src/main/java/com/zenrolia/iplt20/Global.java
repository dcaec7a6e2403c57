package com.zenrolia.iplt20;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Static fields are shared by every screen in the process. They are held only in memory and return
 * to these initial values when the process restarts.
 */
public class Global extends Application {
	public static String url_pointtablelink;
	public static String url_livescorelink;
	public static String url_string;
	public static String bannerid = "YOUR_BANNER_AD_UNIT_ID";
	public static String topbannerid = "YOUR_TOP_BANNER_AD_UNIT_ID";
	public static String interid ="YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static String url_net;
	public static String country = null;
	public static String run_over_wkt = null;
	public static String ply_one = null;
	public static String ply_two = null;
	public static String ply_boll = null;
	public static String run_over_wkt_ovr = null;
	public static String ply_one_ovr = null;
	public static String ply_two_ovr = null;
	public static String ply_boll_ovr = null;
	public static int hour=15;
	public static Boolean notification = true;

	/**
	 * The state of a network type for the screens' online checks. A type the device has no radio
	 * for (mobile on a Wi-Fi-only tablet) has no network info and counts as disconnected.
	 */
	public static NetworkInfo.State state(ConnectivityManager connec, int type) {
		NetworkInfo info = connec.getNetworkInfo(type);
		return info != null ? info.getState() : NetworkInfo.State.DISCONNECTED;
	}
}
