package com.zenrolia.iplt20;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** The host's part for the tests: the score service's stand-in, the database file, waiting. */
final class Device {
	static final File DATABASE = new File(Test.DATABASE_PATH + "schedule_db.sqlite");

	private Device() {
	}

	/** Starts the score service's stand-in on 127.0.0.1:80 with this test data file. */
	static void service(String dataFile) throws Exception {
		Method main = Class.forName("ScoreService").getMethod("main", String[].class);
		main.invoke(null, (Object) new String[] { new File(Device.class.getResource("/" + dataFile).toURI()).getPath(), "80" });
	}

	/** Stops the stand-in: the service is unreachable. */
	static void serviceDown() throws Exception {
		Field running = Class.forName("ScoreService").getDeclaredField("running");
		running.setAccessible(true);
		HttpServer server = (HttpServer) running.get(null);
		if (server != null) {
			server.stop(0);
			running.set(null, null);
		}
	}

	/** A tablet with no mobile radio, online through Wi-Fi. */
	static void wifiOnly() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(connectivity).setActiveNetworkInfo(wifi);
	}

	/** A device on which the app has not run yet: no copied database. */
	static void freshDatabase() {
		DATABASE.delete();
	}

	/** The database the app opens, copied from the asset first if it isn't there yet. */
	static SQLiteDatabase database() throws Exception {
		new Test(RuntimeEnvironment.getApplication()).createDataBase();
		return SQLiteDatabase.openDatabase(DATABASE.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	/** Writes a fixture at this many hours from now into the schedule; total is that day's count. */
	static void fixture(int srno, double hoursFromNow, String team1, String team2, int total) throws Exception {
		Date when = new Date(System.currentTimeMillis() + (long) (hoursFromNow * 3600000));
		ContentValues row = new ContentValues();
		row.put("srno", srno);
		row.put("macth_date", new SimpleDateFormat("yyyy-MM-dd").format(when));
		row.put("matchno", "Match " + srno);
		row.put("timedate", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(when));
		row.put("dataandtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(when));
		row.put("team1", team1);
		row.put("team2", team2);
		row.put("ground", team1 + " Stadium");
		row.put("total_macth", total);
		SQLiteDatabase db = database();
		db.replace("schedule", null, row);
		db.close();
	}

	/**
	 * Fixtures dated relative to now: 1001 yesterday, 1002 in half a minute (today's), then one a day.
	 * The home screen's next-match pages need today's fixture and the ones after it.
	 */
	static void season() throws Exception {
		clearFixtures();
		fixture(1001, -26, "Mumbai", "Kolkata", 1);
		fixture(1002, 0.01, "Delhi", "Pune", 1);
		fixture(1003, 26, "Mumbai", "Gujarat", 1);
		fixture(1004, 50, "Hyderabad", "Bangalore", 1);
		fixture(1005, 74, "Punjab", "Mumbai", 1);
	}

	/** Removes the fixtures that tests wrote (the shipped ones stay). */
	static void clearFixtures() throws Exception {
		SQLiteDatabase db = database();
		db.delete("schedule", "srno > ?", new String[] { "1000" });
		db.close();
	}

	/** The main screen, as the splash opens it, over the season's fixtures and the stand-in. */
	static MainActivity main() throws Exception {
		service("service-data.json");
		season();
		return mainScreen();
	}

	/** The main screen over the fixtures and the service as they are. */
	static MainActivity mainScreen() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent("com.zenrolia.iplt20.START")).setup().get();
		settle();
		return main;
	}

	/** Opens the menu's section at this position, as a tap on it does. */
	static Fragment open(MainActivity main, int section) throws Exception {
		ListView menu = main.findViewById(R.id.menu_list);
		menu.performItemClick(menu.getAdapter().getView(section, null, menu), section, section);
		settle();
		return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	/** The page at this position of a pager whose adapter is a FragmentPagerAdapter. */
	static Fragment page(Fragment pagerHost, ViewPager pager, int position) throws Exception {
		String tag = "android:switcher:" + pager.getId() + ":" + position;
		pager.setCurrentItem(position);
		until(() -> pagerHost.getChildFragmentManager().findFragmentByTag(tag) != null);
		return pagerHost.getChildFragmentManager().findFragmentByTag(tag);
	}

	/** The screen that a tab of this tab screen holds, started from the tab's intent. */
	static Activity tab(TabActivity host, String tag) throws Exception {
		Intent intent = shadowOf(shadowOf(host.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Every text shown in this view's tree, in order. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		if (view.getVisibility() == View.VISIBLE) {
			if (view instanceof TextView) {
				texts.add(((TextView) view).getText().toString());
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
				}
			}
		}
		return texts;
	}

	/** The texts of each row that this list's adapter gives. */
	static List<List<String>> rows(AbsListView list) {
		List<List<String>> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(texts(list.getAdapter().getView(i, null, list)));
		}
		return rows;
	}

	/** Stores preferences as the screens do before they open the next one. */
	static void preferences(String... keysAndValues) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			editor.putString(keysAndValues[i], keysAndValues[i + 1]);
		}
		editor.commit();
	}

	/** Whether any dialog the screens showed is still up. */
	static boolean dialogShowing() {
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			if (shown.isShowing()) {
				return true;
			}
		}
		return false;
	}

	/** Holds back the screens' background work until the latch is counted down. */
	static CountDownLatch hold() {
		CountDownLatch held = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try {
				held.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		});
		return held;
	}

	/**
	 * Lets the screens' background work finish, as a user who waits does: twice, the serial
	 * executor's queue runs out while the main looper delivers results and posts new work.
	 */
	static void settle() throws InterruptedException {
		for (int round = 0; round < 2; round++) {
			CountDownLatch done = new CountDownLatch(1);
			AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
			until(() -> done.getCount() == 0);
		}
		until(() -> true);
	}

	/** Runs the main looper until the condition holds (background work posts its results there). */
	static void until(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			Thread.sleep(50);
		}
	}
}
