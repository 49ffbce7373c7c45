/*
 * Fetches the advertising ID off the main thread through AdIdFetcher.fetch, then hands it to the
 * callback once the task completes. A fetch that throws, a null result, or a failure while
 * delivering all reach the callback as an empty ID with limit-tracking false.
 */
package com.fenravan.sdk.i;

import android.content.Context;
import android.os.AsyncTask;

import app.ads.AdUtils;

public final class AdIdTask extends AsyncTask {

    public final AdIdCallback callback;
    public final Context context;

    public AdIdTask(Context context, AdIdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void execute() {
        // The thread-pool executor lets this task run beside other AsyncTasks instead of queuing
        // on the serial default executor.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
    }

    @Override
    public final Object doInBackground(Object[] voids) {
        try {
            return AdIdFetcher.fetch(context);
        } catch (Exception e) {
            AdUtils.logException("GetAdidTask doInBackground : ", e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object res) {
        AdIdInfo result = (AdIdInfo) res;
        super.onPostExecute(result);
        if (result == null) {
            callback.onResult("", false);
            return;
        }
        try {
            callback.onResult(result.id, result.limitAdTracking);
        } catch (Exception e) {
            callback.onResult("", false);
        }
    }
}
