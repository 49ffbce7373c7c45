/*
 * Backs a selection list of descending numbers and marks the row that matches the chosen value. In
 * year mode rows count down from LastYear, and in round mode they count down from length. Callers
 * set the fields through the setters. getView reads the fields on every call, so a change shows on
 * the next redraw. getCount returns length in both modes, so length also limits how many years are
 * listed.
 */
package com.prinorio.ui.etc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinorio.R;

public class GameSelectorAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext = null;
    private String gameNumber;
    /**
     * Row count for both modes; in round mode it is also the number shown at position 0.
     */
    private int length;
    /**
     * Round whose row gets the marker in round mode, matched against length - position.
     */
    private int round;
    /**
     * When true, the matching round row is drawn without its marker.
     */
    private boolean isRefresh;
    private int year;
    /**
     * Year shown at position 0; row n shows LastYear - n.
     */
    private int LastYear;
    private boolean isYear;

    public GameSelectorAdapter(Context context, int length, boolean isYear) {
        this.mContext = context;
        this.length = length;
        this.isYear = isYear;
        mInflater = LayoutInflater.from(mContext);
    }

    public void clearData() {
        // getCount returns 0 until length is set again; no change notification is sent here, so
        // the caller must trigger the redraw.
        this.length = 0;
    }

    @Override
    public int getCount() {
        return length;
    }

    public String getGameNumber() {
        return gameNumber;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getLastYear() {
        return LastYear;
    }

    public int getLength() {
        return length;
    }

    public int getRound() {
        return round;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is kept in the view tag, so the id lookups happen only when a row is first
        // inflated and recycled rows reuse them.
        View v = convertView;
        if (v == null) {
            holder = new ViewHolder();

            v = mInflater.inflate(R.layout.game_selector_item, null);

            holder.gameCheck = (TextView) v.findViewById(R.id.game_check);
            holder.gameNumber = (TextView) v.findViewById(R.id.game_number);
            holder.gameNumberType = (TextView) v.findViewById(R.id.game_number_type);

            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // Every branch sets all three text views, including an empty marker, because a recycled
        // row may still carry text from the row it showed before.
        if (isYear) {
            // Example: with LastYear L and year L - 2, only position 2 shows the marker.
            if (LastYear - position == year) {
                holder.gameCheck.setText("\u221A ");
                holder.gameNumber.setText(String.valueOf(LastYear - position));
                holder.gameNumberType.setText("년");
            } else {
                holder.gameCheck.setText("");
                holder.gameNumber.setText(String.valueOf(LastYear - position));
                holder.gameNumberType.setText("년");
            }
        } else {
            String time = mContext.getResources().getString(R.string.time);
            // Example: length 5 and round 3 list 5, 4, 3, 2, 1 and mark position 2, unless
            // isRefresh is set.
            if (length - position == round) {
                if (isRefresh) {
                    holder.gameCheck.setText("");
                    holder.gameNumber.setText(String.valueOf(length - position));
                    holder.gameNumberType.setText(time);
                } else {
                    holder.gameCheck.setText("\u221A ");
                    holder.gameNumber.setText(String.valueOf(length - position));
                    holder.gameNumberType.setText(time);
                }
            } else {
                holder.gameCheck.setText("");
                holder.gameNumber.setText(String.valueOf(length - position));
                holder.gameNumberType.setText(time);
            }
        }
        return v;
    }

    public class ViewHolder {
        TextView gameCheck;
        TextView gameNumber;
        TextView gameNumberType;
    }

    public int getYear() {
        return year;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setGameNumber(String gameNumber) {
        this.gameNumber = gameNumber;
    }

    public void setLastYear(int lastYear) {
        LastYear = lastYear;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
