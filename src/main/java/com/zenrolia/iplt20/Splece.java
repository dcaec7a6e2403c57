/*
 * Shows a full-screen splash, prepares the local database and, when a network connection is
 * active, runs a background task that fetches match results from a SOAP service. The task converts
 * each JSON row into a Respons_datatype and hands the whole batch to the database object's
 * insert_resent_result. A separate thread waits 3 seconds and then starts the next activity
 * without waiting for that fetch. onPause finishes this activity once the next screen covers it.
 * The fetch task can still deliver its results afterwards and writes through the same database
 * field.
 */
package com.zenrolia.iplt20;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Splash screen. It opens the local database, refreshes stored match results when a connection is
 * active, and starts the "com.zenrolia.iplt20.START" activity after 3 seconds.
 */
public class Splece extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; Android throws if they are
		// requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splece);

		// The application context outlives this activity, which finishes as soon as it is paused.
		database = new Test(this.getApplicationContext());
		try {
			// An IOException from createDataBase skips openDatabase and is only printed, so
			// startup, the fetch and the timer still go ahead.
			database.createDataBase();
			database.openDatabase();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// These start as empty arrays so they are never null when ScheduleItemClickListener reads
		// them by position.
		scheduleid = new String[0];
		matchno = new String[0];
		result = new String[0];
		team1innings = new String[0];
		team2innings = new String[0];
		team1 = new String[0];
		team2 = new String[0];
		// Only a connected active network starts the fetch. When offline, the stored results stay
		// as they were and the splash still advances after its delay.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {

			Lists listratings = new Lists();
			listratings.execute("");
		}
		// Because the activity is started in finally, it starts even if the sleep is interrupted.
		// The delay is fixed and does not depend on the fetch.
		final Thread timer = new Thread() {

			public void run() {
				try {
					sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					Intent i = new Intent("com.zenrolia.iplt20.START");
					startActivity(i);
				}
			}
		};
		timer.start();
	}

	@Override
	protected void onPause() {
		// Finishing here removes the splash from the back stack, so Back from the next screen does
		// not return to it.
		super.onPause();
		finish();
	}

	private class Lists extends AsyncTask<String, Void, String> {

		protected void onPreExecute() {
			super.onPreExecute();

		}

		/**
		 * Runs off the UI thread. It sends an MST_Result request with no parameters over SOAP 1.1
		 * and returns the reply text, which onPostExecute then receives.
		 */
		protected String doInBackground(String... values) {
			final String NAMESPACE = "http://tempuri.org/";
			final String URL = "http://scores.example/IPL2015.asmx";// Replace
																	// your Url
			final String SOAP_ACTION = "http://tempuri.org/MST_Result";
			final String METHOD_NAME = "MST_Result";

			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			// With dotNet set, ksoap2 formats the request the way ASMX web services expect.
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
				// The cast expects the reply to be a single primitive that carries the JSON text.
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
			
			JSONArray jsonArray = null;
			try {
				jsonArray = new JSONArray(webResponse);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			if (jsonArray != null) {
				try {
					// A new list is made on each run, so only this batch is handed to the
					// database.
					List_result = new ArrayList<Respons_datatype>();
					for (int i = 0; i < jsonArray.length(); i++) {
						Respons_datatype db = new Respons_datatype();
						db.setMacth_date(jsonArray.getJSONObject(i).getString(
								"Matchdate1"));
						db.setMacth_no1(jsonArray.getJSONObject(i).getString(
								"MatchNo"));
						// The time and date are joined with a comma and a space, for example a
						// MatchGMT of "19:30" becomes "19:30, " followed by Matchdate1.
						db.setTimedate(jsonArray.getJSONObject(i).getString(
								"MatchGMT")
								+ ", "
								+ jsonArray.getJSONObject(i).getString(
										"Matchdate1"));

						db.setScore1(jsonArray.getJSONObject(i).getString(
								"Team1Scores"));
						db.setScore2(jsonArray.getJSONObject(i).getString(
								"Team2Scores"));
						// Eight full names are mapped to a short city name. Any other Team1Name
						// leaves team1 unset, and the Team2Name switch below follows the same
						// rule.
						switch (jsonArray.getJSONObject(i)
								.getString("Team1Name")) {
						case "Kings XI Punjab":
							db.setTeam1("Punjab");
							break;
						case "Rising Pune Supergiants":
							db.setTeam1("Pune");
							break;
						case "Royal Challengers Bangalore":
							db.setTeam1("Bangalore");
							break;
						case "Sunrisers Hyderabad":
							db.setTeam1("Hyderabad");
							break;
						case "Kolkata Knight Riders":
							db.setTeam1("Kolkata");
							break;
						case "Delhi Daredevils":
							db.setTeam1("Delhi");
							break;
						case "Mumbai Indians":
							db.setTeam1("Mumbai");
							break;
						case "Gujarat Lions":
							db.setTeam1("Gujarat");
							break;
						}
						switch (jsonArray.getJSONObject(i)
								.getString("Team2Name")) {
						case "Kings XI Punjab":
							db.setTeam2("Punjab");
							break;
						case "Rising Pune Supergiants":
							db.setTeam2("Pune");
							break;
						case "Royal Challengers Bangalore":
							db.setTeam2("Bangalore");
							break;
						case "Sunrisers Hyderabad":
							db.setTeam2("Hyderabad");
							break;
						case "Kolkata Knight Riders":
							db.setTeam2("Kolkata");
							break;
						case "Delhi Daredevils":
							db.setTeam2("Delhi");
							break;
						case "Mumbai Indians":
							db.setTeam2("Mumbai");
							break;
						case "Gujarat Lions":
							db.setTeam2("Gujarat");
							break;
						}
						// Logs every row's raw result at error level.
						Log.e("winner team ", ""
								+ jsonArray.getJSONObject(i).getString(
										"MatchResult1"));
						// The first two characters of the result pick which code to replace. For
						// example, "KKR won by 7 wickets" becomes "Kolkata won by 7 wickets". An
						// unlisted prefix, or a result shorter than two characters (a match not
						// yet played), leaves the winner unset.
						switch (jsonArray.getJSONObject(i)
								.getString("MatchResult1").substring(0, Math.min(2, jsonArray
										.getJSONObject(i).getString("MatchResult1").length()))) {
						// For MI, DD and GL the two-letter prefix is the whole code, so "DD won by
						// 4 runs" becomes "Delhi won by 4 runs". The other cases replace a longer
						// code, so a result starting "KX" without the full "KXIP" stays unchanged.
						case "KX":
							db.setWinnerteam(jsonArray
									.getJSONObject(i)
									.getString(
											"MatchResult1")
									.replace(
											"KXIP",
											"Punjab"));
							break;
						case "RC":
							db.setWinnerteam(jsonArray
									.getJSONObject(i)
									.getString(
											"MatchResult1")
									.replace(
											"RCB",
											"Bangalore"));
							break;
						case "MI":
							db.setWinnerteam(jsonArray
									.getJSONObject(i).getString("MatchResult1")
									.replace("MI", "Mumbai"));
							break;
						case "SR":
							db.setWinnerteam(jsonArray
									.getJSONObject(i)
									.getString(
											"MatchResult1")
									.replace(
											"SRH",
											"Hyderabad"));
							break;
						case "DD":
							db.setWinnerteam(jsonArray
									.getJSONObject(i).getString("MatchResult1")
									.replace("DD", "Delhi"));
							break;
						case "KK":
							db.setWinnerteam(jsonArray
									.getJSONObject(i)
									.getString(
											"MatchResult1")
									.replace(
											"KKR",
											"Kolkata"));
							break;
						case "GL":
							db.setWinnerteam(jsonArray
									.getJSONObject(i).getString("MatchResult1")
									.replace("GL", "Gujarat"));
							break;
						case "RP":
							db.setWinnerteam(jsonArray
									.getJSONObject(i).getString("MatchResult1")
									.replace("RPS", "Pune"));
							break;
						}
						List_result.add(db);

					}
					Log.e("List_result size ", "" + List_result.size());
					// An empty JSON array still reaches this call, with an empty list.
					database.insert_resent_result(List_result);

				} catch (JSONException e1) {
					e1.printStackTrace();
					Log.e("Error is : ", "" + e1.toString());
				}

			}

			// A parse failure, which leaves jsonArray null, and an empty array both end up here.
			// Only the empty array has also called insert_resent_result.
			if (jsonArray == null || jsonArray.length() <= 0) {
				Log.e("null data ", "null datdaa");

			}

		}

		/**
		 * Writes the chosen row's values from the parallel arrays under fixed preference keys.
		 * commit writes synchronously, so they are saved before MatchReport starts.
		 */
		class ScheduleItemClickListener implements
				AdapterView.OnItemClickListener {
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long l) {

				SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Splece.this);				
				final SharedPreferences.Editor editor = preferences.edit();
				editor.putString("ScheduleID", scheduleid[position]);
				editor.putString("Team1Innings", team1innings[position]);
				editor.putString("Team2Innings", team2innings[position]);
				// For example, matchno "12" with result "Team won" is stored as "12 Match - Team
				// won".
				editor.putString("Match", matchno[position] + " Match"
						+ " - " + result[position]);

				editor.putString("team1scorecard", team1[position]);
				editor.putString("team2scorecard", team2[position]);
				
				editor.commit();				
				Intent intent2 = new Intent(Splece.this, MatchReport.class);
				startActivity(intent2);
			}

		}
	}

	/**
	 * Holds the last reply text, which is written on the background thread.
	 */
	private String webResponse;

	public String[] result;
	public String[] team1innings;
	public String[] team2innings;
	public String[] team1;
	public String[] team2;
	public String[] scheduleid;
	/**
	 * Static, so one array is shared by every Splece instance and is reset to empty on each
	 * onCreate.
	 */
	public static String[] matchno;
	/**
	 * Holds the batch parsed by the most recent onPostExecute.
	 */
	List<Respons_datatype> List_result;
	Test database;
	Runnable refresh;
	Thread thread;
}
