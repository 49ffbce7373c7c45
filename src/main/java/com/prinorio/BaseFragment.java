/*
 * Base fragment that holds the image loader display options its subclasses pass to the loader, and
 * a loading listener that fades an image in the first time its URI finishes loading.
 */
package com.prinorio;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BaseFragment extends Fragment {

	protected DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(new ColorDrawable(Color.WHITE))
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.build();

	// fades an image in on its first display in the process
	protected static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so it is shared by every listener instance and outlives fragments; the
		 * synchronized wrapper lets loader threads read and append to it. Entries are only added,
		 * never removed.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null && !displayedImages.contains(imageUri)) {
				// A 500 ms fade; this cast fails if the listener is attached to a view that is not
				// an ImageView.
				FadeInBitmapDisplayer.animate((ImageView) view, 500);
				displayedImages.add(imageUri);
			}
		}
	}
}
