/*
 * An activity that shows a month grid and returns the tapped day to its caller. onCreate copies
 * the current calendar from CalendarUtil, moves it to day 1, and hands it to a CalendarAdapter
 * that draws the GridView. The prev and next arrows shift that shared Calendar by a year or a
 * month, then push it back into the adapter and redraw the grid and the year and month labels.
 * Tapping a day inside the adapter's start and end range puts a yyyy-MM-dd string into the result
 * under "resultSetting" and finishes with RESULT_OK. Tapping the close button or the backdrop
 * finishes with no result set.
 */
package com.prinorio.custom.calendar;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.util.CalendarUtil;
import com.prinorio.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarSelector extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "CalendarSelector";

    private GridView calendarGV;
    private ImageView yearPrev, yearNext, monthPrev, montnNext, selfClose;
    private TextView currentYear, currentMonth;
    private LinearLayout rootView;

    private String localLanguage;
    /**
     * The month being shown. It stays on day 1, so adding months or years never has to clamp the
     * day.
     */
    private Calendar cal;
    private CalendarAdapter mCalendarAdapter;

    @Override
    public void onClick(View v) {
        // break only leaves the switch. After a close, the adapter refresh and label update below
        // still run on the finishing activity.
        switch (v.getId()) {
            case R.id.root_view:
            case R.id.calendar_close:
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;

            case R.id.year_prev:
                // Because cal is on day 1, a shift always lands on day 1 of the target month. For
                // example, one month forward from the 1st of January gives the 1st of February.
                cal.add(Calendar.YEAR, -1);
                break;

            case R.id.year_next:
                cal.add(Calendar.YEAR, 1);
                break;

            case R.id.month_prev:
                cal.add(Calendar.MONTH, -1);
                break;

            case R.id.month_next:
                cal.add(Calendar.MONTH, 1);
                break;
        }

        // The adapter receives the same Calendar instance, so later changes to cal reach it once
        // the grid is notified again.
        mCalendarAdapter.setmSavedCal(cal);
        mCalendarAdapter.notifyDataSetChanged();

        // Korean users see the year with a 년 suffix and a two-digit month with 월. Everyone else
        // sees the plain year number and the short English month name.
        if (CommonUtils.isKorea(localLanguage)) {
            currentYear.setText(new SimpleDateFormat("yyyy년", Locale.KOREA).format(cal.getTime()));
            currentMonth.setText(new SimpleDateFormat("MM월", Locale.KOREA).format(cal.getTime()));
        } else {
            currentYear.setText(String.valueOf(cal.get(Calendar.YEAR)));
            currentMonth.setText(new SimpleDateFormat("MMM", Locale.US).format(cal.getTime()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.calendar_selector);

        // Only API level 26 leaves the orientation unspecified; every other version is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Log.i(TAG, "SCREEN_ORIENTATION_UNSPECIFIED");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            Log.i(TAG, "SCREEN_ORIENTATION_PORTRAIT");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        rootView = findViewById(R.id.root_view);
        rootView.setOnClickListener(this);

        calendarGV = findViewById(R.id.gridView);

        yearPrev = findViewById(R.id.year_prev);
        yearNext = findViewById(R.id.year_next);
        monthPrev = findViewById(R.id.month_prev);
        montnNext = findViewById(R.id.month_next);
        selfClose = findViewById(R.id.calendar_close);

        currentYear = findViewById(R.id.current_year);
        currentMonth = findViewById(R.id.current_month);

        yearPrev.setOnClickListener(this);
        yearNext.setOnClickListener(this);
        monthPrev.setOnClickListener(this);
        montnNext.setOnClickListener(this);
        selfClose.setOnClickListener(this);

        // init must run before getCurCal. Calendar.clone gives a separate copy, so the navigation
        // below does not change CalendarUtil's calendar.
        CalendarUtil.init();
        cal = (Calendar) CalendarUtil.getCurCal().clone();
        cal.set(Calendar.DATE, 1);
        localLanguage = ScoreApp.getPreference().getLocalLanguage();

        // The constructor already receives cal, and it is set again and refreshed here before the
        // first draw.
        mCalendarAdapter = new CalendarAdapter(this, cal);
        calendarGV.setAdapter(mCalendarAdapter);
        mCalendarAdapter.setmSavedCal(cal);
        mCalendarAdapter.notifyDataSetChanged();

        // Returning true for ACTION_MOVE consumes drags so the grid does not scroll. Other actions
        // return false, so taps still reach the item click listener.
        calendarGV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });

        calendarGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both bounds are inclusive; a tap at a position below getmStartPos or above
                // getmEndPos does nothing.
                if (position < mCalendarAdapter.getmStartPos() ||
                        position > mCalendarAdapter.getmEndPos()) {
                    return;
                }

                Intent insertIntent = new Intent();
                // Highlights the tapped cell just before the activity closes.
                view.setBackgroundResource(R.drawable.bg_day_select);
                // The year and month come from cal and the day from the grid position, padded to
                // two digits. Day 7 becomes "07" and day 15 stays "15".
                insertIntent.putExtra("resultSetting",
                        new SimpleDateFormat("yyyy-MM", Locale.KOREAN).format(cal.getTime()) +
                                "-" +
                                ((mCalendarAdapter.getDayFromPosition(position) < 10) ?
                                ("0" + String.valueOf(mCalendarAdapter.getDayFromPosition(position))) :
                                String.valueOf(mCalendarAdapter.getDayFromPosition(position))));
                // The result is set before finish, so the caller receives RESULT_OK along with the
                // intent.
                setResult(RESULT_OK, insertIntent);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Sets the same labels as onClick, so the header matches the starting month before any
        // arrow is pressed.
        if (CommonUtils.isKorea(localLanguage)) {
            currentYear.setText(new SimpleDateFormat("yyyy년", Locale.KOREA).format(cal.getTime()));
            currentMonth.setText(new SimpleDateFormat("MM월", Locale.KOREA).format(cal.getTime()));
        } else {
            currentYear.setText(String.valueOf(cal.get(Calendar.YEAR)));
            currentMonth.setText(new SimpleDateFormat("MMM", Locale.US).format(cal.getTime()));
        }
    }
}
