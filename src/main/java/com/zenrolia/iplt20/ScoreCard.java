/*
 * Shows a two-tab score card in which each tab hosts its own activity: Scorecard1 for the first
 * and Scorecard2 for the second. The tab labels come from team codes stored in the default shared
 * preferences under "team1scorecard" and "team2scorecard", which must be stored before this
 * activity is created. Each of the codes DD, GL, MI, KKR, RCB, RPS, SRH and KXIP is turned into a
 * city name; any other code leaves the label as "Team1" or "Team2". The class also holds a
 * connectivity check over Wi-Fi and mobile networks, and a helper that shows a one-button alert
 * whose icon depends on a status flag.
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
import android.widget.TextView;

public class ScoreCard extends TabActivity {
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
		 	super.onCreate(savedInstanceState);
		 	
		 	setContentView(R.layout.scorecard);
		 	getTabHost();
		 	TabHost tabHost = getTabHost();
		 	
		 	// Tabs are added in this order, so widget child 0 is the Team1 tab and child 1 is the
		 	// Team2 tab, which the label code below relies on.
		 	tabHost.addTab(tabHost.newTabSpec("Team1").setIndicator("Team1").setContent(new Intent().setClass(this, Scorecard1.class)));
		 	tabHost.addTab(tabHost.newTabSpec("Team2").setIndicator("Team2").setContent(new Intent().setClass(this, Scorecard2.class)));
		 	
		 	
			// This runs once per tab, so two passes. The background goes on child i, but the label
			// code always addresses children 0 and 1, so each pass sets both labels again with the
			// same result.
			for(int i = 0;i<tabHost.getTabWidget().getChildCount();i++)
		 	{								SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(this);

		 	    tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.mitab); //set the background
		 	    
		 	   TextView tv = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title); 
		 	   
		 	  // Switching on a String calls its hashCode, so if the key is missing, getString
		 	  // returns null and this throws NullPointerException.
		 	  switch(pref.getString("team1scorecard", null)){
                case "DD":
             		// The case has already matched the whole value, so replace swaps the entire
             		// code: "DD" becomes "Delhi". A value with no matching case leaves the tab
             		// text as "Team1".
             		tv.setText(pref.getString("team1scorecard", null).replace("DD", "Delhi"));
             		break;
             		
                case "GL":
                 		tv.setText(pref.getString("team1scorecard", null).replace("GL", "Gujarat"));
                 		break;
                 		
                case "MI":
             		tv.setText(pref.getString("team1scorecard", null).replace("MI", "Mumbai"));
             		break;
             		
                case "KKR":
             		tv.setText(pref.getString("team1scorecard", null).replace("KKR", "Kolkata"));
             		break;
             		
                case "RCB":
             		tv.setText(pref.getString("team1scorecard", null).replace("RCB", "Bangalore"));
             		break;
             		
                case "RPS":
             		tv.setText(pref.getString("team1scorecard", null).replace("RPS", "Pune"));
             		break;
             		
                case "SRH":
             		tv.setText(pref.getString("team1scorecard", null).replace("SRH", "Hyderabad"));
             		break;
             		
                case "KXIP":
             		tv.setText(pref.getString("team1scorecard", null).replace("KXIP", "Punjab"));
             		break;
	            }
		 	  
		 	   // The color is applied whether or not a case matched, so the default "Team1" label
		 	   // also turns black.
		 	   tv.setTextColor(getResources().getColor(R.color.black));
		 	   
		 	   TextView tv1 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title); 
		 	  
		 	   // This is the same mapping as for the first team, reading "team2scorecard" and
		 	   // writing the second tab's title. A missing key throws here as well.
		 	   switch(pref.getString("team2scorecard", null)){
                case "DD":
             		tv1.setText(pref.getString("team2scorecard", null).replace("DD", "Delhi"));
             		break;
             		
                case "GL":
                 		tv1.setText(pref.getString("team2scorecard", null).replace("GL", "Gujarat"));
                 		break;
                 		
                case "MI":
             		tv1.setText(pref.getString("team2scorecard", null).replace("MI", "Mumbai"));
             		break;
             		
                case "KKR":
             		tv1.setText(pref.getString("team2scorecard", null).replace("KKR", "Kolkata"));
             		break;
             		
                case "RCB":
             		tv1.setText(pref.getString("team2scorecard", null).replace("RCB", "Bangalore"));
             		break;
             		
                case "RPS":
             		tv1.setText(pref.getString("team2scorecard", null).replace("RPS", "Pune"));
             		break;
             		
                case "SRH":
             		tv1.setText(pref.getString("team2scorecard", null).replace("SRH", "Hyderabad"));
             		break;
             		
                case "KXIP":
             		tv1.setText(pref.getString("team2scorecard", null).replace("KXIP", "Punjab"));
             		break;
	            }
              
		 	   tv1.setTextColor(getResources().getColor(R.color.black));
		 	}
	}
	 
	 //Check Internet Connection
		private boolean haveNetworkConnection() {
	        // Returns true when any network whose type name is "WIFI" or "MOBILE"
	        // (case-insensitive) is connected. For example, Wi-Fi disconnected but mobile
	        // connected gives false || true = true. Other network types are ignored, and an empty
	        // array yields false.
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
	        return haveConnectedWifi || haveConnectedMobile;
	    }
	    
	    /**
	     * status is a boxed Boolean that is unboxed for the icon choice, so passing null throws
	     * NullPointerException. true picks the batsmen icon and false the wicket icon.
	     */
	    public void showAlertDialog(Context context, String title, String message, Boolean status) {
	        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
	 
	        alertDialog.setTitle(title);
	        alertDialog.setMessage(message);
			
	        // Setting icon to dialog
			alertDialog.setIcon((status) ? R.drawable.batsmen_icon : R.drawable.wicket_icon);
	 
	        // The listener does nothing itself; AlertDialog dismisses itself after a button click,
	        // so OK only closes the dialog.
	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	 
	            }
	        });
	 
	        // Showing Alert Message
	        alertDialog.show();
	    }
}
