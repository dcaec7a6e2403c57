/*
 * Shows one recent match result (the first or second stored record, picked by the position
 * argument) in a card. The card is filled from the local database at once, then refreshed from a
 * web endpoint. onCreateView reads the position, sizes the team logos from the screen, opens the
 * Test database, binds the views, shows the cached record, builds the request URL and starts
 * LoadWebPageASYNC_servicetax. That task shows a progress dialog and fetches the URL off the main
 * thread. It then either falls back to the cached rows or parses the JSON, stores the records,
 * rereads them from the database and redraws the card.
 */
package com.zenrolia.iplt20;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Child_home_recentresult_1 extends Fragment {

	TextView match_no, timedate, team1, score1, team2, score2, winnerteam, txthint;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	Dialog prograss_dialog;
	LinearLayout internet, result1;
	ImageView img_team, img_team2;
	int width, height;
	public static final String POSITION_KEY = "FragmentPositionKey";
	private int position_of_team;
	/**
	 * Rows shown in the card: index 0 for position 3 and index 1 for position 4; replaced by each
	 * database read in onCreateView and onPostExecute.
	 */
	List<Respons_datatype> list_resent_result;
	Test database;
	String curantdate_my;
	/**
	 * Logo size built in onCreateView before any setdataresult call, which applies it to both team
	 * images.
	 */
	LinearLayout.LayoutParams parms;

	public Child_home_recentresult_1() {

	}

	/**
	 * onCreateView reads POSITION_KEY from these arguments without a null check, so the bundle
	 * must be passed here rather than using the empty constructor alone.
	 */
	public static Child_home_recentresult_1 newInstance(Bundle bundle) {
		Child_home_recentresult_1 myFragment = new Child_home_recentresult_1();
		myFragment.setArguments(bundle);
		return myFragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {

		// getInt returns 0 when the key is absent, which selects the live-score branch below.
		position_of_team = getArguments().getInt(POSITION_KEY);
		Log.e("position rttrtr", "" + position_of_team);
		View root = inflater.inflate(R.layout.child_home_recentresul,
				container, false);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		MainActivity.wm.getDefaultDisplay().getMetrics(displayMetrics);
		// Logo height is a seventeenth of the screen height and width a 7.7th of its width; on
		// 1080x1920 that is 1920/17 = 112 (integer division) and 1080/7.7 = 140.26, cast to 140.
		height = (displayMetrics.heightPixels) / 17;
		width = (int) ((displayMetrics.widthPixels) / 7.7);
		parms = new LinearLayout.LayoutParams(width, height);

		database = new Test(getActivity());
		// A failed copy only prints its stack trace, and openDatabase still runs afterwards.
		try {
			database.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
		database.openDatabase();

		// Position 0 puts a LiveScore fragment into the same container that result1 refers to,
		// replacing its contents.
		if (getArguments().getInt(POSITION_KEY) == 0) {
			FragmentManager fragmentManager = getFragmentManager();
			Fragment checkFragment = new LiveScore();
			fragmentManager.beginTransaction()
					.replace(R.id.id_macthno, checkFragment).commit();

		}
		options = new DisplayImageOptions.Builder()

		.showImageOnLoading(R.drawable.stub_image)
				.showImageForEmptyUri(R.drawable.image_for_empty_url)
				.showImageOnFail(R.drawable.image_for_empty_url)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		Typeface face = Typeface.createFromAsset(getActivity().getAssets(),
				"font.ttf");
		result1 = (LinearLayout) root.findViewById(R.id.id_macthno);
		internet = (LinearLayout) root.findViewById(R.id.linre_l_internet);
		match_no = (TextView) root.findViewById(R.id.txtmacth_no_resent);
		timedate = (TextView) root.findViewById(R.id.txtmacth_date_resent);
		team1 = (TextView) root.findViewById(R.id.txt_team1_name_resent);
		score1 = (TextView) root.findViewById(R.id.txt_scor_1_resent);
		team2 = (TextView) root.findViewById(R.id.txt_team2_name_resent);
		score2 = (TextView) root.findViewById(R.id.txt_scor_2_resent);
		winnerteam = (TextView) root.findViewById(R.id.txt_winner_resent);
		txthint = (TextView) root.findViewById(R.id.txt_linre_l_internet);
		img_team = (ImageView) root.findViewById(R.id.img_team1_resent);
		img_team2 = (ImageView) root.findViewById(R.id.img_team2_resent);

		match_no.setTypeface(face);
		timedate.setTypeface(face);
		team1.setTypeface(face);
		team2.setTypeface(face);
		score1.setTypeface(face);
		score2.setTypeface(face);
		winnerteam.setTypeface(face);
		internet.setVisibility(View.VISIBLE);
		result1.setVisibility(View.GONE);
		txthint.setText("Recent Macth Result");
			internet.setVisibility(View.GONE);
			result1.setVisibility(View.VISIBLE);

			// Cached rows are read before the network call so the card has content at once;
			// positions other than 3 and 4 leave it blank.
			list_resent_result = database.Allresult_m();

			if (list_resent_result.size() != 0) {
				if (position_of_team == 3) {
					setdataresult_1();
				} else if (position_of_team == 4) {
					setdataresult_2();

				}
			}

		// Then the recent results are fetched, stored and shown.
		Respons_datatype.setUrl(Global.url_net);
		// Resetting to the base URL first keeps repeated view creations from stacking suffixes;
		// the URL sits statically in Respons_datatype, where doInBackground reads it, so it must
		// be set before execute.
		Respons_datatype.setUrl(Respons_datatype.getUrl().concat("results/logo/recent_match_result.php?abc=").concat(Respons_datatype.getWalk_sr()));
		new LoadWebPageASYNC_servicetax().execute("");
		return root;
	}

	/**
	 * Fills the card from record 0; the size check leaves the views untouched when the list is
	 * empty.
	 */
	public void setdataresult_1() {

		if (list_resent_result.size() > 0) {
			match_no.setText(list_resent_result.get(0).getMatch_no() + " Match");
			timedate.setText(list_resent_result.get(0).getTimedate());
			team1.setText(list_resent_result.get(0).getTeam1());
			team2.setText(list_resent_result.get(0).getTeam2());
			score1.setText(list_resent_result.get(0).getScore1());
			score2.setText(list_resent_result.get(0).getScore2());
			winnerteam.setText(list_resent_result.get(0).getWinnerteam());
			img_team.setLayoutParams(parms);
			img_team2.setLayoutParams(parms);

			// The match is exact and case-sensitive, and a String switch throws on null; an
			// unknown name leaves the image as it was.
			switch (list_resent_result.get(0).getTeam1()) {

			case "Mumbai":
				img_team.setImageResource(R.drawable.mumbai);
				break;
			case "Punjab":
				img_team.setImageResource(R.drawable.punjab);
				break;
			case "Pune":
				img_team.setImageResource(R.drawable.pune);
				break;
			case "Delhi":
				img_team.setImageResource(R.drawable.delhi);
				break;
			case "Bangalore":
				img_team.setImageResource(R.drawable.benglore);
				break;
			case "Hyderabad":
				img_team.setImageResource(R.drawable.hyderabad);
				break;
			case "Kolkata":
				img_team.setImageResource(R.drawable.kolkata);
				break;

			case "Gujarat":
				img_team.setImageResource(R.drawable.gujarat);
				break;

			default:
				break;
			}// end of switch
			switch (list_resent_result.get(0).getTeam2()) {

			case "Mumbai":
				img_team2.setImageResource(R.drawable.mumbai);
				break;
			case "Punjab":
				img_team2.setImageResource(R.drawable.punjab);
				break;
			case "Pune":
				img_team2.setImageResource(R.drawable.pune);
				break;
			case "Delhi":
				img_team2.setImageResource(R.drawable.delhi);
				break;
			case "Bangalore":
				img_team2.setImageResource(R.drawable.benglore);
				break;
			case "Hyderabad":
				img_team2.setImageResource(R.drawable.hyderabad);
				break;
			case "Kolkata":
				img_team2.setImageResource(R.drawable.kolkata);
				break;

			case "Gujarat":
				img_team2.setImageResource(R.drawable.gujarat);
				break;

			default:
				break;
			}

		}
	}

	/**
	 * Same as setdataresult_1 but for record 1, so it needs at least two rows and does nothing
	 * otherwise.
	 */
	public void setdataresult_2() {

		if (list_resent_result.size() > 1) {
			match_no.setText(list_resent_result.get(1).getMatch_no() + " Match");
			timedate.setText(list_resent_result.get(1).getTimedate());
			team1.setText(list_resent_result.get(1).getTeam1());
			team2.setText(list_resent_result.get(1).getTeam2());
			score1.setText(list_resent_result.get(1).getScore1());
			score2.setText(list_resent_result.get(1).getScore2());
			winnerteam.setText(list_resent_result.get(1).getWinnerteam());
			img_team.setLayoutParams(parms);
			img_team2.setLayoutParams(parms);

			switch (list_resent_result.get(1).getTeam1()) {

			case "Mumbai":
				img_team.setImageResource(R.drawable.mumbai);
				break;
			case "Punjab":
				img_team.setImageResource(R.drawable.punjab);
				break;
			case "Pune":
				img_team.setImageResource(R.drawable.pune);
				break;
			case "Delhi":
				img_team.setImageResource(R.drawable.delhi);
				break;
			case "Bangalore":
				img_team.setImageResource(R.drawable.benglore);
				break;
			case "Hyderabad":
				img_team.setImageResource(R.drawable.hyderabad);
				break;
			case "Kolkata":
				img_team.setImageResource(R.drawable.kolkata);
				break;

			case "Gujarat":
				img_team.setImageResource(R.drawable.gujarat);
				break;
			default:
				break;
			}// end of switch

			switch (list_resent_result.get(1).getTeam2()) {

			case "Mumbai":
				img_team2.setImageResource(R.drawable.mumbai);
				break;
			case "Punjab":
				img_team2.setImageResource(R.drawable.punjab);
				break;
			case "Pune":
				img_team2.setImageResource(R.drawable.pune);
				break;
			case "Delhi":
				img_team2.setImageResource(R.drawable.delhi);
				break;
			case "Bangalore":
				img_team2.setImageResource(R.drawable.benglore);
				break;
			case "Hyderabad":
				img_team2.setImageResource(R.drawable.hyderabad);
				break;
			case "Kolkata":
				img_team2.setImageResource(R.drawable.kolkata);
				break;

			case "Gujarat":
				img_team2.setImageResource(R.drawable.gujarat);
				break;

			default:
				break;
			}

		}
	}

	/**
	 * Each call makes a new dialog and overwrites the field, so closeprgrass dismisses only the
	 * most recent one.
	 */
	public void prograssbar() {
		prograss_dialog = new Dialog(getActivity());
		prograss_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		prograss_dialog.setContentView(R.layout.customprograss);
		prograss_dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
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

	// ------------------------------------asyncktask class to get respons
	// data...........................................
	public class LoadWebPageASYNC_servicetax extends
			AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			prograssbar();
		}

		@Override
		protected String doInBackground(String... params) {
			// Three outcomes reach onPostExecute: an empty string for a non-200 status or a
			// missing body, the body text, or an "error:"-prefixed message.
			String responceStr = "";
			try {
				HttpClient httpclient = new DefaultHttpClient();
				HttpGet httpGet = new HttpGet(Respons_datatype.getUrl());
				HttpResponse response = httpclient.execute(httpGet);

				Log.d("WebInvoke",
						"Saving: "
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
		protected void onPostExecute(final String result) {
			// Runs on the UI thread; the dialog is dismissed first so it goes away whichever
			// branch follows.
			closeprgrass();
			if (result != null) {
				// A failed request falls back to whatever rows were read in onCreateView.
				if (result.startsWith("error:")) {
					txthint.setText("No Internet Connection");
					// As at the start, positions 3 and 4 pick the first and second record.
					if (position_of_team == 3) {
						setdataresult_1();
					} else if (position_of_team == 4) {
						setdataresult_2();

					}
				} else if (result.length() > 0) {

					Gson gson = new GsonBuilder().setPrettyPrinting().create();
					try {
						// The JSON must match Respon_data_list, whose getRecords yields the rows.
						Respon_data_list enquiryresponce = gson.fromJson(
								result, Respon_data_list.class);
						if (null != enquiryresponce) {
							list_resent_result = enquiryresponce.getRecords();
							Log.e("log of result_list", list_resent_result
									.size() + "");
							internet.setVisibility(View.GONE);
							result1.setVisibility(View.VISIBLE);

							// The rows are stored and then reread, so indexes 0 and 1 follow the
							// database's order, not the response's.
							database.insert_resent_result(list_resent_result);

							list_resent_result = database.Allresult_m();
							Log.e("list_resent_result", ""
									+ list_resent_result.size());

							if (position_of_team == 3) {

								setdataresult_1();

							} else if (position_of_team == 4) {
								setdataresult_2();

							}

						}
					} catch (Exception e) {
						// On a parse or storage error, whatever list_resent_result holds at this
						// point is shown; it may already be the new records if the failure came
						// after the assignment.
						if (position_of_team == 3) {

							setdataresult_1();

						} else if (position_of_team == 4) {
							setdataresult_2();

						}

						txthint.setText("No Recent Macth Result");

						Log.v("Error of respons +=", e.toString());
					}

				}

				else {
					// An empty body still shows the cached record, with a hint that no new result
					// came.
					if (position_of_team == 3) {
						setdataresult_1();
					} else if (position_of_team == 4) {
						setdataresult_2();

					}
					txthint.setText("No Recent Macth Result");

				}

			}

		}
	}

}
