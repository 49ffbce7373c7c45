/*
 * Binds a Starting model into a row that compares the two starting pitchers, home on one set of
 * views and away on the other. The constructor finds every child view once. bind checks the type,
 * then fills each side only when that side and its detail are both present; otherwise it leaves
 * that side's views as they were. Both sides go through the same steps: a fallback for empty name
 * and number, plain string conversion for the stats, a record line whose format depends on saves,
 * and a photo or a placeholder.
 */
package com.prinorio.ui.detailrecord.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinorio.R;
import com.prinorio.custom.adapter.viewholder.SCBaseViewHolder;
import com.prinorio.model.detailrecord.DetailRecordModel;
import com.prinorio.util.GlideUtil;

public class StartingPitcherHolder extends SCBaseViewHolder {

    private final String TAG = StartingPitcherHolder.class.getSimpleName();

    /**
     * Layout resource holding the ids looked up in the constructor.
     */
    public static final int LAYOUT_ID = R.layout.item_starting_pitcher;

    /**
     * Away views; the home group below mirrors it view for view, and bind fills each group from
     * its own side of the model.
     */
    private ImageView awayPitcherPic;
    private TextView awayPitcherNum;
    private TextView awayPitcherName;
    private TextView awayPitcherEra;
    private TextView awayPitcherPlayCount;
    private TextView awayPitcherWinLose;
    private TextView awayPitcherAvgInning;
    private TextView awayPitcherSo;
    private TextView awayPitcherH;
    private TextView awayPitcherHr;
    private TextView awayPitcherBb;

    private ImageView homePitcherPic;
    private TextView homePitcherNum;
    private TextView homePitcherName;
    private TextView homePitcherEra;
    private TextView homePitcherPlayCount;
    private TextView homePitcherWinLose;
    private TextView homePitcherAvgInning;
    private TextView homePitcherSo;
    private TextView homePitcherH;
    private TextView homePitcherHr;
    private TextView homePitcherBb;

    public StartingPitcherHolder(View itemView) {
        super(itemView);

        awayPitcherPic = itemView.findViewById(R.id.item_starting_pitcher_away_pic);
        awayPitcherNum = itemView.findViewById(R.id.item_starting_pitcher_away_num);
        awayPitcherName = itemView.findViewById(R.id.item_starting_pitcher_away_name);
        awayPitcherEra = itemView.findViewById(R.id.item_starting_pitcher_away_era);
        awayPitcherPlayCount = itemView.findViewById(R.id.item_starting_pitcher_away_play_count);
        awayPitcherWinLose = itemView.findViewById(R.id.item_starting_pitcher_away_win_lose);
        awayPitcherAvgInning = itemView.findViewById(R.id.item_starting_pitcher_away_avg_inning);
        awayPitcherSo = itemView.findViewById(R.id.item_starting_pitcher_away_so);
        awayPitcherH = itemView.findViewById(R.id.item_starting_pitcher_away_h);
        awayPitcherHr = itemView.findViewById(R.id.item_starting_pitcher_away_hr);
        awayPitcherBb = itemView.findViewById(R.id.item_starting_pitcher_away_bb);

        homePitcherPic = itemView.findViewById(R.id.item_starting_pitcher_home_pic);
        homePitcherNum = itemView.findViewById(R.id.item_starting_pitcher_home_num);
        homePitcherName = itemView.findViewById(R.id.item_starting_pitcher_home_name);
        homePitcherEra = itemView.findViewById(R.id.item_starting_pitcher_home_era);
        homePitcherPlayCount = itemView.findViewById(R.id.item_starting_pitcher_home_play_count);
        homePitcherWinLose = itemView.findViewById(R.id.item_starting_pitcher_home_win_lose);
        homePitcherAvgInning = itemView.findViewById(R.id.item_starting_pitcher_home_avg_inning);
        homePitcherSo = itemView.findViewById(R.id.item_starting_pitcher_home_so);
        homePitcherH = itemView.findViewById(R.id.item_starting_pitcher_home_h);
        homePitcherHr = itemView.findViewById(R.id.item_starting_pitcher_home_hr);
        homePitcherBb = itemView.findViewById(R.id.item_starting_pitcher_home_bb);
    }

    @Override
    public void bind(Object object, int position) {

        // instanceof is false for null too, so a null or foreign object is logged and nothing is
        // bound.
        if (!(object instanceof DetailRecordModel.Starting)) {
            Log.e(TAG, "bind() : nullpointerException");
            return;
        }

        DetailRecordModel.Starting item = (DetailRecordModel.Starting) object;

        // Both the side and its detail must be non-null; if either is missing, the home views keep
        // what they showed before.
        if (item.getHome != null && item.getHome.detail != null) {
            // An empty or null name or number shows "-" instead.
            if (TextUtils.isEmpty(item.getHome.detail.name)) {
                homePitcherName.setText("-");
            } else {
                homePitcherName.setText(item.getHome.detail.name);
            }
            if (TextUtils.isEmpty(item.getHome.detail.number)) {
                homePitcherNum.setText("-");
            } else {
                homePitcherNum.setText(item.getHome.detail.number);
            }
            // Each stat is passed through String.valueOf with no rounding or padding, so it shows
            // in Java's default text form for its type.
            homePitcherEra.setText(String.valueOf(item.getHome.detail.era));
            homePitcherPlayCount.setText(String.valueOf(item.getHome.detail.playCnt));

            // Zero saves picks the two-value pitcher_win_loss format with wins and losses; any
            // other count uses pitcher_win_loss_save with saves as a third value. For example, 5
            // wins, 3 losses and 2 saves fill all three slots.
            if (item.getHome.detail.saves == 0) {
                homePitcherWinLose.setText(itemView.getContext().getResources().getString(R.string.pitcher_win_loss, item.getHome.detail.wins, item.getHome.detail.losses));
            } else {
                homePitcherWinLose.setText(itemView.getContext().getResources().getString(R.string.pitcher_win_loss_save, item.getHome.detail.wins, item.getHome.detail.losses, item.getHome.detail.saves));
            }

            homePitcherAvgInning.setText(String.valueOf(item.getHome.detail.ipAvg));
            homePitcherSo.setText(String.valueOf(item.getHome.detail.so));
            homePitcherH.setText(String.valueOf(item.getHome.detail.h));
            homePitcherHr.setText(String.valueOf(item.getHome.detail.hr));
            homePitcherBb.setText(String.valueOf(item.getHome.detail.bb));

            // A non-empty imgS is loaded as the photo; a null or empty one falls back to the
            // icn_no_profile drawable, so a reused row does not keep another pitcher's photo.
            if (item.getHome.detail.imgS != null && !item.getHome.detail.imgS.isEmpty()) {
                GlideUtil.INSTANCE.loadImage(homePitcherPic, item.getHome.detail.imgS);
            } else {
                GlideUtil.INSTANCE.loadImage(homePitcherPic, R.drawable.icn_no_profile);
            }
        }

        // The away side goes through the same checks and formatting as the home block, writing to
        // the away views.
        if (item.getAway != null && item.getAway.detail != null) {
            if (TextUtils.isEmpty(item.getAway.detail.name)) {
                awayPitcherName.setText("-");
            } else {
                awayPitcherName.setText(item.getAway.detail.name);
            }
            if (TextUtils.isEmpty(item.getAway.detail.number)) {
                awayPitcherNum.setText("-");
            } else {
                awayPitcherNum.setText(item.getAway.detail.number);
            }
            awayPitcherEra.setText(String.valueOf(item.getAway.detail.era));
            awayPitcherPlayCount.setText(String.valueOf(item.getAway.detail.playCnt));

            // Same saves rule as home: 10 wins, 4 losses and 0 saves shows only wins and losses.
            if (item.getAway.detail.saves == 0) {
                awayPitcherWinLose.setText(itemView.getContext().getResources().getString(R.string.pitcher_win_loss, item.getAway.detail.wins, item.getAway.detail.losses));
            } else {
                awayPitcherWinLose.setText(itemView.getContext().getResources().getString(R.string.pitcher_win_loss_save, item.getAway.detail.wins, item.getAway.detail.losses, item.getAway.detail.saves));
            }

            awayPitcherAvgInning.setText(String.valueOf(item.getAway.detail.ipAvg));
            awayPitcherSo.setText(String.valueOf(item.getAway.detail.so));
            awayPitcherH.setText(String.valueOf(item.getAway.detail.h));
            awayPitcherHr.setText(String.valueOf(item.getAway.detail.hr));
            awayPitcherBb.setText(String.valueOf(item.getAway.detail.bb));

            // The photo falls back to icn_no_profile when imgS is null or empty.
            if(item.getAway.detail.imgS != null && !item.getAway.detail.imgS.isEmpty()){
                GlideUtil.INSTANCE.loadImage(awayPitcherPic, item.getAway.detail.imgS);
            }else{
                GlideUtil.INSTANCE.loadImage(awayPitcherPic, R.drawable.icn_no_profile);
            }
        }
    }
}
