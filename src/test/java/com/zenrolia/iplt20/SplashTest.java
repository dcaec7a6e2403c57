package com.zenrolia.iplt20;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private List<String> stored() {
		List<String> rows = new ArrayList<>();
		for (Respons_datatype r : new com.zenrolia.iplt20.Test(app).Allresult_m()) {
			rows.add(r.getMatch_no() + " | " + r.getTimedate() + " | " + r.getTeam1() + " " + r.getScore1() + " | "
					+ r.getTeam2() + " " + r.getScore2() + " | " + r.getWinnerteam());
		}
		return rows;
	}

	/** One start of the splash, to the moment it opens the main screen. */
	private void start() throws Exception {
		Robolectric.buildActivity(Splece.class).setup();
		Device.until(() -> shadowOf(app).getNextStartedActivity() != null);
		Device.settle();
	}

	/** The splash stores the service's results once, with city names and the winner's code replaced. */
	@Test
	public void splashStoresTheResultsOnce() throws Exception {
		Device.freshDatabase();
		Device.service("service-data.json");
		start();
		List<String> expected = List.of(
				"2 | 20:00, 10 Apr 2016 | Delhi 98/10 | Kolkata 99/1 | Kolkata won by 9 wickets",
				"1 | 20:00, 09 Apr 2016 | Mumbai 121/8 | Pune 126/1 | Pune won by 9 wickets");
		assertEquals(expected, stored());

		start();
		assertEquals(expected, stored());
	}

	/** A match not yet played, with an empty result, is stored without a winner. */
	@Test
	public void matchWithoutAResultIsStoredWithoutAWinner() throws Exception {
		Device.freshDatabase();
		Device.service("service-upcoming.json");
		start();
		assertEquals(List.of("3 | 20:00, 12 Apr 2016 | Bangalore  | Hyderabad  | null"), stored());
	}

	/** A fault or an unreachable service leaves the stored results as they were. */
	@Test
	public void failedRefreshKeepsTheStoredResults() throws Exception {
		Device.freshDatabase();
		Device.service("service-data.json");
		start();
		List<String> before = stored();
		assertEquals(2, before.size());

		Device.service("service-empty.json");
		start();
		assertEquals(before, stored());

		Device.serviceDown();
		start();
		assertEquals(before, stored());
	}
}
