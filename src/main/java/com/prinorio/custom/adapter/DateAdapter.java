/*
 * Shows a horizontal run of dates in a RecyclerView with one highlighted selected date. The
 * adapter keeps the DateInfo list and the selected Date; onBindViewHolder hands both to
 * DateViewHolder.bind. Bind sets the selected and today styling and stores the DateInfo as the
 * row's tag. A tap reads that tag back and reports the date to OnDateClickListener. The adapter
 * does not change the selection on a tap; the caller must call setDateSelected, which rebinds
 * every row to move the highlight.
 */
package com.prinorio.custom.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DateAdapter extends RecyclerView.Adapter {

    private static final String TAG = DateAdapter.class.getSimpleName();

    private Context                 mContext             = null;
    private LayoutInflater          mInflater            = null;
    private ArrayList<DateInfo>     mData                = null;
    private Date                    mSelectedDate        = null;
    private OnDateClickListener     mDateClickListener   = null;
    /**
     * A single animation instance, built once in init and handed to every holder created in
     * onCreateViewHolder.
     */
    private ScaleAnimation          extraAnimation       = null;

    public interface OnDateClickListener {
    	public void onDateClicked(Date date);
    }


	/**
	 * Pairs the Date used for selection, today checks and item IDs with the text shown in the date
	 * field. The date must not be null, since bind calls equals on it and getItemId calls getTime.
	 */
	public static class DateInfo {
		Date   date = null;
        String displayDate = null;

		public DateInfo(Date date, String displayDate) {
			this.date        = date;
            this.displayDate = displayDate;
		}

		public Date getDate() {
			return date;
		}
	}


    public static class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private static final String TAG = DateViewHolder.class.getSimpleName();

    	private TextView            mTvDate             = null;
        private TextView            mTvDayOfWeek        = null;
        private OnDateClickListener mDateClickListener  = null;
        private Animation           mExtraAnimation     = null;

        /**
         * The "E" pattern gives the short day-of-week name in the device's default locale. One
         * formatter is created per holder instance.
         */
        private final SimpleDateFormat mDayOfWeekFormat = new SimpleDateFormat("E", Locale.getDefault());

		public DateViewHolder(View itemView, OnDateClickListener dateClickListener)
        {
    		super(itemView);

    		mDateClickListener = dateClickListener;
            init();
		}


		private void init() {

			mTvDate      = (TextView) itemView.findViewById(R.id.tv_display_date_rv_item_date);
            mTvDayOfWeek = (TextView) itemView.findViewById(R.id.tv_day_of_week_rv_item_date);

    		itemView.setOnClickListener(this);
		}


        /**
         * Both branches of each check set the selected state, the text, the background and the
         * colours. A recycled view therefore carries no styling from the date it showed before.
         */
        public void bind(DateInfo dateInfo, Date selected)
        {
            // Date.equals compares millisecond timestamps, so a selected date with a different
            // time of day does not match. A null selected date matches no row.
            if (dateInfo.date.equals(selected))
            {
                mTvDate.setSelected(true);
                mTvDayOfWeek.setSelected(true);

                // The pulse plays on every bind of the selected row, so any notifyDataSetChanged,
                // including the one in setDateSelected, replays it on the selected row.
                if (mExtraAnimation != null) {
                    mTvDate.startAnimation(mExtraAnimation);
                }
            }
            else
            {
                mTvDate.setSelected(false);
                mTvDayOfWeek.setSelected(false);
            }

            // The today branch overrides the day-of-week text with the "today" string and switches
            // both views to the today selectors. Selected and today styling combine through the
            // selector states.
            if (CommonUtils.isToday(dateInfo.date)) {

                mTvDayOfWeek.setText(R.string.today);

                mTvDate.setBackgroundResource(R.drawable.selector_bg_calendar_item_today);
                mTvDate.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.selector_textcolor_calendar_item_date_of_month_today));
                mTvDayOfWeek.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.selector_textcolor_calendar_item_day_of_week_today));

            } else {
                mTvDayOfWeek.setText(mDayOfWeekFormat.format(dateInfo.date));

                mTvDate.setBackgroundResource(R.drawable.selector_bg_calendar_item);
                mTvDate.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.selector_textcolor_calendar_item_date_of_month_not_today));
                mTvDayOfWeek.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.selector_textcolor_calendar_item_day_of_week_not_today));
            }

            mTvDate.setText(dateInfo.displayDate);

            // The tag is the only link from the clicked view back to its data; onClick depends on
            // it.
            itemView.setTag(dateInfo);
        }


        @Override
        public void onClick(View view)
        {
            // A view tapped before any bind has no tag. In that case the click is only logged and
            // the listener is not called.
            if (view != null && view.getTag() != null && view.getTag() instanceof DateInfo)
            {
                DateInfo dateInfo = (DateInfo) view.getTag();

                if (mDateClickListener != null) {
                    // Only reports the tapped date. The highlight moves only if the listener calls
                    // setDateSelected on the adapter.
                    mDateClickListener.onDateClicked(dateInfo.date);
                }
            }
            else
            {
                Log.e(TAG, "onClick() : nullpointerException");
            }
        }

        public void setExtraAnimation(Animation animation) {
            mExtraAnimation = animation;
        }
    }


	public DateAdapter(Context context, ArrayList<DateInfo> dateInfos, OnDateClickListener dateClickListener)
    {
		mContext           			= context;
		mData					    = dateInfos;
		mDateClickListener 			= dateClickListener;

        init();
	}


	private void init()
    {
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Scales from 1.0 to 1.1 around the view's centre. With a duration of 150 ms, one repeat
        // and REVERSE mode, it grows for 150 ms, then shrinks back for 150 ms, about 300 ms in
        // total. setFillAfter(false) leaves the view at normal size.
        extraAnimation = new ScaleAnimation(
                1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        extraAnimation.setDuration(150);
        extraAnimation.setRepeatMode(Animation.REVERSE);
        extraAnimation.setRepeatCount(1);
        extraAnimation.setFillAfter(false);
	}


    /**
     * Sends a date to the same listener a tap would reach, without touching mSelectedDate. The
     * listener field is used without a null check here.
     */
    public void clickDate(Date date) {
        mDateClickListener.onDateClicked(date);
    }


    /**
     * Returns null when no list is set. An out-of-range position throws from ArrayList.get.
     */
    public DateInfo getDateInfo(int position) {

        DateInfo dateInfo = null;

        if (mData != null) {
            dateInfo = mData.get(position);
        }

        return dateInfo;
    }


	@Override
	public int getItemCount() {

		if (mData == null) return 0;
		
		return mData.size();
	}


    /**
     * Uses the date's epoch milliseconds as the row ID, so two entries with the same timestamp
     * share an ID. Without a list it returns NO_ID.
     */
    @Override
    public long getItemId(int position) {

        long itemId = RecyclerView.NO_ID;

        if (mData == null) return itemId;

        DateInfo dateInfo = mData.get(position);

        itemId = dateInfo.date.getTime();

        return itemId;
    }


	public Date getSelectedDate() {
		return mSelectedDate;
	}


    /**
     * Scans linearly for the entry whose timestamp equals the selection. With a selection equal to
     * the third entry it returns 2. With no match, or no selection, it returns NO_POSITION.
     */
    public int getSelectedPosition() {

        if (mSelectedDate == null) {
            Log.e(TAG, "getSelectedPosition() : nullpointerException");
            return RecyclerView.NO_POSITION;
        }

        long timeInMillis = mSelectedDate.getTime();

        for (int i = 0; i < mData.size(); i++) {
            if (timeInMillis == mData.get(i).date.getTime()) {
                return i;
            }
        }

        return RecyclerView.NO_POSITION;
    }


	@Override
	public int getItemViewType(int position) {
		// Every row uses the same layout, so a single constant view type is enough.
		return 1;
	}


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Skips holders this adapter did not create, leaving them unbound.
        if (holder == null || !(holder instanceof DateViewHolder)) return;

        DateViewHolder dateViewHolder = (DateViewHolder) holder;

        DateInfo dateInfo = mData.get(position);
        dateViewHolder.bind(dateInfo, mSelectedDate);
    }


	@NonNull
    @Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		
		View view = mInflater.inflate(R.layout.rv_item_date, viewGroup, false);

		DateViewHolder dateViewHolder = new DateViewHolder(view, mDateClickListener);
        dateViewHolder.setExtraAnimation(extraAnimation);

		return dateViewHolder;
	}


    /**
     * Calls the base method only; the holder is cast but nothing on it is reset.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

        super.onViewRecycled(holder);

        if (holder == null) return;

        if (holder instanceof DateViewHolder) {
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
        }
    }


	/**
	 * Replaces the list and rebinds all rows. The selected date stays as it was, so if the new
	 * list lacks it no row is highlighted and getSelectedPosition returns NO_POSITION.
	 */
	public void setDateInfos(ArrayList<DateInfo> dateInfos) {
        mData = dateInfos;
		notifyDataSetChanged();
	}


	/**
	 * Ignored while no list is set, so a selection made before setDateInfos is lost. Passing null
	 * clears the highlight.
	 */
	public void setDateSelected(Date date) {

        if (mData == null) {
            Log.e(TAG, "setDateSelected() : nullpointerException");
            return;
        }

		mSelectedDate = date;
		notifyDataSetChanged();
	}


}
