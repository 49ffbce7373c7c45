/*
 * Collects a nickname after an SNS login, checks it with the server, and then saves it to the
 * account. The nickname field's Done key and the OK button both start a check request through
 * NickNameCheckAsyncTask. Once nickNameCheck is true, OK instead sends the update through
 * MemberSnsAsyncTask. Each task's onPost stores the raw reply in responseResult and posts a
 * message whose what value picks how IncomingHandlerCallback parses it. Editing the field resets
 * nickNameCheck, so OK only saves after a successful check of the current text, and Cancel wipes
 * the stored login keys and returns to LoginFragment.
 */
package com.prinorio.user;

import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.R;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.MemberSnsAsyncTask;
import com.prinorio.task.NickNameCheckAsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AgreementSNSFragment extends Fragment implements View.OnClickListener{
    private TextView btnOk;
    private TextView btnCancel;
    private TextView userNickNameCheck;
    private EditText userNickName;
    private ProgressBar indicator;
    private NickNameCheckAsyncTask nickNameCheckTask;
    private MemberSnsAsyncTask snsTask;
    /**
     * Raw reply of the latest finished task, shared by both tasks; onPost writes it just before
     * sending the message, and the handler reads it when that message is processed.
     */
    private String responseResult;
    /**
     * Message what codes: the first two choose which reply parser runs, and PARSING_NONE reports a
     * null reply as an error.
     */
    private final int PARSING_NICK_NAME_CHECK = 1000;
    private final int PARSING_SNS_UPDATE = 2000;
    private final int PARSING_NONE = 9000;
    /**
     * Set true only when a check reply with code "00" arrives while the field still holds the
     * checked text; it is cleared on every edit and decides whether OK checks or saves.
     */
    private boolean nickNameCheck;
    /**
     * Nickname sent with the most recent check request.
     */
    private String checkedNickName;
    private Context mContext;
    private SharedPreferences prfs;
    /**
     * API language code built in onActivityCreated and sent as the ln parameter of every request.
     */
    private String nation_code;

    public AgreementSNSFragment() {

    }

    public static AgreementSNSFragment newInstance(Bundle bundle) {
        AgreementSNSFragment f = new AgreementSNSFragment();
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.agreement_sns_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        indicator = (ProgressBar) view.findViewById(R.id.progress_bar);
        userNickName = (EditText) view.findViewById(R.id.user_nick_name);
        userNickNameCheck = (TextView) view.findViewById(R.id.user_nick_name_check);
        btnOk = (TextView) view.findViewById(R.id.btn_ok);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        userNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // any edit invalidates a previous successful nickname check
                nickNameCheck = false;
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        userNickName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a check, and empty or whitespace-only text sends
                // nothing.
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    String nickName = userNickName.getText().toString().trim();
                    if(nickName.length() > 0) {
                        // Any earlier check task is cancelled, and the field then points to the
                        // new one.
                        if(nickNameCheckTask != null)
                            nickNameCheckTask.cancel(true);
                        String url = "https://api.sample-host.example/query/app/renew/nick_check.php";
                        nickNameCheckTask = new NickNameCheckAsyncTask();
                        nickNameCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
                            @Override
                            public void onPost(String resultCode) {
                                // onPost stores the reply in the shared field and hands parsing to
                                // the handler; a null reply is routed to PARSING_NONE instead.
                                responseResult = resultCode;
                                if(responseResult != null)
                                    handler.sendMessage(Message.obtain(handler, PARSING_NICK_NAME_CHECK));
                                else
                                    handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                            }
                        });
                        indicator.setVisibility(View.VISIBLE);
                        // Remembered so the reply handler can tell whether the field was edited
                        // while the request was pending.
                        checkedNickName = nickName;
                        // The body is form-style: for nickname "a b" and nation code "en" it sends
                        // nick=a+b&ln=en, because URLEncoder turns spaces into plus signs;
                        // nation_code is appended unencoded.
                        nickNameCheckTask.execute(url, "nick=" + encodeParam(nickName)+"&ln="+nation_code);
                    }
                    // Returning false leaves the action unconsumed, so the editor's default Done
                    // handling still runs.
                    return false;
                }
                return false;
            }
        });
    }
    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        // Context and preferences are set here, so onClick and the handler depend on this having
        // run.
        mContext = getActivity();
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Saved language and country override the device locale, and each falls back to the locale
        // on its own.
        String lang = prfs.getString("local_language",getResources().getConfiguration().locale.getLanguage());
        String country = prfs.getString("local_country",getResources().getConfiguration().locale.getCountry());
        nation_code = CommonUtils.getAPILanguageCode(lang,country);
    }

    /**
     * Percent-encodes value as UTF-8 for request bodies; on UnsupportedEncodingException it
     * returns the raw value instead.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btn_ok :
                // Blank input focuses the field and shows the hint as a toast instead of sending
                // anything.
                if(userNickName.getText() == null || userNickName.getText().toString().trim().length() == 0) {
                    userNickName.requestFocus();
                    Toast.makeText(mContext, getResources().getString(R.string.join_nick_name_hint), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Without a check that matches the current text, OK sends the same check request
                // as the Done key, and the user presses OK again after a successful reply to save.
                if(!nickNameCheck) {
                    String nickName = userNickName.getText().toString().trim();
                    if(nickName.length() > 0) {
                        if(nickNameCheckTask != null)
                            nickNameCheckTask.cancel(true);
                        String url = "https://api.sample-host.example/query/app/renew/nick_check.php";
                        nickNameCheckTask = new NickNameCheckAsyncTask();
                        nickNameCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
                            @Override
                            public void onPost(String resultCode) {
                                responseResult = resultCode;
                                if(responseResult != null)
                                    handler.sendMessage(Message.obtain(handler, PARSING_NICK_NAME_CHECK));
                                else
                                    handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                            }
                        });
                        indicator.setVisibility(View.VISIBLE);
                        checkedNickName = nickName;
                        nickNameCheckTask.execute(url, "nick=" + encodeParam(nickName)+"&ln="+nation_code);
                    }
                } else {
                    if(snsTask != null)
                        snsTask.cancel(true);
                    String url = "https://api.sample-host.example/query/app/renew/modify_sns_nick.php";
                    snsTask = new MemberSnsAsyncTask();
                    snsTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
                        @Override
                        public void onPost(String resultCode) {
                            responseResult = resultCode;
                            if(responseResult != null)
                                handler.sendMessage(Message.obtain(handler, PARSING_SNS_UPDATE));
                            else
                                handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                        }
                    });
                    // user_key is the login type joined directly to the stored key: type "S" and
                    // key "123" give user_key=S123, and login_type falls back to "S" when unset.
                    String login_type = prfs.getString("login_type", "S");
                    String user_key = prfs.getString("user_key", "");
                    // The device id is sent unencoded, together with the encoded nick and ln.
                    String device_id = CommonUtils.INSTANCE.getSSAID(getActivity());
                    String nick = userNickName.getText().toString().trim();
                    indicator.setVisibility(View.VISIBLE);
                    snsTask.execute(url, "user_key=" + login_type+user_key+"&nick="+encodeParam(nick)+"&device_id=" + device_id+"&ln="+nation_code);
                }
                break;
            // Cancel blanks the stored login values, commits them synchronously, and then swaps
            // back to LoginFragment under tag "0"; while mContext is still null nothing happens.
            case R.id.btn_cancel :
                if (mContext != null) {
                    SharedPreferences.Editor editor = prfs.edit();
                    editor.putString("user_id",  "");
                    editor.putString("login_type",  "");
                    editor.putString("user_key",  "");
                    editor.putString("nick",  "");
                    editor.putString("photo",  "");
                    editor.putString("user_secret",  "");
                    editor.putString("email_confirm",  "");
                    editor.commit();
                    ((FragmentActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, LoginFragment.newInstance(null), "0")
                            .commitAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment, so parsing
     * and UI updates run there and not on a task's worker thread.
     */
    private Handler handler = new Handler(new IncomingHandlerCallback());

    /**
     * Parses responseResult according to msg.what and updates the views; every path, including a
     * JSON error, ends by hiding the progress bar.
     */
    private class IncomingHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                JSONObject json;
                switch (msg.what) {
                    case PARSING_NICK_NAME_CHECK:
                        json = new JSONObject(responseResult);
                        if (json.has("code")) {
                            if (json.getString("code").equals("00")) {
                                // The name is marked usable only if the field still matches the
                                // name that was sent: check "kim", edit to "kim2" before the
                                // reply, and the flag stays false.
                                nickNameCheck = userNickName.getText().toString().trim().equals(checkedNickName);
                                userNickNameCheck.setTextColor(mContext.getResources().getColor(R.color.check_ok));
                            } else {
                                userNickNameCheck.setTextColor(mContext.getResources().getColor(R.color.check_no));
                            }
                        }
                        // The server message is shown in the status view whatever the code was.
                        if (json.has("msg"))
                            userNickNameCheck.setText(""+json.getString("msg"));
                        break;
                    case PARSING_SNS_UPDATE:
                        json = new JSONObject(responseResult);
                        // On success the trimmed field text, not a value from the server, is saved
                        // as nick and the screen returns to LoginFragment; any msg is toasted in
                        // either case.
                        if (json.has("code") && json.getString("code").equals("00")) {
                            String nick = userNickName.getText().toString().trim();
                            SharedPreferences.Editor editor = prfs.edit();
                            editor.putString("nick",  nick);
                            editor.commit();
                            if (mContext != null) {
                                ((FragmentActivity) mContext).getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.container, LoginFragment.newInstance(null), "0")
                                        .commitAllowingStateLoss();
                            }

                        }
                        if (json.has("msg"))
                            Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
                        break;
                    case PARSING_NONE:
                        // getActivity is checked here because a null reply can arrive after the
                        // fragment has detached.
                        if(getActivity()!=null) Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                        break;
                }
            } catch (JSONException e) {
                // Malformed JSON in either kind of reply lands here and shows a generic error
                // toast.
                e.printStackTrace();
                Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
            }

            indicator.setVisibility(View.GONE);
            return true;
        }
    }
}
