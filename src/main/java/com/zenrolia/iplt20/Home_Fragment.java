/*
 * Builds the home screen: a five-page ViewPager with a circle indicator above a statistics list
 * that is filled from a SOAP web service. onCreateView wires the pager and indicator and sets the
 * request and JSON key fields. Only after that does it start the Lists task, because the
 * background step reads those fields. Lists calls the service off the main thread, parses the
 * reply text as a JSON array into parallel string arrays and hands them to the list adapter. The
 * field arrays typeid, name and typecolor come from that parse and are read again by the row click
 * handler. That handler stores the chosen row in default shared preferences and then opens
 * StatsDetails.
 */
package com.zenrolia.iplt20;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrolia.iplt20.adapter.CirclePageIndicator;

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

public class Home_Fragment extends Fragment {

	public static final String TAG = Home_Fragment.class.getName();
	/**
	 * Every onCreateView call reassigns these static view references, so any code reading them
	 * sees the views of the most recently created instance.
	 */
	public static ViewPager viewPager;
	public static ListView lvFeedItems;
	CirclePageIndicator mIndicator;
	public static TextView mss_internet;
	ListView list;
	Handler handler;
	Typeface face;
	View rootView;
	private ProgressBar bar;
	// Stats List
	private String webResponse;
	/**
	 * Settings for the SOAP request; onCreateView assigns all four before the task starts.
	 */
	private String METHOD_NAME;
	private String NAMESPACE;
	private String URL;
	private String SOAP_ACTION;
	/**
	 * Key names used to read row 0 into list1; each holds the same text as its own field name.
	 */
	private String StatisticsType, Value, Name, PlayerName, TypeColor,
			PlayerPhotoPath, TypeValue;
	/**
	 * Parallel arrays indexed by list position; they start empty, parsing replaces them, and the
	 * click handler indexes them with the clicked position.
	 */
	public String[] typeid, name, typecolor;
	/**
	 * Required empty public constructor
	 */
	public Home_Fragment() {
	}

	public static Home_Fragment newInstance() {
		Home_Fragment fragment = new Home_Fragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		rootView = inflater.inflate(R.layout.fragment_home, container, false);
		face = Typeface.createFromAsset((getActivity()).getAssets(),
				"font.ttf");
		viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);

		// The child fragment manager is used because the pages live inside this fragment, not
		// directly in the activity.
		viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
		mIndicator = (CirclePageIndicator) rootView
				.findViewById(R.id.indicator);
		mIndicator.setViewPager(viewPager);

		lvFeedItems = (ListView) rootView.findViewById(R.id.lvFeedItems);
		mss_internet = (TextView) rootView.findViewById(R.id.txt_view_internet);

		// These must be set before execute() below, since doInBackground reads them on the worker
		// thread.
		NAMESPACE = "http://tempuri.org/";
		URL = "http://stats-service.example/IPL2015.asmx";
		SOAP_ACTION = "http://tempuri.org/MST_Statistics";
		METHOD_NAME = "MST_Statistics";
		// Empty default: if no response arrives, this text reaches the JSON parser, which fails on
		// it, and the list stays empty.
		webResponse = "";
		PlayerName = "PlayerName";
		TypeColor = "TypeColor";
		Name = "Name";
		PlayerPhotoPath = "PlayerPhotoPath";
		Value = "Value";
		TypeValue = "TypeValue";
		StatisticsType = "StatisticsType";
		typeid = new String[0];
		name = new String[0];
		typecolor = new String[0];
		handler = new Handler();

		// doInBackground ignores the argument and takes everything it needs from fields.
		new Lists().execute("");

		return rootView;
	}

	/**
	 * Runs in three phases: the progress bar is shown on the main thread, the SOAP call runs in
	 * the background, and the parse and list binding run back on the main thread.
	 */
	private class Lists extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress bar before sending the request
			rootView.findViewById(R.id.progressBar).setVisibility(
					View.VISIBLE);
		}

		@Override
		protected String doInBackground(String... urls) {
			// Builds a SOAP 1.1 request with no parameters; dotNet makes ksoap2 encode it for a
			// .NET-style service.
			SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);

			HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
			// Transport and XML failures are only logged, and execution goes on to read whatever
			// response the envelope holds.
			try {
				androidHttpTransport.call(SOAP_ACTION, envelope);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			}
			SoapPrimitive response = null;
			try {
				// The reply is read as a single primitive whose string form is the JSON text; a
				// SoapFault is logged and leaves response null.
				response = (SoapPrimitive) envelope.getResponse();
			} catch (SoapFault e) {
				e.printStackTrace();
			}

			// With no response the field keeps its earlier value, which is "" after onCreateView.
			if (response != null) {
				webResponse = response.toString();
			}
			return webResponse;
		}

		@Override
		@SuppressLint({ "NewApi", "SimpleDateFormat" })
		protected void onPostExecute(String webResponse) {
			// Hide the progress bar after receiving all data
			rootView.findViewById(R.id.progressBar)
			.setVisibility(View.GONE);
			// Parsing the JSON response for the Listview
			JSONArray jArray = null;
			// These empty defaults reach the adapter when the reply is not a JSON array.
			String[] playername = new String[] {};
			String[] value = new String[] {};
			String[] typevalue = new String[] {};
			String[] playerphotopath = new String[] {};
			try {
				// Text that is not a JSON array, including "", leaves jArray null, and the loop
				// below is then skipped.
				jArray = new JSONArray(webResponse);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			JSONObject jo = null;
			List<String> list1 = new ArrayList<String>();
			// Traverse through all the results and put them into string arrays
			for (int i = 0; jArray != null && i <= jArray.length(); i++) {
				// The inner loop reuses i and leaves it at jArray.length(), so the outer loop
				// makes one pass and jo is row 0. For example, with 3 rows the inner loop ends at
				// i=3 and the outer i++ gives 4 > 3, which stops it. With 0 rows getJSONObject(0)
				// throws, jo stays null and the arrays become empty.
				try {
					jo = jArray.getJSONObject(i);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				if (jArray != null) {
					try {

						// Arrays are sized to the row count; name, typecolor and typeid are
						// fields, so the click handler sees the new arrays.
						playername = new String[jArray.length()];
						value = new String[jArray.length()];
						typevalue = new String[jArray.length()];
						name = new String[jArray.length()];
						typecolor = new String[jArray.length()];
						playerphotopath = new String[jArray.length()];
						typeid = new String[jArray.length()];

						// Each index i takes every field from the same JSON object; getString
						// throws if a key is missing.
						for (i = 0; i < jArray.length(); i++) {
							playername[i] = jArray.getJSONObject(i).getString(
									"PlayerName");
							value[i] = jArray.getJSONObject(i).getString(
									"Value");
							typevalue[i] = jArray.getJSONObject(i).getString(
									"TypeValue");
							name[i] = jArray.getJSONObject(i).getString(
									"Name");
							typecolor[i] = jArray.getJSONObject(i).getString(
									"TypeColor");
							playerphotopath[i] = jArray.getJSONObject(i)
									.getString("PlayerPhotoPath");
							typeid[i] = jArray.getJSONObject(i).getString(
									"StatisticsType");

						}
					} catch (JSONException e) {
						e.printStackTrace();
						// A row missing a field ends the fill: only the rows before it are listed.
						playername = Arrays.copyOf(playername, i);
						// This break also leaves the outer loop, so list1 stays empty. Arrays
						// other than playername keep their full length, with null from the failing
						// row on.
						break;
					}
				}
				try {
					if (jArray != null) {
						// Adds the seven fields of row 0 only, because jo was read while i was 0;
						// a missing key is logged and ends the adding.
						if (jArray.length() > 0) {
							list1.add(jo.getString(PlayerName));
							list1.add(jo.getString(Value));
							list1.add(jo.getString(TypeValue));
							list1.add(jo.getString(Name));
							list1.add(jo.getString(TypeColor));
							list1.add(jo.getString(PlayerPhotoPath));
							list1.add(jo.getString(StatisticsType));

						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			Log.e("error", "dsfjlkdjfklsjklfjsklfjsjflkj");

			ListViewAdapterForStatsHome adapter = new ListViewAdapterForStatsHome(
					getActivity(), playername, typecolor, name,
					playerphotopath, value, typevalue);

			lvFeedItems.setAdapter(adapter);

			Log.e("error sddddddddddd", "dsfjlkdjfklsjklfjsklfjsjflkj");

			// The clicked position indexes typeid, name and typecolor, the same arrays the parse
			// filled row by row.
			lvFeedItems
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {


							// Create a new Editor object
							SharedPreferences.Editor editor = PreferenceManager
									.getDefaultSharedPreferences(getActivity())
									.edit();
							// Enter the key/values
							editor.putString("StatisticsType", typeid[position]);
							editor.putString("TypeName", name[position]);
							editor.putString("TypeColor", typecolor[position]);
							// Commit the additions
							editor.commit();
							// commit() above writes synchronously, so all three values are stored
							// before StatsDetails starts.
							startActivity(new Intent(getActivity(),
									StatsDetails.class));
						}
					});
		}

	}

	/**
	 * Supplies the five pager pages; each page gets a Bundle holding its own index under
	 * "FragmentPositionKey".
	 */
	public static class MyAdapter extends FragmentPagerAdapter {
		// Pager adapter for the home screen
		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// The pager asks only for positions 0 to 4, so the switch's null fallback is not
			// returned.
			return 5;
		}

		@Override
		public Fragment getItem(int pos) {
			Fragment tempfragment = null;
			Bundle data = new Bundle();
			// Child_home serves pages 1 and 2 and Child_home_recentresult_1 serves pages 3 and 4;
			// within each pair, the stored position is the only argument that differs.
			switch (pos) {

			case 0:

				Log.e("log of home ", "sdfk;lsd00000000000000000000000");

				data.putInt("FragmentPositionKey", pos);
				tempfragment = LiveScore.newInstance(data);
				break;

			case 1:
				Log.e("log of home ", "sdfk;lsddf1111111111111111111111111111");

				data.putInt("FragmentPositionKey", pos);
				tempfragment = Child_home.newInstance(data);
				break;

			case 2:
				Log.e("log of home ", "sdfk;lsd2222222222222222222222");

				data.putInt("FragmentPositionKey", pos);
				tempfragment = Child_home.newInstance(data);
				break;

			case 3:
				Log.e("log of home ", "sdfk;lsd3333333333333333333333333");

				data.putInt("FragmentPositionKey", pos);
				tempfragment = Child_home_recentresult_1.newInstance(data);
				break;
			
			case 4:
				Log.e("log of home ", "sdfk;lsd44444444444444444444444444444");

				data.putInt("FragmentPositionKey", pos);
				tempfragment = Child_home_recentresult_1.newInstance(data);
				break;
			}

			return tempfragment;
		}
	}

}
