/*
 * Binds analyst rows into the item layout, showing the photo, name, title, an alert icon and three
 * stats, and passes taps to an ItemClickListener. Click handlers are attached once per holder and
 * read the holder's position at tap time, so they stay correct after the list changes. The alert
 * tap reaches the listener only for a logged-in user whose overall analyst push preference is on.
 * The icon and the stat texts are recomputed on every bind.
 */
package com.prinorio.ui.allpreview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.base.ScoreApp;
import com.prinorio.extension.StringExtKt;
import com.prinorio.ui.allpreview.ItemClickListener;
import com.prinorio.ui.allpreview.item.ItemAnalystMember;
import com.prinorio.util.CommonUtils;
import com.prinorio.util.GlideUtil;

import java.util.ArrayList;

public class AdapterAnalystMember extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list reference, so the owner's edits appear once it calls a notify
     * method.
     */
    private ArrayList<ItemAnalystMember> mData;
    /**
     * Null until setmAlertListener is called, and both click handlers call it without a null
     * check.
     */
    private ItemClickListener mAlertListener;

    public void setmAlertListener(ItemClickListener mAlertListener) {
        this.mAlertListener = mAlertListener;
    }

    public AdapterAnalystMember(ArrayList<ItemAnalystMember> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_analyst_member, parent, false);
        final MemberHolder holder = new MemberHolder(itemView);

        /**
         *분석위원 프로필 상세
         */
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens rather than when the row is bound;
            // NO_POSITION means the holder has no current row, so the tap is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            mAlertListener.onProfileItemClick(mData.get(adapterPosition).getmId(), mData.get(adapterPosition).getmName(), adapterPosition);
        });
        /**
         *  푸시 알림
         */
        holder.mAlertContainer.setOnClickListener(view -> {
            //로그인 체크
            if (!CommonUtils.isLoggedIn(parent.getContext())) {
                // The login check comes first, so a logged-out user sees only the login message,
                // whatever the push preference is.
                Toast.makeText(parent.getContext(), parent.getContext().getResources().getString(R.string.msg_request_login), Toast.LENGTH_LONG).show();
            }
            //전체 푸시 on 여부 체크
            else if (!ScoreApp.getPreference().isAnalystPush()) {
                Toast.makeText(parent.getContext(), parent.getContext().getString(R.string.msg_request_preview_push), Toast.LENGTH_LONG).show();
            } else {
                // Reached only when the user is logged in and the overall analyst push preference
                // is on.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                // Sends the current flag, and the listener works out the opposite value to
                // request.
                mAlertListener.onAlertItemClick(mData.get(adapterPosition).getmId(), mData.get(adapterPosition).ismPush(), adapterPosition);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberHolder mHolder = (MemberHolder) holder;
        ItemAnalystMember itemAnalystMember = mData.get(position);
        GlideUtil.INSTANCE.loadImage(mHolder.mImgProfile, itemAnalystMember.getmProfileImg(), ImageView.ScaleType.CENTER_INSIDE);
        mHolder.mTvMemberName.setText(itemAnalystMember.getmName());
        mHolder.mTvMemberCom.setText(itemAnalystMember.getmTitle());

        /**
         *  icn_alert_on/icn_alert_off 불러오기
         */
        if (mData.get(position).ismPush() && ScoreApp.getPreference().isAnalystPush()) {
            // The "on" icon needs both the row flag and the overall preference, so with the
            // preference off every row shows "off" even if its stored flag is on.
            GlideUtil.INSTANCE.loadImage(mHolder.mImgAlert, R.drawable.icn_alert_on);
        } else {
            GlideUtil.INSTANCE.loadImage(mHolder.mImgAlert, R.drawable.icn_alert_off);
        }

        /**
         * 인기도, 적중, 수익률 0점대 처리
         */
        // 인기도, 적중율, 수익률에 유효한 데이터가 없을때
        if (StringExtKt.toFloatSafe(itemAnalystMember.getmPopular()) == 0 &&
                StringExtKt.toFloatSafe(itemAnalystMember.getmRate()) == 0 &&
                StringExtKt.toFloatSafe(itemAnalystMember.getmHit()) == 0) {
                // All three values are zero, for example popular "0", rate "0.0" and hit "0", so
                // all four empty messages show and no star-rate text is set.
                mHolder.analysisGradeEmptyMsg.setVisibility(View.VISIBLE);
                mHolder.favorEmptyMsg.setVisibility(View.VISIBLE);
                mHolder.earningEmptyMsg.setVisibility(View.VISIBLE);
                mHolder.hitEmptyMsg.setVisibility(View.VISIBLE);
        } else {
            // Otherwise each stat is decided on its own: for popular "4.5", rate "0" and hit "60",
            // favor shows 4.5, earning shows its empty message, and hit shows 60.
            mHolder.analysisGradeEmptyMsg.setVisibility(View.GONE);

            // 인기도 유효한 데이터가 없을때
            if (StringExtKt.toFloatSafe(itemAnalystMember.getmPopular()) == 0)
                mHolder.favorEmptyMsg.setVisibility(View.VISIBLE);
            else {
                mHolder.favorEmptyMsg.setVisibility(View.GONE);
                // The raw string is shown, not the parsed float.
                mHolder.favorStarRate.setText(itemAnalystMember.getmPopular());
            }

            // 수익률 유효한 데이터가 없을때
            if (StringExtKt.toFloatSafe(itemAnalystMember.getmRate()) == 0)
                mHolder.earningEmptyMsg.setVisibility(View.VISIBLE);
            else {
                mHolder.earningEmptyMsg.setVisibility(View.GONE);
                mHolder.earningStarRate.setText(itemAnalystMember.getmRate());
            }

            // 적중률 유효한 데이터가 없을때
            if (StringExtKt.toFloatSafe(itemAnalystMember.getmHit()) == 0)
                mHolder.hitEmptyMsg.setVisibility(View.VISIBLE);
            else {
                mHolder.hitEmptyMsg.setVisibility(View.GONE);
                mHolder.hitStarRate.setText(itemAnalystMember.getmHit());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up each row view once, when the holder is created, so binding does no view searches.
     */
    private static class MemberHolder extends RecyclerView.ViewHolder {
        private ImageView mImgProfile;
        private TextView mTvMemberName;
        private TextView mTvMemberCom;

        private TextView favorEmptyMsg;
        private TextView favorStarRate;
        private TextView earningEmptyMsg;
        private TextView earningStarRate;
        private TextView hitEmptyMsg;
        private TextView hitStarRate;
        private TextView analysisGradeEmptyMsg; // 인기도, 수익률, 적중률 모두 0일때 데이터가 없다는 문구를 표시

        private ConstraintLayout mAlertContainer;
        private ImageView mImgAlert;

        private MemberHolder(View itemView) {
            super(itemView);
            // Clicks on this container are handled apart from clicks on the rest of the row.
            mAlertContainer = itemView.findViewById(R.id.item_analyst_member_alert_container);
            mImgProfile = itemView.findViewById(R.id.mImgProfile);
            /**
             *이름
             */
            mTvMemberName = (TextView) itemView.findViewById(R.id.mTvMemberName);
            /**
             * 소속
             */
            mTvMemberCom = (TextView) itemView.findViewById(R.id.mTvMemberCom);
            mImgAlert = (ImageView) itemView.findViewById(R.id.item_analyst_member_alert);
            analysisGradeEmptyMsg = itemView.findViewById(R.id.analysisGradeEmptyMsg);
            favorEmptyMsg = itemView.findViewById(R.id.analysisGradeFavorEmptyMsg);
            favorStarRate = itemView.findViewById(R.id.analysisGradeFavorStarRate);
            earningEmptyMsg = itemView.findViewById(R.id.analysisGradeEarningEmptyMsg);
            earningStarRate = itemView.findViewById(R.id.analysisGradeEarningStarRate);
            hitEmptyMsg = itemView.findViewById(R.id.analysisGradeHitEmptyMsg);
            hitStarRate = itemView.findViewById(R.id.analysisGradeHitStarRate);

        }
    }

}
