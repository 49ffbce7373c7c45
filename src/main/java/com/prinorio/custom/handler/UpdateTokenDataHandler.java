/*
 * Stores and looks up per-user login timestamps through the ContentResolver at SCProvider's
 * UpdateTokenTable URI. insertInfo adds a row pairing a user key with the current epoch
 * milliseconds, updateTokenTime restamps existing rows for a key, and the three query methods
 * report whether any row matched. The methods are static and share no state. Each checks its
 * Context first and, when it is null, logs an error instead of acting.
 */
package com.prinorio.custom.handler;

import logging.EventLogger;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.prinorio.provider.SCProvider;

public class UpdateTokenDataHandler {
    public static final String TAG = "UpdateTokenDataHandler";

    public static void insertInfo(Context context, String str) {
        // A null Context or an empty key skips the insert and logs an error.
        if (context != null) {
            if (!TextUtils.isEmpty(str)) {
                ContentResolver contentResolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put("user_key", str);
                contentValues.put("login_date", Long.valueOf(System.currentTimeMillis()));
                contentResolver.insert(SCProvider.UpdateTokenTable.CONTENT_URI, contentValues);
                return;
            }
        }
        Log.e(TAG, "insertUserLastLogin() : nullpointerException");
    }

    /**
     * Returns true when some row for key str has a login_date at or before str2. str2 is bound as
     * a string, so it should hold epoch milliseconds like those written here.
     */
    public static boolean isUpdate(Context context, String str, String str2) {
        if (context == null) {
            Log.e(TAG, "isUpdate() : nullpointerException");
            return false;
        }
        Cursor query = context.getContentResolver().query(SCProvider.UpdateTokenTable.CONTENT_URI, new String[]{"user_key"}, "user_key = ? AND login_date <= ?", new String[]{str, str2}, null);
        // A null or empty cursor gives false; the cursor is closed on both non-null paths.
        if (query != null) {
            if (query.getCount() <= 0) {
                query.close();
                return false;
            }
            query.close();
            return true;
        }
        return false;
    }

    /**
     * Dumps every row's key and login date to the debug log and returns whether the table has any
     * row.
     */
    public static boolean searchAllUser(Context context) {
        if (context == null) {
            Log.e(TAG, "searchUser() : nullpointerException");
            return false;
        }
        Cursor query = context.getContentResolver().query(SCProvider.UpdateTokenTable.CONTENT_URI, new String[]{"user_key", "login_date"}, null, null, null);
        if (query != null) {
            if (query.getCount() <= 0) {
                query.close();
                return false;
            }
            while (query.moveToNext()) {
                String str = TAG;
                Log.d(str, "*** position : " + query.getPosition());
                Log.d(str, "COLUMN_USER_KEY : " + query.getString(query.getColumnIndex("user_key")));
                EventLogger.logDebug("COLUMN_DATE_LONG : ", query.getString(query.getColumnIndex("login_date")), str);
            }
            query.close();
            return true;
        }
        return false;
    }

    /**
     * Returns true when any row has exactly key str, whatever its login date; a null cursor counts
     * as no match.
     */
    public static boolean searchUser(Context context, String str) {
        if (context == null) {
            Log.e(TAG, "searchUser() : nullpointerException");
            return false;
        }
        Cursor query = context.getContentResolver().query(SCProvider.UpdateTokenTable.CONTENT_URI, new String[]{"user_key"}, "user_key = ?", new String[]{str}, null);
        if (query != null) {
            if (query.getCount() <= 0) {
                query.close();
                return false;
            }
            query.close();
            return true;
        }
        return false;
    }

    /**
     * Calls update, not insert, so a key with no row stays absent, while matching rows get the
     * current time.
     */
    public static void updateTokenTime(Context context, String str) {
        try {
            if (context != null) {
                if (!TextUtils.isEmpty(str)) {
                    ContentResolver contentResolver = context.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    String[] strArr = new String[1];
                    strArr[0] = "";
                    strArr[0] = str;
                    contentValues.put("login_date", Long.valueOf(System.currentTimeMillis()));
                    contentResolver.update(SCProvider.UpdateTokenTable.CONTENT_URI, contentValues, "user_key = ?", strArr);
                    return;
                }
            }
            Log.e(TAG, "updateLastLogin() : nullpointerException");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
