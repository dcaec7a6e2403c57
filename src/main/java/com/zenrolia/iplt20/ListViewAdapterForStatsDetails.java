/*
 * Binds player statistic rows from parallel arrays: each row shows the player name, the stat label
 * and the value, with the value drawn in that row's color from typecolor.
 */
package com.zenrolia.iplt20;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ListViewAdapterForStatsDetails extends BaseAdapter {

	// Declare Variables
	Context context;
	String[] playername, playerphotopath, typecolor;
	String[] matches, value, typevalue;
	LayoutInflater inflater;

	/**
	 * Parameter order differs from field order (name, color, photo path, value, type value,
	 * matches), so callers must pass arrays in exactly this order.
	 */
	public ListViewAdapterForStatsDetails(Context context, String[] playername,
			String[] typecolor, String[] playerphotopath, String[] value,
			String[] typevalue, String[] matches) {
		this.context = context;
		this.playername = playername;
		this.typecolor = typecolor;
		this.value = value;
		this.matches = matches;
		this.typevalue = typevalue;
		this.typecolor = typecolor;
		this.playerphotopath = playerphotopath;
	}

	@Override
	public int getCount() {
		// playername sets the row count; typevalue, value and typecolor must be at least as long.
		return playername.length;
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
		TextView txttypevalue;
		TextView txtvalue;
		TextView txtplayername;

		// A new row view is inflated on every call; convertView is not reused.
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.listview_item_statsdetails,
				parent, false);

		txttypevalue = (TextView) itemView.findViewById(R.id.txttypevalue);
		txtvalue = (TextView) itemView.findViewById(R.id.txtvalue);
		txtplayername = (TextView) itemView.findViewById(R.id.playername);
		txtplayername.setText(playername[position]);

		txttypevalue.setText(typevalue[position]);
		txtvalue.setText(value[position]);
		// Each typecolor entry must be a string that Color.parseColor accepts, such as "#RRGGBB";
		// anything else throws IllegalArgumentException.
		txtvalue.setTextColor(Color.parseColor(typecolor[position]));

		return itemView;
	}
}
