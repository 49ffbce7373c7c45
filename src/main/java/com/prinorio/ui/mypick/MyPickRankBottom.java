/*
 * Shows one ranked user's pick summary as a fragment. newInstance packs the rank, nickname,
 * profile and nation image sources, win rate and points into arguments, and onCreate unpacks them
 * into fields. onViewCreated then binds the texts, loads the images through GlideUtil and draws
 * the points as a single bar. The chart has no visible axes, grid, legend or labels, and its scale
 * makes the bar length show the points relative to maxPoint.
 */
package com.prinorio.ui.mypick;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.prinorio.R;
import com.prinorio.util.GlideUtil;

import java.util.ArrayList;

public class MyPickRankBottom extends Fragment {
    /**
     * Bar colours for a newly built data set; onViewCreated adds the single colour before the
     * chart is filled.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    private HorizontalBarChart mChart;
    private ImageView nation;
    private ImageView profile;
    private TextView nickName;
    private TextView point;
    private TextView rank;
    private String mNation;
    private String mNickName;
    private String mProfile;
    private String mRank;
    private String mWinRate;
    private TextView winRate;
    private float mMaxPoint;
    private double mPoint;

    /**
     * maxPoint comes in as a long but is stored with putFloat, matching the float that onCreate
     * reads back for the axis maximum.
     */
    public static MyPickRankBottom newInstance(String rank, String nick, String profile, String nation, String winRate, double point, long maxPoint) {
        MyPickRankBottom fragment = new MyPickRankBottom();
        Bundle args = new Bundle();
        args.putString("rank", rank);
        args.putString("nick", nick);
        args.putString("profile", profile);
        args.putString("nation", nation);
        args.putString("win_rate", winRate);
        args.putDouble("rank_point", point);
        args.putFloat("max_point", maxPoint);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Fixes the left axis to the range 0 to maxPoint with no top or bottom spacing, so the bar
     * spans value divided by maxPoint of the width: a value of 30 with a maxPoint of 120 fills a
     * quarter. The axes, their lines, grids and labels, and the legend are all hidden before the
     * data is set.
     */
    private void setChartData(HorizontalBarChart mChart, float value, float maxPoint) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.TOP_INSIDE);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinValue(0);
        leftAxis.setDrawLabels(false);
        leftAxis.setAxisMaxValue(maxPoint);
        leftAxis.setEnabled(false);
        leftAxis.setSpaceBottom(0);
        leftAxis.setSpaceTop(0);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinValue(0);
        rightAxis.setDrawLabels(false);
        rightAxis.setEnabled(false);
        rightAxis.setSpaceBottom(0);
        rightAxis.setSpaceTop(0);

        mChart.getLegend().setEnabled(false);

        setData(mChart, value);
    }

    private void setData(HorizontalBarChart mChart, float value) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        yVals1.add(new BarEntry(0, value));

        // When the chart already holds a data set, only its values are replaced and both the data
        // and the chart are notified; otherwise a new set is built with the stored colours. Either
        // way the chart holds one entry at x 0.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            set1.setDrawValues(false);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yVals1, "");
            set1.setDrawValues(false);
            set1.setColors(colors);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(.9f);
            mChart.setData(data);
        }

        // Runs after the data is in place, so the 300 ms grow-in animation and the redraw show the
        // new value.
        mChart.animateY(300);
        mChart.invalidate();
        mChart.setFitBars(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the strings stay null and both numbers stay 0.
        if (getArguments() != null) {
            mRank = getArguments().getString("rank");
            mNickName = getArguments().getString("nick");
            mProfile = getArguments().getString("profile");
            mNation = getArguments().getString("nation");
            mWinRate = getArguments().getString("win_rate");
            mPoint = getArguments().getDouble("rank_point", 0);
            mMaxPoint = getArguments().getFloat("max_point", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_pick_rank_bottom, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rank = view.findViewById(R.id.rank);
        profile = view.findViewById(R.id.profile);
        nation = view.findViewById(R.id.nation);
        nickName = view.findViewById(R.id.nick_name);
        winRate = view.findViewById(R.id.win_rate);
        point = view.findViewById(R.id.point);

        mChart = view.findViewById(R.id.my_chart);
        // Empty no-data text keeps the view blank until setData runs. Zero offsets let the bar
        // reach the view's edges, and touch is off so the bar can't be panned or zoomed.
        mChart.setNoDataText("");
        mChart.setDrawBarShadow(true);
        mChart.setDrawValueAboveBar(false);
        mChart.setTouchEnabled(false);

        mChart.setDescription("");
        mChart.setExtraOffsets(0, 0, 0, 0);
        mChart.setViewPortOffsets(0, 0, 0, 0);
        mChart.setMaxVisibleValueCount(1);
        mChart.setDrawGridBackground(false);
        colors.add(Color.rgb(50, 114, 155));

        rank.setText(mRank);
        nickName.setText(mNickName);
        winRate.setText(mWinRate);
        // Concatenating the double keeps its decimal form: 1234.5 shows as 1234.5p and 100 as
        // 100.0p.
        point.setText(mPoint+"p");

        GlideUtil.INSTANCE.loadImageCircle(profile,mProfile, R.drawable.icn_no_profile);
        GlideUtil.INSTANCE.loadImage(nation, mNation);

        // The cast truncates the points before the float bar value is made, so 87.9 draws as 87
        // while the label still reads 87.9p. This call must follow colors.add above so that a new
        // data set gets its colour.
        setChartData(mChart, (int)mPoint, mMaxPoint);
    }
}
