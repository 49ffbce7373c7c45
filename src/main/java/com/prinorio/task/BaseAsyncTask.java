/*
 * Fetches a URL's body on AsyncTask's background thread and hands the text to a PostListener on
 * the main thread. doInBackground takes the URL and an optional form body from the execute
 * arguments. DownloadHtml sends a GET, or a form POST when a body is given, with 10-second
 * timeouts, and decodes the reply as UTF-8. Any IOException becomes a null result, so the listener
 * must handle null.
 */
package com.prinorio.task;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BaseAsyncTask extends AsyncTask<String, Void, String> {

    public interface PostListener {
        void onPost(String result);
    }

    /**
     * Only one listener is kept; setting another replaces it, and with none set the result is
     * dropped.
     */
    private PostListener postListener;

    public void setOnTapUpListener(PostListener listener) {
        postListener = listener;
    }

    // data[0] is the URL, data[1] the optional form body (sent as POST when not empty)
    @Override
    protected String doInBackground(String... data) {
        try {
            return DownloadHtml(new URL(data[0]), data.length > 1 ? data[1] : null);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (postListener != null) {
            postListener.onPost(result);
        }
    }

    protected String DownloadHtml(URL url, String postData) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            // A null or empty body sends a GET.
            if (postData != null && postData.length() > 0) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = conn.getOutputStream();
                out.write(postData.getBytes("UTF-8"));
                out.close();
            }
            // An HTTP error status makes this throw IOException, which doInBackground turns into a
            // null result.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Reads 4 KB at a time until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) != -1; ) {
                body.write(buf, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            // Runs even when a step above throws, so the connection is always released.
            conn.disconnect();
        }
    }
}
