/*
 * Shows the ball-by-ball commentary of one innings of a match. When a network is available, it
 * sends the "MatchID" preference and innings number 1 to a SOAP service and lists the returned
 * JSON rows with ListViewAdapterForCommentry. The Lists task makes the call off the UI thread;
 * onPostExecute splits the Balls, Runs, Players and Description of each row into parallel arrays.
 * If the response is not a JSON array or has no rows, a "No Commentry Available" text is shown
 * instead of the list.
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

public class Team1Commentry extends Activity {
	private ProgressBar bar;
	/**
	 * Bound only when there is nothing to list.
	 */
	TextView txt;
	public Team1Commentry() {
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.team1commentry);
		// The task starts only when isOnline reports a connected or connecting network; otherwise
		// no request is made and the layout stays as inflated.
		if (isOnline())
		{
		new Lists().execute();
		}
	}
	ListView list;
	Button teamname;
	Activity mactivity ;
	private final String NAMESPACE = "http://tempuri.org/";
	private final String URL = "http://ipl-service.example/IPL2015.asmx";
	private final String SOAP_ACTION = "http://tempuri.org/MST_FullCommentry";
	private final String METHOD_NAME = "MST_FullCommentry";
	private String webResponse ="";
	int innings = 1;
	private String Balls ="Balls";
	private String Runs ="Runs";
	private String Players ="Players";
	private String Description ="Description";
	/**
	 * True, with a "Please Wait..." toast, when the mobile or Wi-Fi state from Global.state is
	 * CONNECTED or CONNECTING. A DISCONNECTED state on either network then gives "Not Connected"
	 * and false, and any other combination gives false silently.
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
		protected String doInBackground(String... strings) {
			// The request carries MatchID as a string from preferences (null when unset) and then
			// the innings number.
			SoapObject  request = new SoapObject(NAMESPACE,METHOD_NAME);
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(Team1Commentry.this);
			PropertyInfo fromProp1 = new PropertyInfo();
			fromProp1.setName("MatchID");
			fromProp1.setValue(pref.getString("MatchID", null));
			fromProp1.setType(String.class);
			request.addProperty(fromProp1);
			PropertyInfo fromProp2 = new PropertyInfo();
			fromProp2.setName("Innings");
			// The innings, sent as an Integer: 1 here, 2 in Team2Commentry.
			fromProp2.setValue(innings);
			fromProp2.setType(Integer.class);
			request.addProperty(fromProp2);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			// Makes ksoap2 serialise the envelope in the form an ASP.NET .asmx service expects.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			// Transport and XML parse errors are only logged, and execution continues to read the
			// envelope's response.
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
			// The arrays start empty so that they are defined even when parsing fails and the loop
			// never runs.
			String [] balls = {};
			String [] runs = {};
			String [] players = {};
			String [] description = {};
			try {
				jsonArray = new JSONArray(webResponse);
			} catch (JSONException e) {

				e.printStackTrace();
			}
			JSONObject jo = null ;
			List <String> list1 = new ArrayList<String>();
				// For 2 rows, the first pass sets jo to row 0, the inner loop fills indexes 0 and
				// 1 and leaves i at 2, and the i++ here makes it 3, ending the loop after one
				// pass.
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
							// Parallel arrays sized to the row count: entry k of each comes from
							// row k.
							balls = new String[jsonArray.length()];
							runs = new String[jsonArray.length()];
							players = new String[jsonArray.length()];
							description = new String[jsonArray.length()];
							for(i = 0; i<jsonArray.length(); i++) 
							{
								balls[i] = jsonArray.getJSONObject(i).getString("Balls");
								runs[i] = jsonArray.getJSONObject(i).getString("Runs");
								players[i] = jsonArray.getJSONObject(i).getString("Players");
								description[i] = jsonArray.getJSONObject(i).getString("Description");
							}
						} catch (JSONException e) {
								e.printStackTrace();
								// A row missing a field ends the fill: only the rows before it are
								// listed.
								balls = Arrays.copyOf(balls, i);
								// The break also exits the outer for loop, skipping the per-row
								// step below.
								break;
						}
					}
					try {
						if(jsonArray != null && jsonArray.length() > 0)
						{
							list1.add(jo.getString(Balls));
							list1.add(jo.getString(Runs));
							list1.add(jo.getString(Players));
							list1.add(jo.getString(Description));
						}
					}catch (JSONException e) {
							e.printStackTrace();
						}
					}
				// A null array covers unparseable text and length 0 covers an empty array; both
				// show the empty message.
				if(jsonArray != null && jsonArray.length() > 0)
				{
					list=(ListView)findViewById(R.id.teamlistview);
					// The arguments go in the order balls, players, description, runs, which must
					// match the adapter constructor, not the order the fields are read.
					list.setAdapter(new ListViewAdapterForCommentry
					(Team1Commentry.this, balls,players,description,runs));
				} else {
					// The text view is looked up only on this path.
					txt = (TextView)findViewById(R.id.empty); 
					txt.setText("No Commentry Available");
				}
		}
	}
}
