/*
 * Compound view that inflates a vote layout and shows a percentage label, an animated
 * CircleFillView fill, an optional dividend rate and a win, draw or lose caption. init reads three
 * starting values from XML attributes, inflates the layout and caches its child views. It then
 * passes the values through the same public setters that callers use later, so the children must
 * be found before any setter runs. setPercent keeps one ValueAnimator field so that a new
 * percentage cancels a running animation.
 */
package com.prinorio.ui.detail.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorio.R;
import com.prinorio.base.ScoreApp;

public class VoteView extends ConstraintLayout {
    private static final String TAG = "VoteView";
    /**
     * Distinct codes 1000, 1010 and 1100, read by setVoteState and by the setState attribute,
     * whose default is STATE_WIN.
     */
    public static final int STATE_WIN = 1000;
    public static final int STATE_DRAW = STATE_WIN + 10;
    public static final int STATE_LOSE = STATE_WIN + 100;

    private TextView mPercent;
    private ImageView mSelector;
    private CircleFillView mVotePercent;
    private TextView mVoteDivRate;
    private TextView mVoteState;
    /**
     * Animator from the latest setPercent call, kept so a later call can cancel it.
     */
    private ValueAnimator mAnim;

    public VoteView(Context context) {
        super(context);
        init(null);
    }

    public VoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.VoteView);

        View v;

        try {
            float percent = ta.getFloat(R.styleable.VoteView_setPercent, 0);
            int state = ta.getInteger(R.styleable.VoteView_setState, STATE_WIN);
            float rate = ta.getFloat(R.styleable.VoteView_setDividendRate, 0);

            LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching, then added once by addView below.
            v = li.inflate(R.layout.vote_layout, this, false);
            mPercent = v.findViewById(R.id.vote_percent);
            mSelector = v.findViewById(R.id.vote_selector);
            mVotePercent = v.findViewById(R.id.vote_img_percent);
            mVoteDivRate = v.findViewById(R.id.vote_dividend_rate);
            mVoteState = v.findViewById(R.id.vote_state);
            addView(v);

            // Runs inside the try so the TypedArray is recycled even if a setter throws.
            setPercent(percent);
            setVoteState(state);
            setDividendRate(rate);

        } finally {
            ta.recycle();
        }
    }

    //Dividend Rate
    public void setDividendRate(float rate) {
        // A zero or negative rate hides the label with INVISIBLE, which keeps its layout space; a
        // positive rate is shown as float text, so 1.5 shows "1.5".
        if (rate <= 0)
            mVoteDivRate.setVisibility(View.INVISIBLE);
        else {
            mVoteDivRate.setVisibility(View.VISIBLE);
            mVoteDivRate.setText(String.valueOf(rate));
        }
    }

    public void setPercent(float percent) {
        // The label shows the float as given, so 42.7 becomes "42.7%", while the fill animates to
        // the truncated int 42.
        mPercent.setText(String.valueOf(percent));
        mPercent.append("%");

        // Cancelled first so an older animation cannot keep writing values after the new target is
        // set.
        if (mAnim != null)
            mAnim.cancel();
        if (percent <= 0)
            mVotePercent.setValue(0);
        else {
            // Animates from 0 to the target over 1000 ms; CircleFillView.setValue clamps values
            // above 100.
            ValueAnimator vAnim = ValueAnimator.ofInt(0, (int) percent);
            vAnim.setDuration(1000);

            vAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // On each frame the current int goes to the fill view, which rebuilds its path
                    // and redraws.
                    getVotePercent(VoteView.this).setValue((Integer) animation.getAnimatedValue());
                }
            });

            mAnim = vAnim;
            vAnim.start();
        }
    }


    public static CircleFillView getVotePercent(VoteView vv) {
        return vv.mVotePercent;
    }

    public void select() {
        setSelected(true);
        // Selecting also recolours the fill; unselect leaves that colour as it is.
        mVotePercent.setFillColor(Color.parseColor("#115180"));
        mSelector.setSelected(true);
    }

    public void unselect() {
        setSelected(false);
        mSelector.setSelected(false);
    }


    public void setVoteState(int state) {
        String stateStr;
        // Unknown codes clear the caption and log an error; the strings are read through the
        // application context.
        switch (state) {
            case STATE_WIN:
                stateStr = ScoreApp.applicationContext().getResources().getString(R.string.win);
                break;
            case STATE_LOSE:
                stateStr = ScoreApp.applicationContext().getResources().getString(R.string.lose);
                break;
            case STATE_DRAW:
                stateStr = ScoreApp.applicationContext().getResources().getString(R.string.draw);
                break;
            default:
                stateStr = "";
                Log.e(TAG, "invali value Error");
                break;
        }

        mVoteState.setText(stateStr);
    }
}
