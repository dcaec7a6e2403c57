package com.zenrolia.iplt20;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TabHost;

/**
 * The live match's details, opened by LiveScore's Scorecard button: a scorecard tab and a
 * commentary tab, both reading the MatchID that LiveScore stored. The title is the stored "Match".
 */
public class MatchDetails extends TabActivity {
	/** The activities of the two tabs. */
	Class<?> scorecard = ScoreCard.class, commentry = Commentry.class;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scorecard);
		setTitle(PreferenceManager.getDefaultSharedPreferences(this).getString("Match", ""));

		TabHost tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("Scorecard").setIndicator("Scorecard")
				.setContent(new Intent().setClass(this, scorecard)));
		tabHost.addTab(tabHost.newTabSpec("Commentry").setIndicator("Commentry")
				.setContent(new Intent().setClass(this, commentry)));
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.drawable.mitab);
		}
	}
}
