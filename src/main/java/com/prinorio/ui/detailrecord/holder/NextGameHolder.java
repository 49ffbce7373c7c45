/*
 * Binds a NextGame model into a two-column list row: the left column shows the upcoming game from
 * nxHome and the right column the one from nxAway. The constructor looks up every child view once
 * and builds a date formatter whose locale depends on CommonUtils.isKorea. bind then fills each
 * column from its game, or shows the empty-game text and clears both logos when that game is null.
 * One Date instance is shared by both columns and is reset before each format.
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
import com.prinorio.util.CommonUtils;
import com.prinorio.util.GlideUtil;
import com.prinorio.util.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NextGameHolder extends SCBaseViewHolder {

    private String TAG = NextGameHolder.class.getSimpleName();

    /**
     * Layout resource holding the view ids the constructor looks up.
     */
    public static int LAYOUT_ID = R.layout.item_next_game;

    private TextView mNxDateL;
    private ImageView mNxHomeLogoL;
    private TextView mNxHomeNameL;
    private TextView mNxHomeRankL;
    private ImageView mNxAwayLogoL;
    private TextView mNxAwayNameL;
    private TextView mNxAwayRankL;
    private TextView mEmptyGameL;

    private TextView mNxDateR;
    private ImageView mNxHomeLogoR;
    private TextView mNxHomeNameR;
    private TextView mNxHomeRankR;
    private ImageView mNxAwayLogoR;
    private TextView mNxAwayNameR;
    private TextView mNxAwayRankR;
    private TextView mEmptyGameR;

    /**
     * Reused for every format call instead of allocating a Date per bind; each column sets the
     * time just before formatting, so the two columns never mix.
     */
    private Date mDate;
    private SimpleDateFormat mSdf;

    public NextGameHolder(View itemView) {
        super(itemView);
        mNxDateL = (TextView) itemView.findViewById(R.id.next_game_date_l);
        mNxHomeLogoL = (ImageView) itemView.findViewById(R.id.next_home_logo_l);
        mNxHomeNameL = (TextView) itemView.findViewById(R.id.next_home_name_l);
        mNxHomeRankL = (TextView) itemView.findViewById(R.id.next_home_rank_l);
        mNxAwayLogoL = (ImageView) itemView.findViewById(R.id.next_away_logo_l);
        mNxAwayNameL = (TextView) itemView.findViewById(R.id.next_away_name_l);
        mNxAwayRankL = (TextView) itemView.findViewById(R.id.next_away_rank_l);
        mEmptyGameL = (TextView) itemView.findViewById(R.id.vs_l);

        mNxDateR = (TextView) itemView.findViewById(R.id.next_game_date_r);
        mNxHomeLogoR = (ImageView) itemView.findViewById(R.id.next_home_logo_r);
        mNxHomeNameR = (TextView) itemView.findViewById(R.id.next_home_name_r);
        mNxHomeRankR = (TextView) itemView.findViewById(R.id.next_home_rank_r);
        mNxAwayLogoR = (ImageView) itemView.findViewById(R.id.next_away_logo_r);
        mNxAwayNameR = (TextView) itemView.findViewById(R.id.next_away_name_r);
        mNxAwayRankR = (TextView) itemView.findViewById(R.id.next_away_rank_r);
        mEmptyGameR = (TextView) itemView.findViewById(R.id.vs_r);

        mDate = new Date();
        // The pattern is the same for both locales; only the day-of-week name inside (E) changes.
        // kk is the 1 to 24 hour, so midnight prints as 24:00 rather than 00:00.
        if (CommonUtils.isKorea(itemView.getContext())) {
            mSdf = new SimpleDateFormat("MM.dd(E) kk:mm", Locale.KOREA);
        } else {
            mSdf = new SimpleDateFormat("MM.dd(E) kk:mm", Locale.US);
        }
    }

    @Override
    public void bind(Object object, int position) {

        // The instanceof test also rejects null; any other object is logged and the row is left as
        // it was.
        if(!(object instanceof DetailRecordModel.NextGame)) {
            Log.e(TAG, "bind() : nullpointerException");
            return;
        }

        DetailRecordModel.NextGame data = (DetailRecordModel.NextGame) object;
        if (data.nxHome != null) {
            // gameDate is read as epoch seconds and scaled to the milliseconds Date expects; the
            // long literal makes the multiplication run in long arithmetic.
            mDate.setTime(data.nxHome.gameDate * 1000L);
            String date = mSdf.format(mDate);

            // Chooses the header text: the league name alone if the formatted date is empty, the
            // date alone if the league name is empty, otherwise both through the
            // next_game_league_date format.
            if (TextUtils.isEmpty(date)) {
                mNxDateL.setText(data.nxHome.leagueName);
            } else if (TextUtils.isEmpty(data.nxHome.leagueName)) {
                mNxDateL.setText(date);
            } else {
                mNxDateL.setText(itemView.getContext().getResources().getString(R.string.next_game_league_date, data.nxHome.leagueName, date));
            }

            // Team names are shortened by CommonUtils.cutTeamName with a limit of 12; an empty
            // name or rank leaves that view's current text.
            if (!TextUtils.isEmpty(data.nxHome.homeTeamName)) {
                String cutTeamName = CommonUtils.cutTeamName(data.nxHome.homeTeamName, 12);
                mNxHomeNameL.setText(cutTeamName);
            }
            if (!TextUtils.isEmpty(data.nxHome.homeTeamRank)) {
                mNxHomeRankL.setText(itemView.getContext().getResources().getString(R.string.next_game_rank, data.nxHome.homeTeamRank));
            }

            if (!TextUtils.isEmpty(data.nxHome.awayTeamName)) {
                String cutTeamName = CommonUtils.cutTeamName(data.nxHome.awayTeamName, 12);
                mNxAwayNameL.setText(cutTeamName);
            }
            if (!TextUtils.isEmpty(data.nxHome.awayTeamRank)) {
                mNxAwayRankL.setText(itemView.getContext().getResources().getString(R.string.next_game_rank, data.nxHome.awayTeamRank));
            }
            // Restores "VS" in the vs view, which the null branch replaces with the empty-game
            // message.
            mEmptyGameL.setText("VS");

            // Each logo thumbnail is looked up through PreferenceUtils by the team's InfoSeq and
            // loaded with Glide.
            String homeImg = PreferenceUtils.getTeamLogoThumb(mNxHomeLogoR.getContext(), data.nxHome.homeTeamInfoSeq);
            String awayImg = PreferenceUtils.getTeamLogoThumb(mNxHomeLogoR.getContext(), data.nxHome.awayTeamInfoSeq);

            GlideUtil.INSTANCE.loadImage(mNxHomeLogoL, homeImg);
            GlideUtil.INSTANCE.loadImage(mNxAwayLogoL, awayImg);
        } else {
            // With no game on this side, the vs view shows next_game_empty and both logos are
            // cleared; the date, names and ranks are not touched.
            mEmptyGameL.setText(R.string.next_game_empty);
            mNxHomeLogoL.setImageDrawable(null);
            mNxAwayLogoL.setImageDrawable(null);
        }

        // The right column goes through the same steps as the left, driven by nxAway and writing
        // to the R views.
        if (data.nxAway != null) {
            mDate.setTime(data.nxAway.gameDate * 1000L);
            String date = mSdf.format(mDate);
            if (TextUtils.isEmpty(date)) {
                mNxDateR.setText(data.nxAway.leagueName);
            } else if (TextUtils.isEmpty(data.nxAway.leagueName)) {
                mNxDateR.setText(date);
            } else {
                mNxDateR.setText(itemView.getContext().getResources().getString(R.string.next_game_league_date, data.nxAway.leagueName, date));
            }
            if (!TextUtils.isEmpty(data.nxAway.homeTeamName)) {
                String cutTeamName = CommonUtils.cutTeamName(data.nxAway.homeTeamName, 12);
                mNxHomeNameR.setText(cutTeamName);
            }
            if (!TextUtils.isEmpty(data.nxAway.homeTeamRank)) {
                mNxHomeRankR.setText(itemView.getContext().getResources().getString(R.string.next_game_rank, data.nxAway.homeTeamRank));
            }

            if (!TextUtils.isEmpty(data.nxAway.awayTeamName)) {
                String cutTeamName = CommonUtils.cutTeamName(data.nxAway.awayTeamName, 12);
                mNxAwayNameR.setText(cutTeamName);
            }
            if (!TextUtils.isEmpty(data.nxAway.awayTeamRank)) {
                mNxAwayRankR.setText(itemView.getContext().getResources().getString(R.string.next_game_rank, data.nxAway.awayTeamRank));
            }
            mEmptyGameR.setText("VS");

            String homeImg = PreferenceUtils.getTeamLogoThumb(mNxHomeLogoR.getContext(), data.nxAway.homeTeamInfoSeq);
            String awayImg = PreferenceUtils.getTeamLogoThumb(mNxHomeLogoR.getContext(), data.nxAway.awayTeamInfoSeq);

            GlideUtil.INSTANCE.loadImage(mNxHomeLogoR, homeImg);
            GlideUtil.INSTANCE.loadImage(mNxAwayLogoR, awayImg);
        } else {
            mEmptyGameR.setText(R.string.next_game_empty);
            mNxHomeLogoR.setImageDrawable(null);
            mNxAwayLogoR.setImageDrawable(null);
        }
    }
}
