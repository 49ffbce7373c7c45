// Stand-in for the image loader the fennera SDK names com.imgmodule: hands the work on to Glide.
package com.imgmodule;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

public class ImageModule {
    private final Context context;

    private ImageModule(Context context) {
        this.context = context;
    }

    public static ImageModule with(Context context) {
        return new ImageModule(context);
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(Glide.with(context).load(url));
    }
}
