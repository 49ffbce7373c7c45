/*
 * Static helpers that read and write the analyst_push table through the app's ContentResolver, and
 * every call uses SCProvider.AnalystPushTable.CONTENT_URI. Each row pairs an analyst_id with an
 * integer push flag. The read methods turn query cursors into lists or booleans, and the write
 * methods build ContentValues with the two private getContentValues overloads. No state is kept
 * between calls. insertAnalyst adds a row, while updatePush only changes rows that already match
 * analyst_id, so searchAnalyst can tell a caller which of the two fits an id. A null Context makes
 * each method return an empty list, false or -1, or do nothing.
 */
package com.prinorio.custom.handler;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.prinorio.provider.SCProvider;

import java.util.ArrayList;

public class AnalystPushDataHandler {
    /**
     * Log tag built from the class's simple name; insertAnalyst uses it.
     */
    public static final String TAG = AnalystPushDataHandler.class.getSimpleName();
    /**
     * analyst_push 테이블 전체 리스트 가져오기
     * @return analyst_id가 담긴 arryList 리턴
     */
    public static ArrayList<String> searchAllAnalyst(Context context) {
        // A null Context yields a fresh empty list rather than null, so callers can iterate the
        // result without a null check.
        if(context == null) return new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();

        // Only analyst_id is projected and there is no selection, so every row adds one id;
        // sortOrder is null, so the order is whatever the provider returns.
        Cursor cursor = resolver.query(SCProvider.AnalystPushTable.CONTENT_URI
                                                , new String[]{"analyst_id"}
                                                , null
                                                , null
                                                , null);

        ArrayList<String> dataList = new ArrayList<>();
        if(cursor != null) {
            // Both branches close the cursor; a null cursor or zero rows leaves dataList empty.
            if(cursor.getCount() > 0) {
                // The column index is looked up once, before the loop, rather than on every row.
                int index = cursor.getColumnIndex("analyst_id");
                while(cursor.moveToNext()) {
                    dataList.add(cursor.getString(index));
                }
                cursor.close();
            } else {
                cursor.close();
            }
        }

        return dataList;
    }

    public static ArrayList<String> searchOnPush(Context context) {
        // Same as searchAllAnalyst but filtered to rows whose push column equals 1, for example
        // ids inserted or updated with push 1.
        if(context == null) return new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = resolver.query(SCProvider.AnalystPushTable.CONTENT_URI
                                                , new String[]{"analyst_id"}
                                                , "push = ?"
                                                , new String[]{"1"}
                                                , null);

        ArrayList<String> dataList = new ArrayList<>();
        if(cursor != null) {
            if(cursor.getCount() > 0) {
                int index = cursor.getColumnIndex("analyst_id");
                while(cursor.moveToNext()) {
                    dataList.add(cursor.getString(index));
                }
                cursor.close();
            } else {
                cursor.close();
            }
        }

        return dataList;
    }

    /**
     * 해당 analyst_id가 테이블에 존재하는지 체크.
     * @param analystId 검색하고자 하는 analyst_id
     * @return analyst_id 존재 여부 리턴
     */
    public static boolean searchAnalyst(Context context, String analystId) {
        if(context == null) return false;
        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = resolver.query(SCProvider.AnalystPushTable.CONTENT_URI
                , new String[] { "push" }
                , "analyst_id = ?"
                , new String[]{analystId}
                , null);

        // Only the row count matters here; the projected push value is never read, so any row with
        // this analystId gives true.
        if(cursor != null) {
            if(cursor.getCount() > 0) {
                cursor.close();
                return true;
            } else {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * 해당 analyst의 푸시 동의 여부
     */
    public static boolean getPush(Context context, String analystId) {
        boolean isPush = false;
        // A null Context, a null cursor or a missing analyst all give false, so false cannot tell
        // a push value other than 1 from no row at all.
        if(context == null) return isPush;
        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = resolver.query(SCProvider.AnalystPushTable.CONTENT_URI
                , new String[]{"push"}
                , "analyst_id = ?"
                , new String[]{analystId}
                , null);

        if(cursor != null) {
            if(cursor.getCount() > 0) {
                int index = cursor.getColumnIndex("push");
                // Only the first matching row is read; push 1 gives true and any other value, such
                // as 0, leaves isPush false.
                cursor.moveToFirst();

                if(1 == cursor.getInt(index)) {
                    isPush = true;
                }
                cursor.close();
            } else {
                cursor.close();
            }
        }


        return isPush;
    }

    public static void insertAnalyst(Context context, String analystId, int push) {
        if(context == null) return;
        ContentResolver resolver = context.getContentResolver();

        // insert returns the new row's Uri or null. Calling toString on null throws
        // NullPointerException, which the catch turns into a fail log line; the method returns
        // nothing either way.
        Uri result = resolver.insert(SCProvider.AnalystPushTable.CONTENT_URI, getContentValues(analystId, push));
        try {
            Log.d(TAG, "insertAnalyst - " + result.toString());
        } catch (NullPointerException e) {
            Log.d(TAG, "insertAnalyst - fail");
        }
    }

    public static int updatePush(Context context, String analystId, int push) {
        // Returns -1 for a null Context, otherwise the count of changed rows; 0 means no row had
        // this analystId, and no row is inserted in that case.
        if(context == null) return -1;
        ContentResolver resolver = context.getContentResolver();

        // The one-argument getContentValues writes only push, so analyst_id is left unchanged.
        return resolver.update(SCProvider.AnalystPushTable.CONTENT_URI
                , getContentValues(push)
                , "analyst_id = ?"
                , new String[]{analystId});
    }

    public static int deleteAnalyst(Context context, String analystId) {
        // Returns -1 for a null Context, otherwise the deleted row count, e.g. 1 for one matching
        // row and 0 when none match.
        if(context == null) return -1;
        ContentResolver resolver = context.getContentResolver();
        return resolver.delete(SCProvider.AnalystPushTable.CONTENT_URI, "analyst_id = ?", new String[]{analystId});
    }

    private static ContentValues getContentValues(String aId, int push){
        // Full row for insertAnalyst: both analyst_id and push.
        ContentValues values = new ContentValues();
        values.put("analyst_id", aId);
        values.put("push", push);
        return values;
    }

    private static ContentValues getContentValues(int push){
        // Partial values for updatePush; only the push column is touched.
        ContentValues values = new ContentValues();
        values.put("push", push);
        return values;
    }
}
