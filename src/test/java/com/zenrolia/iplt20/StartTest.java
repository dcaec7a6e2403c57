/*
 * Tests start-up and the main menu. The first test runs the splash, takes the intent it starts,
 * checks that the action resolves to MainActivity, then builds that screen and compares its menu
 * with the sections array. The second test opens each section that fetches while the service is
 * down, holds the fetch through a latch, moves to another section and releases the fetch. It then
 * checks that no dialog is left showing.
 */
package com.zenrolia.iplt20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** The splash opens START, which MainActivity answers with the menu of sections. */
	@Test
	public void splashLeadsToTheMainMenu() throws Exception {
		Device.service("service-data.json");
		Device.season();
		Application app = RuntimeEnvironment.getApplication();
		Robolectric.buildActivity(Splece.class).setup();
		// Peek leaves the intent queued, so the next line can still take it.
		Device.until(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent start = shadowOf(app).getNextStartedActivity();
		assertEquals("com.zenrolia.iplt20.START", start.getAction());
		// Resolving the action through the package manager checks that the manifest maps START to
		// MainActivity.
		assertEquals(MainActivity.class.getName(),
				app.getPackageManager().resolveActivity(start, 0).activityInfo.name);

		MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
		ListView menu = main.findViewById(R.id.menu_list);
		String[] sections = main.getResources().getStringArray(R.array.sections);
		// The menu must list exactly the sections array, in the same order.
		assertEquals(sections.length, menu.getAdapter().getCount());
		for (int i = 0; i < sections.length; i++) {
			TextView row = (TextView) menu.getAdapter().getView(i, null, menu);
			assertEquals(sections[i], row.getText().toString());
		}
		assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
	}

	/** A section left while its fetch runs takes its spinner with it, and the fetch failing later harms nothing. */
	@Test
	public void leavingASectionWhileItFetchesClosesItsSpinner() throws Exception {
		MainActivity main = Device.main();
		Device.serviceDown();
		ListView menu = main.findViewById(R.id.menu_list);
		// The latch is released only after the test has moved to section 1, so the held fetch
		// ends, and fails with the service down, after its section has been left.
		for (int section : new int[] { 3, 4, 7, 8, 9, 11 }) {
			CountDownLatch held = Device.hold();
			menu.performItemClick(null, section, section);
			// A showing dialog confirms the section's fetch has begun before the test leaves it.
			Device.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			menu.performItemClick(null, 1, 1);
			Device.until(() -> true);
			held.countDown();
			Device.settle();
			// The message names the section, so a failure shows which one kept its spinner.
			assertFalse("section " + section, Device.dialogShowing());
		}
	}
}
