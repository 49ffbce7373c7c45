package com.prinorio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ProgressBar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinorio.model.LiveScoreDetailItem;
import com.prinorio.utill.AnalyticsUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public class GameInfoFragment extends Fragment implements View.OnClickListener {

    private FirebaseAnalytics mFirebaseAnalytics;

    private ProgressBar indicator;

    private SharedPreferences prfs;

    private String gameNumber;
    private String gameIndexNumber;
    private String gameCategory;
    private LiveScoreDetailItem boxData;

    private String responseResult; // 받아온 데이터를 저장할 변수

    @Override
    public void onClick(View v) {
        final Intent intent;
        switch (v.getId()) {
            case R.id.btn_preview:
                final String userStatus = prfs.getString("user_status", "");

                // Only statuses "02", "03" and "04" get the agreement dialog; any other value
                // opens the preview list directly.
                if (userStatus.equals("02") || userStatus.equals("03") || userStatus.equals("04")) {
                    AlertDialog.Builder builder = null;

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                        builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
                    else
                        builder = new AlertDialog.Builder(getActivity());

                    if (userStatus.equals("03") || userStatus.equals("02"))
                        builder.setMessage(getResources().getString(R.string.join_agree_top));
                    else if (userStatus.equals("04"))
                        builder.setMessage(getResources().getString(R.string.agreement_sns_text));

                    // The button labelled with the OK text is the negative one and opens
                    // AccountActivity; the cancel-labelled positive button only dismisses.
                    builder.setNegativeButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            final Intent intent = new Intent(getActivity(), AccountActivity.class);
                            startActivity(intent);
                            getActivity().overridePendingTransition(0, 0);
                        }
                    });

                    builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), null);
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                        }
                    });

                    final AlertDialog mDialog = builder.create();
                    // Outside taps no longer dismiss the dialog, but the back key still cancels it
                    // and runs the empty cancel listener.
                    mDialog.setCanceledOnTouchOutside(false);
                    mDialog.show();
                } else {
                    intent = new Intent(getActivity(), PreviewListActivity.class);
                    intent.putExtra("seq", gameNumber);
                    intent.putExtra("game_no", gameIndexNumber);
                    intent.putExtra("game_date", boxData.getGameDate());
                    intent.putExtra("game_title", boxData.getHomeTeamFullName() + " vs " + boxData.getAwayTeamFullName());
                    intent.putExtra("game_category", gameCategory);
                    startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
                // The analytics event is logged on both branches, whether the dialog was shown or
                // the preview list was opened.
                Bundle params = new Bundle();
                // Only the exact value "live" logs the live event; every other category logs the
                // proto event.
                if (gameCategory.equals("live"))
                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AnalyticsUtils.PREVIEW_LIVE_FIXED_CLICK);
                else
                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, AnalyticsUtils.PREVIEW_PROTO_FIXED_CLICK);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                break;
            case R.id.btn_vote_win:
                sendMyVote("H", 1);
                break;
            case R.id.btn_vote_draw:
                sendMyVote("D", 1);
                break;
            case R.id.btn_vote_lose:
                sendMyVote("A", 1);
                break;
        }
    }


    /**
     * Downloads the body of the URL in aurl[0] as a String, and returns null with message set when
     * the request fails.
     */
    private class StatisticsAyncTask extends AsyncTask<String, Integer, String> {

        /**
         * Error text for the caller; it stays null when the request succeeds.
         */
        String message = null;

        @Override
        protected String doInBackground(String... aurl) {
            HttpURLConnection conn = null;

            String url = aurl[0];

            // This local shadows the field of the same name, and only the local is returned.
            String responseResult = null;

            if (!isCancelled()) {

                try {

                    URL dataDownloadURL = new URL(url.trim());

                    // This is a process-wide system property, so it turns off keep-alive for every
                    // HttpURLConnection in the app, not just this request.
                    System.setProperty("http.keepAlive", "false");

                    conn = (HttpURLConnection) dataDownloadURL.openConnection();

                    conn.setDoInput(true);

                    // 서버의 최신 데이터를 받도록 캐시를 사용하지 않습니다.
                    conn.setUseCaches(false);

                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    conn.setRequestProperty("Accept", "application/json");

                    // 실제 서버와 통신을 합니다.
                    //
                    // 정상적인 경우에는 http 코드 200으로 인식합니다.
                    int responseCode = conn.getResponseCode();

                    // Only an exact 200 reads the body; any other code records the code in message
                    // and returns null.
                    if (responseCode == 200) {

                        // 연결에 성공됐을 때 연결된 곳의 스트림을 가져옵니다.
                        //
                        // 스트림은 서버가 보내주는 data입니다.
                        InputStream instream = conn.getInputStream();

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();

                        byte[] byteBuffer = new byte[1024];

                        byte[] byteData = null;

                        int nLength = 0;

                        // 연결된 스트림에서 데이터를 모두 읽습니다.
                        while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                            baos.write(byteBuffer, 0, nLength);
                        }

                        byteData = baos.toByteArray();

                        // On Android the default charset is UTF-8, so the body is decoded as
                        // UTF-8.
                        responseResult = new String(byteData);

                        if (instream != null) {
                            instream.close();
                        }

                    } else {

                        message = "server error : " + responseCode;

                    }

                } catch (SocketTimeoutException e) {

                    e.printStackTrace();

                    message = "Timeout Error";

                } catch (IOException e) {

                    message = "Network Error";

                } catch (Exception e) {

                    message = "Network Error";

                } finally {

                    try {

                        // finally 문에서는 항상 connection이 끊어지도록 해야 합니다.
                        conn.disconnect();

                        System.setProperty("http.keepAlive", "false");

                    } catch (Exception e) {

                        e.printStackTrace();

                    }
                }
            }

            // Null when the task was cancelled before starting, the code was not 200, or an
            // exception was caught.
            return responseResult;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

            super.onProgressUpdate(values);

        }

        @Override
        protected void onCancelled() {

            // Hides the loading indicator when the task is cancelled.
            indicator.setVisibility(View.GONE);

            super.onCancelled();
        }
    }
}
