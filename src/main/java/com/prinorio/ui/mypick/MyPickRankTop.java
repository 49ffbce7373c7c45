/*
 * Shows one ranking entry as a fragment: rank, nickname, win rate, point text, a circular profile
 * image, a nation image and a single horizontal bar scaled against a maximum. newInstance packs
 * the values into the argument Bundle, and onCreate copies them back into fields. onViewCreated
 * binds the views, configures the chart, fills the texts and images, and then calls setChartData,
 * which hides every axis and the legend before setData draws the bar. Because of this order, the
 * color list must be filled before setData builds the dataset.
 */
package com.prinorio.ui.mypick;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.prinorio.R;
import com.prinorio.util.GlideUtil;

import java.util.ArrayList;

public class MyPickRankTop extends Fragment {
    private String mRank;
    private String mNickName;
    private String mProfile;
    private String mNation;
    private String mWinRate;
    /**
     * Raw point value, shown as text with a "p" suffix and truncated to a whole number for the bar
     * length.
     */
    private double mPoint;
    /**
     * Upper bound of the bar's value axis; stored as float because newInstance converts the long
     * maximum to float.
     */
    private float mMaxPoint;

    private TextView rank;
    private ImageView profile, nation;
    private TextView nickName, winRate, point;
    private HorizontalBarChart mChart;

    /**
     * Bar colors handed to the dataset; onViewCreated adds the single color before the chart data
     * is built.
     */
    private ArrayList<Integer> colors = new ArrayList<>();

    public MyPickRankTop() {
        // Required empty public constructor
    }
    /**
     * Bundle keys here must match the ones read in onCreate; point goes in as a double, while
     * maxPoint is widened from long to float, which loses precision above 16,777,216.
     */
    public static MyPickRankTop newInstance(String rank, String nickName, String profile, String nation, String winRate, double point, long maxPoint) {
        MyPickRankTop fragment = new MyPickRankTop();
        Bundle args = new Bundle();
        args.putString("rank", rank);
        args.putString("nick", nickName);
        args.putString("profile", profile);
        args.putString("nation", nation);
        args.putString("win_rate", winRate);
        args.putDouble("rank_point", point);
        args.putFloat("max_point", maxPoint);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Strips the chart to a bare bar: labels, grid lines and axis lines are turned off, and the
     * left axis runs from 0 to maxPoint so the bar's length is point divided by maxPoint.
     */
    private void setChartData(HorizontalBarChart chart, float point, float maxPoint){
        // Get the X-axis reference
        XAxis x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.TOP_INSIDE);
        x.setDrawAxisLine(false);
        x.setDrawGridLines(false);
        x.setDrawLabels(false);

        // Get the Y-axis reference and update its settings
        YAxis y = chart.getAxisLeft();
        y.setDrawAxisLine(false);
        y.setDrawGridLines(false);
        y.setAxisMinValue(0.0f);
        y.setDrawLabels(false);
        // Example: point 450 with maxPoint 900 fills half the chart width.
        y.setAxisMaxValue(maxPoint); // Set the maximum value for the Y-axis.
        y.setEnabled(false);
        y.setSpaceBottom(0);
        y.setSpaceTop(0);
        // The right axis gets only a minimum; the dataset keeps MPAndroidChart's default left-axis
        // dependency, so the left axis range is the one that sizes the bar.
        YAxis yRight = chart.getAxisRight();
        yRight.setDrawAxisLine(false);
        yRight.setDrawGridLines(false);
        yRight.setAxisMinValue(0.0f);
        yRight.setDrawLabels(false);
        yRight.setEnabled(false);
        yRight.setSpaceBottom(0);
        yRight.setSpaceTop(0);

        // Get the legend reference to remove the legend
        Legend l = chart.getLegend();
        l.setEnabled(false); // Disable the legend to hide it.

        setData(chart, point); // Call the setData method to update the chart data
    }

    /**
     * Draws a single entry at x 0 with value a.
     */
    private void setData(HorizontalBarChart chart, float a) {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        yVals.add(new BarEntry(0, a));

        BarDataSet set;

        // If the chart already holds a dataset, it is updated in place and both data and chart are
        // notified; otherwise a new dataset is built with the color list and a 0.9 bar width.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set.setValues(yVals);
            set.setDrawValues(false);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            set = new BarDataSet(yVals, "");
            // Disable value labels for this dataset
            set.setDrawValues(false);
            set.setColors(colors);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.9f);

            chart.setData(data);

        }
        chart.animateY(300);
        chart.invalidate();
        chart.setFitBars(true);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRank = getArguments().getString("rank");
            mNickName = getArguments().getString("nick");
            mProfile = getArguments().getString("profile");
            mNation = getArguments().getString("nation");
            mWinRate = getArguments().getString("win_rate");
            // A missing key gives 0 for both numbers; with no arguments at all, every field keeps
            // its default (null text and 0 values).
            mPoint = getArguments().getDouble("rank_point", 0);
            mMaxPoint = getArguments().getFloat("max_point", 0.0f);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_pick_rank_top, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rank = view.findViewById(R.id.rank);
        profile = view.findViewById(R.id.profile);
        nation = view.findViewById(R.id.nation);
        nickName = view.findViewById(R.id.nick_name);
        winRate = view.findViewById(R.id.win_rate);
        point = view.findViewById(R.id.point);
        mChart = view.findViewById(R.id.my_chart);

        //chart setter
        mChart.setNoDataText("");

        // The bar shadow draws a background track across the full axis range behind the filled
        // part.
        mChart.setDrawBarShadow(true);

        mChart.setDrawValueAboveBar(false);

        mChart.setTouchEnabled(false);

        mChart.setDescription("");

        mChart.setExtraOffsets(0, 0, 0, 0);
        // Zero offsets let the bar span the chart view edge to edge.
        mChart.setViewPortOffsets(0, 0, 0, 0);

        mChart.setMaxVisibleValueCount(1);

        mChart.setDrawGridBackground(false);

        // Must be added before setChartData below, since setData passes this list to a newly built
        // dataset.
        colors.add(Color.rgb(50, 114, 155));


        rank.setText(mRank);
        nickName.setText(mNickName);
        winRate.setText(mWinRate);
        // String.valueOf on a double always shows a decimal, e.g. 12 becomes "12.0p" and 12.7
        // becomes "12.7p".
        point.setText(String.valueOf(mPoint) + "p");
        GlideUtil.INSTANCE.loadImageCircle(profile, mProfile, R.drawable.icn_no_profile);
        GlideUtil.INSTANCE.loadImage(nation, mNation);
        // The cast truncates toward zero before widening back to float: 12.7 draws as 12.
        setChartData(mChart, (int) mPoint, mMaxPoint);

    }
}
