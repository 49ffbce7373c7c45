/*
 * Shows a paged list of cheer posts for one game, fetched as JSON from a remote endpoint, with
 * native ad slots mixed into the rows. Each load runs in CheerAyncTask, which appends parsed Cheer
 * items to the shared cheers list, then inserts BlankAd slots at the positions in adIndex and asks
 * the ad source chosen by showNativeAd to fill them; notifyAdsSetChanged swaps those slots for
 * loaded ads. The running flag, the lastSeq cursor and the lastAdIndex counter are shared by the
 * fetch task, the pull-to-refresh listener, the scroll-to-end listener and SendAyncTask, which
 * posts a cheer's number to a report or delete endpoint and may reload the list. onActivityCreated
 * must run before any load, since it creates the list state, the adapter and the ad positions.
 */
package com.prinorio;

import com.prinorio.ui.etc.photoview.PhotoViewActivity;
import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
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
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinorio.model.BlankAd;
import com.prinorio.model.CaulyNative;
import com.prinorio.model.Cheer;
import com.prinorio.model.InmobiNative;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.pubnative.library.model.NativeAdModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the ad manager's listener, as each loaded ad's listener and as the list's click
 * listener, so ad callbacks and taps all land on this one object and work on the same fields.
 */
public class CheerFragment extends Fragment implements NativeAdsManager.Listener, AdListener, AdapterView.OnItemClickListener {

    private Context mContext;
    /**
     * Backing list of the adapter. It holds Cheer rows interleaved with BlankAd slots and loaded
     * ad objects, so every index is a list position and code must check the type before casting.
     */
    private ArrayList<Object> cheers;
    /**
     * Native ads pulled from the manager in onAdsLoaded and used in order to replace BlankAd
     * entries. Refresh does not clear it, so ads already held can fill the slots of a reloaded
     * list.
     */
    private ArrayList<Object> ads;
    /**
     * Target list positions for ad slots, given before the shift caused by slots inserted earlier;
     * filled once in onActivityCreated.
     */
    private ArrayList<Integer> adIndex;
    private SwipeRefreshLayout swipeLayout;
    private ListView mListView;
    private View footer;
    private ProgressBar indicator;
    private TextView emptyCheerText;
    /**
     * Reads the cheers field directly on every call, so it always sees the list as it currently
     * is.
     */
    private CheerListAdapter adapter;
    private String user_key;
    /**
     * The game number and type are sent with each fetch; they come from saved state when present,
     * otherwise from the fragment arguments.
     */
    private String gameNumber;
    private String gameType;
    /**
     * Paging cursor: the seq of the last parsed cheer, sent as the seq parameter on the next
     * fetch. An empty string asks for the first page.
     */
    private String lastSeq;
    private String login_type;
    /**
     * Set from the server's is_more flag; the scroll listener loads another page only while it is
     * true.
     */
    private boolean ismore;
    /**
     * Guards against overlapping fetches. It is set in onPreExecute and cleared in onPostExecute,
     * onCancelled or the refresh handler, always through the synchronized setter.
     */
    private boolean running;
    /**
     * Index into nativeAdList of the ad source to try on the next page.
     */
    private int nativeAdNumber;
    private String[] nativeAdList;
    private int nativeAdInterval;
    /**
     * Index of the first adIndex entry whose slot has not yet been inserted, so each page only
     * adds slots beyond the rows already placed.
     */
    private int lastAdIndex;

    /**
     * Current fetch task. onCancelled compares against it by identity, and it is set to null when
     * a fetch ends.
     */
    private CheerAyncTask cheerTask;
    /**
     * Holds only the most recent report or delete task, which is the one onDestroy can cancel.
     */
    private SendAyncTask sendReportTask;

    /**
     * Request code used when starting the profile and photo viewer activities from list rows.
     */
    private final int INTERSTITIAL_VIEW = 9000;
    private String nation_code;

    /**
     * Built lazily on the first ad request and reused for every later page.
     */
    private NativeAdsManager listNativeAdsManager;
    private DisplayImageOptions options;
    private SharedPreferences prfs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A white drawable shows in image views until the image loads; the options also cache in
        // memory and on disk and honour EXIF orientation.
        ColorDrawable defaultColor = new ColorDrawable(Color.WHITE);
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultColor)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cheer_fragment, container, false);

        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        mListView = (ListView) view.findViewById(R.id.list_view);
        indicator = (ProgressBar) view.findViewById(R.id.indicator);
        emptyCheerText = (TextView) view.findViewById(R.id.empty_cheer_text);
        // The footer is inflated against the list so it gets list layout params, but it is not
        // attached here; onActivityCreated adds it.
        footer = (View) inflater.inflate(R.layout.footer_blank, mListView, false);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The game keys are saved so that a recreated fragment reads them from state instead of
        // from its arguments.
        outState.putString("uid", gameNumber);
        outState.putString("game_type", gameType);
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        // Kept as the context for the fetch task's package lookup, device id and the AppsFlyer
        // click event.
        mContext = getActivity();
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Login type defaults to S and user key to an empty string; the two are concatenated into
        // the user_key parameter of every request.
        login_type = prfs.getString("login_type", "S");
        user_key = prfs.getString("user_key", "");

        // A stored language and country override the device locale; CommonUtils maps the pair to
        // the nation code sent to the server.
        String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
        String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
        nation_code = CommonUtils.getAPILanguageCode(lang, country);

        // An empty cursor makes the first fetch ask for the first page.
        lastSeq = "";
        if (saveInstanceState != null) {
            gameNumber = saveInstanceState.getString("uid");
            gameType = saveInstanceState.getString("game_type");
        } else {
            gameNumber = getArguments().getString("uid");
            gameType = getArguments().getString("game_type");
        }

        ismore = false;
        running = false;
        cheers = new ArrayList<Object>();
        adapter = new CheerListAdapter(getActivity());
        // The footer is added before setAdapter, which older Android versions require for
        // addFooterView, and false makes it unselectable. The list stays hidden until the first
        // page arrives.
        mListView.addFooterView(footer, null, false);
        mListView.setVisibility(View.GONE);

        // The long-press report dialog is only wired up when the nation code is kr.
        if (nation_code.equals("kr")) {
            mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                    // Only Cheer rows can be reported; ad rows and BlankAd slots return true,
                    // which consumes the long press without any dialog.
                    if (cheers.get(position) instanceof Cheer) {
                        final Cheer cheer = (Cheer) cheers.get(position);
                        AlertDialog.Builder builder;
                        // From Lollipop on, the dialog is built with the app's dialog style.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
                        } else {
                            builder = new AlertDialog.Builder(getActivity());
                        }
                        builder.setMessage("신고 하시겠습니까?");
                        // The negative button starts the request and the positive button only
                        // closes the dialog. Flag N means a successful reply shows the server
                        // message without reloading the list.
                        builder.setNegativeButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendReportTask = new SendAyncTask();
                                sendReportTask.execute(new String[]{"https://api.example/app/query/report_global.php", cheer.getNo(), "N"});
                            }
                        });
                        builder.setPositiveButton("취소", null);
                        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface arg0) {

                            }
                        });
                        AlertDialog mDialog = builder.create();
                        // Touching outside does not close the dialog, so the user must pick a
                        // button or press back.
                        mDialog.setCanceledOnTouchOutside(false);
                        mDialog.show();
                        return false;
                    }
                    return true;
                }
            });
        }

        mListView.setAdapter(adapter);
        mListView.setOnScrollListener(moreScrollListener);
        mListView.setOnItemClickListener(this);
        swipeLayout.setOnRefreshListener(refreshScrollListener);
        swipeLayout.setColorSchemeResources(R.color.refresh_color_blue,
                R.color.refresh_color_green,
                R.color.refresh_color_orange,
                R.color.refresh_color_red);
        nativeAdNumber = 0;
        // The ad source order comes from preferences as a comma-separated list, defaulting to a
        // single fa entry. Splitting with limit -1 keeps empty trailing entries, so the array has
        // one more entry than there are commas.
        nativeAdList = new String(prfs.getString("commentNativeAdList", "fa")).split(",", -1);
        // The ad interval defaults to 30 rows.
        nativeAdInterval = prfs.getInt("commentNativeAdInterval", 30);
        lastAdIndex = 0;

        if (ads == null) {
            ads = new ArrayList<Object>();
        }
        if (adIndex == null) {
            adIndex = new ArrayList<Integer>();
        }

        // Builds sixteen slots at interval times i plus 7; with the default 30 they are 7, 37, 67
        // and so on up to 457. Clearing first keeps a second call on the same instance from
        // doubling the list.
        adIndex.clear();
        for (int i = 0; i <= 15; i++) {
            adIndex.add(nativeAdInterval * i + 7);
        }
        // Insertion in onPostExecute relies on ascending order: once a slot does not fit in the
        // list, no later slot fits either.
        Collections.sort(adIndex);

        // The first load is posted 500 ms later on the main thread; it shows the centre indicator
        // and scrolls the list back to the top.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                indicator.setVisibility(View.VISIBLE);
                getCheersData();
                if (mListView != null) {
                    mListView.setSelection(0);
                }
            }
        }, 500);
    }

    // 광고 번호별로 광고 교차로 보여주기
    private void showNativeAd() {
        // Only an fa entry triggers an ad request, and it leaves nativeAdNumber unchanged; any
        // other entry just advances the index, wrapping to 0 after the last one, with no request.
        // Example: with the list ca,fa the first page moves the index from 0 to 1 and loads
        // nothing, and the next page loads through the Facebook manager.
        if (nativeAdList[nativeAdNumber].equals("fa")) {
            showFacebookNative();
        } else if (nativeAdList.length - 1 > nativeAdNumber) {
            nativeAdNumber++;
        } else {
            nativeAdNumber = 0;
        }
    }

    // BlankAd 자리를 불러온 광고로 차례대로 교체
    private void notifyAdsSetChanged() {
        // j walks ads from the start on every call, while slots already replaced are no longer
        // BlankAd and are skipped. Removing and adding at the same index keeps every other row
        // where it was. If there are fewer ads than slots, the rest stay BlankAd and render as
        // blank rows.
        int j = 0;
        if (cheers == null) {
            cheers = new ArrayList<Object>();
        }
        for (int i = 0; i < cheers.size(); i++) {
            if (cheers.get(i) instanceof BlankAd) {
                if (ads.size() > j) {
                    cheers.remove(i);
                    cheers.add(i, ads.get(j));
                    j++;
                }
            }
        }
        // Any exception thrown while refreshing the list is printed and swallowed.
        if (adapter != null) {
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showFacebookNative() {
        // Ads are requested only once the list has at least one row. The manager asks for one ad
        // per slot, sixteen in all, and the listener is set again before every load.
        if (cheers.size() > 0) {
            if (listNativeAdsManager == null) {
                listNativeAdsManager = new NativeAdsManager(getActivity(), "YOUR_FACEBOOK_PLACEMENT_ID", adIndex.size());
            }
            listNativeAdsManager.setListener(this);
            listNativeAdsManager.loadAds();
        }
    }

    @Override
    public void onAdsLoaded() {
        if (ads == null) {
            ads = new ArrayList<Object>();
        }
        if (ads != null) {
            ads.clear();
        }
        // Takes one ad per slot from the manager and makes this fragment each ad's listener, so
        // clicks reach onAdClicked; the new ads then replace the BlankAd slots.
        for (int i = 0; i < adIndex.size(); i++) {
            NativeAd ad = listNativeAdsManager.nextNativeAd();
            ad.setAdListener(this);
            ads.add(ad);
        }
        notifyAdsSetChanged();
    }

    @Override
    public void onAdError(AdError arg0) {
        // Even when the load fails, the slots are refilled from the ads already held, so ads from
        // an earlier load can take the new slots.
        notifyAdsSetChanged();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // A per-ad error also refills the slots from the ads already held and refreshes the list.
        notifyAdsSetChanged();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Each ad's own load callback re-runs the slot fill and refreshes the list.
        notifyAdsSetChanged();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Records each native ad click as an AppsFlyer af_ad_click event tagged with content type
        // CHEER, placement NATIVE and network facebook.
        Map<String, Object> event = new HashMap<>();
        event.put("af_content_type", "CHEER");
        event.put("af_param_1", "NATIVE");
        event.put("af_param_2", "facebook");
        AppsFlyerLib.trackEvent(mContext, "af_ad_click", event);
    }

    @Override
    public void onDestroy() {
        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so neither task
        // delivers its normal result once the fragment is destroyed.
        if (cheerTask != null) {
            cheerTask.cancel(true);
        }
        if (sendReportTask != null) {
            sendReportTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Synchronized on the fragment together with getCheersData, so checking the flag and starting
     * a task do not interleave with a change of the flag.
     */
    public synchronized void setRunning(boolean running) {
        this.running = running;
    }

    public synchronized void getCheersData() {
        // Skips the request while a fetch is in flight. running becomes true in onPreExecute,
        // which execute runs on the calling main thread before returning, so a second call right
        // after this one sees the flag set.
        if (!running) {
            cheerTask = new CheerAyncTask();
            // Example parameters: seq is empty for the first page, and user_key is the login type
            // followed by the stored key, such as S plus the key.
            String url = "https://api.example/app/query/cheer_global.php?game_type=" + gameType + "&game_num=" + gameNumber + "&seq=" + lastSeq + "&user_key=" + login_type + user_key + "&nation_code=" + nation_code + "&ext=json";
            cheerTask.execute(new String[]{url});
        }
    }

    /**
     * Fetches one page on a background thread and parses it into Cheer objects, then on the main
     * thread merges them into cheers, inserts ad slots and requests ads. message records a
     * failure, and parseData starts empty so that a failed fetch still returns a non-null list.
     */
    private class CheerAyncTask extends AsyncTask<String, Integer, ArrayList<Cheer>> {

        JSONObject json = null;
        String message = "";
        ArrayList<Cheer> parseData = new ArrayList<Cheer>();

        @Override
        protected ArrayList<Cheer> doInBackground(String... params) {
            // If running is already false when the background work starts, no request is made and
            // the empty list is returned.
            if (running) {
                String url = params[0];
                URL dataDownloadURL = null;
                InputStream instream = null;
                HttpURLConnection conn = null;
                try {
                    dataDownloadURL = new URL(url.trim());
                    // Turns off HTTP keep-alive for the whole process, so every later connection
                    // opens a new socket.
                    System.setProperty("http.keepAlive", "false");
                    conn = (HttpURLConnection) dataDownloadURL.openConnection();
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    // Ten-second connect and read timeouts; when one expires, the
                    // SocketTimeoutException branch sets the message.
                    conn.setConnectTimeout(10 * 1000);
                    conn.setReadTimeout(10 * 1000);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");
                    // Version string used in the user-agent when the package lookup fails.
                    String _version = "3.4.1";
                    try {
                        PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                        _version = pi.versionName;
                    } catch (PackageManager.NameNotFoundException e2) {
                        e2.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The user-agent is version;Android;device id, so the server receives the
                        // app version and device with every fetch.
                        conn.setRequestProperty("user-agent", _version + ";" + "Android;" + CommonUtils.INSTANCE.getSSAID(mContext));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only status 200 is read; any other status sets message and returns the empty
                    // list.
                    int status = conn.getResponseCode();
                    if (status == 200) {
                        instream = conn.getInputStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] byteBuffer = new byte[1024];
                        byte[] byteData = null;
                        int nLength;
                        // Reads the whole body in 1 KB chunks; the string is decoded with the
                        // platform default charset.
                        while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }
                        byteData = baos.toByteArray();
                        String responseResult = new String(byteData);
                        try {
                            // A body that is not a JSON object throws here and counts as a parse
                            // error, leaving the list empty. A bad item inside the cheers array is
                            // caught within jsonCheerParsing, so the items before it are still
                            // returned.
                            parseData = jsonCheerParsing(responseResult);
                            message = "";
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            message = "Data Parsing Error";
                        }
                        if (instream != null) {
                            instream.close();
                        }
                    } else {
                        // The status code goes into the message, which later makes onPostExecute
                        // hide the list.
                        message = "server error : " + status;
                    }
                } catch (SocketTimeoutException timeoutEx) {
                    timeoutEx.printStackTrace();
                    message = "Timeout Error";
                } catch (IOException ex) {
                    ex.printStackTrace();
                    message = "Network Error";
                } finally {
                    try {
                        if (conn != null) {
                            // Disconnect runs in finally, on success as well as on any caught
                            // exception.
                            conn.disconnect();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return parseData;
        }

        @Override
        protected void onCancelled() {
            // Only the current task resets shared state. Refresh sets cheerTask to null before
            // starting a new fetch, so an old task's late onCancelled cannot clear running while
            // the new fetch is in flight.
            if (cheerTask == this) {
                indicator.setVisibility(View.GONE);
                swipeLayout.setRefreshing(false);
                setRunning(false);
                cheerTask = null;
            }
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(ArrayList<Cheer> result) {
            super.onPostExecute(result);
            // Clears the guard first so that a load started by scrolling or by a later refresh is
            // not blocked.
            setRunning(false);
            if (result != null) {
                try {
                    // An empty page, which includes every failed fetch, shows the empty text; rows
                    // from earlier pages stay in the list.
                    if (result.size() == 0) {
                        emptyCheerText.setVisibility(View.VISIBLE);
                    }
                    cheers.addAll(result);
                    // 광고 위치에 BlankAd 자리 삽입
                    for (int i = lastAdIndex; i < adIndex.size(); i++) {
                        int index = adIndex.get(i) + i;
                        if (cheers.size() > index) {
                            cheers.add(index, new BlankAd());
                            lastAdIndex = i + 1;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    mListView.setVisibility(View.VISIBLE);
                    // Any recorded error hides the list again, even when rows from earlier pages
                    // are present.
                    if (message.length() > 0) {
                        mListView.setVisibility(View.GONE);
                    }
                    // Asks for ads after every page, empty ones included; showFacebookNative
                    // itself does nothing while the list has no rows.
                    showNativeAd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The indicator, the swipe spinner and the task reference are reset whether or not the
            // page loaded.
            indicator.setVisibility(View.GONE);
            swipeLayout.setRefreshing(false);
            cheerTask = null;
        }

        @Override
        protected void onPreExecute() {
            // Sets running on the main thread before the background work begins.
            emptyCheerText.setVisibility(View.GONE);
            setRunning(true);
            super.onPreExecute();
        }

        /**
         * Expects an object with a cheers array and an optional is_more. Each item must have no,
         * nickname, date, vote, comment, thumb, delete_yn, data_type, photo_cnt, user_key and seq;
         * a missing key ends the loop and keeps the items parsed so far. Only the first three
         * entries of photo are used, and missing photos stay empty strings.
         */
        private ArrayList<Cheer> jsonCheerParsing(String data) throws JSONException {
            ArrayList<Cheer> returnData = new ArrayList<Cheer>();
            json = new JSONObject(data);
            if (json.has("cheers")) {
                JSONArray arr_results = json.getJSONArray("cheers");
                try {
                    for (int i = 0; i < arr_results.length(); i++) {
                        String no = "";
                        String nickName = "";
                        String cheerDate = "";
                        String voteInfo = "";
                        String cheerText = "";
                        String profilePath = "";
                        String deleteYn = "";
                        String dataType = "";
                        String photoCnt = "";
                        String photoOne = "";
                        String photoTwo = "";
                        String photoThree = "";
                        String userKey = "";

                        no = arr_results.getJSONObject(i).getString("no");
                        nickName = arr_results.getJSONObject(i).getString("nickname");
                        cheerDate = arr_results.getJSONObject(i).getString("date");
                        voteInfo = arr_results.getJSONObject(i).getString("vote");
                        cheerText = arr_results.getJSONObject(i).getString("comment");
                        profilePath = arr_results.getJSONObject(i).getString("thumb");
                        deleteYn = arr_results.getJSONObject(i).getString("delete_yn");
                        dataType = arr_results.getJSONObject(i).getString("data_type");
                        photoCnt = arr_results.getJSONObject(i).getString("photo_cnt");
                        userKey = arr_results.getJSONObject(i).getString("user_key");
                        //이미지 추가
                        if (arr_results.getJSONObject(i).has("photo")) {
                            JSONArray arr_images = arr_results.getJSONObject(i).getJSONArray("photo");
                            for (int j = 0; j < arr_images.length(); j++) {
                                if (j == 0) {
                                    photoOne = arr_images.getString(j);
                                } else if (j == 1) {
                                    photoTwo = arr_images.getString(j);
                                } else if (j == 2) {
                                    photoThree = arr_images.getString(j);
                                }
                            }
                        }

                        returnData.add(new Cheer(no, nickName, cheerDate, voteInfo, cheerText, profilePath, deleteYn, dataType, photoCnt, photoOne, photoTwo, photoThree, userKey));
                        // lastSeq takes each item's seq, so after the loop it holds the last
                        // item's value, which is the cursor for the next page. It is written on
                        // the background thread.
                        lastSeq = arr_results.getJSONObject(i).getString("seq");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Without is_more the previous value stays, so paging continues or stops as it did
            // before.
            if (json.has("is_more")) {
                ismore = json.getBoolean("is_more");
            }
            return returnData;
        }
    }

    private SwipeRefreshLayout.OnRefreshListener refreshScrollListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // The work is delayed 500 ms on the main thread. An in-flight fetch is cancelled and
            // running cleared, then the cursor, slot counter and rows are reset so the list
            // reloads from the first page. The centre indicator is hidden because the swipe
            // spinner already shows progress.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (cheerTask != null) {
                        cheerTask.cancel(true);
                        cheerTask = null;
                        setRunning(false);
                    }
                    lastSeq = "";
                    lastAdIndex = 0;
                    cheers.clear();
                    indicator.setVisibility(View.GONE);
                    getCheersData();
                }
            }, 500);
        }
    };

    private AbsListView.OnScrollListener moreScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            int lastVisibleItemPositon = firstVisibleItem + visibleItemCount;
            // Loads the next page when the last visible row is the last item, the list is longer
            // than the screen and the server reported more. Example: first 20, 10 visible and 30
            // in total gives 30, so a load starts. totalItemCount includes the footer. The
            // callback fires again and again at the bottom, and the running check in getCheersData
            // drops the extra calls.
            if (totalItemCount == lastVisibleItemPositon && (totalItemCount > visibleItemCount) && ismore) {
                indicator.setVisibility(View.VISIBLE);
                getCheersData();
            }
        }
    };

    /**
     * Renders the mixed cheers list: ad and slot rows are inflated fresh on every call, while
     * cheer rows are recycled through a ViewHolder.
     */
    public class CheerListAdapter extends BaseAdapter {

        private static final int YOUR_ITEM_TYPE = 0;
        private static final int YOUR_ITEM_COUNT = 1;
        private Context mContext;
        private LayoutInflater mInflater;

        public CheerListAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return cheers != null ? cheers.size() : 0;
        }

        /**
         * Type numbers are 5 for BlankAd, 4 for NativeAdModel, 3 for InmobiNative, 2 for the
         * Facebook NativeAd, 1 for CaulyNative and 0 for Cheer; any other object also maps to 0.
         */
        public int getItemViewType(int position) {
            final Object obj = getItem(position);
            int type = 0;
            if (obj instanceof BlankAd) {
                type = 5;
            } else if (obj instanceof NativeAdModel) {
                type = 4;
            } else if (obj instanceof InmobiNative) {
                type = 3;
            } else if (obj instanceof NativeAd) {
                type = 2;
            } else if (obj instanceof CaulyNative) {
                type = 1;
            } else if (obj instanceof Cheer) {
                type = 0;
            }
            return type;
        }

        public int getViewTypeCount() {
            // Six view types, matching the values 0 to 5 returned by getItemViewType; ListView
            // needs every returned type to be below this count.
            return 5 + YOUR_ITEM_COUNT;
        }

        @Override
        public Object getItem(int position) {
            return cheers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so an item's id changes when slots are inserted before it.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each ad branch inflates a new row and ignores convertView, so ad rows are never
            // reused.
            if (getItemViewType(position) == 5) {
                convertView = (View) mInflater.inflate(R.layout.blank_ad_row, parent, false);
            } else if (getItemViewType(position) == 4) {
                NativeAdModel nativeAd = (NativeAdModel) getItem(position);
                convertView = (View) mInflater.inflate(R.layout.facebook_native_ad_row, parent, false);
                ImageView nativeAdIcon = (ImageView) convertView.findViewById(R.id.nativeAdIcon);
                TextView nativeAdTitle = (TextView) convertView.findViewById(R.id.nativeAdTitle);
                TextView nativeAdBody = (TextView) convertView.findViewById(R.id.nativeAdBody);
                TextView nativeAdCallToAction = (TextView) convertView.findViewById(R.id.nativeAdCallToAction);
                nativeAdCallToAction.setText(nativeAd.ctaText);
                nativeAdCallToAction.setVisibility(View.VISIBLE);
                nativeAdTitle.setText(nativeAd.title);
                nativeAdBody.setText(nativeAd.description);
                ImageLoader.getInstance().displayImage(nativeAd.iconUrl, nativeAdIcon, options, null);
                // Impression tracking for this ad is bound to the newly inflated row.
                nativeAd.confirmImpressionAutomatically(mContext, convertView);
            } else if (getItemViewType(position) == 3) {
                InmobiNative nativeAd = (InmobiNative) getItem(position);
                convertView = (View) mInflater.inflate(R.layout.facebook_native_ad_row, parent, false);
                ImageView nativeAdIcon = (ImageView) convertView.findViewById(R.id.nativeAdIcon);
                TextView nativeAdTitle = (TextView) convertView.findViewById(R.id.nativeAdTitle);
                TextView nativeAdBody = (TextView) convertView.findViewById(R.id.nativeAdBody);
                TextView nativeAdCallToAction = (TextView) convertView.findViewById(R.id.nativeAdCallToAction);
                // For Inmobi and Cauly ads the call-to-action view shows the ad type text.
                nativeAdCallToAction.setText(nativeAd.getAdType());
                nativeAdCallToAction.setVisibility(View.VISIBLE);
                nativeAdTitle.setText(nativeAd.getTitle());
                nativeAdBody.setText(nativeAd.getDescription());
                ImageLoader.getInstance().displayImage(nativeAd.getIconUrl(), nativeAdIcon, options, null);
            } else if (getItemViewType(position) == 1) {
                CaulyNative nativeAd = (CaulyNative) getItem(position);
                convertView = (View) mInflater.inflate(R.layout.facebook_native_ad_row, parent, false);
                ImageView nativeAdIcon = (ImageView) convertView.findViewById(R.id.nativeAdIcon);
                TextView nativeAdTitle = (TextView) convertView.findViewById(R.id.nativeAdTitle);
                TextView nativeAdBody = (TextView) convertView.findViewById(R.id.nativeAdBody);
                TextView nativeAdCallToAction = (TextView) convertView.findViewById(R.id.nativeAdCallToAction);
                nativeAdCallToAction.setText(nativeAd.getAdType());
                nativeAdCallToAction.setVisibility(View.VISIBLE);
                nativeAdTitle.setText(nativeAd.getTitle());
                nativeAdBody.setText(nativeAd.getDescription());
                ImageLoader.getInstance().displayImage(nativeAd.getIconUrl(), nativeAdIcon, options, null);
            } else if (getItemViewType(position) == 2) {
                NativeAd nativeAd = (NativeAd) getItem(position);
                convertView = (View) mInflater.inflate(R.layout.facebook_native_ad_row, parent, false);
                ImageView nativeAdIcon = (ImageView) convertView.findViewById(R.id.nativeAdIcon);
                TextView nativeAdTitle = (TextView) convertView.findViewById(R.id.nativeAdTitle);
                TextView nativeAdBody = (TextView) convertView.findViewById(R.id.nativeAdBody);
                TextView nativeAdCallToAction = (TextView) convertView.findViewById(R.id.nativeAdCallToAction);

                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                nativeAdCallToAction.setVisibility(View.VISIBLE);
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdBody.setText(nativeAd.getAdBody());

                // The body view is hidden when the text is null or only whitespace.
                if (nativeAd.getAdBody() != null) {
                    if (nativeAd.getAdBody().trim().equals("")) {
                        nativeAdBody.setVisibility(View.GONE);
                    } else {
                        nativeAdBody.setVisibility(View.VISIBLE);
                    }
                } else {
                    nativeAdBody.setVisibility(View.GONE);
                }

                NativeAd.Image adIcon = nativeAd.getAdIcon();
                try {
                    // With an icon, the image is downloaded and the row is registered for ad
                    // clicks; without one, the fallback icon and blank_* texts are shown and the
                    // row is not registered.
                    if (adIcon != null) {
                        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);
                        nativeAd.registerViewForInteraction(convertView);
                    } else {
                        nativeAdIcon.setImageResource(R.drawable.cell);
                        nativeAdCallToAction.setText(R.string.blank_install);
                        nativeAdCallToAction.setVisibility(View.VISIBLE);
                        nativeAdTitle.setText(R.string.blank_native_title);
                        nativeAdBody.setText(R.string.blank_native_body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A recycled row for type 0 always carries a ViewHolder tag, because ListView only
                // hands back views of the same type.
                ViewHolder holder;
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = (View) mInflater.inflate(R.layout.cheer_list_row, parent, false);
                    holder.nickName = (TextView) convertView.findViewById(R.id.nick_name);
                    holder.cheerDate = (TextView) convertView.findViewById(R.id.cheer_date);
                    holder.cheerText = (TextView) convertView.findViewById(R.id.cheer_text);
                    holder.profilePath = (ImageView) convertView.findViewById(R.id.profile_pic);
                    holder.btnRemove = (ImageView) convertView.findViewById(R.id.btn_remove);

                    //이미지첨부
                    holder.attachImg1 = (ImageView) convertView.findViewById(R.id.attach_img_1);
                    holder.attachImg2 = (ImageView) convertView.findViewById(R.id.attach_img_2);
                    holder.attachImg3 = (ImageView) convertView.findViewById(R.id.attach_img_3);

                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // The first position gets the top card background and the last position the bottom
                // one; getCount includes ad rows and slots, so when an ad is last, no cheer row
                // gets the bottom background.
                if (position == 0) {
                    convertView.setBackgroundResource(R.drawable.cheer_card_bg_top);
                } else if (position == getCount() - 1) {
                    convertView.setBackgroundResource(R.drawable.cheer_card_bg_bottom);
                } else {
                    convertView.setBackgroundResource(R.drawable.cheer_card_bg);
                }
                final Cheer cheer = (Cheer) getItem(position);
                if (cheer != null) {
                    // Padding is set again on every bind because the background drawable set above
                    // can replace it with its own padding.
                    int paddingLeft = (int) mContext.getResources().getDimension(R.dimen.cheer_padding_left);
                    int paddingDefault = (int) mContext.getResources().getDimension(R.dimen.cheer_padding_default);
                    convertView.setPadding(paddingLeft, paddingDefault, paddingDefault, paddingDefault);
                    String path = cheer.getProfilePath();
                    ImageLoader.getInstance().displayImage(path, holder.profilePath, options, null);

                    //이미지 추가
                    holder.attachImg1.setVisibility(View.GONE);
                    holder.attachImg2.setVisibility(View.GONE);
                    holder.attachImg3.setVisibility(View.GONE);
                    if (cheer.getPhotoCnt().equals("1")) {
                        holder.attachImg1.setVisibility(View.VISIBLE);
                        holder.attachImg1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.getInstance().displayImage(cheer.getphotoOne(), holder.attachImg1, options, null);
                    } else if (cheer.getPhotoCnt().equals("2")) {
                        holder.attachImg1.setVisibility(View.VISIBLE);
                        holder.attachImg2.setVisibility(View.VISIBLE);
                        holder.attachImg2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageLoader.getInstance().displayImage(cheer.getphotoOne(), holder.attachImg1, options, null);
                        ImageLoader.getInstance().displayImage(cheer.getphotoTwo(), holder.attachImg2, options, null);
                    } else if (cheer.getPhotoCnt().equals("3")) {
                        holder.attachImg1.setVisibility(View.VISIBLE);
                        holder.attachImg2.setVisibility(View.VISIBLE);
                        holder.attachImg2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        holder.attachImg3.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(cheer.getphotoOne(), holder.attachImg1, options, null);
                        ImageLoader.getInstance().displayImage(cheer.getphotoTwo(), holder.attachImg2, options, null);
                        ImageLoader.getInstance().displayImage(cheer.getPhotoThree(), holder.attachImg3, options, null);
                    }

                    // Listeners are set again on every bind so they capture the current cheer
                    // rather than the one from a recycled row.
                    holder.profilePath.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(getActivity(), SimpleProfileActivity.class);
                            i.putExtra("url", cheer.getProfilePath());
                            i.putExtra("title", cheer.getNickName());
                            i.putExtra("user_key", cheer.getUserKey());
                            // Started through the activity with INTERSTITIAL_VIEW, so any result
                            // is delivered to the activity's onActivityResult rather than to this
                            // fragment's.
                            getActivity().startActivityForResult(i, INTERSTITIAL_VIEW);
                            getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
                        }
                    });

                    //사진보기 클릭이벤트
                    holder.attachImg1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Builds the viewer list from the non-empty photo URLs and opens it at
                            // page 0.
                            ArrayList<String> images = new ArrayList<String>();
                            if (!cheer.getphotoOne().equals("")) {
                                images.add(cheer.getphotoOne());
                            }
                            if (!cheer.getphotoTwo().equals("")) {
                                images.add(cheer.getphotoTwo());
                            }
                            if (!cheer.getPhotoThree().equals("")) {
                                images.add(cheer.getPhotoThree());
                            }

                            Intent i = new Intent(getActivity(), PhotoViewActivity.class);
                            i.putStringArrayListExtra("url", images);
                            i.putExtra("default_page", 0);
                            i.putExtra("title", cheer.getNickName());
                            getActivity().startActivityForResult(i, INTERSTITIAL_VIEW);
                            getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
                        }
                    });

                    //사진보기 클릭이벤트
                    holder.attachImg2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Builds the same URL list as the first photo but opens the viewer at
                            // page 1.
                            ArrayList<String> images = new ArrayList<String>();
                            if (!cheer.getphotoOne().equals("")) {
                                images.add(cheer.getphotoOne());
                            }
                            if (!cheer.getphotoTwo().equals("")) {
                                images.add(cheer.getphotoTwo());
                            }
                            if (!cheer.getPhotoThree().equals("")) {
                                images.add(cheer.getPhotoThree());
                            }

                            Intent i = new Intent(getActivity(), PhotoViewActivity.class);
                            i.putStringArrayListExtra("url", images);
                            i.putExtra("default_page", 1);
                            i.putExtra("title", cheer.getNickName());
                            getActivity().startActivityForResult(i, INTERSTITIAL_VIEW);
                            getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
                        }
                    });

                    //사진보기 클릭이벤트
                    holder.attachImg3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Builds the same URL list again and opens the viewer at page 2.
                            ArrayList<String> images = new ArrayList<String>();
                            if (!cheer.getphotoOne().equals("")) {
                                images.add(cheer.getphotoOne());
                            }
                            if (!cheer.getphotoTwo().equals("")) {
                                images.add(cheer.getphotoTwo());
                            }
                            if (!cheer.getPhotoThree().equals("")) {
                                images.add(cheer.getPhotoThree());
                            }

                            Intent i = new Intent(getActivity(), PhotoViewActivity.class);
                            i.putStringArrayListExtra("url", images);
                            i.putExtra("default_page", 2);
                            i.putExtra("title", cheer.getNickName());
                            getActivity().startActivityForResult(i, INTERSTITIAL_VIEW);
                            getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);
                        }
                    });
                    holder.nickName.setText(cheer.getNickName());
                    // The date text comes from CommonUtils, built from the cheer's raw date
                    // string.
                    holder.cheerDate.setText(CommonUtils.INSTANCE.getPeriodTimeGenerator(mContext, cheer.getCheerDate().toString()));

                    // The delete button appears only when delete_yn is Y. Confirming posts to the
                    // delete endpoint with flag Y, so a successful reply reloads the whole list
                    // from the first page.
                    if (cheer.getDelete_yn().equals("Y")) {
                        holder.btnRemove.setVisibility(View.VISIBLE);
                        holder.btnRemove.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                AlertDialog.Builder builder;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
                                } else {
                                    builder = new AlertDialog.Builder(getActivity());
                                }
                                builder.setMessage(mContext.getResources().getString(R.string.comment_remove_message));
                                builder.setNegativeButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        sendReportTask = new SendAyncTask();
                                        sendReportTask.execute(new String[]{"https://api.example/app/query/delete_global.php", cheer.getNo(), "Y"});
                                    }
                                });
                                builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), null);
                                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

                                    @Override
                                    public void onCancel(DialogInterface arg0) {

                                    }
                                });
                                AlertDialog mDialog = builder.create();
                                mDialog.setCanceledOnTouchOutside(false);
                                mDialog.show();
                            }
                        });
                    } else {
                        holder.btnRemove.setVisibility(View.GONE);
                    }
                    holder.cheerText.setText(cheer.getCheerText());
                }
            }
            return convertView;
        }

        /**
         * Cached child views of one cheer row, stored as that row's tag so a recycled row skips
         * the view lookups.
         */
        class ViewHolder {

            TextView nickName;
            TextView cheerDate;
            ImageView profilePath;
            TextView cheerText;
            ImageView btnRemove;
            ImageView attachImg1;
            ImageView attachImg2;
            ImageView attachImg3;

        }
    }

    /**
     * Posts one cheer number to the endpoint it is given, then shows the server's message. Its
     * arguments are the URL, the cheer number and a Y or N flag saying whether to reload the list
     * after success.
     */
    private class SendAyncTask extends AsyncTask<String, Integer, String> {

        JSONObject json = null;
        String isRefresh;

        public SendAyncTask() {
        }

        @Override
        protected String doInBackground(String... ar) {
            String serverUrl = ar[0];
            String no = ar[1];
            isRefresh = ar[2];
            String result = null;
            Map<String, String> Para = new HashMap<String, String>();
            // Form fields are the combined login type and user key, the cheer number, the nation
            // code, the device id from CommonUtils and ext=json.
            Para.put("user_key", login_type + user_key);
            Para.put("no", no);
            Para.put("nation_code", nation_code);
            Para.put("device_id", CommonUtils.INSTANCE.getSSAID(getActivity()));
            Para.put("ext", "json");
            try {
                // An I/O failure, including a non-200 status thrown by post, leaves result null
                // after a two-second pause, and onPostExecute then reports a network error. If the
                // sleep is interrupted, the interrupt flag is restored.
                result = post(serverUrl, Para);
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                    Thread.currentThread().interrupt();
                }
            }
            return result;
        }

        @Override
        protected void onCancelled() {
            // Hides the indicator that onPreExecute showed, since onPostExecute will not run after
            // a cancel.
            indicator.setVisibility(View.GONE);
            super.onCancelled();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            indicator.setVisibility(View.GONE);
            if (result != null) {
                try {
                    // Expects an object with result and message. Success and failure both toast
                    // the message, and a reply without result shows nothing. On success with flag
                    // Y the rows, cursor and slot counter are reset and a fresh fetch starts
                    // through getCheersData.
                    json = new JSONObject(result);
                    if (json.has("result")) {
                        if (json.getString("result").equals("success")) {
                            if (isRefresh.equals("Y")) {
                                cheers.clear();
                                lastSeq = "";
                                lastAdIndex = 0;
                                indicator.setVisibility(View.VISIBLE);
                                getCheersData();
                            }
                            Toast.makeText(getActivity(), json.getString("message"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), json.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getActivity(), "Network Error", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            // Shows the centre indicator while the request runs; onPostExecute and onCancelled
            // both hide it.
            indicator.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a BlankAd row opens a store listing through a market URI; other rows have no tap
        // action here.
        if (adapter.getItemViewType(position) == 5) {
            Uri uri = Uri.parse("market://details?id=com.syl.celebspick");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Sends params as a form body by POST and returns the response text, throwing IOException on a
     * network failure or on any status other than 200. An unparseable URL becomes an
     * IllegalArgumentException instead. It runs on the calling thread; SendAyncTask calls it from
     * its background work.
     */
    private String post(String endpoint, Map<String, String> params) throws IOException {
        URL url;

        try {
            url = new URL(endpoint);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid url: " + endpoint);
        }

        StringBuilder bodyBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        // Joins entries as key=value with & between them, in the HashMap's iteration order.
        // Example: entries a=1 and b=2 give a=1&b=2, with no trailing &.
        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            bodyBuilder.append(param.getKey()).append('=').append(param.getValue());
            if (iterator.hasNext()) {
                bodyBuilder.append('&');
            }
        }

        String body = bodyBuilder.toString();

        // Body bytes use the platform default charset, and their count is the fixed length
        // declared before connecting.
        byte[] bytes = body.getBytes();

        HttpURLConnection conn = null;

        try {

            conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Fixed-length streaming sends the body without buffering it and expects exactly
            // bytes.length bytes to be written.
            conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            // Version string used in the user-agent when the package lookup fails.
            String _version = "3.6.2";
            try {
                PackageInfo pi = (getActivity()).getPackageManager().getPackageInfo((getActivity()).getPackageName(), 0);
                _version = pi.versionName;
            } catch (PackageManager.NameNotFoundException e2) {
                e2.printStackTrace();
            }
            String deviceId = CommonUtils.INSTANCE.getSSAID(getActivity());
            String secureId = Settings.Secure.getString((getActivity()).getContentResolver(), Settings.Secure.ANDROID_ID);
            // The user-agent is version;Android;device id;ANDROID_ID, so these requests also carry
            // the secure Android id.
            conn.setRequestProperty("user-agent", _version + ";" + "Android;" + deviceId + ";" + secureId);

            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();

            int status = conn.getResponseCode();
            if (status != 200) {
                // A non-200 status is turned into an IOException, which SendAyncTask treats the
                // same as a network failure.
                throw new IOException("Post failed with error code " + status);
            }

            InputStream instream = conn.getInputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] byteBuffer = new byte[1024];
            byte[] byteData = null;
            int nLength;
            while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                baos.write(byteBuffer, 0, nLength);
            }
            byteData = baos.toByteArray();
            String responseResult = new String(byteData);
            return responseResult;
        } finally {
            // Disconnect runs on success, on the status exception and on any I/O failure.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
