/*
 * Robolectric tests of the live match details screen. A @Before step points the service at a
 * fixture and stores the keys of one live match. Each test then builds MatchDetails, checks that
 * its title is the stored "Match" text, and goes down into its Scorecard or Commentry tab and then
 * into an innings tab. Views fill only after a fetch, so every read waits first on a name or an
 * adapter. Tests that change the fixture, the network or the match id do so before the screen they
 * check is built, so the fetch sees the new setting.
 */
package com.zenrolia.iplt20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TabActivity;
import android.widget.ListView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailsTest {

	/**
	 * Runs before each test, so every test starts on match "live7" between MI and KKR. A test that
	 * wants another match overwrites "MatchID" after this step.
	 */
	@Before
	public void liveMatchStored() throws Exception {
		Device.service("service-data.json");
		// what LiveScore stores before its Scorecard button opens MatchDetails
		Device.preferences("MatchID", "live7", "team1scorecard", "MI", "team2scorecard", "KKR",
				"Match", "Match 7 - Mumbai need 20 runs", "Team1Inning", "1", "Team2Inning", "2");
	}

	/**
	 * The cast to TabActivity holds only for a top tab whose content is itself a tab screen, as
	 * Scorecard and Commentry are here; any other tab would throw ClassCastException.
	 */
	private static TabActivity details(String tab) throws Exception {
		MatchDetails details = Robolectric.buildActivity(MatchDetails.class).setup().get();
		assertEquals("Match 7 - Mumbai need 20 runs", details.getTitle());
		return (TabActivity) Device.tab(details, tab);
	}

	/** Each innings' scorecard shows that innings' batting and bowling of the stored match. */
	@Test
	public void scorecardShowsBothInningsOfTheLiveMatch() throws Exception {
		TabActivity scorecard = details("Scorecard");
		Activity first = Device.tab(scorecard, "Team1");
		// A bowler's name on the bowling card marks the innings as loaded, and only then is the
		// batting card read whole. Its last value is the strike rate, 61 runs off 40 balls × 100 =
		// 152.5.
		Device.until(() -> Device.texts(first.findViewById(R.id.bowlingcard)).contains("Sunil Narine"));
		assertEquals(List.of("Rohit Sharma", "not out", "61", "40", "5", "3", "152.5"),
				Device.texts(first.findViewById(R.id.battingcard)));

		Activity second = Device.tab(scorecard, "Team2");
		Device.until(() -> Device.texts(second.findViewById(R.id.bowlingcard)).contains("Jasprit Bumrah"));
		assertTrue(Device.texts(second.findViewById(R.id.battingcard)).contains("Gautam Gambhir"));
		// One child means the second innings' batting card holds only the Gambhir entry.
		assertEquals(1, ((android.view.ViewGroup) second.findViewById(R.id.battingcard)).getChildCount());
	}

	/**
	 * On a Wi-Fi-only device both innings' cards load, a blank dots value counting as none, and the
	 * commentary ends before a ball missing a field.
	 */
	@Test
	public void liveDetailsOnAWifiOnlyDeviceSkipWhatTheReplyLacks() throws Exception {
		// These overrides replace the fixture and match id from the @Before step, and the
		// Wi-Fi-only setting comes before the screen is built so its fetches run under it.
		Device.service("service-gaps.json");
		Device.preferences("MatchID", "g1");
		Device.wifiOnly();
		TabActivity scorecard = details("Scorecard");
		// Each pair is an innings tab and a bowler expected on its card. Settle runs after the
		// wait so the dots total is read only once the card's work has ended.
		for (String[] innings : new String[][] { { "Team1", "Mohit Sharma" }, { "Team2", "Moises Henriques" } }) {
			Activity card = Device.tab(scorecard, innings[0]);
			Device.until(() -> Device.texts(card.findViewById(R.id.bowlingcard)).contains(innings[1]));
			Device.settle();
			assertEquals(List.of("Dots : 5"), Device.texts(card.findViewById(R.id.txtDots)));
		}
		// A fresh details screen is built for Commentry. Its single row has the columns over,
		// bowler to batsman, runs and description.
		ListView balls = Device.tab(details("Commentry"), "Team1").findViewById(R.id.teamlistview);
		Device.until(() -> balls.getAdapter() != null);
		assertEquals(List.of(List.of("0.1", "Nehra to Dhawan", "1", "1 run, worked to square leg")), Device.rows(balls));
	}

	/** Without the service both cards finish with totals of nothing, and the commentary says there is none. */
	@Test
	public void liveDetailsWithoutServiceShowNone() throws Exception {
		// No name can be waited on when nothing arrives, so settle is used in place of until, and
		// the totals must read zero.
		Device.serviceDown();
		TabActivity scorecard = details("Scorecard");
		for (String innings : new String[] { "Team1", "Team2" }) {
			Activity card = Device.tab(scorecard, innings);
			Device.settle();
			assertEquals(List.of("Fours : 0"), Device.texts(card.findViewById(R.id.txttotalfours)));
			assertEquals(List.of("Dots : 0"), Device.texts(card.findViewById(R.id.txtDots)));
		}
		Activity commentry = Device.tab(details("Commentry"), "Team1");
		Device.settle();
		assertEquals(List.of("No Commentry Available"), Device.texts(commentry.findViewById(R.id.empty)));
	}

	/** Each innings' commentary lists its balls; an innings with none says so. */
	@Test
	public void commentryShowsBothInningsOrSaysThereIsNone() throws Exception {
		TabActivity commentry = details("Commentry");
		Activity first = Device.tab(commentry, "Team1");
		ListView list = first.findViewById(R.id.teamlistview);
		Device.until(() -> list.getAdapter() != null);
		assertEquals(List.of(List.of("0.1", "Narine to Rohit", "4", "FOUR, driven through cover")), Device.rows(list));

		Activity second = Device.tab(commentry, "Team2");
		ListView list2 = second.findViewById(R.id.teamlistview);
		Device.until(() -> list2.getAdapter() != null);
		assertEquals(List.of(List.of("0.1", "Bumrah to Gambhir", "0", "no run, beaten outside off")), Device.rows(list2));

		// Only "MatchID" changes; the other keys from the @Before step stay, and the new screen's
		// Team2 list is expected to show the empty view's text.
		Device.preferences("MatchID", "m2");
		Activity none = Device.tab(details("Commentry"), "Team2");
		Device.until(() -> Device.texts(none.findViewById(R.id.empty)).contains("No Commentry Available"));
	}
}
