/*
 * Shows one player's profile and batting and bowling stats, and shows a StartApp interstitial ad
 * two seconds after the screen opens. onCreate builds a custom action bar, binds and styles the
 * TextViews and starts LoadWebPageASYNC_servicetax. That task fetches the JSON at
 * Respons_datatype.getUrl() off the main thread, then on the main thread parses it into
 * Respon_data_list and fills every view from the first record. The progress dialog field is
 * shared: onPreExecute opens it through prograssbar and onPostExecute closes it through
 * closeprgrass, so the two must run in that order.
 */
package com.zenrolia.iplt20;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class Player_D extends FragmentActivity {

	ImageView player_photo;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	TextView team_name,role,bat_stle,bowl_style,nationality,profile_data,birthdate,ipldebut;
	/**
	 * Holds the records from the latest response; only element 0 is ever displayed.
	 */
	List<Respons_datatype> plydetail_list; 
	/**
	 * Set by prograssbar and dismissed by closeprgrass, which assumes prograssbar has already run
	 * on this instance.
	 */
	Dialog prograss_dialog;
	private DisplayImageOptions options;
	LinearLayout.LayoutParams parms;
	/**
	 * Photo size in pixels, derived from the display in onCreate and used for parms.
	 */
	int width,height;
	TextView mat,mat1,mat_bowl,balls,no,runs_bt,runs_bowl,hs,wkts,ave,sr,ave_bowl,hundreds,fifties,fours;
	TextView sixes,fivewicket,fourwicket,econ;
	private StartAppAd startAppAd = new StartAppAd(this);
	String TAG;
	Typeface face;
	/**
	 * Set just before the ad runnable is scheduled and cleared at the end of that runnable.
	 */
	boolean showing;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ad SDK is initialised with ids from string resources before showAdRunnable can call
		// loadAd on startAppAd.
		StartAppAd.init(this, getString(R.string.startapp_dev_id), getString(R.string.startapp_app_id));
		setContentView(R.layout.activity_player__d);
		if (!showing) {
			showing = true;
			// The Handler belongs to the main thread, so the ad runnable runs there 2000 ms after
			// creation.
			new Handler().postDelayed(showAdRunnable,2000);
		}

		DisplayMetrics outMetrics = new DisplayMetrics();
		// Reads the display through the static wm on MainActivity, so that field must be set
		// before this activity opens.
		MainActivity.wm.getDefaultDisplay().getMetrics(outMetrics);
		// A third of the screen height by half its width, e.g. a 1920x1080 portrait display gives
		// a 640-pixel-tall, 540-pixel-wide photo.
		height =  outMetrics.heightPixels/3;
		width = outMetrics.widthPixels/2;
		parms = new LinearLayout.LayoutParams(width, height);
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.missing)
		.showImageForEmptyUri(R.drawable.missing)
		.showImageOnFail(R.drawable.missing)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		// One typeface from the app's assets, applied to every detail and stat TextView below.
		face = Typeface.createFromAsset(getAssets(), "font.ttf");
		final ActionBar actionBar = getActionBar(); 
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		LinearLayout actionBarLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.cutome_actoinbar, null);
		TextView actionBarTitleview = (TextView) actionBarLayout.findViewById(R.id.custom_action);
		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.LEFT);
		ImageView drawerImageView = (ImageView) actionBarLayout
				.findViewById(R.id.cust_back_action);
		// The title comes from a static field on Player, so it must hold this player's name before
		// the activity starts.
		actionBarTitleview.setText(Player.position_player_name);
		drawerImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The back icon in the custom bar acts like the system back key.
				onBackPressed();
			}
		});

		actionBar.setCustomView(actionBarLayout, params);
		actionBar.setDisplayHomeAsUpEnabled(false);
		// The task starts before the TextViews are looked up; this works because onPostExecute is
		// posted to the main thread and cannot run until onCreate returns.
		LoadWebPageASYNC_servicetax loadTask = new LoadWebPageASYNC_servicetax();
		loadTask.execute("");
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.missing)
		.showImageForEmptyUri(R.drawable.missing)
		.showImageOnFail(R.drawable.missing)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		// Both this log and the request use the static URL on Respons_datatype; changing it
		// elsewhere changes which player loads.
		Log.e("url",""+Respons_datatype.getUrl());
		team_name =(TextView)findViewById(R.id.txt_team_p_d);
		role =(TextView)findViewById(R.id.txt_role_p_d);
		bat_stle =(TextView)findViewById(R.id.txt_bat_stayl_p_d);
		bowl_style =(TextView)findViewById(R.id.txt_bol_stayl_p_d);
		nationality =(TextView)findViewById(R.id.txt_nation_p_d);
		profile_data =(TextView)findViewById(R.id.txt_profile_p_d);
		birthdate =(TextView)findViewById(R.id.txt_dataofbith_p_d);
		ipldebut =(TextView)findViewById(R.id.txt_debut_p_d);

		player_photo =(ImageView)findViewById(R.id.img_ply_p_d);
		// Applies the width and height computed from the display to the photo view.
		player_photo.setLayoutParams(parms);

		mat =(TextView)findViewById(R.id.txt_mat_ply);
		no = (TextView)findViewById(R.id.txt_no_ply);
		runs_bt =(TextView)findViewById(R.id.txt_runs_ply);
		hs = (TextView)findViewById(R.id.txt_hs_ply);
		ave = (TextView)findViewById(R.id.txt_ave_ply);
		sr = (TextView)findViewById(R.id.txt_sr_ply);
		hundreds = (TextView)findViewById(R.id.txt_100s_ply);
		fifties = (TextView)findViewById(R.id.txt_50s_ply);
		sixes = (TextView)findViewById(R.id.txt_6s_ply);
		fours = (TextView)findViewById(R.id.txt_4s_ply);


		mat1 =(TextView)findViewById(R.id.txt_matboll_ply);
		balls =(TextView)findViewById(R.id.txt_ballboling_ply);
		runs_bowl =(TextView)findViewById(R.id.txt_runbol_ply);
		wkts = (TextView)findViewById(R.id.txt_wktsbol_ply);
		ave_bowl = (TextView)findViewById(R.id.txt_ave_bowl_ply);
		econ = (TextView)findViewById(R.id.txt_econ_ply);
		fourwicket = (TextView)findViewById(R.id.txt_4wkts_ply);
		fivewicket = (TextView)findViewById(R.id.txt_5wkts_ply);
		team_name.setTypeface(face);
		role.setTypeface(face);
		bat_stle.setTypeface(face);
		bowl_style.setTypeface(face);
		nationality.setTypeface(face);
		profile_data.setTypeface(face);
		birthdate.setTypeface(face);
		ipldebut.setTypeface(face);
		mat.setTypeface(face);
		no.setTypeface(face);
		runs_bt.setTypeface(face);
		hs.setTypeface(face);
		sr.setTypeface(face);
		ave.setTypeface(face);
		hundreds.setTypeface(face);
		fifties.setTypeface(face);
		fours.setTypeface(face);
		sixes.setTypeface(face);
		mat1.setTypeface(face);
		balls.setTypeface(face);
		runs_bowl.setTypeface(face);
		wkts.setTypeface(face);
		ave_bowl.setTypeface(face);
		econ.setTypeface(face);
		fourwicket.setTypeface(face);
		fivewicket.setTypeface(face);
	}
	/**
	 * Shows a title-less dialog with a transparent background around the customprograss layout;
	 * called from onPreExecute on the main thread.
	 */
	public void prograssbar(){
		prograss_dialog = new Dialog(this);
		prograss_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		prograss_dialog.setContentView(R.layout.customprograss);
		prograss_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		prograss_dialog.show();

	}
	/**
	 * Dismisses the dialog made by prograssbar; it relies on prograss_dialog having been set
	 * first.
	 */
	public void closeprgrass(){
		this.prograss_dialog.dismiss();
	}
	/**
	 * Runs the GET in doInBackground and turns the response into views in onPostExecute.
	 */
	public class LoadWebPageASYNC_servicetax extends AsyncTask<String, Void, String> {
		protected void onPreExecute() {
			prograssbar();
		}
		protected String doInBackground(String... arg0) {

			// Stays empty when the status isn't 200 or there is no entity; onPostExecute then
			// skips it without an alert.
			String responceStr = "";

			try {
				HttpClient httpclient = new DefaultHttpClient(); // Create HTTP Client
				Log.e("url of asym",""+Respons_datatype.getUrl());
				HttpGet httpGet = new HttpGet(Respons_datatype.getUrl()); // Set the action
				HttpResponse response = httpclient.execute(httpGet); // Execute it
				Log.d("WebInvoke", "Saving: " +response.getStatusLine().getStatusCode());
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					if (entity != null) {
						responceStr = EntityUtils.toString(entity);		
					}
				}
			} catch (Exception e) {
				// Any exception becomes a string starting with "error:", which is the only signal
				// onPostExecute checks for a failed request.
				responceStr = "error:" + e.toString();
			}
			Log.e("log of responceStr",""+responceStr.toString());
			Log.e("log of responceStr",""+responceStr);

			return responceStr;

		}

		protected void onPostExecute(String result) {
			closeprgrass();
			// doInBackground always returns a non-null string, so this check only guards.
			if(result != null){

				if(result.startsWith("error:")){

					// Showing Alert Message
					AlertDialog alertDialog = new AlertDialog.Builder(Player_D.this).create();
					alertDialog.setTitle("Alert...!!");
					alertDialog.setMessage("There Is some server issue please contact  side");
					alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					alertDialog.show();

				}else{
					// An empty body, such as from a non-200 status, leaves the views at their
					// layout defaults.
					if(result.length()>0){
						Gson gson = new GsonBuilder().setPrettyPrinting().create();
						try{
							// Malformed JSON makes Gson throw, which the catch below logs.
							Respon_data_list enquiryresponce = gson.fromJson(result, Respon_data_list.class);
							if(enquiryresponce != null){
								plydetail_list = enquiryresponce.getRecords();
								Log.e("log of result_list",""+plydetail_list.size());
								// The loader is initialised with default settings before
								// displayImage, which needs it set up.
								imageLoader.init(ImageLoaderConfiguration.createDefault(Player_D.this));
								// The options show the missing drawable while loading, for an
								// empty URI and on failure.
								imageLoader.displayImage(plydetail_list.get(0).getPlayer_photo(), player_photo, options);

								// Only the first record is shown; an empty list throws
								// IndexOutOfBoundsException, which the catch below logs, so the
								// views stay unfilled.
								team_name.setText(plydetail_list.get(0).getTeam_name());
								role.setText(plydetail_list.get(0).getRole());
								bat_stle.setText(plydetail_list.get(0).getBat_stle());
								bowl_style.setText(plydetail_list.get(0).getBowl_style());
								nationality.setText(plydetail_list.get(0).getNationality());
								profile_data.setText(plydetail_list.get(0).getProfile_data());
								birthdate.setText(plydetail_list.get(0).getBirthdate());
								ipldebut.setText(plydetail_list.get(0).getIpldebut());

								mat.setText(plydetail_list.get(0).getMat());
								no.setText(plydetail_list.get(0).getNo());
								runs_bt.setText(plydetail_list.get(0).getRuns());
								hs.setText(plydetail_list.get(0).getHs());
								ave.setText(plydetail_list.get(0).getAve());
								sr.setText(plydetail_list.get(0).getSr());
								hundreds.setText(plydetail_list.get(0).getHundreds());
								fifties.setText(plydetail_list.get(0).getFifties());
								fours.setText(plydetail_list.get(0).getFours());
								sixes.setText(plydetail_list.get(0).getSixes());

								// The bowling block reads separate getters such as getMat_bowl and
								// getRuns_bowl, because matches and runs exist for both batting
								// and bowling.
								mat1.setText(plydetail_list.get(0).getMat_bowl());
								balls.setText(plydetail_list.get(0).getBalls());
								runs_bowl.setText(plydetail_list.get(0).getRuns_bowl());
								wkts.setText(plydetail_list.get(0).getWkts());
								ave_bowl.setText(plydetail_list.get(0).getAve_bowl());
								econ.setText(plydetail_list.get(0).getEcon());
								fourwicket.setText(plydetail_list.get(0).getFourwicket());
								fivewicket.setText(plydetail_list.get(0).getFivewicket());

							}
						}catch(Exception e) {
							Log.v("Error of respons +=",e.toString());       
						}

					}


				}

			}
		}
	}
	/**
	 * Loads an interstitial and shows it only once it is received; if loading fails, only a log
	 * line is written.
	 */
	private Runnable showAdRunnable = new Runnable() {
		public void run() {
			startAppAd.loadAd(new AdEventListener() {
				@Override
				public void onReceiveAd(Ad ad) {
					Log.d(TAG,"Ad received " + ad.getErrorMessage());
					// showAd is called only inside onReceiveAd, so nothing is shown before an ad
					// has loaded.
					startAppAd.showAd(new AdDisplayListener() {
						@Override
						public void adHidden(Ad ad) {
							Log.d(TAG,
									"Ad hidden " + ad.getErrorMessage());
						}

						@Override
						public void adDisplayed(Ad ad) {
							Log.d(TAG,
									"Ad displayed " + ad.getErrorMessage());

						}

						@Override
						public void adClicked(Ad arg0) {

						}

						@Override
						public void adNotDisplayed(Ad arg0) {

						}
					});
				}
				@Override
				public void onFailedToReceiveAd(Ad ad) {
					Log.d(TAG,"Ad not received " + ad.getErrorMessage());
				}
			
			});
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Cleared after a 200 ms pause on the thread running the runnable.
			showing = false;
		}
	};
}
