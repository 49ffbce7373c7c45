/*
 * Base activity that gives subclasses a toolbar field and one shared set of image loader display
 * options, so their images load the same way.
 */
package com.prinorio;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class BaseActivity extends AppCompatActivity {
	protected Toolbar mToolbar;

	/**
	 * While an image loads it shows plain white, keeps results in both memory and disk caches, and
	 * applies EXIF orientation.
	 */
	protected DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(new ColorDrawable(Color.WHITE))
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.build();
}
