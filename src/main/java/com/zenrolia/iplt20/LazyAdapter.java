/*
 * Shows an array of strings as a list of fading-in text rows. Each row's color comes from the
 * category index in MainActivity.main_cat_position, and its font comes from an asset. Rows reuse
 * convertView when the list supplies one.
 */
package com.zenrolia.iplt20;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class LazyAdapter extends BaseAdapter {

	private Activity activity;
	private String[] data;
	/**
	 * The field is static, so each new adapter replaces the inflater that all instances use.
	 */
	private static LayoutInflater inflater = null;
	Animation fade;
	Animation animfade;
	Typeface tf;

	public LazyAdapter(Activity a, String[] d) {
		activity = a;
		data = d;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the index itself, not the string at that index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Inflates only when no recycled row is given; color, font and text are set again below
		// for recycled rows.
		if (convertView == null)
			vi = inflater.inflate(R.layout.item, null);

		TextView text = (TextView) vi.findViewById(R.id.text);

		// setting text color as per category selected on home page
		switch (MainActivity.main_cat_position) {
		// Category indexes 0 to 3 each get their own color, and any other index gets the default.
		case 0:

			text.setTextColor(Color.parseColor("#0e3ebb"));
			break;
		case 1:
			text.setTextColor(Color.parseColor("#c6420a"));
			break;
		case 2:
			text.setTextColor(Color.parseColor("#038324"));
			break;
		case 3:
			text.setTextColor(Color.parseColor("#c20029"));
			break;

		default:
			text.setTextColor(Color.parseColor("#3d049e"));
			break;

		}

		// The font is loaded from assets on every bind.
		tf = Typeface.createFromAsset(activity.getAssets(), "font.otf");
		text.setTypeface(tf);
		// Appending "" turns a null entry into the text "null".
		text.setText(data[position] + "");

		// The fade-in restarts on every bind, including recycled rows while scrolling.
		animfade = AnimationUtils.loadAnimation(activity, R.anim.fadein);
		text.startAnimation(animfade);

		return vi;
	}
}
