package com.prinorio;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinorio.model.News;

/**
 * 뉴스 상세 화면: shows the News that NewsFragmentList hands over under "news".
 */
public class NewsDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_detail_activity);

		News news = getIntent().getParcelableExtra("news");
		// With no news in the intent the screen closes at once, and the return keeps the setters
		// below from running on null.
		if (news == null) {
			finish();
			return;
		}
		((TextView) findViewById(R.id.news_title)).setText(news.getNewsTitle());
		((TextView) findViewById(R.id.news_date)).setText(news.getNewsDate());
		((TextView) findViewById(R.id.news_press)).setText(news.getNewsPress() + " " + news.getNewsAuthor());
		((TextView) findViewById(R.id.news_content)).setText(news.getNewsContent());
		((TextView) findViewById(R.id.news_copy)).setText(news.getNewsCopy());
		// An image is requested only for a non-null, non-empty URL, so an item without an image
		// leaves the view as laid out.
		if (news.getNewsImage() != null && news.getNewsImage().length() > 0) {
			ImageLoader.getInstance().displayImage(news.getNewsImage(), (ImageView) findViewById(R.id.news_image), options);
		}
	}
}
