/*
 * setmSavedCal derives two cell bounds from a Calendar. getItem turns a cell into a day number, or
 * null outside the bounds, and getView writes that number into a reused or new centered TextView.
 */
package com.prinorio.custom.calendar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Day cells of one month for CalendarSelector's grid: six weeks from Sunday, the days of the month
 * at positions mStartPos..mEndPos and blank cells around them.
 */
public class CalendarAdapter extends BaseAdapter {
    /**
     * Six weeks of seven days. The offset is at most 6 and a month has at most 31 days, so mEndPos
     * is at most 36.
     */
    private static final int CELL_COUNT = 42;

    private final Context mContext;
    private Calendar mSavedCal;
    private int mStartPos;
    private int mEndPos;

    public CalendarAdapter(Context context, Calendar cal) {
        mContext = context;
        setmSavedCal(cal);
    }

    public void setmSavedCal(Calendar cal) {
        mSavedCal = cal;
        // Works on a clone, so the caller's calendar keeps its own date while the first of the
        // month is examined.
        Calendar first = (Calendar) cal.clone();
        first.set(Calendar.DATE, 1);
        // Example: if the 1st is a Wednesday, DAY_OF_WEEK is 4 and SUNDAY is 1, so day 1 sits in
        // cell 3; in a 30-day month mEndPos is 3 + 30 - 1 = 32.
        mStartPos = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        mEndPos = mStartPos + first.getActualMaximum(Calendar.DATE) - 1;
    }

    public int getmStartPos() {
        return mStartPos;
    }

    public int getmEndPos() {
        return mEndPos;
    }

    public int getDayFromPosition(int position) {
        // Following that example, cell 3 gives day 1. Cells outside the month give 0, negative
        // numbers or numbers past the month's end, so check them with getItem.
        return position - mStartPos + 1;
    }

    @Override
    public int getCount() {
        return CELL_COUNT;
    }

    @Override
    public Object getItem(int position) {
        return position < mStartPos || position > mEndPos ? null : getDayFromPosition(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused only when it is a TextView.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        cell.setGravity(Gravity.CENTER);
        Object day = getItem(position);
        cell.setText(day == null ? "" : String.valueOf(day));
        return cell;
    }
}
