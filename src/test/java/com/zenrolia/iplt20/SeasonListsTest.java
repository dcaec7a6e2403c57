package com.zenrolia.iplt20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SeasonListsTest {

	/** The rows that the list of this page of a section's pager shows, once fetched. */
	private static List<List<String>> page(Fragment section, int position, int list) throws Exception {
		ListView view = Device.page(section, (ViewPager) section.getView().findViewById(R.id.viewPager), position)
				.getView().findViewById(list);
		Device.until(() -> view.getAdapter() != null);
		return Device.rows(view);
	}

	/** Each season's page lists that season's results; a page the service has none for sets no list. */
	@Test
	public void seasonPagesListTheirOwnSeasonsResults() throws Exception {
		Fragment seasons = Device.open(Device.main(), 3);
		assertEquals("2008", ((ViewPager) seasons.getView().findViewById(R.id.viewPager)).getAdapter().getPageTitle(0));
		assertEquals(List.of(List.of("Match 1", "18 Apr 2008", "Kolkata", "222/3", "20", "Bangalore", "82/10", "15.1",
				"Kolkata won by 140 runs")), page(seasons, 0, R.id.lv));
		assertEquals(List.of(List.of("Final", "24 May 2015", "Mumbai", "202/5", "20", "Chennai", "161/8", "20",
				"Mumbai won by 41 runs")), page(seasons, 7, R.id.lv));

		ListView none = Device.page(seasons, (ViewPager) seasons.getView().findViewById(R.id.viewPager), 1).getView().findViewById(R.id.lv);
		Thread.sleep(500);
		Device.until(() -> true);
		assertNull(none.getAdapter());
	}

	/** Recent results: the stored ones at once and the alert when the fetch fails; then the fetched ones. */
	@Test
	public void recentResultsShowStoredThenFetchedOnes() throws Exception {
		Device.freshDatabase();
		MainActivity main = Device.main();
		Device.serviceDown();
		ListView stored = Device.open(main, 4).getView().findViewById(R.id.lv_resent);
		assertEquals(0, stored.getAdapter().getCount());
		Device.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("There Is some server issue please contact  side",
				org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		Device.service("service-data.json");
		ListView fetched = Device.open(main, 4).getView().findViewById(R.id.lv_resent);
		Device.until(() -> fetched.getAdapter().getCount() == 2);
		assertEquals(List.of("2", "10 Apr 2016, 08:00 PM", "Delhi", "98/10", "Kolkata", "99/1", "Kolkata won by 9 wickets"),
				Device.rows(fetched).get(0));
		assertEquals(2, new com.zenrolia.iplt20.Test(RuntimeEnvironment.getApplication()).Allresult_m().size());
		ListView again = Device.open(main, 4).getView().findViewById(R.id.lv_resent);
		assertEquals(2, again.getAdapter().getCount());
	}

	/** Caps: the orange cap's runs and the purple cap's wickets, by season. */
	@Test
	public void capsListOrangeAndPurpleWinners() throws Exception {
		Fragment caps = Device.open(Device.main(), 7);
		assertEquals(List.of(List.of("2015", "David Warner", "Hyderabad", "14", "Runs", "562")), page(caps, 0, R.id.lv_caps_wineer));
		assertEquals(List.of(List.of("2015", "Dwayne Bravo", "Chennai", "17", "Wickets", "26")), page(caps, 1, R.id.lv_caps_wineer));
	}

	/** Auction: three lists, the price after the rupee sign, the team only on the sold list. */
	@Test
	public void auctionListsToBeAuctionedUnsoldAndSold() throws Exception {
		Fragment auction = Device.open(Device.main(), 8);
		assertEquals(List.of(List.of("Kevin Pietersen", "Batsman", "₹2 Cr")), page(auction, 0, R.id.lv_au));
		assertEquals(List.of(List.of("Martin Guptill", "Batsman", "₹50 Lakh")), page(auction, 1, R.id.lv_au));
		assertEquals(List.of(List.of("Shane Watson", "All-rounder", "₹9.5 Cr", "Bangalore")), page(auction, 2, R.id.lv_au));
	}
}
