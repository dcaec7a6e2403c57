/*
 * Builds a tabbed schedule screen: it inflates the pager layout, restyles the title strip with a
 * white indicator, a fixed background color and the typeface from the font.ttf asset, then gives
 * the pager nine pages. MyAdapter creates each page as a Child_schedule fragment whose only input
 * is its index, stored in a Bundle under "FragmentPositionKey". It also supplies the matching tab
 * title, from "All" through "Pune". Creating the view also writes "sms" to the static
 * MainActivity.main_cat, which other screens share.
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

public class Schedule_Fragment extends Fragment {
	
	Typeface face;
	String[] items = new String[] {};
	LazyAdapter adapter;
	String[] names;
	Animation animTranslate;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	animTranslate = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_alpha); 
    	
    	// Typeface.createFromAsset reads the font again each time the view is recreated, and it
    	// throws if font.ttf is not in the assets folder.
    	face = Typeface.createFromAsset(getActivity().getAssets(),"font.ttf");	
    	
    	// This is set as a side effect every time this view is inflated, so the shared value
    	// follows whichever screen built its view last.
    	MainActivity.main_cat="sms";
    	
        View rootView = inflater.inflate(
                R.layout.fragment_english, container, false);
        
        ViewPager viewPager = (ViewPager)rootView.findViewById(R.id.viewPager);
        
        PagerTabStrip mPagerTabStrip = (PagerTabStrip) rootView.findViewById(R.id.pagerTabStrip);
        mPagerTabStrip.setTabIndicatorColor(Color.WHITE);
        mPagerTabStrip.setBackgroundColor(Color.parseColor("#2F5498"));
        
        // Only TextView children of the strip get the text color and typeface; any other child
        // view is skipped.
        for (int i = 0; i < mPagerTabStrip.getChildCount(); i++){
    	    View nextChild = mPagerTabStrip.getChildAt(i);
    	    if (nextChild instanceof TextView){
                            TextView textViewToConvert = (TextView) nextChild;
                            textViewToConvert.setTextColor(getResources().getColor(R.color.counter_text_color));
                            textViewToConvert.setTypeface(face);
                            textViewToConvert.setGravity(i);
            }
    	}
        
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment, so their lifecycle is tied to this fragment and not to the activity.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        
        return rootView;
    }
    
	
	public static class MyAdapter extends FragmentPagerAdapter {
	
	    public MyAdapter(FragmentManager fm) {
	        super(fm);
	        
	    }
	
	    @Override
	    public int getCount() {
	        // The page count is fixed, and getItem and getPageTitle handle exactly positions 0
	        // through 8, so changing it means adding cases to both.
	        return 9;
	    }
	
	    
	    
	    @Override
	    public Fragment getItem(int position) {
	    	// Every case does the same thing, so page n receives n under "FragmentPositionKey".
	    	// For example, position 3 yields a Child_schedule built from a Bundle holding 3. A
	    	// position outside 0–8 matches no case and null is returned.
	    	Child_schedule Child_schedule=null;
	    	
	    	Bundle args = new Bundle();
	    	
	    	switch (position) {
            case 0:
            args.putInt( "FragmentPositionKey", position );
            // The local variable shadows the class name, but newInstance is static, so the call is
            // resolved on the type and the null value is never dereferenced.
            Child_schedule = Child_schedule.newInstance( args );
            break;
            
            case 1:
	            args.putInt( "FragmentPositionKey", position );
	            Child_schedule = Child_schedule.newInstance( args );
	            break;
	            
            case 2:
	            args.putInt( "FragmentPositionKey", position );
	            Child_schedule = Child_schedule.newInstance( args );
	            break;
	            
            case 3:
	            args.putInt( "FragmentPositionKey", position );
	            Child_schedule = Child_schedule.newInstance( args );
	            break;
	            
            case 4:
	            args.putInt( "FragmentPositionKey", position );
	            Child_schedule = Child_schedule.newInstance( args );
	            break;
	            
            case 5:
	            args.putInt( "FragmentPositionKey", position );
	            Child_schedule = Child_schedule.newInstance( args );
	            break;
	            
            case 6:
	            args.putInt( "FragmentPositionKey", position );
	            Child_schedule = Child_schedule.newInstance( args );
	            break;
	            
            case 7:
	            args.putInt( "FragmentPositionKey", position );
	            Child_schedule = Child_schedule.newInstance( args );
	            break;
	            
            case 8:
	            args.putInt( "FragmentPositionKey", position );
	            Child_schedule = Child_schedule.newInstance( args );
	            break;
	      }
	    	
		    return Child_schedule;
		
	    }
	    @Override
	    public CharSequence getPageTitle(int position) {
	        // Titles line up with page indices: 0 is the combined "All" page and 1 to 8 are the
	        // city tabs. Any other position gets null.
	        switch (position) {
            case 0:
                return "All";
            case 1:
                return "Mumbai";
            case 2:
                return "Kolkata";
            case 3:
                return "Punjab";
            case 4:
                return "Bangalore";
            case 5:
                return "Gujarat";
            case 6:
                return "Delhi";
            case 7:
                return "Hyderabad";
            case 8:
                return "Pune";
	        }
	        return null;
	    }
    }
}
