/*
 * Shows a three-page swipeable pager. Each page is a Child_auction that receives its index in an
 * arguments bundle and uses it to choose which list to load. onCreateView inflates the shared
 * pager layout, restyles the tab strip's text labels with the asset font and colors, then attaches
 * MyAdapter. MyAdapter's getItem, getPageTitle and getCount must stay in step: positions 0 to 2
 * map to the to-be-auctioned, unsold and sold lists.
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

public class AuctionFragment extends Fragment {


	/**
	 * Loaded from the app assets on every onCreateView and applied only to the tab strip's labels.
	 */
	Typeface face;
	String[] str2 = null;
	String[] uv = {};
	LazyAdapter adapter;
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		face = Typeface.createFromAsset(getActivity().getAssets(),

				"font.ttf");
		MainActivity.main_cat="shayari";
		View rootView = inflater.inflate(R.layout.fragment_english, container,
				false);
		ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);

		viewPager.setBackgroundColor(Color.WHITE);

		PagerTabStrip mPagerTabStrip = (PagerTabStrip) rootView
				.findViewById(R.id.pagerTabStrip);

		mPagerTabStrip.setTabIndicatorColor(Color.parseColor("#ffffff"));
		mPagerTabStrip.setBackgroundColor(Color.parseColor("#2F5498"));

		// Only the strip's TextView children are restyled; any other child views keep their
		// default look.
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

		// The child fragment manager ties the pages to this fragment, so they are kept and
		// destroyed with it rather than with the activity.
		viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

		return rootView;
	}

	public static class MyAdapter extends FragmentPagerAdapter {

		/**
		 * Constructor of <code>MyAdapter</code> class
		 * 
		 * @param fm
		 *            of {@link FragmentManager} type
		 */
		public MyAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * This method will be invoked when we need to return a specific page
		 * 
		 * @param position
		 *            of {@link Integer} type
		 */
		@Override
		public Fragment getItem(int position) {
			// Every case builds the same Child_auction and differs only in the index stored under
			// POSITION_KEY. For example, position 2 yields a page that reads 2 and loads the sold
			// list. Any other position returns null, but the pager only asks for positions below
			// getCount.
			Child_auction fragment = null;
			Bundle args = null;
			switch (position) {
			case 0: {
				args = new Bundle();
				args.putInt(Child_auction.POSITION_KEY, position);
				fragment = Child_auction.newInstance(args);
			}
				break;

			case 1: {
				args = new Bundle();
				args.putInt(Child_auction.POSITION_KEY, position);
				fragment = Child_auction.newInstance(args);
			}
				break;
			case 2: {
				args = new Bundle();
				args.putInt(Child_auction.POSITION_KEY, position);
				fragment = Child_auction.newInstance(args);
			}
				break;

			default:
				break;

			}

			return fragment;
		}

		/**
		 * This method will return the title of the requested page
		 * 
		 * @param position
		 *            of {@link Integer} type
		 */
		@Override
		public CharSequence getPageTitle(int position) {

			// Titles follow the same index order as getItem; an index outside 0..2 returns null.
			String pageTitle = null;
			switch (position) {
			case 0: {
				pageTitle = "To Be Auction";
			}
				break;

			case 1: {
				pageTitle = "Unsold Player";
			}
				break;
			case 2: {
				pageTitle = "Sold Player";
			}
				break;
			default:
				break;
			}
			return pageTitle;
		}

		/**
		 * This method returns the number of pages.
		 * 
		 * @return itemCount of {@link Integer} type
		 */
		@Override
		public int getCount() {
			// Must equal the number of cases in getItem and getPageTitle; a larger count would
			// make the pager ask for a position that yields a null fragment.
			int itemCount = 3;
			return itemCount;
		}
	}

}
