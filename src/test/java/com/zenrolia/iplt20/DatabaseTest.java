package com.zenrolia.iplt20;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	/** The asset is copied on the first run only, so rows written since stay. */
	@Test
	public void createDataBaseCopiesTheAssetOnceAndKeepsLaterRows() throws Exception {
		Device.freshDatabase();
		com.zenrolia.iplt20.Test database = new com.zenrolia.iplt20.Test(RuntimeEnvironment.getApplication());
		database.createDataBase();
		assertEquals(60, database.Allschidule("2016-01-01 00:00:00").size());
		database.insert_live_score("7", "2016-04-15", "MI 150/4");

		database.createDataBase();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Device.DATABASE.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(1, db.rawQuery("select * from update_live_s where last_score = ?", new String[] { "MI 150/4" }).getCount());
		db.close();
		assertEquals(60, database.Allschidule("2016-01-01 00:00:00").size());
	}
}
