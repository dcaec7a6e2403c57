package com.zenrolia.iplt20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Taps a category in a season's grid and returns the record screen it opens. */
	private Record_detail open(Fragment records, int season, int category) throws Exception {
		GridView grid = Device.page(records, (ViewPager) records.getView().findViewById(R.id.viewPager), season)
				.getView().findViewById(R.id.grid_custom_record);
		shadowOf(app).clearNextStartedActivities();
		grid.performItemClick(null, category, category);
		Intent opened = shadowOf(app).getNextStartedActivity();
		return Robolectric.buildActivity(Record_detail.class, opened).setup().get();
	}

	/** The record table that a category opens, once fetched. */
	private Record_detail record(Fragment records, int season, int category) throws Exception {
		Record_detail detail = open(records, season, category);
		ListView table = detail.findViewById(R.id.lv_records);
		Device.until(() -> table.getAdapter() != null);
		return detail;
	}

	private static String title(Record_detail detail) {
		return ((TextView) detail.getActionBar().getCustomView().findViewById(R.id.custom_action)).getText().toString();
	}

	/** A season's category and an Over All category each open their own table from their own page. */
	@Test
	public void recordsSeasonAndCategoryChooseTheTable() throws Exception {
		Fragment records = Device.open(Device.main(), 6);
		Record_detail mostRuns = record(records, 7, 0);
		assertEquals("Most Runs In 2015", title(mostRuns));
		List<List<String>> rows = Device.rows((ListView) mostRuns.findViewById(R.id.lv_records));
		assertEquals(1, rows.size());
		assertTrue(rows.get(0).containsAll(List.of("David Warner", "562", "43.23", "156.11")));

		Record_detail series = record(records, 8, 14);
		assertEquals(List.of(List.of("2015", "Final", "Mumbai")), Device.rows((ListView) series.findViewById(R.id.lv_records)));
	}

	/** Most fifties: each header stands before the count it names. */
	@Test
	public void fiftiesHeadersNameTheirCounts() throws Exception {
		Fragment records = Device.open(Device.main(), 6);
		List<String> row = Device.rows((ListView) record(records, 7, 12).findViewById(R.id.lv_records)).get(0);
		assertEquals(List.of("1", "5", "4"), List.of(row.get(row.indexOf("100s") + 1), row.get(row.indexOf("50+") + 1),
				row.get(row.indexOf("50s") + 1)));
	}

	/** A table the service has no page for (an empty reply) still closes the spinner. */
	@Test
	public void emptyReplyClosesTheSpinner() throws Exception {
		open(Device.open(Device.main(), 6), 7, 1);
		Device.settle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** The points table shows the page in a web view; a failed fetch shows nodata.html and an alert. */
	@Test
	public void pointsTableShowsThePageOrNoData() throws Exception {
		MainActivity main = Device.main();
		WebView page = Device.open(main, 9).getView().findViewById(R.id.webView1);
		assertEquals("http://scores.example/iplt20/pointtable/points_table.php", shadowOf(page).getLastLoadedUrl());
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(latest == null || !"please Connect Internet".equals(String.valueOf(shadowOf(latest).getMessage())));

		Device.serviceDown();
		WebView offline = Device.open(main, 9).getView().findViewById(R.id.webView1);
		Device.until(() -> "file:///android_asset/nodata.html".equals(shadowOf(offline).getLastLoadedUrl()));
		assertEquals("please Connect Internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
