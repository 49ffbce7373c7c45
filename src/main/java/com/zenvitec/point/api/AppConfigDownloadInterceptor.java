/*
 * Implements r: a passes aVar.request() to aVar.a, fails with NullPointerException if the result
 * is null, then copies that result through y.a with g replaced by a ProgressResponseBody built
 * from the old g and the stored listener.
 */
package com.zenvitec.point.api;

import com.zenvitec.point.ProgressResponseBody;
import com.squareup.okhttp.r;
import com.squareup.okhttp.y;

import java.io.IOException;
import java.util.Objects;

public final class AppConfigDownloadInterceptor implements r {
    public final ProgressResponseBody.ProgressListener listener;

    public AppConfigDownloadInterceptor(ProgressResponseBody.ProgressListener progressListener) {
        this.listener = progressListener;
    }

    // Wraps the response body so that download progress is reported to the listener
    @Override
    public final y a(r.a aVar) throws IOException {
        y a = aVar.a(aVar.request());
        Objects.requireNonNull(a);
        y.a aVar2 = new y.a(a);
        aVar2.g = new ProgressResponseBody(a.g, this.listener);
        return aVar2.a();
    }
}
