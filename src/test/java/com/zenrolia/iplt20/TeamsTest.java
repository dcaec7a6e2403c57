/*
 * Tests the Teams and Venues sections and the screens their taps open. The helper tap clears
 * queued intents, clicks a row, checks which screen the started intent names, and builds that
 * screen from it. The helper listed waits for an adapter before reading rows. Titles come from the
 * custom action bar view, except for the venue screen, whose title is read from getTitle.
 */
package com.zenrolia.iplt20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Taps this row of the list and starts the screen the tap opens. */
	private <T extends Activity> T tap(AbsListView list, int position, Class<T> screen) {
		shadowOf(app).clearNextStartedActivities();
		list.performItemClick(null, position, position);
		Intent opened = shadowOf(app).getNextStartedActivity();
		// Checking the intent's class first makes a wrong target fail here, before the screen is
		// built.
		assertEquals(screen.getName(), opened.getComponent().getClassName());
		return Robolectric.buildActivity(screen, opened).setup().get();
	}

	private static List<List<String>> listed(AbsListView list) throws Exception {
		Device.until(() -> list.getAdapter() != null);
		return Device.rows(list);
	}

	private static String title(Activity screen) {
		return ((TextView) screen.getActionBar().getCustomView().findViewById(R.id.custom_action)).getText().toString();
	}

	/** The grid of eight teams; the second team's tap opens that team's squad. */
	@Test
	public void teamTapOpensThatTeamsSquad() throws Exception {
		GridView teams = Device.open(Device.main(), 10).getView().findViewById(R.id.grid_custom_record);
		assertEquals(8, teams.getAdapter().getCount());
		// The second tile's text is two lines, counts of Indian and overseas players.
		assertEquals(List.of("India : 13\nOverseas : 6"), Device.rows(teams).get(1));
		Player squad = tap(teams, 1, Player.class);
		assertEquals("Gujarat", title(squad));
		assertEquals(List.of(List.of("Suresh Raina", "Batsman")), listed((GridView) squad.findViewById(R.id.grid_custom_player)));
	}

	/** A player tapped in a squad opens that player's profile, asked by team and name. */
	@Test
	public void playerTapOpensThePlayersProfile() throws Exception {
		Device.open(Device.main(), 10);
		// Setting the static position to 0 makes the Player screen show the first team without a
		// tap on the grid.
		Team_Fragment.position_team = 0;
		Player squad = Robolectric.buildActivity(Player.class).setup().get();
		GridView players = squad.findViewById(R.id.grid_custom_player);
		listed(players);
		Player_D profile = tap(players, 0, Player_D.class);
		assertEquals("Rohit Sharma", title(profile));
		TextView birth = profile.findViewById(R.id.txt_dataofbith_p_d);
		// The profile fills only after its fetch, so a non-empty birth date is the sign that it
		// has loaded.
		Device.until(() -> birth.getText().length() > 0);
		assertEquals("30 April 1987", birth.getText().toString());
		List<String> shown = Device.texts(profile.getWindow().getDecorView());
		// The checked values may sit anywhere in the window; only their presence is asserted, not
		// their order.
		assertTrue(shown.containsAll(List.of("Mumbai", "Batsman", "Right-hand bat", "Right-arm offbreak", "India", "2008", "3874", "109*", "15", "8.01")));
	}

	/** The venues list; a tap opens that venue's details. */
	@Test
	public void venueTapOpensItsDetails() throws Exception {
		ListView venues = Device.open(Device.main(), 11).getView().findViewById(R.id.lv_vanues);
		assertEquals(List.of(List.of("Wankhede Stadium"), List.of("Eden Gardens")), listed(venues));
		Vanues_detail detail = tap(venues, 1, Vanues_detail.class);
		assertEquals("Eden Gardens", detail.getTitle());
		// The content view's texts must come in this order: name, home team, established,
		// capacity, ends, address.
		assertEquals(List.of("Eden Gardens", "Home team: Kolkata", "Established: 1864", "Capacity: 66,349",
				"Ends: Club House End, High Court End", "B.B.D. Bagh, Kolkata"), Device.texts(detail.findViewById(android.R.id.content)));
	}
}
