/*
 * Shows records as a swipeable ViewPager of nine pages under a PagerTabStrip restyled with a white
 * indicator, a blue background and the app font. MyAdapter builds a Child_records page for each
 * position. It passes the position in the arguments under "FragmentPositionKey", and each tab
 * title names a season, with the last page covering all seasons. The pages live in the child
 * fragment manager, so they belong to this fragment rather than to the activity.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class RecordsFragment extends Fragment {

	Typeface face;
	Animation animTranslate;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		animTranslate = AnimationUtils.loadAnimation(getActivity(),
				R.anim.anim_alpha);
		final View rootView = inflater.inflate(R.layout.fragment_english,
				container, false);

		ViewPager viewPager = (ViewPager) rootView
				.findViewById(R.id.viewPager);
		PagerTabStrip mPagerTabStrip = (PagerTabStrip) rootView.findViewById(R.id.pagerTabStrip);
		// Loads the app font from assets and applies it to each tab title view inside the loop
		// below.
		face = Typeface.createFromAsset(getActivity().getAssets(),	"font.ttf");
		mPagerTabStrip.setTabIndicatorColor(Color.WHITE);
		mPagerTabStrip.setBackgroundColor(Color.parseColor("#2F5498"));
		// Styles only the TextView children of the strip with the counter text colour and the app
		// font; other children are left alone.
		for (int i = 0; i < mPagerTabStrip.getChildCount(); i++) {
			View nextChild = mPagerTabStrip.getChildAt(i);

			if (nextChild instanceof TextView) {
				TextView textViewToConvert = (TextView) nextChild;
				textViewToConvert.setTextColor(getResources().getColor(R.color.counter_text_color));
				textViewToConvert.setTypeface(face);
				textViewToConvert.setGravity(i);
			}
		}
		// The child fragment manager keeps the nested pages tied to this fragment's lifecycle.
		viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
		return rootView;
	}

	public static class MyAdapter extends FragmentPagerAdapter {
		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Nine pages, so the pager only asks for positions 0 to 8, the range both switches
			// cover.
			return 9;
		}

		@Override
		public Fragment getItem(int position) {

			Fragment fragment = null;
			Bundle args = new Bundle();
			// Every case does the same thing: the position goes into the bundle, so one
			// Child_records class serves all nine pages and tells them apart by that number.
			switch (position) {
			case 0:
				args.putInt("FragmentPositionKey", position);
				fragment = Child_records.newInstance(args);
				break;
			case 1:
				args.putInt("FragmentPositionKey", position);
				fragment = Child_records.newInstance(args);
				break;
			case 2:
				args.putInt("FragmentPositionKey", position);
				fragment = Child_records.newInstance(args);
				break;
			case 3:
				args.putInt("FragmentPositionKey", position);
				fragment = Child_records.newInstance(args);
				break;
			case 4:
				args.putInt("FragmentPositionKey", position);
				fragment = Child_records.newInstance(args);
				break;
			case 5:
				args.putInt("FragmentPositionKey", position);
				fragment = Child_records.newInstance(args);
				break;
			case 6:
				args.putInt("FragmentPositionKey", position);
				fragment = Child_records.newInstance(args);
				break;
			case 7:
				args.putInt("FragmentPositionKey", position);
				fragment = Child_records.newInstance(args);
				break;
			case 8:
				args.putInt("FragmentPositionKey", position);
				fragment = Child_records.newInstance(args);
				break;
			}
			// Stays null for a position outside 0 to 8, which getCount keeps the pager from
			// requesting.
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			String title = null;
			// Titles for positions 1, 3 and 5 end in a space, so any code that matches titles by
			// text has to allow for it.
			switch (position) {
			case 0:
				title = "2008";
				break;
			case 1:
				title = "2009 ";
				break;
			case 2:
				title = "2010";
				break;
			case 3:
				title = "2011 ";
				break;
			case 4:
				title = "2012";
				break;
			case 5:
				title = "2013 ";
				break;
			case 6:
				title = "2014";
				break;
			case 7:
				title = "2015";
				break;
			case 8:
				title = "Over All";
				break;
			}
			return title;
		}
	}
}
