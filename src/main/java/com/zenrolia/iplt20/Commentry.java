/*
 * Sets up a two-tab screen in which each tab embeds a whole activity, Team1Commentry and
 * Team2Commentry, and renames the tabs from team abbreviations held in default shared preferences
 * under team1scorecard and team2scorecard. Those keys must be written before this screen opens,
 * because onCreate reads both. The class also holds a connectivity check and an alert-dialog
 * helper that the tab setup does not call.
 */
package com.zenrolia.iplt20;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

public class Commentry extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commentry);
		getTabHost();

		TabHost tabHost = getTabHost();
		// Tabs for the first and second innings

		TabSpec firstSpec = tabHost.newTabSpec("Team1");
		firstSpec.setIndicator("Team1");
		// Setting an Intent as the content starts that activity inside the tab; "Team1" is both
		// tag and initial title, and it stays as the title when the stored code matches no case
		// below.
		Intent firstIntent = new Intent().setClass(this, Team1Commentry.class);
		firstSpec.setContent(firstIntent);

		TabSpec secondSpec = tabHost.newTabSpec("Team2");
		secondSpec.setIndicator("Team2");
		Intent secondIntent = new Intent().setClass(this, Team2Commentry.class);
		secondSpec.setContent(secondIntent);

		tabHost.addTab(firstSpec);
		tabHost.addTab(secondSpec);
		// Read after both addTab calls, so the count is 2 and the loop gives child 0 and child 1
		// the mitab background.
		int count = tabHost.getTabWidget().getChildCount();
		for (int i = 0; i < count; i++) {
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(this);

			tabHost.getTabWidget().getChildAt(i)
					.setBackgroundResource(R.drawable.mitab);

			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(0)
					.findViewById(android.R.id.title);

			// Switching on a String throws NullPointerException if team1scorecard is missing. Each
			// case matches the whole stored value, so replace rewrites all of it: "KKR" becomes
			// "Kolkata", while a code with no case leaves the "Team1" title.
			switch (pref.getString("team1scorecard", null)) {
			case "MI":
				tv.setText(pref.getString("team1scorecard", null).replace("MI",
						"Mumbai"));
				break;
			case "KKR":
				tv.setText(pref.getString("team1scorecard", null).replace(
						"KKR", "Kolkata"));
				break;
			case "RCB":
				tv.setText(pref.getString("team1scorecard", null).replace(
						"RCB", "Bangalore"));
				break;
			case "KXIP":
				tv.setText(pref.getString("team1scorecard", null).replace(
						"KXIP", "Punjab"));
				break;
			case "DD":
				tv.setText(pref.getString("team1scorecard", null).replace("DD",
						"Delhi"));
				break;
			case "SRH":
				tv.setText(pref.getString("team1scorecard", null).replace(
						"SRH", "Hyderabad"));
				break;
			case "RPS":
				tv.setText(pref.getString("team1scorecard", null).replace(
						"RPS", "Pune"));
				break;
			case "GL":
				tv.setText(pref.getString("team1scorecard", null).replace(
						"GL", "Gujarat"));
				break;
			}

			tv.setTextColor(this.getResources().getColor(R.color.black));

			TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(1)
					.findViewById(android.R.id.title);

			// Same mapping for the second tab, keyed by team2scorecard; a missing key throws here
			// too, and a code with no case keeps the "Team2" title.
			switch (pref.getString("team2scorecard", null)) {
			case "MI":
				tv1.setText(pref.getString("team2scorecard", null).replace("MI",
						"Mumbai"));
				break;
			case "KKR":
				tv1.setText(pref.getString("team2scorecard", null).replace(
						"KKR", "Kolkata"));
				break;
			case "RCB":
				tv1.setText(pref.getString("team2scorecard", null).replace(
						"RCB", "Bangalore"));
				break;
			case "KXIP":
				tv1.setText(pref.getString("team2scorecard", null).replace(
						"KXIP", "Punjab"));
				break;
			case "DD":
				tv1.setText(pref.getString("team2scorecard", null).replace("DD",
						"Delhi"));
				break;

			case "SRH":
				tv1.setText(pref.getString("team2scorecard", null).replace(
						"SRH", "Hyderabad"));
				break;
			case "RPS":
				tv1.setText(pref.getString("team2scorecard", null).replace(
						"RPS", "Pune"));
				break;
			case "GL":
				tv1.setText(pref.getString("team2scorecard", null).replace(
						"GL", "Gujarat"));
				break;
			}
			tv1.setTextColor(this.getResources().getColor(R.color.black));
		}

	}

	/**
	 * Checks every network the ConnectivityManager reports and returns true if any whose type name
	 * is WIFI or MOBILE, ignoring case, is connected; networks with other type names never count.
	 */
	private boolean haveNetworkConnection() {
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		for (NetworkInfo ni : netInfo) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
				if (ni.isConnected()) {
					haveConnectedWifi = true;
				}
			}
			if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
				if (ni.isConnected()) {
					haveConnectedMobile = true;
				}
			}
		}
		return haveConnectedWifi || haveConnectedMobile;
	}

	/**
	 * Builds and shows the dialog at once on the given context; status picks the icon, true for
	 * batsmen_icon and false for wicket_icon.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting Icon to Dialog
		alertDialog
				.setIcon((status) ? R.drawable.batsmen_icon
						: R.drawable.wicket_icon);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			// Nothing runs here; an AlertDialog button closes the dialog by itself, so OK only
			// dismisses it.
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

}
