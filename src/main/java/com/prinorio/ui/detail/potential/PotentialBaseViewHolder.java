/*
 * Base for holders that draw comparison bars and ring charts. It sizes bar views against a length
 * taken from the screen width, caps scores at 100 and looks up a per-sport maximum score.
 * addAnimator queues bar animators, and StartAnimator plays them together once. Each showPieChart
 * call queues that chart's ChartAnimator, and startPieChartAnimator plays the queued charts once.
 * isStop is shared by both paths: after StartAnimator runs, neither addAnimator nor showPieChart
 * queues anything, so charts must be shown before the bars start if they are to animate.
 */
package com.prinorio.ui.detail.potential;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.prinorio.custom.adapter.viewholder.BaseViewHolder;
import com.prinorio.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Collection;

public abstract class PotentialBaseViewHolder extends BaseViewHolder {
    private int mDp;
    private final String PIVOT_X = "pivotX";
    private final float FLOAT_ZERO = 0.0f;
    private final float FLOAT_ONE = 1.0f;
    private final float FLOAT_M_ONE = -1.0f;
    private final int ANIMATION_DURATION = 1000;

    /**
     * Per-sport maximum scores returned by getMaxScore; SCORE_BASE_MAX is the fallback for any
     * unmatched sports code.
     */
    private final float SCORE_BASE_MAX = 100f;
    private final float SCORE_SOCCER_MAX = 5f;
    private final float SCORE_BASEBALL_MAX = 10f;
    private final float SCORE_BASKETBALL_MAX = 100f;
    private final float SCORE_BASKETBALL_NBA_MAX = 120f;
    private final float SCORE_BASKETBALL_WKBL_MAX = 80f;
    private final float SCORE_ICE_HOCKEY_MAX = 4f;
    private final float SCORE_FOOTBALL_MAX = 50f;
    private final float SCORE_V_MAX = 25f;
    /**
     * StartAnimator plays mAniList without clearing it, while startPieChartAnimator empties
     * mPieAniList after playing it.
     */
    protected Collection<Animator> mAniList = new ArrayList<>();
    protected Collection<ChartAnimator> mPieAniList = new ArrayList<>();
    /**
     * One-shot flags: StartAnimator sets isStop and startPieChartAnimator sets isPieStop, so each
     * kind of animation runs at most once unless its flag is cleared again.
     */
    protected boolean isStop = false;
    protected boolean isPieStop = false;

    public PotentialBaseViewHolder(View view) {
        super(view);
        getDP(view);
    }

    /**
     * Width in dp is widthPixels divided by density, truncated. For example, 1080 px at density
     * 3.0 gives 360 dp, and mDp = 360 * 3 / 10 = 108 with integer division.
     */
    private void getDP(View view) {
        // full graph length: 30% of the screen width in dp
        int dp = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels / view.getContext().getResources().getDisplayMetrics().density);
        mDp = dp * 3 / 10;
    }

    public void StartAnimator(Collection<Animator> animatorSet) {
        // An empty collection returns without setting isStop, so a later call with queued
        // animators can still start them.
        if (isStop() || animatorSet.isEmpty()) return;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorSet);
        set.setDuration(ANIMATION_DURATION);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
        setStop(true);
    }

    /**
     * Blue scales from 0 to 1 and red from 0 to -1, with pivotX driven to 0 on both. Both grow
     * from their left edge, and the negative scale mirrors red so it extends leftward, away from
     * blue.
     */
    public void addAnimator(View viewRed, View viewBlue) {
        if (isStop()) return;

        ObjectAnimator objectAnimatorBlue = ObjectAnimator.ofFloat(viewBlue, View.SCALE_X, FLOAT_ZERO, FLOAT_ONE);
        ObjectAnimator objectAnimatorBluePx = ObjectAnimator.ofFloat(viewBlue, PIVOT_X, FLOAT_ZERO);
        ObjectAnimator objectAnimatorRed = ObjectAnimator.ofFloat(viewRed, View.SCALE_X, FLOAT_ZERO, FLOAT_M_ONE);
        ObjectAnimator objectAnimatorRedPx = ObjectAnimator.ofFloat(viewRed, PIVOT_X, FLOAT_ZERO);

        mAniList.add(objectAnimatorBlue);
        mAniList.add(objectAnimatorBluePx);
        mAniList.add(objectAnimatorRed);
        mAniList.add(objectAnimatorRedPx);
    }

    /**
     * Example: "bk" with league "45" gives 120, with "48" gives 80, and with any other league
     * gives 100. A null sportsCode throws in the string switch, and a null leagueCode throws only
     * for "bk".
     */
    public float getMaxScore(String sportsCode, String leagueCode) {
        float score;
        switch (sportsCode) {
            case "sc":
                score = SCORE_SOCCER_MAX;
                break;
            case "bs":
                score = SCORE_BASEBALL_MAX;
                break;
            case "bk":
                if (leagueCode.equals("45")) {
                    score = SCORE_BASKETBALL_NBA_MAX;
                } else if (leagueCode.equals("48")) {
                    score = SCORE_BASKETBALL_WKBL_MAX;
                } else {
                    score = SCORE_BASKETBALL_MAX;
                }
                break;
            case "hk":
                score = SCORE_ICE_HOCKEY_MAX;
                break;
            case "ft":
                score = SCORE_FOOTBALL_MAX;
                break;
            case "vl":
                score = SCORE_V_MAX;
                break;
            default:
                score = SCORE_BASE_MAX;
                break;
        }
        return score;
    }

    public boolean isStop() {
        return isStop;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    /**
     * Width is mDp scaled by the score as a percent plus 3, then passed through
     * ScreenUtils.getDynamicPixels. For example, mDp 108 and score 50 give 57, and score 0 still
     * gives 3, so an empty bar keeps a stub. The view must already have layout params, because
     * they are changed in place.
     */
    public void setGraph(View view, float score) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) ScreenUtils.Companion.getDynamicPixels(view.getContext(), mDp * score / 100f + 3f);
        view.setLayoutParams(params);
    }

    /**
     * Clamps a score for setGraph. Above 100 it shows the overflow image and returns 100, so a
     * bar's length before conversion is at most mDp + 3; otherwise it hides the image and returns
     * the score unchanged.
     */
    public float setMaxImg(float score, ImageView imgMax) {
        if (score > 100f) {
            imgMax.setVisibility(View.VISIBLE);
            return 100f;
        } else {
            imgMax.setVisibility(View.GONE);
            return score;
        }
    }


    /**
     * Draws two slices, value and 100 - value, so value should lie in 0..100 to keep both slices
     * non-negative. A null value throws on unboxing. The centre text is the rounded value in the
     * slice colour, for example 66.6 gives "67%".
     */
    public void showPieChart(PieChart pieChart, Float value, Integer color) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(value, 0));
        entries.add(new PieEntry(100 - value, 1));

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(color);
        colors.add(Color.parseColor("#d9d9d9"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(3);



        pieChart.setExtraOffsets(0, 0, 0, 0);
        pieChart.setMinOffset(0);
        pieChart.setBackgroundColor(Color.rgb(255, 255, 255));
        pieChart.setRotationAngle(270);
        pieChart.setRotationEnabled(false);
        pieChart.setTouchEnabled(false);
        pieChart.setUsePercentValues(true);
        pieChart.setHoleRadius(58);
        pieChart.setHoleColor(Color.TRANSPARENT);
        pieChart.setCenterTextColor(color);

        pieChart.setCenterTextSize(13);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterText(Math.round(value) + "%");
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD);

        // The centre text size is 13, dropped to 9 when the display density is below 2.0.
        WindowManager wm = (WindowManager) pieChart.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        pieChart.setCenterTextSize(13);
        display.getMetrics(metrics);
        if (metrics.density < 2.0) {
            pieChart.setCenterTextSize(9);
        }

        pieChart.setTransparentCircleRadius(50);

        pieChart.setDescription("");
        pieChart.setNoDataText("");
        pieChart.highlightValues(null);
        pieChart.setData(new PieData(dataSet));

        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        // A chart shown after StartAnimator is not queued, so startPieChartAnimator never animates
        // it.
        if (!isStop()) {
            mPieAniList.add(pieChart.getAnimator());
        }
    }


    /**
     * Animates every queued chart over 800 ms with ease-in, then clears the queue and sets
     * isPieStop so later calls do nothing.
     */
    public void startPieChartAnimator() {
        if (isPieStop) return;
        for (ChartAnimator chartAnimator : mPieAniList) {
            chartAnimator.animateY(800, Easing.EasingOption.EaseInQuad);
        }
        mPieAniList.clear();
        isPieStop = true;
    }

    /**
     * Same ring setup as the single-value overload, but the caller supplies the slices, colours
     * and centre text. Colours are applied to entries by position, and the centre text is black.
     */
    public void showPieChart(PieChart pieChart,
                             ArrayList<PieEntry> entries,
                             ArrayList<Integer> colors,
                             String centerText) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(3);

        pieChart.setExtraOffsets(0, 0, 0, 0);
        pieChart.setMinOffset(0);
        pieChart.setBackgroundColor(Color.rgb(255, 255, 255));
        pieChart.setRotationAngle(270);
        pieChart.setRotationEnabled(false);
        pieChart.setTouchEnabled(false);
        pieChart.setUsePercentValues(true);
        pieChart.setHoleRadius(58);
        pieChart.setHoleColor(Color.TRANSPARENT);
        pieChart.setCenterTextColor(Color.BLACK);

        pieChart.setCenterTextSize(13);
        pieChart.setDrawCenterText(true);
        pieChart.setCenterText(centerText);
        pieChart.setCenterTextTypeface(Typeface.DEFAULT_BOLD);

        WindowManager wm = (WindowManager) pieChart.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        pieChart.setCenterTextSize(13);
        display.getMetrics(metrics);
        if (metrics.density < 2.0) {
            pieChart.setCenterTextSize(9);
        }

        pieChart.setTransparentCircleRadius(50);

        pieChart.setDescription("");
        pieChart.setNoDataText("");
        pieChart.highlightValues(null);
        pieChart.setData(new PieData(dataSet));

        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        if (!isStop()) {
            mPieAniList.add(pieChart.getAnimator());
        }
    }


    /**
     * Left empty so that subclasses bind their own data.
     */
    @Override
    public void bind(Object object, int position) {

    }
}
