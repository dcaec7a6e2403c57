/*
 * Tests the schedule section's pager. Page 0, titled All, lists every fixture still to come in
 * match order. Later pages, each titled by a team, list only that team's fixtures. The rows helper
 * turns each row of a page's list into one string by asking the adapter for the row view and
 * reading five of its text views.
 */
package com.zenrolia.iplt20;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

	/** The schedule's rows on a page: "match | team1 v team2 | venue | days to go". */
	private static List<String> rows(Fragment page) {
		ListView list = page.getView().findViewById(R.id.lv);
		List<String> rows = new ArrayList<>();
		// Each row view is built straight from the adapter with a null convertView, so rows off
		// screen are read as well as shown ones.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// For example "Match 1003 | Mumbai v Gujarat | Mumbai Stadium | 1 Days To Go".
			rows.add(text(row, R.id.txtmatch_no_r) + " | " + text(row, R.id.txt_team1_name) + " v "
					+ text(row, R.id.txt_team2_name) + " | " + text(row, R.id.txt_vanues) + " | " + text(row, R.id.txt_days_list));
		}
		return rows;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** All lists the fixtures to come in order, past ones left out; a team's tab lists its own. */
	@Test
	public void scheduleListsUpcomingFixturesAllAndPerTeam() throws Exception {
		MainActivity main = Device.main();
		Fragment schedule = Device.open(main, 1);
		ViewPager pager = schedule.getView().findViewById(R.id.viewPager);
		assertEquals("All", pager.getAdapter().getPageTitle(0));

		// Days to go rise by one per fixture, from 0 for match 1002 to 3 for match 1005.
		assertEquals(List.of("Match 1002 | Delhi v Pune | Delhi Stadium | 0 Days To Go",
				"Match 1003 | Mumbai v Gujarat | Mumbai Stadium | 1 Days To Go",
				"Match 1004 | Hyderabad v Bangalore | Hyderabad Stadium | 2 Days To Go",
				"Match 1005 | Punjab v Mumbai | Punjab Stadium | 3 Days To Go"), rows(Device.page(schedule, pager, 0)));

		assertEquals("Mumbai", pager.getAdapter().getPageTitle(1));
		// A team page lists home and away games alike: Mumbai is team1 in 1003 and team2 in 1005.
		assertEquals(List.of("Match 1003 | Mumbai v Gujarat | Mumbai Stadium | 1 Days To Go",
				"Match 1005 | Punjab v Mumbai | Punjab Stadium | 3 Days To Go"), rows(Device.page(schedule, pager, 1)));
		assertEquals("Pune", pager.getAdapter().getPageTitle(8));
		assertEquals(List.of("Match 1002 | Delhi v Pune | Delhi Stadium | 0 Days To Go"), rows(Device.page(schedule, pager, 8)));
	}
}
