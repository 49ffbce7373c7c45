/*
 * Fills a stat row, inflated into this layout, from an ItemInfo: a title plus a home value and a
 * visit value, with the leading side marked. setItem puts an icon beside the side with the larger
 * number, or beside the smaller one for the titles isReverseData lists. setBasketItem bolds the
 * side with the higher percent instead. Every constructor runs init first, so the child views
 * exist before either setter runs, and both setters clear their marking before setting it, so
 * repeated calls replace it.
 */
package com.prinorio.ui.detailrecord;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorio.R;
import com.prinorio.extension.StringExtKt;
import com.prinorio.ui.detailrecord.item.ItemInfo;
import com.prinorio.util.GlideUtil;

public class LayoutInfo extends ConstraintLayout {

    private static final String TAG = LayoutInfo.class.getSimpleName();

    /**
     * Holds the result of inflating with attachToRoot set to true, which is this layout itself, so
     * every findViewById below searches this view's own children.
     */
    private View mView;

    public LayoutInfo(Context context) {
        super(context);
        init(context);
    }

    public LayoutInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LayoutInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context){
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = layoutInflater.inflate(R.layout.item_info_low, this, true);
    }

    public void setItem(ItemInfo item){
        TextView tvTitle = mView.findViewById(R.id.mTvTitle);
        TextView tvHomeData = mView.findViewById(R.id.mTvHomeData);
        TextView tvVisitData = mView.findViewById(R.id.mTvVisitData);
        ImageView imgHomeEmo = mView.findViewById(R.id.mImgHomeInfo);
        ImageView imgVisitEmo = mView.findViewById(R.id.mImgVisitInfo);

        tvTitle.setText(item.getmTitle());
        // Only the row whose title equals the e_sports_gold string gets a "K" suffix, e.g. home
        // data "12.4" shows as "12.4K". This comparison is case-sensitive, unlike the one in
        // isReverseData.
        if(mView.getContext().getResources().getString(R.string.e_sports_gold).equals(item.getmTitle())) {
            tvHomeData.setText(item.getmHomeData() + "K");
            tvVisitData.setText(item.getmVisitData() + "K");
        }else{
            tvHomeData.setText(item.getmHomeData());
            tvVisitData.setText(item.getmVisitData());
        }

        tvHomeData.bringToFront();
        tvVisitData.bringToFront();

        // Clears both icons first so an icon from an earlier call does not remain; when the two
        // values compare equal, neither icon is set.
        imgVisitEmo.setImageResource(android.R.color.transparent);
        imgHomeEmo.setImageResource(android.R.color.transparent);

        // Both values go through toIntSafe before comparing. For example, with home 3 and visit 1
        // on a normal title, icn_score_b goes beside home; on a reverse title such as fouls,
        // icn_score_r goes beside visit instead.
        if(StringExtKt.toIntSafe(item.getmHomeData()) > StringExtKt.toIntSafe(item.getmVisitData())){
            if(isReverseData(item.getmTitle()))
                GlideUtil.INSTANCE.loadImage(imgVisitEmo, R.drawable.icn_score_r);
            else
                GlideUtil.INSTANCE.loadImage(imgHomeEmo, R.drawable.icn_score_b);
        }else if(StringExtKt.toIntSafe(item.getmHomeData()) < StringExtKt.toIntSafe(item.getmVisitData())){
            if(isReverseData(item.getmTitle()))
                GlideUtil.INSTANCE.loadImage(imgHomeEmo, R.drawable.icn_score_b);
            else
                GlideUtil.INSTANCE.loadImage(imgVisitEmo, R.drawable.icn_score_r);
        }
    }

    /**
     * True when the title matches any of ten string resources, ignoring case; for those titles
     * setItem marks the side with the lower value. Each call reads the strings afresh from the
     * view's context.
     */
    private boolean isReverseData(String title) {

        return ( mView.getContext().getResources().getString(R.string.offsides).equalsIgnoreCase(title)
                || mView.getContext().getResources().getString(R.string.fouls).equalsIgnoreCase(title)
                || mView.getContext().getResources().getString(R.string.season_yellow_cards).equalsIgnoreCase(title)
                || mView.getContext().getResources().getString(R.string.season_red_cards).equalsIgnoreCase(title)
                || mView.getContext().getResources().getString(R.string.basketball_turnovers).equalsIgnoreCase(title)
                || mView.getContext().getResources().getString(R.string.error).equalsIgnoreCase(title)
                || mView.getContext().getResources().getString(R.string.gidp).equalsIgnoreCase(title)
                || mView.getContext().getResources().getString(R.string.err).equalsIgnoreCase(title)
                || mView.getContext().getResources().getString(R.string.strikeouts).equalsIgnoreCase(title)
                || mView.getContext().getResources().getString(R.string.e_sports_death).equalsIgnoreCase(title));
    }

    /**
     * Fills the same text as setItem but adds no K suffix and no icons. The side whose percent
     * field is higher, not whose data is higher, gets fake bold.
     */
    public void setBasketItem(ItemInfo item){
        TextView tvTitle = mView.findViewById(R.id.mTvTitle);
        TextView tvHomeData = mView.findViewById(R.id.mTvHomeData);
        TextView tvVisitData = mView.findViewById(R.id.mTvVisitData);
        ImageView imgHomeEmo = mView.findViewById(R.id.mImgHomeInfo);
        ImageView imgVisitEmo = mView.findViewById(R.id.mImgVisitInfo);

        tvTitle.setText(item.getmTitle());
        tvHomeData.setText(item.getmHomeData());
        tvHomeData.bringToFront();
        tvVisitData.setText(item.getmVisitData());
        tvVisitData.bringToFront();

        imgVisitEmo.setImageResource(android.R.color.transparent);
        imgHomeEmo.setImageResource(android.R.color.transparent);

        // Clearing the bold bit on both sides first means a tie, such as "50" and "50", leaves
        // both plain.
        tvHomeData.setPaintFlags(tvHomeData.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
        tvVisitData.setPaintFlags(tvVisitData.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
        if(StringExtKt.toIntSafe(item.getmHomePercent()) > StringExtKt.toIntSafe(item.getmVisitPercent())){
            tvHomeData.setPaintFlags(tvHomeData.getPaintFlags()| Paint.FAKE_BOLD_TEXT_FLAG);
        }else if(StringExtKt.toIntSafe(item.getmHomePercent()) < StringExtKt.toIntSafe(item.getmVisitPercent())){
            tvVisitData.setPaintFlags(tvVisitData.getPaintFlags()| Paint.FAKE_BOLD_TEXT_FLAG);
        }
    }
}
