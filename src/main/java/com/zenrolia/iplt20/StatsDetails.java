/*
 * Shows one statistics ranking as a list. The statistics type saved under "StatisticsType" in the
 * default SharedPreferences is sent to a SOAP web service, and the JSON array it returns is split
 * into per-field string arrays that feed ListViewAdapterForStatsDetails. onCreate sets the action
 * bar title from the saved "TypeName", schedules an interstitial ad two seconds later and then
 * starts the Lists task. Lists makes the network call off the UI thread in doInBackground and
 * builds the list on the UI thread in onPostExecute, so the ListView must be looked up before the
 * task starts. Tapping the action bar icon goes back.
 */
package com.zenrolia.iplt20;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Activity for the statistics detail screen; its fields also hold the SOAP endpoint settings that
 * the Lists task reads.
 */
public class StatsDetails extends Activity {
	
	/**
	 * Ad object tied to this activity; it is loaded and shown only from showAdRunnable.
	 */
	private StartAppAd startAppAd = new StartAppAd(StatsDetails.this);
	/**
	 * Keeps a second ad display from being scheduled while one is pending; onCreate sets it and
	 * showAdRunnable clears it.
	 */
	boolean showing;
	String TAG;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ad SDK is initialised with the ids from string resources before any ad is loaded.
		StartAppAd.init(this, getString(R.string.startapp_dev_id), getString(R.string.startapp_app_id));
		setContentView(R.layout.statsdetail);
		if (!showing) {
			showing = true;
			// The Handler is created on the UI thread in onCreate, so the ad load starts there two
			// seconds later.
			new Handler().postDelayed(showAdRunnable, 2000);
		}
		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		ActionBar actionbar = getActionBar();
		// The title comes from the "TypeName" preference written elsewhere; when it is absent, the
		// default passed here is null.
		actionbar.setTitle(pref.getString("TypeName", null));
	    actionbar.setIcon(R.drawable.back_indicat);
	    actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2F5498")));
		// Makes the icon clickable, so onOptionsItemSelected receives android.R.id.home.
		getActionBar().setHomeButtonEnabled(true);
		// Must be bound before the task starts, since onPostExecute sets the adapter on this
		// field.
		list=(ListView)findViewById(R.id.teamlistview);
		new Lists().execute("");

	}
	private Runnable showAdRunnable = new Runnable() {
		@Override
		public void run() {
			// loadAd is asynchronous; showAd is called only from onReceiveAd, so an ad is shown
			// only after it has loaded, and a failed load is only logged.
			StatsDetails.this.startAppAd.loadAd(new AdEventListener() {
				@Override
				public void onReceiveAd(Ad arg0) {
					Log.d(TAG,"Ad received " + arg0.getErrorMessage());
					StatsDetails.this.startAppAd.showAd( new AdDisplayListener() {
						@Override
						public void adNotDisplayed(Ad arg0) {
							
						}
						@Override
						public void adHidden(Ad arg0) {
							Log.d(TAG,"Ad hidden " + arg0.getErrorMessage());
						}
						@Override
						public void adDisplayed(Ad arg0) {
							Log.d(TAG,"Ad displayed " + arg0.getErrorMessage());
						}
						@Override
						public void adClicked(Ad arg0) {
							
						}
					});
				}
				@Override
				public void onFailedToReceiveAd(Ad arg0) {
					Log.d(TAG,"Ad not received " + arg0.getErrorMessage());
				}
			});
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Clearing the flag lets a later onCreate schedule a new ad.
			showing = false;
		}
	};
	ListView list;
	Button teamname;
	public String []  scheduleid = {};
	Activity mactivity ;
	/**
	 * Namespace, endpoint, SOAP action and method name together select the
	 * MST_StatisticsByStatisticsType operation and must agree with each other.
	 */
	private final String NAMESPACE = "http://tempuri.org/";
	private final String URL = "http://ipl-service.example/IPL2015.asmx";
	private final String SOAP_ACTION = "http://tempuri.org/MST_StatisticsByStatisticsType";
	private final String METHOD_NAME = "MST_StatisticsByStatisticsType";
	private String webResponse ="";
	private String PlayerName ="PlayerName";
	private String TypeColor ="TypeColor";
	private String PlayerPhotoPath ="PlayerPhotoPath";
	private String Value ="Value";
	private String TypeValue ="TypeValue";
	private String Matches ="Matches";
	/**
	 * Returns true with a "Please Wait..." toast when the mobile or Wi-Fi state reported by
	 * Global.state is CONNECTED or CONNECTING. If neither is, and either one is DISCONNECTED, it
	 * shows "Not Connected" and returns false. Any other combination returns false without a
	 * toast.
	 */
	public final boolean isOnline() 
	{
		getBaseContext();
		boolean res =false;
		ConnectivityManager connec = (ConnectivityManager)getSystemService(getBaseContext().CONNECTIVITY_SERVICE);
		if ( Global.state(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTED ||
				Global.state(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTING ||
				Global.state(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTING ||
				Global.state(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTED ) 
		{       
			Toast.makeText(this," Please Wait... ", Toast.LENGTH_LONG).show();
			res= true;		
		} 
		else if (
				Global.state(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.DISCONNECTED ||
				Global.state(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.DISCONNECTED ) 
		{                  
			Toast.makeText(this," Not Connected ", Toast.LENGTH_LONG).show();
			res= false;
			
		} 
		return res;
	}
	private class Lists extends AsyncTask<String, Void, String> 
	{
		ProgressDialog progDailog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String... scheduleid) {
			// The request has one string property, StatisticsType, read from preferences; when the
			// preference is unset, null is sent.
			SoapObject  request = new SoapObject(NAMESPACE,METHOD_NAME);
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(StatsDetails.this);
			PropertyInfo fromProp2 = new PropertyInfo();
			fromProp2.setName("StatisticsType");
			fromProp2.setValue(pref.getString("StatisticsType", null));
			fromProp2.setType(String.class);
			request.addProperty(fromProp2);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// Makes ksoap2 serialise the envelope in the form an ASP.NET .asmx service expects.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			// Transport and XML parse errors are only logged, and execution continues to read
			// whatever response the envelope holds.
			try {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			} catch (IOException e) {
				
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				
				e.printStackTrace();
			}
			SoapPrimitive response = null;
			try {
				// The service returns the JSON text as a single primitive value.
				response = (SoapPrimitive) envelope.getResponse();
			} catch (SoapFault e) {
				
				e.printStackTrace();
			}
			// No response (e.g. no connection) is handled as invalid JSON
			webResponse = response != null ? response.toString() : "";
			return webResponse;
		}
		@Override
		@SuppressLint({ "NewApi", "SimpleDateFormat" })
		protected void onPostExecute(String webResponse) {
			JSONArray jsonArray = null;
			// The arrays start empty, so when the text is not a JSON array, jsonArray stays null,
			// the loop is skipped and the adapter gets zero rows.
			String [] playername = {};
			String [] matches = {};
			String [] value = {};
			String [] typecolor = {};
			String [] typevalue = {};
			String [] playerphotopath = {};
			try {
				jsonArray = new JSONArray(webResponse);
			} catch (JSONException e) {

				e.printStackTrace();
			}
			JSONObject jo = null ;
			List <String> list1 = new ArrayList<String>();
				// For a 3-element array, the first pass reads element 0 into jo, and the inner
				// loop below fills indexes 0 to 2, leaving i at 3. The i++ here then makes it 4,
				// so the body runs once. For an empty array, i=0 passes the <= test,
				// getJSONObject(0) throws and is logged, the arrays get length 0, and the loop
				// ends at i=1.
				for(int i=0;jsonArray!=null && i<=jsonArray.length();i++)
				{
					try {
						jo= jsonArray.getJSONObject(i);
						
						
					} catch (JSONException e) {
						e.printStackTrace();
					} 

					if(jsonArray!=null ) 
					{
						try {
							// All six arrays are sized to the element count and filled by index,
							// so entry k of each array comes from element k.
							playername = new String[jsonArray.length()];
							matches = new String[jsonArray.length()];
							value = new String[jsonArray.length()];
							typecolor = new String[jsonArray.length()];
							typevalue = new String[jsonArray.length()];
							playerphotopath = new String[jsonArray.length()];
							for(i = 0; i<jsonArray.length(); i++) 
								{
									// getString throws JSONException when the key is absent, which
									// jumps to the catch with i at the failing row.
									playername[i] = jsonArray.getJSONObject(i).getString("PlayerName");
									matches[i]= jsonArray.getJSONObject(i).getString("Matches");
									value[i] = jsonArray.getJSONObject(i).getString("Value");
									typecolor[i] = jsonArray.getJSONObject(i).getString("TypeColor");
									typevalue[i] = jsonArray.getJSONObject(i).getString("TypeValue");
									playerphotopath[i] = jsonArray.getJSONObject(i).getString("PlayerPhotoPath");
								}
						} catch (JSONException e) {
							
							e.printStackTrace();
							// A row missing a field ends the fill: only the rows before it are
							// listed.
							playername = Arrays.copyOf(playername, i);
							// The break also leaves the outer for loop, so the per-row step below
							// is skipped for this pass.
							break;
						}
					}
				
					try {
						if (jsonArray.length() > 0)
						{
							list1.add(jo.getString(PlayerName));
							list1.add(jo.getString(Matches));
							list1.add(jo.getString(Value));
							list1.add(jo.getString(TypeColor));
							list1.add(jo.getString(TypeValue));
							list1.add(jo.getString(PlayerPhotoPath));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			// The arrays are passed in a fixed order (names, colours, photo paths, values, type
			// values, matches), which must match the adapter constructor's parameters.
			list.setAdapter(new ListViewAdapterForStatsDetails
			(StatsDetails.this, playername, typecolor,playerphotopath,value,typevalue,matches));
		}

	}
	/** Handle action bar item clicks here. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        
    	switch (item.getItemId()) {
    	
        case android.R.id.home:
            // app icon in action bar clicked; go back.
            this.onBackPressed();
         
            // Returning true marks the home click as handled.
            return true;
        default:
            // Any other item gets the Activity's default handling.
            return super.onOptionsItemSelected(item);
        }
    }

}
