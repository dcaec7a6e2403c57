/*
 * Loads the second-innings batting and bowling score cards for the match whose id is stored under
 * "MatchID" in the default shared preferences, and renders them as rows in two containers on the
 * scorecard1 layout. onCreate checks connectivity and, only when online, starts two independent
 * AsyncTasks: one for batting and one for bowling. Each task makes its SOAP call through ksoap2 in
 * the background and returns the response as a string, which is expected to hold a JSON array.
 * Then, on the UI thread, each task inflates one row view per array element. The activity-level
 * counters totalfour, totalsix and totaldots are added to row by row and shown in summary text
 * views once each card is built.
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
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds the request constants, JSON key names and running totals that the two inner tasks share;
 * the tasks reach them through the enclosing instance.
 */
public class Scorecard2 extends Activity{
	
	ProgressDialog progDailog;
	/**
	 * Batting request: SOAP_ACTION is the namespace followed by METHOD_NAME, and both cards are
	 * fetched from the same URL.
	 */
	private final String NAMESPACE="http://tempuri.org/";
	private final String URL="http://scores.example/IPL2015.asmx";
	private final String SOAP_ACTION="http://tempuri.org/MST_BattingScoreCardByMatchIDInnigs";
	private final String METHOD_NAME="MST_BattingScoreCardByMatchIDInnigs";
	Activity mactivity;


	ListView list,list2;
		/**
		 * Set on the background thread by the batting task; it is an empty string when no response
		 * arrived.
		 */
		private String webResponse ="";
		Button teamname;
		TextView four,sixes;
		
		
		/**
		 * Bowling request constants, sent to the same URL and namespace as the batting call.
		 */
		private final String SOAP_ACTION1="http://tempuri.org/MST_BowlingScoreCardByMatchIDInnigs";
		private final String METHOD_NAME1="MST_BowlingScoreCardByMatchIDInnigs";
		private String webResponse1="";

		TextView dots;
		
		private final String SOAP_ACTION2="http://tempuri.org/MST_FollowofWicket";
		private final String METHOD_NAME2="MST_FollowofWicket";
		private TextView txt;
	
		/**
		 * Running totals that start at zero with each activity instance and only ever grow,
		 * through additions in the two onPostExecute methods.
		 */
		Integer totalfour=0,totalsix=0,totaldots=0;

		/**
		 * Batsmen value of the row currently being processed; the Total/Extras check below reads
		 * it.
		 */
		public String batsmenname="";

		/* JSON keys of the score card responses */
		private String Batsmen="Batsmen";
		private String PlayerRuns="PlayerRuns";
		private String PlayerBalls="PlayerBalls";
		private String ReasonType="ReasonType";
		private String Bowler="Bowler";
		private String Overs="Overs";
		private String Runs="Runs";
		private String Wickets="Wickets";
		private String Fours="Fours";
		private String Six="Six";
		private String PlayerStrikeRate="PlayerStrikeRate";
		private String Economy="Economy";
		private String Dots="Dots";
		private String FOW="FOW";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the tasks start, because their onPostExecute methods look
		// up containers and summary views in it.
		setContentView(R.layout.scorecard1);
		
		// When offline nothing is fetched, so the screen keeps its static layout and a toast is
		// shown instead.
		if(isOnline()){
			// Both tasks run on their own and each fills its own container, so nothing here fixes
			// which card appears first.
			Lists obj=new Lists();
			obj.execute();
			Lists2 obj2=new Lists2();
			obj2.execute();
		}
	
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	/**
	 * Checks mobile first, then wifi, and counts CONNECTING as online, so a wifi link still being
	 * set up returns true. Example: mobile DISCONNECTED with wifi CONNECTED takes the first branch
	 * and returns true. If neither network is in one of the four listed states, neither branch
	 * runs and the method returns false with no toast.
	 */
	public final boolean isOnline() {
	    ConnectivityManager connec;
    	Context contxt = getBaseContext();
    	boolean returnVal = false;
    	connec = (ConnectivityManager)
    	contxt.getSystemService(Context.CONNECTIVITY_SERVICE);
    	if (Global.state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED ||
    	Global.state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING ||
    	Global.state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING ||
    	Global.state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {
    		// The wait toast doubles as the loading notice, since the tasks show no progress
    		// dialog.
    		Toast.makeText(this, 
    		" Please Wait... ", Toast.LENGTH_LONG).show();
    		returnVal = true;
    	}else if (Global.state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED ||
    	Global.state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
    		Toast.makeText(this, " Not Connected ", Toast.LENGTH_LONG).show();
    		returnVal = false;
    		
    	}
    	return returnVal;
    }
	
	
	/*
	 * 
	 * For Batting Score card
	 * 
	 */
	private class Lists extends AsyncTask<String, Void, String>
	{
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		/**
		 * Builds the request with the stored match id and innings 2, then returns the raw response
		 * text. Transport and parse failures are only printed, so the caller sees their result as
		 * an empty or unparsable string rather than as an exception.
		 */
		@Override
		protected String doInBackground(String... params) {
			
			
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Scorecard2.this);
			PropertyInfo pi=new PropertyInfo();
			pi.setName("MatchID");
			// If no match id was stored, the property is sent with a null value.
			pi.setValue(pref.getString("MatchID", null));
			pi.setType(String.class);
			request.addProperty(pi);
			
			PropertyInfo pi1=new PropertyInfo();
			pi1.setName("Innings");
			// Fixed to the second innings; the value is given as a string while its declared type
			// is Integer.
			pi1.setValue("2");
			pi1.setType(Integer.class);
			request.addProperty(pi1);
			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// ksoap2's dotNet flag makes the envelope serialize in the style that .NET ASMX
			// services expect.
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

			SoapPrimitive sa = null;

			try {
				// The service is expected to answer with a single primitive string carrying the
				// JSON text.
				sa = (SoapPrimitive)envelope.getResponse();
			} catch (SoapFault e) {
				e.printStackTrace();
			}
			// No response (e.g. no connection) is handled as invalid JSON
			webResponse = sa != null ? sa.toString() : "";
			return webResponse;
		}

		@SuppressLint({ "NewApi", "SimpleDateFormat" })
		@Override
		protected void onPostExecute(String str) 
		{
			// Stays null when the string is empty or is not a JSON array, so the loop below is
			// skipped and only the zero or earlier totals are displayed.
			JSONArray objJson = null;
			try {
				objJson = new JSONArray(str);
			} catch (JSONException e3) {
				e3.printStackTrace();
			}

			
			ArrayList<String> teamList = new ArrayList<String>();
			// Example with an empty array: i=0 satisfies i<=0, the lookup of element 0 fails and
			// is printed, the length check is false, and i becomes 1, which ends the loop with no
			// rows added.
			for(int i=0;objJson!=null && i<=objJson.length();i++)
			{
				try {
					objJson.getJSONObject(i);
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
				if (objJson != null && objJson.length() > 0) 
				{
					// One slot per response row, indexed by the same i as the row being built.
					String[] STR = new String[objJson.length()];
						String[] restyep = new String[objJson.length()];
						String[] runn = new String[objJson.length()];
						String[] balls = new String[objJson.length()];
						String[] tfours = new String[objJson.length()];
						String[] tsixs = new String[objJson.length()];
					// reuses the outer counter, so the outer loop ends after this pass
					for (i = 0; i < objJson.length(); i++) 
					{
						// The container is looked up for every row; each row view is inflated
						// without a parent so that addView below can attach it.
						LinearLayout rLayout = (LinearLayout) findViewById(R.id.battingcard);
						View mView = getLayoutInflater().inflate(R.layout.custom_frg_rankin_all, null);
						TextView bt_name = (TextView) mView.findViewById(R.id.bt_name);
						TextView bt_restyep = (TextView) mView.findViewById(R.id.bt_restyep);
						TextView bt_runn = (TextView) mView.findViewById(R.id.bt_runn);
						TextView bt_ballas = (TextView) mView.findViewById(R.id.bt_ballas);
						TextView bt_4s=(TextView)mView.findViewById(R.id.bt_4s);
						TextView bt_6s=(TextView)mView.findViewById(R.id.bt_6s);
						TextView bt_sr=(TextView)mView.findViewById(R.id.bt_sr);
						
						try {
							// Every field is read in its own try block, so a missing key leaves
							// only that column's text unset and the row is still added.
							STR[i]= objJson.getJSONObject(i).getString(Batsmen);
							batsmenname=objJson.getJSONObject(i).getString(Batsmen);
							bt_name.setText(STR[i]);
							
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
						
						try {
							restyep[i]= objJson.getJSONObject(i).getString(ReasonType);
							// Strips a fixed run of tabs and newlines from the dismissal text
							// before display.
							String restyep1=restyep[i].replace("\t\t\n\t\t\t\n\t\t\n", "");
							bt_restyep.setText(restyep1);
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
						
						try {
							String sr = objJson.getJSONObject(i).getString(PlayerStrikeRate);
							bt_sr.setText(sr);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						try {
							String six = objJson.getJSONObject(i).getString(Six);
							bt_6s.setText(six);
							if(six.contains(""))
							{
							}else
							{
								totalsix=totalsix+Integer.parseInt(objJson.getJSONObject(i).getString(Six));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						try {
							String four = objJson.getJSONObject(i).getString(Fours);
							bt_4s.setText(four);
							if(four.contains(""))
							{
							}else
							{
								totalfour=totalfour+Integer.parseInt(objJson.getJSONObject(i).getString(Fours));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						try {
							balls[i]= objJson.getJSONObject(i).getString(PlayerBalls);
							bt_ballas.setText(balls[i]);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						try {
							runn[i]= objJson.getJSONObject(i).getString(PlayerRuns);
							bt_runn.setText(runn[i]);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						/*Calculate Total fours and sixes*/
						if(!batsmenname.contains("Total")&&!batsmenname.contains("Extras"))
						{
							try {
								totalsix=totalsix+Integer.parseInt(objJson.getJSONObject(i).getString(Six));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							} catch (JSONException e) {
								e.printStackTrace();
							}
							try {
								totalfour=totalfour+Integer.parseInt(objJson.getJSONObject(i).getString(Fours));
							
							} catch (NumberFormatException e) {
								e.printStackTrace();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						
						// Logs whether the container was found; the row is appended only when it
						// exists.
						Log.e("rLayout==null",(rLayout==null)+"");
						if (rLayout == null) 
						{
						}else
						{
							rLayout.addView(mView);
						}
				}
				
			  }
			}
			
			/*Show total fours and sixes*/
			four=(TextView)findViewById(R.id.txttotalfours);
			// Written once, after every row has been processed.
			four.setText("Fours : "+totalfour.toString());
			sixes=(TextView)findViewById(R.id.txttotalsixes);
			sixes.setText("Sixes : "+totalsix.toString());
		}
	}
	
	/*
	 * 
	 * 
	 * For Bowling Score Card
	 * 
	 * 
	 */
	
	private class Lists2 extends AsyncTask<String, Void, String>
	{
		ProgressDialog progDailog;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
		}
		
		/**
		 * Same request shape as the batting call, but it uses the bowling method and action, and
		 * its innings property is named Innigs.
		 */
		@Override
		protected String doInBackground(String... params) {
			
			
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME1);

			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Scorecard2.this);

			
			PropertyInfo pi=new PropertyInfo();
			pi.setName("MatchID");
			pi.setValue(pref.getString("MatchID", null));
			pi.setType(String.class);
			request.addProperty(pi);
			
			PropertyInfo pi1=new PropertyInfo();
			pi1.setName("Innigs");
			pi1.setValue("2");
			pi1.setType(Integer.class);
			request.addProperty(pi1);
			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			try {
				androidHttpTransport.call(SOAP_ACTION1, envelope);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			}

			SoapPrimitive sa = null;

			try {
				sa = (SoapPrimitive)envelope.getResponse();
			} catch (SoapFault e) {
				e.printStackTrace();
			}
			// No response (e.g. no connection) is handled as invalid JSON
			webResponse1 = sa != null ? sa.toString() : "";
			return webResponse1;
		}

		@SuppressLint({ "NewApi", "SimpleDateFormat" })
		@Override
		protected void onPostExecute(String str2) 
		{
		
			// Stays null on an empty or malformed response, which skips the row loop and leaves
			// totaldots unchanged.
			JSONArray objJson1 = null;
			
			
			
			try {
				objJson1 = new JSONArray(str2);
			} catch (JSONException e3) {
				e3.printStackTrace();
			}

			
		
			ArrayList<String> teamList1 = new ArrayList<String>();
			for(int i=0;objJson1!=null && i<=objJson1.length();i++)
			{
				try {
					objJson1.getJSONObject(i);
				} catch (JSONException e2) {
					e2.printStackTrace();
				}
				if (objJson1 != null && objJson1.length() > 0) 
				{
					
					
					String[] STR1 = new String[objJson1.length()];
						String[] restyep1 = new String[objJson1.length()];
						String[] runn1 = new String[objJson1.length()];
						String[] balls1 = new String[objJson1.length()];
						String[] tfours1 = new String[objJson1.length()];
						String[] tsixs1 = new String[objJson1.length()];
					// reuses the outer counter, so the outer loop ends after this pass
					for (i = 0; i < objJson1.length(); i++) 
					{
						// Looked up for every row, like the batting container.
						LinearLayout blayout = (LinearLayout) findViewById(R.id.bowlingcard);
						View mView = getLayoutInflater().inflate(R.layout.custom_frg_rankin_all, null);
						TextView bt_name = (TextView) mView.findViewById(R.id.bt_name);
						TextView bt_restyep = (TextView) mView.findViewById(R.id.bt_restyep);
						TextView bt_runn = (TextView) mView.findViewById(R.id.bt_runn);
						TextView bt_ballas = (TextView) mView.findViewById(R.id.bt_ballas);
						TextView bt_4s=(TextView)mView.findViewById(R.id.bt_4s);
						TextView bt_6s=(TextView)mView.findViewById(R.id.bt_6s);
						TextView bt_sr=(TextView)mView.findViewById(R.id.bt_sr);
						
						try {
							STR1[i]= objJson1.getJSONObject(i).getString(Bowler);
							bt_name.setText(STR1[i]);
							
						} catch (JSONException e1) {
							e1.printStackTrace();
						}
						
						try {
							String ovr=objJson1.getJSONObject(i).getString(Overs);
							bt_runn.setText(ovr);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						try {
							String dot=objJson1.getJSONObject(i).getString(Dots);
							bt_ballas.setText(dot);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						try {
							String run=objJson1.getJSONObject(i).getString(Runs);
							bt_4s.setText(run);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						try {
							String wicket =objJson1.getJSONObject(i).getString(Wickets);
							bt_6s.setText(wicket);
							
							// Dots are summed for every bowler row. The parse comes after the
							// wickets text is set, so a bad Dots value still leaves the wickets
							// shown. Example: rows with Dots "10" and "8" give 18.
							totaldots=totaldots+Integer.parseInt(objJson1.getJSONObject(i).getString(Dots));
						
						} catch (NumberFormatException e) {
							// A blank or non-numeric Dots value adds nothing, as in the batting totals.
							e.printStackTrace();
						} catch (JSONException e) {
							e.printStackTrace();
						}
						try {
							String sr = objJson1.getJSONObject(i).getString(Economy);
							bt_sr.setText(sr);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						blayout.addView(mView);
				}
				
			  }
			}
			/*For Dots Txt*/
			dots=(TextView)findViewById(R.id.txtDots);
			// Shown after all bowling rows have been added.
			dots.setText("Dots : "+totaldots.toString());
		}
	}
	
}
