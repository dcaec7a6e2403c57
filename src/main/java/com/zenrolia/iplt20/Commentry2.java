/*
 * Shows second-innings ball-by-ball commentary for the match stored under ScheduleID in default
 * shared preferences, reusing the team1commentry layout. A Handler starts the Lists task at once
 * and repeats it on a fixed delay until back is pressed or the activity is destroyed. Each task
 * posts a ksoap2 SOAP 1.1 request for MST_FullCommentry from a background thread, and the UI
 * thread parses the returned text as a JSON array of Balls, Runs, Players and Description rows for
 * ListViewAdapterForCommentry. If the reply is empty or not a JSON array, "No Commentry Available"
 * is shown instead.
 */
package com.zenrolia.iplt20;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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

public class Commentry2 extends Activity {
	/**
	 * The request element METHOD_NAME lives in NAMESPACE and goes to URL with SOAP_ACTION as the
	 * SOAPAction header.
	 */
	private final String NAMESPACE = "http://tempuri.org/";
	private final String URL = "http://scores.example/IPL2015.asmx";
	private final String SOAP_ACTION = "http://tempuri.org/MST_FullCommentry";
	private final String METHOD_NAME = "MST_FullCommentry";
	private String webResponse = "";
	private String Balls = "Balls";
	private String Runs = "Runs";
	private String Players = "Players";
	private String Description = "Description";
	Button teamname;
	ListView list;
	TextView txt;
	private ProgressBar bar;
	Activity mactivity;
	ProgressDialog progDailog;
	Handler handler = new Handler();
	Runnable refresh;
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.team1commentry);

		// A connected start launches this fetch plus the one from handler.post below, two at once;
		// later timed fetches run without checking connectivity.
		if (isOnline() == true) {
			Lists list = new Lists();
			list.execute();

		}

		// Reloads the commentary every 30 seconds
		refresh = new Runnable() {

			@Override
			public void run() {
				Lists list = new Lists();
				list.execute();
				// Each pass re-posts itself and creates a fresh task, since an AsyncTask may
				// execute only once.
				handler.postDelayed(refresh, 30000);
			}
		};
		handler.post(refresh);

	}

	@Override
	public void onBackPressed() {
		// Without removing the pending runnable, the loop would keep fetching after the user
		// leaves.
		handler.removeCallbacks(refresh);
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacks(refresh);

		super.onDestroy();
	}

	/**
	 * Global.state turns a type with no network info into DISCONNECTED, so a Wi-Fi-only device
	 * with Wi-Fi up still returns true. Connected or connecting on either type gives true and a
	 * "Please Wait" toast; otherwise a disconnected type gives false and "Not Connected"; any
	 * other mix returns false silently.
	 */
	public final boolean isOnline() {
		boolean res = false;
		ConnectivityManager connec = (ConnectivityManager) getBaseContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if ((Global.state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED)
				|| (Global.state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING)
				|| (Global.state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING)
				|| (Global.state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED)) {
			final Toast toast = Toast.makeText(Commentry2.this,
					" Please Wait... ", Toast.LENGTH_LONG);
			toast.show();
			res = true;
		} else if ((Global.state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED)
				|| (Global.state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED)) {
			final Toast toast = Toast.makeText(Commentry2.this,
					" Not Connected ", Toast.LENGTH_LONG);
			toast.show();
			res = false;
		}
		return res;

	}

	private class Lists extends AsyncTask<String, Void, String> {
		ProgressDialog progDailog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			
		}

		@Override
		protected String doInBackground(String... params) {
			// Runs on a background thread; Innings is 2 here, and MatchID comes from the
			// ScheduleID preference, null when that key is absent.
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(Commentry2.this);
			PropertyInfo pi_1 = new PropertyInfo();
			pi_1.setName("MatchID");
			pi_1.setValue(pref.getString("ScheduleID", null));
			pi_1.setType(String.class);
			request.addProperty(pi_1);
			PropertyInfo pi_2 = new PropertyInfo();
			pi_2.setName("Innings");
			pi_2.setValue(2);
			pi_2.setType(Integer.class);
			request.addProperty(pi_2);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			try {
				androidHttpTransport.call(SOAP_ACTION, envelope);

			} catch (IOException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			}
			// Transport and XML errors above are only logged; when getResponse yields null,
			// webResponse becomes "", and new JSONArray("") throws, which ends in the empty
			// message.
			SoapPrimitive response = null;
			try {
				response = (SoapPrimitive) envelope.getResponse();
			} catch (SoapFault e) {
				e.printStackTrace();
			}
			webResponse = response != null ? response.toString() : "";
			return webResponse;

		}

		@SuppressLint({ "NewApi", "SimpleDateFormat" })
		@Override
		protected void onPostExecute(String result) {
			JSONArray jsonarray = null;

			String[] balls = {};
			String[] runs = {};
			String[] player = {};
			String[] description = {};
			try {
				jsonarray = new JSONArray(result);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			JSONObject jsonobj = null;

			List<String> fields = new ArrayList<String>();
			// Although written as a loop, the body executes once: the inner loop shares i and ends
			// at the row count n, so i++ makes i <= n false. Two rows: i is 0, becomes 2 after the
			// fill, then 3, and the loop stops. No rows: getJSONObject(0) throws and is logged,
			// nothing is filled, and the list is not built.
			for (int i = 0; jsonarray != null && i <= jsonarray.length(); i++) {
				try {
					jsonobj = jsonarray.getJSONObject(i);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				try {
					if (jsonarray != null) {
						balls = new String[jsonarray.length()];
						runs = new String[jsonarray.length()];
						player = new String[jsonarray.length()];
						description = new String[jsonarray.length()];

						for (i = 0; i < jsonarray.length(); i++) {
							balls[i] = jsonarray.getJSONObject(i).getString(
									"Balls");
							runs[i] = jsonarray.getJSONObject(i).getString(
									"Runs");
							player[i] = jsonarray.getJSONObject(i).getString(
									"Players");
							description[i] = jsonarray.getJSONObject(i)
									.getString("Description");

						}
					}

				} catch (JSONException e) {
					e.printStackTrace();
					// A row missing a field ends the fill: only the rows before it are listed.
					balls = Arrays.copyOf(balls, i);
					break;
				}
				try {
					if (jsonarray != null && jsonarray.length() > 0) {
						// Only the first row lands here, because jsonobj was fetched while i was
						// still 0.
						fields.add(jsonobj.getString(Balls));
						fields.add(jsonobj.getString(Runs));
						fields.add(jsonobj.getString(Players));
						fields.add(jsonobj.getString(Description));
						
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			if (jsonarray != null && jsonarray.length() > 0) {
				list = (ListView) findViewById(R.id.teamlistview);
				// Column order for the adapter is balls, player, description, runs, unlike the
				// declaration order above.
				ListViewAdapterForCommentry adapter = new ListViewAdapterForCommentry(
						Commentry2.this, balls, 
						player, description, runs);

				list.setAdapter(adapter);
			} else {

				txt = (TextView) findViewById(R.id.empty);
				txt.setText("No Commentry Available");
				
			}

		}
	}

}
