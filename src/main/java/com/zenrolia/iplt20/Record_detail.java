/*
 * Fetches one table of season or all-time cricket statistics from a web service and shows it as a
 * scrolling list. onCreate reads the static selections Child_records.position_year and
 * Child_records.position_cat, sets the action-bar title and the content layout, and stores the
 * request address in the static Respons_datatype.Url. It then starts LoadWebPageASYNC_servicetax,
 * which shows a non-cancelable spinner, downloads the body on a worker thread, parses it with Gson
 * into records_list and attaches the adapter that matches the category. The inner BaseAdapter
 * classes share records_list and the face1 font, and several also read position_cat to colour the
 * column a table is ranked by.
 */
package com.zenrolia.iplt20;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Gravity;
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

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * The activity's fields are written by onCreate and by the loader's UI-thread callbacks, and read
 * by the row adapters. The background download touches none of them; it reads only the static
 * Respons_datatype address. Which table appears depends on two static values set before this
 * screen opens, Child_records.position_year and Child_records.position_cat, and both are read
 * again later, when the response arrives and while rows are drawn.
 */
public class Record_detail extends FragmentActivity {
	
	/**
	 * Parsed rows of the current table, assigned in onPostExecute from
	 * Respon_data_list.getRecords(). It stays null until a response parses. Every adapter's
	 * getCount and getView index into it, which is why an adapter is attached only after this list
	 * has been assigned and its size read without error.
	 */
	List<Respons_datatype> records_list;
	/**
	 * face1 is loaded from the font.ttf asset in onCreate and applied to each text field the
	 * adapters fill. Rows are built only after the download completes, so it is always set by the
	 * time any row needs it.
	 */
	Typeface face,face1;
	/**
	 * The ListView with id lv_records, looked up after the switch in onCreate has chosen a layout.
	 * onPostExecute calls setAdapter on it without a null check, so the layout chosen for a
	 * category has to provide this id.
	 */
	ListView lv_records;
	/**
	 * Holds the most recently loaded row animation; each getView call overwrites it with a fresh
	 * instance, so it never refers to more than the latest row.
	 */
	Animation list_ani;
	/**
	 * Loading dialog created by prograssbar and dismissed by closeprgrass; the loader task calls
	 * them in that order, before and after the download.
	 */
	Dialog prograss_dialog;
	Animation animfade;

	/**
	 * Sets up the custom action bar, then picks title, layout and request URL from the two static
	 * selections, then finds the list and starts the download. The order matters: setContentView
	 * must run inside the switch before findViewById(R.id.lv_records), and Respons_datatype must
	 * hold the finished URL before the task reads it. Example: position_year 0 and position_cat 0
	 * give the title "Most Runs In 2008", the layout main_record_mostrun and the path
	 * extrasss/2008/2008_most_runs.php?abc= followed by getWalk_sr().
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		Typeface.createFromAsset(getAssets(), "Rupee_Foradian.ttf");
		// Loaded once here so every adapter reuses the same Typeface instance instead of reading
		// the asset for each row.
		face1=Typeface.createFromAsset(getAssets(), "font.ttf");
		// Plays the slide-in-right and slide-out-left pair for the transition that opens this
		// screen.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		// -------------------------- custom actionbar ---------------------------------
				
				ActionBar actionBar = getActionBar();
				
				// Passing DISPLAY_SHOW_CUSTOM alone to setDisplayOptions replaces the other
				// display flags, so the platform title and icon are hidden and the inflated view
				// below is all the bar shows.
				actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
				actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		
				
				LayoutInflater li = (LayoutInflater)getLayoutInflater();
				// Inflated without a parent, so the XML root's layout parameters are not applied;
				// the ActionBar.LayoutParams built two lines below make the view fill the bar and
				// align it to the left instead.
				LinearLayout vi = (LinearLayout)li.inflate(R.layout.cutome_actoinbar, null);
				// This TextView lives in the action-bar view, not in the content layout, so
				// setting its text before or after setContentView in the switch below gives the
				// same result.
				TextView	actionBarTitleview = (TextView) vi.findViewById(R.id.custom_action);
				ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT, Gravity.LEFT);
				ImageView drawerImageView =(ImageView)vi.findViewById(R.id.cust_back_action);
				// The back image in the custom bar stands in for the platform up button, which is
				// turned off below. Tapping it runs onBackPressed, which this class does not
				// override, so the default behaviour finishes the activity.
				drawerImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
				
				// Attaches the inflated bar with the fill-parent, left-aligned parameters built
				// above.
				actionBar.setCustomView(vi,layout);
				// The platform up arrow stays off; in-bar back navigation goes through the image
				// listener above.
				actionBar.setDisplayHomeAsUpEnabled(false);
				
				// Outer switch on position_year: 0 through 7 stand for the 2008 to 2015 seasons
				// and 8 for the all-time tables. Each year branch holds its own switch on
				// position_cat whose cases mostly do three things: set the title, set the content
				// layout and build the request URL. An unlisted year falls to the default branch
				// and does none of them.
				switch (Child_records.position_year) {
				case 0:
					
					// position_cat picks the table: 0 most runs, 1 most wickets, 2 averages, 3
					// economy, 4 and 5 partnerships by runs and by wicket, 6 strike rates, 7
					// strike rate in an innings, 8 sixes, 9 sixes in an innings, 10 high scores,
					// 11 best bowling, 12 fifties, 13 team totals, 14 match results, 15 points
					// table. Tables with the same columns share a layout, so 0, 2, 6, 8 and 12 all
					// use main_record_mostrun, and onPostExecute pairs them with the same adapter.
					switch (Child_records.position_cat) {
					case 0:
						actionBarTitleview.setText("Most Runs In 2008"); 
						// The layout set here decides which header row sits above the list, and it
						// has to contain lv_records because the lookup after the switch searches
						// whatever content was set last.
						setContentView(R.layout.main_record_mostrun);
						// Respons_datatype.Url is static and outlives this screen, so it is first
						// reset to the base Global.url_net. The next line reads it back and
						// appends to it; without the reset, a second visit would append onto the
						// previous address.
						Respons_datatype.setUrl(Global.url_net);
						// The category path and then the getWalk_sr() value are appended straight
						// onto the base with no separator added, so the base has to carry its own
						// trailing slash. Here the result is Global.url_net +
						// "extrasss/2008/2008_most_runs.php?abc=" + getWalk_sr(). The same
						// two-step pattern repeats in every case below that builds a URL.
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_most_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 1:
						actionBarTitleview.setText("Most Wicket In 2008");  
						setContentView(R.layout.main_record_mostwkts);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_most_wickets.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 2:
						actionBarTitleview.setText("Highest Averages In 2008");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_highest_averages.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 3:
						actionBarTitleview.setText("Best Economy Rates In 2008");  
						// Economy tables get their own header layout; onPostExecute pairs category
						// 3 with adp_records_economy whenever position_year is not 8.
						setContentView(R.layout.main_economy);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_best_economy_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 4:
						actionBarTitleview.setText("Highest Partnerships By Runs In 2008");   
						// Both partnership tables, 4 by runs and 5 by wicket, share
						// main_partarship and adp_records_partnership; the adapter colours runs
						// for 4 and wickets for 5.
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_highest_partnerships_by_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 5:
						actionBarTitleview.setText("Highest Partnerships By Wicket In 2008");    
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_highest_partnerships_by_wicket.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 6:
						actionBarTitleview.setText("Highest Strike Rates In 2008");  
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_highest_strike_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 7:
						actionBarTitleview.setText("Highest Strike Sates In An Innings In 2008");   
						// Categories 7, 9 and 10 are single-innings tables and share
						// main_highest_strikrate_inning with adp_records_highest_strikinning,
						// which colours strike rate, sixes or runs respectively.
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_highest_strike_rates_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 8:
						actionBarTitleview.setText("Most Sixes In 2008");    
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_most_sixes.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 9:
						actionBarTitleview.setText("Most Sixes In An Innings 2008");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_most_sixes_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 10:
						actionBarTitleview.setText("Highest Scores In 2008");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_high_scores.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 11:
						actionBarTitleview.setText("Best Bowling Figures In An Innings In 2008");
						// Best bowling in an innings uses activity_record_detail as its content
						// layout, paired with adp_records_1 in onPostExecute.
						setContentView(R.layout.activity_record_detail);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 12:
						actionBarTitleview.setText("Most Fifties In 2008");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_most_fifties.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 13:
						actionBarTitleview.setText("Highest Totals In 2008");
						// Team totals use main_highest_total and adp_records_highest_total, whose
						// rows show score, run rate and overs rather than player figures.
						setContentView(R.layout.main_highest_total);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_highest_totals.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 14:
						actionBarTitleview.setText("Match Results In 2008");
						// In the season branches category 14 is match results; in the all-time
						// branch the same number means series results and gets a different layout
						// and adapter.
						setContentView(R.layout.main_matchresult);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_match_results.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 15:
						actionBarTitleview.setText("Points Table In 2008");
						// Category 15 is the season points table here; onPostExecute picks
						// adp_records_pointtable for it unless position_year is 8.
						setContentView(R.layout.main_pointtable);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_points_table.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					// Category 16 in a season branch sets only the request URL, using the
					// best-bowling path; the title and the content layout are left as they were.
					case 16:
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2008/2008_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					// Any other category sets no title, layout or URL, so the address stays
					// whatever Respons_datatype last held.
					default:
						break;
					}
					
					break;
				// position_year 1, the 2009 season: the same seventeen category cases, 0 to 16, as
				// 2008, with 2009 in each title and path.
				case 1:
					
					switch (Child_records.position_cat) {
					case 0:
						actionBarTitleview.setText("Most Runs In 2009");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_most_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 1:
						actionBarTitleview.setText("Most Wicket In 2009");
						setContentView(R.layout.main_record_mostwkts);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_most_wickets.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 2:
						actionBarTitleview.setText("Highest Averages In 2009");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_highest_averages.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 3:
						actionBarTitleview.setText("Best Economy Rates In 2009");
						setContentView(R.layout.main_economy);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_best_economy_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 4:
						actionBarTitleview.setText("Highest Partnerships By Runs In 2009");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_highest_partnerships_by_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 5:
						actionBarTitleview.setText("Highest Partnerships By Wicket In 2009");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_highest_partnerships_by_wicket.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 6:
						actionBarTitleview.setText("Highest Strike Rates In 2009");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_highest_strike_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 7:
						// Here setContentView runs before the title is set, the reverse of the
						// 2008 branch; the result is the same because the title view belongs to
						// the action bar, not to the content.
						setContentView(R.layout.main_highest_strikrate_inning);
						actionBarTitleview.setText("Highest Strike Sates In An Innings In 2009");
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_highest_strike_rates_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 8:
						actionBarTitleview.setText("Most Sixes In 2009");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_most_sixes.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 9:
						actionBarTitleview.setText("Most Sixes In An Innings In 2009");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_most_sixes_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 10:
						actionBarTitleview.setText("Highest Scores In 2009");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_high_scores.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 11:
						actionBarTitleview.setText("Best Bowling Figures In An Innings In 2009");
						setContentView(R.layout.activity_record_detail);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 12:
						actionBarTitleview.setText("Most Fifties In 2009");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_most_fifties.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 13:
						actionBarTitleview.setText("Highest Totals In 2009");
						setContentView(R.layout.main_highest_total);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_highest_totals.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 14:
						actionBarTitleview.setText("Match Results In 2009");
						setContentView(R.layout.main_matchresult);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_match_results.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 15:
						actionBarTitleview.setText("Points Table In 2009");
						setContentView(R.layout.main_pointtable);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_points_table.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 16:
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2009/2009_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					default:
						break;
					}
					
					break;
				// position_year 2, the 2010 season, with the same seventeen category cases and
				// layouts as the earlier seasons.
				case 2:
					
					switch (Child_records.position_cat) {
					case 0:
						actionBarTitleview.setText("Most Runs In 2010");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_most_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 1:
						actionBarTitleview.setText("Most Wicket In 2010");
						setContentView(R.layout.main_record_mostwkts);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_most_wickets.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 2:
						actionBarTitleview.setText("Highest Averages In 2010");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_highest_averages.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 3:
						actionBarTitleview.setText("Best Economy Rates In 2010");
						setContentView(R.layout.main_economy);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_best_economy_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 4:
						actionBarTitleview.setText("Highest Partnerships By Runs In 2010");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_highest_partnerships_by_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 5:
						actionBarTitleview.setText("Highest Partnerships By Wicket In 2010");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_highest_partnerships_by_wicket.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 6:
						actionBarTitleview.setText("Highest Strike Rates In 2010");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_highest_strike_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 7:
						setContentView(R.layout.main_highest_strikrate_inning);
						actionBarTitleview.setText("Highest Strike Sates In An Innings In 2010");
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_highest_strike_rates_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 8:
						actionBarTitleview.setText("Most Sixes In 2010");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_most_sixes.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 9:
						actionBarTitleview.setText("Most Sixes In An Innings In 2010");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_most_sixes_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 10:
						actionBarTitleview.setText("Highest Scores In 2010");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_high_scores.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 11:
						actionBarTitleview.setText("Best Bowling Figures In An Innings In 2010");
						setContentView(R.layout.activity_record_detail);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 12:
						actionBarTitleview.setText("Most Fifties In 2010");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_most_fifties.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 13:
						actionBarTitleview.setText("Highest Totals In 2010");
						setContentView(R.layout.main_highest_total);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_highest_totals.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 14:
						actionBarTitleview.setText("Match Results In 2010");
						setContentView(R.layout.main_matchresult);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_match_results.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 15:
						actionBarTitleview.setText("Points Table In 2010");
						setContentView(R.layout.main_pointtable);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_points_table.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 16:
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					default:
						break;
					}
					
					break;
				// position_year 3, the 2011 season; categories 0 to 15 follow the same pattern
				// with 2011 titles and paths.
				case 3:
					
					switch (Child_records.position_cat) {
					case 0:
						actionBarTitleview.setText("Most Runs In 2011");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_most_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 1:
						actionBarTitleview.setText("Most Wicket In 2011");
						setContentView(R.layout.main_record_mostwkts);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_most_wickets.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 2:
						actionBarTitleview.setText("Highest Averages In 2011");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_highest_averages.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 3:
						actionBarTitleview.setText("Best Economy Rates In 2011");
						setContentView(R.layout.main_economy);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_best_economy_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 4:
						actionBarTitleview.setText("Highest Partnerships By Runs In 2011");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_highest_partnerships_by_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 5:
						actionBarTitleview.setText("Highest Partnerships By Wicket In 2011");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_highest_partnerships_by_wicket.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 6:
						actionBarTitleview.setText("Highest Strike Rates In 2011");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_highest_strike_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 7:
						setContentView(R.layout.main_highest_strikrate_inning);
						actionBarTitleview.setText("Highest Strike Sates In An Innings In 2011");
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_highest_strike_rates_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 8:
						actionBarTitleview.setText("Most Sixes In 2011");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_most_sixes.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 9:
						actionBarTitleview.setText("Most Sixes In An Innings In 2011");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_most_sixes_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 10:
						actionBarTitleview.setText("Highest Scores In 2011");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_high_scores.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 11:
						actionBarTitleview.setText("Best Bowling Figures In An Innings In 2011");
						setContentView(R.layout.activity_record_detail);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 12:
						actionBarTitleview.setText("Most Fifties In 2011");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_most_fifties.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 13:
						actionBarTitleview.setText("Highest Totals In 2011");
						setContentView(R.layout.main_highest_total);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_highest_totals.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 14:
						actionBarTitleview.setText("Match Results In 2011");
						setContentView(R.layout.main_matchresult);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_match_results.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 15:
						actionBarTitleview.setText("Points Table In 2011");
						setContentView(R.layout.main_pointtable);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2011/2011_points_table.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 16:
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					default:
						break;
					}
					
					
					break;
				// position_year 4, the 2012 season; categories 0 to 15 mirror the 2011 branch with
				// 2012 titles and paths.
				case 4:
					
					switch (Child_records.position_cat) {
					case 0:
						actionBarTitleview.setText("Most Runs In 2012");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_most_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 1:
						actionBarTitleview.setText("Most Wicket In 2012");
						setContentView(R.layout.main_record_mostwkts);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_most_wickets.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 2:
						actionBarTitleview.setText("Highest Averages In 2012");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_highest_averages.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 3:
						actionBarTitleview.setText("Best Economy Rates In 2012");
						setContentView(R.layout.main_economy);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_best_economy_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 4:
						actionBarTitleview.setText("Highest Partnerships By Runs In 2012");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_highest_partnerships_by_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 5:
						actionBarTitleview.setText("Highest Partnerships By Wicket In 2012");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_highest_partnerships_by_wicket.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 6:
						actionBarTitleview.setText("Highest Strike Rates In 2012");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_highest_strike_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 7:
						setContentView(R.layout.main_highest_strikrate_inning);
						actionBarTitleview.setText("Highest Strike Sates In An Innings In 2012");
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_highest_strike_rates_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 8:
						actionBarTitleview.setText("Most Sixes In 2012");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_most_sixes.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 9:
						actionBarTitleview.setText("Most Sixes In An Innings In 2012");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_most_sixes_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 10:
						actionBarTitleview.setText("Highest Scores In 2012");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_high_scores.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 11:
						actionBarTitleview.setText("Best Bowling Figures In An Innings In 2012");
						setContentView(R.layout.activity_record_detail);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 12:
						actionBarTitleview.setText("Most Fifties In 2012");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_most_fifties.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 13:
						actionBarTitleview.setText("Highest Totals In 2012");
						setContentView(R.layout.main_highest_total);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_highest_totals.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 14:
						actionBarTitleview.setText("Match Results In 2012");
						setContentView(R.layout.main_matchresult);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_match_results.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 15:
						actionBarTitleview.setText("Points Table In 2012");
						setContentView(R.layout.main_pointtable);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2012/2012_points_table.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 16:
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					default:
						break;
					}
					
					break;
				// position_year 5, the 2013 season, laid out like the other season branches.
				case 5:
					
					switch (Child_records.position_cat) {
					case 0:
						actionBarTitleview.setText("Most Runs In 2013");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_most_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 1:
						actionBarTitleview.setText("Most Wicket In 2013");
						setContentView(R.layout.main_record_mostwkts);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_most_wickets.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 2:
						actionBarTitleview.setText("Highest Averages In 2013");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_highest_averages.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 3:
						actionBarTitleview.setText("Best Economy Rates In 2013");
						setContentView(R.layout.main_economy);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_best_economy_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 4:
						actionBarTitleview.setText("Highest Partnerships By Runs In 2013");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_highest_partnerships_by_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 5:
						actionBarTitleview.setText("Highest Partnerships By Wicket In 2013");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_highest_partnerships_by_wicket.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 6:
						actionBarTitleview.setText("Highest Strike Rates In 2013");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_highest_strike_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 7:
						setContentView(R.layout.main_highest_strikrate_inning);
						actionBarTitleview.setText("Highest Strike Sates In An Innings In 2013");
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_highest_strike_rates_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 8:
						actionBarTitleview.setText("Most Sixes In 2013");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_most_sixes.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 9:
						actionBarTitleview.setText("Most Sixes In An Innings In 2013");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_most_sixes_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 10:
						actionBarTitleview.setText("Highest Scores In 2013");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_high_scores.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 11:
						actionBarTitleview.setText("Best Bowling Figures In An Innings In 2013");
						setContentView(R.layout.activity_record_detail);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 12:
						actionBarTitleview.setText("Most Fifties In 2013");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_most_fifties.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 13:
						actionBarTitleview.setText("Highest Totals In 2013");
						setContentView(R.layout.main_highest_total);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_highest_totals.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 14:
						actionBarTitleview.setText("Match Results In 2013");
						setContentView(R.layout.main_matchresult);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_match_results.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 15:
						actionBarTitleview.setText("Points Table In 2013");
						setContentView(R.layout.main_pointtable);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2013/2013_points_table.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 16:
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					default:
						break;
					}
					
					break;
				// position_year 6, the 2014 season, laid out like the other season branches.
				case 6:
					
					switch (Child_records.position_cat) {
					case 0:
						actionBarTitleview.setText("Most Runs In 2014");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_most_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 1:
						actionBarTitleview.setText("Most Wicket In 2014");
						setContentView(R.layout.main_record_mostwkts);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_most_wickets.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 2:
						actionBarTitleview.setText("Highest Averages In 2014");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_highest_averages.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 3:
						actionBarTitleview.setText("Best Economy Rates In 2014");
						setContentView(R.layout.main_economy);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_best_economy_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 4:
						actionBarTitleview.setText("Highest Partnerships By Runs In 2014");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_highest_partnerships_by_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 5:
						actionBarTitleview.setText("Highest Partnerships By Wicket In 2014");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_highest_partnerships_by_wicket.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 6:
						actionBarTitleview.setText("Highest Strike Rates In 2014");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_highest_strike_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 7:
						setContentView(R.layout.main_highest_strikrate_inning);
						actionBarTitleview.setText("Highest Strike Sates In An Innings In 2014");
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_highest_strike_rates_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 8:
						actionBarTitleview.setText("Most Sixes In 2014");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_most_sixes.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 9:
						actionBarTitleview.setText("Most Sixes In An Innings In 2014");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_most_sixes_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 10:
						actionBarTitleview.setText("Highest Scores In 2014");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_high_scores.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 11:
						actionBarTitleview.setText("Best Bowling Figures In An Innings In 2014");
						setContentView(R.layout.activity_record_detail);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 12:
						actionBarTitleview.setText("Most Fifties In 2014");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_most_fifties.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 13:
						actionBarTitleview.setText("Highest Totals In 2014");
						setContentView(R.layout.main_highest_total);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_highest_totals.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 14:
						actionBarTitleview.setText("Match Results In 2014");
						setContentView(R.layout.main_matchresult);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_match_results.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 15:
						actionBarTitleview.setText("Points Table In 2014");
						setContentView(R.layout.main_pointtable);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2014/2014_points_table.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 16:
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					default:
						break;
					}
								
					break;
					
				// position_year 7, the 2015 season, the last season branch before the all-time
				// tables.
				case 7:
					
					switch (Child_records.position_cat) {
					case 0:
						actionBarTitleview.setText("Most Runs In 2015");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_most_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 1:
						actionBarTitleview.setText("Most Wicket In 2015");
						setContentView(R.layout.main_record_mostwkts);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_most_wickets.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 2:
						actionBarTitleview.setText("Highest Averages In 2015");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_highest_averages.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 3:
						actionBarTitleview.setText("Best Economy Rates In 2015");
						setContentView(R.layout.main_economy);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_best_economy_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 4:
						actionBarTitleview.setText("Highest Partnerships By Runs In 2015");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_highest_partnerships_by_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 5:
						actionBarTitleview.setText("Highest Partnerships By Wicket In 2015");
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_highest_partnerships_by_wicket.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 6:
						actionBarTitleview.setText("Highest Strike Rates In 2015");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_highest_strike_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 7:
						setContentView(R.layout.main_highest_strikrate_inning);
						actionBarTitleview.setText("Highest Strike Sates In An Innings In 2015");
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_highest_strike_rates_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 8:
						actionBarTitleview.setText("Most Sixes In 2015");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_most_sixes.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 9:
						actionBarTitleview.setText("Most Sixes In An Innings In 2015");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_most_sixes_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 10:
						actionBarTitleview.setText("Highest Scores In 2015");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_high_scores.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 11:
						actionBarTitleview.setText("Best Bowling Figures In An Innings In 2015");
						setContentView(R.layout.activity_record_detail);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 12:
						actionBarTitleview.setText("Most Fifties In 2015");
						setContentView(R.layout.main_record_mostrun);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_most_fifties.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 13:
						actionBarTitleview.setText("Highest Totals In 2015");
						setContentView(R.layout.main_highest_total);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_highest_totals.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 14:
						actionBarTitleview.setText("Match Results In 2015");
						setContentView(R.layout.main_matchresult);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_match_results.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 15:
						actionBarTitleview.setText("Points Table In 2015");
						setContentView(R.layout.main_pointtable);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2015/2015_points_table.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 16:
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/2010/2010_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					default:
						break;
					}
							
					break;
				// position_year 8, the all-time tables. Categories 0 to 13 keep their season
				// meanings, but the player tables switch to the *_overall layouts that add a span
				// column. Here 14 and 15 become series results and result summary, and 16 and 17
				// are hundred partnerships and hundreds, each with its own title and layout.
				case 8:
					
					switch (Child_records.position_cat) {
					case 0:
						actionBarTitleview.setText("Most Runs In Over All");
						// main_mostrun_overall carries the extra span column; onPostExecute pairs
						// it with adp_records_mostrun_overall because it checks position_year == 8
						// for this category.
						setContentView(R.layout.main_mostrun_overall);
						Respons_datatype.setUrl(Global.url_net);
						 Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_most_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 1:
						actionBarTitleview.setText("Most Wicket In Over All");
						// adp_records_mostwkts_overall looks up view ids ending in
						// _mostwkts_overall, unlike the season wickets adapter, so this layout and
						// that adapter have to change together.
						setContentView(R.layout.main_mostwkts_overall);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_most_wickets.php?abc=").concat(Respons_datatype.getWalk_sr()));
						
						break;
					case 2:
						actionBarTitleview.setText("Highest Averages In Over All");  
						setContentView(R.layout.main_mostrun_overall);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_highest_averages.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 3:
						actionBarTitleview.setText("Best Economy Rates In Over All");  
						// The all-time economy layout pairs with adp_records_economy_overall,
						// which fills an extra span column from getSpan().
						setContentView(R.layout.main_economy_overall);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_best_economy_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 4:
						actionBarTitleview.setText("Highest Partnerships By Runs In Over All");  
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_highest_partnerships_by_runs.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 5:
						actionBarTitleview.setText("Highest Partnerships By Wicket In Over All");  
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_highest_partnerships_by_wicket.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 6:
						actionBarTitleview.setText("Highest Strike Rates In Over All");   
						setContentView(R.layout.main_mostrun_overall);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_highest_strike_rates.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 7:
						actionBarTitleview.setText("Highest Strike Sates In An Innings In Over All");
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_highest_strike_rates_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 8:
						actionBarTitleview.setText("Most Sixes In Over All");  
						setContentView(R.layout.main_mostrun_overall);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_most_sixes.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 9:
						actionBarTitleview.setText("Most Sixes In An Innings Over All");  
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_most_sixes_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 10:
						actionBarTitleview.setText("Highest Scores In Over All");  
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_high_scores.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 11:
						actionBarTitleview.setText("Best Bowling Figures In An Innings In Over All"); 
						setContentView(R.layout.activity_record_detail);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_best_bowling_figures_in_an_innings.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 12:
						actionBarTitleview.setText("Most Fifties In Over All");
						setContentView(R.layout.main_mostrun_overall);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_most_fifties.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 13:
						actionBarTitleview.setText("Highest Totals In Over All");  
						setContentView(R.layout.main_highest_total);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_highest_totals.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 14:
						actionBarTitleview.setText("Series Results In Over All");
						// Series results use their own header layout; adp_records_series_result
						// fills each row from getSt, getSeason and getWinner.
						setContentView(R.layout.main_series_result);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_series_results.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 15:
						actionBarTitleview.setText("Result Summary In Over All");
						// Result summary rows, filled by adp_records_summary_result, carry
						// per-team won, lost, tied, tie-won, tie-lost, no-result and percentage
						// columns.
						setContentView(R.layout.main_summary_result);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_result_summary.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 16:
						actionBarTitleview.setText("Hundred Partnerships In Over All");  
						// Hundred partnerships reuse the partnership layout;
						// adp_records_partnership colours runs for category 16 as it does for 4.
						setContentView(R.layout.main_partarship);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_list_of_hundred_partnerships.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					case 17:
						actionBarTitleview.setText("Hundreds In Over All");  
						// Hundreds reuse the single-innings layout;
						// adp_records_highest_strikinning colours runs for 17 as it does for 10.
						setContentView(R.layout.main_highest_strikrate_inning);
						Respons_datatype.setUrl(Global.url_net);
						Respons_datatype.setUrl( Respons_datatype.Url.concat("extrasss/overall/overall_list_of_hundreds.php?abc=").concat(Respons_datatype.getWalk_sr()));
						break;
					default:
						break;
					}
					
					break; 
					
				// An unknown year sets no layout, title or URL.
				default:
					break;
				}
				
				
				// Looked up after the switch so it resolves inside the layout that was just set.
				lv_records=(ListView) findViewById(R.id.lv_records);
				// The URL is not passed as an argument: doInBackground reads
				// Respons_datatype.getUrl() itself, so the switch above must have stored it before
				// execute is called. An AsyncTask instance can run only once, so loading again
				// would need a new task.
				LoadWebPageASYNC_servicetax load_data=new LoadWebPageASYNC_servicetax();
				load_data.execute("");
		

	}

	/**
	 * Shows the loading spinner as a title-less dialog with the customprograss layout and stores
	 * it in prograss_dialog so closeprgrass dismisses that same instance. Calls must alternate
	 * with closeprgrass; a second call first would overwrite the field while the earlier dialog is
	 * still showing.
	 */
	public  void prograssbar() {
		prograss_dialog = new Dialog(this);
		// requestWindowFeature has to come before setContentView on the dialog; the platform
		// rejects feature requests once content has been added.
		prograss_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		prograss_dialog.setContentView(R.layout.customprograss);
		// A transparent window background lets only the custom layout show, without the default
		// dialog frame.
		prograss_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// Back presses and outside taps cannot close it, so the spinner goes away through
		// closeprgrass.
		prograss_dialog.setCancelable(false);
		prograss_dialog.show();
	}

	/**
	 * Dismisses the dialog made by prograssbar. prograss_dialog is null until prograssbar has run,
	 * so this must follow it; onPostExecute relies on onPreExecute having shown the dialog.
	 */
	public  void closeprgrass() {
		prograss_dialog.dismiss();
	}
	/**
	 * Loader task: onPreExecute shows the spinner on the UI thread, doInBackground does the
	 * network request on a worker thread and returns the body as a String, and onPostExecute
	 * closes the spinner and builds the list. Failures are folded into the returned String, marked
	 * with an "error:" prefix, rather than thrown across threads.
	 */
	public class LoadWebPageASYNC_servicetax extends AsyncTask<String, Void, String>
	{
		/**
		 * Runs on the UI thread before the worker starts, so the spinner is visible before the
		 * request goes out.
		 */
		protected void onPreExecute() {
			prograssbar();

		}
		/**
		 * Sends a GET to the stored address with a new DefaultHttpClient and returns the body text
		 * when the status is 200. Any other status, or a 200 without an entity, returns the empty
		 * string; an exception returns "error:" followed by the exception's text.
		 */
		@Override
		protected String doInBackground(String... urls) {
			// The empty default means "no data": onPostExecute treats it as nothing to show, so a
			// non-200 reply ends with a blank list and no alert.
			String result = "";
			try {

				HttpClient httpclient = new DefaultHttpClient();
				// The address is read from the static field when the worker runs, so whatever
				// Respons_datatype holds at that moment is what gets requested.
				Log.e("url.......",	""+Respons_datatype.getUrl());
				HttpGet httpGet = new HttpGet(Respons_datatype.getUrl());
				// execute blocks this worker thread until the response arrives; the body is read
				// afterwards through EntityUtils.toString.
				HttpResponse response = httpclient.execute(httpGet);

				Log.d("WebInvoke",	"Saving: " + response.getStatusLine().getStatusCode());
				// Only HttpStatus.SC_OK yields a body; a 404 or 500, for example, keeps result
				// empty and is not reported to the user.
				if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					HttpEntity entity = response.getEntity();
					if (entity != null) {
						result = EntityUtils.toString(entity);
					}
				}
			} catch (Exception e) {
				// Connection and read failures in this block become a String starting with
				// "error:", which onPostExecute checks for. A server body that itself began with
				// "error:" would be handled the same way.
				result = "error:" + e.toString();
			}
			return result;
		}

		/**
		 * Runs on the UI thread with the worker's String, so it may touch views. There are three
		 * outcomes: an "error:" result shows an alert, an empty result shows nothing, and anything
		 * else is parsed as JSON and bound to the list.
		 */
		protected void onPostExecute(String result) {
			// Closed first, so the spinner goes on every outcome: an empty reply or one that fails
			// to parse included, and the alert is the only dialog on screen.
			closeprgrass();

			// A null result skips everything after the spinner has been closed.
			if (result != null) {

				// Error path: a modal alert with one neutral OK button whose handler only
				// dismisses it; the list stays empty and the request is not retried.
				if (result.startsWith("error:")) {
					AlertDialog alertDialog = new AlertDialog.Builder(Record_detail.this).create();      
					alertDialog.setTitle("Alert...!!");
					alertDialog.setMessage("There Is some server issue please contact  side");
					alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,	int which) {
							dialog.dismiss();
						}
					});
					alertDialog.show();

				}

				else if (result.length() > 0) {

					// Pretty printing affects only what Gson writes, not how it parses, so this
					// instance reads the body the same way a plain new Gson() would.
					Gson gson = new GsonBuilder().setPrettyPrinting().create();

					try
					{
						// Maps the JSON object onto Respon_data_list, from which getRecords gives
						// the rows. A body that is not valid JSON, or does not fit that shape,
						// throws here and ends up in the catch below.
						Respon_data_list enquiryresponce = gson.fromJson(result, Respon_data_list.class);	

						// fromJson can return null, for example for an empty document; then no
						// adapter is set and the list stays empty.
						if (enquiryresponce != null)
						{
							// records_list is assigned before any adapter is created, since the
							// adapters read it in getCount and getView.
							records_list=enquiryresponce.getRecords();

							// If getRecords returned null, size() throws here, before any adapter
							// is attached, and the catch below logs it; so an attached adapter
							// always sees a non-null list.
							Log.v("Error of respons list size +=",""+records_list.size());
							Log.v("Error of respons cat +=",""+Child_records.position_cat);
							// Picks the adapter that matches the layout chosen in onCreate by
							// re-reading the same static selections. Categories whose season and
							// all-time layouts differ check position_year == 8. Example:
							// position_cat 3 with year 8 gets adp_records_economy_overall, and
							// with year 5 it gets adp_records_economy. If either static value
							// changed while the request was running, the adapter could mismatch
							// the header layout.
							switch (Child_records.position_cat) {
							case 0:
								if(Child_records.position_year==8)
								{
									lv_records.setAdapter(new adp_records_mostrun_overall());
								}
								else
								{
									lv_records.setAdapter(new adp_records_mostrun());
								}
								break;
							case 1:
								if(Child_records.position_year==8)
								{
									lv_records.setAdapter(new adp_records_mostwkts_overall());
								}
								else
								{
									lv_records.setAdapter(new adp_records_mostwkts());
								}
								break;
							case 2:
								if(Child_records.position_year==8)
								{
									lv_records.setAdapter(new adp_records_mostrun_overall());
								}
								else
								{
									lv_records.setAdapter(new adp_records_mostrun());
								}
								break;
							case 3:
								if(Child_records.position_year==8)
								{
									lv_records.setAdapter(new adp_records_economy_overall());
								}
								else
								{
									lv_records.setAdapter(new adp_records_economy());
								}
								break;
							// Partnership tables 4, 5 and 16 share one adapter, which colours the
							// ranking column according to the category.
							case 4: 
								lv_records.setAdapter(new adp_records_partnership());
								break;
							case 5:
								lv_records.setAdapter(new adp_records_partnership());
								break;
							case 6:
								if(Child_records.position_year==8)
								{
									lv_records.setAdapter(new adp_records_mostrun_overall());
								}
								else
								{
									lv_records.setAdapter(new adp_records_mostrun()); 
								}
								break;
							case 7:
								// Single-innings tables 7, 9, 10 and 17 share
								// adp_records_highest_strikinning.
								lv_records.setAdapter(new adp_records_highest_strikinning());
								break;
							case 8:
								if(Child_records.position_year==8)
								{
									lv_records.setAdapter(new adp_records_mostrun_overall());
								}
								else
								{
									lv_records.setAdapter(new adp_records_mostrun());
								}
								break;
							case 9:
								lv_records.setAdapter(new adp_records_highest_strikinning());
								break;
							case 10:
								lv_records.setAdapter(new adp_records_highest_strikinning());
								break;
							case 11:
								// Best bowling, category 11, uses adp_records_1 for seasons and
								// all-time alike, matching the shared activity_record_detail
								// layout.
								lv_records.setAdapter(new adp_records_1());
								break;
							case 12:
								if(Child_records.position_year==8)
								{
									lv_records.setAdapter(new adp_records_mostrun_overall());
								}
								else
								{
									lv_records.setAdapter(new adp_records_mostrun());
								}
								break;
							case 13:
								// Team totals use one adapter for both kinds of year, as onCreate
								// uses main_highest_total for both.
								lv_records.setAdapter(new adp_records_highest_total());
								break;
							// For 14 the all-time branch shows series results and the seasons show
							// match results, mirroring the layouts set in onCreate.
							case 14:
								if(Child_records.position_year==8)
								{
									lv_records.setAdapter(new adp_records_series_result());
								}
								else
								{
									lv_records.setAdapter(new adp_records_result());
								}
								break;
							// For 15 the all-time branch shows the result summary and the seasons
							// show the points table.
							case 15:
								if(Child_records.position_year==8)
								{
									lv_records.setAdapter(new adp_records_summary_result());
								}
								else
								{
									lv_records.setAdapter(new adp_records_pointtable());
								}
								break;
							case 16:
								lv_records.setAdapter(new adp_records_partnership());
								break;
							case 17:
								lv_records.setAdapter(new adp_records_highest_strikinning());
								break;	 
							default:
								break;
							}
						}
					}


					catch (Exception e) {
						Log.v("Error of respons +=",""+e.toString());
					}

				}

			}
		}
	}

	/**
	 * Rows for the season batting tables, categories 0, 2, 6, 8 and 12. Like the other adapters
	 * here it reads the activity's records_list directly, so it must be created only after that
	 * list is set, which onPostExecute ensures.
	 */
	public class adp_records_mostrun extends BaseAdapter
	{
		/**
		 * Count equals the number of parsed records; records_list is non-null by the time this
		 * adapter exists.
		 */
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		/**
		 * Returns the index boxed as an Integer, not the record, and getItemId likewise returns
		 * the index; code that needs the record must index records_list itself.
		 */
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		/**
		 * Inflates a new custome_mostruns_record row on each call instead of reusing rowView, so
		 * the scale animation plays again whenever a row scrolls into view. Values are copied as
		 * the record getters give them; nothing is computed here.
		 */
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup) 
		{   

			LayoutInflater inflator = getLayoutInflater();
			View view=inflator.inflate(R.layout.custome_mostruns_record,null);

			// Loading a new Animation for each row keeps rows from sharing one animation's timing.
			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_player_records=(TextView) view.findViewById(R.id.txt_player_records_mr);
			TextView txt_mat=(TextView) view.findViewById(R.id.txt_mat_recod_mr);
			TextView txt_inns=(TextView) view.findViewById(R.id.txt_inns_record_mr);
			TextView txt_runs=(TextView) view.findViewById(R.id.txt_runs_record_mr);
			TextView txt_no=(TextView) view.findViewById(R.id.txt_no_record_mr);
			TextView txt_hs=(TextView) view.findViewById(R.id.txt_hs_records_mr);
			TextView txt_ave=(TextView) view.findViewById(R.id.txt_ave_mr);
			TextView txt_bs=(TextView) view.findViewById(R.id.txt_bs_mr);
			TextView txt_sr=(TextView) view.findViewById(R.id.txt_sr_mr);
			TextView txt_100=(TextView) view.findViewById(R.id.txt_100_mr);
			TextView txt_50=(TextView) view.findViewById(R.id.txt_50_mr);
			TextView txt_os=(TextView) view.findViewById(R.id.txt_os_mr);
			TextView txt_four=(TextView) view.findViewById(R.id.txt_four_mr);
			TextView txt_six=(TextView) view.findViewById(R.id.txt_six_mr);

			// Header labels inside the row, rewritten below so their text follows which values the
			// row puts into txt_100 and txt_os.
			TextView txt_100s=(TextView) view.findViewById(R.id.txt_100s_labale);
			TextView txt_50s=(TextView) view.findViewById(R.id.txt_50s_label);
			TextView txt_50p=(TextView) view.findViewById(R.id.txt_50p_label);

			txt_player_records.setTypeface(face1);
			txt_mat.setTypeface(face1);
			txt_inns.setTypeface(face1);
			txt_runs.setTypeface(face1);
			txt_no.setTypeface(face1);
			txt_hs.setTypeface(face1);
			txt_ave.setTypeface(face1);
			txt_bs.setTypeface(face1);
			txt_sr.setTypeface(face1);
			txt_100.setTypeface(face1);
			txt_50.setTypeface(face1);
			txt_os.setTypeface(face1);
			txt_four.setTypeface(face1);
			txt_six.setTypeface(face1);

			// Colours the column the table is ranked by with #19A160: runs for 0, average for 2,
			// strike rate for 6, sixes for 8 and fifties for 12. Other categories keep the
			// layout's colours.
			switch (Child_records.position_cat)
			{
			case 0:
				txt_runs.setTextColor(Color.parseColor("#19A160"));
				break;

			case 2:
				txt_ave.setTextColor(Color.parseColor("#19A160"));
				break;
			case 6:
				txt_sr.setTextColor(Color.parseColor("#19A160"));
				break;
			case 8:
				txt_six.setTextColor(Color.parseColor("#19A160"));
				break;
			case 12:
				txt_50.setTextColor(Color.parseColor("#19A160"));
				break;

			default:
				break;
			}

			// The fifties table, category 12, swaps two fields: txt_100 shows getFiftiesp() and
			// txt_os shows getHundreds(), with labels "100s", "50+" and "50s". Example: a record's
			// getHundreds value lands in txt_os for category 12, while for category 0 txt_os holds
			// getZero.
			if(Child_records.position_cat==12)
			{
				txt_100s.setText("100s");
				txt_50s.setText("50+");
				txt_50p.setText("50s");

				txt_player_records.setText(records_list.get(position).getPlayer());
				txt_mat.setText(records_list.get(position).getMat());
				txt_inns.setText(records_list.get(position).getInns());
				txt_runs.setText(records_list.get(position).getRuns());
				txt_no.setText(records_list.get(position).getNo());
				txt_hs.setText(records_list.get(position).getHs());
				txt_50.setText(records_list.get(position).getFifties());
				txt_bs.setText(records_list.get(position).getBf());
				txt_sr.setText(records_list.get(position).getSr());
				txt_100.setText(records_list.get(position).getFiftiesp());
				txt_ave.setText(records_list.get(position).getAve());
				txt_os.setText(records_list.get(position).getHundreds());
				txt_four.setText(records_list.get(position).getFours());
				txt_six.setText(records_list.get(position).getSixes());
			}

			else
			{
				// The other batting tables put getHundreds() in txt_100 and getZero() in txt_os,
				// with labels "0s", "100s" and "50s".
				txt_100s.setText("0s");
				txt_50s.setText("100s");
				txt_50p.setText("50s");

				txt_player_records.setText(records_list.get(position).getPlayer());
				txt_mat.setText(records_list.get(position).getMat());
				txt_inns.setText(records_list.get(position).getInns());
				txt_runs.setText(records_list.get(position).getRuns());
				txt_no.setText(records_list.get(position).getNo());
				txt_hs.setText(records_list.get(position).getHs());
				txt_50.setText(records_list.get(position).getFifties());
				txt_bs.setText(records_list.get(position).getBf());
				txt_sr.setText(records_list.get(position).getSr());
				txt_100.setText(records_list.get(position).getHundreds());
				txt_ave.setText(records_list.get(position).getAve());
				txt_os.setText(records_list.get(position).getZero());
				txt_four.setText(records_list.get(position).getFours());
				txt_six.setText(records_list.get(position).getSixes());
			}


			return view;
		}

	}
	
	/**
	 * All-time batting rows, used when position_year is 8: the same fields, colours and
	 * category-12 swap as adp_records_mostrun, plus a span value from getSpan().
	 */
	public class adp_records_mostrun_overall extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup) 
		{   

			LayoutInflater inflator = getLayoutInflater();
			// The all-time row layout adds txt_span_records_mr next to the ids it shares with the
			// season row.
			View view=inflator.inflate(R.layout.custome_mostrun_overall,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_player_records=(TextView) view.findViewById(R.id.txt_player_records_mr);
			TextView txt_span=(TextView) view.findViewById(R.id.txt_span_records_mr);
			TextView txt_mat=(TextView) view.findViewById(R.id.txt_mat_recod_mr);
			TextView txt_inns=(TextView) view.findViewById(R.id.txt_inns_record_mr);
			TextView txt_runs=(TextView) view.findViewById(R.id.txt_runs_record_mr);
			TextView txt_no=(TextView) view.findViewById(R.id.txt_no_record_mr);
			TextView txt_hs=(TextView) view.findViewById(R.id.txt_hs_records_mr);
			TextView txt_ave=(TextView) view.findViewById(R.id.txt_ave_mr);
			TextView txt_bs=(TextView) view.findViewById(R.id.txt_bs_mr);
			TextView txt_sr=(TextView) view.findViewById(R.id.txt_sr_mr);
			TextView txt_100=(TextView) view.findViewById(R.id.txt_100_mr);
			TextView txt_50=(TextView) view.findViewById(R.id.txt_50_mr);
			TextView txt_os=(TextView) view.findViewById(R.id.txt_os_mr);
			TextView txt_four=(TextView) view.findViewById(R.id.txt_four_mr);
			TextView txt_six=(TextView) view.findViewById(R.id.txt_six_mr);

			TextView txt_100s=(TextView) view.findViewById(R.id.txt_100s_labale);
			TextView txt_50s=(TextView) view.findViewById(R.id.txt_50s_label);
			TextView txt_50p=(TextView) view.findViewById(R.id.txt_50p_label);

			txt_player_records.setTypeface(face1);
			txt_span.setTypeface(face1);
			txt_mat.setTypeface(face1);
			txt_inns.setTypeface(face1);
			txt_runs.setTypeface(face1);
			txt_no.setTypeface(face1);
			txt_hs.setTypeface(face1);
			txt_ave.setTypeface(face1);
			txt_bs.setTypeface(face1);
			txt_sr.setTypeface(face1);
			txt_100.setTypeface(face1);
			txt_50.setTypeface(face1);
			txt_os.setTypeface(face1);
			txt_four.setTypeface(face1);
			txt_six.setTypeface(face1);

			switch (Child_records.position_cat)
			{
			case 0:
				txt_runs.setTextColor(Color.parseColor("#19A160"));
				break;

			case 2:
				txt_ave.setTextColor(Color.parseColor("#19A160"));
				break;
			case 6:
				txt_sr.setTextColor(Color.parseColor("#19A160"));
				break;
			case 8:
				txt_six.setTextColor(Color.parseColor("#19A160"));
				break;
			case 12:
				txt_50.setTextColor(Color.parseColor("#19A160"));
				break;

			default:
				break;
			}

			// Same fifties swap as the season adapter; a change to either branch here has to be
			// mirrored in adp_records_mostrun to keep the two tables consistent.
			if(Child_records.position_cat==12)
			{
				txt_100s.setText("100s");
				txt_50s.setText("50+");
				txt_50p.setText("50s");

				txt_player_records.setText(records_list.get(position).getPlayer());
				txt_span.setText(records_list.get(position).getSpan());
				txt_mat.setText(records_list.get(position).getMat());
				txt_inns.setText(records_list.get(position).getInns());
				txt_runs.setText(records_list.get(position).getRuns());
				txt_no.setText(records_list.get(position).getNo());
				txt_hs.setText(records_list.get(position).getHs());
				txt_50.setText(records_list.get(position).getFifties());
				txt_bs.setText(records_list.get(position).getBf());
				txt_sr.setText(records_list.get(position).getSr());
				txt_100.setText(records_list.get(position).getFiftiesp());
				txt_ave.setText(records_list.get(position).getAve());
				txt_os.setText(records_list.get(position).getHundreds());
				txt_four.setText(records_list.get(position).getFours());
				txt_six.setText(records_list.get(position).getSixes());
			}

			else
			{
				txt_100s.setText("0s");
				txt_50s.setText("100s");
				txt_50p.setText("50s");

				txt_player_records.setText(records_list.get(position).getPlayer());
				txt_span.setText(records_list.get(position).getSpan());
				txt_mat.setText(records_list.get(position).getMat());
				txt_inns.setText(records_list.get(position).getInns());
				txt_runs.setText(records_list.get(position).getRuns());
				txt_no.setText(records_list.get(position).getNo());
				txt_hs.setText(records_list.get(position).getHs());
				txt_50.setText(records_list.get(position).getFifties());
				txt_bs.setText(records_list.get(position).getBf());
				txt_sr.setText(records_list.get(position).getSr());
				txt_100.setText(records_list.get(position).getHundreds());
				txt_ave.setText(records_list.get(position).getAve());
				txt_os.setText(records_list.get(position).getZero());
				txt_four.setText(records_list.get(position).getFours());
				txt_six.setText(records_list.get(position).getSixes());
			}


			return view;
		}

	}
	/**
	 * Rows for best bowling in an innings, category 11, for seasons and all-time alike: player,
	 * overs, maidens, runs, wickets, team, economy, opposition, ground and match date.
	 */
	public class adp_records_1 extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup) 
		{   

			// A new row is inflated on each call; rowView is not reused here either.
			View view=getLayoutInflater().inflate(R.layout.custom_record_list_bestboling,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_player_records=(TextView) view.findViewById(R.id. txt_player_records_b);
			TextView txt_overs_recod=(TextView) view.findViewById(R.id.txt_overs_recod_b);
			TextView txt_mdns_record=(TextView) view.findViewById(R.id.txt_mdns_record_b);
			TextView txt_runs_record=(TextView) view.findViewById(R.id.txt_runs_record_b);
			TextView txt_wkts_record=(TextView) view.findViewById(R.id.txt_wkts_record_b);
			TextView txt_team_records=(TextView) view.findViewById(R.id.txt_team_records_b);
			TextView txt_econ=(TextView) view.findViewById(R.id.txt_econ_b);
			TextView txt_opposition=(TextView) view.findViewById(R.id.txt_opposition_b);
			TextView txt_ground=(TextView) view.findViewById(R.id.txt_ground_b);
			TextView txt_matchdate=(TextView) view.findViewById(R.id.txt_matchdate_b);



			txt_player_records.setTypeface(face1);
			txt_overs_recod.setTypeface(face1);
			txt_mdns_record.setTypeface(face1);
			txt_runs_record.setTypeface(face1);
			txt_wkts_record.setTypeface(face1);
			txt_team_records.setTypeface(face1);
			txt_econ.setTypeface(face1);
			txt_opposition.setTypeface(face1);
			txt_ground.setTypeface(face1);
			txt_matchdate.setTypeface(face1);



			// A plain one-to-one copy from the record; no column is coloured for this table.
			txt_player_records.setText(records_list.get(position).getPlayer());
			txt_overs_recod.setText(records_list.get(position).getOvers());
			txt_mdns_record.setText(records_list.get(position).getMdns());
			txt_runs_record.setText(records_list.get(position).getRuns());
			txt_wkts_record.setText(records_list.get(position).getWkts());
			txt_team_records.setText(records_list.get(position).getTeam());
			txt_econ.setText(records_list.get(position).getEcon());
			txt_opposition.setText(records_list.get(position).getOpposition());
			txt_ground.setText(records_list.get(position).getGround());
			txt_matchdate.setText(records_list.get(position).getMatchdate());

			return view;
		}

	}

	/**
	 * Season most-wickets rows, category 1 with position_year 0 to 7. Unlike the batting adapters,
	 * no column is coloured.
	 */
	public class adp_records_mostwkts extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup) 
		{   

			LayoutInflater inflator = getLayoutInflater();
			View view=inflator.inflate(R.layout.custome_mostwicket_record,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_player_records=(TextView) view.findViewById(R.id. txt_player_records_mw);
			TextView txt_mat=(TextView) view.findViewById(R.id.txt_mat_recod_mw);
			TextView txt_inns_record=(TextView) view.findViewById(R.id.txt_inns_record_mw);
			TextView txt_run=(TextView) view.findViewById(R.id.txt_run_mw);
			TextView txt_over_record=(TextView) view.findViewById(R.id.txt_over_record_mw);
			TextView txt_mdns=(TextView) view.findViewById(R.id.txt_mdns_record_mw);
			TextView txt_avg=(TextView) view.findViewById(R.id.txt_ave_mw);
			TextView txt_bbi=(TextView) view.findViewById(R.id.txt_bbi_mw);
			TextView txt_sr=(TextView) view.findViewById(R.id.txt_sr_mw);
			TextView txt_wkts=(TextView) view.findViewById(R.id.txt_wkts_records_mw);
			TextView txt_eco=(TextView) view.findViewById(R.id.txt_eco_mw);
			TextView txt_4wkt=(TextView) view.findViewById(R.id.txt_4wkt_mw);
			TextView txt_5wkt=(TextView) view.findViewById(R.id.txt_5wkt_mw);

			txt_player_records.setTypeface(face1);
			txt_mat.setTypeface(face1);
			txt_inns_record.setTypeface(face1);
			txt_run.setTypeface(face1);
			txt_over_record.setTypeface(face1);
			txt_mdns.setTypeface(face1);
			txt_avg.setTypeface(face1);
			txt_bbi.setTypeface(face1);
			txt_sr.setTypeface(face1);
			txt_wkts.setTypeface(face1);
			txt_eco.setTypeface(face1);
			txt_4wkt.setTypeface(face1);
			txt_5wkt.setTypeface(face1);


			txt_player_records.setText(records_list.get(position).getPlayer());
			txt_mat.setText(records_list.get(position).getMat());
			txt_inns_record.setText(records_list.get(position).getInns());
			txt_run.setText(records_list.get(position).getRuns());
			txt_over_record.setText(records_list.get(position).getOvers());
			txt_mdns.setText(records_list.get(position).getMdns());
			txt_eco.setText(records_list.get(position).getEcon());
			txt_bbi.setText(records_list.get(position).getBbi());
			txt_sr.setText(records_list.get(position).getSr());
			txt_wkts.setText(records_list.get(position).getWkts());
			txt_avg.setText(records_list.get(position).getAve());
			txt_4wkt.setText(records_list.get(position).getFourwkts());
			txt_5wkt.setText(records_list.get(position).getFivewkts());

			return view;
		}

	}
	
	/**
	 * All-time most-wickets rows, year 8 with category 1: the season fields plus getSpan(). Its
	 * ids end in _mostwkts_overall and are looked up in the custome_mostwkts_overall row layout.
	 */
	public class adp_records_mostwkts_overall extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup) 
		{   

			LayoutInflater inflator = getLayoutInflater();
			View view=inflator.inflate(R.layout.custome_mostwkts_overall,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_player_records=(TextView) view.findViewById(R.id.txt_playear_mostwkts_overall);
			TextView txt_span=(TextView) view.findViewById(R.id.txt_span_mostwkts_overall);
			TextView txt_mat=(TextView) view.findViewById(R.id.txt_mat_mostwkts_overall);
			TextView txt_inns_record=(TextView) view.findViewById(R.id.txt_inns_mostwkts_overall);
			TextView txt_run=(TextView) view.findViewById(R.id.txt_run_mostwkts_overall);
			TextView txt_over_record=(TextView) view.findViewById(R.id.txt_over_mostwkts_overall);
			TextView txt_mdns=(TextView) view.findViewById(R.id.txt_mdns_mostwkts_overall);
			TextView txt_avg=(TextView) view.findViewById(R.id.txt_ave_mostwkts_overall);
			TextView txt_bbi=(TextView) view.findViewById(R.id.txt_bbi_mostwkts_overall);
			TextView txt_sr=(TextView) view.findViewById(R.id.txt_sr_mostwkts_overall);
			TextView txt_wkts=(TextView) view.findViewById(R.id.txt_wkts_mostwkts_overall);
			TextView txt_eco=(TextView) view.findViewById(R.id.txt_eco_mostwkts_overall);
			TextView txt_4wkt=(TextView) view.findViewById(R.id.txt_4wkt_mostwkts_overall);
			TextView txt_5wkt=(TextView) view.findViewById(R.id.txt_5wkt_mostwkts_overall);

			txt_player_records.setTypeface(face1);
			txt_span.setTypeface(face1);
			txt_mat.setTypeface(face1);
			txt_inns_record.setTypeface(face1);
			txt_run.setTypeface(face1);
			txt_over_record.setTypeface(face1);
			txt_mdns.setTypeface(face1);
			txt_avg.setTypeface(face1);
			txt_bbi.setTypeface(face1);
			txt_sr.setTypeface(face1);
			txt_wkts.setTypeface(face1);
			txt_eco.setTypeface(face1);
			txt_4wkt.setTypeface(face1);
			txt_5wkt.setTypeface(face1);


			txt_player_records.setText(records_list.get(position).getPlayer());
			txt_span.setText(records_list.get(position).getSpan());
			txt_mat.setText(records_list.get(position).getMat());
			txt_inns_record.setText(records_list.get(position).getInns());
			txt_run.setText(records_list.get(position).getRuns());
			txt_over_record.setText(records_list.get(position).getOvers());
			txt_mdns.setText(records_list.get(position).getMdns());
			txt_eco.setText(records_list.get(position).getEcon());
			txt_bbi.setText(records_list.get(position).getBbi());
			txt_sr.setText(records_list.get(position).getSr());
			txt_wkts.setText(records_list.get(position).getWkts());
			txt_avg.setText(records_list.get(position).getAve());
			txt_4wkt.setText(records_list.get(position).getFourwkts());
			txt_5wkt.setText(records_list.get(position).getFivewkts());

			return view;
		}

	}


	/**
	 * Season economy rows, category 3: the same bowling fields as the wickets rows, without
	 * innings, in the custome_economy layout.
	 */
	public class adp_records_economy extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup)
		{   

			View view=getLayoutInflater().inflate(R.layout.custome_economy,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_player=(TextView) view.findViewById(R.id.txt_player_eco);
			TextView txt_mat=(TextView) view.findViewById(R.id.txt_mat_eco);
			TextView txt_runs=(TextView) view.findViewById(R.id.txt_runs_eco);
			TextView txt_over=(TextView) view.findViewById(R.id.txt_over_eco);
			TextView txt_mdnt=(TextView) view.findViewById(R.id.txt_mdnt_eco);
			TextView txt_ave=(TextView) view.findViewById(R.id.txt_ave_eco);
			TextView txt_bbi=(TextView) view.findViewById(R.id.txt_bbi_eco);
			TextView txt_sr=(TextView) view.findViewById(R.id.txt_sr_eco);
			TextView txt_wkts=(TextView) view.findViewById(R.id.txt_wkts_eco);
			TextView txt_econ=(TextView) view.findViewById(R.id.txt_economy_eco);
			TextView txt_4wkt=(TextView) view.findViewById(R.id.txt_4wkt_eco);
			TextView txt_5wkt=(TextView) view.findViewById(R.id.txt_5wkt_eco);

			txt_player.setTypeface(face1);
			txt_mat.setTypeface(face1);
			txt_runs.setTypeface(face1);
			txt_over.setTypeface(face1);
			txt_mdnt.setTypeface(face1);
			txt_ave.setTypeface(face1);
			txt_bbi.setTypeface(face1);
			txt_sr.setTypeface(face1);
			txt_wkts.setTypeface(face1);
			txt_econ.setTypeface(face1);
			txt_4wkt.setTypeface(face1);
			txt_5wkt.setTypeface(face1);

			txt_player.setText(records_list.get(position).getPlayer());
			txt_mat.setText(records_list.get(position).getMat());
			txt_runs.setText(records_list.get(position).getRuns());
			txt_over.setText(records_list.get(position).getOvers());
			txt_mdnt.setText(records_list.get(position).getMdns());
			txt_econ.setText(records_list.get(position).getEcon());
			txt_bbi.setText(records_list.get(position).getBbi());
			txt_sr.setText(records_list.get(position).getSr());
			txt_wkts.setText(records_list.get(position).getWkts());
			txt_ave.setText(records_list.get(position).getAve());
			txt_4wkt.setText(records_list.get(position).getFourwkts());
			txt_5wkt.setText(records_list.get(position).getFivewkts());


			return view;
		}

	}
	
	/**
	 * All-time economy rows, year 8 with category 3: the season economy fields plus getSpan(),
	 * using ids ending in _eco_overall.
	 */
	public class adp_records_economy_overall extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup)
		{   

			LayoutInflater inflator = getLayoutInflater();
			View view=inflator.inflate(R.layout.custome_economy_overall,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_player=(TextView) view.findViewById(R.id.txt_player_eco_overall);
			TextView txt_span=(TextView) view.findViewById(R.id.txt_span_eco_overall);
			TextView txt_mat=(TextView) view.findViewById(R.id.txt_mat_eco_overall);
			TextView txt_runs=(TextView) view.findViewById(R.id.txt_runs_eco_overall);
			TextView txt_over=(TextView) view.findViewById(R.id.txt_over_eco_overall);
			TextView txt_mdnt=(TextView) view.findViewById(R.id.txt_mdnt_eco_overall);
			TextView txt_ave=(TextView) view.findViewById(R.id.txt_ave_eco_overall);
			TextView txt_bbi=(TextView) view.findViewById(R.id.txt_bbi_eco_overall);
			TextView txt_sr=(TextView) view.findViewById(R.id.txt_sr_eco_overall);
			TextView txt_wkts=(TextView) view.findViewById(R.id.txt_wkts_eco_overall);
			TextView txt_econ=(TextView) view.findViewById(R.id.txt_economy_eco_overall);
			TextView txt_4wkt=(TextView) view.findViewById(R.id.txt_4wkt_eco_overall);
			TextView txt_5wkt=(TextView) view.findViewById(R.id.txt_5wkt_eco_overall);

			txt_player.setTypeface(face1);
			txt_span.setTypeface(face1);
			txt_mat.setTypeface(face1);
			txt_runs.setTypeface(face1);
			txt_over.setTypeface(face1);
			txt_mdnt.setTypeface(face1);
			txt_ave.setTypeface(face1);
			txt_bbi.setTypeface(face1);
			txt_sr.setTypeface(face1);
			txt_wkts.setTypeface(face1);
			txt_econ.setTypeface(face1);
			txt_4wkt.setTypeface(face1);
			txt_5wkt.setTypeface(face1);

			txt_player.setText(records_list.get(position).getPlayer());
			txt_span.setText(records_list.get(position).getSpan());
			txt_mat.setText(records_list.get(position).getMat());
			txt_runs.setText(records_list.get(position).getRuns());
			txt_over.setText(records_list.get(position).getOvers());
			txt_mdnt.setText(records_list.get(position).getMdns());
			txt_econ.setText(records_list.get(position).getEcon());
			txt_bbi.setText(records_list.get(position).getBbi());
			txt_sr.setText(records_list.get(position).getSr());
			txt_wkts.setText(records_list.get(position).getWkts());
			txt_ave.setText(records_list.get(position).getAve());
			txt_4wkt.setText(records_list.get(position).getFourwkts());
			txt_5wkt.setText(records_list.get(position).getFivewkts());


			return view;
		}

	}

	/**
	 * Partnership rows for categories 4, 5 and 16: partners, runs, wickets, team, opposition,
	 * ground and match date.
	 */
	public class adp_records_partnership extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup)
		{   

			View view=getLayoutInflater().inflate(R.layout.custome_hifhst_partnership,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_partner=(TextView) view.findViewById(R.id.txt_partner_prt);
			TextView txt_runs=(TextView) view.findViewById(R.id.txt_runs_prt);
			TextView txt_opition=(TextView) view.findViewById(R.id.txt_runs_prt);
			TextView txt_wkts=(TextView) view.findViewById(R.id.txt_wkts_prt);
			TextView txt_team=(TextView) view.findViewById(R.id.txt_team_prt);
			TextView txt_opposition=(TextView) view.findViewById(R.id.txt_opition_prt); 
			TextView txt_ground=(TextView) view.findViewById(R.id.txt_graund_prt);
			TextView txt_matchdate=(TextView) view.findViewById(R.id.txt_mdate_prt);

			// Colours the ranking column with #19A160: runs for 4 and 16, wickets for 5.
			if(Child_records.position_cat==4)
			{
				txt_runs.setTextColor(Color.parseColor("#19A160"));
			}
			else if(Child_records.position_cat==5)
			{
				txt_wkts.setTextColor(Color.parseColor("#19A160"));
			}
			else if(Child_records.position_cat==16)
			{
				txt_runs.setTextColor(Color.parseColor("#19A160"));
			}

			txt_partner.setTypeface(face1);
			txt_runs.setTypeface(face1);
			txt_opition.setTypeface(face1);
			txt_wkts.setTypeface(face1);
			txt_team.setTypeface(face1);
			txt_opposition.setTypeface(face1);
			txt_ground.setTypeface(face1);
			txt_matchdate.setTypeface(face1);

			// getPartners fills the first column; the remaining fields are copied one to one.
			txt_partner.setText(records_list.get(position).getPartners());
			txt_runs.setText(records_list.get(position).getRuns());
			txt_wkts.setText(records_list.get(position).getWkts());
			txt_team.setText(records_list.get(position).getTeam());
			txt_opposition.setText(records_list.get(position).getOpposition());
			txt_ground.setText(records_list.get(position).getGround());
			txt_matchdate.setText(records_list.get(position).getMatchdate());


			return view;
		}

	}


	/**
	 * Single-innings batting rows for categories 7, 9, 10 and 17: runs, balls, strike rate, fours
	 * and sixes, with team, opposition, ground and date.
	 */
	public class adp_records_highest_strikinning extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup)
		{   

			View view=getLayoutInflater().inflate(R.layout.custome_h_strikerates_inning,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_player=(TextView) view.findViewById(R.id.txt_player_strik);
			TextView txt_balls=(TextView) view.findViewById(R.id.txt_balls_strik);
			TextView txt_matchdate=(TextView) view.findViewById(R.id.txt_date_strik);
			TextView txt_run=(TextView) view.findViewById(R.id.txt_runs_strik);
			TextView txt_sr=(TextView) view.findViewById(R.id.txt_sr_strik);
			TextView txt_team=(TextView) view.findViewById(R.id.txt_team_strik);
			TextView txt_6s=(TextView) view.findViewById(R.id.txt_6s_strik);
			TextView txt_opposition=(TextView) view.findViewById(R.id.txt_opption_strik);
			TextView txt_ground=(TextView) view.findViewById(R.id.txt_ground_strik);
			TextView txt_4s=(TextView) view.findViewById(R.id.txt_4s_strik);

			// Colours the ranking column per category: strike rate for 7, sixes for 9, runs for 10
			// and 17.
			switch (Child_records.position_cat) {
			
			case 7:
				txt_sr.setTextColor(Color.parseColor("#19A160"));
				break;
			case 10:
				txt_run.setTextColor(Color.parseColor("#19A160"));
				break;
			case 9:
				txt_6s.setTextColor(Color.parseColor("#19A160"));
				break;
			case 17:
				txt_run.setTextColor(Color.parseColor("#19A160"));
				break;
			default:
				break;
			}

			txt_player.setTypeface(face1);
			txt_balls.setTypeface(face1);
			txt_matchdate.setTypeface(face1);
			txt_run.setTypeface(face1);
			txt_sr.setTypeface(face1);
			txt_team.setTypeface(face1);
			txt_6s.setTypeface(face1);
			txt_opposition.setTypeface(face1); 
			txt_ground.setTypeface(face1);
			txt_4s.setTypeface(face1);

			txt_player.setText(records_list.get(position).getPlayer());
			txt_balls.setText(records_list.get(position).getBalls());
			txt_matchdate.setText(records_list.get(position).getMatchdate());
			txt_run.setText(records_list.get(position).getRuns());
			txt_sr.setText(records_list.get(position).getSr());
			txt_team.setText(records_list.get(position).getTeam());
			txt_6s.setText(records_list.get(position).getSixes());
			txt_opposition.setText(records_list.get(position).getOpposition());
			txt_ground.setText(records_list.get(position).getGround());
			txt_4s.setText(records_list.get(position).getFours());

			return view;
		}

	}


	/**
	 * Team-total rows, category 13: score, run rate, overs and innings with team, opposition,
	 * ground and date; no column is coloured.
	 */
	public class adp_records_highest_total extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup)
		{   

			View view=getLayoutInflater().inflate(R.layout.custome_h_total,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_score=(TextView) view.findViewById(R.id.txt_score_total);
			TextView txt_date=(TextView) view.findViewById(R.id.txt_date_total);
			TextView txt_rr=(TextView) view.findViewById(R.id.txt_rr_total);
			TextView txt_team=(TextView) view.findViewById(R.id.txt_team_total);
			TextView txt_overe=(TextView) view.findViewById(R.id.txt_overe_total);
			TextView txt_opption=(TextView) view.findViewById(R.id.txt_opption_total);
			TextView txt_grund=(TextView) view.findViewById(R.id.txt_grund_total);
			TextView txt_inns=(TextView) view.findViewById(R.id.txt_inns_total);

			txt_score.setTypeface(face1);
			txt_date.setTypeface(face1);
			txt_rr.setTypeface(face1);
			txt_team.setTypeface(face1);
			txt_overe.setTypeface(face1);
			txt_opption.setTypeface(face1);
			txt_grund.setTypeface(face1);
			txt_inns.setTypeface(face1); 

			txt_score.setText(records_list.get(position).getScore());
			txt_date.setText(records_list.get(position).getMatchdate());
			txt_rr.setText(records_list.get(position).getRr());
			txt_team.setText(records_list.get(position).getTeam());
			txt_overe.setText(records_list.get(position).getOvers());
			txt_opption.setText(records_list.get(position).getOpposition());
			txt_grund.setText(records_list.get(position).getGround());
			txt_inns.setText(records_list.get(position).getInns());

			return view;
		}

	}

	/**
	 * Season match-result rows, category 14 with position_year 0 to 7: two teams, winner, margin,
	 * ground and date.
	 */
	public class adp_records_result extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup)
		{   

			View view=getLayoutInflater().inflate(R.layout.custome_match_result,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_team1=(TextView) view.findViewById(R.id.txt_team1_result);
			TextView txt_team2=(TextView) view.findViewById(R.id.txt_team2_result);
			TextView txt_winner=(TextView) view.findViewById(R.id.txt_winner_result);
			TextView txt_grund=(TextView) view.findViewById(R.id.txt_grund_result);
			TextView txt_margin=(TextView) view.findViewById(R.id.txt_margin_result);
			TextView txt_date=(TextView) view.findViewById(R.id.txt_date_result);

			txt_team1.setTypeface(face1);
			txt_team2.setTypeface(face1);
			txt_winner.setTypeface(face1);
			txt_grund.setTypeface(face1);
			txt_margin.setTypeface(face1);
			txt_date.setTypeface(face1);

			txt_team1.setText(records_list.get(position).getTeam1());
			txt_team2.setText(records_list.get(position).getTeam2());
			txt_winner.setText(records_list.get(position).getWinner());
			txt_grund.setText(records_list.get(position).getGround());
			txt_margin.setText(records_list.get(position).getMargin());
			txt_date.setText(records_list.get(position).getMatchdate());

			return view;
		}

	}
	
	/**
	 * All-time series-result rows, year 8 with category 14, filled from three getters: getSt,
	 * getSeason and getWinner.
	 */
	public class adp_records_series_result extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup)
		{   

			View view=getLayoutInflater().inflate(R.layout.custom_series_result,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_st=(TextView) view.findViewById(R.id.txt_st_seris);
			TextView txt_season=(TextView) view.findViewById(R.id.txt_season_seris);
			TextView txt_winner=(TextView) view.findViewById(R.id.txt_winner_seris); 

			txt_st.setTypeface(face1);
			txt_season.setTypeface(face1);
			txt_winner.setTypeface(face1);
			
			txt_st.setText(records_list.get(position).getSt());
			txt_season.setText(records_list.get(position).getSeason());
			txt_winner.setText(records_list.get(position).getWinner());
			

			return view;
		}

	}
	
	/**
	 * All-time result-summary rows, year 8 with category 15: span, matches, won, lost, tied,
	 * tie-won, tie-lost, no-result and percentage for each team.
	 */
	public class adp_records_summary_result extends BaseAdapter
	{
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup)
		{   

			View view=getLayoutInflater().inflate(R.layout.custome_summary_result,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_span=(TextView) view.findViewById(R.id.txt_span_summ_result);
			TextView txt_mat=(TextView) view.findViewById(R.id.txt_mat_summ_result);
			TextView txt_won=(TextView) view.findViewById(R.id.txt_won_summ_result);
			TextView txt_lost=(TextView) view.findViewById(R.id.txt_lost_summ_result);
			TextView txt_team=(TextView) view.findViewById(R.id.txt_team_summ_resulet);
			TextView txt_tied=(TextView) view.findViewById(R.id.txt_tied_summ_result); 
			TextView txt_nr=(TextView) view.findViewById(R.id.txt_nr_summ_result);
			TextView txt_per=(TextView) view.findViewById(R.id.txt_perce_summ_result);
			TextView txt_tiewin=(TextView) view.findViewById(R.id.txt_tiewin_summ_result);
			TextView txt_tielost=(TextView) view.findViewById(R.id.txt_tielost_summ_result);

			// Typefaces are set in a different order from the lookups above; the same ten views
			// are covered.
			txt_mat.setTypeface(face1);
			txt_span.setTypeface(face1);
			txt_won.setTypeface(face1);
			txt_tielost.setTypeface(face1);
			txt_lost.setTypeface(face1);
			txt_team.setTypeface(face1);
			txt_tied.setTypeface(face1);
			txt_nr.setTypeface(face1); 
			txt_per.setTypeface(face1);
			txt_tiewin.setTypeface(face1);

			txt_mat.setText(records_list.get(position).getMat());
			txt_span.setText(records_list.get(position).getSpan());
			txt_won.setText(records_list.get(position).getWon());
			txt_tielost.setText(records_list.get(position).getTielost());
			txt_lost.setText(records_list.get(position).getLost());
			txt_team.setText(records_list.get(position).getTeam());
			txt_tied.setText(records_list.get(position).getTied());
			txt_nr.setText(records_list.get(position).getNr());
			txt_per.setText(records_list.get(position).getPercentage());
			txt_tiewin.setText(records_list.get(position).getTiewin());
			
			
			return view;
		}

	}

	//--------------------------------- point table --------------------------------------------

	public class adp_records_pointtable extends BaseAdapter
	{
		/**
		 * Season points-table rows, category 15 with position_year 0 to 7; as in the other
		 * adapters, the count is records_list.size().
		 */
		@Override
		public int getCount() 
		{
			return records_list.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position)
		{
			return position;
		}
		@Override
		public View getView(final int position, View rowView, ViewGroup pareGroup)
		{   

			View view=getLayoutInflater().inflate(R.layout.custome_pointtable,null);

			list_ani =  AnimationUtils.loadAnimation(Record_detail.this, R.anim.anim_scale);
			view.startAnimation(list_ani);

			TextView txt_mat=(TextView) view.findViewById(R.id.txt_mat_point);
			TextView txt_won=(TextView) view.findViewById(R.id.txt_won_point);
			TextView txt_lost=(TextView) view.findViewById(R.id.txt_lost_point);
			TextView txt_team=(TextView) view.findViewById(R.id.txt_teams_point);
			TextView txt_tied=(TextView) view.findViewById(R.id.txt_tied_point);
			TextView txt_nr=(TextView) view.findViewById(R.id.txt_nr_point);
			TextView txt_pts=(TextView) view.findViewById(R.id.txt_pts_point);
			TextView txt_netrr=(TextView) view.findViewById(R.id.txt_netrr_point);

			txt_mat.setTypeface(face1);
			txt_won.setTypeface(face1);
			txt_lost.setTypeface(face1);
			txt_team.setTypeface(face1);
			txt_tied.setTypeface(face1);
			txt_nr.setTypeface(face1);
			txt_pts.setTypeface(face1);
			txt_netrr.setTypeface(face1);

			txt_mat.setText(records_list.get(position).getMat());
			txt_won.setText(records_list.get(position).getWon());
			txt_lost.setText(records_list.get(position).getLost());
			// The team name comes from getTeams() here, not from getTeam() as in the other
			// adapters.
			txt_team.setText(records_list.get(position).getTeams());
			txt_tied.setText(records_list.get(position).getTied());
			txt_nr.setText(records_list.get(position).getNr());
			txt_pts.setText(records_list.get(position).getPts());
			txt_netrr.setText(records_list.get(position).getNetrr());

			return view;
		}

	}

}
