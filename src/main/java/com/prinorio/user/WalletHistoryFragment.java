/*
 * Shows the user's ball balance and links to buying balls and to the wallet history screen. Once
 * the activity exists, getMyBall starts a PointCheckAsyncTask. Its onPost callback stores the raw
 * response in responseResult and sends a message to handler, whose callback parses the JSON,
 * updates myBall and hides the progress bar. onDestroyView cancels the task and drops queued
 * messages, so nothing touches views after they are released.
 */
package com.prinorio.user;

import com.prinorio.util.CommonUtils;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.R;
import com.prinorio.WalletHistoryActivity;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.PointCheckAsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletHistoryFragment extends Fragment implements View.OnClickListener {

    private TextView myBall;
    private TextView btnWallet;
    private TextView btnWalletHistory;
    private TextView bottomTextLink;
    private ProgressBar indicator;
    /**
     * Set by newInstance or setOnBuyBallListener; the buy button does nothing while this is null.
     */
    private MyPageFragment.onBuyBallListener BuyBallListener;
    private SharedPreferences prfs;

    /**
     * Message what codes sent from onPost to handler: a null response, or a response to parse.
     */
    private final int PARSING_NONE = 1000;
    private final int PARSING_POINT_CHECK = 2000;
    private PointCheckAsyncTask pointTask;
    /**
     * Written in the task callback before the message is sent, so handleMessage reads the response
     * that belongs to that message.
     */
    private String responseResult;

    /**
     * Creates a new instance of the fragment with the given listener.
     */
    public static Fragment newInstance(MyPageFragment.onBuyBallListener listener) {
        // The listener is kept in a field of the new instance, not in its arguments bundle.
        Fragment f = new WalletHistoryFragment();
        ((WalletHistoryFragment) f).setOnBuyBallListener(listener);
        return f;
    }

    public void setOnBuyBallListener(MyPageFragment.onBuyBallListener listener) {
        this.BuyBallListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_history_fragment, container, false);
        myBall = (TextView) view.findViewById(R.id.my_ball);
        btnWallet = (TextView) view.findViewById(R.id.btn_wallet);
        btnWalletHistory = (TextView) view.findViewById(R.id.btn_wallet_history);
        bottomTextLink = (TextView) view.findViewById(R.id.bottom_text_link);
        indicator = (ProgressBar) view.findViewById(R.id.progress_bar);

        btnWalletHistory.setOnClickListener(this);
        btnWallet.setOnClickListener(this);

        String link = getResources().getString(R.string.bottom_text);
        // The bottom_text resource is parsed as HTML, and LinkMovementMethod makes its anchors
        // respond to taps.
        bottomTextLink.setText(Html.fromHtml(link), TextView.BufferType.SPANNABLE);
        bottomTextLink.setClickable(true);
        bottomTextLink.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        // Runs once the host activity exists, after prfs is set in onCreate and the views are
        // bound in onCreateView; getMyBall needs both.
        getMyBall();
    }

    @Override
    public void onDestroyView() {
        // Cancelling the request and clearing every pending message keeps handleMessage from
        // running on views that no longer exist.
        if (pointTask != null) pointTask.cancel(true);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_wallet:
                if (BuyBallListener != null) {
                    BuyBallListener.onBuyBall();
                }
                break;
            case R.id.btn_wallet_history:
                Intent i = new Intent(getActivity(), WalletHistoryActivity.class);
                startActivity(i);
                getActivity().overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * 보유 볼 조회
     */
    private void getMyBall() {
        // Cancelling any earlier request means only the newest response reaches the handler.
        if (pointTask != null) {
            pointTask.cancel(true);
        }
        String url = "https://api.sports.example/app/renew/point_check.php";
        pointTask = new PointCheckAsyncTask();
        pointTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {

            @Override
            public void onPost(String result) {
                responseResult = result;
                if (responseResult != null) {
                    handler.sendMessage(Message.obtain(handler, PARSING_POINT_CHECK));
                } else {
                    handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                }
            }
        });
        String user_key = prfs.getString("user_key", "");
        // The request body joins login type and key with no separator. For example, type "S" and
        // key "abc" give user_key=Sabc. The type defaults to "S" and the key to empty.
        String login_type = prfs.getString("login_type", "S");
        // Shown here and hidden at the end of handleMessage for either message code.
        indicator.setVisibility(View.VISIBLE);
        pointTask.execute(new String[]{url, "user_key=" + login_type + user_key});
    }

    /**
     * Handler() binds to the looper of the thread that creates the fragment, so handleMessage runs
     * on that thread.
     */
    private Handler handler = new Handler(new IncomingHandlerCallback());

    private class IncomingHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case PARSING_NONE:
                    // Skips the toast when the fragment is no longer attached to an activity.
                    if (getActivity() != null) Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                    break;
                case PARSING_POINT_CHECK:
                    try {
                        // Only code "00" with a point field updates the label: the comma-formatted
                        // value is shown in a larger colored font after the btn_wallet_history
                        // text. Another code shows msg if present, and a response without code
                        // changes nothing.
                        JSONObject json = new JSONObject(responseResult);
                        if (json.has("code")) {
                            if (json.getString("code").equals("00")) {
                                if (json.has("point")) {
                                    String ball = json.getString("point");
                                    myBall.setText(Html.fromHtml(getResources().getString(R.string.btn_wallet_history) + " <font color='#1d6184'><big><big>" + CommonUtils.insertComma(ball) + "</big></big></font>개"));
                                }
                            } else {
                                if (json.has("msg")) {
                                    Toast.makeText(getActivity(), json.getString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged; the progress bar is still hidden, because
                        // that call follows the switch.
                        e.printStackTrace();
                    }
                    break;
            }
            indicator.setVisibility(View.GONE);
            return true;
        }
    }
}
