/*
 * Shows the second-innings batting and bowling scorecards of one match, with totals of fours,
 * sixes and dots. onCreate schedules a delayed StartApp ad and, when a mobile or Wi-Fi network is
 * up or coming up, starts two AsyncTasks. Each task reads the match ID from the default
 * SharedPreferences key "ScheduleID", calls a SOAP method on the same service and gets back a JSON
 * array string. Its onPostExecute then runs on the UI thread, inflates one row view per array
 * element into its own LinearLayout and writes a totals TextView. The running totals are instance
 * fields that these callbacks add to.
 */
package com.zenrolia.iplt20;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

import java.io.IOException;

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

public class Team2ScoreCard extends Activity {

	ListView list;
	TextView four;
	TextView sixes;
	TextView dots;
	Button teamname;
	private TextView txt;
	Activity mactivity;
	/**
	 * Built with this Activity at construction; StartAppAd.init in onCreate runs before the
	 * runnable ever loads an ad.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Set before the ad runnable is posted and cleared at the end of that runnable, so onCreate
	 * posts it only while no ad run is pending.
	 */
	boolean showing;
	String TAG;
	/**
	 * Posted through a Handler made in onCreate, so it runs on the main thread about two seconds
	 * after creation.
	 */
	private Runnable showAdRunnable = new Runnable() {

		@Override
		public void run() {
			// Loading is asynchronous; showAd is called only from onReceiveAd, so if loading fails
			// nothing is shown and only the failure is logged.
			startAppAd.loadAd(new AdEventListener() {

				@Override
				public void onReceiveAd(Ad ad) {
					Log.d(TAG, "Ad received " + ad.getErrorMessage());
					startAppAd.showAd(new AdDisplayListener() {

						@Override
						public void adNotDisplayed(Ad arg0) {

						}

						@Override
						public void adHidden(Ad ad) {

							Log.d(TAG, "Ad hidden " + ad.getErrorMessage());

						}

						@Override
						public void adDisplayed(Ad ad) {
							Log.d(TAG, "Ad displayed " + ad.getErrorMessage());

						}

						@Override
						public void adClicked(Ad ad) {

						}

					});
				}

				@Override
				public void onFailedToReceiveAd(Ad ad) {
					Log.d(TAG, "Ad not received " + ad.getErrorMessage());
				}
			});
			// Pauses the thread running this runnable for 200 ms after the load request, then
			// clears showing.
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			showing = false;

		}

	};

	/**
	 * All three SOAP actions share this namespace and endpoint; only the method name and action
	 * URI differ per call.
	 */
	private final String NAMESPACE = "http://tempuri.org/";
	private final String URL = "http://scores.example/IPL2015.asmx";
	private final String SOAP_ACTION = "http://tempuri.org/MST_BattingScoreCardByMatchIDInnigs";
	private final String METHOD_NAME = "MST_BattingScoreCardByMatchIDInnigs";
	/**
	 * Holds the batting call's raw reply, or "" when the call produced no response.
	 */
	private String webResponse = "";

	private final String SOAP_ACTION1 = "http://tempuri.org/MST_BowlingScoreCardByMatchIDInnigs";
	private final String METHOD_NAME1 = "MST_BowlingScoreCardByMatchIDInnigs";
	private String webResponse1 = "";
	
	private final String SOAP_ACTION2 = "http://tempuri.org/MST_FollowofWicket";
	private final String METHOD_NAME2 = "MST_FollowofWicket";
	private String webResponse2 = "";

	/**
	 * Added to by the batting and bowling callbacks and never reset, so each value covers one load
	 * of this Activity.
	 */
	Integer totalfour = 0, totalsix = 0, totaldots = 0;

	public String batsmenname = "";
	ListView list2;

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
		StartAppAd.init(this, getString(R.string.startapp_dev_id),
				getString(R.string.startapp_app_id));

		setContentView(R.layout.scorecard1);

		if (!showing) {
			showing = true;
			// Delays the ad by 2000 ms so the layout is shown first.
			new Handler().postDelayed(showAdRunnable, 2000);

		}

		// When offline nothing is requested and both card layouts stay empty; isOnline has already
		// shown the toast.
		if (!isOnline()) {

		} else {
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(this);
			Log.e("MatchID", pref.getString("ScheduleID", null));
			// The two tasks run independently and may finish in either order; each fills its own
			// layout and its own totals view, so neither depends on the other.
			new Lists().execute();
			new Lists2().execute();
		}

	}

	private class Lists extends AsyncTask<String, Void, String> {
		ProgressDialog progDailog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);

			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(Team2ScoreCard.this);

			PropertyInfo from = new PropertyInfo();

			from.setName("MatchID");
			// getString returns null when "ScheduleID" was never stored, and that null is sent as
			// the MatchID value.
			from.setValue(pref.getString("ScheduleID", null));
			from.setType(String.class);

			request.addProperty(from);

			PropertyInfo to = new PropertyInfo();
			to.setName("Innings");
			// Innings is sent as "2" with Integer type, which selects the second innings for this
			// screen.
			to.setValue("2");
			to.setType(Integer.class);
			request.addProperty(to);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			// The dotNet flag makes ksoap2 encode the request the way .NET ASMX services expect.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			// Transport and parse errors are only printed; the envelope then holds no response and
			// the next step yields null or a fault.
			try {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			}
			SoapPrimitive response = null;
			try {
				// The service returns its JSON as one string value, so the body is read as a
				// SoapPrimitive.
				response = (SoapPrimitive) envelope.getResponse();
			} catch (SoapFault e) {
				e.printStackTrace();
			}
			// A missing reply becomes "", so onPostExecute always gets a non-null string. new
			// JSONArray("") then throws, jsonArray stays null, no rows are added and the totals
			// read "Fours : 0" and "Sixes : 0".
			webResponse = response != null ? response.toString() : "";

			return webResponse;

		}

		@SuppressLint({ "NewApi", "SimpleDateFormat" })
		@Override
		protected void onPostExecute(String result) {

			JSONArray jsonArray = null;
			try {
				jsonArray = new JSONArray(result);

			} catch (JSONException e2) {
				e2.printStackTrace();
			}

			// the inner loop reuses i, so the rows are added only once
			for (int i = 0; jsonArray != null && i <= jsonArray.length(); i++) {
				try {
					// Only a probe of element i; for an empty array "[]" it throws, is caught, and
					// the length check below then skips row creation.
					jsonArray.getJSONObject(i);

				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (jsonArray != null) {
					if (jsonArray.length() > 0) {
						// Each array is sized to the row count and filled at the same index as the
						// row being built.
						String[] bt_name = new String[jsonArray.length()];
						String[] bt_restype = new String[jsonArray.length()];
						String[] bt_run = new String[jsonArray.length()];
						String[] bt_ballas = new String[jsonArray.length()];
						String[] bt_4 = new String[jsonArray.length()];
						String[] bt_6 = new String[jsonArray.length()];
						String[] bt_sr = new String[jsonArray.length()];

						
						// Looked up once; every batting row is appended to this container in JSON
						// order.
						LinearLayout rLayout = (LinearLayout) findViewById(R.id.battingcard);

						for (i = 0; i < jsonArray.length(); i++) {

							// Inflated with a null parent, so the row root's layout_ attributes
							// from XML are not applied until addView gives it default params.
							View child = getLayoutInflater().inflate(
									R.layout.custom_frg_rankin_all, null);

							TextView txtbt_name = (TextView) child
									.findViewById(R.id.bt_name);
							TextView txtbt_resstyep = (TextView) child
									.findViewById(R.id.bt_restyep);
							TextView txtbt_run = (TextView) child
									.findViewById(R.id.bt_runn);
							TextView txtbt_ball = (TextView) child
									.findViewById(R.id.bt_ballas);
							TextView txtbt_4 = (TextView) child
									.findViewById(R.id.bt_4s);
							TextView txtbt_6 = (TextView) child
									.findViewById(R.id.bt_6s);
							TextView txtbt_sr = (TextView) child
									.findViewById(R.id.bt_sr);

							try {
								// Kept in a field for the Total/Extras test further down; if
								// "Batsmen" is missing, the field still holds the previous row's
								// name.
								batsmenname = jsonArray.getJSONObject(i)
										.getString("Batsmen");
								bt_name[i] = jsonArray.getJSONObject(i)
										.getString("Batsmen");
								txtbt_name.setText(bt_name[i]);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								// Removes only this exact run of tabs and newlines; any other
								// whitespace in the dismissal text is kept.
								bt_restype[i] = jsonArray.getJSONObject(i)
										.getString("ReasonType")
										.replace("\t\t\n\t\t\t\n\t\t\n", "");
								txtbt_resstyep.setText(bt_restype[i]);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								bt_sr[i] = jsonArray.getJSONObject(i)
										.getString("PlayerStrikeRate");
								txtbt_sr.setText(bt_sr[i]);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								bt_6[i] = jsonArray.getJSONObject(i).getString(
										"Six");
								txtbt_6.setText(bt_6[i]);
								if (!jsonArray.getJSONObject(i).getString("Six")
										.contains("")) {

									totalsix += Integer.parseInt(jsonArray
											.getJSONObject(i).getString("Six"));

								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								bt_4[i] = jsonArray.getJSONObject(i).getString(
										"Fours");
								txtbt_4.setText(bt_4[i]);
								if (!jsonArray.getJSONObject(i)
										.getString("Fours").contains("")) {
									totalfour += Integer.parseInt(jsonArray
											.getJSONObject(i).getString("Fours"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								bt_ballas[i] = jsonArray.getJSONObject(i)
										.getString("PlayerBalls");
								txtbt_ball.setText(bt_ballas[i]);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								bt_run[i] = jsonArray.getJSONObject(i)
										.getString("PlayerRuns");
								txtbt_run.setText(bt_run[i]);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							// Summary rows named with "Total" or "Extras" are left out of the
							// counters. For rows with Six "2", "1" and a "Total" row with "3",
							// totalsix ends at 3. A blank or non-numeric value throws
							// NumberFormatException, is caught and adds nothing.
							if (!(batsmenname.contains("Total") || batsmenname
									.contains("Extras"))) {
								try {
									
									totalsix += Integer.parseInt(jsonArray
											.getJSONObject(i).getString("Six"));

								} catch (NumberFormatException e) {
									e.printStackTrace();
								} catch (JSONException e) {
									e.printStackTrace();
								}

								try {
									
									totalfour += Integer.parseInt(jsonArray
											.getJSONObject(i)
											.getString("Fours"));

								} catch (NumberFormatException e) {
									e.printStackTrace();
								} catch (JSONException e) {
									e.printStackTrace();
								}

							}

							// Logs whether the batting container was found; rows are only attached
							// when it exists.
							Log.e("rLayout==null", "" + (rLayout == null));
							if (!(rLayout == null))
								rLayout.addView(child);

						}

					}
				}

			}

			// Written once, after every row has been parsed, so the labels show the final sums.
			four = (TextView) findViewById(R.id.txttotalfours);
			four.setText("Fours : " + totalfour.toString());
			sixes = (TextView) findViewById(R.id.txttotalsixes);
			sixes.setText("Sixes : " + totalsix.toString());
			

		}

	}

	/**
	 * Returns true when mobile or Wi-Fi is connected or connecting, and also shows a "Please Wait"
	 * toast. Returns false with a "Not Connected" toast when either type is disconnected. The
	 * network state of each type comes from Global.state.
	 */
	public final boolean isOnline() {

		ConnectivityManager connec = (ConnectivityManager) getBaseContext()
				.getSystemService(getBaseContext().CONNECTIVITY_SERVICE);

		if (Global.state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED
				|| Global.state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING
				|| Global.state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING
				|| Global.state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED) {

			Toast.makeText(this, " Please Wait... ", Toast.LENGTH_LONG).show();

			return true;
		} else if (Global.state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED
				|| Global.state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED) {

			Toast.makeText(this, " Not Connected ", Toast.LENGTH_LONG).show();

			return false;
		}
		// Any other mix of states, with neither type up nor disconnected, also counts as offline
		// but shows no toast.
		return false;
	}

	private class Lists2 extends AsyncTask<String, Void, String> {
		ProgressDialog progDailog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {
			// Same request shape as the batting call but for the bowling method; its innings
			// parameter is named "Innigs", and the request carries that name as written.
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME1);

			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(Team2ScoreCard.this);

			PropertyInfo from = new PropertyInfo();

			from.setName("MatchID");
			from.setValue(pref.getString("ScheduleID", null));
			from.setType(String.class);

			request.addProperty(from);

			PropertyInfo to = new PropertyInfo();
			to.setName("Innigs");
			to.setValue("2");
			to.setType(Integer.class);
			request.addProperty(to);

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);

			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			try {
				// Failures are handled as in the batting task: printed, then an empty string is
				// returned and no bowling rows appear.
				androidHttpTransport.call(SOAP_ACTION1, envelope);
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
			webResponse1 = response != null ? response.toString() : "";

			return webResponse1;

		}

		@SuppressLint({ "NewApi", "SimpleDateFormat" })
		@Override
		protected void onPostExecute(String result) {

			JSONArray jsonArray1 = null;
			try {
				jsonArray1 = new JSONArray(result);

			} catch (JSONException e2) {
				e2.printStackTrace();
			}

			// the inner loop reuses i, so the rows are added only once
			for (int i = 0; jsonArray1 != null && i <= jsonArray1.length(); i++) {
				try {
					jsonArray1.getJSONObject(i);

				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (jsonArray1 != null) {
					if (jsonArray1.length() > 0) {
						String[] bw_name = new String[jsonArray1.length()];
						String[] bw_wicket = new String[jsonArray1.length()];
						String[] bw_dots = new String[jsonArray1.length()];
						String[] bw_run = new String[jsonArray1.length()];
						String[] bw_6 = new String[jsonArray1.length()];
						String[] bw_ec = new String[jsonArray1.length()];

						for (i = 0; i < jsonArray1.length(); i++) {

							// Looked up again for each row; every bowling row is appended here in
							// JSON order.
							LinearLayout rLayout = (LinearLayout) findViewById(R.id.bowlingcard);

							// Reuses the batting row layout, so bowler values land in
							// batting-column views: Overs in bt_runn, Dots in bt_ballas, Runs in
							// bt_4s, Wickets in bt_6s and Economy in bt_sr. The bt_restyep view is
							// left as inflated.
							View child = getLayoutInflater().inflate(
									R.layout.custom_frg_rankin_all, null);

							TextView txtbw_name = (TextView) child
									.findViewById(R.id.bt_name);
							TextView txtbw_over = (TextView) child
									.findViewById(R.id.bt_restyep);
							TextView txtbw_dots = (TextView) child
									.findViewById(R.id.bt_runn);
							TextView txtbw_run = (TextView) child
									.findViewById(R.id.bt_ballas);
							TextView txtbw_wicket = (TextView) child
									.findViewById(R.id.bt_4s);
							TextView txtbw_6 = (TextView) child
									.findViewById(R.id.bt_6s);
							TextView txtbw_sr = (TextView) child
									.findViewById(R.id.bt_sr);

							try {
								bw_name[i] = jsonArray1.getJSONObject(i)
										.getString("Bowler");
								txtbw_name.setText(bw_name[i]);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								// The array named bw_wicket holds the Overs value here; Wickets
								// goes into bw_6 below.
								bw_wicket[i] = jsonArray1.getJSONObject(i)
										.getString("Overs");
								txtbw_dots.setText(bw_wicket[i]);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								bw_dots[i] = jsonArray1.getJSONObject(i)
										.getString("Dots");
								txtbw_run.setText(bw_dots[i]);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								bw_run[i] = jsonArray1.getJSONObject(i)
										.getString("Runs");
								txtbw_wicket.setText(bw_run[i]);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								bw_6[i] = jsonArray1.getJSONObject(i)
										.getString("Wickets");
								txtbw_6.setText(bw_6[i]);
								// A blank or non-numeric Dots value adds nothing, as in the batting
								// totals. A row missing "Wickets" skips this line, so its dots are
								// not counted.
								totaldots += Integer.parseInt(jsonArray1
										.getJSONObject(i).getString("Dots"));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							} catch (JSONException e) {
								e.printStackTrace();
							}

							try {
								bw_ec[i] = jsonArray1.getJSONObject(i)
										.getString("Economy");
								txtbw_sr.setText(bw_ec[i]);
							} catch (JSONException e) {
								e.printStackTrace();
							}

							rLayout.addView(child);

						}

					}
				}

			}

			// Written once after all bowling rows, so it shows the sum of every parsed Dots value.
			dots = (TextView) findViewById(R.id.txtDots);
			dots.setText("Dots : " + totaldots.toString());

		}

	}

}
