/*
 * Static helpers over ReferedCommentTable, whose rows tie a schedule_seq to a write_data_seq, a
 * read_data_seq, a read_yn flag and an input_date. The existence checks query by schedule_seq, by
 * read_data_seq or by both, and return true when the cursor has any row. checkRead looks at
 * read_yn on the newest row of a schedule, insertReferedComment adds a row, and updateReadYN
 * clears read_yn for a whole schedule. Nothing is cached, so each call goes straight to the
 * ContentResolver. A null Context makes every method log an error and return false or do nothing.
 */
package com.prinorio.custom.handler;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.prinorio.provider.SCProvider;

import java.util.ArrayList;
import java.util.List;

public class ReferedCommentDataHandler {
    private static final String TAG = ReferedCommentDataHandler.class.getSimpleName();

    /**
     * 응원의 응원 데이터 존재여부 확인
     * @param scheduleSeq
     */
    public static boolean isExisitRefered(Context context, String scheduleSeq){
        if (context == null) {
            Log.e(TAG, "getReferedCheers() : nullpointerException");
            return false;
        }

        ContentResolver resolver = context.getContentResolver();
        // A null projection asks for every column, though only the row count is used; any row with
        // this scheduleSeq gives true.
        Cursor cursor = resolver.query(SCProvider.ReferedCommentTable.CONTENT_URI, null, "schedule_seq = ?", new String[]{scheduleSeq}, null);
        if (cursor != null){
            //데이터 유무에 따른 동작
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        }
        return false;
    }

    /**
     * 응원의 응원 데이터 존재여부 확인
     * @param scheduleSeq
     * @param readDataSeq
     */
    public static boolean searchReadSeq(Context context, String scheduleSeq, String readDataSeq){
        if (context == null) {
            Log.e(TAG, "searchReadSeq() : nullpointerException");
            return false;
        }

        StringBuffer buffer = new StringBuffer();
        // The two conditions are joined with AND, so a row must match both scheduleSeq and
        // readDataSeq.
        buffer.append("schedule_seq = ?")
                .append(" AND ").append("read_data_seq = ?");

        // The order must follow the placeholders: the first ? takes scheduleSeq and the second
        // takes readDataSeq.
        String[] whereParam = {scheduleSeq, readDataSeq};

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(SCProvider.ReferedCommentTable.CONTENT_URI, new String[]{"read_data_seq"}, buffer.toString(), whereParam, null);
        if (cursor != null){
            //데이터 유무에 따른 동작
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        }
        return false;
    }

    /**
     * 응원의 응원 데이터 존재여부 확인
     * @param readDataSeq
     */
    public static boolean searchReadSeq(Context context, String readDataSeq){
        if (context == null) {
            Log.e(TAG, "searchReadSeq() : nullpointerException");
            return false;
        }

        StringBuffer buffer = new StringBuffer();
        // Unlike the three-argument overload, this matches readDataSeq across every schedule.
        buffer.append("read_data_seq = ?");

        String[] whereParam = {readDataSeq};

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(SCProvider.ReferedCommentTable.CONTENT_URI, new String[]{"read_data_seq"}, buffer.toString(), whereParam, null);
        if (cursor != null){
            //데이터 유무에 따른 동작
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        }
        return false;
    }

    /**
     * 가장 최근 응원의 응원 데이터의 읽음 여부 확인
     * @param scheduleSeq
     */
    public static boolean checkRead(Context context, String scheduleSeq) {
        try {
            if (context == null) {
                Log.e(TAG, "searchReadSeq() : nullpointerException");
                return false;
            }

            List<String> readSeqs = new ArrayList<>();

            StringBuffer sb = new StringBuffer();
            sb.append("schedule_seq").append(" = ?");
            ContentResolver resolver = context.getContentResolver();
            // Sorting by input_date DESC puts the newest row first, and only that row is read;
            // e.g. rows with input_date 100 (read_yn 0) and 200 (read_yn 1) give true.
            Cursor c = resolver.query(SCProvider.ReferedCommentTable.CONTENT_URI, new String[]{"read_yn"}, sb.toString(), new String[]{scheduleSeq}, "input_date DESC");
            boolean isRead = false;
            if (c != null){
                // No rows leaves isRead false, the same result as an unread newest row.
                if (c.moveToNext()) {
                    // getColumnIndexOrThrow throws if read_yn is missing, and the outer catch
                    // turns that, like any other exception, into false.
                    isRead = 1 == c.getInt(c.getColumnIndexOrThrow("read_yn"));
                }
                c.close();
            }
            return isRead;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 응원의 응원 데이터 입력
     * @param scheduleSeq
     * @param writeDataSeq
     * @param readDataSeq
     * @param readYN
     * @param inputDate
     */
    public static void insertReferedComment(Context context, String scheduleSeq, String writeDataSeq, String readDataSeq, boolean readYN, long inputDate){
        // isEmpty is called directly, so scheduleSeq and writeDataSeq must be non-null, while
        // readDataSeq is only tested when writeDataSeq is empty. The row is skipped when
        // scheduleSeq is empty or both seqs are empty: ("5", "", "9") is inserted but ("5", "",
        // "") is not.
        if (context == null || scheduleSeq.isEmpty() || (writeDataSeq.isEmpty() && readDataSeq.isEmpty())) {
            Log.e(TAG, "insertReferedCheers() : nullpointerException");
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("schedule_seq", scheduleSeq);
        values.put("write_data_seq", writeDataSeq);
        values.put("read_data_seq", readDataSeq);
        // read_yn is put as a Boolean; checkRead reads it back with getInt and compares it with 1.
        values.put("read_yn", readYN);
        // inputDate is the key that checkRead sorts on to find the newest row.
        values.put("input_date", inputDate);

        // The returned Uri is ignored, so the caller is not told whether the insert worked.
        resolver.insert(SCProvider.ReferedCommentTable.CONTENT_URI, values);
    }

    /**
     * 해당 schedule_seq의 read_yn 모두 false로
     * @param scheduleSeq
     */
    public static void updateReadYN(Context context, String scheduleSeq) {
        try {
            // TextUtils.isEmpty covers both a null and an empty scheduleSeq, unlike the isEmpty
            // checks in insertReferedComment.
            if (context == null || TextUtils.isEmpty(scheduleSeq)) {
                Log.e(TAG, "insertReferedCheers() : nullpointerException");
                return;
            }
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            StringBuffer sb = new StringBuffer();
            sb.append("schedule_seq").append(" = ?");

            // Every row of the schedule gets read_yn false, not just the newest, so checkRead
            // returns false until a newer row with read_yn true is inserted.
            values.put("read_yn", false);
            resolver.update(SCProvider.ReferedCommentTable.CONTENT_URI, values, sb.toString(), new String[]{scheduleSeq});
        } catch (Exception e) {
            // Provider errors are printed and swallowed, so the caller gets no signal.
            e.printStackTrace();
        }
    }
}
