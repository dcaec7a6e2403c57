/*
 * Shows eight team cells in a grid, each with a team image and its India and Overseas player
 * counts. Tapping a cell opens the Player activity. onCreateView loads the scale animation and the
 * asset font, which CustomGrid applies each time it binds a cell. The tapped index is stored in
 * the static position_team just before Player starts.
 */
package com.zenrolia.iplt20;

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
import android.widget.TextView;

public class Team_Fragment extends Fragment {
	GridView grid_record;
	Animation list_ani;
	int width, height;
	Typeface face;
	/**
	 * Static, so it can be read from outside this fragment after Player has started.
	 */
	public static int position_team;
	Animation animfade;
	LinearLayout.LayoutParams parms;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater
				.inflate(R.layout.fragment_team, container, false);
		list_ani = AnimationUtils.loadAnimation(getActivity(),
				R.anim.anim_scale);
		grid_record = (GridView) rootView
				.findViewById(R.id.grid_custom_record);
		DisplayMetrics metrics = new DisplayMetrics();
		// Needs MainActivity.wm to be set before this view is created.
		MainActivity.wm.getDefaultDisplay().getMetrics(metrics);
		// On a 1080x1920 display, height is 1920/4 = 480 and width is 1080/3.5 = 308.57, truncated
		// to 308.
		height = metrics.heightPixels / 4;
		width = (int) (metrics.widthPixels / 3.5);
		face = Typeface.createFromAsset(getActivity().getAssets(),
				"font.ttf");
		parms = new LinearLayout.LayoutParams(width, height);
		grid_record.setAdapter(new CustomGrid());
		grid_record
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Grid position 0 to 7 matches the index into CustomGrid's arrays.
						position_team = position;

						Intent iply = new Intent(getActivity(), Player.class);
						startActivity(iply);

					}
				});

		return rootView;
	}

	/**
	 * Three parallel arrays indexed by grid position. getCount uses web_ind's length, so web_over
	 * and Imageid need at least as many entries, and an entry at the same index in each.
	 */
	public class CustomGrid extends BaseAdapter {
		private String[] web_ind = {

		"India : 17", "India : 13", "India : 15", "India : 13",
				"India : 18", "India : 15", "India : 17", "India : 16" };

		private String[] web_over = {

		"Overseas : 8", "Overseas : 6", "Overseas : 7", "Overseas : 9",
				"Overseas : 9", "Overseas : 10", "Overseas : 8",
				"Overseas : 7" };

		private int[] Imageid = { R.drawable.mumbai, R.drawable.gujarat,
				R.drawable.punjab, R.drawable.kolkata, R.drawable.benglore,
				R.drawable.pune, R.drawable.delhi, R.drawable.hyderabad, };

		public int getCount() {
			Log.e("size of Imageid", "" + Imageid.length);
			return web_ind.length;
		}

		/**
		 * Null item and zero ID are enough here, since the click listener works only from
		 * position.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View grid;
			// Reuses a recycled cell when the GridView offers one and inflates only when it does
			// not.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) getActivity()
						.getSystemService(
								getActivity().LAYOUT_INFLATER_SERVICE);
				grid = inflater.inflate(R.layout.custome_gridview_team,
						parent, false);

			} else {
				grid = convertView;
			}
			// Restarts the scale animation whenever a cell is bound, including recycled cells
			// while scrolling.
			grid.startAnimation(list_ani);
			TextView textView_ind = (TextView) grid
					.findViewById(R.id.txt_custome_grid_team_ind);
			textView_ind.setTypeface(face);
			ImageView imageView = (ImageView) grid
					.findViewById(R.id.img_custome_grid_team);
			// Joins the two counts on separate lines, such as "India : 17" above "Overseas : 8".
			textView_ind.setText("" + web_ind[position] + "\n"
					+ web_over[position]);

			imageView.setImageResource(Imageid[position]);

			return grid;
		}

	}

}
