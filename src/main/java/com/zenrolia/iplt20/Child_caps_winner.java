/*
 * Shows a list of cap winners. onCreateView builds the image display options, writes the orange
 * cap URL into Respons_datatype's shared static, and starts LoadWebPageASYNC_servicetax. The
 * task's background step reads that static URL rather than its argument. onPostExecute then closes
 * the progress dialog and either shows an alert on error or parses the JSON with Gson into
 * caps_winner_list. adp_caps_winner renders each record with text fields and a photo loaded
 * through ImageLoader, showing runs for page 0 and wickets for any other index, while the URL
 * stays on the orange cap path whatever the index.
 */
package com.zenrolia.iplt20;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Child_caps_winner extends Fragment {
	public static final String POSITION_KEY = "FragmentPositionKey";
	private int position_of_page;
	ListView lv_caps;
	LazyAdapter adapter;
	String[] str2 = null;
	Animation animfade;
	String[] uv = {};
	Dialog prograss_dialog;

	/**
	 * Set in onPostExecute; adp_caps_winner reads it and is attached only after that.
	 */
	List<Respons_datatype> caps_winner_list;

	/**
	 * Built in onCreateView: a stub image while loading, a placeholder for empty or failed URLs,
	 * caching in memory and on disk, and RGB_565 decoding, which uses two bytes per pixel instead
	 * of ARGB_8888's four.
	 */
	private DisplayImageOptions options;

	/**
	 * The library's process-wide singleton; getView configures it before each display.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	public static Child_caps_winner newInstance(Bundle args) {
		Child_caps_winner fragment = new Child_caps_winner();
		fragment.setArguments(args);
		return fragment;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Used only to choose the runs or wickets column; the URL built below does not depend on
		// it.
		position_of_page = getArguments().getInt(POSITION_KEY);
		Log.e("position rttrtr", "" + position_of_page);

		View root = inflater.inflate(R.layout.fragment_child_caps_winner,
				container, false);

		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.stub_image)
				.showImageForEmptyUri(R.drawable.image_for_empty_url)
				.showImageOnFail(R.drawable.image_for_empty_url)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		lv_caps = (ListView) root.findViewById(R.id.lv_caps_wineer);
		Log.v("position of else cap", "" + position_of_page);
		// Reset to the base before appending, so repeated view creations do not stack the path.
		Respons_datatype.setUrloreng(Global.url_net);
		Respons_datatype.setUrloreng(Respons_datatype.getUrloreng().concat(
				"caps/orange/orange_cap.php?abc="
						+ Respons_datatype.getWalk_sr()));

		LoadWebPageASYNC_servicetax loadTask = new LoadWebPageASYNC_servicetax();
		// The argument is ignored because doInBackground reads the static URL, so that static must
		// be set before this call.
		loadTask.execute("");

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
		 * Runs off the main thread. It returns the body on HTTP 200, an empty string for any other
		 * status or a missing entity, and the exception text prefixed with "error:" on failure.
		 */
		protected String doInBackground(String... urls) {
			String responceStr = "";
			try {

				// create a Http Client
				HttpClient httpclient = new DefaultHttpClient();
				// Reads the shared static when the request runs, not when the task was started.
				HttpGet httpGet = new HttpGet(Respons_datatype.getUrloreng());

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
				// The prefix is what onPostExecute checks to tell a failure from a body.
				responceStr = "error:" + e.toString();
			}

			return responceStr;

		}

		protected void onPostExecute(String result) {
			// Dismissed before any branch, so the spinner closes on success, error and empty
			// results alike.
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
					// Reached only for a non-empty body. An empty result shows no alert and leaves
					// the list without an adapter.
					Gson gson = new GsonBuilder().setPrettyPrinting().create();

					try {

						// Malformed JSON throws into the catch below, which only logs.
						Respon_data_list enquiryresponce = gson.fromJson(
								result, Respon_data_list.class);
						if (enquiryresponce != null) {
							caps_winner_list = enquiryresponce.getRecords();

							// A null records list throws on size() here, and the catch then skips
							// setAdapter.
							Log.e("log of result_list", ""
									+ caps_winner_list.size());
						
							// Attached after caps_winner_list is set, since getCount reads it
							// directly.
							lv_caps.setAdapter(new adp_caps_winner());

						}
					} catch (Exception e) {
						Log.v("Error of respons +=", e.toString());

					}

				}

			}

		}
	}

	public class adp_caps_winner extends BaseAdapter {

		@Override
		public int getCount() {

			// Row count is taken from the list parsed in onPostExecute.
			return caps_winner_list.size();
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
			// A fresh row is inflated on every call and rowView is not reused, so each row replays
			// the scale animation.
			View v = getActivity().getLayoutInflater().inflate(

			R.layout.custom_child_caps_list, null);

			animfade = AnimationUtils.loadAnimation(getActivity(),
					R.anim.anim_scale);
			v.startAnimation(animfade);
			Typeface face = Typeface.createFromAsset(getActivity().getAssets(),
					"font.ttf");
			TextView txt_r_w = (TextView) v.findViewById(R.id.txt_r_w_caps);
			TextView c_season = (TextView) v.findViewById(R.id.txt_c_season);
			TextView c_player = (TextView) v.findViewById(R.id.txt_c_player);
			TextView c_team = (TextView) v.findViewById(R.id.txt_c_team);
			TextView c_matches = (TextView) v.findViewById(R.id.txt_c_matches);
			TextView c_runs = (TextView) v.findViewById(R.id.txt_c_runs);
			ImageView c_photo = (ImageView) v.findViewById(R.id.img_caps_winner);
			c_season.setTypeface(face);
			c_player.setTypeface(face);
			c_team.setTypeface(face);
			c_matches.setTypeface(face);
			c_runs.setTypeface(face);

			// Must precede displayImage on the singleton; it is repeated for every row drawn.
			imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
			// Empty or failing photo URLs show the placeholder set in options.
			imageLoader.displayImage(caps_winner_list.get(position).getO_photo(), c_photo,
					options);

			// Page 0 labels the stat column "Runs" and fills it from getC_runs. Any other index
			// labels it "Wickets" and fills it from getC_wkts, so index 1 shows the record's
			// wicket count.
			if (position_of_page == 0) {
				c_runs.setText(caps_winner_list.get(position).getC_runs());
				txt_r_w.setText("Runs");
			} else {
				txt_r_w.setText("Wickets");

				c_runs.setText(caps_winner_list.get(position).getC_wkts());
			}

			// Season, player, team and matches are filled the same way whatever the page index.
			c_season.setText(caps_winner_list.get(position).getC_season());
			c_player.setText(caps_winner_list.get(position).getC_player());
			c_team.setText(caps_winner_list.get(position).getC_team());
			c_matches.setText(caps_winner_list.get(position).getC_matches());

			return v;
		}

	}
}
