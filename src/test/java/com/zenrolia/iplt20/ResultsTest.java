/*
 * Robolectric tests of the Results section and the MatchReport screen it leads to. The first test
 * walks the whole path: open menu section 2, read the rows, tap one, check the keys the tap stored
 * in default shared preferences, then build MatchReport from the started intent and go through its
 * Scorecard tabs. The other tests skip the tap by storing the keys themselves, changing the
 * fixture, the Wi-Fi-only setting or service availability before the report is built. The helpers
 * card and reportScorecard hold the waiting step and the shared key set.
 */
package com.zenrolia.iplt20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
	/**
	 * The application is used to inspect started intents and to read default shared preferences.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The texts are read again after the wait, so the list returned is the card as loaded, not as
	 * it was before the fetch ended.
	 */
	private static List<String> card(Activity scorecard, int card, String awaited) throws Exception {
		View view = scorecard.findViewById(card);
		Device.until(() -> Device.texts(view).contains(awaited));
		return Device.texts(view);
	}

	/** Results lists MST_Result; the second row's tap stores its keys and opens its report. */
	@Test
	public void resultsTapOpensThatMatchsReportWithBothInningsScorecards() throws Exception {
		MainActivity main = Device.main();
		ListView list = Device.open(main, 2).getView().findViewById(R.id.teamlistview);
		Device.until(() -> list.getAdapter() != null);
		assertEquals("Results", main.getActionBar().getTitle());
		// Rows come newest first, match 2 above match 1, each as number, time and date, team1,
		// score1, team2, score2, result.
		assertEquals(List.of(List.of("2 Match", "20:00, 10 Apr 2016", "Delhi", "98/10", "Kolkata", "99/1", "Kolkata won by 9 wickets"),
				List.of("1 Match", "20:00, 09 Apr 2016", "Mumbai", "121/8", "Pune", "126/1", "Pune won by 9 wickets")), Device.rows(list));

		// Clearing queued intents makes the next getNextStartedActivity return the one the tap
		// starts, not one left from building main.
		shadowOf(app).clearNextStartedActivities();
		// Position 1 is the second row, "1 Match", so the stored keys must be m1, MI and RPS.
		list.performItemClick(null, 1, 1);
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(app);
		assertEquals("m1", pref.getString("ScheduleID", null));
		assertEquals("MI", pref.getString("team1scorecard", null));
		assertEquals("RPS", pref.getString("team2scorecard", null));
		Intent opened = shadowOf(app).getNextStartedActivity();
		MatchReport report = Robolectric.buildActivity(MatchReport.class, opened).setup().get();
		// The title carries the team code RPS where the list row showed the name Pune.
		assertEquals("1 T20 Match - RPS won by 9 wickets", report.getTitle());

		TabActivity scorecard = (TabActivity) Device.tab(report, "Scorecard");
		Activity first = Device.tab(scorecard, "Team1");
		assertTrue(card(first, R.id.battingcard, "Ajinkya Rahane").contains("66"));
		card(first, R.id.bowlingcard, "Ishant Sharma");
		Activity second = Device.tab(scorecard, "Team2");
		assertTrue(card(second, R.id.battingcard, "Faf du Plessis").contains("34"));
		card(second, R.id.bowlingcard, "Mitchell McClenaghan");
	}

	/** The report's commentary shows each innings of the stored match. */
	@Test
	public void matchReportCommentryShowsBothInnings() throws Exception {
		Device.service("service-data.json");
		// These are the keys the tap stored, plus innings numbers and a title, so MatchReport is
		// built without going through the list.
		Device.preferences("ScheduleID", "m1", "Team1Innings", "1", "Team2Innings", "2", "Match", "1 T20 Match - RPS won",
				"team1scorecard", "MI", "team2scorecard", "RPS");
		MatchReport report = Robolectric.buildActivity(MatchReport.class).setup().get();
		TabActivity commentry = (TabActivity) Device.tab(report, "Commentry");
		// Each pair is an innings tab and the bowler-to-batsman text expected in the second column
		// of its first row.
		for (String[] innings : new String[][] { { "Team1", "Ishant to Rohit" }, { "Team2", "Bumrah to Rahane" } }) {
			ListView list = Device.tab(commentry, innings[0]).findViewById(R.id.teamlistview);
			Device.until(() -> list.getAdapter() != null);
			assertEquals(innings[1], Device.rows(list).get(0).get(1));
		}
	}

	/** A match not yet played is listed without a result; a row missing a field ends the list before it. */
	@Test
	public void resultsListAnUnplayedMatchAndEndAtARowMissingAField() throws Exception {
		MainActivity main = Device.main();
		// The fixture is switched after main is built but before Results opens, so the list's
		// fetch reads the gaps fixture.
		Device.service("service-gaps.json");
		ListView list = Device.open(main, 2).getView().findViewById(R.id.teamlistview);
		Device.until(() -> list.getAdapter() != null);
		List<List<String>> rows = Device.rows(list);
		assertEquals(2, rows.size());
		// The unplayed match 3 keeps its row, with empty score and result columns.
		assertEquals(List.of("3 Match", "20:00, 12 Apr 2016", "Bangalore", "", "Hyderabad", "", ""), rows.get(1));
	}

	/** The report's scorecard tabs open the match for the stored keys, from the report's tab screen. */
	private static TabActivity reportScorecard(String scheduleId) throws Exception {
		// Callers set the fixture and network first, because the report's fetches start once this
		// builds it.
		Device.preferences("ScheduleID", scheduleId, "Team1Innings", "1", "Team2Innings", "2", "Match", "T20 Match",
				"team1scorecard", "DC", "team2scorecard", "SRH");
		return (TabActivity) Device.tab(Robolectric.buildActivity(MatchReport.class).setup().get(), "Scorecard");
	}

	/** On a Wi-Fi-only device both innings' cards load; a blank dots value counts as none. */
	@Test
	public void reportScorecardsOnAWifiOnlyDeviceCountOnlyNumericDots() throws Exception {
		Device.service("service-gaps.json");
		Device.wifiOnly();
		TabActivity scorecard = reportScorecard("g1");
		for (String[] innings : new String[][] { { "Team1", "Mohit Sharma" }, { "Team2", "Moises Henriques" } }) {
			Activity card = Device.tab(scorecard, innings[0]);
			// The card waits on the bowler's name, then settles before the dots total is read, and
			// that total must be 5 in both innings.
			card(card, R.id.bowlingcard, innings[1]);
			Device.settle();
			assertEquals(List.of("Dots : 5"), Device.texts(card.findViewById(R.id.txtDots)));
		}
	}

	/** Without the service the first innings' card still finishes, with totals of nothing. */
	@Test
	public void reportScorecardWithoutServiceShowsNoTotals() throws Exception {
		// Settle, not until, because with no service there is no text to wait for.
		Device.serviceDown();
		Activity card = Device.tab(reportScorecard("m1"), "Team1");
		Device.settle();
		assertEquals(List.of("Fours : 0"), Device.texts(card.findViewById(R.id.txttotalfours)));
		assertEquals(List.of("Dots : 0"), Device.texts(card.findViewById(R.id.txtDots)));
	}

	/** On a Wi-Fi-only device the report's commentary of each innings ends before a ball missing a field. */
	@Test
	public void reportCommentryOnAWifiOnlyDeviceEndsBeforeABallMissingAField() throws Exception {
		Device.service("service-gaps.json");
		Device.wifiOnly();
		// Called only for the keys it stores; its screen is dropped and a fresh MatchReport is
		// opened on Commentry.
		reportScorecard("g1");
		TabActivity commentry = (TabActivity) Device.tab(Robolectric.buildActivity(MatchReport.class).setup().get(), "Commentry");
		for (String[] innings : new String[][] { { "Team1", "Nehra to Dhawan" }, { "Team2", "Bhuvneshwar to Vijay" } }) {
			ListView list = Device.tab(commentry, innings[0]).findViewById(R.id.teamlistview);
			Device.until(() -> list.getAdapter() != null);
			List<List<String>> rows = Device.rows(list);
			// One row per innings means the list stopped before the ball that lacks a field.
			assertEquals(1, rows.size());
			assertEquals(innings[1], rows.get(0).get(1));
		}
	}

	/** With no results the screen says so. */
	@Test
	public void resultsWithNoneSaysSo() throws Exception {
		MainActivity main = Device.main();
		// Set after main is built but before the section opens, so the list's fetch reads this
		// fixture.
		Device.service("service-no-results.json");
		View results = Device.open(main, 2).getView();
		Device.until(() -> Device.texts(results).contains("No Results as of now"));
	}
}
