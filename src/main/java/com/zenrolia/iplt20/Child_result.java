/*
 * Shows one season's match results in a list, fetched over HTTP and rendered row by row.
 * onCreateView reads the tab index from the arguments and builds a request URL in
 * Respons_datatype's static fields: index 0 writes Urloreng, and indexes 1 to 7 write Url. It then
 * starts one of two AsyncTasks. Both tasks show prograss_dialog before the request, dismiss it
 * afterwards, and parse the JSON body with Gson into result_list before binding adp_2. adp_2
 * inflates a fresh row per record and loads the two team logos through the shared ImageLoader,
 * sized by parms.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class Child_result extends Fragment {
	/**
	 * Bundle key for the int tab index; getInt returns 0 when the key is missing, which selects
	 * the first season page.
	 */
	public static final String POSITION_KEY = "FragmentPositionKey";
	private int position_of_page;
	/**
	 * Built once in onCreateView from screen size and applied to both logo ImageViews in every
	 * row, so all logos share one size.
	 */
	LinearLayout.LayoutParams parms;
	Animation animfade;
	/**
	 * Assigned on the main thread by whichever load task finishes; adp_2 reads it directly, so the
	 * adapter is set only after this holds the parsed records.
	 */
	List<Respons_datatype> result_list;
	/**
	 * Holds only the most recent dialog; each prograssbar call replaces it, and closeprgrass
	 * dismisses whatever it points to.
	 */
	Dialog prograss_dialog;
	ListView restul_list_view;
	String[] uv = {};
	 String str2[];
	int  height;
	int  width;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	/**
	 * The Bundle must carry POSITION_KEY, since onCreateView reads it from getArguments without a
	 * null check.
	 */
	public static Child_result newInstance(Bundle arg) {
		Child_result f = new Child_result();
		f.setArguments(arg);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		position_of_page = getArguments().getInt(POSITION_KEY);
		Log.e("position rttrtr", ""+position_of_page);
		View rootView = inflater.inflate(R.layout.fragment_child_result,
				container, false);
		// Same stub drawable for loading, empty URI and failure; RGB_565 stores 2 bytes per pixel
		// instead of 4, halving bitmap memory at the cost of alpha.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.stub_image)
		.showImageForEmptyUri(R.drawable.stub_image)
		.showImageOnFail(R.drawable.stub_image)
		.cacheInMemory(true) 
		.cacheOnDisk(true) 
		.considerExifParams(true) 
		.bitmapConfig(Bitmap.Config.RGB_565).build();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		MainActivity.wm.getDefaultDisplay().getMetrics(displaymetrics);
		// Requires MainActivity.wm to be set already; for a 1080x1920 portrait screen, height =
		// 1920/12 = 160 and width = (int)(1080/6.6) = (int)163.6 = 163.
		height = displaymetrics.heightPixels/12;
		width = (int) (displaymetrics.widthPixels/6.6);
		parms = new LinearLayout.LayoutParams(width, height);
		restul_list_view = (ListView) rootView.findViewById(R.id.lv);
		// Each case first resets the static URL to Global.url_net and then appends a year path and
		// getWalk_sr(); without the reset the concatenation would build on the URL left by the
		// previous tab.
		switch (position_of_page) {
		case 0:
			// Tab 0 writes Urloreng rather than Url, and the 2008 task reads that field itself.
			Respons_datatype.setUrloreng(Global.url_net);
			Respons_datatype.setUrloreng(Respons_datatype.Urloreng.concat("results/logo/result_2008.php?abc=").concat(Respons_datatype.getWalk_sr()));

			break;
		case 1:
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url.concat("results/logo/result_2009.php?abc=").concat(Respons_datatype.getWalk_sr()));
			break;
		case 2:
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url.concat("results/logo/result_2010.php?abc=").concat(Respons_datatype.getWalk_sr()));
			break;
		case 3:
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url.concat("results/logo/result_2011.php?abc=").concat(Respons_datatype.getWalk_sr()));
			break;
		case 4:
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url.concat("results/logo/result_2012.php?abc=").concat(Respons_datatype.getWalk_sr()));
			break;
		case 5:
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url.concat("results/logo/result_2013.php?abc=").concat(Respons_datatype.getWalk_sr()));
			break;
		case 6:
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url.concat("results/logo/result_2014.php?abc=").concat(Respons_datatype.getWalk_sr()));
			break;
		case 7:
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url.concat("results/logo/result_2015.php?abc=").concat(Respons_datatype.getWalk_sr()));
			break;
		// A position above 7 sets neither URL, so the task below fetches whatever getUrl() last
		// held.
		default:
			break;
		}

		if(position_of_page==0){
			// The 2008 task reads getUrloreng() internally, so the empty string passed to execute
			// is never used.
			LoadWebPageASYNC_servicetax_2008 loadTask = new LoadWebPageASYNC_servicetax_2008();
			loadTask.execute("");
		}else{
			LoadWebPageASYNC_servicetax loadTask = new LoadWebPageASYNC_servicetax();
			// Becomes urls[0] in doInBackground.
			loadTask.execute(Respons_datatype.getUrl());
		}


		return rootView;

	}

	// Shows the progress dialog
	public void prograssbar() {
		// Needs an attached activity; it is called from onPreExecute, which runs synchronously
		// inside execute from onCreateView.
		prograss_dialog = new Dialog(getActivity());
		// Must come before setContentView, since Android rejects window feature requests after
		// content is added.
		prograss_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		prograss_dialog.setContentView(R.layout.customprograss);
		prograss_dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		prograss_dialog.show();
	}

	public void closeprgrass() {
		// Called both from onPostExecute and onDestroyView, so the same dialog can be dismissed
		// twice; a second dismiss does nothing.
		prograss_dialog.dismiss();
	}

	/** A spinner still up when the view goes (left or rotated) would leak its window. */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		closeprgrass();
	}

	/**
	 * Fetches the URL handed to execute on a background thread, parses the JSON into
	 * Respon_data_list and binds adp_2 to the list view.
	 */
	public class LoadWebPageASYNC_servicetax extends
	AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			prograssbar();
		}

		// Service call
		protected String doInBackground(String... urls) {
			// Stays empty when the status is not 200 or there is no entity, and onPostExecute then
			// does nothing at all.
			String responceStr = "";

			try {
				HttpClient httpclient = new DefaultHttpClient();
				Log.e("url of asym", ""+urls[0]);
				HttpGet httpGet = new HttpGet( urls[0]);

				// Blocking call on the worker thread; an unreachable host throws and lands in the
				// catch below.
				HttpResponse response = httpclient.execute(httpGet);
				Log.d("WebInvoke", "Saving: "
						+ response.getStatusLine().getStatusCode());

				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					if (entity != null) {
						responceStr = EntityUtils.toString(entity);
					}

				}

			} catch (Exception e) {
				// The "error:" prefix is the only signal onPostExecute uses to tell a failure from
				// a response body.
				responceStr = "error:" + e.toString();

			}

			return responceStr;
		}

		@Override
		protected void onPostExecute(String result) {
			// Dismissed first so the spinner goes away on every branch below, including the early
			// return.
			closeprgrass();

			if (result != null) {
				if (result.startsWith("error:")) {
					// Left while the request ran: no screen is there to show the alert on.
					if (getActivity() == null) {
						return;
					}
					AlertDialog alertDialog = new AlertDialog.Builder(
							getActivity()).create();
					alertDialog.setTitle("Alert...!!");
					alertDialog.setMessage("There Is some server issue please contact  side");
					alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							dialog.dismiss();
						}
					});
					alertDialog.show();
				} else if (result.length() > 0) {

					// Pretty printing affects only serialization; parsing is unchanged.
					Gson gson = new GsonBuilder().setPrettyPrinting().create();

					try {
						// Malformed JSON throws and is caught below, only logged, leaving the list
						// view as it was.
						Respon_data_list enquiryresponce = gson.fromJson(
								result, Respon_data_list.class);

						if (enquiryresponce != null) {

							result_list = enquiryresponce.getRecords();
							// If getRecords() returns null, size() throws NullPointerException,
							// which the surrounding catch swallows before the adapter is set.
							Log.e("log of result_list", result_list.size()+"");
							restul_list_view.setAdapter(new adp_2());

						}

					} catch (Exception e) {
						Log.v("Error of respons +=", e.toString());

					}
				}
			}

		}

	}

	/**
	 * Same flow as LoadWebPageASYNC_servicetax, but ignores its argument and fetches
	 * Respons_datatype.getUrloreng(), which only tab 0 sets.
	 */
	public class LoadWebPageASYNC_servicetax_2008 extends
	AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			prograssbar();
		}

		// Service call
		protected String doInBackground(String... urls) {
			String responceStr = "";

			try {
				HttpClient httpclient = new DefaultHttpClient();
				Log.e("url of asym", ""+Respons_datatype.getUrl());
				// The logged line above prints getUrl(); the request itself goes to getUrloreng().
				HttpGet httpGet = new HttpGet( Respons_datatype.getUrloreng());

				HttpResponse response = httpclient.execute(httpGet);
				Log.d("WebInvoke", "Saving: "
						+ response.getStatusLine().getStatusCode());

				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					if (entity != null) {
						responceStr = EntityUtils.toString(entity);
					}

				}

			} catch (Exception e) {
				responceStr = "error:" + e.toString();

			}

			return responceStr;
		}

		@Override
		protected void onPostExecute(String result) {
			closeprgrass();

			if (result != null) {
				if (result.startsWith("error:")) {
					// Left while the request ran: no screen is there to show the alert on.
					if (getActivity() == null) {
						return;
					}
					AlertDialog alertDialog = new AlertDialog.Builder(
							getActivity()).create();
					alertDialog.setTitle("Alert...!!");
					alertDialog.setMessage("There Is some server issue please contact  side");
					alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
							new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int which) {
							dialog.dismiss();
						}
					});
					alertDialog.show();
				} else if (result.length() > 0) {

					Gson gson = new GsonBuilder().setPrettyPrinting().create();

					try {
						Respon_data_list enquiryresponce = gson.fromJson(
								result, Respon_data_list.class);

						if (enquiryresponce != null) {

							result_list = enquiryresponce.getRecords();
							Log.e("log of result_list", result_list.size()+"");
							restul_list_view.setAdapter(new adp_2());

						}

					} catch (Exception e) {
						Log.v("Error of respons +=", e.toString());

					}
				}
			}

		}

	}

	/**
	 * Row count comes straight from result_list; getItem and getItemId both return the position,
	 * not the record.
	 */
	public class adp_2 extends BaseAdapter {

		public int getCount() {
			return result_list.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position,  View rowView, ViewGroup pareGroup ) {

			// Inflates a new row on every call and ignores rowView, so no row is recycled while
			// scrolling.
			LayoutInflater inflator = getActivity().getLayoutInflater();
			View view = inflator.inflate(
					R.layout.custom_child_list_result, null);
			
			animfade = AnimationUtils.loadAnimation(
					getActivity(), R.anim.anim_scale);
			view.startAnimation(animfade);
			// The typeface is loaded from the assets file on every row.
			Typeface face = Typeface.createFromAsset(getActivity().getAssets(),"font.ttf");
			TextView match_no = (TextView) view.findViewById(R.id.txtmatch_no_r);
			TextView team1_name = (TextView) view.findViewById(R.id.txt_team1_name);
			TextView team2_name = (TextView) view.findViewById(R.id.txt_team2_name);
			TextView m_date = (TextView) view.findViewById(R.id.txt_date);
			TextView team1_scor = (TextView) view.findViewById(R.id.txt_team1_score);
			TextView team2_scor = (TextView) view.findViewById(R.id.txt_team2_score);
			TextView vanues = (TextView) view.findViewById(R.id.txt_vanues);
			TextView over_1 = (TextView) view.findViewById(R.id.txt_over_1);
			TextView over_2 = (TextView) view.findViewById(R.id.txt_over_2);
			match_no.setTypeface(face);
			team1_name.setTypeface(face);
			team2_name.setTypeface(face);
			m_date.setTypeface(face);
			team1_scor.setTypeface(face);
			team2_scor.setTypeface(face);
			vanues.setTypeface(face);
			over_1.setTypeface(face);
			over_2.setTypeface(face);
			ImageView img_team1 = (ImageView) view.findViewById(R.id.img_team_1);
			ImageView img_team2 = (ImageView) view.findViewById(R.id.img_team2);
			img_team1.setLayoutParams(parms);
			img_team2.setLayoutParams(parms);
			// Runs before the displayImage calls; the loader needs a configuration before it can
			// load anything.
			imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
			// A null or empty logo URL shows stub_image via showImageForEmptyUri.
			imageLoader.displayImage(result_list.get(position).getTeam1logo(),img_team1,options);
			imageLoader.displayImage(result_list.get(position).getTeam2logo(),img_team2,options);


			match_no.setText(result_list.get(position).getMatchno());
			m_date.setText(result_list.get(position).getTimedate());
			team1_name.setText(result_list.get(position).getTeam1());
			team2_name.setText(result_list.get(position).getTeam2());
			team1_scor.setText(result_list.get(position).getScore1());
			team2_scor.setText(result_list.get(position).getScore2());
			// The view named vanues is filled with getWinnerteam(), not a venue.
			vanues.setText(result_list.get(position).getWinnerteam());
			over_1.setText(result_list.get(position).getOver1());
			over_2.setText(result_list.get(position).getOver2());

			return view;
		}



	}

}
