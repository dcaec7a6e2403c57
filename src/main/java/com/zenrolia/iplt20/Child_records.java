/*
 * Shows a grid of record categories for one tab and opens Record_detail when a cell is tapped. The
 * position argument picks the adapter: 8 gives an 18-item overall set, anything else a 16-item
 * set. Both adapters share the cell size, typeface and scale animation built in onCreateView. The
 * Intent carries no extras, so the tapped index and the tab position travel only through two
 * static fields.
 */
package com.zenrolia.iplt20;

import android.content.Context;
import android.content.Intent;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class Child_records extends Fragment {
	public static final String POSITION_KEY = "FragmentPositionKey";
	ListView list1;
	String[] str2;
	String[] uv = {};
  GridView grid_record;
  List<Respons_datatype> fevretlist;
  Animation list_ani,animfade;
  LinearLayout.LayoutParams parms;
  int height,width;
  Typeface face;
  /**
   * Static, so they are shared by every instance and hold only the last tap.
   */
  public static int position_cat,position_year;
  LazyAdapter adapter;
	public static Child_records newInstance(final Bundle bundle) {
		Child_records myFragment = new Child_records();
		myFragment.setArguments(bundle);

		return myFragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {

		View root = inflater
				.inflate(R.layout.record_fragmant, container, false);
		list_ani = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_scale);
		grid_record =(GridView)root.findViewById(R.id.grid_custom_record);
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		MainActivity.wm.getDefaultDisplay().getMetrics(displayMetrics);
		// Each cell image is a third of the screen width and a sixth of its height, e.g. 1080x1920
		// gives 360x320.
		height = (displayMetrics.heightPixels) / 6;
		width = (displayMetrics.widthPixels) / 3;
		face = Typeface.createFromAsset(getActivity().getAssets(),
				"font.ttf");
		parms = new LinearLayout.LayoutParams(width, height);
		// Tab position 8 selects the overall adapter; every other position uses CustomGrid.
		if(getArguments().getInt(POSITION_KEY)==8){
			grid_record.setAdapter(new CustomGrid_overall());
		}
		else{
			grid_record.setAdapter(new CustomGrid());
		}
		grid_record.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// The same index names the same category in both adapters for 0 to 13 only: 14 is
				// "Match Results" in one and "Series Results" in the other, and 16 and 17 exist
				// only in the overall set.
				position_cat = position;
				position_year = getArguments().getInt(POSITION_KEY);
				Log.e("position position_year", ""+position_year);
				
				Intent iv = new Intent(getActivity(),Record_detail.class);
				startActivity(iv);
			
			}
		});
		
		return root;
	}
	
	public class CustomGrid extends BaseAdapter {
		/**
		 * Labels and Imageid are parallel arrays indexed by the same position in getView, so both
		 * must keep the same length (16 here).
		 */
		private String[] web = { "Most Runs", "Most Wickets",
				"Highest Averages", "Best Economy Rates",
				"Highest Partnerships By Runs",
				"Highest Partnerships By Wicket", "Highest Strike Rates",
				"Highest Strike Rates in an innings", "Most Sixes",
				"Most Sixes In An Innings", "High Scores",
				"Best Bowling Figures In An Innings", "Most Fifties",
				"Highest Totals", "Match Results", "Points Table"

		};
		private int[] Imageid = { R.drawable.most_runs,
				R.drawable.most_wicket, R.drawable.highest_average,
				R.drawable.economy_rates, R.drawable.partnership_by_runs,
				R.drawable.partnership_by_wicket,
				R.drawable.hihest_strike_rates,
				R.drawable.highest_strike_rate_in_inning, R.drawable.most_six,
				R.drawable.most_sixes_in_inning, R.drawable.high_score,
				R.drawable.best_bowling_fingure_in_inning, R.drawable.most_fifty,
				R.drawable.highest_total, R.drawable.match_result,
				R.drawable.point_table };


		@Override
		public int getCount() {
			Log.e("size of web", "" + web.length);
			Log.e("size of Imageid", "" + Imageid.length);
			// The count comes from the labels alone, so an Imageid shorter than web would fail in
			// getView.
			return web.length;

		}

		/**
		 * The click listener uses only the position, so item and id are not supplied.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = convertView;
			// A recycled view is reused, and only a missing one is inflated; text and image are
			// set on every call so a reused cell never keeps its old content.
			if (convertView == null) {

				LayoutInflater inflater = (LayoutInflater) getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(R.layout.custom_gridview_records,
						parent, false);
			}

			// The scale animation replays each time a cell is bound, including while scrolling.
			view.startAnimation(list_ani);
			TextView txt_name = (TextView) view
					.findViewById(R.id.txt_custome_grid);
			txt_name.setTypeface(face);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.img_custome_grid);
			// One LayoutParams object is shared by every cell image.
			imageView.setLayoutParams(parms);
			txt_name.setText(web[position]);
			imageView.setImageResource(Imageid[position]);

			return view;
		}
	}
	
	/**
	 * Overall set: the first 14 entries match CustomGrid, followed by four entries of its own for
	 * 18 in total.
	 */
	public class CustomGrid_overall extends BaseAdapter {
		private String[] web = { "Most Runs", "Most Wickets",
				"Highest Averages", "Best Economy Rates",
				"Highest Partnerships By Runs",
				"Highest Partnerships By Wicket", "Highest Strike Rates",
				"Highest Strike Rates in an innings", "Most Sixes",
				"Most Sixes In An Innings", "High Scores",
				"Best Bowling Figures In An Innings", "Most Fifties",
				"Highest Totals", "Series Results", "Result Summary",
				"Hundred Partnerships","Hundreds"

		};
		private int[] Imageid = { R.drawable.most_runs,
				R.drawable.most_wicket, R.drawable.highest_average,
				R.drawable.economy_rates, R.drawable.partnership_by_runs,
				R.drawable.partnership_by_wicket,
				R.drawable.hihest_strike_rates,
				R.drawable.highest_strike_rate_in_inning, R.drawable.most_six,
				R.drawable.most_sixes_in_inning, R.drawable.high_score,
				R.drawable.best_bowling_fingure_in_inning, R.drawable.most_fifty,
				R.drawable.highest_total, R.drawable.s_result1, R.drawable.result_summary,
				R.drawable.h100_partnership,R.drawable.century

		};


		@Override
		public int getCount() {
			Log.e("size of web", "" + web.length);
			Log.e("size of Imageid", "" + Imageid.length);
			return web.length;

		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = convertView;
			if (convertView == null) {

				LayoutInflater inflater = (LayoutInflater) getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(R.layout.custom_gridview_records,
						parent, false);
			}

			view.startAnimation(list_ani);
			TextView txt_name = (TextView) view
					.findViewById(R.id.txt_custome_grid);
			txt_name.setTypeface(face);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.img_custome_grid);
			imageView.setLayoutParams(parms);
			txt_name.setText(web[position]);
			imageView.setImageResource(Imageid[position]);

			return view;
		}
	}
}
