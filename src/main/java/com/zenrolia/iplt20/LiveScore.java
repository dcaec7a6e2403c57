/*
 * Shows the current match on a live score screen by polling a SOAP web service every 30 seconds.
 * Each poll runs a Lists1 AsyncTask. Its doInBackground calls the LiveScore operation and returns
 * the string reply. Its onPostExecute parses that reply as a JSON array, takes its last object,
 * fills the score, status, batsmen and bowler views, and wires the share and scorecard buttons.
 * Match id, team names, innings and result text are also written to default SharedPreferences for
 * other screens. The refresh Runnable reposts itself on the handler until onDestroy, or
 * onBackPressed with an empty back stack, removes it.
 */
package com.zenrolia.iplt20;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;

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

public class LiveScore extends Fragment {

	View rootView;
	public static final String POSITION_KEY = "FragmentPositionKey";
	/**
	 * The args are only attached as fragment arguments; nothing in this class reads them back.
	 */
	public static LiveScore newInstance(Bundle args) {
		LiveScore fragment = new LiveScore();
		fragment.setArguments(args);
		return fragment;
	}
	/**
	 * The request element and the SOAPAction header are built from these values, so they must
	 * match the operation the service at WSURL exposes.
	 */
	private final String NAMESPACE = "http://tempuri.org/";
	private final String WSURL = "http://scores.example/IPL2015.asmx";
	private final String SOAP_ACTION = "http://tempuri.org/LiveScore";
	private final String METHOD_NAME = "LiveScore";
	private String webResponse = "";
	Handler handler = new Handler();
	Runnable refresh;
	/**
	 * These fields hold the JSON key names that onPostExecute passes to getString on the match
	 * object.
	 */
	private String MatchID = "MatchID";
	private String LiveMatch = "LiveMatch";
	private String TeamScores = "TeamScores";
	private String TeamName = "TeamName";
	private String MatchLayout = "MatchLayout";
	private String AuctionDate = "AuctionDate";
	private String AuctionTime = "AuctionTime";
	private String AuctionTital = "AuctionTital";
	private String Partnership = "Partnership";
	private String AppName = "AppName";
	private String Team1Inning = "Team1Inning";
	private String Team2Inning = "Team2Inning";
	private String TeamName1 = "TeamName1";
	private String Teams = "Teams";
	private String TeamName2 = "TeamName2";
	private String Team1Logo = "Team1Logo";
	private String Team2Logo = "Team2Logo";
	private String Team1Score = "Team1Score";
	private String Team1Over = "Team1Over";
	private String Team2Score = "Team2Score";
	private String Team2Over = "Team2Over";
	private String MatchResult = "MatchResult";
	private String Batsmen1 = "Batsmen1";
	private String Batsmen2 = "Batsmen2";
	private String Bowler1 = "Bowler1";
	private String Bowler2 = "Bowler2";
	private String Team1Scores = "Team1Scores";
	private String Team2Scores = "Team2Scores";
	public String Team1Name;
	public String Team2Name;
	Button teamname;
	TextView four;
	TextView sixes;
	public Integer totalfour = 0;
	public Integer totalsix = 0;
	public String commentryrun = "";
	private String Balls = "Balls";
	private String Description = "Description";
	private String Overs = "Overs";
	private String Runs = "Runs";
	private String Players = "Players";
	public String subject;
	public String message;

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	public String ScheduleID;

	private TextView parnership;
	private TextView parnership1;
	private TextView daysleft;
	SharedPreferences.Editor editor;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.live_score, container, false);
		ActionBar ab=getActivity().getActionBar();
		ab.setTitle("Live Score");
		// The first fetch starts only when a network is connected. The refresh Runnable posted
		// below runs a fetch right away without that check, and then runs one every 30000 ms.
		if(isOnline()) {
			Log.e("helojksadjadjaldjsalkdjlkadja", "ggggggggggggggggggggggg");
			new Lists1().execute();
		}
		refresh = new Runnable(){
			public void run(){
				new Lists1().execute();  
				handler.postDelayed(refresh, 30000);
			}
		};
		handler.post(refresh);
		return rootView;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("helojksadjadjaldjsalkdjlkadja","jdjkdkhdadjlkadjlka");
		// getActivity() is already non-null here because a fragment is attached before onCreate
		// runs, so isOnline can reach the connectivity service.
		if(isOnline()) {
			Log.e("helojksadjadjaldjsalkdjlkadja", "ggggggggggggggggggggggg");
			new Lists1().execute();
		}
		refresh = new Runnable(){
			public void run(){
				new Lists1().execute();  
				handler.postDelayed(refresh, 30000);
			}
		};
		handler.post(refresh);
	}
	/**
	 * This is not a Fragment lifecycle callback and runs only if the host activity calls it. With
	 * an empty back stack it stops polling. Otherwise it pops one entry and leaves polling
	 * running.
	 */
	public void onBackPressed() {

		int n = getFragmentManager().getBackStackEntryCount();

		if (n == 0){ // If there are no fragments on the stack,
			handler.removeCallbacks(refresh); // stop the runnable
		}
		else
			getFragmentManager().popBackStack(); // let the fragment manager handle back-stepping
	}
	public void onDestroy(){
		// Dropping the pending refresh stops the loop from starting new fetches after the fragment
		// is gone.
		handler.removeCallbacks(refresh); // stop the runnable
		super.onDestroy();
	}
	private class Lists1 extends AsyncTask<String, Void, String> {
		ProgressDialog progDailog;

		/**
		 * A spinner dialog is shown for each fetch. Making it cancelable lets the user dismiss it,
		 * but the task still runs and later calls dismiss on it.
		 */
		protected void onPreExecute() {
			super.onPreExecute();
			progDailog = new ProgressDialog(getActivity());
			progDailog.setMessage("Loading...");
			progDailog.setIndeterminate(false);
			progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progDailog.setCancelable(true);
			progDailog.show();
		}

		@Override
		protected String doInBackground(String... urls) {
			// The request carries no properties, so the operation is called without parameters.
			// Setting dotNet to true shapes the envelope the way an ASP.NET .asmx service expects.
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			SharedPreferences settings = PreferenceManager
					.getDefaultSharedPreferences(getActivity());

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(WSURL);

			// Transport and XML errors are only logged, and the code then goes on to read whatever
			// response the envelope holds.
			try {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			}
			SoapPrimitive response = null;

			// Casting to SoapPrimitive means the reply must be a single string value, which is
			// treated as JSON text.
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
			progDailog.dismiss();
			JSONArray jsonArray = null;
			try {
				// A malformed reply, or the empty string used when there was no response, throws
				// JSONException and leaves jsonArray null, so the loop below never runs.
				jsonArray = new JSONArray(webResponse);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			JSONObject jo = null;

			// Each element overwrites jo, so after the loop jo is the last object. In a reply of
			// three matches, only the third is shown. An element that fails to parse leaves jo
			// holding the previous one.
			for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {

				try {
					jo = jsonArray.getJSONObject(i);

				} catch (JSONException e) {

					e.printStackTrace();
				}
			}
			// Nothing to show: no match in the reply, or the screen was left while it ran.
			if (jo == null || getActivity() == null) {
				return;
			}
			l2 = (LinearLayout) rootView.findViewById(R.id.maintoppart);
			l2.setVisibility(View.VISIBLE);

			// Each key is read in its own try block, so a missing key skips only its own view or
			// preference.
			try {
				ScheduleID = jo.getString(MatchID);
				// commit writes synchronously, so the MatchID is saved before the views below are
				// filled; each poll replaces it.
				editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
				editor.putString("MatchID", String.valueOf(ScheduleID));
				editor.commit();
			} catch (JSONException e) {
				e.printStackTrace();
			}

			team1 = (TextView) rootView.findViewById(R.id.team1name);
			try {
				Team1Name = jo.getString(TeamName1);
				editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
				editor.putString("team1scorecard", String.valueOf(Team1Name));
				editor.commit();
				// A reply with TeamName "mi" and TeamScores "180/5" shows "MI - 180/5". TeamName1
				// is stored separately under team1scorecard.
				team1.setText(jo.getString(TeamName).toUpperCase() + " - "
						+ jo.getString(TeamScores).toUpperCase());

			} catch (JSONException e) {

				e.printStackTrace();
			}
			try {
				Team2Name = jo.getString(TeamName2);
				editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
				editor.putString("team2scorecard", String.valueOf(Team2Name));
				editor.commit();
			} catch (JSONException e) {

				e.printStackTrace();
			}
			try {
				editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
				// Stored as LiveMatch and MatchResult joined by " - ", for example "Match 12 - Won
				// by 5 runs".
				editor.putString("Match", jo.getString(LiveMatch)+" - "+jo.getString(MatchResult)+"");
				editor.commit();

			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
				editor.putString("Team1Inning", jo.getString(Team1Inning));
				editor.commit();

			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
				editor.putString("Team2Inning", jo.getString(Team2Inning));
				editor.commit();

			} catch (JSONException e) {
				e.printStackTrace();
			}
			daysleft = (TextView) rootView.findViewById(R.id.matchstatus);
			try {
				daysleft.setText(jo.getString(Teams));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			btnShare = (Button) rootView.findViewById(R.id.btnShareScore);
			matchresult = (TextView) rootView.findViewById(R.id.matchresult);

			// message and subject are fields read when the share button is clicked. A share
			// therefore sends the text from the latest poll in which both reads succeeded.
			try {
				message = jo.getString(TeamName).toString() + " - "
						+ jo.getString(TeamScores).toString() + ", "
						+ jo.getString(MatchResult).toString();
				;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				subject = jo.getString(TeamName1).toString() + " vs "
						+ jo.getString(TeamName2).toString()+" Match Score";
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// setOnClickListener replaces the previous listener, so repeated polls leave one share
			// handler on the button.
			btnShare.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// ACTION_SEND with text/plain, wrapped in a chooser, lets the user pick any
					// app that accepts shared text.
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					String shareBody = message;
					
					sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,subject);
					sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
					startActivity(Intent.createChooser(sharingIntent, "Share via"));
					
				}
			});
			;
			try {
				if (jo.getString(MatchResult).contains("")) {

					// The scorecard button is made visible here and nothing hides it again, so it
					// stays visible on later polls.
					btnRefresh = (Button) rootView.findViewById(R.id.btnScorecard);
					btnRefresh.setVisibility(View.VISIBLE);
					matchresult.setText(jo.getString(MatchResult));
					btnRefresh.setOnClickListener(new MatchDetailsClickListener());
				}
			} catch (JSONException e) {

				e.printStackTrace();
			}
			// The batsmen and bowler strings are shown exactly as the service sends them, one
			// string per view.
			batsmen1 = (TextView) rootView.findViewById(R.id.batsmen1);

			try {

				batsmen1.setText(jo.getString(Batsmen1));

			} catch (JSONException e) {
				e.printStackTrace();
			}
			batsmen2 = (TextView) rootView.findViewById(R.id.batsmen2);
			try {
				batsmen2.setText(jo.getString(Batsmen2));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			bowler1 = (TextView) rootView.findViewById(R.id.bowler1);
			try {

				bowler1.setText(jo.getString(Bowler1));

			} catch (JSONException e) {
				e.printStackTrace();
			}
			bowler2 = (TextView) rootView.findViewById(R.id.bowler2);
			try {
				bowler2.setText(jo.getString(Bowler2));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			;

		}

		class MatchDetailsClickListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {
				// The activity is started from the hosting activity's context and gets no extras.
				startActivity(new Intent(getActivity(), MatchDetails.class));
			}
		}
	}

	Button btnRefresh;
	Button btnShare;
	LinearLayout l1;
	LinearLayout l2;
	LinearLayout l3;
	ListView list;
	ListView list2;
	private TextView matchresult;
	private TextView team1over;
	private TextView team2over;
	private TextView txt;
	private TextView team1score;
	private TextView team2score;
	private TextView team1;
	private TextView team2;
	private TextView bowler1;
	private TextView bowler2;
	private TextView batsmen1;
	private TextView batsmen2;
	ImageView imgteam1logo;
	ImageView imgteam2logo;

	/**
	 * getActivity() must be non-null, so this works only while the fragment is attached. It
	 * reports whether an active network is connected, not whether the web service can be reached.
	 */
	public final boolean isOnline() {
		ConnectivityManager conMgr = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}
}
