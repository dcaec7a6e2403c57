/*
 * Shows the first-innings batting and bowling score cards of a match. When a mobile or Wi-Fi
 * network is up, onCreate starts one background task per card. Each task posts a SOAP request with
 * the MatchID from the default shared preferences and receives a JSON array as a string. Back on
 * the UI thread, each task inflates one row per array entry into its container (battingcard or
 * bowlingcard) and then writes a summary line. The batting task adds to the totalfour and totalsix
 * fields and the bowling task adds to totaldots; these fields start at zero for each activity
 * instance.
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
import android.view.LayoutInflater;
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

public class Scorecard1 extends Activity {


	ListView list,list2;
    private TextView txt;
	/**
	 * SOAP namespace and endpoint shared by the requests built below; each SOAP_ACTION value is
	 * NAMESPACE followed by the matching METHOD_NAME.
	 */
	private final String NAMESPACE = "http://tempuri.org/";
	private final String URL = "http://scores.example/IPL2015.asmx";

	private final String SOAP_ACTION = "http://tempuri.org/MST_BattingScoreCardByMatchIDInnigs";
	private final String METHOD_NAME = "MST_BattingScoreCardByMatchIDInnigs";
	/**
	 * Raw JSON text of the last batting response; it is set to an empty string when the call
	 * produced no result.
	 */
	private String webResponse = "";

	private final String SOAP_ACTION1 = "http://tempuri.org/MST_BowlingScoreCardByMatchIDInnigs";
	private final String METHOD_NAME1 = "MST_BowlingScoreCardByMatchIDInnigs";
	private String webResponse1 = "";
	
	private final String SOAP_ACTION2 = "http://tempuri.org/MST_FollowofWicket";
	private final String METHOD_NAME2 = "MST_FollowofWicket";
	private String webResponse2 = "";

	TextView four;
	TextView sixes;
	TextView dots;
	Activity mactivity;
	Button teamname;
	/**
	 * Running totals written to the summary TextViews. They grow as rows are parsed in
	 * onPostExecute and are never reset, so they cover one load per activity instance.
	 */
	Integer totalfour=0,totalsix=0,totaldots=0;
	/**
	 * Name of the batsman in the row being built. Because it is a field, a row that lacks the
	 * Batsmen key still holds the previous row's name when the Total/Extras check runs.
	 */
	public String batsmenname="";

	// JSON keys of the score card services
	private String Batsmen = "Batsmen";
	private String PlayerRuns = "PlayerRuns";
	private String PlayerBalls = "PlayerBalls";
	private String ReasonType = "ReasonType";
	private String Bowler = "Bowler";
	private String Overs = "Overs";
	private String Runs = "Runs";
	private String Wickets = "Wickets";
	private String Fours = "Fours";
	private String Six = "Six";
	private String PlayerStrikeRate = "PlayerStrikeRate";
	private String Economy = "Economy";
	private String Dots = "Dots";
	private String FOW = "FOW";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scorecard1);
		
		// Both requests start only when isOnline reports a connected or connecting network;
		// otherwise the layout stays empty and no totals are written.
		if (isOnline() == true) {
			new GetMovies().execute();

			new GetMovies2().execute();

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

	// method to check Network connection//
	public final boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getBaseContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// Returns true, with a wait toast, when either the mobile or the Wi-Fi network is
		// connected or connecting. Otherwise a Not Connected toast appears only if one of them
		// reports DISCONNECTED, and false is returned in both cases.
		if (Global.state(cm, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED
				|| Global.state(cm, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING
				|| Global.state(cm, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING
				|| Global.state(cm, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {
			Toast.makeText(this, " Please Wait... ", Toast.LENGTH_LONG).show();
			return true;
		} else if (Global.state(cm, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED
				|| Global.state(cm, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {
			Toast.makeText(this, " Not Connected ", Toast.LENGTH_LONG).show();
		}
		return false;
	}
	
	
	/**
	 * Fetches the innings 1 batting rows and builds the batting card. doInBackground runs the SOAP
	 * call off the UI thread, and onPostExecute, on the UI thread, turns the returned string into
	 * views.
	 */
	private class GetMovies extends AsyncTask<String, Void, String> {

		ProgressDialog progDailog;

		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... f_url) {
			// ///////////////////////////////////SOAP////////////////

			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(Scorecard1.this);
			// The match to show comes from the MatchID preference; when that preference is absent,
			// ss is null and null is set as the request value.
			String ss = pref.getString("MatchID", null);
			PropertyInfo pi4 = new PropertyInfo();
			pi4.setName("MatchID");
			pi4.setValue(ss);
			pi4.setType(String.class);
			request.addProperty(pi4);
			
			PropertyInfo pi5 = new PropertyInfo();
			pi5.setName("Innings");
		    // The innings value is always 1 here, so only the first innings is requested.
		    pi5.setValue("1");
            pi5.setType(Integer.class);
			request.addProperty(pi5);


			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			// dotNet mode makes ksoap2 serialize the parameters in the style an ASP.NET web
			// service reads.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

			// A network or XML failure is only logged; execution continues to getResponse, whose
			// outcome decides what is returned.
			try {
				androidHttpTransport.call(SOAP_ACTION, envelope);

			} catch (IOException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			}

			SoapPrimitive result = null;
			try {
				// The cast expects a single primitive value, the JSON text. A SOAP fault is logged
				// and leaves result null.
				result = (SoapPrimitive) envelope.getResponse();
			} catch (SoapFault e) {
				e.printStackTrace();
			}
			// No response (e.g. no connection) is handled as invalid JSON
			webResponse = result != null ? result.toString() : "";

			return webResponse;

		}

		@SuppressLint({ "NewApi", "SimpleDateFormat" })
		@Override
		protected void onPostExecute(String result) {

			JSONArray data1 = null;
			try {

				// An empty or non-JSON response makes the constructor throw, so data1 stays null,
				// the loop below is skipped, and the totals are then shown as 0.
				data1 = new JSONArray(result);
			} catch (JSONException e) {
				e.printStackTrace();

			}

			ArrayList<Object> data = new ArrayList<Object>();

			// The inner loop reuses i. With 3 entries, it leaves i at 3, the outer i++ makes it 4,
			// 4 <= 3 fails, and the rows are inflated exactly once. For an empty array, the body
			// runs once with i = 0, the probe throws and is logged, and no rows are added.
			for (int i = 0; data1 != null && i <= data1.length(); i++) {
				try {
					data1.getJSONObject(i);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (data1 != null && data1.length() > 0) {
					String[] oslist = new String[data1.length()];
					String[] oslist1 = new String[data1.length()];
					String[] oslist2 = new String[data1.length()];
					String[] oslist3 = new String[data1.length()];
					String[] oslist4 = new String[data1.length()];
					String[] oslist5 = new String[data1.length()];
				

					// Each entry becomes one custom_frg_rankin_all row, appended to the
					// battingcard container in array order.
					for (i = 0; i < data1.length(); i++) {
						LinearLayout rLayout = (LinearLayout) findViewById(R.id.battingcard);
						LayoutInflater inflater = getLayoutInflater();
						View view = inflater.inflate(
								R.layout.custom_frg_rankin_all, null);
						TextView bt_name = (TextView) view
								.findViewById(R.id.bt_name);
						TextView bt_restyep = (TextView) view
								.findViewById(R.id.bt_restyep);
						TextView bt_runn = (TextView) view
								.findViewById(R.id.bt_runn);
						TextView bt_ballas = (TextView) view
								.findViewById(R.id.bt_ballas);
						TextView bt_4s = (TextView) view
								.findViewById(R.id.bt_4s);
						TextView bt_6s = (TextView) view
								.findViewById(R.id.bt_6s);
						TextView bt_sr = (TextView) view
								.findViewById(R.id.bt_sr);
						
						
						

						// //////////// Batsmen ///////////////
						
						
						try {
							batsmenname = data1.getJSONObject(i).getString("Batsmen");
							bt_name.setText(data1.getJSONObject(i).getString("Batsmen"));

						} catch (JSONException e) {
							e.printStackTrace();
						}

						// //////////// ReasonType ///////////////
						try {
							// ReasonType is shown with this exact tab and newline sequence
							// removed; any other whitespace in the value is left as it is.
							String str1 = "\t\t\n\t\t\t\n\t\t\n";
							String value = data1.getJSONObject(i).getString("ReasonType");
							str1 = value.replace(str1, "");
							bt_restyep.setText(str1);

						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						// //////////// PlayerStrikeRate///////////////
						try {
							bt_sr.setText(data1.getJSONObject(i).getString("PlayerStrikeRate"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						// //////////// Six ///////////////
						try {
							bt_6s.setText(data1.getJSONObject(i).getString("Six"));
							
							if(!data1.getJSONObject(i).getString("Six").contains(""))
							{
								totalsix=totalsix+Integer.parseInt(data1.getJSONObject(i).getString("Six"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// //////////// Fours///////////////
						try {
							bt_4s.setText(data1.getJSONObject(i).getString("Fours"));
							
							if(!data1.getJSONObject(i).getString("Fours").contains(""))
							{
								totalfour=totalfour+Integer.parseInt(data1.getJSONObject(i).getString("Fours"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// //////////// PlayerBalls ///////////////
						try {
							bt_ballas.setText(data1.getJSONObject(i).getString("PlayerBalls"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// //////////// PlayerRuns ///////////////
						try {
							bt_runn.setText(data1.getJSONObject(i).getString("PlayerRuns"));
						} catch (JSONException e) {
							e.printStackTrace();
						}

						// the Total and Extras rows are not added to the totals
						if(batsmenname.contains("Total") || batsmenname.contains("Extras"))
						{
							
						}
						else
						{
							
							// Only player rows add to the totals. A blank or non-numeric Six or
							// Fours value throws NumberFormatException, which is logged and adds
							// nothing. For example, Six "2" followed by Six "" gives totalsix 2.
							try {
								totalsix=totalsix+Integer.parseInt(data1.getJSONObject(i).getString("Six"));
							} catch (NumberFormatException e1) {
								e1.printStackTrace();
							} catch (JSONException e1) {
								e1.printStackTrace();
							}
							try {
								totalfour=totalfour+Integer.parseInt(data1.getJSONObject(i).getString("Fours"));
							} catch (NumberFormatException e1) {
								e1.printStackTrace();
							} catch (JSONException e1) {
								e1.printStackTrace();
							}
							
						}
						
						
						

						// The row is added whether or not its fields parsed, so a bad entry still
						// shows as a row with the layout's default texts.
						rLayout.addView(view);

						
					}

				}

			}
			
			// The totals are written after the loop, so they appear even when no rows were built,
			// for example as Fours : 0.
			four=(TextView)findViewById(R.id.txttotalfours);
			four.setText("Fours : "+totalfour.toString());
			
			sixes=(TextView)findViewById(R.id.txttotalsixes);
			sixes.setText("Sixes : "+totalsix.toString());

		}

	}

	
	
	
/**
 * Follows the same request and parsing flow as GetMovies, but for the bowling card: it fills
 * bowlingcard and adds each bowler's Dots to totaldots.
 */
private class GetMovies2 extends AsyncTask<String, Void, String> {

		ProgressDialog progDailog;

		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... f_url) {
			// ///////////////////////////////////SOAP////////////////

			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME1);

			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(Scorecard1.this);
			String ss = pref.getString("MatchID", null);
			PropertyInfo pi4 = new PropertyInfo();
			pi4.setName("MatchID");
			pi4.setValue(ss);
			pi4.setType(String.class);
			request.addProperty(pi4);
			
			 PropertyInfo pi5 = new PropertyInfo();
	            // Sent under the name Innigs with the value 1, for the first innings.
	            pi5.setName("Innigs");
	            pi5.setValue("1");
	            pi5.setType(Integer.class);
			request.addProperty(pi5);


			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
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

			SoapPrimitive result = null;
			try {
				result = (SoapPrimitive) envelope.getResponse();
			} catch (SoapFault e) {
				e.printStackTrace();
			}
			// No response (e.g. no connection) is handled as invalid JSON
			webResponse1 = result != null ? result.toString() : "";

			return webResponse1;

		}

		@SuppressLint({ "NewApi", "SimpleDateFormat" })
		@Override
		protected void onPostExecute(String result1) {

			JSONArray data1 = null;
			try {

				data1 = new JSONArray(result1);
			} catch (JSONException e) {
				e.printStackTrace();

			}

			ArrayList<Object> data = new ArrayList<Object>();

			for (int i = 0; data1 != null && i <= data1.length(); i++) {
				try {
					data1.getJSONObject(i);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (data1 != null && data1.length() > 0) {
					String[] oslist = new String[data1.length()];
					String[] oslist1 = new String[data1.length()];
					String[] oslist2 = new String[data1.length()];
					String[] oslist3 = new String[data1.length()];
					String[] oslist4 = new String[data1.length()];
					String[] oslist5 = new String[data1.length()];
				

					for (i = 0; i < data1.length(); i++) {
						// Bowling rows reuse the batting row layout, so the columns carry
						// different data: bt_runn shows Overs, bt_ballas Dots, bt_4s Runs, bt_6s
						// Wickets and bt_sr Economy.
						LinearLayout rLayout = (LinearLayout) findViewById(R.id.bowlingcard);
						LayoutInflater inflater = getLayoutInflater();
						View view = inflater.inflate(R.layout.custom_frg_rankin_all, null);
						
						
						TextView bt_name = (TextView) view
								.findViewById(R.id.bt_name);
						TextView bt_restyep = (TextView) view
								.findViewById(R.id.bt_restyep);
						TextView bt_runn = (TextView) view
								.findViewById(R.id.bt_runn);
						TextView bt_ballas = (TextView) view
								.findViewById(R.id.bt_ballas);
						TextView bt_4s = (TextView) view
								.findViewById(R.id.bt_4s);
						TextView bt_6s = (TextView) view
								.findViewById(R.id.bt_6s);
						TextView bt_sr = (TextView) view
								.findViewById(R.id.bt_sr);
						

						// //////////// Bowler ///////////////
						try {
							bt_name.setText(data1.getJSONObject(i).getString("Bowler"));

						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						// //////////// Overs ///////////////
						try {
							bt_runn.setText(data1.getJSONObject(i).getString("Overs"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
						// //////////// Dots ///////////////
						try {
							bt_ballas.setText(data1.getJSONObject(i).getString("Dots"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// //////////// Runs ///////////////
						try {
							bt_4s.setText(data1.getJSONObject(i).getString("Runs"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// //////////// Wickets ///////////////
						try {
							bt_6s.setText(data1.getJSONObject(i).getString("Wickets"));
							// Dots is totalled inside the Wickets block, so a row missing the
							// Wickets key also skips the dots addition. For example, Dots 10 and 8
							// on two complete rows give totaldots 18.
							totaldots=totaldots+Integer.parseInt(data1.getJSONObject(i).getString("Dots"));
							
						} catch (NumberFormatException e) {
							// A blank or non-numeric Dots value adds nothing, as in the batting totals.
							e.printStackTrace();
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// //////////// Economy ///////////////
						try {
							bt_sr.setText(data1.getJSONObject(i).getString("Economy"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
						

						rLayout.addView(view);
					}

				}

			}
			
			
			// As with the batting totals, the dots line is written even when the response produced
			// no rows.
			dots=(TextView)findViewById(R.id.txtDots);
			dots.setText("Dots : "+totaldots.toString());
			
			
			
		}

	}

}
