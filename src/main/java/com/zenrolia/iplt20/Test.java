/*
 * Keeps a SQLite match database that ships as an app asset and serves it to the screens. On first
 * use createDataBase copies the asset byte for byte into DATABASE_PATH; the "1" variants do the
 * same for a file under external storage. onCreate and onUpgrade are empty, so every table comes
 * from the copied file and none is built here. Most query methods open the single shared
 * myDataBase connection, read rows from the schedule table or the result table into
 * Respons_datatype objects, and close it again. Only Allresult_m, Allschidule and restor run
 * createDataBase themselves, so the other methods need the file copied beforehand.
 */
package com.zenrolia.iplt20;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Test extends SQLiteOpenHelper {

	public static final int DATABASE_VERSION = 1;
	/**
	 * Every path here is built as DATABASE_PATH + DATABASE_NAME, so the trailing slash is needed
	 * to put the file inside this directory.
	 */
	@SuppressLint("SdCardPath")
	public static final String DATABASE_PATH = "data/data/com.zenrolia.iplt20/databases/";
	/**
	 * This is worked out once, when the class loads. It has no trailing separator, so appending
	 * DATABASE_NAME gives a file named back-farmerschedule_db.sqlite in the external storage root.
	 */
	public static final String DATABASE_PATH1 = Environment.getExternalStorageDirectory().getAbsolutePath()
			+ "/back-farmer";
	/**
	 * The same name is used for the helper's own database and for the asset file that copyDataBase
	 * and copyDataBase1 open.
	 */
	private static final String DATABASE_NAME = "schedule_db.sqlite";
	private static final String TABAL_SURVEY = "schedule";
	private static final String TABAL_SURVEY1 = "update_live_s";
    private static final String TABAL_SURVEY_2 = "currnt_result";
    /**
     * Holds the match numbers last read by insert_resent_result for its duplicate check.
     */
    List<String> list_macthno;
	/**
	 * This is set by openDatabase and shared by every query and insert method, so only one
	 * method's work can run on it at a time.
	 */
	private SQLiteDatabase myDataBase;
	private SQLiteDatabase myDataBase1;

	private final Context myContext;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order
	 * to access to the application assets and resources.
	 * 
	 * @param context
	 */
	public Test(Context context) {

		// Passing DATABASE_NAME means getReadableDatabase in createDataBase creates a file of that
		// name in the helper's own location, before the asset is copied.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.myContext = context;

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * */
	public void createDataBase() throws IOException {
		// Only the file's existence is checked. A zero-length or half-written file counts as
		// present, and in that case the asset is not copied again.
		boolean dbExist = checkDataBase();
		if (dbExist) {

			Log.v("DB Exists", "db exists");

		} else {
			// This creates an empty database through the helper (onCreate adds nothing), and close
			// releases it before the asset bytes are written. An IOException from the copy is
			// rethrown as an Error, so a caller's catch of IOException never sees a failed copy.
			this.getReadableDatabase();
			try {
				this.close();
				copyDataBase();
			} catch (IOException e) {
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * Works like createDataBase but checks and copies the external-storage file. The
	 * getReadableDatabase call here still creates the helper's own file, not the external one.
	 */
	public void createDataBase1() throws IOException {
		boolean dbExist = checkDataBase1();
		if (dbExist) {

			Log.v("DB Exists", "db exists");

		} else {
			this.getReadableDatabase();
			try {
				this.close();
				copyDataBase1();
			} catch (IOException e) {
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 *
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		boolean checkDB = false;
 
		try {
			String myPath = DATABASE_PATH + DATABASE_NAME;
			File dbfile = new File(myPath);
			checkDB = dbfile.exists();
		} catch (SQLiteException e) {

			System.out.println("delete database file.");

		}
		return checkDB;
	}

	private boolean checkDataBase1() {

		boolean checkDB = false;

		try {
			String myPath = DATABASE_PATH1 + DATABASE_NAME;
			File dbfile = new File(myPath);
			checkDB = dbfile.exists();
		} catch (SQLiteException e) {

			System.out.println("delete database file.");

		}

		return checkDB;
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 * */
	private void copyDataBase() throws IOException {
		// Open the target file and the bundled asset as the input stream
		String outFileName = DATABASE_PATH + DATABASE_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		InputStream myInput = myContext.getAssets().open(DATABASE_NAME);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which ends the loop. Only length bytes are written
		// from the 1024-byte buffer, so the last short chunk is not padded.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myInput.close();
		myOutput.flush();
		myOutput.close();

	}

	/**
	 * Writes the same asset to the external path. FileOutputStream throws FileNotFoundException if
	 * the parent directory is absent, and createDataBase1 turns that into an Error.
	 */
	private void copyDataBase1() throws IOException {
		// Open the target file and the bundled asset as the input stream
		String outFileName = DATABASE_PATH1 + DATABASE_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		InputStream myInput = myContext.getAssets().open(DATABASE_NAME);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myInput.close();
		myOutput.flush();
		myOutput.close();

	}

	/**
	 * Copies the live primary database file, not the asset, to the external storage root under the
	 * same name, overwriting any earlier copy. FileInputStream throws FileNotFoundException if the
	 * primary file has not been created yet.
	 */
	public void copyDatabackup() throws IOException {
		// Open your local db as the input stream
		String outFileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + DATABASE_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		File f = new File(DATABASE_PATH + DATABASE_NAME);
		InputStream myInput = new FileInputStream(f);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myInput.close();
		myOutput.flush();
		myOutput.close();

	}

	public void openDatabase() throws SQLException {

		// Open the database
		String myPath = DATABASE_PATH + DATABASE_NAME;

		// A fresh connection is stored in myDataBase on every call. Opening a missing file throws
		// SQLiteException, which is why Allresult_m and Allschidule run createDataBase first.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

	}

	public synchronized void closeDataBase() throws SQLException {

		// The field keeps its reference after close. Allmacthno therefore checks isOpen as well as
		// null. super.close also closes the helper's own connection.
		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	public void openDatabase1() throws SQLException {

		// Open the database

		String myPath = DATABASE_PATH1 + DATABASE_NAME;

		myDataBase1 = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

	}

	public synchronized void closeDataBase1() throws SQLException {

		if (myDataBase1 != null) {
			myDataBase1.close();
		}

		super.close();

	}

	public void insert_live_score(String m_no, String m_date, String last_update) {
		openDatabase();

		String quiry = "insert into " + TABAL_SURVEY1 + " (m_no,date_m,last_score) values (?,?,?)";
		Log.v("quiry", "" + quiry);
		try {
			// The values are bound, not spliced into the SQL. A failure such as a constraint
			// violation is only logged, so the caller cannot tell whether the row was stored.
			myDataBase.execSQL(quiry, new Object[] { m_no, m_date, last_update });
			Log.v("success", "sucess");
		} catch (Exception e) {
			Log.v("success", "" + e.toString());
		}
		closeDataBase();
	}

    /**
     * Opens the connection once; Allmacthno then finds it open and reuses it. Example: the input
     * has match numbers "5", "5", "6" and the table already holds "6". The first "5" is inserted,
     * the second is skipped because the re-read list now contains it, and "6" is skipped. Each
     * item costs one full select of match_no.
     */
    public void insert_resent_result(List<Respons_datatype> allmacth) {
        openDatabase();

        for (int j = 0; j < allmacth.size(); j++) {
            // The list is re-read on every pass, so rows inserted earlier in this loop are part of
            // the check. Existing rows are matched by comparing getMacth_no1(), the value the
            // insert writes, with the match_no column.
            list_macthno = Allmacthno();
            if (!list_macthno.contains(allmacth.get(j).getMacth_no1())) {
                String quiry = "insert into " + TABAL_SURVEY_2 + " (match_no,timedate,team1,score1,team2,score2,winnerteam) values (?,?,?,?,?,?,?)";
                Log.v("quiry", "" + quiry);
                try {
                    myDataBase.execSQL(quiry, new Object[] { allmacth.get(j).getMacth_no1(), allmacth.get(j).getTimedate(), allmacth.get(j).getTeam1(), allmacth.get(j).getScore1(), allmacth.get(j).getTeam2(), allmacth.get(j).getScore2(), allmacth.get(j).getWinnerteam() });
                    Log.v("success", "sucess");
                } catch (Exception e) {
                    Log.v("success", "" + e.toString());
                }
            }
        }
        closeDataBase();
    }

    /**
     * Leaves its connection open, and insert_resent_result runs its inserts on it; a connection
     * already open is used, not replaced. Returns an empty list for an empty table.
     */
    public List<String> Allmacthno() {
        if (myDataBase == null || !myDataBase.isOpen()) {
            openDatabase();
        }
        List<String> tmp = new ArrayList<String>();
        String quiry = "Select match_no from " + TABAL_SURVEY_2;
        Log.v("Allschidule ", "" + quiry);
        Cursor c = myDataBase.rawQuery(quiry, null);
        List<Respons_datatype> tmplist = new ArrayList<Respons_datatype>();
        // moveToFirst on an empty cursor returns false, and the do-while would still call
        // getString, so the count guard is what makes an empty table return an empty list.
        if (c.getCount() > 0) {
            c.moveToFirst();

            do {
                String d = c.getString(0);
                tmp.add(d);
            } while (c.moveToNext());

        }
        c.close();
        Log.v("size of lis-testclasst", "" + tmplist.size());
        return tmp;
    }

    /**
     * Reads result rows by position. Columns 0 to 6 must follow the order insert_resent_result
     * writes: match_no, timedate, team1, score1, team2, score2, winnerteam.
     */
    public List<Respons_datatype> Allresult_m() {
        try {
            createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        openDatabase();

	   String quiry = "Select * from " + TABAL_SURVEY_2;
        Log.e("AllMATCH RESULT ", "" + quiry);
        Cursor c = myDataBase.rawQuery(quiry, null);
        List<Respons_datatype> tmplist = new ArrayList<Respons_datatype>();
        if (c.getCount() > 0) {
            c.moveToFirst();

            do {
                Respons_datatype d = new Respons_datatype();
                d.setMatch_no(c.getString(0));
                d.setTimedate(c.getString(1));
                d.setTeam1(c.getString(2));
                d.setScore1(c.getString(3));
                d.setTeam2(c.getString(4));
                d.setScore2(c.getString(5));
                d.setWinnerteam(c.getString(6));
                tmplist.add(d);
            } while (c.moveToNext());

        }
        closeDataBase();
        Log.v("size of lis-testclasst", "" + tmplist.size());
		return tmplist;
    }

    public List<Respons_datatype> Allschidule(String dataandtime) {
        try {
            createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        openDatabase();

        // String.valueOf on a null String gives the text "null", not SQL NULL. If the column holds
        // text, >= compares character by character, so only a zero-padded format such as
        // 2015-04-09 sorts correctly against 2015-04-10.
        String quiry = "Select * from " + TABAL_SURVEY + " where dataandtime>=?;";
        Log.e("AllMATCH RESULT ", "" + quiry);
        Cursor c = myDataBase.rawQuery(quiry, new String[] { String.valueOf(dataandtime) });
        List<Respons_datatype> tmplist = new ArrayList<Respons_datatype>();
        if (c.getCount() > 0) {
            c.moveToFirst();

            do {
                Respons_datatype d = new Respons_datatype();
                // Columns 0 and 1 are not read. Columns 2 to 7 are match number, time,
                // dataandtime, team1, team2 and ground.
                d.setMatchno(c.getString(2));
                d.setTimedate(c.getString(3));
                d.setDataandtime(c.getString(4));
                d.setTeam1(c.getString(5));
                d.setTeam2(c.getString(6));
                d.setGround(c.getString(7));

                tmplist.add(d);
            } while (c.moveToNext());

        }
        closeDataBase();
        Log.v("size of lis-testclasst", "" + tmplist.size());
        return tmplist;
    }

	/**
	 * Does not run createDataBase, so the file must already exist. dataandtime is left unset on
	 * the returned objects.
	 */
	public List<Respons_datatype> getAlltemarecord(int id) {

		openDatabase();

		String quiry = "Select * from " + TABAL_SURVEY + " where srno=?;";

		Log.v("farmer name", quiry + "");
		Cursor c = myDataBase.rawQuery(quiry, new String[] { String.valueOf(id) });
		List<Respons_datatype> tmplist = new ArrayList<Respons_datatype>();
		if (c.getCount() > 0) {
			c.moveToFirst();

			do {
				Respons_datatype d = new Respons_datatype();
				d.setMatchno(c.getString(2));
				d.setTimedate(c.getString(3));
				d.setTeam1(c.getString(5));
				d.setTeam2(c.getString(6));
				d.setGround(c.getString(7));

				tmplist.add(d);
			} while (c.moveToNext());

		}
		closeDataBase();
		Log.v("size of lis-testclasst", "" + tmplist.size());
		return tmplist;
	}

    public List<Respons_datatype> getteamFrommatchDate(String date) {

        openDatabase();

        // The date must match exactly. Integer.parseInt on column 0 below throws
        // NumberFormatException for a null or non-numeric srno, and that exception leaves this
        // method.
        String quiry = "Select * from " + TABAL_SURVEY + " where macth_date=?;";

        Log.v("schedule team name", quiry + "");
        Cursor c = myDataBase.rawQuery(quiry, new String[] { String.valueOf(date) });
        List<Respons_datatype> tmplist = new ArrayList<Respons_datatype>();
        if (c.getCount() > 0) {
            c.moveToFirst();

            do {
                Respons_datatype d = new Respons_datatype();
                d.setSrno(Integer.parseInt(c.getString(0)));
                d.setMatchno(c.getString(2));
                d.setTimedate(c.getString(3));
                d.setTeam1(c.getString(5));
                d.setTeam2(c.getString(6));
                d.setGround(c.getString(7));

                tmplist.add(d);
            } while (c.moveToNext());

        }
        closeDataBase();
        Log.v("size of lis-testclasst", "" + tmplist.size());
		return tmplist;
    }

    public List<Respons_datatype> getteamFrommatch_time(String dataandtime) {

        openDatabase();

        // Uses the same filter as Allschidule but also fills srno and the total from column 8. It
        // does not copy the database first.
        String quiry = "Select * from " + TABAL_SURVEY + " where dataandtime>=?;";

        Log.v("schedule team name", quiry + "");
        Cursor c = myDataBase.rawQuery(quiry, new String[] { String.valueOf(dataandtime) });
        List<Respons_datatype> tmplist = new ArrayList<Respons_datatype>();
        if (c.getCount() > 0) {
            c.moveToFirst();

            do {
                Respons_datatype d = new Respons_datatype();
                d.setSrno(Integer.parseInt(c.getString(0)));
                d.setMatchno(c.getString(2));
                d.setTimedate(c.getString(3));
                d.setTeam1(c.getString(5));
                d.setTeam2(c.getString(6));
                d.setGround(c.getString(7));
                d.setTotal_macth(Integer.parseInt(c.getString(8)));

                tmplist.add(d);
            } while (c.moveToNext());

        }
        closeDataBase();
        Log.v("size of lis-testclasst", "" + tmplist.size());
        return tmplist;
    }

	public List<Respons_datatype> liveteamFrommatch_time(String dataandtime) {

		openDatabase();

		// Uses equality, not >=, so only rows whose dataandtime equals the argument exactly are
		// returned; different spacing or precision returns none.
		String quiry = "Select * from " + TABAL_SURVEY + " where dataandtime=?;";

		Log.v("schedule team name", quiry + "");
		Cursor c = myDataBase.rawQuery(quiry, new String[] { String.valueOf(dataandtime) });
		List<Respons_datatype> tmplist = new ArrayList<Respons_datatype>();
		if (c.getCount() > 0) {
			c.moveToFirst();

			do {
				Respons_datatype d = new Respons_datatype();
				d.setSrno(Integer.parseInt(c.getString(0)));
				d.setMatchno(c.getString(2));
				d.setTimedate(c.getString(3));
				d.setTeam1(c.getString(5));
				d.setTeam2(c.getString(6));
				d.setGround(c.getString(7));
				d.setTotal_macth(Integer.parseInt(c.getString(8)));
				tmplist.add(d);
			} while (c.moveToNext());

		}
		closeDataBase();
		Log.v("size of lis-testclasst", "" + tmplist.size());
		return tmplist;
	}

	public List<Respons_datatype> getschedulteam(String team, String dataandtime) {

		openDatabase();

		// The team is bound twice so it can match either side. The parentheses keep the date
		// filter on both cases; without them AND binds first, and team2 rows from any date would
		// come back.
		String quiry = "Select * from " + TABAL_SURVEY + " where dataandtime>=? AND (team1=? OR team2=?);";

		Log.v("farmer name", quiry + "");
		Cursor c = myDataBase.rawQuery(quiry,
				new String[] { String.valueOf(dataandtime), String.valueOf(team), String.valueOf(team) });
		List<Respons_datatype> tmplist = new ArrayList<Respons_datatype>();
		if (c.getCount() > 0) {
			c.moveToFirst();

			do {
				Respons_datatype d = new Respons_datatype();
				d.setSrno(Integer.parseInt(c.getString(0)));
				d.setMatchno(c.getString(2));
				d.setTimedate(c.getString(3));
				d.setDataandtime(c.getString(4));
				d.setTeam1(c.getString(5));
				d.setTeam2(c.getString(6));
				d.setGround(c.getString(7));
				tmplist.add(d);
			} while (c.moveToNext());

		}
		closeDataBase();
		Log.v("size of lis-testclasst", "" + tmplist.size());
		return tmplist;
	}

	/**
	 * Empties two tables on the shared connection and leaves it open.
	 */
	public void restor() {

		try {
			// The file is copied first if it is missing, so that opening it cannot fail.
			createDataBase();
			// An SQLException from openDatabase is not an IOException, so it passes through this
			// catch. Failures in the deletes below also propagate.
			openDatabase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		String quiry = "delete from farmer_profile";
		String quiry2 = "delete from farmer_totalhower";

		myDataBase.execSQL(quiry);
		myDataBase.execSQL(quiry2);

	}
}
