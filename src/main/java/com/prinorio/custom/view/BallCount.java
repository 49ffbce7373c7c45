/*
 * Shows one baseball count row (strikes, balls or outs) as a letter label and up to three icons,
 * each lit or dimmed. init reads the count type and maximum from XML attributes and inflates the
 * row. Callers hand in a BulletinBoard or Highlight, and its setter copies the balls, strikes and
 * outs strings into a shared BallsCount holder. The icons change only when refreshData is called:
 * it parses the string for the current type and lights that many icons with the type's drawable.
 * Null or parse failures are logged and treated as zero.
 */
package com.prinorio.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinorio.R;
import com.prinorio.model.gamedetail.BulletinBoard;
import com.prinorio.network.respone.detailrecord.Highlight;

public class BallCount extends RelativeLayout {
    /**
     * Which of the three counts refreshData reads; it starts as strike, the same as the XML
     * default.
     */
    private int mCurrentType = 1;
    private ImageView mFirst;
    private ImageView mSecond;
    private ImageView mThird;
    /**
     * Icon limits used by setCountMax: two shows the first two icons, and three shows all three.
     */
    private static final int COUNT_MAX_CNT_TWO = 2;
    private static final int COUNT_MAX_CNT_THREE = 3;
    /**
     * Source selectors for setBallsCount, separate from the COUNT_TYPE values even though both
     * start at 1.
     */
    private static final int TYPE_BULLETINBOARD = 1;
    private static final int TYPE_HIGHLIGHT = 2;
    private TextView mCountType;
    private BulletinBoard mBulletinBoard;
    private Highlight mHighlight;
    private BallsCount mBallsCount;
    private static final int COUNT_TYPE_STRIKE = 1;
    private static final int COUNT_TYPE_BALL = 2;
    private static final int COUNT_TYPE_OUT = 3;
    /**
     * Drawable for an icon that is not lit.
     */
    private int DIM = R.drawable.icn_baseball_m_dim;
    /**
     * Count parsed by setData for the current type; refreshData lights this many icons.
     */
    private int mCurrentCnt;
    /**
     * Drawable for a lit icon, chosen by setCountType to match the letter label.
     */
    private int mCurrentRes;

    public BallCount(Context context) {
        super(context);
        init(null);
    }

    public BallCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BallCount(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Attributes come from the OutCount styleable, and the array is recycled in finally even
        // if inflation throws.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.OutCount);

        try {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Attribute index 0 is the count type, defaulting to strike; index 1 is the maximum,
            // defaulting to two.
            int countType = a.getInteger(0, COUNT_TYPE_STRIKE);
            int countMax = a.getInteger(1, COUNT_MAX_CNT_TWO);
            View view = inflater.inflate(R.layout.item_ball_count, this, false);
            mCountType = (TextView) view.findViewById(R.id.count_type);
            mFirst = (ImageView) view.findViewById(R.id.first_count);
            mSecond = (ImageView) view.findViewById(R.id.second_count);
            mThird = (ImageView) view.findViewById(R.id.third_count);
            addView(view);
            // setCountType resets the maximum for strike, ball and out, so the XML maximum
            // survives only when the type matches none of them. For example, type 2 with max 2
            // still ends with three visible icons.
            setCountMax(countMax);
            setCountType(countType);
        } finally {
            a.recycle();
        }
    }

    /**
     * Picks the string for mCurrentType from the holder and parses it. A null holder, a null
     * string or non-numeric text throws, is logged and gives zero, which refreshData shows as
     * every icon dimmed.
     */
    private void setData() {
        try {
            BallsCount ballsCount = getBallsCount();
            switch (mCurrentType) {
                case COUNT_TYPE_STRIKE:
                    mCurrentCnt = Integer.parseInt(ballsCount.getStrikes());
                    break;
                case COUNT_TYPE_BALL:
                    mCurrentCnt = Integer.parseInt(ballsCount.getBalls());
                    break;
                case COUNT_TYPE_OUT:
                    mCurrentCnt = Integer.parseInt(ballsCount.getOuts());
                    break;
                default:
                    mCurrentCnt = 0;
                    break;
            }
        } catch (Exception  e) {
            e.printStackTrace();
            mCurrentCnt = 0;
        }
    }

    public BallsCount getBallsCount() {
        return mBallsCount;
    }

    public BulletinBoard getBulletinBoard() {
        return mBulletinBoard;
    }

    public Highlight getHighlight() {
        return mHighlight;
    }

    /**
     * Recomputes the count, then lights the first n icons with mCurrentRes and dims the rest, so
     * "2" lights the first two. The third icon may be INVISIBLE when the maximum is two, so
     * lighting it shows nothing.
     */
    public void refreshData() {
        setData();
        switch (mCurrentCnt) {
            case 0:
                mFirst.setImageResource(DIM);
                mSecond.setImageResource(DIM);
                mThird.setImageResource(DIM);
                break;
            case 1:
                mFirst.setImageResource(mCurrentRes);
                mSecond.setImageResource(DIM);
                mThird.setImageResource(DIM);
                break;
            case 2:
                mFirst.setImageResource(mCurrentRes);
                mSecond.setImageResource(mCurrentRes);
                mThird.setImageResource(DIM);
                break;
            case 3:
                mFirst.setImageResource(mCurrentRes);
                mSecond.setImageResource(mCurrentRes);
                mThird.setImageResource(mCurrentRes);
                break;
            // Counts below zero or above three dim every icon rather than being clamped.
            default:
                mFirst.setImageResource(DIM);
                mSecond.setImageResource(DIM);
                mThird.setImageResource(DIM);
                break;
        }
    }

    /**
     * Copies the three count strings from the chosen source into the holder, creating the holder
     * on first use. It does not redraw, so refreshData must follow for the icons to change.
     */
    public void setBallsCount(int type) {
        try {
            if (mBallsCount == null) {
                mBallsCount = new BallsCount();
            }
            // Any type other than TYPE_HIGHLIGHT reads the bulletin board.
            if (TYPE_HIGHLIGHT == type) {
                mBallsCount.setBalls(getHighlight().getBalls());
                mBallsCount.setStrikes(getHighlight().getStrikes());
                mBallsCount.setOuts(getHighlight().getOuts());
            } else {
                mBallsCount.setBalls(getBulletinBoard().bs.balls);
                mBallsCount.setStrikes(getBulletinBoard().bs.strikes);
                mBallsCount.setOuts(getBulletinBoard().bs.outs);
            }
        } catch (Exception  e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the board and copies its counts into the holder without redrawing.
     */
    public void setBulletinBoard(BulletinBoard mBulletinBoard) {
        this.mBulletinBoard = mBulletinBoard;
        setBallsCount(TYPE_BULLETINBOARD);
    }

    /**
     * Any value other than three behaves like two. INVISIBLE keeps the third icon's space in the
     * layout, unlike GONE.
     */
    public void setCountMax(int countMax) {
        switch (countMax) {
            case COUNT_MAX_CNT_TWO:
                mFirst.setVisibility(View.VISIBLE);
                mSecond.setVisibility(View.VISIBLE);
                mThird.setVisibility(View.INVISIBLE);
                break;
            case COUNT_MAX_CNT_THREE:
                mFirst.setVisibility(View.VISIBLE);
                mSecond.setVisibility(View.VISIBLE);
                mThird.setVisibility(View.VISIBLE);
                break;
            default:
                mFirst.setVisibility(View.VISIBLE);
                mSecond.setVisibility(View.VISIBLE);
                mThird.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Sets the label letter, lit drawable, current type and maximum together: strikes and outs use
     * two icons, balls use three. Unknown values leave every field as it was.
     */
    public void setCountType(int countType) {
        switch (countType) {
            case COUNT_TYPE_STRIKE:
                mCountType.setText("S");
                mCurrentRes = R.drawable.icn_baseball_m_s;
                mCurrentType = COUNT_TYPE_STRIKE;
                setCountMax(COUNT_MAX_CNT_TWO);
                break;
            case COUNT_TYPE_BALL:
                mCountType.setText("B");
                mCurrentRes = R.drawable.icn_baseball_m_b;
                mCurrentType = COUNT_TYPE_BALL;
                setCountMax(COUNT_MAX_CNT_THREE);
                break;
            case COUNT_TYPE_OUT:
                mCountType.setText("O");
                mCurrentRes = R.drawable.icn_baseball_m_o;
                mCurrentType = COUNT_TYPE_OUT;
                setCountMax(COUNT_MAX_CNT_TWO);
                break;
        }
    }

    /**
     * Stores the highlight and copies its counts into the holder without redrawing.
     */
    public void setHighlight(Highlight highlight) {
        this.mHighlight = highlight;
        setBallsCount(TYPE_HIGHLIGHT);
    }

    /**
     * Inner, non-static holder of the three counts as strings, which setData parses.
     */
    public class BallsCount {
        public String balls;

        public String outs;

        public String strikes;

        public BallsCount() {

        }

        public String getBalls() {
            return balls;
        }

        public String getOuts() {
            return outs;
        }

        public String getStrikes() {
            return strikes;
        }

        public void setBalls(String balls) {
            this.balls = balls;
        }

        public void setOuts(String outs) {
            this.outs = outs;
        }

        public void setStrikes(String strikes) {
            this.strikes = strikes;
        }
    }
}
