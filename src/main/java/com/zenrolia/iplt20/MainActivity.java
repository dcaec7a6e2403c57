package com.zenrolia.iplt20;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * The main screen, opened by the splash through "com.zenrolia.iplt20.START". A drawer lists the
 * sections; the chosen section's fragment fills the content area.
 */
public class MainActivity extends FragmentActivity {

	/** The fragments read display metrics through it. */
	public static WindowManager wm;
	/** Set by the fragments to the category they show. */
	public static String main_cat;
	/** The menu position chosen; LazyAdapter colours its rows by it. */
	public static int main_cat_position;

	DrawerLayout drawer;
	ListView menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wm = getWindowManager();
		// What the lists read before they fetch: the service's base, the points-table page and
		// the abc= value that several URLs append.
		Global.url_net = getString(R.string.url_net);
		Global.url_pointtablelink = getString(R.string.url_pointtablelink);
		Respons_datatype.setWalk_sr(getString(R.string.walk_sr));
		setContentView(R.layout.activity_main);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		menu = (ListView) findViewById(R.id.menu_list);
		menu.setAdapter(new LazyAdapter(this, getResources().getStringArray(R.array.sections)));
		menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				show(position);
				drawer.closeDrawer(menu);
			}
		});
		if (savedInstanceState == null) {
			show(0);
		}
	}

	/** Opens the section at this menu position in the content area. */
	void show(int position) {
		main_cat_position = position;
		Fragment fragment;
		switch (position) {
		case 1:
			fragment = new Schedule_Fragment();
			break;
		case 2:
			fragment = new Results();
			break;
		case 3:
			fragment = new Result_Fragment();
			break;
		case 4:
			fragment = new Resent_result_fragment();
			break;
		case 5:
			fragment = new Statistics();
			break;
		case 6:
			fragment = new RecordsFragment();
			break;
		case 7:
			fragment = new Caps_winnerFragment();
			break;
		case 8:
			fragment = new AuctionFragment();
			break;
		case 9:
			fragment = new PointFregment();
			break;
		case 10:
			fragment = new Team_Fragment();
			break;
		case 11:
			fragment = new VanuesFragment();
			break;
		default:
			fragment = Home_Fragment.newInstance();
			break;
		}
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
		((BaseAdapter) menu.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			drawer.openDrawer(menu);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/** The shown screens that refresh on a timer stop it here, as they ask their host to. */
	@Override
	public void onBackPressed() {
		Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content_frame);
		if (shown instanceof Results) {
			((Results) shown).onBackPressed();
		} else if (shown instanceof Statistics) {
			((Statistics) shown).onBackPressed();
		} else if (shown instanceof Home_Fragment) {
			Fragment live = shown.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
			if (live instanceof LiveScore) {
				((LiveScore) live).onBackPressed();
			}
		}
		super.onBackPressed();
	}
}
