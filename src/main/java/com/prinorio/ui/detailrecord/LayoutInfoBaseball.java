/*
 * Inflates the baseball info row into this layout and fills its team, name and info text views
 * from an ItemBaseballInfo. Each constructor runs init before setItem can be called.
 */
package com.prinorio.ui.detailrecord;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorio.R;
import com.prinorio.ui.detailrecord.item.ItemBaseballInfo;

public class LayoutInfoBaseball extends ConstraintLayout {

    public static final String TAG = LayoutInfoBaseball.class.getSimpleName();

    /**
     * Holds the root returned by inflating with attachToRoot set to true, which is this layout;
     * setItem looks up its children through it.
     */
    View mView;

    public LayoutInfoBaseball(Context context) {
        super(context);
        init(context);
    }

    public LayoutInfoBaseball(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LayoutInfoBaseball(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * A NullPointerException raised while inflating is logged under TAG rather than thrown.
     */
    public void init(Context context){
        try{
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mView = layoutInflater.inflate(R.layout.item_baseball_info, this, true);
        }catch (NullPointerException e){
            Log.d(TAG, "NullPointerException - " + e);
        }
    }

    /**
     * Copies the three strings from the item into their text views by id, with no formatting and
     * no fallback for empty values.
     */
    public void setItem(ItemBaseballInfo item){
        TextView tvTeam = mView.findViewById(R.id.mTvTeam);
        TextView tvName = mView.findViewById(R.id.mTvName);
        TextView tvInfo = mView.findViewById(R.id.mTvInfo);

        tvTeam.setText(item.getmTeam());
        tvName.setText(item.getmName());
        tvInfo.setText(item.getmInfo());
    }

}
