/*
 * Shows one auction list page. onCreateView reads the page index from its arguments, writes the
 * matching server URL into Respons_datatype's shared static URL, and starts
 * LoadWebPageASYNC_servicetax with that URL. The task shows a progress dialog, fetches the body
 * off the main thread, then closes the dialog and either shows an alert on error or parses the
 * JSON with Gson into auction_list. adp_Auction_1 then renders auction_list, showing the team
 * column only on the sold page. prograssbar must run before closeprgrass, because closing
 * dismisses the dialog it creates.
 */
package com.zenrolia.iplt20;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Child_auction extends Fragment {
	/**
	 * Both the host pager adapter and onCreateView use this bundle key for the page index, so the
	 * two must agree.
	 */
	public static final String POSITION_KEY = "FragmentPositionKey";
	/**
	 * 0 is to be auctioned, 1 unsold and 2 sold. It is read in onCreateView to pick the URL and
	 * again by the adapter to pick the row content.
	 */
	private int position_of_page;
	LazyAdapter adapter;
	ListView lv;
	Animation list_ani;
	String[] str2 = null;
	TextView team_titel;
	String[] uv = {};
	Dialog prograss_dialog;
	Animation animfade;
	/**
	 * Filled in onPostExecute; adp_Auction_1 reads it and is attached only after it is set.
	 */
	List<Respons_datatype> auction_list;

	// newInstance constructor for creating fragment
	// with arguments
	public static Child_auction newInstance(Bundle args) {
		// The bundle must carry POSITION_KEY for onCreateView to read; a missing key reads as 0,
		// Bundle.getInt's default.
		Child_auction fragment = new Child_auction();
		fragment.setArguments(args);
		return fragment;
	}

	// Inflate the view for the fragment based on layout XML
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		position_of_page = getArguments().getInt(POSITION_KEY);
		Log.e("position rttrtr", "" + position_of_page);
		View root = inflater.inflate(R.layout.fragment_child_auction,
				container, false);
		team_titel = (TextView) root.findViewById(R.id.txt_team_hid);

		lv = (ListView) root.findViewById(R.id.lv_au);
		// Each case first resets the static URL to the base and then appends its page path, so an
		// earlier page's path never stacks on top. For example, index 1 gives base +
		// "auction/auction_unsold_player.php?abc=" + the getWalk_sr value.
		switch (position_of_page) {

		case 0:
			// The team header is hidden on pages 0 and 1; page 2 leaves it visible to match the
			// team column the adapter fills there.
			team_titel.setVisibility(View.GONE);

			Respons_datatype.setUrl(Global.url_net);

			Respons_datatype.setUrl(Respons_datatype.getUrl().concat(
					"auction/auction_to_be_auction.php?abc="
							+ Respons_datatype.getWalk_sr()));

			break;
		case 1:
			team_titel.setVisibility(View.GONE);
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.getUrl().concat(
					"auction/auction_unsold_player.php?abc="
							+ Respons_datatype.getWalk_sr()));
			break;
		case 2:

			Respons_datatype.setUrl(Global.url_net);

			Respons_datatype.setUrl(Respons_datatype.getUrl().concat(
					"auction/auction_sold_player.php?abc="
							+ Respons_datatype.getWalk_sr()));

			break;
		default:
			break;
		}

		LoadWebPageASYNC_servicetax loadTask = new LoadWebPageASYNC_servicetax();
		// Started only after the URL is fully built; AsyncTask.execute must be called on the main
		// thread, as it is here.
		loadTask.execute(Respons_datatype.getUrl());

		return root;

	}

	public void prograssbar() {
		// A new dialog is made on each call, and closeprgrass dismisses the latest one, so that
		// call depends on this having run first.
		prograss_dialog = new Dialog(getActivity());
		prograss_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		prograss_dialog.setContentView(R.layout.customprograss);
		prograss_dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		prograss_dialog.show();
	}

	public void closeprgrass() {
		prograss_dialog.dismiss();
	}

	/** A spinner still up when the view goes (left or rotated) would leak its window. */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		closeprgrass();
	}

	public class LoadWebPageASYNC_servicetax extends
			AsyncTask<String, Void, String> {

		protected void onPreExecute() {

			prograssbar();
		}

		/**
		 * Runs off the main thread. It returns one of three shapes, which onPostExecute branches
		 * on: the body on HTTP 200; an empty string for any other status or a missing entity; the
		 * exception text prefixed with "error:" on failure.
		 */
		protected String doInBackground(String... urls) {
			String responceStr = "";
			try {

				// create a Http Client
				HttpClient httpclient = new DefaultHttpClient();
				// The page's URL, taken from the shared static when this page started the task: two
				// pages built at once would otherwise both fetch the last one set.
				HttpGet httpGet = new HttpGet(urls[0]);

				// make get request to the given URL
				HttpResponse httpResponse = httpclient.execute(httpGet);
				Log.d("WebInvoke", "Saving: "
						+ httpResponse.getStatusLine().getStatusCode());
				// read the response body as a string
				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					HttpEntity httpentity = httpResponse.getEntity();

					if (httpentity != null) {
						responceStr = EntityUtils.toString(httpentity);

					}
				}

			} catch (Exception e) {
				// The prefix lets onPostExecute tell a failure from a body. A body that itself
				// began with "error:" would also be treated as a failure.
				responceStr = "error:" + e.toString();
			}

			return responceStr;

		}

		protected void onPostExecute(String result) {
			// Dismissed first, before any branch, so the spinner closes whatever the outcome.
			closeprgrass();
			if (result != null) {
				if (result.startsWith("error:")) {
					// Left while the request ran: no screen is there to show the alert on.
					if (getActivity() == null) {
						return;
					}
					AlertDialog alertDialog = new AlertDialog.Builder(
							getActivity()).create();

					// Setting Dialog Title
					alertDialog.setTitle("Alert...!!");

					// Setting Dialog Message
					alertDialog
							.setMessage("There Is some server issue please contact  side");

					alertDialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL,
							"OK", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

									dialog.dismiss();
								}
							});

					// Showing Alert Message
					alertDialog.show();

				} else if (result.length() > 0) {
					// Reached only for a non-empty body. An empty result from a non-200 status or
					// a missing entity shows no alert and attaches no adapter.
					Gson gson = new GsonBuilder().setPrettyPrinting().create();

					try {

						// Gson maps the JSON onto Respon_data_list. Malformed JSON throws into the
						// catch below, which only logs, so the list stays empty on screen.
						Respon_data_list enquiryresponce = gson.fromJson(
								result, Respon_data_list.class);
						if (enquiryresponce != null) {
							auction_list = enquiryresponce.getRecords();

							// These logs read element 0, so an empty records list throws here, and
							// a null one throws on size(); either way the catch skips setAdapter.
							Log.e("log of result_list", ""
									+ auction_list.size());
							Log.e("log of result_list",
									""
											+ auction_list.get(0).getAu_type());
							Log.e("log of result_list",
									""
											+ auction_list.get(0).getAu_player());
							Log.e("log of result_list",
									""
											+ auction_list.get(0).getAu_price());
							Log.e("log of result_list",
									""
											+ auction_list.get(0).getAu_teams());

							// Attached only once auction_list is set, because the adapter's
							// getCount reads it directly.
							lv.setAdapter(new adp_Auction_1());

						}
					} catch (Exception e) {
						Log.v("Error of respons +=", e.toString());

					}

				}

			}

		}
	}

	public class adp_Auction_1 extends BaseAdapter {

		@Override
		public int getCount() {

			// Row count comes straight from the list parsed in onPostExecute.
			return auction_list.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View rowView, ViewGroup pareGroup) {
			// A fresh row is inflated on every call and rowView is not reused, so each row also
			// replays the scale animation.
			View v = getActivity().getLayoutInflater().inflate(
					R.layout.custom_chile_list_auction, null);
			list_ani = AnimationUtils.loadAnimation(getActivity(),
					R.anim.anim_scale);
			Typeface face = Typeface.createFromAsset(getActivity().getAssets(),
					"Rupee_Foradian.ttf");

			Typeface face1 = Typeface.createFromAsset(getActivity().getAssets(),
					"font.ttf");
			v.startAnimation(list_ani);

			TextView au_teams = (TextView) v.findViewById(R.id.txt_team_au);
			TextView au_player = (TextView) v.findViewById(R.id.txt_pla_au);
			TextView au_type = (TextView) v.findViewById(R.id.txt_type_au);
			TextView au_price = (TextView) v.findViewById(R.id.txt_rs_au);
			au_price.setTypeface(face);

			au_teams.setTypeface(face1);
			au_player.setTypeface(face1);
			au_type.setTypeface(face1);
			au_price.setTypeface(face1);
			// The sold page (index 2) fills the team column. Other pages hide it and fill only
			// player, type and price. The price is the R.string.rs text followed by the raw price
			// string, for example rs + "20".
			if (position_of_page == 2) {
				au_teams.setText(auction_list.get(position).getAu_teams());
				au_player.setText(auction_list.get(position).getAu_player());
				au_type.setText(auction_list.get(position).getAu_type());
				au_price.setText(getResources().getString(R.string.rs)
						+ auction_list.get(position).getAu_price());

			} else {
				au_teams.setVisibility(View.GONE);
				au_player.setText(auction_list.get(position).getAu_player());
				au_type.setText(auction_list.get(position).getAu_type());
				au_price.setText(getResources().getString(R.string.rs)
						+ auction_list.get(position).getAu_price());

			}

			return v;
		}

	}
}
