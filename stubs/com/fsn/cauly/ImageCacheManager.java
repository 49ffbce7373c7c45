// Stand-in for the Cauly ad SDK: loads an ad image into a view.
package com.fsn.cauly;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageCacheManager {
    private final Context context;

    private ImageCacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageCacheManager getInstance(Context context) {
        return new ImageCacheManager(context);
    }

    public void setImageBitmap(String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }
}
