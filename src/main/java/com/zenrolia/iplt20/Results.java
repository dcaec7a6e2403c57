/*
 * Lists match results fetched from a SOAP web service and opens a match report when a row is
 * tapped. The Lists AsyncTask calls the MST_Result operation off the UI thread and parses the
 * returned string as a JSON array. Its onPostExecute fills parallel per-match arrays that feed
 * ListViewAdapterForResults. Tapping a row copies that match's ids, innings, label and team codes
 * into default shared preferences, which ResultScoreCard later reads, and then starts MatchReport.
 * A Handler-driven refresh runnable reruns the task and reposts itself until onDestroy or
 * onBackPressed removes it.
 */
package com.zenrolia.iplt20;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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
import android.widget.AdapterView.OnItemClickListener;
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

public class Results extends Fragment {
	 
	/**
	 * These four values give the SOAP namespace, endpoint, action and operation name that
	 * doInBackground sends with each request.
	 */
	private final String NAMESPACE = "http://tempuri.org/";
	private final String URL = "http://ipl-feed.example/IPL2015.asmx";
	private final String SOAP_ACTION = "http://tempuri.org/MST_Result";
	private final String METHOD_NAME = "MST_Result";
	 
	private String webResponse = "";
	/**
	 * Each of these fields holds its own name, which is also the JSON key used when row 0's fields
	 * are read into the local list in onPostExecute.
	 */
	private String Team1 = "Team1";
	private String Team2 = "Team2";
	private String Team1Name = "Team1Name";
	private String Team2Name = "Team2Name";
	private String ScheduleID = "ScheduleID";
	private String MatchID = "MatchID";
	private String Matchdate = "Matchdate";
	private String Matchmonth = "Matchmonth";
	private String Matchday = "Matchday";
	private String MatchNo = "MatchNo";
	private String MatchGMT = "MatchGMT";
	private String Matchdate1 ="Matchdate1";
	private String Stadium="Stadium";
	private String MatchResult1="MatchResult1";
	private String MatchResult2="MatchResult2";
	private String Team1Color = "Team1Color";
	private String Team2Color = "Team2Color";
	private String Team1Scores = "Team1Scores";
	private String Team2Scores = "Team2Scores";
	private String Team1Inning = "Team1Inning";
	private String Team2Inning = "Team2Inning";

	/**
	 * Parallel arrays indexed by row position, reassigned on each parse and read by the row click
	 * listener; they are empty until the first response arrives.
	 */
	public String[] scheduleid=new String[]{},matchno=new String[]{},result=new String[]{},team1innings=new String[]{},team2innings=new String[]{},team1=new String[]{},team2=new String[]{};
	ListView list;
	
	Button teamname;
	Thread thread;
	View rootView;
	private CharSequence mDrawerTitle;
	Activity mactivity;
	private ProgressBar bar;
	private TextView txt;
	private ListView li;
	
	public Results() {
	  
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		rootView = inflater.inflate(R.layout.result,container,false);
		           ActionBar actionbar = getActivity().getActionBar();
					     //set action bar title
					 actionbar.setTitle("Results");
					//set action bar color
					 actionbar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#2F5498")));
	
	   return rootView;
}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	 // isOnline shows a toast and returns false on both of its paths, so this block is skipped and
	 // the first load comes from handler.post(refresh) below.
	 if (isOnline()) {
			handler.removeCallbacks(refresh);
			new Lists().execute();
			bar = (ProgressBar) rootView.findViewById(R.id.progressBar);
		}
		// Each run cancels any pending copy, starts a new Lists task and reposts itself after
		// 30000000 ms, which is 30000 seconds or about 8.3 hours.
		refresh = new Runnable() {

			@Override
			public void run() {
				
				handler.removeCallbacks(refresh);
				new Lists().execute();
				handler.postDelayed(refresh, 30000000);
				
			}
		};
		// Posting defers the first load to the main looper instead of running it inline; Lists
		// reads rootView, which only onCreateView assigns, so the view must exist before
		// onPreExecute runs.
		handler.post(refresh);

	
	
}
	Runnable refresh;
	Handler handler = new Handler();
	/**
	 * With an empty back stack, only the refresh loop is stopped; otherwise the top back-stack
	 * entry is popped and refreshing continues.
	 */
	public void onBackPressed() {
	   
	   if(getFragmentManager().getBackStackEntryCount() == 0) 
	   {
	      handler.removeCallbacks(refresh);
	   }
	   else
	           getFragmentManager().popBackStack();
	}
	
	@Override
	public void onDestroy() {
	// Removing the pending runnable ends the refresh loop, so no further Lists task is started
	// after the fragment is destroyed.
	handler.removeCallbacks(refresh);
	super.onDestroy();
	}
  
   /**
    * Checks only the active network. It shows Please Wait when that network is connected and a
    * connect prompt otherwise, and returns false in both cases.
    */
   public final boolean isOnline() {
       ConnectivityManager connectivityManager = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
        	Toast.makeText(getActivity(), "Please Wait...", Toast.LENGTH_SHORT).show();
        } else
        	Toast.makeText(getActivity(), "Plaease Connect Internet", Toast.LENGTH_SHORT).show();
        return false;
    }
   
	private class Lists extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the UI thread before doInBackground, so the progress bar is visible during
			// the network call.
			rootView.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... params) {

			// Create SoapObject object
			SoapObject soapObject = new SoapObject(NAMESPACE, METHOD_NAME);
			 
			// Create SoapSerializationEnvelope object
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			// The dotNet flag makes ksoap2 serialise the request in the form an ASP.NET service
			// expects.
			envelope.dotNet = true;
			 
			// Assign it as SoapObject to SoapSerializationEnvelope
			envelope.setOutputSoapObject(soapObject);
			 
			// Create HttpTransportSE object and pass WSDL url
			HttpTransportSE httpTransport = new HttpTransportSE(URL);
			 
			// Invoke web service
			try {
				// Transport and XML parse errors are printed and not rethrown, so execution always
				// continues to getResponse.
				httpTransport.call(SOAP_ACTION, envelope);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			}
			 
			// Get the response
			SoapPrimitive response = null;
			 try {
				response = (SoapPrimitive) envelope.getResponse();
			} catch (SoapFault e) {
				e.printStackTrace();
			}
			 // A null response becomes an empty string, which new JSONArray rejects in
			 // onPostExecute, so the empty-state text is shown.
			 webResponse = response != null ? response.toString() : "";
			 return webResponse;
		}
		  
		    
		@SuppressLint ({"NewApi", "SimpleDateFormat" })
		@Override
		protected void onPostExecute(String webResponse) {
			// Runs on the UI thread with the string returned by doInBackground; the parameter
			// shadows the webResponse field.
			rootView.findViewById(R.id.progressBar).setVisibility(View.GONE);
			     
		         JSONArray jsonArray = null;
		         JSONObject jo = null;
		 		 String[] teamname2 =  new String[] {};
		 		 String[] teamname1 = new String[] {},matchdate = new String[] {},vanue = new String[] {},GMT = new String[] {},team2score = new String[] {},team1score=  new String[] {};
		   
		         try {
					jsonArray= new JSONArray(webResponse);
				} catch (JSONException e) {
					e.printStackTrace();
				}
		         List<String> list = new ArrayList<String>();
		         // The outer body runs at most once, because the inner loop reuses i and leaves it
		         // at n, and i++ then makes it n + 1. Example with 3 rows: jo is row 0, the inner
		         // loop fills rows 0 to 2, i ends at 3, becomes 4, and the loop exits. With an
		         // empty array, getJSONObject(0) throws and is caught, the arrays get size 0, and
		         // the list block is skipped.
		         for(int i=0;jsonArray!=null && i<=jsonArray.length();i++)
		         {
						try {
							jo = jsonArray.getJSONObject(i);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						 if(jsonArray!=null)
						 {
							 try { 
									// Every array is sized to the row count, so index i in each
									// array refers to the same match.
									teamname1 = new String[jsonArray.length()]; 
								    teamname2 = new String[jsonArray.length()]; 
								    team1 = new String[jsonArray.length()]; 
								    team2 = new String[jsonArray.length()]; 
								    scheduleid = new String[jsonArray.length()]; 
								    matchdate = new String[jsonArray.length()]; 
								    matchno = new String[jsonArray.length()]; 
								    GMT = new String[jsonArray.length()]; 
								    vanue = new String[jsonArray.length()];
								    result = new String[jsonArray.length()];
								    String[]  team1col = new String[jsonArray.length()];
								    String[]  team2col = new String[jsonArray.length()];
								    team1score = new String[jsonArray.length()];
								    team2score = new String[jsonArray.length()];
								    team1innings = new String[jsonArray.length()];
								    team2innings = new String[jsonArray.length()];
							       // A row lacking any of these keys throws JSONException. That
							       // ends the fill, and the catch below lists the rows before it.
							       for(i=0;i<jsonArray.length();i++)
							        {
								        teamname1[i]=jsonArray.getJSONObject(i).getString("Team1Name");
								        teamname2[i]=jsonArray.getJSONObject(i).getString("Team2Name");
								        team1[i]=jsonArray.getJSONObject(i).getString("Team1");
								        team2[i]=jsonArray.getJSONObject(i).getString("Team2");
								        scheduleid[i]=jsonArray.getJSONObject(i).getString("MatchID");
								        matchdate[i]=jsonArray.getJSONObject(i).getString("Matchdate1");
								        // MatchNo gets a T20 suffix, so a value of 12 is stored as
								        // 12 T20.
								        matchno[i]=jsonArray.getJSONObject(i).getString("MatchNo")+" T20";
								        GMT[i]=jsonArray.getJSONObject(i).getString("MatchGMT");
								        vanue[i]=jsonArray.getJSONObject(i).getString("Stadium");
								        result[i]=jsonArray.getJSONObject(i).getString("MatchResult1");
								        team1col[i]=jsonArray.getJSONObject(i).getString("Team1Color");
								        team2col[i]=jsonArray.getJSONObject(i).getString("Team2Color");
								        team1score[i]=jsonArray.getJSONObject(i).getString("Team1Scores");
								        team2score[i]=jsonArray.getJSONObject(i).getString("Team2Scores");
								        team1innings[i]=jsonArray.getJSONObject(i).getString("Team1Inning");
								        team2innings[i]=jsonArray.getJSONObject(i).getString("Team2Inning");
							        }
						 } catch (JSONException e) {
								 e.printStackTrace();
								 // A row missing a field ends the fill: only the rows before it
								 // are listed.
								 teamname1 = Arrays.copyOf(teamname1, i);
								 break;
						 }
				 		 }
								try
								{
								// Collects row 0's fields into the local List, using the key-name
								// fields declared above as the JSON keys.
								if (jsonArray != null &&jsonArray.length() > 0) 
								{
									list.add(jo.getString(Team1Name));
									list.add(jo.getString(Team2Name));
									list.add(jo.getString(Team1));
									list.add(jo.getString(Team2));
									list.add(jo.getString(MatchID));
									list.add(jo.getString(Matchdate1));
									list.add(jo.getString(MatchNo));
									list.add(jo.getString(MatchGMT));
									list.add(jo.getString(Stadium));
									list.add(jo.getString(MatchResult1));
									list.add(jo.getString(Team1Color));
									list.add(jo.getString(Team2Color));
									list.add(jo.getString(Team1Scores));
									list.add(jo.getString(Team2Scores));
									list.add(jo.getString(Team1Inning));
									list.add(jo.getString(Team2Inning));
								}
								}
								catch(JSONException e)
								{
									e.printStackTrace();
								}
			  }
		         // A parsed, non-empty array shows the list; a parse failure or an empty array
		         // falls through to the empty-state text.
		         if (jsonArray!=null && jsonArray.length() > 0) 
		         {
		        	 // The field is qualified with Results.this because the local List named list
		        	 // shadows the ListView field.
		        	 Results.this.list = (ListView) rootView.findViewById(R.id.teamlistview);
			         // Custom adapter to show the rows in listview
			         Results.this.list.setAdapter(new ListViewAdapterForResults(getActivity(), teamname1, teamname2,  matchdate, matchno, GMT, result, vanue,team1score,team2score));
			         Results.this.list.setOnItemClickListener(new OnItemClickListener() {
               
			        	 @Override
			        	 public void onItemClick(AdapterView<?> adapterView, View view,int position, long id) {
			        		 
			        		 // Default Shared Preferences
			        		 SharedPreferences prefValue = PreferenceManager.getDefaultSharedPreferences(getActivity());
			        		 Editor prefEditor = prefValue.edit();

			        		 prefEditor.putString("ScheduleID", scheduleid[position]);
			        		 prefEditor.putString("Team1Innings", team1innings[position]);
			        		 prefEditor.putString("Team2Innings", team2innings[position]);
			        		 // Example: MatchNo 12 with result X is stored as Match with the value
			        		 // 12 T20 Match - X.
			        		 prefEditor.putString("Match", matchno[position]+" Match - "+result[position]);
			        		 // These two team codes drive the tab labels in ResultScoreCard, which
			        		 // switches on them and throws if either one is missing.
			        		 prefEditor.putString("team1scorecard", team1[position]);
			        		 prefEditor.putString("team2scorecard", team2[position]);
			        		 // commit writes synchronously, so the preferences are saved before
			        		 // MatchReport is started.
			        		 prefEditor.commit();
			        		   
			        		   Intent append = new Intent(getActivity(), MatchReport.class);
	                        	startActivity(append);
	                     }

	             });     
			         
		              }
		         else
		         {
		        	 // Shown when the response was empty, was not valid JSON, or was an empty
		        	 // array.
		        	 txt = (TextView) rootView.findViewById(R.id.empty);
		        	 txt.setText("No Results as of now");
		         } 
	   }     
  }
}
