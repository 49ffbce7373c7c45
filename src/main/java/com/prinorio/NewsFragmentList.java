/*
 * Shows a paged list of news items for one category, fetched as JSON over HTTP by a background
 * task and added to one list adapter as the user scrolls. After the activity is created, a delayed
 * post starts the first page request. The scroll listener asks for the next page only when the
 * last row is visible and the previous response said more pages exist. The shared running flag is
 * set in onPreExecute and cleared when the task finishes or is cancelled, so a second request
 * cannot start while one is in flight. Tapping a row opens a detail screen for that item.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.prinorio.model.News;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragmentList extends BaseFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    //이미지 로딩 리스너
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

    //뉴스 데이터 비동기 객체
    private NewsAyncTask newsTask = null;

    /**
     * Set from getActivity in onActivityCreated and used only to read the empty-list string
     * resource.
     */
    private Context mContext;

    private ListView mListView;
    private ProgressBar indicator;
    private TextView errorText;

    /**
     * Category read from the "cate" argument; an empty string still sends the cate parameter, just
     * with no value.
     */
    private String mCate;

    /**
     * One-based page number put into the request; it grows only after a response reports more
     * pages, so a failed or final page is not skipped.
     */
    private int mPage;
    /**
     * Written by jsonNewsParsing from "is_more"; it stays false until a response says "TRUE", so
     * scrolling loads nothing before the first page. If a response lacks the key, the previous
     * value stays.
     */
    private boolean isMore;

    /**
     * Created by the first successful page and reused; later pages are appended to it.
     */
    private NewsListAdapter adapter;

    //프래그먼트 신설자
    public static NewsFragmentList newInstance(Bundle args){
        // Arguments must carry a "cate" string, which onActivityCreated reads.
        NewsFragmentList f = new NewsFragmentList();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_list, container, false);

        mListView = (ListView) view.findViewById(R.id.list_view);
        indicator = (ProgressBar) view.findViewById(R.id.indicator);
        errorText = (TextView) view.findViewById(R.id.error_text);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If setup throws, for example with no arguments, the failure is only printed and the
        // delayed first request below is never posted.
        try {
            mContext = getActivity();
            mCate = getArguments().getString("cate");

            mListView.setOnItemClickListener(this);
            mListView.setOnScrollListener(this);

            mPage = 1;
            isMore = false;

            running = false;

            // The Handler belongs to the main thread, so getNewsData and the task's execute run on
            // the UI thread, as AsyncTask requires; the first request starts 200 ms later.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getNewsData();
                }
            }, 200);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stays true from onPreExecute until onPostExecute or onCancelled; getNewsData checks it to
     * avoid overlapping requests, and doInBackground checks it again. It is written through the
     * synchronized setter but read directly.
     */
    private boolean running;

    public synchronized void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Builds the list URL from mCate and mPage; for example, cate "3" and page 2 give
     * "cate=3&page=2". A new task replaces newsTask on each call.
     */
    private void getNewsData() {
        if(!running) {
            newsTask = new NewsAyncTask();
            String url = "";
            if(mCate.equals("")){
                url = "http://news.example/app/query/news_list.php?cate=&page=" + String.valueOf(mPage);
            }else {
                url =  "http://news.example/app/query/news_list.php?cate=" + mCate + "&page=" + String.valueOf(mPage);
            }
            // onPreExecute runs inside execute on the UI thread, so running is already true when
            // this returns, and repeated scroll callbacks skip starting another task.
            newsTask.execute(url);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            Intent i = new Intent(getActivity(), NewsDetailActivity.class);
            // The row position indexes the adapter's list directly; the News object travels as an
            // intent extra.
            i.putExtra("news", adapter.getItem(position));
            startActivity(i);

            // Zero resources turn off the open transition animation.
            if (getActivity() != null)
                getActivity().overridePendingTransition(0, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first 10, visible 5, total 15 gives 15, so the last row is on screen. The
        // second test ignores lists that fit on one screen, including an empty list where both
        // counts are 0.
        int lastVisibleItemPositon = firstVisibleItem + visibleItemCount;

        if (totalItemCount == lastVisibleItemPositon && totalItemCount > visibleItemCount) {

            // onScroll fires many times while at the bottom; running in getNewsData keeps this to
            // one request at a time.
            if(isMore) {
                getNewsData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (newsTask != null) {
            // Cancelling with interrupt makes onCancelled run instead of onPostExecute, which
            // resets running and newsTask.
            newsTask.cancel(true);

        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * doInBackground returns the raw body, or null on any failure, and leaves an error text in
     * message for the UI-thread callbacks.
     */
    private class NewsAyncTask extends AsyncTask<String, Integer, String> {

        /**
         * Empty means no error; set by a failed fetch and cleared once a body parses.
         */
        String message = "";

        public NewsAyncTask() {
        }

        @Override
        protected String doInBackground(String... params) {
            String responseResult = null;
            // Returns null without any request if running was cleared or the task was cancelled
            // before it began.
            if(running) {
                String url = params[0];
                HttpURLConnection conn = null;

                if (!isCancelled()) {
                    try {
                        URL dataDownloadURL = new URL(url.trim());
                        // Turns off HTTP keep-alive for the whole process before connecting, so
                        // this connection is not pooled.
                        System.setProperty("http.keepAlive", "false");

                        conn = (HttpURLConnection) dataDownloadURL.openConnection();
                        conn.setDoInput(true);
                        conn.setUseCaches(false);
                        conn.setRequestMethod("GET");
                        conn.setRequestProperty("Cache-Control", "no-cache");
                        conn.setRequestProperty("Accept", "application/json");

                        // getResponseCode sends the request and blocks; any status other than 200,
                        // for example 404, leaves the result null and sets "server error : 404".
                        int status = conn.getResponseCode();

                        if (status == HttpURLConnection.HTTP_OK) {
                            InputStream instream = conn.getInputStream();

                            // The whole body is buffered in memory in 1 KB reads.
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            byte[] byteBuffer = new byte[1024];
                            int nLength;
                            while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                                baos.write(byteBuffer, 0, nLength);
                            }
                            byte[] byteData = baos.toByteArray();
                            // Decodes with the platform default charset, which is UTF-8 on
                            // Android.
                            responseResult = new String(byteData);

                            if (instream != null) instream.close();

                        } else {
                            message = "server error : " + status;
                        }

                    } catch (SocketTimeoutException e) {
                        e.printStackTrace();
                        message = "Timeout Error";

                    } catch (IOException e) {
                        e.printStackTrace();
                        message = "Network Error";

                    } catch (Exception e) {
                        e.printStackTrace();
                        message = "Network Error";

                    } finally {
                        // Cleanup errors are only printed so they cannot replace the result or
                        // message.
                        try {
                            conn.disconnect();
                            System.setProperty("http.keepAlive", "false");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            return responseResult;
        }

        @Override
        protected void onCancelled() {
            // Runs on the UI thread after cancel; clearing running lets a later call to
            // getNewsData start a new task.
            indicator.setVisibility(View.GONE);

            newsTask = null;
            setRunning(false);

            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Cleared before parsing so that scrolling can request again even if this page fails
            // to parse.
            setRunning(false);

            try {
                indicator.setVisibility(View.GONE);
                // A null or malformed body throws here and goes to the catch, which shows "Data
                // Parsing Error" unless a fetch error text is already set. This parse also updates isMore.
                ArrayList<News> mData = jsonNewsParsing(result);
                message = "";

                // The first page's list becomes the adapter's own list; later pages are appended
                // into that same list.
                if(adapter == null){
                    adapter = new NewsListAdapter(getActivity(), mData);
                    mListView.setAdapter(adapter);

                }else{
                    adapter.addNews(mData);
                    adapter.notifyDataSetChanged();
                }

                // isMore already holds this response's value. Example: page 1 with "TRUE" makes
                // mPage 2 for the next scroll; "FALSE" keeps mPage and stops further loads.
                if(isMore){
                    mPage++;
                }

                // Any empty page shows the empty message, even when earlier rows are still listed.
                if(mData.size() == 0){
                    if(mContext != null)
                        errorText.setText(mContext.getResources().getString(R.string.empty_game));

                    errorText.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                if(message.length() == 0)
                    message = "Data Parsing Error";
            }

            // Shows the fetch error or "Data Parsing Error" left by the steps above.
            if(message.length() > 0){
                errorText.setText(message);
                errorText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {
            // Set on the UI thread before the background work begins, closing the window for a
            // second getNewsData call.
            setRunning(true);
            indicator.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
            super.onPreExecute();
        }

        /**
         * Expects a top-level object with an optional "news" array and an optional "is_more" key.
         * Each item needs all nine fields; if one is missing, getString throws and the whole page
         * is dropped.
         */
        private ArrayList<News> jsonNewsParsing(String data) throws JSONException {
            ArrayList<News> mNews = new ArrayList<>();
            JSONObject json = new JSONObject(data);

            if(json.has("news")){
                JSONArray arr_results = json.getJSONArray("news");
                for (int i = 0; i < arr_results.length(); i++) {
                    JSONObject news = arr_results.getJSONObject(i);

                    String news_no = news.getString("news_no");
                    String news_title = news.getString("news_title");
                    String news_image = news.getString("news_image");
                    String news_date = news.getString("news_date");
                    String news_category = news.getString("news_category");
                    String news_content = news.getString("news_content");
                    String news_copy = news.getString("news_copy");
                    String news_author = news.getString("news_author");
                    String news_press = news.getString("news_press");


                    mNews.add(new News(news_no, news_title, news_image, news_date, news_category, news_content, news_copy, news_author, news_press));

                }
            }

            if(json.has("is_more")){
                // Only the exact string "TRUE" sets isMore; any other value, such as "true",
                // clears it.
                if(json.getString("is_more").equals("TRUE")){
                    isMore = true;
                }else{
                    isMore = false;
                }
            }




            return mNews;
        }
    }


    /**
     * Backs the list with one growing list of News that is filled page by page.
     */
    public class NewsListAdapter extends BaseAdapter {

        private ArrayList<News> mNews;
        private LayoutInflater mInflater;
        private Context mContext;

        public NewsListAdapter(Context context, ArrayList<News> data) {
            this.mContext = context;
            mInflater = LayoutInflater.from(mContext);
            // Keeps the caller's list itself, not a copy, so appends through addNews change what
            // the list shows.
            mNews = data;

        }

        /**
         * The caller must call notifyDataSetChanged afterwards for the rows to update.
         */
        public void addNews(ArrayList<News> add_ata) {
            mNews.addAll(add_ata);
        }


        @Override
        public int getCount() {
            return mNews.size();
        }

        @Override
        public News getItem(int i) {
            return mNews.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every id is 0; clicks go by position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows cache their child views in a ViewHolder stored as the tag; recycled rows
            // reuse it and skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.news_list_row, parent, false);
                holder.newsTitle = (TextView) convertView.findViewById(R.id.news_title);
                holder.newsDate = (TextView) convertView.findViewById(R.id.news_date);
                holder.newsImage = (ImageView) convertView.findViewById(R.id.news_image);
                holder.newsCategory = (ImageView) convertView.findViewById(R.id.news_category);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            //셀 위치에 따라 배경 결정
            if (position == 0) {
                convertView.setBackgroundResource(R.drawable.card_bg_top);
            } else if (position == getCount() - 1) {
                convertView.setBackgroundResource(R.drawable.card_bg_bottom);
            } else {
                convertView.setBackgroundResource(R.drawable.card_bg);
            }

            // The shared ImageLoader loads the item's image URL into the recycled ImageView.
            ImageLoader.getInstance().displayImage(getItem(position).getNewsImage(), holder.newsImage, options, animateFirstListener);

            // Codes "1", "2" and "3" pick a color badge; any other code hides it, which also
            // clears a badge left on a recycled row.
            if(getItem(position).getNewsCategory().equals("1")){
                holder.newsCategory.setImageResource(R.drawable.color_sc);
                holder.newsCategory.setVisibility(View.VISIBLE);

            }else if(getItem(position).getNewsCategory().equals("2")){
                holder.newsCategory.setImageResource(R.drawable.color_bs);
                holder.newsCategory.setVisibility(View.VISIBLE);

            }else if(getItem(position).getNewsCategory().equals("3")){
                holder.newsCategory.setImageResource(R.drawable.color_bk);
                holder.newsCategory.setVisibility(View.VISIBLE);

            }else{
                holder.newsCategory.setVisibility(View.GONE);
            }

            holder.newsTitle.setText(getItem(position).getNewsTitle());
            // Dates longer than 17 characters go through CommonUtils for display; shorter strings
            // are shown as they are.
            if(getItem(position).getNewsDate().length() > 17){
                holder.newsDate.setText(CommonUtils.INSTANCE.getPeriodTimeGenerator(mContext, getItem(position).getNewsDate().toString()));
            }else{
                holder.newsDate.setText(getItem(position).getNewsDate());
            }

            return convertView;

        }

        class ViewHolder {
            TextView newsTitle;
            TextView newsDate;
            ImageView newsImage;
            ImageView newsCategory;
        }
    }
}
