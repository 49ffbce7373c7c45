/*
 * Runs a screen where the user enters an email, has a server check it, and then submits a join
 * request that ties that email to the login key stored in default shared preferences. The Done key
 * or a first OK press starts the email check. Each task's onPost stores the raw reply in
 * responseResult and posts a message to handler. IncomingHandlerCallback then parses that JSON on
 * the handler's thread. A successful check sets emailCheck, so the next OK press sends the join
 * request instead, and any edit to the field clears it again. onActivityCreated must run before a
 * request is built, because it fills nation_code, prfs and mContext.
 */
package com.prinorio.user;

import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.prinorio.task.EmailCheckAsyncTask;
import com.prinorio.task.MemberWhatsUpAsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 *  본인인증 화면
 */
public class CertificationWhatsUpFragment extends Fragment implements View.OnClickListener {

    /**
     * Shows the server's check message, coloured check_ok or check_no by the reply code.
     */
    private TextView userEmailCheck;
    private EditText userEmail;

    private ProgressBar indicator;

    private TextView btnOk, btnCancel;
    private SharedPreferences prfs;
    /**
     * True only after the server answered code "00" for exactly the text now in the field; this
     * flag decides whether OK checks the email or submits the join request.
     */
    private boolean emailCheck;
    private Context mContext;
    /**
     * Holds at most one request of each kind: starting a new check or join request cancels the
     * previous one of that kind first.
     */
    private EmailCheckAsyncTask emailCheckTask;
    private MemberWhatsUpAsyncTask whatsUpTask;
    /**
     * Sent as the ln parameter on every request.
     */
    private String nation_code;
    /**
     * Message "what" codes that tell IncomingHandlerCallback which reply to parse; PARSING_NONE is
     * posted when a task returns a null result.
     */
    private final int PARSING_EMAIL_CHECK = 1000;
    private final int PARSING_WHATS_UP = 2000;
    private final int PARSING_NONE = 3000;

    public static CertificationWhatsUpFragment newInstance(Bundle bundle) {
        CertificationWhatsUpFragment f = new CertificationWhatsUpFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.certification_whatsup_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userEmail = (EditText) view.findViewById(R.id.user_email);
        userEmailCheck = (TextView) view.findViewById(R.id.user_email_check);
        indicator = (ProgressBar) view.findViewById(R.id.progress_bar);
        btnOk = (TextView) view.findViewById(R.id.btn_ok);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);

        userEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit drops a previous successful check, so the edited address must be
                // checked again before it can be submitted.
                emailCheck = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        userEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a check. Returning false leaves the action
                // unconsumed, so the editor's default handling still runs.
                if(actionId==EditorInfo.IME_ACTION_DONE){
                    final String email = userEmail.getText().toString().trim();
                if(email.length() > 0) {
                    if(emailCheckTask!=null) emailCheckTask.cancel(true);
                    String url = "https://www.service.example/query/app/renew/email_check.php";
                    emailCheckTask = new EmailCheckAsyncTask();
                    emailCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {

                        @Override
                        public void onPost(String result) {
                            responseResult = result;
                            // The checked email travels as msg.obj so the handler can compare it
                            // with the field as it is when the reply arrives.
                            if(responseResult!=null) handler.sendMessage(Message.obtain(handler, PARSING_EMAIL_CHECK, email));
                            else handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                        }
                    });
                    indicator.setVisibility(View.VISIBLE);
                    emailCheckTask.execute(url, "email="+encode(email)+"&ln="+nation_code);
                    }
                }
                return false;
            }

        });


        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        mContext = getActivity();
        prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The language and country saved in preferences win; the device locale is only the
        // fallback when those keys are absent.
        String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
        String country = prfs.getString("local_country",getResources().getConfiguration().locale.getCountry());
        nation_code = CommonUtils.getAPILanguageCode(lang,country);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                String url;
                // Blank or whitespace-only input never reaches the server; it refocuses the field
                // and shows the email hint toast.
                if(userEmail.getText()!=null && userEmail.getText().toString().trim().length()!=0) {
                    // Same check request as the Done-key path, started from the button instead.
                    if (!emailCheck) { // 중복체크가 되지 않았을때는 이메일 중복 체크
                        final String email = userEmail.getText().toString().trim();
                        if(email.length() > 0) {
                            if(emailCheckTask!=null) emailCheckTask.cancel(true);
                            url = "https://www.service.example/query/app/renew/email_check.php";
                            emailCheckTask = new EmailCheckAsyncTask();
                            emailCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {

                                @Override
                                public void onPost(String result) {
                                    responseResult = result;
                                    if(responseResult!=null) handler.sendMessage(Message.obtain(handler, PARSING_EMAIL_CHECK, email));
                                    else handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                                }
                            });
                    indicator.setVisibility(View.VISIBLE);
                    emailCheckTask.execute(url, "email="+encode(email)+"&ln="+nation_code);
                        }
                    } else { // 중복체크를 성공했을때
                        if(whatsUpTask!=null) whatsUpTask.cancel(true);
                        url = "https://www.service.example/query/app/renew/join_from_whatsup.php";
                        whatsUpTask = new MemberWhatsUpAsyncTask();
                        whatsUpTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {

                            @Override
                            public void onPost(String result) {
                                responseResult = result;
                                if(responseResult!=null) handler.sendMessage(Message.obtain(handler, PARSING_WHATS_UP));
                                else handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                            }
                        });
                        // If nothing is stored, login_type defaults to "S" and user_key to an
                        // empty string.
                        String login_type = prfs.getString("login_type", "S");
                        String user_key = prfs.getString("user_key", "");
                        String device_id = CommonUtils.INSTANCE.getSSAID(mContext);
                        String email = userEmail.getText().toString().trim();
                        indicator.setVisibility(View.VISIBLE);
                        // The user_key parameter is the login type and key joined together, for
                        // example "S" and "123" give "S123".
                        whatsUpTask.execute(url, "user_key="+login_type+user_key+"&email="+encode(email)+"&device_id="+device_id+"&ln="+nation_code);
                    }
                } else {
                    userEmail.requestFocus();
                    Toast.makeText(mContext, getResources().getString(R.string.join_email_hint), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_cancel:
                    // commitAllowingStateLoss lets the switch back to AgreementWhatsUpFragment go
                    // ahead even after the activity has saved its state.
                    if(mContext!=null) ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, AgreementWhatsUpFragment.newInstance(null)).commitAllowingStateLoss();
                break;
        }
    }

    /**
     * The catch branch only matters if UTF-8 were unsupported; in that case the raw text is sent
     * unencoded.
     */
    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    /**
     * Written by every onPost and read by the handler, so a message is always parsed against the
     * most recent reply rather than one attached to that message.
     */
    private String responseResult;
    /**
     * A Handler built without a Looper argument binds to the looper of the thread that constructs
     * the fragment, and handleMessage runs there.
     */
    private Handler handler = new Handler(new IncomingHandlerCallback());
    private class IncomingHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case PARSING_EMAIL_CHECK:
                    JSONObject json;
                    try {
                        json = new JSONObject(responseResult);
                        if(json.has("code")) {
                            if (json.getString("code").equals("00")) {
                                emailCheck = userEmail.getText().toString().trim().equals(msg.obj);
                                userEmailCheck.setTextColor(mContext.getResources().getColor(R.color.check_ok));
                            } else {
                                userEmailCheck.setTextColor(mContext.getResources().getColor(R.color.check_no));
                            }
                        }
                        // The server's msg text is shown whether or not the code was "00".
                        if(json.has("msg"))
                            userEmailCheck.setText(""+json.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case PARSING_WHATS_UP:
                    try {
                         json = new JSONObject(responseResult);
                        if(json.has("code")) {
                            if (json.getString("code").equals("00")) {
                                // Preferences are written only when user_key is present. If
                                // user_email is then missing, getString throws before commit, so
                                // nothing is saved, the screen stays and the error toast is shown.
                                if(json.has("user_key")) {
                                    SharedPreferences.Editor editor = prfs.edit();
                                    editor.putString("login_type", "S");
                                    editor.putString("user_key", json.getString("user_key"));
                                    editor.putString("email_confirm", json.getString("user_email"));
                                    editor.commit();
                                }
                                // After code "00" the screen moves to LoginFragment under tag "0",
                                // even when the reply carried no user_key.
                                if(mContext!=null) ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().replace(R.id.container, LoginFragment.newInstance(null), "0").commitAllowingStateLoss();
                            }
                        }

                        // A msg toast follows both success and failure codes.
                        if(json.has("msg"))
                            Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case PARSING_NONE:
                    if(getActivity()!=null) Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs after every message, including JSON failures, so the progress bar hides once
            // each reply has been handled.
            indicator.setVisibility(View.GONE);
            return true;
        }
    }
}
