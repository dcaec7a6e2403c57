/*
 * Shows a two-tab screen whose tabs host Commentry1 and Commentry2, and labels each tab from team
 * codes saved in default shared preferences under team1scorecard and team2scorecard. onCreate
 * starts the StartApp SDK before setting the layout. It then posts showAdRunnable to run two
 * seconds later unless the showing flag is already set. The runnable loads an ad, shows it once it
 * arrives, and clears the flag. A network check and an alert-dialog helper are also defined here.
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

public class ResultCommentry extends TabActivity {
/**
 * Created in the field initializer with this activity; the runnable uses the same object both to
 * load and to show the ad.
 */
private StartAppAd startAppAd = new StartAppAd(this);
	
	String TAG;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		StartAppAd.init(this, getString(R.string.startapp_dev_id), getString(R.string.startapp_app_id));
		setContentView(R.layout.commentry);

		// Setting the flag before posting stops a second post from this instance until the
		// runnable clears it. The Handler is created on the main thread, so run executes there
		// after 2000 ms.
		if (!showing) {
            showing = true;
            (new Handler()).postDelayed(showAdRunnable, 2000);
        }
		
		getTabHost();
		TabHost specsTabHost = getTabHost();
		specsTabHost.addTab(specsTabHost.newTabSpec("Team1").setIndicator("Team1")
				.setContent(new Intent().setClass(this, Commentry1.class)));
		specsTabHost.addTab(specsTabHost.newTabSpec("Team2").setIndicator("Team2")
				.setContent(new Intent().setClass(this, Commentry2.class)));

		// Each pass gives tab i the mitab background. The title code below always addresses
		// children 0 and 1, so both titles are rewritten on every pass, and it depends on exactly
		// the two tabs added above.
		for (int i = 0; i < specsTabHost.getTabWidget().getChildCount(); i++) {
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			specsTabHost.getTabWidget().getChildAt(i)
						.setBackgroundResource(R.drawable.mitab);

			TextView tv = (TextView) specsTabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title); // Team1 tab title
			tv.setTextColor(getResources().getColor(R.color.black));
			// A saved code matches a case only when the whole string equals the label, so replace
			// swaps all of it; for example "MI" becomes "Mumbai". Any other code falls to default
			// and the tab keeps its "Team1" indicator.
			switch (preferences.getString("team1scorecard", null)) {
			case "DD":
				tv.setText(preferences.getString("team1scorecard", null).replace("DD", "Delhi"));
				break;
			case "GL":
				tv.setText(preferences.getString("team1scorecard", null).replace("GL", "Gujarat"));
				break;
			case "MI":
				tv.setText(preferences.getString("team1scorecard", null).replace("MI", "Mumbai"));
				break;
			case "KKR":
				tv.setText(preferences.getString("team1scorecard", null).replace("KKR", "Kolkata"));
				break;
			case "RCB":
				tv.setText(preferences.getString("team1scorecard", null).replace("RCB", "Bangalore"));
				break;
			case "RPS":
				tv.setText(preferences.getString("team1scorecard", null).replace("RPS", "Pune"));
				break;
			case "SRH":
				tv.setText(preferences.getString("team1scorecard", null).replace("SRH", "Hyderabad"));
				break;	
			case "KXIP":
				tv.setText(preferences.getString("team1scorecard", null).replace("KXIP", "Punjab"));
				break;	
			default:
				break;
			}
			
			TextView tv1 = (TextView) specsTabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title); // Team2 tab title
			tv1.setTextColor(getResources().getColor(R.color.black));
			// Same mapping for the second team's saved code; an unmatched code leaves the "Team2"
			// indicator in place.
			switch (preferences.getString("team2scorecard", null)) {
			case "DD":
				tv1.setText(preferences.getString("team2scorecard", null).replace("DD", "Delhi"));
				break;
			case "GL":
				tv1.setText(preferences.getString("team2scorecard", null).replace("GL", "Gujarat"));
				break;
			case "MI":
				tv1.setText(preferences.getString("team2scorecard", null).replace("MI", "Mumbai"));
				break;
			case "KKR":
				tv1.setText(preferences.getString("team2scorecard", null).replace("KKR", "Kolkata"));
				break;
			case "RCB":
				tv1.setText(preferences.getString("team2scorecard", null).replace("RCB", "Bangalore"));
				break;
			case "RPS":
				tv1.setText(preferences.getString("team2scorecard", null).replace("RPS", "Pune"));
				break;
			case "SRH":
				tv1.setText(preferences.getString("team2scorecard", null).replace("SRH", "Hyderabad"));
				break;	
			case "KXIP":
				tv1.setText(preferences.getString("team2scorecard", null).replace("KXIP", "Punjab"));
				break;	
			default:
				break;
			}
	 	}
}
	
	/**
	 * Returns true if any network whose type name is WIFI or MOBILE, compared case-insensitively,
	 * reports connected. For example, Wi-Fi off with mobile data connected gives true. Networks of
	 * other type names are ignored.
	 */
	private boolean haveNetworkConnection() 
    {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) 
        {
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
	 * A status of true picks batsmen_icon and false picks wicket_icon. The dialog is built on the
	 * given context rather than this activity, and its single OK button uses a listener with no
	 * action, so a click only closes the dialog.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status){
		
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
       
        alertDialog.setIcon((status) ? R.drawable.batsmen_icon : R.drawable.wicket_icon);
        alertDialog.setButton("OK", new OkClickListener());
        alertDialog.show();
    }
    
    class OkClickListener implements DialogInterface.OnClickListener
	{
		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
		
	}
    
    /**
     * Per instance and false by default, so the guard only prevents repeated ad posts within one
     * activity instance.
     */
    boolean showing;

  private Runnable showAdRunnable = new Runnable() {
      public void run() {
    	  
          // loadAd returns at once. showAd is called only from onReceiveAd, so an ad is shown only
          // after a successful load, and a failed load is just logged.
          startAppAd.loadAd(new AdEventListener() {
				@Override
				public void onReceiveAd(Ad ad) {
					Log.d(TAG, "Ad received "+ad.getErrorMessage()); 
					startAppAd.showAd(new AdDisplayListener() {
						
						@Override
						public void adNotDisplayed(Ad ad) {
							
						}
						
						@Override
						public void adHidden(Ad ad) {
							Log.d(TAG, "Ad hidden "+ad.getErrorMessage()); 
						}
						
						@Override
						public void adDisplayed(Ad ad) {
							Log.d(TAG, "Ad displayed "+ad.getErrorMessage()); 
						}
						
						@Override
						public void adClicked(Ad ad) {
							
						}
					}); // show ad after loading
				}
				public void onFailedToReceiveAd(Ad ad) {
					Log.d(TAG, "Ad not received "+ad.getErrorMessage()); 
				}
			});
          // Pauses the main thread for 200 ms, then clears showing so a later post is allowed.
          // This does not wait for the asynchronous load above to finish.
          try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} 
          showing = false;
      }
  };
}
