/*
 * Shows one team's player roster in a grid of photos with names and roles. onCreate reads the
 * static Team_Fragment.position_team, builds a request URL into the static Respons_datatype URL,
 * and starts LoadWebPageASYNC_servicetax. That task shows a progress dialog, fetches the URL over
 * HTTP, parses the JSON with Gson into player_list and sets the adapter adp_2 on the grid. Tapping
 * a cell overwrites the same static URL with a player-detail query and opens Player_D, so that URL
 * must be set before startActivity. The chosen team and player names are kept in public static
 * fields.
 */
package com.zenrolia.iplt20;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class Player extends Activity {
	GridView grid_record;
	List<Respons_datatype> player_list;
	Animation animfade;
	Dialog prograss_dialog;
	/**
	 * Both are set here and never cleared: position_team_name in onCreate's switch and
	 * position_player_name on each grid tap, so they keep the last choice made.
	 */
	public static String position_team_name, position_player_name;

	/**
	 * One ImageLoader singleton serves every grid cell; adp_2.getView initialises it before each
	 * displayImage call.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	RelativeLayout.LayoutParams parms;
	int width, height;
	Typeface face;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);

		// The same placeholder image is shown while loading, for an empty URI and on failure;
		// RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.missing)
				.showImageForEmptyUri(R.drawable.missing)
				.showImageOnFail(R.drawable.missing).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		DisplayMetrics displayMetrics = new DisplayMetrics();
		// This requires MainActivity.wm to be already set; Player gets no window manager of its
		// own here.
		MainActivity.wm.getDefaultDisplay().getMetrics(displayMetrics);
		// Each photo cell is a quarter of the screen high and the width divided by 2.3, truncated
		// to int; a 1080x1920 screen gives 469x480.
		height = (displayMetrics.heightPixels / 4);
		width = (int) (displayMetrics.widthPixels / 2.3);
		parms = new RelativeLayout.LayoutParams(width, height);

		face = Typeface.createFromAsset(getAssets(), "font.ttf");

		// This assumes the theme provides an action bar, since getActionBar returns null
		// otherwise.
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		LinearLayout actionBarLayout = (LinearLayout) getLayoutInflater()
				.inflate(R.layout.cutome_actoinbar, null);
		TextView actionBarTitleview = (TextView) actionBarLayout
				.findViewById(R.id.custom_action);
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT, Gravity.LEFT);
		ImageView drawerImageView = (ImageView) actionBarLayout
				.findViewById(R.id.cust_back_action);
		// The custom back image behaves like the system back key.
		drawerImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});
		actionBar.setCustomView(actionBarLayout, params);
		actionBar.setDisplayHomeAsUpEnabled(false);

		grid_record = (GridView) findViewById(R.id.grid_custom_player);

		// Only indexes 0 to 7 are handled; any other value leaves the title unset and keeps
		// whatever URL and team name were stored before. Each case first resets the URL to
		// Global.url_net so the concat does not stack onto an earlier URL, then appends the team's
		// script path and the getWalk_sr value as abc; case 2 gives url_net +
		// "playerdetail/punjab/team_punjab.php?abc=" + walk_sr.
		switch (Team_Fragment.position_team) {
		case 0:
			position_team_name = "mumbai";
			actionBarTitleview.setText("Mumbai");
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url
					.concat("playerdetail/mumbai/team_mumbai.php?abc=")
					.concat(Respons_datatype.getWalk_sr()));
			break;
		case 1:
			position_team_name = "gujarat";
			actionBarTitleview.setText("Gujarat");
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url
					.concat("playerdetail/gujarat/team_gujarat.php?abc=")
					.concat(Respons_datatype.getWalk_sr()));
			break;
		case 2:
			position_team_name = "punjab";
			actionBarTitleview.setText("Punjab");
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url
					.concat("playerdetail/punjab/team_punjab.php?abc=").concat(
							Respons_datatype.getWalk_sr()));
			break;
		case 3:
			position_team_name = "kolkata";
			actionBarTitleview.setText("Kolkata");
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url
					.concat("playerdetail/kolkata/team_kolkata.php?abc=")
					.concat(Respons_datatype.getWalk_sr()));
			break;
		case 4:
			position_team_name = "banglore";
			actionBarTitleview.setText("Banglore");
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url
					.concat("playerdetail/banglore/team_banglore.php?abc=")
					.concat(Respons_datatype.getWalk_sr()));
			break;
		case 5:
			position_team_name = "pune";
			actionBarTitleview.setText("Pune");
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url
					.concat("playerdetail/pune/team_pune.php?abc=").concat(
							Respons_datatype.getWalk_sr()));
			break;
		case 6:
			position_team_name = "delhi";
			actionBarTitleview.setText("Delhi");
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url
					.concat("playerdetail/delhi/team_delhi.php?abc=").concat(
							Respons_datatype.getWalk_sr()));
			break;
		case 7:
			position_team_name = "hydrabad";
			actionBarTitleview.setText("Hydrabad");
			Respons_datatype.setUrl(Global.url_net);
			Respons_datatype.setUrl(Respons_datatype.Url
					.concat("playerdetail/hydrabad/team_hydrabad.php?abc=")
					.concat(Respons_datatype.getWalk_sr()));
			break;
		}
		grid_record.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Taps can only happen once the adapter is set, which onPostExecute does after
				// assigning player_list.
				position_player_name = player_list.get(position)
						.getPlayer_name();
				// Only spaces are encoded, so "Rohit Sharma" becomes "Rohit%20Sharma"; other
				// characters go into the query unchanged.
				String ply_name = position_player_name.replaceAll(" ", "%20");
				// This detail request uses a fixed base address, not Global.url_net.
				Respons_datatype.setUrl("http://iplt20.example/iplt20/playerdetail/");
				Respons_datatype
						.setUrl(Respons_datatype.Url
								.concat("player_detail_profile.php?abc=")
								.concat(Respons_datatype.getWalk_sr())
								.concat("&teamname=" + position_team_name)
								.concat("&playername=" + ply_name));

				// No extras are attached; the detail request reaches Player_D only through the
				// static URL set above.
				Intent ply_D = new Intent(Player.this, Player_D.class);

				startActivity(ply_D);

			}
		});
		// The string argument is ignored; doInBackground reads the URL from
		// Respons_datatype.getUrl().
		LoadWebPageASYNC_servicetax task = new LoadWebPageASYNC_servicetax();
		task.execute(new String[] { "" });
	}

	/**
	 * The dialog is kept in a field so closeprgrass can dismiss it; it is called from onPreExecute
	 * on the UI thread.
	 */
	public void prograssbar() {
		prograss_dialog = new Dialog(this);
		prograss_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		prograss_dialog.setContentView(R.layout.customprograss);
		prograss_dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		prograss_dialog.show();
	}

	public class LoadWebPageASYNC_servicetax extends
			AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			prograssbar();
		}

		@Override
		protected String doInBackground(String... urls) {
			// The result stays empty for any non-200 status or missing body, and any exception
			// becomes a string starting with "error:", which onPostExecute uses to pick the alert.
			String responceStr = "";
			try {

				HttpClient httpclient = new DefaultHttpClient();

				Log.e("urlffffffffffffffffffffffff", ""
						+ Respons_datatype.getUrl());

				HttpGet httpGet = new HttpGet(Respons_datatype.getUrl());

				// A new DefaultHttpClient is created for every fetch.
				HttpResponse response = httpclient.execute(httpGet);
				Log.d("WebInvoke",
						"Saving: "
								+ response.getStatusLine().getStatusCode()
								+ "");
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

			// closeprgrass needs prograssbar to have run first, since prograss_dialog is only
			// created there.
			closeprgrass();
			if (result != null) {

				if (result.startsWith("error:")) {

					AlertDialog alertDialog = new AlertDialog.Builder(Player.this).create();

					// Setting Dialog Title
					alertDialog.setTitle("Alert...!!");

					// Setting Dialog Message
					alertDialog.setMessage("There Is some server issue please contact  side");

					// Setting OK Button
					alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();

					}
					});

					// Showing Alert Message
					alertDialog.show();
					

				} else {

					// An empty result, from a non-200 status or an empty body, shows neither alert
					// nor grid.
					if (result.length() > 0) {

						final Gson gson = new GsonBuilder().setPrettyPrinting()
								.create();

						Respon_data_list enquiryresponce;
						try {
							// Malformed JSON throws and is only logged, leaving the grid empty; a
							// null records list fails at size() and is caught the same way.
							enquiryresponce = gson.fromJson(result,
									Respon_data_list.class);

							if (enquiryresponce != null) {

								player_list = enquiryresponce.getRecords();
								Log.e("log of result_list",
										player_list.size() + "");

								grid_record.setAdapter(new adp_2());

							}
						} catch (Exception excp) {

							Log.v("Error of respons +=", "" + excp.toString());

						}

					}

				}

			}

		}

	}

	public void closeprgrass() {
		prograss_dialog.dismiss();
	}

	/**
	 * The adapter reads the outer player_list directly, so it must be assigned before setAdapter.
	 */
	public class adp_2 extends BaseAdapter {

		@Override
		public int getCount() {
			return player_list.size();
		}

		@Override
		public Object getItem(int position) {
			// getItem returns the position itself rather than the player record.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View rowView, ViewGroup pareGroup) {

			// A fresh view is inflated on every call and rowView is ignored, so the scale
			// animation replays whenever a cell is rebuilt, including while scrolling.
			View view = getLayoutInflater().inflate(
					R.layout.custome_gridview_player, null);

			animfade = AnimationUtils.loadAnimation(Player.this,
					R.anim.anim_scale);
			view.startAnimation(animfade);

			ImageView img_icon = (ImageView) view
					.findViewById(R.id.img_custome_grid_icon);
			TextView team1_name = (TextView) view
					.findViewById(R.id.txt_custome_grid_playe);
			TextView team1_role = (TextView) view
					.findViewById(R.id.txt_custome_grid_playe_1);

			ImageView img_team2 = (ImageView) view
					.findViewById(R.id.img_custome_grid_player);

			// the icon is shown only for overseas players
			if (player_list.get(position).getNationality().equals("Indian"))
				img_icon.setVisibility(View.GONE);
			else
				img_icon.setVisibility(View.VISIBLE);

			// All cells share one LayoutParams object sized in onCreate.
			img_team2.setLayoutParams(parms);
			// The loader must be initialised before displayImage; here that happens on every cell.
			imageLoader.init(ImageLoaderConfiguration.createDefault(Player.this));
			imageLoader.displayImage(player_list.get(position)
					.getPlayer_photo(), img_team2, options);
			team1_name.setTypeface(face);
			team1_role.setTypeface(face);
			team1_name.setText(player_list.get(position).getPlayer_name());
			team1_role.setText(player_list.get(position).getRole());

			return view;
		}

	}
}
