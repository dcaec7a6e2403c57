/*
 * Lists scheduled matches from a local database, either every match or one team's matches, with a
 * day countdown per row. onCreateView stamps the current time, opens the database through Test,
 * and sizes the logos. It then chooses the query from the tab index: 0 gets every match, and 1 to
 * 8 pass a fixed city name. adp_2 inflates each row, picks bundled logo drawables by team name,
 * and computes the whole days between now and the record's date string.
 */
package com.zenrolia.iplt20;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Child_schedule extends Fragment {
	/**
	 * Bundle key for the int tab index; a missing key reads as 0, which lists every team's
	 * schedule.
	 */
	public static final String POSITION_KEY = "FragmentPositionKey";
	private int position_of_team;
	LinearLayout.LayoutParams parms;
	Animation animfade;
	List<Respons_datatype> schedule_list;
	Dialog prograss_dialog;
	SimpleDateFormat dateFormat;
	String curantdate_my_time;
	/**
	 * Overwritten by each getView call, so they hold only the values for the last row rendered.
	 */
	long seconds,minutes,hours,day;
	int  height;
	int  width;
	Test database;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	public static Child_schedule newInstance(Bundle arg) {
		Child_schedule f = new Child_schedule();
		f.setArguments(arg);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		position_of_team = getArguments().getInt(POSITION_KEY);
		Log.e("position rttrtr", ""+position_of_team);
		View rootView = inflater.inflate(R.layout.fragment_child_result,
				container, false);
		// Must run before the switch, which passes curantdate_my_time into every query.
		curantdate_time();
		// Same pattern as curantdate_time, and used in getView to parse each record's
		// getDataandtime().
		dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		database = new Test(getActivity());
		// createDataBase precedes openDatabase; an IOException is only printed, and the queries
		// below still run.
		try {
			database.createDataBase();
			database.openDatabase();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.stub_image)
		.showImageForEmptyUri(R.drawable.image_for_empty_url)
		.showImageOnFail(R.drawable.image_for_empty_url)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565).build();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		MainActivity.wm.getDefaultDisplay().getMetrics(displaymetrics);
		// Same sizing as the results tab: screen height/12 by width/6.6, e.g. 160 by 163 on a
		// 1080x1920 portrait screen.
		height = displaymetrics.heightPixels/12;
		width = (int) (displaymetrics.widthPixels/6.6);
		parms = new LinearLayout.LayoutParams(width, height);
		ListView lv = (ListView) rootView.findViewById(R.id.lv);
		// A position above 8 leaves schedule_list null and sets no adapter, so the list stays
		// empty.
		switch (position_of_team) {

		case 0:
			// The time string uses the "yyyy-MM-dd HH:mm:ss" pattern, whose text order matches
			// chronological order.
			schedule_list = database.Allschidule(curantdate_my_time);
			lv.setAdapter(new adp_2());

			break;
		case 1:
			schedule_list = database.getschedulteam("Mumbai",curantdate_my_time);
			lv.setAdapter(new adp_2());

			break;
		case 2:
			schedule_list = database.getschedulteam("Kolkata",curantdate_my_time);
			lv.setAdapter(new adp_2());

			break;
		case 3:
			schedule_list = database.getschedulteam("Punjab",curantdate_my_time);
			lv.setAdapter(new adp_2());

			break;
		case 4:
			schedule_list = database.getschedulteam("Bangalore",curantdate_my_time);
			lv.setAdapter(new adp_2());

			break;
		case 5:
			schedule_list = database.getschedulteam("Gujarat",curantdate_my_time);
			lv.setAdapter(new adp_2());

			break;
		case 6:
			schedule_list = database.getschedulteam("Delhi",curantdate_my_time);
			lv.setAdapter(new adp_2());

			break;
		case 7:
			schedule_list = database.getschedulteam("Hyderabad",curantdate_my_time);
			lv.setAdapter(new adp_2());

			break;
		case 8:
			schedule_list = database.getschedulteam("Pune",curantdate_my_time);
			lv.setAdapter(new adp_2());

			break;

		default:
			break;
		}
		return rootView;
	}

	public class adp_2 extends BaseAdapter {

		/**
		 * Reads schedule_list, which the switch assigns before setting the adapter.
		 */
		public int getCount() {
			return schedule_list.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position,  View rowView, ViewGroup pareGroup ) {

			// A fresh row is inflated per call; rowView is not reused.
			LayoutInflater inflator = getActivity().getLayoutInflater();
			View view = inflator.inflate(
					R.layout.chiled_custom_schidule_list, null);
			
			animfade = AnimationUtils.loadAnimation(
					getActivity(), R.anim.anim_scale);
			view.startAnimation(animfade);
			Typeface face = Typeface.createFromAsset(getActivity().getAssets(),"font.ttf");
			TextView match_no = (TextView) view.findViewById(R.id.txtmatch_no_r);
			TextView team1_name = (TextView) view.findViewById(R.id.txt_team1_name);
			TextView team2_name = (TextView) view.findViewById(R.id.txt_team2_name);
			TextView m_date = (TextView) view.findViewById(R.id.txt_date);
			TextView vanues = (TextView) view.findViewById(R.id.txt_vanues);
			TextView days = (TextView) view.findViewById(R.id.txt_days_list);
			match_no.setTypeface(face);
			team1_name.setTypeface(face);
			team2_name.setTypeface(face);
			m_date.setTypeface(face);
			days.setTypeface(face);
			vanues.setTypeface(face);
			ImageView img_team1 = (ImageView) view.findViewById(R.id.img_team_1);
			ImageView img_team2 = (ImageView) view.findViewById(R.id.img_team2);
			img_team1.setLayoutParams(parms);
			img_team2.setLayoutParams(parms);


			match_no.setText(schedule_list.get(position).getMatchno());
			m_date.setText(schedule_list.get(position).getTimedate());
			team1_name.setText(schedule_list.get(position).getTeam1());
			team2_name.setText(schedule_list.get(position).getTeam2());
			vanues.setText(schedule_list.get(position).getGround());

			// set logo for team 1
			switch (schedule_list.get(position).getTeam1()) {
			case "Mumbai":
				img_team1.setBackgroundResource(R.drawable.mumbai);
				break;
			case "Punjab":
				img_team1.setBackgroundResource(R.drawable.punjab);
				break;
			case "Pune":
				img_team1.setBackgroundResource(R.drawable.pune);
				break;
			case "Delhi":
				img_team1.setBackgroundResource(R.drawable.delhi);
				break;
			case "Bangalore":
				img_team1.setBackgroundResource(R.drawable.benglore);
				break;
			case "Hyderabad":
				img_team1.setBackgroundResource(R.drawable.hyderabad);
				break;
			case "Kolkata":
				img_team1.setBackgroundResource(R.drawable.kolkata);
				break;
			case "Gujarat":
				img_team1.setBackgroundResource(R.drawable.gujarat);
				break;

			default:
				break;
			}

			// set logo for team 2
			switch (schedule_list.get(position).getTeam2()) {
			case "Mumbai":
				img_team2.setBackgroundResource(R.drawable.mumbai);
				break;
			case "Punjab":
				img_team2.setBackgroundResource(R.drawable.punjab);
				break;
			case "Pune":
				img_team2.setBackgroundResource(R.drawable.pune);
				break;
			case "Delhi":
				img_team2.setBackgroundResource(R.drawable.delhi);
				break;
			case "Bangalore":
				img_team2.setBackgroundResource(R.drawable.benglore);
				break;
			case "Hyderabad":
				img_team2.setBackgroundResource(R.drawable.hyderabad);
				break;
			case "Kolkata":
				img_team2.setBackgroundResource(R.drawable.kolkata);
				break;
			case "Gujarat":
				img_team2.setBackgroundResource(R.drawable.gujarat);
				break;

			default:
				break;
			
			}
			try {
				// Days remaining until the match
				Date oldDate = dateFormat.parse(schedule_list.get(position).getDataandtime());
				Date currentDate = new Date();
				// Example: diff = 200,000,000 ms gives 200000 s, 3333 min, 55 h and day = 2, so "2
				// Days To Go"; integer division truncates toward zero, so a match 200,000,000 ms
				// in the past shows "-2 Days To Go".
				long diff = oldDate.getTime() - currentDate.getTime();
				seconds = diff / 1000;
				minutes = seconds / 60;
				hours = minutes / 60;
				day = hours / 24;
				// Remainder within a day: 200000 % 86400 = 26800, giving hours1 = 7, minutes1 = 26
				// and seconds1 = 40; only day is displayed.
				int seconds1 = (int) (seconds % 86400);
				int hours1 = seconds1 / 3600;
				int minutes1 = (seconds1 % 3600) / 60;
				seconds1 = (seconds1 % 3600) % 60;
				days.setText(day+ " "+"Days To Go");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return view;
		}
	}
	
	
	/**
	 * Formats the current moment in the device's default time zone using a 24-hour pattern,
	 * matching the one dateFormat parses.
	 */
	public void curantdate_time(){
	// get Current Date and Time  
    Calendar c = Calendar.getInstance();  
	// Goes to standard output.
	System.out.println("Current time =&gt; "+c.getTime());  
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
    curantdate_my_time = df.format(c.getTime());
	Log.v("log of curantdate", ""+curantdate_my_time);
	}
}
