/*
 * Shows one DailyNews item in a list row and opens its page when the row is tapped. bind loads the
 * thumbnail through GlideUtil, sets the title and stores the item as the row's tag. The click
 * listener, registered once in the constructor, reads that tag back, so a recycled row opens the
 * item it was last bound to, passing its URL and title to ActivityUtil.
 */
package com.prinorio.ui.detail.news;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinorio.R;
import com.prinorio.custom.adapter.viewholder.BaseViewHolder;
import com.prinorio.extension.ContextExtKt;
import com.prinorio.model.DailyNews;
import com.prinorio.util.ActivityUtil;
import com.prinorio.util.GlideUtil;

public class DailyNewsViewHolder extends BaseViewHolder implements View.OnClickListener {

    public static final int LAYOUT_ID = R.layout.cheer_daily_news_row;
    private final String TAG = "DailyNewsViewHolder";

    private ImageView imgDailyNewsBg;
    private TextView txtDailyNewsTitle;

    public DailyNewsViewHolder(View itemView) {
        super(itemView);
        imgDailyNewsBg = itemView.findViewById(R.id.img_daily_news_bg);
        txtDailyNewsTitle = itemView.findViewById(R.id.txt_daily_news_title);

        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(Object data, int position) {
        try {
            // Any other type, including null, is logged, and the row keeps whatever it showed
            // before.
            if (!(data instanceof DailyNews)) {
                Log.e(TAG, "bind() : nullpointerException");
                return;
            }
            DailyNews dailyNews = (DailyNews)data;
            GlideUtil.INSTANCE.loadImage(imgDailyNewsBg, dailyNews.getNativeThumb());
            txtDailyNewsTitle.setText(dailyNews.getTitle());

            // onClick reads this tag; without it, a tap on the row does nothing.
            itemView.setTag(dailyNews);

            Log.v(TAG, "DailyNewsViewHolder : " + dailyNews.getDailyNewsUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v != null && v.getContext() != null && v.getTag() != null && v.getTag() instanceof DailyNews) {
                DailyNews dailyNews = (DailyNews) v.getTag();
                ActivityUtil.INSTANCE.startWiseDailyWebViewActivity(ContextExtKt.getActivity(v.getContext()), dailyNews.getDailyNewsUrl(), dailyNews.getTitle(), null, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
