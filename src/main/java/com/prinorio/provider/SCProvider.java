/*
 * Exposes one SQLite database of app state to content resolvers, sending each content URI to
 * exactly one table. Each nested interface holds a table name, the URI path under AUTHORITY and
 * the column names. The static block registers every path with uriMatcher, and query, insert,
 * update, delete and bulkInsert switch on the matched code to pick the table. onCreate must run
 * first: it builds SCDatabaseHelper and keeps one writable handle in mDatabase, which every other
 * method uses. Writes notify observers of the URI, so cursors returned by query reload, and
 * SCDatabaseHelper owns the schema for new and upgraded files.
 */
package com.prinorio.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves each URI made of AUTHORITY plus one registered table path. No path takes an id segment,
 * so a caller picks rows only through the selection and its arguments.
 */
public class SCProvider extends ContentProvider
{
    private static final String TAG = "SCProvider";

    public interface ProtoTabSelectHistoryTable extends BaseColumns
    {
        public static final String TABLE_NAME = "proto_tab_select_history";

        public static final String PATH = TABLE_NAME;

        /**
         * AUTHORITY and CONTENT_URI_PREFIX are compile-time string constants, so they are inlined
         * here. The URI is therefore complete when this interface initializes, even though both
         * are declared further down in the outer class.
         */
        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_SELECTED_VALUE_INTEGER = "selected_value";

        /**
         * These are the values this code defines for selected_value. The 0 matches the table's
         * default.
         */
        public static final int VALUE_BY_MATCH = 0;
        public static final int VALUE_BY_RECORD = 1;
    }

    /**
     * Uses the same single-column layout as the proto table, with four values from 0 to 3. A row
     * inserted without a value reads as VALUE_WIN_DRAW_LOSE.
     */
    public interface TotoSoccerTabSelectHistoryTable extends BaseColumns
    {
        public static final String TABLE_NAME = "toto_sc_tab_select_history";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_SELECTED_VALUE_INTEGER = "selected_value";

        /**
         * These codes are local to this table. VALUE_SPECIAL is 1 here but 0 in the volleyball
         * table, so a stored value must be read with the constants of the interface that owns the
         * table it came from.
         */
        public static final int VALUE_WIN_DRAW_LOSE = 0;
        public static final int VALUE_SPECIAL = 1;
        public static final int VALUE_SPECIAL_PLUS = 2;
        public static final int VALUE_MATCH = 3;
    }

    /**
     * Uses the same one-column layout with six values, 0 to 5. The column default 0 is
     * VALUE_WIN_1_LOSE.
     */
    public interface TotoBaseballTabSelectHistoryTable extends BaseColumns
    {
        public static final String TABLE_NAME = "toto_bs_tab_select_history";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_SELECTED_VALUE_INTEGER = "selected_value";

        public static final int VALUE_WIN_1_LOSE = 0;
        public static final int VALUE_SPECIAL = 1;
        public static final int VALUE_SPECIAL_PLUS = 2;
        public static final int VALUE_MATCH = 3;
        public static final int VALUE_RANKING = 4;
        public static final int VALUE_RUN_AND_RUN = 5;
    }

    /**
     * Has six values, 0 to 5. VALUE_MATCH is 4 here, against 3 in the soccer and baseball tables,
     * because VALUE_SPECIAL_N sits before it.
     */
    public interface TotoBasketballTabSelectHistoryTable extends BaseColumns
    {
        public static final String TABLE_NAME = "toto_bk_tab_select_history";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_SELECTED_VALUE_INTEGER = "selected_value";

        public static final int VALUE_WIN_5_LOSE = 0;
        public static final int VALUE_SPECIAL = 1;
        public static final int VALUE_SPECIAL_PLUS = 2;
        public static final int VALUE_SPECIAL_N = 3;
        public static final int VALUE_MATCH = 4;
        public static final int VALUE_W_MATCH = 5;
    }

    /**
     * Has only two values. The default 0 is VALUE_SPECIAL here, not a win or lose option as in the
     * other tables.
     */
    public interface TotoVolleyballTabSelectHistoryTable extends BaseColumns
    {
        public static final String TABLE_NAME = "toto_vl_tab_select_history";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_SELECTED_VALUE_INTEGER = "selected_value";

        public static final int VALUE_SPECIAL = 0;
        public static final int VALUE_MATCH = 1;
    }

    /**
     * Defines only one value, 0, so the column default and VALUE_UNDER_OVER are the same.
     */
    public interface TotoUOTabSelectHistoryTable extends BaseColumns
    {
        public static final String TABLE_NAME = "toto_uo_tab_select_history";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_SELECTED_VALUE_INTEGER = "selected_value";

        public static final int VALUE_UNDER_OVER = 0;
    }

    /**
     * Each row pairs a league_id and a sports text, both defaulting to '', with an order_value
     * defaulting to 0. The schema does not make league_id unique, so callers find rows by
     * selection. Step 1 of onUpgrade drops and re-creates this table, so rows saved before that
     * step are lost.
     */
    public interface LiveLeagueOrderInfoTable extends BaseColumns
    {
        public static final String TABLE_NAME = "live_league_sort";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_LEAGUE_ID_STRING = "league_id";

        public static final String COLUMN_SPORTS_STRING = "sports";

        public static final String COLUMN_ORDER_VALUE_LONG = "order_value";
    }

    /**
     * Each row has a payload_id plus eight show_ flags. Every flag defaults to 1, so a row
     * inserted with only payload_id shows all game states and all sports. Step 11 of onUpgrade
     * drops and rebuilds this table, so stored filters do not survive that step.
     */
    public interface ListFilterInfoTable extends BaseColumns
    {
        public static final String TABLE_NAME = "list_filter_info";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_PAYLOAD_ID_STRING = "payload_id";

        public static final String COLUMN_SHOW_GAME_BEFORE_INTEGER = "show_game_before";

        public static final String COLUMN_SHOW_GAME_ING_INTEGER = "show_game_ing";

        public static final String COLUMN_SHOW_GAME_END_INTEGER = "show_game_end";

        public static final String COLUMN_SHOW_GAME_CANCELLED_INTEGER = "show_game_cancelled";

        public static final String COLUMN_SHOW_SPORTS_SOCCER_INTEGER = "show_soccer";

        public static final String COLUMN_SHOW_SPORTS_BASEBALL_INTEGER = "show_baseball";

        public static final String COLUMN_SHOW_SPORTS_BASKETBALL_INTEGER = "show_basketball";

        public static final String COLUMN_SHOW_SPORTS_VOLLEYBALL_INTEGER = "show_volleyball";
    }

    /**
     * Each row records a game_uid, the time it was picked and whether it was sent. is_sent and
     * picked_date both default to 0, so a new row counts as unsent until an update sets the flag.
     */
    public interface MyPickInfoTable extends BaseColumns
    {
        public static final String TABLE_NAME = "my_pick_info";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_GAME_UID_STRING = "game_uid";

        public static final String COLUMN_PICKED_DATE_LONG = "picked_date";

        public static final String COLUMN_IS_SENT_TO_SERVER_INTEGER = "is_sent";
    }

    /**
     * Maps to the hidden_leagues table and URI path, and is matched by
     * MATCH_CODE_HIDDEN_LEAGUE_INFO. COLUMN_LEAGUE_SEQ_STRING names the league_id column, the same
     * column name LiveLeagueOrderInfoTable uses.
     */
    public interface DeletedLeagueInfoTable extends BaseColumns
    {
        public static final String TABLE_NAME = "hidden_leagues";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_LEAGUE_SEQ_STRING = "league_id";

        public static final String COLUMN_LEAGUE_DISPLAY_NAME_STRING = "display_name";

        public static final String COLUMN_ACTION_DATE_LONG = "action_date";

        public static final String COLUMN_SPORTS_STRING = "sports";
    }

    /**
     * Maps to the mtt_click_history table and is matched by MATCH_CODE_MATOTO_CLICK_HISTORY. It
     * has the same three columns as PreViewClickHistoryTable (content_id, action_date and sports)
     * but is a separate table with its own URI.
     */
    public interface SiteInfolickHistoryTable extends BaseColumns
    {
        public static final String TABLE_NAME = "mtt_click_history";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_SEQ_STRING = "content_id";

        public static final String COLUMN_DATE_LONG = "action_date";

        public static final String COLUMN_SPORTS_STRING = "sports";
    }

    /**
     * This is the only table with its own branch in bulkInsert. All other operations on it go
     * through the shared switches.
     */
    public interface ReferedCheerTable extends BaseColumns
    {
        public static final String TABLE_NAME = "refered_cheer";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_USER_KEY_STRING = "user_key";

        public static final String COLUMN_BLIND_STRING = "blind";

        public static final String COLUMN_DATE_LONG = "date";

        public static final String COLUMN_COMMENT_STRING = "comment";

        public static final String COLUMN_NICKNAME_STRING = "nickname";

        public static final String COLUMN_PROFILE_IMAGE_URL_STRING = "profile_url";

        public static final String COLUMN_PROFILE_THUMBNAIL_URL_STRING = "profile_thumb_url";

        public static final String COLUMN_PHOTO_CNT_INTEGER = "attach_cnt";

        public static final String COLUMN_ATTACH_PHOTO_URL_LIST = "photo_url_list";

        public static final String COLUMN_ATTACH_THUMB_URL_LIST = "thumb_url_list";

        public static final String COLUMN_ADMIN_TRUE_FALSE_STRING = "admin";

        public static final String COLUMN_ARTICLE_NO_STRING = "no";

        public static final String COLUMN_MY_USER_KEY_STRING = "my_user_key";

        public static final String COLUMN_GAME_NUM_STRING = "game_num";
    }

    /**
     * Each row records a schedule_seq and written and read data seqs as text, a read_yn integer
     * defaulting to 0, and an input_date defaulting to 0.
     */
    public interface ReferedCommentTable extends BaseColumns
    {
        public static final String TABLE_NAME = "refered_comment";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_SCHEDULE_SEQ_STRING = "schedule_seq";

        public static final String COLUMN_WRITE_DATA_SEQ = "write_data_seq";

        public static final String COLUMN_READ_DATA_SEQ = "read_data_seq";

        public static final String COLUMN_READ_YN = "read_yn";

        public static final String COLUMN_INPUT_DATE = "input_date";
    }

    public interface PreViewClickHistoryTable extends BaseColumns
    {
        public static final String TABLE_NAME = "preview_click_history";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_SEQ_STRING = "content_id";

        public static final String COLUMN_DATE_LONG = "action_date";

        public static final String COLUMN_SPORTS_STRING = "sports";
    }

    /**
     * Rows are keyed by user_key, a TEXT PRIMARY KEY, and the table declares no _id column even
     * though the interface extends BaseColumns. A second insert with the same key fails, insert
     * then returns null, and an existing key has to be changed through update.
     */
    public interface LastLoginTable extends BaseColumns
    {
        public static final String TABLE_NAME = "last_login";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_USER_KEY = "user_key";

        public static final String COLUMN_DATE_LONG = "login_date";
    }

    /**
     * Holds one row per analyst_id, which is the primary key. The push column defaults to 0 when
     * it is not given.
     */
    public interface AnalystPushTable extends BaseColumns
    {
        public static final String TABLE_NAME = "analyst_push";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_ANALYST_ID = "analyst_id";

        public static final String COLUMN_PUSH_INTEGER = "push";
    }

    /**
     * Has the same two column names as LastLoginTable, including login_date, but is a separate
     * table. user_key defaults to 'not_login' when omitted, so only one keyless row can exist at a
     * time.
     */
    public interface UpdateTokenTable extends BaseColumns
    {
        public static final String TABLE_NAME = "update_token";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_USER_KEY = "user_key";

        public static final String COLUMN_DATE_LONG = "login_date";
    }

    public interface BillTable extends BaseColumns
    {
        public static final String TABLE_NAME = "bill_pending";

        public static final String PATH = "sc_bill";

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_USER = "user";

        public static final String COLUMN_BILL_ID = "bill_id";

        public static final String COLUMN_CREDIT_KEY = "credit_key";

        public static final String COLUMN_BALL = "ball";

        public static final String COLUMN_TOKEN = "purchase_token";

        public static final String COLUMN_SIGNATURE = "signature";

        public static final String COLUMN_STATE = "state";

        public static final String COLUMN_BILL_DATE = "bill_date";
    }

    /**
     * Holds one row per blocked user_key, which is the primary key, together with the nick name
     * and profile URL. Both default to ''.
     */
    public interface BlockTable extends BaseColumns
    {
        public static final String TABLE_NAME = "user_block";

        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = Uri.parse(CONTENT_URI_PREFIX + AUTHORITY + "/" + PATH);

        public static final String COLUMN_USER_KEY = "user_key";

        public static final String COLUMN_USER_NICK_NAME = "nick_name";

        public static final String COLUMN_PROFILE_URL = "profile_url";
    }

    /**
     * This is the file name the helper always opens, whatever name is passed to its constructor.
     */
    private static final String DATABASE_NAME = "scenter.db";
    
    /**
     * This must be one past the last onUpgrade step. The final case there is 12, which takes a
     * file to version 13. A file stored at a lower version is upgraded when onCreate opens the
     * database.
     */
    private static final int DATABASE_VERSION = 13;
    
    /**
     * Every CONTENT_URI and every uriMatcher entry is built from this value, so they stay in step
     * when it changes.
     */
    private static final String AUTHORITY = "com.prinorio";
    
    private static final String CONTENT_URI_PREFIX = "content://";

    /**
     * Match codes only need to be distinct from each other and from UriMatcher.NO_MATCH (-1). They
     * are not in declaration order: hidden leagues is 11 and list filter is 9.
     */
    private static final int MATCH_CODE_PROTO_TAB_SELECT_HISTORY = 1;
    
    private static final int MATCH_CODE_TOTO_SOCCER_TAB_SELECT_HISTORY = 2;
    
    private static final int MATCH_CODE_TOTO_BASEBALL_TAB_SELECT_HISTORY = 3;
    
    private static final int MATCH_CODE_TOTO_BASKETBALL_TAB_SELECT_HISTORY = 4;
    
    private static final int MATCH_CODE_TOTO_VOLLEYBALL_TAB_SELECT_HISTORY = 5;
    
    private static final int MATCH_CODE_TOTO_UNDER_OVER_TAB_SELECT_HISTORY = 6;

    private static final int MATCH_CODE_LIVE_LEAGUE_ORDER_INFO = 7;

    private static final int MATCH_CODE_HIDDEN_LEAGUE_INFO = 11;

    private static final int MATCH_CODE_MATOTO_CLICK_HISTORY = 12;

    private static final int MATCH_CODE_LIST_FILTER_INFO = 9;

    private static final int MATCH_CODE_MY_PICK_INFO = 10;

    private static final int MATCH_CODE_REFERED_CHEER = 13;

    private static final int MATCH_CODE_REFERED_COMMENT = 14;

    private static final int MATCH_CODE_PREVIEW_CLICK_HISTORY = 15;

    private static final int MATCH_CODE_LAST_LOGIN = 16;

    private static final int MATCH_CODE_ANALYST_PUSH = 17;

    private static final int MATCH_CODE_UPDATE_TOKEN = 18;

    private static final int MATCH_CODE_BILL = 19;

    private static final int MATCH_CODE_BLOCK = 20;

    /**
     * The root code is NO_MATCH, so match returns -1 for any URI not added in the static block.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    
    /**
     * Created once in onCreate and used there only to open mDatabase.
     */
    private SCDatabaseHelper mDatabaseHelper = null;
    
    /**
     * This single writable handle is opened in onCreate and shared by query, insert, update,
     * delete and bulkInsert. Each of those dereferences it directly, so they depend on onCreate
     * having run.
     */
    private SQLiteDatabase mDatabase = null;
    
    /**
     * Checks the URI first, and for the refered_cheer path also runs its own insert loop on the
     * shared handle before delegating. The count returned comes from super.bulkInsert.
     */
    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {

        final int code = uriMatcher.match(uri);

        // Unknown URIs are rejected before any write. delete, query and update do not check this
        // way; they let the switch fall through instead.
        if(code == UriMatcher.NO_MATCH)
	    {
	    	throw new IllegalArgumentException("Invalid uri : " + uri);
	    }

        // Only refered_cheer gets this explicit loop. Every other table is handled entirely by the
        // super call below.
        if(code == MATCH_CODE_REFERED_CHEER) {
            try {
                // The per-row inserts run between beginTransaction and endTransaction on
                // mDatabase.
                mDatabase.beginTransaction();
                for (int i = 0 ; i < values.length ; i ++) {
                    mDatabase.insert(ReferedCheerTable.TABLE_NAME, null, values[i]);
                }
                mDatabase.endTransaction();
            }
            catch (Exception e) {
                // The error is printed and not rethrown, so control still reaches the super call
                // and the caller still gets a count.
                e.printStackTrace();
            }
        }

        // ContentProvider's default bulkInsert calls insert(uri, values[i]) for each element and
        // counts the calls that return a URI. For cheer rows, that is this provider's insert on
        // ReferedCheerTable.
        return super.bulkInsert(uri, values);
    }

    /**
     * Deletes rows matching the selection from the table mapped to uri and returns how many were
     * removed. A null selection removes every row, as SQLiteDatabase.delete does. For example,
     * delete(LastLoginTable.CONTENT_URI, null, null) empties last_login and returns its former row
     * count.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs)
    {
    	final int code = uriMatcher.match(uri);

        int num = 0;
        
        // There is no NO_MATCH check here. An unknown URI hits no case, leaves num at 0 and still
        // reaches the notification below.
        switch (code) 
        {
	    case MATCH_CODE_PROTO_TAB_SELECT_HISTORY:
            num = mDatabase.delete(ProtoTabSelectHistoryTable.TABLE_NAME,selection, selectionArgs);
	        break;
	   
	    case MATCH_CODE_TOTO_SOCCER_TAB_SELECT_HISTORY:
            num = mDatabase.delete(TotoSoccerTabSelectHistoryTable.TABLE_NAME,selection, selectionArgs);
	        break;
	        
	    case MATCH_CODE_TOTO_BASEBALL_TAB_SELECT_HISTORY:
	    	 num = mDatabase.delete(TotoBaseballTabSelectHistoryTable.TABLE_NAME,selection, selectionArgs);
		     break;
		
	    case MATCH_CODE_TOTO_BASKETBALL_TAB_SELECT_HISTORY:
	    	num = mDatabase.delete(TotoBasketballTabSelectHistoryTable.TABLE_NAME,selection, selectionArgs);
		    break;
	    
	    case MATCH_CODE_TOTO_VOLLEYBALL_TAB_SELECT_HISTORY:
	    	num = mDatabase.delete(TotoVolleyballTabSelectHistoryTable.TABLE_NAME,selection, selectionArgs);
		    break;
		
	    case MATCH_CODE_TOTO_UNDER_OVER_TAB_SELECT_HISTORY:
	    	num = mDatabase.delete(TotoUOTabSelectHistoryTable.TABLE_NAME,selection, selectionArgs);
		    break;

            case MATCH_CODE_LIVE_LEAGUE_ORDER_INFO:
                num = mDatabase.delete(LiveLeagueOrderInfoTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_LIST_FILTER_INFO:
                num = mDatabase.delete(ListFilterInfoTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_MY_PICK_INFO:
                num = mDatabase.delete(MyPickInfoTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_HIDDEN_LEAGUE_INFO:
                num = mDatabase.delete(DeletedLeagueInfoTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_MATOTO_CLICK_HISTORY:
                num = mDatabase.delete(SiteInfolickHistoryTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_REFERED_CHEER:
                num = mDatabase.delete(ReferedCheerTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_REFERED_COMMENT:
                num = mDatabase.delete(ReferedCommentTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_PREVIEW_CLICK_HISTORY:
                num = mDatabase.delete(PreViewClickHistoryTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_LAST_LOGIN:
                num = mDatabase.delete(LastLoginTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_ANALYST_PUSH:
                num = mDatabase.delete(AnalystPushTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_UPDATE_TOKEN:
                num = mDatabase.delete(UpdateTokenTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_BILL:
                num = mDatabase.delete(BillTable.TABLE_NAME,selection, selectionArgs);
                break;

            case MATCH_CODE_BLOCK:
                num = mDatabase.delete(BlockTable.TABLE_NAME,selection, selectionArgs);
                break;
	    }

	    // Notifies unconditionally, even when num is 0. update, by contrast, notifies only when a
	    // row changed. Cursors registered on uri re-query in either case.
	    getContext().getContentResolver().notifyChange(uri, null);
        
        return num;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri)
    { 
        // Returns null for every URI, so the provider reports no MIME type.
        return null;
    }

    /**
     * Inserts one row into the mapped table. It returns the table URI with the new rowid appended,
     * or null when nothing was inserted.
     */
    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values)
    {
    	final int code = uriMatcher.match(uri);
	 	
	 	// Unknown URIs throw here, so every code that reaches the switch has a case.
	 	if(code == UriMatcher.NO_MATCH)
	 	{
	    	throw new IllegalArgumentException("Invalid uri : " + uri);
	    }
        
        // -1 is also what SQLiteDatabase.insert returns on failure, for example a duplicate key in
        // last_login, bill_pending or user_block, or a NOT NULL column set to null. Any of these
        // ends at the null return.
        long id = -1;
        
        switch (code) 
        {
	    case MATCH_CODE_PROTO_TAB_SELECT_HISTORY:
	    	id = mDatabase.insert(ProtoTabSelectHistoryTable.TABLE_NAME, null, values);
	        break;
	   
	    case MATCH_CODE_TOTO_SOCCER_TAB_SELECT_HISTORY:
	    	id = mDatabase.insert(TotoSoccerTabSelectHistoryTable.TABLE_NAME, null, values);
	    	break;
	        
	    case MATCH_CODE_TOTO_BASEBALL_TAB_SELECT_HISTORY:
	    	id = mDatabase.insert(TotoBaseballTabSelectHistoryTable.TABLE_NAME, null, values);
		    break;
		
	    case MATCH_CODE_TOTO_BASKETBALL_TAB_SELECT_HISTORY:
	    	id = mDatabase.insert(TotoBasketballTabSelectHistoryTable.TABLE_NAME, null, values);
		    break;
	    
	    case MATCH_CODE_TOTO_VOLLEYBALL_TAB_SELECT_HISTORY:
	    	id = mDatabase.insert(TotoVolleyballTabSelectHistoryTable.TABLE_NAME, null, values);
		    break;
		
	    case MATCH_CODE_TOTO_UNDER_OVER_TAB_SELECT_HISTORY:
	    	id = mDatabase.insert(TotoUOTabSelectHistoryTable.TABLE_NAME, null, values);
		    break;

            case MATCH_CODE_LIVE_LEAGUE_ORDER_INFO:
                id = mDatabase.insert(LiveLeagueOrderInfoTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_LIST_FILTER_INFO:
                id = mDatabase.insert(ListFilterInfoTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_MY_PICK_INFO:
                id = mDatabase.insert(MyPickInfoTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_HIDDEN_LEAGUE_INFO:
                id = mDatabase.insert(DeletedLeagueInfoTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_MATOTO_CLICK_HISTORY:
                id = mDatabase.insert(SiteInfolickHistoryTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_REFERED_CHEER:
                id = mDatabase.insert(ReferedCheerTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_REFERED_COMMENT:
                id = mDatabase.insert(ReferedCommentTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_PREVIEW_CLICK_HISTORY:
                id = mDatabase.insert(PreViewClickHistoryTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_LAST_LOGIN:
                id = mDatabase.insert(LastLoginTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_ANALYST_PUSH:
                id = mDatabase.insert(AnalystPushTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_UPDATE_TOKEN:
                id = mDatabase.insert(UpdateTokenTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_BILL:
                id = mDatabase.insert(BillTable.TABLE_NAME, null, values);
                break;

            case MATCH_CODE_BLOCK:
                id = mDatabase.insert(BlockTable.TABLE_NAME, null, values);
                break;
	    }
     
        if(id > 0)
        {
        	// uriMatcher has no pattern with an id segment. This URI therefore names the new row
        	// for observers and callers, but it matches no case in query, update or delete.
        	Uri newUri = ContentUris.withAppendedId(uri, id);

        	// Cursors from query watch the table URI together with its descendants, so this notice
        	// on the child URI still reaches them.
        	getContext().getContentResolver().notifyChange(newUri, null);

        	return newUri;
        }

        // Reached when insert returned -1. No notification is sent for a failed insert.
        return null;
    }

    /**
     * Builds the helper and opens the database straight away, so SCDatabaseHelper's onCreate or
     * onUpgrade and then its onOpen all run here. This happens before any query or write reaches
     * the provider.
     */
    @Override
    public boolean onCreate()
    {
    	mDatabaseHelper = new SCDatabaseHelper(getContext(), DATABASE_NAME, null, DATABASE_VERSION);
        
    	// getWritableDatabase creates the schema on first run, or upgrades it when the stored
    	// version is below DATABASE_VERSION. An exception rethrown by onUpgrade surfaces from this
    	// call.
    	mDatabase = mDatabaseHelper.getWritableDatabase();
        
        return false;
    }

    /**
     * Runs a plain SELECT on the mapped table through SQLiteQueryBuilder, passing projection,
     * selection, arguments and sort order straight through. It returns null for an unknown URI.
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder)
    {
        final int code = uriMatcher.match(uri);
	 	
    	// A new builder is made on each call because setTables changes the builder's state.
    	SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
    	
    	// Stays null when the URI matches no case, and that null is what the caller receives.
    	Cursor cursor = null;
    	
    	switch (code) 
        {
	    case MATCH_CODE_PROTO_TAB_SELECT_HISTORY:
	    	queryBuilder.setTables(ProtoTabSelectHistoryTable.TABLE_NAME);
	    	// The two null arguments are groupBy and having, so every case is an ungrouped select.
	    	cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
	        break;
	   
	    case MATCH_CODE_TOTO_SOCCER_TAB_SELECT_HISTORY:
	    	queryBuilder.setTables(TotoSoccerTabSelectHistoryTable.TABLE_NAME);
	    	cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
	    	break;
	        
	    case MATCH_CODE_TOTO_BASEBALL_TAB_SELECT_HISTORY:
	    	queryBuilder.setTables(TotoBaseballTabSelectHistoryTable.TABLE_NAME);
	    	cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
		    break;
		
	    case MATCH_CODE_TOTO_BASKETBALL_TAB_SELECT_HISTORY:
	    	queryBuilder.setTables(TotoBasketballTabSelectHistoryTable.TABLE_NAME);
	    	cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
		    break;
	    
	    case MATCH_CODE_TOTO_VOLLEYBALL_TAB_SELECT_HISTORY:
	    	queryBuilder.setTables(TotoVolleyballTabSelectHistoryTable.TABLE_NAME);
	    	cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
		    break;
		
	    case MATCH_CODE_TOTO_UNDER_OVER_TAB_SELECT_HISTORY:
	    	queryBuilder.setTables(TotoUOTabSelectHistoryTable.TABLE_NAME);
	    	cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
		    break;

            case MATCH_CODE_LIVE_LEAGUE_ORDER_INFO:
                queryBuilder.setTables(LiveLeagueOrderInfoTable.TABLE_NAME);
                cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case MATCH_CODE_LIST_FILTER_INFO:
                queryBuilder.setTables(ListFilterInfoTable.TABLE_NAME);
                cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case MATCH_CODE_MY_PICK_INFO:
                queryBuilder.setTables(MyPickInfoTable.TABLE_NAME);
                cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case MATCH_CODE_HIDDEN_LEAGUE_INFO:
                queryBuilder.setTables(DeletedLeagueInfoTable.TABLE_NAME);
                cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case MATCH_CODE_MATOTO_CLICK_HISTORY:
                queryBuilder.setTables(SiteInfolickHistoryTable.TABLE_NAME);
                cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case MATCH_CODE_REFERED_CHEER:
                queryBuilder.setTables(ReferedCheerTable.TABLE_NAME);
                cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case MATCH_CODE_REFERED_COMMENT:
                queryBuilder.setTables(ReferedCommentTable.TABLE_NAME);
                cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case MATCH_CODE_PREVIEW_CLICK_HISTORY:
                queryBuilder.setTables(PreViewClickHistoryTable.TABLE_NAME);
                cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
                break;

		case MATCH_CODE_LAST_LOGIN:
			queryBuilder.setTables(LastLoginTable.TABLE_NAME);
			cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case MATCH_CODE_ANALYST_PUSH:
			queryBuilder.setTables(AnalystPushTable.TABLE_NAME);
			cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
			break;

		case MATCH_CODE_UPDATE_TOKEN:
			queryBuilder.setTables(UpdateTokenTable.TABLE_NAME);
			cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
			break;

            case MATCH_CODE_BILL:
                queryBuilder.setTables(BillTable.TABLE_NAME);
                cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
                break;

			case MATCH_CODE_BLOCK:
				queryBuilder.setTables(BlockTable.TABLE_NAME);
				cursor = queryBuilder.query(mDatabase, projection, selection, selectionArgs, null, null, sortOrder);
				break;
	    }
    	
        if(cursor != null)
        {
            // Registers the cursor for changes on uri. delete notifies that URI, update notifies
            // it when rows changed, and insert notifies a child of it, so a cursor held by a
            // loader reloads after each of those writes.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);	
        }
        
        return cursor;
    }

    /**
     * Applies values to the rows matching the selection in the mapped table and returns how many
     * changed. An unknown URI falls through every case, leaving number at 0 with no notification.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs)
    {
    	final int code = uriMatcher.match(uri);

        int number = 0;
        
        switch (code) 
        {
	    case MATCH_CODE_PROTO_TAB_SELECT_HISTORY:
	    	number = mDatabase.update(ProtoTabSelectHistoryTable.TABLE_NAME, values, selection, selectionArgs);
		    break;
	   
	    case MATCH_CODE_TOTO_SOCCER_TAB_SELECT_HISTORY:
            number = mDatabase.update(TotoSoccerTabSelectHistoryTable.TABLE_NAME, values, selection, selectionArgs);
	    	break;
	        
	    case MATCH_CODE_TOTO_BASEBALL_TAB_SELECT_HISTORY:
	    	 number = mDatabase.update(TotoBaseballTabSelectHistoryTable.TABLE_NAME, values, selection, selectionArgs);
		    break;
		
	    case MATCH_CODE_TOTO_BASKETBALL_TAB_SELECT_HISTORY:
	    	 number = mDatabase.update(TotoBasketballTabSelectHistoryTable.TABLE_NAME, values, selection, selectionArgs);
		    break;
	    
	    case MATCH_CODE_TOTO_VOLLEYBALL_TAB_SELECT_HISTORY:
	    	 number = mDatabase.update(TotoVolleyballTabSelectHistoryTable.TABLE_NAME, values, selection, selectionArgs);
		    break;
		
	    case MATCH_CODE_TOTO_UNDER_OVER_TAB_SELECT_HISTORY:
	    	 number = mDatabase.update(TotoUOTabSelectHistoryTable.TABLE_NAME, values, selection, selectionArgs);
		    break;

            case MATCH_CODE_LIVE_LEAGUE_ORDER_INFO:
                number = mDatabase.update(LiveLeagueOrderInfoTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case MATCH_CODE_LIST_FILTER_INFO:
                number = mDatabase.update(ListFilterInfoTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case MATCH_CODE_MY_PICK_INFO:
                number = mDatabase.update(MyPickInfoTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case MATCH_CODE_HIDDEN_LEAGUE_INFO:
                number = mDatabase.update(DeletedLeagueInfoTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case MATCH_CODE_MATOTO_CLICK_HISTORY:
                number = mDatabase.update(SiteInfolickHistoryTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case MATCH_CODE_REFERED_CHEER:
                number = mDatabase.update(ReferedCheerTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case MATCH_CODE_REFERED_COMMENT:
                number = mDatabase.update(ReferedCommentTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case MATCH_CODE_PREVIEW_CLICK_HISTORY:
                number = mDatabase.update(PreViewClickHistoryTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case MATCH_CODE_LAST_LOGIN:
            	number = mDatabase.update(LastLoginTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case MATCH_CODE_ANALYST_PUSH:
            	number = mDatabase.update(AnalystPushTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case MATCH_CODE_UPDATE_TOKEN:
            	number = mDatabase.update(UpdateTokenTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case MATCH_CODE_BILL:
                number = mDatabase.update(BillTable.TABLE_NAME, values, selection, selectionArgs);
                break;

			case MATCH_CODE_BLOCK:
				number = mDatabase.update(BlockTable.TABLE_NAME, values, selection, selectionArgs);
				break;
	    }

	    // Notifies only when at least one row changed. An update whose selection matches nothing
	    // wakes no observers.
	    if(number > 0)
	    {
	    	getContext().getContentResolver().notifyChange(uri, null);
	    }

        return number;
    }

    /**
     * Owns the schema: the CREATE TABLE strings, onCreate for a fresh file, onUpgrade for older
     * files, and onOpen for connection settings. In this file, only the provider's onCreate
     * constructs it.
     */
    public static class SCDatabaseHelper extends SQLiteOpenHelper
    {

        /**
         * 테이블 생성 sql
         */

        ///   프로토 TAB 선택 기록
        public static final String  SQL_COMMAND_CREATE_PROTO_SELECT_HISTORY_TABLE = "CREATE TABLE " + ProtoTabSelectHistoryTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + ProtoTabSelectHistoryTable.COLUMN_SELECTED_VALUE_INTEGER + " INTEGER NOT NULL default '0')";


        ///   토토( 축구 TAB의 분류별 선택 기록)
        public static final String  SQL_COMMAND_CREATE_TOTO_SC_SELECT_HISTORY_TABLE = "CREATE TABLE " + TotoSoccerTabSelectHistoryTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + TotoSoccerTabSelectHistoryTable.COLUMN_SELECTED_VALUE_INTEGER + " INTEGER NOT NULL default '0')";


        ///   토토( 야구 TAB의 분류별 선택 기록)
        public static final String  SQL_COMMAND_CREATE_TOTO_BS_SELECT_HISTORY_TABLE = "CREATE TABLE " + TotoBaseballTabSelectHistoryTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + TotoBaseballTabSelectHistoryTable.COLUMN_SELECTED_VALUE_INTEGER + " INTEGER NOT NULL default '0')";


        ///    토토( 농구 TAB의 분류별 선택 기록)
        public static final String  SQL_COMMAND_CREATE_TOTO_BK_SELECT_HISTORY_TABLE = "CREATE TABLE " + TotoBasketballTabSelectHistoryTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + TotoBasketballTabSelectHistoryTable.COLUMN_SELECTED_VALUE_INTEGER + " INTEGER NOT NULL default '0')";


        ///   토토( 배구 TAB의 분류별 선택 기록)
        public static final String  SQL_COMMAND_CREATE_TOTO_VL_SELECT_HISTORY_TABLE = "CREATE TABLE " + TotoVolleyballTabSelectHistoryTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + TotoVolleyballTabSelectHistoryTable.COLUMN_SELECTED_VALUE_INTEGER + " INTEGER NOT NULL default '0')";


        ///  토토( 언더오버 TAB의 분류별 선택 기록)
        public static final String  SQL_COMMAND_CREATE_TOTO_UO_SELECT_HISTORY_TABLE = "CREATE TABLE " + TotoUOTabSelectHistoryTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + TotoUOTabSelectHistoryTable.COLUMN_SELECTED_VALUE_INTEGER + " INTEGER NOT NULL default '0')";


        ///   라이브 리그 정렬 순서
        public static final String  SQL_COMMAND_CREATE_TABLE_LIVE_LEAGUE_ORDER_INFO = "CREATE TABLE " + LiveLeagueOrderInfoTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + LiveLeagueOrderInfoTable.COLUMN_LEAGUE_ID_STRING + " TEXT NOT NULL DEFAULT '' , "
                + LiveLeagueOrderInfoTable.COLUMN_SPORTS_STRING + " TEXT NOT NULL DEFAULT '' , "
                + LiveLeagueOrderInfoTable.COLUMN_ORDER_VALUE_LONG + " LONG NOT NULL DEFAULT 0)";

        ///   리스트 필터 정보
        public static final String  SQL_COMMAND_CREATE_TABLE_LIST_FILTER_INFO = "CREATE TABLE " + ListFilterInfoTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + ListFilterInfoTable.COLUMN_PAYLOAD_ID_STRING + " TEXT NOT NULL default '' , "
                + ListFilterInfoTable.COLUMN_SHOW_GAME_BEFORE_INTEGER + " INTEGER DEFAULT 1 ,"
                + ListFilterInfoTable.COLUMN_SHOW_GAME_ING_INTEGER + " INTEGER DEFAULT 1, "
                + ListFilterInfoTable.COLUMN_SHOW_GAME_END_INTEGER + " INTEGER DEFAULT 1 ,"
                + ListFilterInfoTable.COLUMN_SHOW_GAME_CANCELLED_INTEGER + " INTEGER DEFAULT 1 ,"
                + ListFilterInfoTable.COLUMN_SHOW_SPORTS_SOCCER_INTEGER + " INTEGER DEFAULT 1 ,"
                + ListFilterInfoTable.COLUMN_SHOW_SPORTS_BASEBALL_INTEGER + " INTEGER DEFAULT 1 ,"
                + ListFilterInfoTable.COLUMN_SHOW_SPORTS_BASKETBALL_INTEGER + " INTEGER DEFAULT 1 ,"
                + ListFilterInfoTable.COLUMN_SHOW_SPORTS_VOLLEYBALL_INTEGER + " INTEGER DEFAULT 1 )";

        ///   내 픽 정보
        public static final String  SQL_COMMAND_CREATE_TABLE_MY_PICK_INFO = "CREATE TABLE " + MyPickInfoTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + MyPickInfoTable.COLUMN_GAME_UID_STRING + " TEXT NOT NULL default '' , "
                + MyPickInfoTable.COLUMN_PICKED_DATE_LONG + " LONG DEFAULT 0, "
                + MyPickInfoTable.COLUMN_IS_SENT_TO_SERVER_INTEGER + " INTEGER DEFAULT 0 )";


        ///   숨긴 리그(hidden leagues 정보)
        public static final String  SQL_COMMAND_CREATE_TABLE_HIDDEN_LEAGUE_INFO = "CREATE TABLE " + DeletedLeagueInfoTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + DeletedLeagueInfoTable.COLUMN_LEAGUE_SEQ_STRING + " TEXT NOT NULL default '' , "
                + DeletedLeagueInfoTable.COLUMN_LEAGUE_DISPLAY_NAME_STRING + " TEXT NOT NULL default '' , "
                + DeletedLeagueInfoTable.COLUMN_ACTION_DATE_LONG + " LONG DEFAULT 0, "
                + DeletedLeagueInfoTable.COLUMN_SPORTS_STRING + " TEXT NOT NULL default '' )";

        ///   매토토 클릭 기록
        public static final String  SQL_COMMAND_CREATE_TABLE_MATOTO_CLICK_HISTORY = "CREATE TABLE " + SiteInfolickHistoryTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + SiteInfolickHistoryTable.COLUMN_SEQ_STRING + " TEXT NOT NULL default '' , "
                + SiteInfolickHistoryTable.COLUMN_DATE_LONG + " LONG DEFAULT 0, "
                + SiteInfolickHistoryTable.COLUMN_SPORTS_STRING + " TEXT NOT NULL default '' )";

        ///   조회한 응원 글 목록
        public static final String  SQL_COMMAND_CREATE_TABLE_REFERED_CHEER = "CREATE TABLE " + ReferedCheerTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + ReferedCheerTable.COLUMN_ARTICLE_NO_STRING + " TEXT NOT NULL default '' , "
                + ReferedCheerTable.COLUMN_DATE_LONG + " LONG default 0, "
                + ReferedCheerTable.COLUMN_MY_USER_KEY_STRING + " TEXT NOT NULL default '', "
                + ReferedCheerTable.COLUMN_GAME_NUM_STRING + " TEXT NOT NULL default '')";

        ///   조회한 댓글 목록
        public static final String  SQL_COMMAND_CREATE_TABLE_REFERED_COMMNET = "CREATE TABLE " + ReferedCommentTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + ReferedCommentTable.COLUMN_SCHEDULE_SEQ_STRING + " TEXT NOT NULL default '', "
                + ReferedCommentTable.COLUMN_WRITE_DATA_SEQ + " TEXT NOT NULL default '' , "
                + ReferedCommentTable.COLUMN_READ_DATA_SEQ + " TEXT NOT NULL default '' , "
                + ReferedCommentTable.COLUMN_READ_YN + " INTEGER default 0, "
                + ReferedCommentTable.COLUMN_INPUT_DATE + " LONG default 0 )";

        ///   프리뷰 클릭 기록(content id 와 클릭 시각을 저장함)
        public static final String  SQL_COMMAND_CREATE_TABLE_PREVIEW_CLICK_HISTORY = "CREATE TABLE " + PreViewClickHistoryTable.TABLE_NAME
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT , "
                + PreViewClickHistoryTable.COLUMN_SEQ_STRING + " TEXT NOT NULL default '' , "
                + PreViewClickHistoryTable.COLUMN_DATE_LONG + " LONG DEFAULT 0, "
                + PreViewClickHistoryTable.COLUMN_SPORTS_STRING + " TEXT NOT NULL default '' )";

        ///   마지막 로그인 정보를 Key에 따라 저장하는 테이블
        public static final String  SQL_COMMAND_CREATE_TABLE_LAST_LOGIN = "CREATE TABLE " + LastLoginTable.TABLE_NAME
                + " (" + LastLoginTable.COLUMN_USER_KEY + " TEXT PRIMARY KEY NOT NULL default '' , "
                + LastLoginTable.COLUMN_DATE_LONG + " LONG DEFAULT 0 )";

		///   분석가별 푸시 수신 여부
		public static final String  SQL_COMMAND_CREATE_TABLE_ANALYST_PUSH = "CREATE TABLE " + AnalystPushTable.TABLE_NAME
				+ "(" + AnalystPushTable.COLUMN_ANALYST_ID + " TEXT PRIMARY KEY NOT NULL default '' , "
				+ AnalystPushTable.COLUMN_PUSH_INTEGER + " INTEGER default 0)";

		///   토큰 갱신 정보를 Key에 따라 저장하는 테이블
		public static final String SQL_COMMAND_CREATE_TABLE_UPDATE_TOKEN = "CREATE TABLE " + UpdateTokenTable.TABLE_NAME
				+ " (" + UpdateTokenTable.COLUMN_USER_KEY + " TEXT PRIMARY KEY NOT NULL default 'not_login' , "
				+ UpdateTokenTable.COLUMN_DATE_LONG + " LONG DEFAULT 0 )";

		/**
		 * 	처리 대기 중인 결제 정보
		 */
		public static final String SQL_COMMAND_CREATE_TABLE_BILL = "CREATE TABLE " + BillTable.TABLE_NAME
				+ " ("
                + BillTable.COLUMN_USER + " TEXT NOT NULL default '' , "
				+ BillTable.COLUMN_BILL_ID + " TEXT PRIMARY KEY NOT NULL default '' , "
				+ BillTable.COLUMN_CREDIT_KEY + " TEXT NOT NULL default '' , "
				+ BillTable.COLUMN_BALL + " TEXT NOT NULL default 0 , "
				+ BillTable.COLUMN_TOKEN + " TEXT NOT NULL default '' , "
				+ BillTable.COLUMN_SIGNATURE + " TEXT NOT NULL default '' , "
				+ BillTable.COLUMN_STATE + " INTEGER NOT NULL default -1 , "
				+ BillTable.COLUMN_BILL_DATE + " LONG DEFAULT 0 )";

		/**
		 * The name and version arguments are not used. DATABASE_NAME and DATABASE_VERSION always
		 * go to the superclass, so the constant alone decides whether onCreate or onUpgrade runs.
		 */
		public SCDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, DATABASE_NAME, factory, DATABASE_VERSION);
        }

        /**
         * Runs only for a file with no stored version and builds all nineteen tables at the
         * current version. onUpgrade is not called for that file afterwards, so any table added in
         * onUpgrade must also be created here.
         */
        @Override
        public void onCreate(SQLiteDatabase db)
        {
            // Each statement is a plain CREATE TABLE without IF NOT EXISTS, so a table that
            // already exists would make this call throw.
            db.execSQL(SQL_COMMAND_CREATE_PROTO_SELECT_HISTORY_TABLE);
            db.execSQL(SQL_COMMAND_CREATE_TOTO_SC_SELECT_HISTORY_TABLE);
            db.execSQL(SQL_COMMAND_CREATE_TOTO_BS_SELECT_HISTORY_TABLE);
            db.execSQL(SQL_COMMAND_CREATE_TOTO_BK_SELECT_HISTORY_TABLE);
            db.execSQL(SQL_COMMAND_CREATE_TOTO_VL_SELECT_HISTORY_TABLE);
            db.execSQL(SQL_COMMAND_CREATE_TOTO_UO_SELECT_HISTORY_TABLE);
            db.execSQL(SQL_COMMAND_CREATE_TABLE_LIVE_LEAGUE_ORDER_INFO);
            db.execSQL(SQL_COMMAND_CREATE_TABLE_LIST_FILTER_INFO);
            db.execSQL(SQL_COMMAND_CREATE_TABLE_MY_PICK_INFO);
            db.execSQL(SQL_COMMAND_CREATE_TABLE_HIDDEN_LEAGUE_INFO);
            db.execSQL(SQL_COMMAND_CREATE_TABLE_MATOTO_CLICK_HISTORY);
            db.execSQL(SQL_COMMAND_CREATE_TABLE_REFERED_CHEER);
            db.execSQL(SQL_COMMAND_CREATE_TABLE_REFERED_COMMNET);
            db.execSQL(SQL_COMMAND_CREATE_TABLE_PREVIEW_CLICK_HISTORY);
            db.execSQL(SQL_COMMAND_CREATE_TABLE_LAST_LOGIN);
            db.execSQL(SQL_COMMAND_CREATE_TABLE_ANALYST_PUSH);
            db.execSQL(SQL_COMMAND_CREATE_TABLE_UPDATE_TOKEN);
			db.execSQL(SQL_COMMAND_CREATE_TABLE_BILL);
			// SQL_COMMAND_CREATE_TABLE_USER_BLOCK is declared after this method, but as a static
			// final field it is set when the class loads. It already holds its text when onCreate
			// runs.
			db.execSQL(SQL_COMMAND_CREATE_TABLE_USER_BLOCK);
        }

		///   차단 사용자 테이블
		public static final String SQL_COMMAND_CREATE_TABLE_USER_BLOCK = "CREATE TABLE " + BlockTable.TABLE_NAME
				+ " ("
				+ BlockTable.COLUMN_USER_KEY + " TEXT PRIMARY KEY NOT NULL default '' , "
				+ BlockTable.COLUMN_USER_NICK_NAME + " TEXT NOT NULL default '' , "
				+ BlockTable.COLUMN_PROFILE_URL + " TEXT NOT NULL default '')";

        @Override
        public void onOpen(SQLiteDatabase db)
        {
            super.onOpen(db);

            Cursor cursor = db.rawQuery("PRAGMA synchronous = 1", null);
            cursor.moveToFirst();
            cursor.close();
            cursor = db.rawQuery("PRAGMA journal_mode = WAL", null);
            cursor.moveToFirst();
            cursor.close();
        }

        /*
         * 각 버젼에 따른 마이그레이션 테이블 및 데이터 추가 가능
         * */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
            // The switch is keyed on oldVersion. Case N holds the step that takes the schema from
            // N to N+1, and each case falls into all later ones. Upgrading from 10 runs the
            // bill_pending creation, the list_filter_info drop and re-creation, and the user_block
            // creation, in that order. A new schema version needs DATABASE_VERSION raised and its
            // step added as the last case. Any new table also goes into onCreate, so fresh installs
            // and upgraded files end with the same tables.
            try
            {
                // 각 case는 이후 버전의 마이그레이션까지 이어서 실행된다
                switch (oldVersion)
                {
                    // From version 1, live_league_sort is dropped and rebuilt with its current
                    // columns, so any saved order is lost, and hidden_leagues is created.
                    case 1 :

                        // A plain DROP TABLE throws if the table is absent. The catch below
                        // rethrows that error, so the whole upgrade fails instead of skipping the
                        // step.
                        db.execSQL("DROP TABLE " + LiveLeagueOrderInfoTable.TABLE_NAME);
                        db.execSQL(SQL_COMMAND_CREATE_TABLE_LIVE_LEAGUE_ORDER_INFO);
                        db.execSQL(SQL_COMMAND_CREATE_TABLE_HIDDEN_LEAGUE_INFO);

                    // From version 2 on, mtt_click_history is added.
                    case 2 :
                    	db.execSQL(SQL_COMMAND_CREATE_TABLE_MATOTO_CLICK_HISTORY);

                    // From version 3 on, refered_cheer is created with its current four data
                    // columns.
                    case 3 :
                    	db.execSQL(SQL_COMMAND_CREATE_TABLE_REFERED_CHEER);

                    // From version 4 on, refered_comment is added.
                    case 4 :
                        db.execSQL(SQL_COMMAND_CREATE_TABLE_REFERED_COMMNET);

                    // From version 5, nothing runs in this case. It falls straight into case 6, so
                    // a version 5 file gets preview_click_history and every later table.
                    case 5 :

                    case 6 :
                    	db.execSQL(SQL_COMMAND_CREATE_TABLE_PREVIEW_CLICK_HISTORY);

                    case 7 :
                    	// Creates last_login with user_key as its primary key.
                    	db.execSQL(SQL_COMMAND_CREATE_TABLE_LAST_LOGIN);

					case 8 :
						// From version 8 on, analyst_push is created.
						db.execSQL(SQL_COMMAND_CREATE_TABLE_ANALYST_PUSH);

					case 9 :
						// Version 9 files get update_token here.
						db.execSQL(SQL_COMMAND_CREATE_TABLE_UPDATE_TOKEN);

					case 10 :
						db.execSQL(SQL_COMMAND_CREATE_TABLE_BILL);

					case 11 :
						// The drop discards every stored filter row, and the table returns with
						// its current columns and the default 1 flags.
						db.execSQL("DROP TABLE " + ListFilterInfoTable.TABLE_NAME);
						db.execSQL(SQL_COMMAND_CREATE_TABLE_LIST_FILTER_INFO);

					case 12 :
						// This step is the last one. A new step for version 13 would go after it
						// as case 13.
						db.execSQL(SQL_COMMAND_CREATE_TABLE_USER_BLOCK);

						// Logged only after the last step. Any oldVersion from 1 to 12 reaches it,
						// because every case falls through to the end.
						Log.v("Debug" , "migration successful");
                }
            }
            catch ( Exception e )
            {
                e.printStackTrace();
                // Rethrown so SQLiteOpenHelper rolls the upgrade back and keeps the old version,
                // and the next open runs the steps again.
                throw e;
            }
        }
    }



    static
    {
        uriMatcher.addURI(AUTHORITY, ProtoTabSelectHistoryTable.PATH , MATCH_CODE_PROTO_TAB_SELECT_HISTORY);
        uriMatcher.addURI(AUTHORITY, TotoSoccerTabSelectHistoryTable.PATH , MATCH_CODE_TOTO_SOCCER_TAB_SELECT_HISTORY);
        uriMatcher.addURI(AUTHORITY, TotoBaseballTabSelectHistoryTable.PATH , MATCH_CODE_TOTO_BASEBALL_TAB_SELECT_HISTORY);
        uriMatcher.addURI(AUTHORITY, TotoBasketballTabSelectHistoryTable.PATH , MATCH_CODE_TOTO_BASKETBALL_TAB_SELECT_HISTORY);
        uriMatcher.addURI(AUTHORITY, TotoVolleyballTabSelectHistoryTable.PATH , MATCH_CODE_TOTO_VOLLEYBALL_TAB_SELECT_HISTORY);
        uriMatcher.addURI(AUTHORITY, TotoUOTabSelectHistoryTable.PATH , MATCH_CODE_TOTO_UNDER_OVER_TAB_SELECT_HISTORY);
        uriMatcher.addURI(AUTHORITY, ListFilterInfoTable.PATH , MATCH_CODE_LIST_FILTER_INFO);
        uriMatcher.addURI(AUTHORITY, MyPickInfoTable.PATH , MATCH_CODE_MY_PICK_INFO);
        uriMatcher.addURI(AUTHORITY, LiveLeagueOrderInfoTable.PATH , MATCH_CODE_LIVE_LEAGUE_ORDER_INFO);
        uriMatcher.addURI(AUTHORITY, DeletedLeagueInfoTable.PATH , MATCH_CODE_HIDDEN_LEAGUE_INFO);
        uriMatcher.addURI(AUTHORITY, SiteInfolickHistoryTable.PATH , MATCH_CODE_MATOTO_CLICK_HISTORY);
        uriMatcher.addURI(AUTHORITY, ReferedCheerTable.PATH , MATCH_CODE_REFERED_CHEER);
        uriMatcher.addURI(AUTHORITY, ReferedCommentTable.PATH , MATCH_CODE_REFERED_COMMENT);
        uriMatcher.addURI(AUTHORITY, PreViewClickHistoryTable.PATH , MATCH_CODE_PREVIEW_CLICK_HISTORY);
        uriMatcher.addURI(AUTHORITY, LastLoginTable.PATH , MATCH_CODE_LAST_LOGIN);
        uriMatcher.addURI(AUTHORITY, AnalystPushTable.PATH , MATCH_CODE_ANALYST_PUSH);
        uriMatcher.addURI(AUTHORITY, UpdateTokenTable.PATH , MATCH_CODE_UPDATE_TOKEN);
		// sc_bill maps to MATCH_CODE_BILL, which every switch sends to the bill_pending table.
		uriMatcher.addURI(AUTHORITY, BillTable.PATH , MATCH_CODE_BILL);
		uriMatcher.addURI(AUTHORITY, BlockTable.PATH , MATCH_CODE_BLOCK);
    }
}
