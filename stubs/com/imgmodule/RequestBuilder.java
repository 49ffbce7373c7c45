// Stand-in for the image loader the fennera SDK names com.imgmodule: a request, built and run by Glide.
package com.imgmodule;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.imgmodule.load.DataSource;
import com.imgmodule.load.engine.ImageModuleException;
import com.imgmodule.request.RequestListener;
import com.imgmodule.request.target.Target;

public class RequestBuilder<R> {
    private com.bumptech.glide.RequestBuilder<R> glide;

    RequestBuilder(com.bumptech.glide.RequestBuilder<R> glide) {
        this.glide = glide;
    }

    public RequestBuilder<R> fitCenter() {
        glide = glide.fitCenter();
        return this;
    }

    public RequestBuilder<R> dontAnimate() {
        glide = glide.dontAnimate();
        return this;
    }

    public RequestBuilder<R> listener(RequestListener<R> listener) {
        Target<R> target = new Target<R>() { };
        glide = glide.listener(new com.bumptech.glide.request.RequestListener<R>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<R> t, boolean isFirstResource) {
                return listener.onLoadFailed(new ImageModuleException("Load failed", e), model, target, isFirstResource);
            }

            @Override
            public boolean onResourceReady(R resource, Object model, com.bumptech.glide.request.target.Target<R> t,
                                           com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(resource, model, target, DataSource.valueOf(dataSource.name()), isFirstResource);
            }
        });
        return this;
    }

    public void into(ImageView view) {
        glide.into(view);
    }
}
