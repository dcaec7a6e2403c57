/*
 * Shows a two-tab scorecard screen whose tabs host the Team1ScoreCard and Team2ScoreCard
 * activities. It relabels the tabs from team codes saved in default shared preferences under
 * team1scorecard and team2scorecard, which the Results list writes when a match is tapped.
 * onCreate also initialises the StartApp SDK and posts showAdRunnable 2000 ms later; that runnable
 * loads an ad and shows it only once it is received. The showing flag is set before that post and
 * cleared at the end of the runnable. haveNetworkConnection and showAlertDialog are standalone
 * helpers for a connectivity check and a one-button dialog.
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
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.TabHost;
import android.widget.TextView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

public class ResultScoreCard extends TabActivity{
 
	/**
	 * Built with this activity as its context when the instance is constructed, before onCreate
	 * runs; showAdRunnable loads and shows ads through this single object.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	String TAG;
	/**
	 * Guards ad scheduling: it is set when the delayed runnable is posted and reset at the end of
	 * that runnable, so no second post is made while one is pending.
	 */
	boolean showing;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    // The SDK is initialised before the layout is set and before the ad runnable is posted, so
	    // startAppAd can load when the runnable fires 2000 ms later.
	    StartAppAd.init(this, getString(R.string.startapp_dev_id), getString(R.string.startapp_app_id));
	
		setContentView(R.layout.scorecard);
		
		if(!showing) {
			showing = true;
			// This Handler is created on the UI thread inside onCreate, so showAdRunnable,
			// including its 200 ms sleep, runs on that thread.
			Handler handler = new Handler(); 
			handler.postDelayed(showAdRunnable, 2000); 
		}
		
		 getTabHost(); 
		 
	     TabHost tabHost = getTabHost();
	     
	     tabHost.addTab(tabHost.newTabSpec("Team1")
	             .setIndicator("Team1")
	             .setContent(new Intent(this, Team1ScoreCard.class)));
		 
	     tabHost.addTab(tabHost.newTabSpec("Team2")
	             .setIndicator("Team2")
	             .setContent(new Intent(this, Team2ScoreCard.class)));
	     
	     // The tab widget holds the two tabs added above, so this body runs twice; each pass sets
	     // the background of child i, but relabels children 0 and 1 on both passes with the same
	     // result.
	     for(int i=0;i<tabHost.getTabWidget().getChildCount();i++) 
	        {
				 SharedPreferences   prefValue = PreferenceManager.getDefaultSharedPreferences(this);
	             
	             tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.mitab); // tab bg wallpaper
	          
	             TextView tv = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
	             
	             // Switching on a String needs the preference to be set, because a null value
	             // throws NullPointerException here. A code outside the eight cases leaves the tab
	             // showing its indicator text, Team1. Example: a stored RCB becomes Bangalore
	             // through replace.
	             switch(prefValue.getString("team1scorecard", null))
	             {
	             case "MI" : 
	            	tv.setText(prefValue.getString("team1scorecard", null).replace("MI","Mumbai"));
	                break;
	             case "RCB" : 
	             	tv.setText(prefValue.getString("team1scorecard", null).replace("RCB","Bangalore"));
	                break;
	             case "KKR" : 
	             	tv.setText(prefValue.getString("team1scorecard", null).replace("KKR","Kolkata"));
	                break;
	             case "DD" : 
	             	tv.setText(prefValue.getString("team1scorecard", null).replace("DD","Delhi"));
	                break;
	             case "KXIP" : 
	             	tv.setText(prefValue.getString("team1scorecard", null).replace("KXIP","Punjab"));
	                break;
	             case "SRH" : 
	             	tv.setText(prefValue.getString("team1scorecard", null).replace("SRH","Hyderabad"));
	                break;
	             case "RPS" : 
	             	tv.setText(prefValue.getString("team1scorecard", null).replace("RPS","Pune"));
	                break;
	             case "GL" : 
	             	tv.setText(prefValue.getString("team1scorecard", null).replace("GL","Gujarat"));
	                break;
	             }
	             tv.setTextColor(getResources().getColor(R.color.black));
	            	 
	             TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
	             
	             // Same mapping for the second tab, read from team2scorecard; an unmatched code
	             // keeps the label Team2.
	             switch(prefValue.getString("team2scorecard", null))
	             {
	             case "MI" : 
		             	tv1.setText(prefValue.getString("team2scorecard", null).replace("MI","Mumbai"));
		                break;
		             case "RCB" : 
		             	tv1.setText(prefValue.getString("team2scorecard", null).replace("RCB","Bangalore"));
		                break;
		             case "KKR" : 
		             	tv1.setText(prefValue.getString("team2scorecard", null).replace("KKR","Kolkata"));
		                break;
		             case "DD" : 
		             	tv1.setText(prefValue.getString("team2scorecard", null).replace("DD","Delhi"));
		                break;
		             case "KXIP" : 
		             	tv1.setText(prefValue.getString("team2scorecard", null).replace("KXIP","Punjab"));
		                break;
		             case "SRH" : 
		             	tv1.setText(prefValue.getString("team2scorecard", null).replace("SRH","Hyderabad"));
		                break;
		             case "RPS" : 
		             	tv1.setText(prefValue.getString("team2scorecard", null).replace("RPS","Pune"));
		                break;
		             case "GL" : 
		             	tv1.setText(prefValue.getString("team2scorecard", null).replace("GL","Gujarat"));
		                break;
		             }
	            	 
	             tv1.setTextColor(getResources().getColor(R.color.black));
	        }
	}
	
	 /**
	  * Scans every network the ConnectivityManager reports and returns true if any network of type
	  * WIFI or MOBILE is connected; other network types are ignored.
	  */
	 private boolean haveNetworkConnection() {
			boolean haveConnectedWifi = false;
			boolean haveConnectedMobile = false;

			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();
			for (NetworkInfo ni : netInfo) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI"))
			if (ni.isConnected())
			haveConnectedWifi = true;
			if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
			if (ni.isConnected())
			haveConnectedMobile = true;
			}
			    return (haveConnectedWifi || haveConnectedMobile);
			}
	 
	    /**
		 * Function to display simple Alert Dialog
		 * @param context - application context
		 * @param title - alert dialog title
		 * @param message - alert message
		 * @param status - success/failure (used to set icon)
		 * */
		public void showAlertDialog(Context context, String title, String message, Boolean status) {
			AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			 
			// Setting Dialog Title
			alertDialog.setTitle(title);
	 
			// Setting Dialog Message
			alertDialog.setMessage(message);
			
			// status is a Boolean that is unboxed here, so a null status throws
			// NullPointerException; true selects the batsmen icon and false the wicket icon.
			int icon = status ? R.drawable.batsmen_icon : R.drawable.wicket_icon;
			// Setting alert dialog icon
			alertDialog.setIcon(icon);
	 
			// Setting OK Button
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		            // The listener does nothing, so pressing OK only dismisses the dialog.
		            public void onClick(DialogInterface dialog, int which) {
		            }
		    });
	 
			// Showing Alert Message
			alertDialog.show();
		}
		
		private Runnable showAdRunnable = new Runnable() {
			@Override
			public void run() {
				// showAd is called only from onReceiveAd, so an ad is displayed only after it has
				// been received; a failed load is only logged.
				startAppAd.loadAd(new AdEventListener() {
					@Override
					public void onReceiveAd(Ad ad) {
						// if you use an AdEventListener, be sure the ad is loaded before calling showAd()
						Log.d(TAG, "Ad received " + ad.getErrorMessage());
						// show the ad only if received:
						startAppAd.showAd(new AdDisplayListener() {
							@Override
							public void adNotDisplayed(Ad ad) { }
							@Override
							public void adDisplayed(Ad ad) {
								Log.d(TAG, "Ad displayed " + ad.getErrorMessage());
							}
							@Override
							public void adClicked(Ad ad) { }
							@Override
							public void adHidden(Ad ad) {
								Log.d(TAG, "Ad hidden " + ad.getErrorMessage());
							}
						});
					}
					@Override
					public void onFailedToReceiveAd(Ad ad) {
						Log.d(TAG, "Ad not received " + ad.getErrorMessage());
					}
				});
				try {
					// Blocks the UI thread for 200 ms before showing is cleared; an interruption
					// is only printed, and the flag is still cleared afterwards.
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				showing = false;
			}
		};
	 
 }
