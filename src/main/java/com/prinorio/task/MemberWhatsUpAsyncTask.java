/*
 * Fetches one response in the background: data[0] becomes a URL, and data[1] goes with it to the
 * inherited DownloadHtml, whose returned text is the result.
 */
package com.prinorio.task;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class MemberWhatsUpAsyncTask extends BaseAsyncTask {

    @Override
    protected String doInBackground(String... data) {
        String urlStr = data[0];
        String postData = data[1];

        URL url = null;
        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e) {
            // A first argument that cannot be parsed as a URL is rethrown as
            // IllegalArgumentException rather than returned.
            throw new IllegalArgumentException("invalid url: " + urlStr);
        }

        String result = null;
        try {
            result = DownloadHtml(url, postData);
        } catch (IOException e) {
            // On IOException the trace is printed and null is returned.
            e.printStackTrace();
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
    }
}
