/*
 * Shows the first-innings batting and bowling scorecards of one match, fetched from a SOAP web
 * service, and shows a StartApp ad. onCreate initialises the ad SDK, posts the ad runnable two
 * seconds later and, when isOnline reports a network, starts two AsyncTasks. Each task reads the
 * match id stored under ScheduleID in the default SharedPreferences, calls its own service method
 * on a background thread and returns the response string. Its onPostExecute then parses that
 * string on the UI thread as a JSON array and inflates one row per element into the battingcard or
 * bowlingcard container. The batting task sums fours and sixes into fields and the bowling task
 * sums dot balls, and each writes its totals to a summary TextView.
 */
package com.zenrolia.iplt20;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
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
import java.util.ArrayList;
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

public class Team1ScoreCard extends Activity {
    /**
     * Bound to this activity; showAdRunnable loads and shows the ad through it after
     * StartAppAd.init has run in onCreate.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Keeps onCreate from posting the ad runnable twice: it starts false for each new instance, is
     * set true when the runnable is posted and goes back to false once the runnable has asked for
     * an ad.
     */
    boolean showing;
    String TAG;
    /**
     * Runs on the thread of the Handler created in onCreate, the main thread. loadAd returns at
     * once and the listener fires later: a received ad is shown at once, while a failed load is
     * only logged.
     */
    private Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            startAppAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(Ad ad) {
                    Log.d(TAG, "Ad received " + ad.getErrorMessage());
                    startAppAd.showAd(new AdDisplayListener() {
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

                        @Override
                        public void adNotDisplayed(Ad ad) {

                        }
                    });
                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    Log.d(TAG, "Ad not received " + ad.getErrorMessage());
                }
            });

            // The sleep runs right after loadAd returns, not after the ad arrives, so for 200 ms
            // it holds the thread that posted the runnable before showing is cleared.
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            showing = false;
        }
    };

    ListView list;
    ListView list2;
    Button teamname;
    private final String NAMESPACE = "http://tempuri.org/";
    private final String URL = "http://scores.example/IPL2015.asmx";
    /**
     * Action and method-name pairs: the unsuffixed pair fetches the batting card and the pair
     * ending in 1 fetches the bowling card. Each action is NAMESPACE followed by the method name.
     */
    private final String SOAP_ACTION = "http://tempuri.org/MST_BattingScoreCardByMatchIDInnigs";
    private final String METHOD_NAME = "MST_BattingScoreCardByMatchIDInnigs";
    /**
     * Holds the last raw batting response string; an empty string stands for no response.
     */
    private String webResponse = "";
    private final String SOAP_ACTION1 = "http://tempuri.org/MST_BowlingScoreCardByMatchIDInnigs";
    private final String METHOD_NAME1 = "MST_BowlingScoreCardByMatchIDInnigs";
    private String webResponse1 = "";
    private final String SOAP_ACTION2 = "http://tempuri.org/MST_FollowofWicket";
    private final String METHOD_NAME2 = "MST_FollowofWicket";
    private String webResponse2 = "";
    Activity mactivity;
    private TextView txt;
    TextView four,sixes;
    /**
     * Totals start at zero and only grow: Lists adds to fours and sixes, Lists2 adds to dots, and
     * each is shown once its task finishes.
     */
    Integer totalfour=0;
    Integer totalsix=0;
    Integer totaldots=0;
    /**
     * Holds the name from the batting row being drawn, so that Total and Extras rows can be kept
     * out of the fours and sixes totals.
     */
    public String batsmenname="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppAd.init(this, getString(R.string.startapp_dev_id), getString(R.string.startapp_app_id));
		setContentView(R.layout.scorecard1);

        if (!showing) {
            showing = true;
            new Handler().postDelayed(showAdRunnable, 2000);
        }
		// Both tasks start only when a network is up or coming up; otherwise the containers stay
		// empty and nothing retries.
		if (isOnline()) {
			
			SharedPreferences	sh_Pref = PreferenceManager.getDefaultSharedPreferences(Team1ScoreCard.this);
		
	Log.e("MatchID",sh_Pref.getString("ScheduleID", null));
	// The two tasks are independent: each fills only its own container and summary text, so the
	// order in which they finish does not matter.
	Lists li = new Lists();
            li.execute();
     Lists2 li2 = new Lists2();
            li2.execute();
            
            
            		}

	}

	

    /**
     * Returns true and shows a Please Wait toast when mobile or Wi-Fi is connected or connecting.
     * For example, with Wi-Fi off but mobile connecting it still returns true.
     */
    public final boolean isOnline() {

		boolean b;
		ConnectivityManager connec = (ConnectivityManager) getBaseContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (Global.state(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTED
				|| Global.state(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.CONNECTING
				|| Global.state(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTING
				|| Global.state(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.CONNECTED) {
			Toast.makeText(this, " Please Wait... ", Toast.LENGTH_LONG).show();
			b = true;
		} else if (Global.state(connec, ConnectivityManager.TYPE_MOBILE) == android.net.NetworkInfo.State.DISCONNECTED
				|| Global.state(connec, ConnectivityManager.TYPE_WIFI) == android.net.NetworkInfo.State.DISCONNECTED) {
			Toast.makeText(this, " Not Connected ", Toast.LENGTH_LONG).show();
			b = false;
		} else
			b = false;
		return b;

	}


    /**
     * JSON keys read from each row of the service responses; batting rows use the first group, and
     * bowling rows use Bowler, Overs, Runs, Wickets, Dots and Economy.
     */
    private String Batsmen="Batsmen", PlayerRuns ="PlayerRuns",PlayerBalls="PlayerBalls",ReasonType="ReasonType";
    private String Bowler="Bowler",Overs="Overs",Runs="Runs",Wickets="Wickets",Fours="Fours",Six ="Six";
    private String PlayerStrikeRate="PlayerStrikeRate";
    private String Economy="Economy";
    private String Dots="Dots";
    private String FOW="FOW";

    /**
     * Fetches the first-innings batting card, appends one row per batsman to battingcard and shows
     * the summed fours and sixes.
     */
    private class Lists extends AsyncTask<String, Void, String> {
        ProgressDialog progDailog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg1) {

            SoapObject obRequest = new SoapObject(NAMESPACE, METHOD_NAME);

			SharedPreferences	sh_Pref = PreferenceManager.getDefaultSharedPreferences(Team1ScoreCard.this);
            // The MatchID parameter comes from the ScheduleID preference; if that key is absent,
            // null is sent as the value.
            PropertyInfo pi = new PropertyInfo();
            pi.setName("MatchID");
            pi.setValue( sh_Pref.getString("ScheduleID", null));
            pi.setType(String.class);
            obRequest.addProperty(pi);


            // The innings is fixed at 1, passed as the string "1" but typed as Integer for
            // serialization.
            PropertyInfo pi1 = new PropertyInfo();
            pi1.setName("Innings");
            pi1.setValue("1");
            pi1.setType(Integer.class);
            obRequest.addProperty(pi1);

            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapEnvelope.VER11);
            // Makes ksoap2 use the encoding that .NET ASMX services expect, so the parameters are
            // sent in the service namespace without type attributes.
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(obRequest);

            // Transport errors are only printed and execution goes on to getResponse, so a failed
            // call ends in the empty-response case below.
            try {
                HttpTransportSE transport = new HttpTransportSE(URL);
                transport.call(SOAP_ACTION, soapEnvelope);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }

            SoapPrimitive response = null;
            try {
                response = (SoapPrimitive) soapEnvelope.getResponse();
            } catch (SoapFault e) {
                e.printStackTrace();
            }

            // No response (e.g. no connection) is handled as invalid JSON
            webResponse = response != null ? response.toString() : "";
            return webResponse;
        }

        @SuppressLint({ "NewApi", "SimpleDateFormat" })
        @Override
        protected void onPostExecute(String result) {
            // If result is not a JSON array, for example the empty string, json stays null, no
            // rows are drawn and the totals below still show their current values (0 on first
            // load).
            JSONArray json = null;
            try {
                json = new JSONArray(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            List<String> value = new ArrayList<String>();
            JSONObject  obj=null;
            // The inner loop reuses i, so after one pass it leaves i at the array length and the
            // increment pushes it past the bound. For a 5-row array, i ends at 6 and the rows are
            // added once.
            for (int i = 0; json != null && i <= json.length(); i++) {

                try {
                    // At i = 0 on an empty array this throws, which is caught; the length check
                    // below then skips drawing.
                    obj = json.getJSONObject(i);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (json != null && json.length() > 0) {
                    final String[] Countryname = new String[json.length()];
                    final String[] Competition = new String[json.length()];
                    final String[] Schedule = new String[json.length()];
                    final String[] StartDate = new String[json.length()];
                    final String[] Venue = new String[json.length()];
                    final String[] Overs = new String[json.length()];


                    // Looked up once; rows are appended after whatever the container already
                    // holds.
                    LinearLayout rLayout = (LinearLayout) findViewById(R.id.battingcard);


                    for (i = 0; i < json.length(); i++) {
                        LayoutInflater inflater = getLayoutInflater();
                        // Each row reuses the shared scorecard row layout; bt_restyep shows the
                        // dismissal text.
                        View child = inflater.inflate(R.layout.custom_frg_rankin_all, null);

                        TextView bt_name = (TextView) child.findViewById(R.id.bt_name);
                        TextView bt_restyep = (TextView) child.findViewById(R.id.bt_restyep);
                        TextView bt_runn = (TextView) child.findViewById(R.id.bt_runn);
                        TextView bt_ballas = (TextView) child.findViewById(R.id.bt_ballas);
                        TextView bt_4s = (TextView) child.findViewById(R.id.bt_4s);
                        TextView bt_6s = (TextView) child.findViewById(R.id.bt_6s);
                        TextView bt_sr = (TextView) child.findViewById(R.id.bt_sr);


                        try {
                            // Assigned before the setText so the total filter below sees it; if
                            // this row has no Batsmen key, the previous row's name stays in place.
                            batsmenname = json.getJSONObject(i).getString(Batsmen);
                            bt_name.setText(json.getJSONObject(i).getString(Batsmen));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            // Removes one exact run of tabs and newlines that can pad the
                            // dismissal text, leaving other whitespace untouched.
                            bt_restyep.setText(json.getJSONObject(i).getString(ReasonType).replace("\t\t\n" +
                                    "\t\t\t\n" +
                                    "\t\t\n", ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            bt_sr.setText(json.getJSONObject(i).getString(PlayerStrikeRate));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            bt_6s.setText(json.getJSONObject(i).getString(Six));
                            if(!json.getJSONObject(i).getString(Six).contains("")){
                                totalsix=totalsix+ Integer.parseInt(json.getJSONObject(i).getString(Six));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            bt_4s.setText(json.getJSONObject(i).getString(Fours));
                            if(!json.getJSONObject(i).getString(Fours).contains("")){
                                totalfour=totalfour+ Integer.parseInt(json.getJSONObject(i).getString(Fours));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            bt_ballas.setText(json.getJSONObject(i).getString(PlayerBalls));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            bt_runn.setText(json.getJSONObject(i).getString(PlayerRuns));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Summary rows are kept out so that they are not counted twice. Example:
                        // batsmen with Fours "3" and "2" plus a Total row with "5" give totalfour
                        // 5. A blank or non-numeric value throws NumberFormatException, which is
                        // caught, so that row adds nothing.
                        if(!batsmenname.contains("Total")&&!batsmenname.contains("Extras")){
                            try {
                                totalsix=totalsix+ Integer.parseInt(json.getJSONObject(i).getString(Six));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                totalfour=totalfour+ Integer.parseInt(json.getJSONObject(i).getString(Fours));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        rLayout.addView(child);
                    }

                }
            }
            // Written after the loop even when no rows were drawn, so the labels always read
            // "Fours : n" and "Sixes : n".
            four = (TextView) findViewById(R.id.txttotalfours);
            four.setText("Fours : "+totalfour.toString());
            sixes = (TextView) findViewById(R.id.txttotalsixes);
            sixes.setText("Sixes : "+totalsix.toString());
        }

    }
    /**
     * Fetches the first-innings bowling card, appends one row per bowler to bowlingcard and shows
     * the summed dot balls.
     */
    private class Lists2 extends AsyncTask<String, Void, String> {
        ProgressDialog progDailog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg1) {

            SoapObject obRequest = new SoapObject(NAMESPACE, METHOD_NAME1);
			  SharedPreferences	sh_Pref = PreferenceManager.getDefaultSharedPreferences(Team1ScoreCard.this);
            PropertyInfo pi = new PropertyInfo();
            pi.setName("MatchID");
            pi.setValue(sh_Pref.getString("ScheduleID", null));
            pi.setType(String.class);
            obRequest.addProperty(pi);


            PropertyInfo pi1 = new PropertyInfo();
            // The innings parameter is sent as 1 under the name Innigs, exactly as written here,
            // which differs from the Innings name in the batting request.
            pi1.setName("Innigs");
            pi1.setValue("1");
            pi1.setType(Integer.class);
            obRequest.addProperty(pi1);

            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
                    SoapEnvelope.VER11);
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(obRequest);

            try {
                HttpTransportSE transport = new HttpTransportSE(URL);
                transport.call(SOAP_ACTION1, soapEnvelope);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }

            SoapPrimitive response = null;
            try {
                response = (SoapPrimitive) soapEnvelope.getResponse();
            } catch (SoapFault e) {
                e.printStackTrace();
            }

            // No response (e.g. no connection) is handled as invalid JSON
            webResponse1 = response != null ? response.toString() : "";
            return webResponse1;
        }

        @SuppressLint({ "NewApi", "SimpleDateFormat" })
        @Override
        protected void onPostExecute(String result) {
            JSONArray json = null;
            try {
                json = new JSONArray(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            List<String> value = new ArrayList<String>();
            JSONObject  obj=null;
            // Same shared-index pattern as the batting task: the inner loop leaves i at the array
            // length, so the rows are drawn once.
            for (int i = 0; json != null && i <= json.length(); i++) {

                try {
                    obj = json.getJSONObject(i);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (json != null && json.length() > 0) {
                    final String[] Countryname = new String[json.length()];
                    final String[] Competition = new String[json.length()];
                    final String[] Schedule = new String[json.length()];
                    final String[] StartDate = new String[json.length()];
                    final String[] Venue = new String[json.length()];
                    final String[] OversList = new String[json.length()];


                    // The container is looked up again for each row, but it is the same view, so
                    // rows are appended in the order of the response.
                    for (i = 0; i < json.length(); i++) {
                        LinearLayout rLayout = (LinearLayout) findViewById(R.id.bowlingcard);
                        LayoutInflater inflater = getLayoutInflater();
                        // Reuses the batting row layout with different meanings: the runs column
                        // shows Overs, balls shows Dots, 4s shows Runs, 6s shows Wickets and SR
                        // shows Economy.
                        View child = inflater.inflate(R.layout.custom_frg_rankin_all, null);

                        TextView bt_name = (TextView) child.findViewById(R.id.bt_name);
                        TextView bt_restyep = (TextView) child.findViewById(R.id.bt_restyep);
                        TextView bt_runn = (TextView) child.findViewById(R.id.bt_runn);
                        TextView bt_ballas = (TextView) child.findViewById(R.id.bt_ballas);
                        TextView bt_4s = (TextView) child.findViewById(R.id.bt_4s);
                        TextView bt_6s = (TextView) child.findViewById(R.id.bt_6s);
                        TextView bt_sr = (TextView) child.findViewById(R.id.bt_sr);

                        try {
                            bt_name.setText(json.getJSONObject(i).getString(Bowler));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            bt_runn.setText(json.getJSONObject(i).getString(Overs));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            bt_ballas.setText(json.getJSONObject(i).getString(Dots));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            bt_4s.setText(json.getJSONObject(i).getString(Runs));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            bt_6s.setText(json.getJSONObject(i).getString(Wickets));
                            // Shares a try with the Wickets text, so a row with no Wickets key
                            // adds no dots either. Example: rows with Dots "10" and "8" give
                            // totaldots 18.
                            totaldots=totaldots+ Integer.parseInt(json.getJSONObject(i).getString(Dots));
                        } catch (NumberFormatException e) {
                            // A blank or non-numeric Dots value adds nothing, as in the batting totals.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            bt_sr.setText(json.getJSONObject(i).getString(Economy));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        rLayout.addView(child);
                    }

                }
            }
            // Set after the loop even when the response was empty or invalid, in which case it
            // shows the current total (0 on first load).
            dots = (TextView) findViewById(R.id.txtDots);
            dots.setText("Dots : "+totaldots.toString());
        }

    }
    /**
     * Assigned only in Lists2.onPostExecute, once the bowling rows have been drawn.
     */
    TextView dots;
}
