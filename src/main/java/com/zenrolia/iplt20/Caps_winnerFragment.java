/*
 * Shows a two-page pager for the cap winner lists, built the same way as the auction pager: it
 * inflates the shared pager layout, restyles the tab strip's labels with the asset font, and
 * attaches MyAdapter on the child fragment manager. Page 0 is a Child_caps_winner and page 1 a
 * Child_caps_winner_1, each given its index in a bundle under Child_caps_winner.POSITION_KEY.
 * Titles and the page count of 2 follow the same order.
 */
package com.zenrolia.iplt20;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Caps_winnerFragment extends Fragment {

	
	LazyAdapter adapter;
	String[] str2 = null;
	String[] uv = {};
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_english, container,
				false);
		// Created on each view creation and used here only for the tab labels.
		Typeface face = Typeface.createFromAsset(getActivity().getAssets(),

		"font.ttf");

		ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
		viewPager.setBackgroundColor(Color.WHITE);
		PagerTabStrip mPagerTabStrip = (PagerTabStrip) rootView
				.findViewById(R.id.pagerTabStrip);
		mPagerTabStrip.setTabIndicatorColor(Color.parseColor("#ffffff"));
		mPagerTabStrip.setBackgroundColor(Color.parseColor("#2F5498"));

		for (int i = 0; i < mPagerTabStrip.getChildCount(); ++i) {
			View nextChild = mPagerTabStrip.getChildAt(i);
			if (nextChild instanceof TextView) {
				TextView textViewToConvert = (TextView) nextChild;
				textViewToConvert.setTextColor(getResources().getColor(
						R.color.counter_text_color));
				textViewToConvert.setTypeface(face);
				textViewToConvert.setGravity(i);

			}
		}

		// Using the child fragment manager keeps the two pages owned by this fragment instead of
		// the activity.
		viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

		return rootView;
	}

	public static class MyAdapter extends FragmentPagerAdapter {

		
		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		
		@Override
		public Fragment getItem(int position) {
			// Declared as Fragment because the two cases build different classes.
			Fragment fragment = null;
			Bundle args = null;
			switch (position) {
			case 0:
				args = new Bundle();
				args.putInt(Child_caps_winner.POSITION_KEY, position);
				fragment = Child_caps_winner.newInstance(args);

				break;

			case 1: {
				args = new Bundle();
				args.putInt(Child_caps_winner.POSITION_KEY, position);
				fragment = Child_caps_winner_1.newInstance(args);
			}
				break;
				
			default:
				break;

			}
			return fragment;
		}

		
		@Override
		public CharSequence getPageTitle(int position) {
			// Titles line up with getItem's order: 0 is the orange list and 1 the purple list; any
			// other index returns null.
			String pageTitle = null;
			switch (position) {
			case 0: {
				pageTitle = "Orange Caps";
			}
				break;

			case 1: {
				pageTitle = "Purple Caps";
			}
				break;
			default:
				break;
			}
			return pageTitle;
		}

		
		@Override
		public int getCount() {
			// Must match the cases in getItem and getPageTitle, because any other position gets
			// null from both.
			int itemCount = 2;
			return itemCount;
		}
	}

}
