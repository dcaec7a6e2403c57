/*
 * Builds a season-results screen: a ViewPager with eight pages titled 2008 to 2015, shown under a
 * styled PagerTabStrip. Each page is a Child_result that receives its position under
 * FragmentPositionKey. The pages are managed by this fragment's child fragment manager. Each time
 * the view is inflated, onCreateView also sets the static MainActivity.main_cat to jokes.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class Result_Fragment extends Fragment {

	String[] str2,uv = new String[] {};
	Animation animTranslate;
	Typeface face;

	public Result_Fragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			final Bundle savedInstanceState) {

		animTranslate = AnimationUtils.loadAnimation(getActivity(),
				R.anim.anim_alpha);
		MainActivity.main_cat = "jokes";
		View rootView = inflater.inflate(R.layout.fragment_english, container,
				false);

		ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
		PagerTabStrip mPagerTabStrip = (PagerTabStrip) rootView.findViewById(R.id.pagerTabStrip);
		// The typeface comes from the app assets as font.ttf and is applied to each TextView child
		// of the tab strip; createFromAsset throws if the asset cannot be found.
		face = Typeface.createFromAsset(getActivity().getAssets(),"font.ttf");
		mPagerTabStrip.setTabIndicatorColor(Color.WHITE);
		mPagerTabStrip.setBackgroundColor(Color.parseColor("#2F5498"));
		 
		// Only TextView children are restyled, and each one receives the child index i as its
		// gravity value.
		for (int i = 0; i < mPagerTabStrip.getChildCount(); ++i) {
		    View nextChild = mPagerTabStrip.getChildAt(i);
		    if (nextChild instanceof TextView) {
		        TextView textViewToConvert = (TextView) nextChild;
		        textViewToConvert.setTextColor(getResources().getColor(R.color.counter_text_color));
		        textViewToConvert.setTypeface(face);
		        textViewToConvert.setGravity(i);
		    }
		}
		// getChildFragmentManager nests the page fragments under this fragment rather than under
		// the activity.
		viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
		return rootView;
	}

	public static class MyAdapter extends FragmentPagerAdapter {

		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// A fixed count of eight means positions 0 to 7 are the only ones requested, which
			// matches the cases in getPageTitle and getItem.
			return 8;
		}

		@Override
		public CharSequence getPageTitle(int position) {

			// Stays null for any position outside 0 to 7.
			String title = null;

			switch (position) {
			case 0:
				title = "2008";
				break;
			case 1:
				title = "2009";
				break;
			case 2:
				title = "2010";
				break;
			case 3:
				title = "2011";
				break;
			case 4:
				title = "2012";
				break;
			case 5:
				title = "2013";
				break;
			case 6:
				title = "2014";
				break;
			case 7:
				title = "2015";
				break;
			}

			return title;

		}

		@Override
		public Fragment getItem(int position) {

			Fragment fragment = null;

			Bundle bundle = new Bundle();

			Log.e("position tab", "" + position);
			// Every case stores the position under the same key, so page 3 receives
			// FragmentPositionKey 3 under the 2011 tab; a position outside 0 to 7 would return
			// null.
			switch (position) {
			case 0:
				bundle.putInt("FragmentPositionKey", position);
				fragment = Child_result.newInstance(bundle);
				break;
			case 1:
				bundle.putInt("FragmentPositionKey", position);
				fragment = Child_result.newInstance(bundle);
				break;
			case 2:
				bundle.putInt("FragmentPositionKey", position);
				fragment = Child_result.newInstance(bundle);
				break;
			case 3:
				bundle.putInt("FragmentPositionKey", position);
				fragment = Child_result.newInstance(bundle);
				break;
			case 4:
				bundle.putInt("FragmentPositionKey", position);
				fragment = Child_result.newInstance(bundle);
				break;
			case 5:
				bundle.putInt("FragmentPositionKey", position);
				fragment = Child_result.newInstance(bundle);
				break;
			case 6:
				bundle.putInt("FragmentPositionKey", position);
				fragment = Child_result.newInstance(bundle);
				break;
			case 7:
				bundle.putInt("FragmentPositionKey", position);
				fragment = Child_result.newInstance(bundle);
				break;
			}

			return fragment;
		}

	}

}
