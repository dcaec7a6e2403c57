/*
 * Binds ball-by-ball commentary rows from four parallel arrays indexed by position. Wicket, four
 * and six rows get a highlight background with white text. A fresh row view is inflated on every
 * call, so no styling carries over from an earlier row.
 */
package com.zenrolia.iplt20;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ListViewAdapterForCommentry extends BaseAdapter {

	// Declare Variables
	Context context;
	String[] players, description, runs, balls;
	LayoutInflater inflater;

	public ListViewAdapterForCommentry(Context context, String[] balls,
			String[] players, String[] description, String[] runs) {
		this.context = context;
		this.balls = balls;
		this.players = players;
		this.description = description;
		this.runs = runs;
	}

	@Override
	public int getCount() {
		// balls sets the row count; players, description and runs must be at least as long, or
		// getView indexes past their end.
		return balls.length;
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
		// Declare Variables
		TextView txtplayers;
		TextView txtruns;
		TextView txtdescription;
		TextView txtballs;
		RelativeLayout rly;

		// No convertView reuse: each call inflates a new view, which is why the plain branch does
		// not need to reset text colors.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.listview_item_commentry,
				parent, false);
		txtplayers = (TextView) itemView.findViewById(R.id.txtplayer);
		txtruns = (TextView) itemView.findViewById(R.id.txtRun);
		txtdescription = (TextView) itemView.findViewById(R.id.txtcommentry);
		rly = (RelativeLayout) itemView.findViewById(R.id.cmtry);
		txtballs = (TextView) itemView.findViewById(R.id.txtballs);

		txtballs.setText(balls[position]);
		txtruns.setText(runs[position]);
		txtplayers.setText(players[position]);
		txtdescription.setText(description[position]);

		// The checks use contains and run in order, so the first match wins: "W" takes precedence
		// over any digit, and a value such as "14" gets the four style.
		if (runs[position].contains("W")) {

			rly.setBackgroundColor(Color.parseColor("#E04343"));
			txtplayers.setTextColor(Color.parseColor("#ffffff"));
			txtruns.setTextColor(Color.parseColor("#ffffff"));
			txtdescription.setTextColor(Color.parseColor("#ffffff"));
			txtballs.setTextColor(Color.parseColor("#ffffff"));

		} else if (runs[position].contains("4")) {

			rly.setBackgroundColor(Color.parseColor("#2D5283"));
			txtplayers.setTextColor(Color.parseColor("#ffffff"));
			txtruns.setTextColor(Color.parseColor("#ffffff"));
			txtdescription.setTextColor(Color.parseColor("#ffffff"));
			txtballs.setTextColor(Color.parseColor("#ffffff"));

		} else if (runs[position].contains("6")) {
			rly.setBackgroundColor(Color.parseColor("#FF6811"));
			txtplayers.setTextColor(Color.parseColor("#ffffff"));
			txtruns.setTextColor(Color.parseColor("#ffffff"));
			txtdescription.setTextColor(Color.parseColor("#ffffff"));
			txtballs.setTextColor(Color.parseColor("#ffffff"));

		} else {
			// Plain rows only get a white background; their text keeps the colors from the layout.
			rly.setBackgroundColor(Color.parseColor("#ffffff"));

		}

		return itemView;
	}
}
