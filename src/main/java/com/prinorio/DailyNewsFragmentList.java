/*
 * Shows a paged, scroll-loaded list of news cards fetched as JSON over HTTP, and opens a tapped
 * card's image full screen. After the activity is created, a delayed call starts the first
 * NewsAyncTask. Its onPreExecute raises the shared running flag, doInBackground downloads the page
 * text, and onPostExecute parses it, creates or extends the adapter, and advances mPage when the
 * server reports more pages. onScroll starts the next fetch once the last row is on screen and
 * isMore is set, while running stops a second task from starting during a fetch; onDestroy cancels
 * any pending task.
 */
package com.prinorio;

import com.prinorio.ui.etc.photoview.PhotoViewActivity;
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

public class DailyNewsFragmentList extends BaseFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener{

    private ListView mListView;
    private NewsListAdapter adapter;
    private Context mContext;
    private String mCate;

    /**
     * 1-based page number sent as the page query parameter; it is incremented only after a
     * response that leaves isMore set.
     */
    private int mPage;

    /**
     * Set from the response's is_more field; while it is false, reaching the end of the list
     * starts no further fetch.
     */
    private boolean isMore;

    private ProgressBar indicator;
    private TextView errorText;

    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

    /**
     * Latest fetch task, kept so onDestroy can cancel it.
     */
    private NewsAyncTask newsTask = null;
    /**
     * True from onPreExecute until the task finishes or is cancelled; getNewsData starts nothing
     * while it is set, and doInBackground returns null without fetching when it is clear.
     */
    private boolean running;

    /**
     * Attaches the bundle as arguments; onActivityCreated reads its "cate" string.
     */
    public static DailyNewsFragmentList newInstance(Bundle bundle) {
        DailyNewsFragmentList fragment = new DailyNewsFragmentList();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.daily_news_list, container, false);

        mListView = (ListView) v.findViewById(R.id.list_view);
        indicator = (ProgressBar) v.findViewById(R.id.indicator);
        errorText = (TextView) v.findViewById(R.id.error_text);

        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try{
            mContext = (Context)getActivity();

            // Requires arguments set through newInstance: without them getArguments() is null, the
            // exception is caught below, and the first fetch is never scheduled.
            mCate = getArguments().getString("cate");

            mListView.setOnItemClickListener(this);
            mListView.setOnScrollListener(this);

            // Resets paging state so the first request asks for page 1 and the adapter is built
            // fresh from its result.
            mPage = 1;
            isMore = false;
            running = false;
            adapter = null;

            // The Handler is bound to the calling main thread, so the first fetch starts there 200
            // ms later, which is where AsyncTask.execute must be called.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getNewsData();
                }
            }, 200);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Synchronized setter that the task's callbacks use to toggle the loading flag.
     */
    public synchronized void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Starts one fetch for the current mPage; a call made while running is true does nothing, so
     * repeated scroll events start no duplicate requests.
     */
    private void getNewsData() {
        if(!running){
            // A new task is made on each call because an AsyncTask instance may execute only once.
            newsTask = new NewsAyncTask();

            String url = "http://api.dailynews.example/app/renew/wisedaily_list.htm?type=json"
                    + "&page=" + String.valueOf(mPage);

            newsTask.execute(url);

        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // PhotoViewActivity receives a list of URLs; here the list holds only this row's image, so
        // the start page is 0.
        ArrayList<String> images = new ArrayList<String>();
        images.add(adapter.getItem(position).getNewsImage());

        Intent i = new Intent(getActivity(), PhotoViewActivity.class);
        i.putStringArrayListExtra("url", images);
        i.putExtra("default_page", 0);
        i.putExtra("title", adapter.getItem(position).getNewsTitle());
        getActivity().startActivity(i);
        // Replaces the default activity transition with the push animations.
        getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);

    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Example: first visible 10 with 5 visible gives 15; with 15 items in total, the end is on
        // screen.
        int lastVisibleItemPositon = firstVisibleItem + visibleItemCount;
        // The second test skips lists that fit entirely on screen, e.g. 5 of 5 visible, so a short
        // page does not trigger loading by itself.
        if ( (totalItemCount == lastVisibleItemPositon) && (totalItemCount > visibleItemCount) ){
            // The end has been reached
            if(isMore){
                getNewsData();
            }
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // cancel(true) may interrupt the download; onCancelled then runs instead of onPostExecute
        // and resets running and the indicator.
        if(newsTask != null)
            newsTask.cancel(true);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();


    }


    /**
     * Adapter over the list passed to its constructor; addNews appends to that same list, so the
     * caller must call notifyDataSetChanged afterwards.
     */
    public class NewsListAdapter extends BaseAdapter{
        private Context mContext;
        private LayoutInflater mInflater;
        private ArrayList<News> mNews;

        public NewsListAdapter(Context context,ArrayList<News> data) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
            mNews = data;
        }

        public void addNews(ArrayList<News> add_ata){
            mNews.addAll(add_ata);
        }

        @Override
        public int getCount() {
            return mNews.size();
        }

        @Override
        public News getItem(int position) {
            return mNews.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; nothing here reads item ids.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            // Inflates a row only when no recycled view exists, and caches its child views in a
            // ViewHolder tag for later reuse.
            if(convertView == null){
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.daily_news_list_row, parent, false);

                holder.newsTitle = (TextView)convertView.findViewById(R.id.news_title);
                holder.newsDate = (TextView)convertView.findViewById(R.id.news_date);
                holder.newsImage = (ImageView)convertView.findViewById(R.id.news_image);
                holder.newsCategory = (ImageView)convertView.findViewById(R.id.news_category);

                convertView.setTag(holder);
            } else{
                holder = (ViewHolder)convertView.getTag();
            }

            // The first row gets the top card background, the last row the bottom one, and the
            // rest the middle; with a single item, position 0 takes the top branch.
            if(position == 0){
                convertView.setBackgroundResource(R.drawable.card_bg_top);
            } else if(position == getCount() - 1){
                convertView.setBackgroundResource(R.drawable.card_bg_bottom);
            } else {
                convertView.setBackgroundResource(R.drawable.card_bg);
            }

            ImageLoader.getInstance().displayImage(getItem(position).getNewsImage(), holder.newsImage, options, animateFirstListener);

            // Category codes "1" to "3" pick a badge drawable; any other value, including the
            // empty string the parser stores, hides the badge.
            if(getItem(position).getNewsCategory().equals("1")){
                holder.newsCategory.setImageResource(R.drawable.color_sc);
                holder.newsCategory.setVisibility(View.VISIBLE);
            } else if(getItem(position).getNewsCategory().equals("2")){
                holder.newsCategory.setImageResource(R.drawable.color_bs);
                holder.newsCategory.setVisibility(View.VISIBLE);
            } else if(getItem(position).getNewsCategory().equals("3")){
                holder.newsCategory.setImageResource(R.drawable.color_bk);
                holder.newsCategory.setVisibility(View.VISIBLE);
            } else {
                holder.newsCategory.setVisibility(View.GONE);
            }

            holder.newsTitle.setText(getItem(position).getNewsTitle());

            // Dates longer than 17 characters go through the CommonUtils period formatter; shorter
            // strings are shown unchanged.
            if(getItem(position).getNewsDate().length() > 17){
                holder.newsDate.setText(CommonUtils.INSTANCE.getPeriodTimeGenerator(mContext, getItem(position).getNewsDate().toString()));
            } else {
                holder.newsDate.setText(getItem(position).getNewsDate());
            }
            return convertView;
        }
        class ViewHolder{
            TextView newsTitle;
            TextView newsDate;
            ImageView newsImage;
            ImageView newsCategory;
        }
    }

    /**
     * Downloads one list page as text; the result is null whenever the request fails or is
     * skipped, with the reason left in message.
     */
    private class NewsAyncTask extends AsyncTask<String, Integer, String> {
        /**
         * Error text for the user; onPostExecute shows it when it is not empty.
         */
        String message = "";

        public NewsAyncTask() {

        }

        @Override
        protected String doInBackground(String... urls) {
            String ret = null;

            // Skips the request if running was cleared before the background step began.
            if(running){
                String url_string = urls[0];
                HttpURLConnection conn = null;

                if(!isCancelled()){
                    try {
                        URL url = new URL(url_string.trim());
                        InputStream is = null;

                        try{
                            // Disables HTTP keep-alive for the whole process, so each request uses
                            // a fresh connection.
                            System.setProperty("http.keepAlive", "false");
                            conn = (HttpURLConnection)url.openConnection();
                            conn.setDoInput(true);
                            conn.setUseCaches(false);
                            conn.setRequestMethod("GET");
                            conn.setRequestProperty("Cache-Control","no-cache");
                            conn.setRequestProperty("Accept", "application/json");
                            int responseCode = conn.getResponseCode();
                            // Any status other than 200 leaves ret null and records the code, e.g.
                            // "server error : 404".
                            if (responseCode != 200) {
                                message = "server error : "+ responseCode;
                            } else {
                                is = conn.getInputStream();
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                byte[] byteBuffer = new byte[1024];
                                int nLength;
                                // Copies the body in 1024-byte chunks until read returns -1 at the
                                // end of the stream.
                                while ((nLength = is.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                                    baos.write(byteBuffer, 0, nLength);
                                }
                                byte[] byteData = baos.toByteArray();
                                // Decodes the bytes with the platform default charset.
                                ret = new String(byteData);
                            }
                        }catch(SocketTimeoutException e) {
                            e.printStackTrace();
                            message = "Timeout Error";
                        } catch(IOException e) {
                            e.printStackTrace();
                            message = "Network Error";
                        }catch(Exception e) {
                            e.printStackTrace();
                            message = "Network Error";
                        }finally{
                            // Closes the stream; an IOException from close falls through to the
                            // outer catches.
                            if(is != null) { is.close(); }
                        }

                    } catch (SocketTimeoutException e) {
                        e.printStackTrace();
                        message = "Timeout Error";
                    } catch (IOException e){
                        e.printStackTrace();
                        message = "Network Error";
                    } catch (Exception e){
                        e.printStackTrace();
                        message = "Network Error";
                    } finally{
                        try {
                            // Disconnects whatever the outcome; the surrounding catch absorbs any
                            // exception so that ret is still returned.
                            conn.disconnect();
                            System.setProperty("http.keepAlive", "false");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            return ret;
        }

        @Override
        protected void onCancelled() {
            // Hides the spinner and clears the task and the flag, so a later getNewsData call can
            // start again.
            indicator.setVisibility(View.GONE);
            newsTask = null;
            setRunning(false);
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Clears the flag first, so a new fetch can start even if parsing below throws.
            setRunning(false);

            try{
                indicator.setVisibility(View.GONE);

                // Parsing also updates isMore, which the paging step below reads.
                ArrayList<News> mData = jsonNewsParsing(result);

                // A successful parse clears any earlier error text.
                message = "";

                // The first page creates and attaches the adapter; later pages are appended to its
                // list and the view is refreshed.
                if(adapter == null){
                    adapter = new NewsListAdapter(getActivity(), mData);
                    mListView.setAdapter(adapter);
                }else{
                    adapter.addNews(mData);
                    adapter.notifyDataSetChanged();
                }

                // Advances the page only when the server says more remain, e.g. page 1 with
                // is_more "TRUE" makes the next request ask for page 2.
                if(isMore){
                    mPage++;
                }

                // An empty page shows the empty-list string in the error view, when a context is
                // available.
                if(mData.size() == 0){
                    if(mContext != null)
                        errorText.setText(mContext.getResources().getString(R.string.empty_game));

                    errorText.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();

                // Any exception from parsing or updating the list replaces message, so the parse
                // error is the text that gets shown.
                message = "Data Parsing Error";
            }

            if(message.length() > 0){
                errorText.setText(message);
                errorText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so running is already true by the
            // next getNewsData check.
            setRunning(true);

            indicator.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);

            super.onPreExecute();
        }

        /**
         * Builds News items from the "news" array, reading only title, image and date and filling
         * the other fields with empty strings; getString throws JSONException when an item lacks
         * one of those keys.
         */
        private ArrayList<News> jsonNewsParsing(String data) throws JSONException {
            ArrayList<News> mNews = new ArrayList<News>();

            JSONObject json= new JSONObject(data);

            if(json.has("news")){
                JSONArray arr_results= json.getJSONArray("news");
                for(int i=0;i<arr_results.length();i++){
                    JSONObject news = arr_results.getJSONObject(i);
                    String news_no = "";
                    String news_title = news.getString("news_title");
                    String news_image = news.getString("news_image");
                    String news_date = news.getString("news_date");
                    String news_category = "";
                    String news_content = "";
                    String news_copy = "";
                    String news_author = "";
                    String news_press = "";


                    mNews.add(new News(
                            news_no,
                            news_title,
                            news_image,
                            news_date,
                            news_category,
                            news_content,
                            news_copy,
                            news_author,
                            news_press
                    ));
                }
            }

            // Only the exact string "TRUE" enables paging; a missing is_more key leaves isMore
            // unchanged.
            if(json.has("is_more")){
                if(json.getString("is_more").equals("TRUE")){
                    isMore = true;
                } else{
                    isMore = false;
                }
            }

            return mNews;

        }
    }
}
