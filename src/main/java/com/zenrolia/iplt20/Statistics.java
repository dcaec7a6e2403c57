/*
 * Lists statistics categories fetched from a SOAP service. onCreate posts a RefreshRunnable to the
 * handler, and each run starts a Lists task and posts itself again, so the cycle continues until
 * removeCallbacks runs in onDestroy or onBackPressed. Each Lists task shows the progress bar,
 * fetches JSON in the background, fills parallel per-row arrays on the UI thread and binds them to
 * the list view. The name, typecolor and typeid fields carry the last load's rows to
 * StatsItemClickListener, which saves the tapped row's values to shared preferences and opens
 * StatsDetails.
 */
package com.zenrolia.iplt20;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class Statistics extends Fragment {

	private CharSequence mDrawerTitle;
	View rootView;
	Activity mactivity;
	private ProgressBar bar;
	Button teamname;
	Thread thread;
	ListView list;
	private ListView li;
	private TextView txt;
	/**
	 * These SOAP endpoint constants are used by every Lists task.
	 */
	private final String NAMESPACE = "http://tempuri.org/";
	private final String URL = "http://scores.example/IPL2015.asmx";// Replace
																		// your
																		// Url
	private final String SOAP_ACTION = "http://tempuri.org/MST_Statistics";
	private final String METHOD_NAME = "MST_Statistics";
	private String webResponse = "";
	/**
	 * These are JSON key names, used when copying the first row's fields into list1.
	 */
	private String PlayerName = "PlayerName";
	private String TypeColor = "TypeColor";
	private String Name = "Name";
	private String PlayerPhotoPath = "PlayerPhotoPath";
	private String Value = "Value";
	private String TypeValue = "TypeValue";
	private String StatisticsType = "StatisticsType";

	/**
	 * Parallel arrays indexed by list position. They are replaced on each successful parse and
	 * read by StatsItemClickListener.
	 */
	public String[] name;
	public String[] typecolor;
	public String[] typeid;
	/**
	 * A Handler created with no arguments is bound to the looper of the thread that constructs the
	 * fragment, so refresh runs on that thread.
	 */
	Handler handler = new Handler();

	public Statistics() {
		// Public no-argument constructor required for fragment subclasses
		typeid = new String[0];
		name = new String[0];
		typecolor = new String[0];

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.statistics, container, false);

		ActionBar actionbar = getActivity().getActionBar();

		actionbar.setTitle("Statistics");

		actionbar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#223577")));

		return rootView;
	}

	class RefreshRunnable implements Runnable {

		@Override
		public void run() {
			Lists listratings = new Lists();
			listratings.execute();
			// The delay is 30000 * 1000 = 30,000,000 ms, about 8 hours 20 minutes. It still fits
			// in an int.
			handler.postDelayed(refresh, 30000 * 1000);
		}
	}

	Runnable refresh;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Also shows a connectivity toast. When the check passes, any pending refresh is cancelled
		// and a load starts at once.
		if (isOnline() == true) {

			handler.removeCallbacks(refresh);
			Lists listratings = new Lists();
			listratings.execute();
			bar = (ProgressBar) rootView.findViewById(R.id.progressBar);
		}

		refresh = new RefreshRunnable();
		// The first refresh runs when the handler's looper processes this post, not during
		// onCreate.
		handler.post(refresh);
	}

	public void onBackPressed() {
		// With an empty back stack the refresh cycle is stopped. Otherwise the top entry is popped
		// and the refresh keeps running.
		if (getFragmentManager().getBackStackEntryCount() == 0) {
			handler.removeCallbacks(refresh);
		} else {
			getFragmentManager().popBackStack();
		}
	}

	public void onDestroy() {
		// Cancels the pending refresh so no new task starts after the fragment is destroyed.
		handler.removeCallbacks(refresh);
		super.onDestroy();
	}

	public final boolean isOnline() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getActivity()
				.getSystemService(getActivity().CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			// The toast text depends on whether the active network is connected.
			Toast.makeText(getActivity(), "Please Wait...",
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getActivity(), "Plaease Connect Internet",
					Toast.LENGTH_SHORT).show();
		}
		return false;

	}

	private class Lists extends AsyncTask<String, Void, String> {

		protected void onPreExecute() {
			super.onPreExecute();
			// This needs rootView to be inflated already, because it is read here on the UI
			// thread.
			rootView.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
		}

		protected String doInBackground(String... values) {

			// The request has no parameters; the service returns all statistics rows in one JSON
			// string.
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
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
			SoapPrimitive response = null;
			try {
				response = (SoapPrimitive) envelope.getResponse();
			} catch (SoapFault e) {
				e.printStackTrace();
			}
			// No response (e.g. no connection) is handled as invalid JSON
			webResponse = response != null ? response.toString() : "";
			return webResponse;

		}

		@SuppressLint({ "NewApi", "SimpleDateFormat" })
		protected void onPostExecute(String webResponse) {
			// The progress bar is hidden first, whatever the reply was.
			rootView.findViewById(R.id.progressBar).setVisibility(View.GONE);
			JSONArray jsonArray = null;
			// If parsing fails, these local arrays stay empty and the list shows no rows, while
			// name and typecolor keep the previous load's values.
			String[] playername = new String[0];
			String[] value = new String[0];
			String[] typevalue = new String[0];
			String[] playerphotopath = new String[0];
			try {
				jsonArray = new JSONArray(webResponse);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			JSONObject jo = null;

			List<String> list1 = new ArrayList<String>();
			// With 3 rows, jo is row 0, the inner loop fills rows 0 to 2 and leaves i at 3, and
			// the increment makes it 4, which ends the loop. With 0 rows, getJSONObject(0) throws
			// and is caught, every array gets length 0, and i becomes 1.
			for (int i = 0; jsonArray != null && i <= jsonArray.length(); i++) {
				try {
					jo = jsonArray.getJSONObject(i);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}

				if (jsonArray != null) {
					try {
						// Every array is sized to the full row count before any row is read.
						playername = new String[jsonArray.length()];
						value = new String[jsonArray.length()];
						typevalue = new String[jsonArray.length()];
						name = new String[jsonArray.length()];
						typecolor = new String[jsonArray.length()];
						playerphotopath = new String[jsonArray.length()];
						typeid = new String[jsonArray.length()];
						// Reuses the outer counter, so the outer loop runs only once
						for (i = 0; i < jsonArray.length(); i++) {

							playername[i] = jsonArray.getJSONObject(i)
									.getString("PlayerName");
							value[i] = jsonArray.getJSONObject(i).getString(
									"Value");

							typevalue[i] = jsonArray.getJSONObject(i)
									.getString("TypeValue");

							name[i] = jsonArray.getJSONObject(i).getString(
									"Name");

							typecolor[i] = jsonArray.getJSONObject(i)
									.getString("TypeColor");

							playerphotopath[i] = jsonArray.getJSONObject(i)
									.getString("PlayerPhotoPath");

							typeid[i] = jsonArray.getJSONObject(i).getString(
									"StatisticsType");

						}

					} catch (JSONException e1) {
						e1.printStackTrace();
						// A row missing a field ends the fill: only the rows before it are listed.
						playername = Arrays.copyOf(playername, i);
						// break also skips the list1 step and leaves the outer loop.
						break;
					}

				}

				try {
					// Adds the seven fields of row 0 only, because jo was read before the inner
					// loop.
					if (jsonArray != null && jsonArray.length() > 0) {
						list1.add(jo.getString(PlayerName));
						list1.add(jo.getString(Value));
						list1.add(jo.getString(TypeValue));
						list1.add(jo.getString(Name));
						list1.add(jo.getString(TypeColor));
						list1.add(jo.getString(PlayerPhotoPath));
						list1.add(jo.getString(StatisticsType));

					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			list = (ListView) rootView.findViewById(R.id.teamlistview);
			// The adapter receives six arrays indexed by row, and a new click listener is set on
			// each load.
			list.setAdapter(new ListViewAdapterForStatsHome(getActivity(),
					playername, typecolor, name, playerphotopath, value,
					typevalue));
			list.setOnItemClickListener(new StatsItemClickListener());

		}

		class StatsItemClickListener implements ListView.OnItemClickListener {
			/**
			 * Reads the tapped row from the fields of the most recent load. commit writes
			 * synchronously before StatsDetails starts.
			 */
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long l) {

				SharedPreferences dummyname = PreferenceManager.getDefaultSharedPreferences(getActivity());				
				final SharedPreferences.Editor editor = dummyname.edit();
				editor.putString("StatisticsType",typeid[position]);
				editor.putString("TypeName", name[position]);
				editor.putString("TypeColor", typecolor[position]);
				
				editor.commit();				
				Intent intent2 = new Intent(getActivity(), StatsDetails.class);
				startActivity(intent2);
			}

		}

	}
}
