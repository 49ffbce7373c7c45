/*
 * Feeds a list of numbered rows, either years counting down from LastYear or rounds counting down
 * from length, and marks the selected one with a check mark. The mode is fixed in the constructor,
 * while the setters choose the selection and the row count, which show up once the list is
 * refreshed. Row views are recycled through ViewHolder tags.
 */
package com.prinorio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class GameSelectorAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	private boolean isYear;
	/**
	 * Row count; in round mode it is also the number shown in the first row.
	 */
	private int length;
	private int LastYear;
	private int year;
	private int round;
	/**
	 * When true, round mode shows no check mark, even on the selected round.
	 */
	private boolean isRefresh = false;

	public GameSelectorAdapter(Context context, int time, boolean isyear) {
		mContext = context;
		length = time;
		isYear = isyear;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return length;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}
	
	/**
	 * A zero length makes getCount report an empty list on the next refresh.
	 */
	public void clearData() {
	    this.length = 0;
	}

	public int getLastYear() {
		return LastYear;
	}

	public void setLastYear(int lastYear) {
		LastYear = lastYear;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getRound() {
		return round;
	}

	public void setRound(int round) {
		this.round = round;
	}
	
	public boolean isRefresh() {
		return isRefresh;
	}

	public void setRefresh(boolean isRefresh) {
		this.isRefresh = isRefresh;
	}
	
	private String gameNumber;

	public String getGameNumber() {
		return gameNumber;
	}

	public void setGameNumber(String gameNumber) {
		this.gameNumber = gameNumber;
	}
	
	/**
	 * Items are just their positions; all row content is derived from the position in getView.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
	    ViewHolder holder;

	    if (convertView == null) {
	        holder = new ViewHolder();
	        convertView = mInflater.inflate(R.layout.game_selector_item, null);
	        holder.gameCheck = (TextView) convertView
	                .findViewById(R.id.game_check);
	        holder.gameNumber = (TextView) convertView
	                .findViewById(R.id.game_number);
	        holder.gameNumberType = (TextView) convertView
	                .findViewById(R.id.game_number_type);
	        convertView.setTag(holder);
	    } else {
	        holder = (ViewHolder) convertView.getTag();
	    }
	    // Year mode labels row p with LastYear - p, so with LastYear L and year L - 2 the check
	    // mark lands on position 2.
	    if (isYear) {
	        if (LastYear - position == year) {
	            holder.gameCheck.setText("√ ");
	            holder.gameNumber.setText(String.valueOf(LastYear
	                    - position));
	            holder.gameNumberType.setText("년");
	        } else {
	            holder.gameCheck.setText("");
	            holder.gameNumber.setText(String.valueOf(LastYear
	                    - position));
	            holder.gameNumberType.setText("년");
	        }
	    } else {
			String timeString = mContext.getResources().getString(R.string.time);
			// Round mode counts down from length: with length 10 and round 7, position 3 shows "7"
			// with the check mark unless isRefresh is set.
			if (length - position == round) {
		        if (isRefresh) {
		            holder.gameCheck.setText("");
		            holder.gameNumber.setText(String.valueOf(length
		                    - position));
		            holder.gameNumberType.setText(timeString);
		        } else {
		            holder.gameCheck.setText("√ ");
		            holder.gameNumber.setText(String.valueOf(length
		                    - position));
		            holder.gameNumberType.setText(timeString);
		        }
		    } else {
		        holder.gameCheck.setText("");
		        holder.gameNumber.setText(String.valueOf(length
		                - position));
		        holder.gameNumberType.setText(timeString);
		    }
	    }
	    return convertView;
	}

	/**
	 * Caches a row's three text views so recycled rows skip findViewById.
	 */
	class ViewHolder {
		TextView gameCheck;
		TextView gameNumber;
		TextView gameNumberType;
	}
}
