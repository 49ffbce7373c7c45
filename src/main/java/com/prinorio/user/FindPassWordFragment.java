/*
 * Runs a password-recovery screen that checks the email's format on the device with
 * CommonUtils.isEmail and then posts it, along with the device's SSAID and nation_code, to the
 * find_pwd endpoint. The reply goes from onPost into responseResult and a handler message, and
 * IncomingHandlerCallback returns to LoginFragment when the code is "00". emailCheck here only
 * records that the format check passed; editing the text clears it. Both onDestroyView and the
 * cancel button stop the running task and empty the handler queue before the view goes away.
 */
package com.prinorio.user;

import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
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
import com.prinorio.task.FindPasswordAsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  비밀번호 찾기 화면
 */
public class FindPassWordFragment extends Fragment implements View.OnClickListener {

    private TextView userEmailCheck;
    private EditText userEmail;
    private ProgressBar indicator;

    private TextView btnSend, btnCancel;
    private SharedPreferences prfs;
    /**
     * True once the current text has passed the local format check; cleared on every edit.
     */
    private boolean emailCheck;
    private Context mContext;
    /**
     * At most one recovery request runs at a time; each new send cancels the previous task.
     */
    private FindPasswordAsyncTask findPasswordTask;
    private String nation_code;
    /**
     * Message codes for the handler; PARSING_NONE means the task returned a null result.
     */
    private final int PARSING_EMAIL_SEND = 1000;
    private final int PARSING_NONE = 2000;

    public static FindPassWordFragment newInstance(Bundle bundle) {
        FindPassWordFragment f = new FindPassWordFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.find_password_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userEmail = (EditText) view.findViewById(R.id.user_email);
        userEmailCheck = (TextView) view.findViewById(R.id.user_email_check);
        indicator = (ProgressBar) view.findViewById(R.id.progress_bar);

        btnSend = (TextView) view.findViewById(R.id.btn_email_send);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);

        userEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resetting here forces the send button to re-validate the edited text.
                emailCheck = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        userEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    String email = userEmail.getText().toString().trim();
                    // Done only validates and shows feedback; unlike the send button it never
                    // starts a request.
                    emailCheck = CommonUtils.INSTANCE.isEmail(email);
                    if (emailCheck) {
                        userEmailCheck.setTextColor(mContext.getResources().getColor(R.color.check_ok));
                        userEmailCheck.setText("");
                    } else {
                        userEmailCheck.setTextColor(mContext.getResources().getColor(R.color.check_no));
                        userEmailCheck.setText(mContext.getResources().getString(R.string.join_email_hint));
                    }
                }
                // Returning false leaves the editor action unconsumed.
                return false;
            }
        });

        btnSend.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        mContext = getActivity();
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
        String country = prfs.getString("local_country",getResources().getConfiguration().locale.getCountry());
        // Saved language and country take priority over the device locale.
        nation_code = CommonUtils.getAPILanguageCode(lang,country);
    }

    @Override
    public void onDestroyView() {
        // Cancels the running task and drops queued messages, so a late reply is not handled once
        // this fragment's view is gone.
        if(findPasswordTask!=null) findPasswordTask.cancel(true);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_email_send :
                String url;
                // Blank input shows the hint toast and refocuses the field instead of sending.
                if(userEmail.getText()!=null && userEmail.getText().toString().trim().length()!=0) {
                    if (!emailCheck) { // 이메일 형식 확인이 되지 않았을때는 형식 확인 후 전송
                        String email = userEmail.getText().toString().trim();

                        // Format is checked on the spot when no earlier check passed; an invalid
                        // address gets the inline hint and sends nothing.
                        emailCheck = CommonUtils.INSTANCE.isEmail(email);
                        if (emailCheck) {
                            if(findPasswordTask!=null) findPasswordTask.cancel(true);
                            url = "https://www.service.example/query/app/renew/find_pwd.php";
                            findPasswordTask = new FindPasswordAsyncTask();
                            findPasswordTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {

                                @Override
                                public void onPost(String result) {
                                    responseResult = result;
                                    // A null result becomes PARSING_NONE, which only shows a
                                    // generic error toast.
                                    if(responseResult!=null) handler.sendMessage(Message.obtain(handler, PARSING_EMAIL_SEND));
                                    else handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                                }
                            });
                            String device_id = CommonUtils.INSTANCE.getSSAID(mContext);
                            indicator.setVisibility(View.VISIBLE);
                            findPasswordTask.execute(url, "email=" + Uri.encode(email) +"&device_id="+device_id+"&ln="+nation_code);
                        } else {
                            userEmailCheck.setTextColor(mContext.getResources().getColor(R.color.check_no));
                            userEmailCheck.setText(mContext.getResources().getString(R.string.join_email_hint));
                        }
                    } else { // 이메일 형식 확인을 통과했을때
                        // Already validated by Done or a previous press, so the request goes out
                        // without re-checking the format.
                        if(findPasswordTask!=null) findPasswordTask.cancel(true);
                        url = "https://www.service.example/query/app/renew/find_pwd.php";
                        findPasswordTask = new FindPasswordAsyncTask();
                        findPasswordTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {

                            @Override
                            public void onPost(String result) {
                                responseResult = result;
                                if(responseResult!=null) handler.sendMessage(Message.obtain(handler, PARSING_EMAIL_SEND));
                                else handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                            }
                        });
                        String device_id = CommonUtils.INSTANCE.getSSAID(mContext);
                        String email = userEmail.getText().toString().trim();
                        indicator.setVisibility(View.VISIBLE);
                        findPasswordTask.execute(url, "email=" + Uri.encode(email) +"&device_id="+device_id+"&ln="+nation_code);
                    }
                } else {
                    userEmail.requestFocus();
                    Toast.makeText(mContext, getResources().getString(R.string.join_email_hint), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_cancel:
                // Leaving stops the request and clears pending replies before switching to
                // LoginFragment, so no stale reply is processed afterwards.
                if(findPasswordTask!=null) findPasswordTask.cancel(true);
                handler.removeCallbacksAndMessages(null);
                if(mContext!=null) ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, LoginFragment.newInstance(null), "0").commitAllowingStateLoss();
                break;
        }
    }

    private String responseResult;
    /**
     * Reads the shared responseResult rather than message data, so it always parses the latest
     * reply.
     */
    private Handler handler = new Handler(new IncomingHandlerCallback());
    private class IncomingHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case PARSING_EMAIL_SEND:
                    JSONObject json;
                    try {
                        json = new JSONObject(responseResult);
                        if(json.has("code")) {
                            if (json.getString("code").equals("00")) {
                                // Code "00" sends the user back to LoginFragment under tag "0";
                                // any other code keeps this screen.
                                if(mContext!=null) ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, LoginFragment.newInstance(null), "0").commitAllowingStateLoss();
                            }
                        }
                        // The server's msg is toasted after any reply that carries one, success or
                        // not.
                        if(json.has("msg"))
                            Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is only logged; the user sees no toast.
                        e.printStackTrace();
                    }
                    break;
                case PARSING_NONE:
                    if(getActivity()!=null) Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Hides the progress bar after every handled message, including a parse failure.
            indicator.setVisibility(View.GONE);
            return true;
        }
    }

}
