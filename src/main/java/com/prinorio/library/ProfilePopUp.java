/*
 * Shows an image from a path or URI in a title-less dimmed dialog, loaded asynchronously into the
 * profile_view layout's image view. showMessage builds and shows the dialog, and showing runs
 * onCreate, which sets up the window, the loader options and the load. A listener shared by every
 * instance fades each URI in only the first time it is displayed.
 */
package com.prinorio.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.prinorio.R;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ProfilePopUp extends Dialog {
	private Context context = null;
	private ImageView tv1 = null;
    private String path;
    
    public ProfilePopUp(Context context, String msg) {
        super(context);
        this.context = context;
        this.path = msg;
        // The title feature must be requested here, before onCreate adds the content view, because
        // Android refuses window features requested after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
    }
    
   

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        // Fresh window attributes set only the dim flag, darkening what lies behind by 0.8 on the
        // 0 to 1 scale.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        this.getWindow().setAttributes(lpWindow);
        ColorDrawable defaultColor = new ColorDrawable(Color.WHITE);
		

        // Options: a white placeholder while loading, memory and disk caching, EXIF rotation
        // honoured, and a corner radius of 0.
        options = new DisplayImageOptions.Builder()
        .showImageOnLoading(defaultColor)
        .cacheInMemory(true)
        .cacheOnDisc(true)
        .considerExifParams(true).displayer(new RoundedBitmapDisplayer(0)).build();
        setContentView(R.layout.profile_view);
        tv1 = (ImageView) findViewById(R.id.textView1);
       
        // The load is skipped if the layout has no view with that id.
        if(tv1 != null){
            imageLoader.displayImage(path, tv1, options,animateFirstListener);
        }
    }
    
    
    /**
     * Makes and shows a dialog displaying the image at the given path
     */
    public static ProfilePopUp showMessage(Context context, String msg) {
    	ProfilePopUp dialog = new ProfilePopUp(context,msg);
        dialog.show();
        return dialog;
    }
    /**
     * Field initialisers run before the constructor body, so these exist by the time onCreate uses
     * them.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Being static, this record of shown URIs spans all dialogs. Nothing here clears it, so it
		 * grows by one entry for each distinct URI.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// A repeated URI skips the 500 ms fade and appears at once.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
