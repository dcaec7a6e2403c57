package com.zenrolia.iplt20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private static Fragment home(MainActivity main) {
		return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	private static View page(MainActivity main, int position) throws Exception {
		Fragment home = home(main);
		return Device.page(home, (ViewPager) home.getView().findViewById(R.id.viewPager), position).getView();
	}

	/** The circles the indicator draws, "FILL" for the current page. */
	private static List<String> circles(View indicator) {
		List<String> drawn = new ArrayList<>();
		indicator.draw(new Canvas() {
			@Override
			public void drawCircle(float cx, float cy, float radius, Paint paint) {
				drawn.add(paint.getStyle().name());
			}
		});
		return drawn;
	}

	/** The live score page shows and stores the live match; Share and Scorecard act on it. */
	@Test
	public void liveScorePageShowsSharesAndOpensTheMatch() throws Exception {
		MainActivity main = Device.main();
		View live = page(main, 0);
		Device.until(() -> Device.texts(live).contains("MI - 150/4"));
		assertEquals(List.of("MI - 150/4", "Mumbai vs Kolkata", "Rohit Sharma 61*", "Kieron Pollard 12*",
				"Sunil Narine 3-0-21-1", "Andre Russell 2-0-18-0", "Mumbai need 20 runs from 12 balls", "Share", "Scorecard"),
				Device.texts(live));
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(app);
		assertEquals("live7", pref.getString("MatchID", null));
		assertEquals("MI", pref.getString("team1scorecard", null));
		assertEquals("KKR", pref.getString("team2scorecard", null));
		assertEquals("Match 7 - Mumbai need 20 runs from 12 balls", pref.getString("Match", null));
		assertEquals("2", pref.getString("Team2Inning", null));

		shadowOf(app).clearNextStartedActivities();
		live.findViewById(R.id.btnShareScore).performClick();
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("MI vs KKR Match Score", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("mi - 150/4, Mumbai need 20 runs from 12 balls", share.getStringExtra(Intent.EXTRA_TEXT));

		live.findViewById(R.id.btnScorecard).performClick();
		assertEquals(MatchDetails.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		View indicator = home(main).getView().findViewById(R.id.indicator);
		assertEquals(List.of("FILL", "STROKE", "STROKE", "STROKE", "STROKE"), circles(indicator));
		page(main, 2);
		assertEquals(List.of("STROKE", "STROKE", "FILL", "STROKE", "STROKE"), circles(indicator));
	}

	/** A reply without a live match, or none at all, leaves the live page hidden and closes its spinner. */
	@Test
	public void livePageWithoutAMatchStaysHidden() throws Exception {
		Device.season();
		for (String data : new String[] { "service-gaps.json", null }) {
			if (data != null) {
				Device.service(data);
			} else {
				Device.serviceDown();
			}
			View live = page(Device.mainScreen(), 0);
			Device.settle();
			assertEquals(View.INVISIBLE, live.findViewById(R.id.maintoppart).getVisibility());
			assertFalse(Device.dialogShowing());
		}
	}

	private static List<String> nextMatches(MainActivity main) throws Exception {
		List<String> shown = new ArrayList<>();
		for (int position = 1; position <= 2; position++) {
			View page = page(main, position);
			shown.add(Device.texts(page.findViewById(R.id.txtmacth_no)).get(0) + " "
					+ Device.texts(page.findViewById(R.id.txt_team1_name_view)).get(0) + " v "
					+ Device.texts(page.findViewById(R.id.txt_team2_name_view)).get(0));
		}
		return shown;
	}

	/**
	 * The next-match pages: from 16:00 to 20:59 the first fixture still to come leads, one further
	 * on when that day has two matches; at other hours today's first fixture leads.
	 */
	@Test
	public void nextMatchPagesFollowTheDayAndHourRules() throws Exception {
		boolean evening = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 16
				&& Calendar.getInstance().get(Calendar.HOUR_OF_DAY) <= 20;
		assertEquals(List.of("Match 1002 Delhi v Pune", "Match 1003 Mumbai v Gujarat"), nextMatches(Device.main()));

		Device.clearFixtures();
		Device.fixture(2001, 0.01, "Kolkata", "Mumbai", 2);
		Device.fixture(2002, 0.015, "Bangalore", "Hyderabad", 2);
		Device.fixture(2003, 26, "Gujarat", "Delhi", 1);
		Device.fixture(2004, 50, "Pune", "Punjab", 1);
		assertEquals(evening ? List.of("Match 2002 Bangalore v Hyderabad", "Match 2003 Gujarat v Delhi")
				: List.of("Match 2001 Kolkata v Mumbai", "Match 2002 Bangalore v Hyderabad"), nextMatches(Device.mainScreen()));
	}

	private static List<String> result(View page) {
		return Device.texts(page.findViewById(R.id.id_macthno));
	}

	/** The recent-result pages show the stored results at once, then the fetched ones, stored. */
	@Test
	public void recentResultPagesShowStoredThenFetchedResults() throws Exception {
		Device.freshDatabase();
		MainActivity main = Device.main();
		View third = page(main, 3);
		Device.until(() -> result(third).contains("Delhi"));
		assertEquals(List.of("2 Match", "10 Apr 2016, 08:00 PM", "Delhi", "98/10", "Kolkata", "99/1", "Kolkata won by 9 wickets"),
				result(third));
		View fourth = page(main, 4);
		Device.until(() -> result(fourth).contains("Mumbai"));
		assertEquals(2, new com.zenrolia.iplt20.Test(app).Allresult_m().size());

		Device.serviceDown();
		View stored = page(Device.mainScreen(), 3);
		assertTrue(result(stored).contains("Kolkata won by 9 wickets"));
		TextView hint = stored.findViewById(R.id.txt_linre_l_internet);
		Device.until(() -> hint.getText().toString().equals("No Internet Connection"));

		Device.service("service-empty.json");
		View emptyReply = page(Device.mainScreen(), 3);
		Device.settle();
		assertTrue(result(emptyReply).contains("Kolkata won by 9 wickets"));
	}

	private StatsDetails details() {
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(StatsDetails.class.getName(), opened.getComponent().getClassName());
		return Robolectric.buildActivity(StatsDetails.class, opened).setup().get();
	}

	private static List<List<String>> listed(ListView list) throws Exception {
		Device.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		return Device.rows(list);
	}

	/** The statistics list under the pager; a tap opens that type's details. */
	@Test
	public void homeStatisticsOpenTheTypesDetails() throws Exception {
		MainActivity main = Device.main();
		ListView stats = home(main).getView().findViewById(R.id.lvFeedItems);
		assertEquals(List.of(List.of("Most Runs", "Virat Kohli", "973", "Runs"), List.of("Most Wickets", "Bhuvneshwar Kumar", "23", "Wkts")),
				listed(stats));
		shadowOf(app).clearNextStartedActivities();
		stats.performItemClick(null, 0, 0);
		StatsDetails details = details();
		assertEquals("Most Runs", details.getActionBar().getTitle());
		assertEquals(List.of(List.of("Virat Kohli", "Runs", "973"), List.of("AB de Villiers", "Runs", "687")),
				listed((ListView) details.findViewById(R.id.teamlistview)));
	}

	/** A statistics row missing a field ends the home list and the section's list at the rows before it. */
	@Test
	public void statisticsRowMissingAFieldEndsTheLists() throws Exception {
		Device.service("service-gaps.json");
		Device.season();
		MainActivity main = Device.mainScreen();
		List<List<String>> first = List.of(List.of("Most Runs", "Virat Kohli", "973", "Runs"));
		assertEquals(first, listed((ListView) home(main).getView().findViewById(R.id.lvFeedItems)));
		assertEquals(first, listed((ListView) Device.open(main, 5).getView().findViewById(R.id.teamlistview)));
	}

	/** A type with no rows, or no service to ask, opens an empty details list. */
	@Test
	public void statsDetailsWithoutRowsListNothing() throws Exception {
		Device.service("service-data.json");
		Device.preferences("StatisticsType", "9", "TypeName", "Most Sixes", "TypeColor", "#1f3c88");
		for (boolean online : new boolean[] { true, false }) {
			if (!online) {
				Device.serviceDown();
			}
			StatsDetails details = Robolectric.buildActivity(StatsDetails.class).setup().get();
			Device.settle();
			assertEquals(0, ((ListView) details.findViewById(R.id.teamlistview)).getAdapter().getCount());
		}
	}

	/** The Statistics section lists the types; a tap opens the tapped type's details. */
	@Test
	public void statisticsSectionOpensTheTappedTypesDetails() throws Exception {
		MainActivity main = Device.main();
		ListView stats = Device.open(main, 5).getView().findViewById(R.id.teamlistview);
		assertEquals(2, listed(stats).size());
		shadowOf(app).clearNextStartedActivities();
		stats.performItemClick(null, 1, 1);
		StatsDetails details = details();
		assertEquals("Most Wickets", details.getActionBar().getTitle());
		assertEquals(List.of(List.of("Bhuvneshwar Kumar", "Wkts", "23")), listed((ListView) details.findViewById(R.id.teamlistview)));
	}
}
