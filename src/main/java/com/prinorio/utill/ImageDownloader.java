/*
 * Shows a URL's image in a view through the shared ImageLoader singleton.
 */
package com.prinorio.utill;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageDownloader {
	public void download(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView);
	}
}
