/*
 * Wraps one SQLite database and gives four tables (calculate_title, calculate_data, my_game_data,
 * favorite_data) small sets of insert, update, delete and query methods. The nested helper creates
 * or migrates the schema when open() first gets a writable database. open() then begins a
 * transaction that close() marks successful and ends, so every write between the two commits
 * together at close. Callers must call open() before any other method and close() when done. Query
 * methods hand back open Cursors the caller must close, while the exists-checks close their own.
 */
package com.prinorio.ui.etc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GameDBAdapter {
    private static final String DATABASE_NAME = "ScoreCenter";
    /**
     * Raising this makes onUpgrade run with the new number, so onUpgrade needs a step for that
     * number or the schema stays as it was.
     */
    private static final int DATABASE_VERSION = 6;

    /**
     * Kept for open(), which builds a new helper from it on each call.
     */
    private final Context context;
    private DatabaseHelper mDbHelper;
    /**
     * Set by open(); every data method goes through mDb, so calling one before open() throws a
     * NullPointerException.
     */
    private SQLiteDatabase mDb;

    /**
     * Each row gets an autoincrement idx, and the title queries sort on it descending so the
     * newest row comes first.
     */
    private static final String CREATE_CALCULATE_TITLE =
            "create table calculate_title (idx integer primary key autoincrement, "
                    + "game_round text, price text, number text, title text,game_year text)";

    private static final String CREATE_MY_GAME_DATA =
            "create table my_game_data" + " (idx integer primary key autoincrement, "
                    + "game_number integer, game_date TEXT, game_type TEXT )";

    private static final String CREATE_FAVORITE_DATA =
            "create table favorite_data" + " (idx integer primary key autoincrement, " +
                    "_id integer, nation text, league_name text, league_seq text)";

    /**
     * Rows are grouped by title_seq, the key that getCalculateData and isCalculateInserted filter
     * on.
     */
    private static final String CREATE_CALCULATE_DATA =
            "create table calculate_data (idx integer primary key autoincrement, "
                    + "title_seq integer, game_check text, game_index text, game_seq text)";

    /**
     * Adds game_year to a calculate_title table created without it; only the version 6 upgrade
     * step runs it.
     */
    private static final String ALTER_CALCULATE_DATA =
            "ALTER TABLE calculate_title ADD COLUMN game_year TEXT DEFAULT '2019'";

    /**
     * SQLiteOpenHelper calls onCreate for a new database file and onUpgrade when the stored
     * version is lower than DATABASE_VERSION.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, GameDBAdapter.DATABASE_NAME, null, GameDBAdapter.DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A fresh database gets the two calculate tables here and is stamped with
            // DATABASE_VERSION, so none of the onUpgrade steps run for it.
            db.execSQL(CREATE_CALCULATE_TITLE);
            db.execSQL(CREATE_CALCULATE_DATA);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Every step above oldVersion runs in order, so going from 4 straight to 6 also
            // runs the version 5 rebuild.
            if (oldVersion < 5) {
                    // Discards every saved title and calculation row before both tables are
                    // recreated empty.
                    db.execSQL("DROP TABLE IF EXISTS calculate_title");
                    db.execSQL("DROP TABLE IF EXISTS calculate_data");
                    db.execSQL(CREATE_CALCULATE_TITLE);
                    db.execSQL(CREATE_CALCULATE_DATA);
            }

            if (oldVersion < 6) {
                    db.execSQL("DROP TABLE IF EXISTS my_game_data");
                    db.execSQL("DROP TABLE IF EXISTS favorite_data");
                    // Existing calculate_title rows take the column default for game_year. A table
                    // rebuilt above already has game_year.
                    if (oldVersion >= 5) {
                        db.execSQL(ALTER_CALCULATE_DATA);
                    }
            }
        }
    }

    public GameDBAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new helper and begins a transaction on the connection, so each open()
     * must be paired with exactly one close().
     */
    public GameDBAdapter open() throws SQLException {
        mDbHelper = new DatabaseHelper(context);
        mDb = mDbHelper.getWritableDatabase();
        // From here until close(), every insert, update and delete belongs to this one transaction
        // and is only committed when close() ends it.
        mDb.beginTransaction();
        return this;
    }

    public void close() {
        // 데이타베이스 닫음
        mDb.setTransactionSuccessful();
        mDb.endTransaction();
        // Closing the helper also closes mDb, so a new open() is needed before any further call.
        mDbHelper.close();
    }

    /* my_game_data table begin *****************************************************************************/
    public boolean isInserted(String gameNumber) {
        // Only the row count matters: any match, duplicates included, makes the result true.
        Cursor cur = mDb.query("my_game_data",
                new String[] { "idx", "game_number", "game_type" }, "game_number = ?",
                new String[] { gameNumber }, null, null, null, null);

        int count = cur.getCount();
        cur.close();

        return count > 0;
    }

    /**
     * Returns every row unsorted; the caller owns the Cursor and must close it.
     */
    public Cursor getMyGameDataAll() {
        return mDb.query("my_game_data",
                new String[] { "idx", "game_number", "game_type", "game_date" }, null, null, null, null, null, null);
    }

    /**
     * game_date is matched by exact text equality, so today must use the same format the row was
     * stored with.
     */
    public Cursor getMyGameDataFromToday(String today) {
        String where = " game_date = ?";

        return mDb.query("my_game_data",
                new String[] { "idx" }, where, new String[] { today }, null, null, null, null);
    }

    /**
     * game_type is not set, so rows added here hold NULL there; insert returns the new row id, or
     * -1 if the insert fails.
     */
    public long insertMyGameData(int gameNumber, String gameDate) {
        ContentValues values = new ContentValues();
        values.put("game_number", gameNumber);
        values.put("game_date", gameDate);

        return mDb.insert("my_game_data", null, values);
    }

    public boolean deleteMyGameData(String gameNumber) throws SQLException {
        // True when at least one row was removed; every row with that game number goes, not just
        // one.
        return mDb.delete("my_game_data", "game_number = ?", new String[] { gameNumber }) > 0;
    }
    /* my_game_data table end *****************************************************************************/

    /* title table begin *****************************************************************************/
    public long insertCalculateTitle(String title, String game_round, String price, String number, String game_year) {
        // All five text columns are written; the returned idx is -1 if the insert fails.
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("game_round", game_round);
        values.put("price", price);
        values.put("number", number);
        values.put("game_year", game_year);

        return mDb.insert("calculate_title", null, values);
    }

    /**
     * Rewrites title, game_round and price for the row with that idx and leaves number and
     * game_year as they were. Returns the updated row count, 0 when idx matches nothing.
     */
    public long updateCalculateTitle(String idx, String title, String game_round, String price) {
        String whereClause = "idx = ?";

        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("game_round", game_round);
        values.put("price", price);

        return mDb.update("calculate_title", values, whereClause, new String[] { idx });
    }

    /**
     * Removes only this calculate_title row; nothing here touches calculate_data.
     */
    public boolean deleteCalculateTitle(String idx) throws SQLException {
        return mDb.delete("calculate_title", "idx = ?", new String[] { idx }) > 0;
    }

    /**
     * Uses the same filter and idx DESC order as getCalculateLastNumber and getLastCalculateTitle
     * and differs only in the columns returned; the first row is the most recently inserted match.
     */
    public Cursor getCalculateTitle(String game_round, String game_year) {
        return mDb.query("calculate_title",
                new String[] { "idx", "title", "game_round", "number"}, "game_round = ? and game_year = ?",
                new String[] { game_round, game_year }, null, null, "idx DESC", null);
    }

    /**
     * Reading the first row gives the number of the newest title for that round and year; an empty
     * Cursor means none exists.
     */
    public Cursor getCalculateLastNumber(String game_round, String game_year) {
        return mDb.query("calculate_title",
                new String[] { "idx", "number"}, "game_round = ? and game_year = ?",
                new String[] { game_round, game_year }, null, null, "idx DESC", null);
    }

    /**
     * idx is the primary key, so this yields at most one row and the ordering has no effect.
     */
    public Cursor getCalculateTitleInfo(String idx) {
        return mDb.query("calculate_title",
                new String[] { "idx", "price"}, "idx = ?",
                new String[] { idx }, null, null, "idx DESC", null);
    }

    public Cursor getLastCalculateTitle(String game_round, String game_year) {
        return mDb.query("calculate_title",
                new String[] { "idx", "title"}, "game_round = ? and game_year = ?",
                new String[] { game_round, game_year }, null, null, "idx DESC", null);
    }

    /**
     * Every title across all rounds and years, newest first.
     */
    public Cursor selectCalculateTitle() {
        return mDb.query("calculate_title", new String[] { "idx", "game_round", "price", "number", "title", "game_year" }, null, null, null,
                null, "idx DESC", null);
    }
    /* title table end *****************************************************************************/

    /* calculate table begin *****************************************************************************/
    public long insertCalculateData(String title_seq, String game_check, String game_index, String game_seq) {
        // Values are bound as text although title_seq is declared integer; SQLite's integer
        // affinity stores numeric strings there as integers.
        ContentValues values = new ContentValues();
        values.put("title_seq", title_seq);
        values.put("game_check", game_check);
        values.put("game_index", game_index);
        values.put("game_seq", game_seq);

        return mDb.insert("calculate_data", null, values);
    }

    public boolean deleteCalculateData(String idx) throws SQLException {
        return mDb.delete("calculate_data", "idx = ?", new String[] { idx }) > 0;
    }

    public Cursor getCalculateData(String title_seq) {
        return mDb.query("calculate_data",
                new String[] { "idx", "game_check", "game_index"}, "title_seq = ?",
                new String[] { title_seq }, null, null, "idx DESC", null);
    }

    /**
     * Counts rows with this title_seq and game_index pair; any match, duplicates included, returns
     * true.
     */
    public boolean isCalculateInserted(String title_seq, String game_index) {
        Cursor cur = mDb.query("calculate_data",
                new String[] { "idx" }, "title_seq = ? and game_index = ?",
                new String[] { title_seq, game_index }, null, null, null, null);

        int count = cur.getCount();
        cur.close();

        return count > 0;
    }

    /* calculate table end *****************************************************************************/

    /* favorite_data table begin *****************************************************************************/
    public long insertFavoriteData(String nation, String league_name, String league_seq) {
        ContentValues values = new ContentValues();
        values.put("nation", nation);
        values.put("league_name", league_name);
        values.put("league_seq", league_seq);

        return mDb.insert("favorite_data", null, values);
    }

    /**
     * idx is an int, so it is concatenated straight into the clause and no whereArgs are passed.
     */
    public long updateFavoriteData(int idx, int _id) {
        String whereClause = "idx = " + idx ;

        ContentValues values = new ContentValues();
        // Only _id changes, and getMyFavoriteData sorts by it, so this sets the row's place in
        // that list.
        values.put("_id", _id);

        return mDb.update("favorite_data", values, whereClause, null);
    }

    /**
     * Only league_seq is matched, so the league is removed under every nation it was saved for.
     */
    public boolean deleteFavoriteData(String league_seq) throws SQLException {
        return mDb.delete("favorite_data", "league_seq = ?", new String[] { league_seq }) > 0;
    }

    /**
     * Rows for one nation, ordered by _id ascending; rows whose _id was never set hold NULL, which
     * SQLite sorts first.
     */
    public Cursor getMyFavoriteData(String nation) {
        return mDb.query("favorite_data",
                new String[] { "idx", "_id", "nation", "league_name", "league_seq" }, "nation = ?",
                new String[] { nation }, null, null, "_id ASC", null);
    }

    /**
     * Matches on both league_seq and nation, unlike deleteFavoriteData, which matches league_seq
     * alone.
     */
    public boolean isFavoriteInserted(String league_seq, String nation) {
        Cursor cur = mDb.query("favorite_data",
                new String[] { "idx", "league_seq" }, "league_seq = ? and nation = ?",
                new String[] { league_seq, nation }, null, null, null, null);

        int count = cur.getCount();
        cur.close();

        return count > 0;
    }
    /* favorite_data table end *****************************************************************************/
}
