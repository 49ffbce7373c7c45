/*
 * Lets a signed-in user change their nickname and password, checking each value with the server
 * before the change itself is sent. Focus loss, the keypad's done action and the modify button
 * each start background requests. Each request's callback posts a Message whose what code picks a
 * case in the handler. The handler parses the JSON reply, colours the status text and sets the
 * nickNameCheck or passwordCheck flag. Text watchers clear those flags on any edit, and the modify
 * request goes out only while both are set. A successful modify saves the nickname to preferences
 * and swaps in LoginFragment.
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
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.R;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.MemberModifyAsyncTask;
import com.prinorio.task.NickNameCheckAsyncTask;
import com.prinorio.task.PasswordCheckAsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The fragment is its own click and focus listener for several views, so both callbacks branch on
 * the view id.
 */
public class MyPageModifyFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * These are the what codes of the messages sent to handler, one per kind of reply, and each
     * value is distinct. PARSING_NONE is sent whenever a task hands back a null result.
     */
    private final int PARSING_NICK_NAME_CHECK = 1000;
    private final int PARSING_PASSWORD_CHECK = 2000;
    private final int PARSING_MEMBER_UPDATE = 3000;
    private final int PARSING_NONE = 4000;

    /**
     * Set to the hosting activity in onActivityCreated and null before that. The navigation paths
     * check it for null before casting it to FragmentActivity.
     */
    private Context mContext;

    private ProgressBar indicator;
    private TextView userId;
    private EditText userNickName;
    private TextView userNickNameCheck;
    private EditText userPassword;
    private EditText userRePassword;
    private TextView userPasswordCheck;
    private TextView btnLeave;
    private TextView btnModify;
    private TextView btnCancel;

    /**
     * nickNameCheck is true only while the nickname field holds a value the server approved, or
     * the one loaded from preferences. passwordCheck is the same for the password pair. Every text
     * watcher resets its flag to false.
     */
    private boolean nickNameCheck;
    private boolean passwordCheck;
    /**
     * Each running task is kept so that starting a new request of the same kind can cancel the one
     * still pending.
     */
    private NickNameCheckAsyncTask nickNameCheckTask;
    private PasswordCheckAsyncTask passwordCheckTask;
    private MemberModifyAsyncTask memberModifyTask;

    /**
     * One field serves all three tasks. Each message also carries its own reply, and the handler
     * parses that reply, not this field.
     */
    private String responseResult;
    /**
     * Filled in onActivityCreated from the saved or device language and country, and appended as
     * the ln parameter of every request.
     */
    private String nation_code;
    private SharedPreferences prfs;

    /**
     * Form-encodes a value as UTF-8, so "a b&c" becomes "a+b%26c" and an ampersand or equals sign
     * typed by the user cannot split the request body. Every Java platform must support UTF-8, so
     * the checked exception is only rethrown unchecked.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The Bundle may carry a "password" string, which onActivityCreated uses to prefill both
     * password fields. Passing null leaves getArguments() null, and that case is handled.
     */
    public static MyPageModifyFragment newInstance(Bundle extra) {

        MyPageModifyFragment f = new MyPageModifyFragment();
        f.setArguments(extra);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.my_page_modify_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All view fields stay null until this method runs, and every later callback uses them.
        indicator = (ProgressBar)view.findViewById(R.id.progress_bar);
        userId = (TextView)view.findViewById(R.id.user_id);
        userNickName = (EditText)view.findViewById(R.id.user_nick_name);
        userNickNameCheck = (TextView)view.findViewById(R.id.user_nick_name_check);
        userPassword =(EditText)view.findViewById(R.id.user_pw);
        userRePassword =(EditText)view.findViewById(R.id.user_re_pw);
        userPasswordCheck = (TextView)view.findViewById(R.id.user_pw_check);
        btnLeave = (TextView)view.findViewById(R.id.btn_leave);
        btnModify = (TextView)view.findViewById(R.id.btn_modify);
        btnCancel =(TextView)view.findViewById(R.id.btn_cancel);

        // All three fields report focus changes here, but onFocusChange reacts only to the
        // nickname and re-entry fields. Focus leaving the first password field starts nothing.
        userNickName.setOnFocusChangeListener(this);
        userPassword.setOnFocusChangeListener(this);
        userRePassword.setOnFocusChangeListener(this);

        btnLeave.setOnClickListener(this);
        btnModify.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // Any keystroke voids an earlier approval, so an edited nickname must pass the server
        // check again before modify is sent. Calls to setText also fire this watcher.
        userNickName.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nickNameCheck = false;
            }
        });

        // Both password fields clear the same flag, because the approval covers the pair and not
        // one field.
        userPassword.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordCheck = false;
            }
        });

        userRePassword.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passwordCheck = false;
            }
        });

        /**
         * 키 패드 확인버튼 이벤트
         */
        userRePassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action unconsumed, so the default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    // Focus moves to the first field that is empty or not yet approved. Taking
                    // focus from the re-entry field also fires onFocusChange for it, which can
                    // start a password check by itself.
                    if(userNickName.getText() == null || userNickName.getText().toString().trim().length() == 0 || !nickNameCheck)userNickName.requestFocus();
                    else if(userPassword.getText() == null || userPassword.getText().toString().trim().length() == 0 || !passwordCheck)userPassword.requestFocus();
                    else if(userRePassword.getText() == null || userRePassword.getText().toString().trim().length() == 0)userRePassword.requestFocus();
                    else {
                        //비밀번호 체크
                        String passWord = userPassword.getText().toString().trim();
                        String rePassWord = userRePassword.getText().toString().trim();
                        // Both values are trimmed before comparing, so "abc " and "abc" count as
                        // equal. On a mismatch only the message text changes here, and no request
                        // is sent.
                        if(passWord.equals(rePassWord)){
                            final String pwd = passWord;
                            if(pwd.length() > 0){
                                // Cancelling the previous task keeps one password request pending
                                // at a time. The handler also compares the sent password with the
                                // current field text, so a late reply cannot approve changed text.
                                if(passwordCheckTask != null)passwordCheckTask.cancel(true);

                                String postUrl = "https://www.members.example/query/app/renew/pwd_check.php";
                                // The message carries the reply together with the password that
                                // was sent, and the handler needs both. A null result means no
                                // usable reply and produces the error toast.
                                passwordCheckTask = (PasswordCheckAsyncTask)new PasswordCheckAsyncTask();
                                passwordCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
                                    @Override
                                    public void onPost(String result) {
                                        responseResult = result;
                                        if(responseResult != null)handler.sendMessage(Message.obtain(handler, PARSING_PASSWORD_CHECK, new String[] {result, pwd}));
                                        else handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                                    }
                                });
                                // The progress bar is shown here and hidden by the handler after
                                // any message, including PARSING_NONE.
                                indicator.setVisibility(View.VISIBLE);
                                // The task gets the endpoint and the form body as two strings, for
                                // example "pwd=a%26b&ln=" followed by the API language code.
                                passwordCheckTask.execute(new String[] {postUrl, "pwd="+encodeParam(pwd)+"&ln="+nation_code});
                            }
                        }else{
                            userPasswordCheck.setText(getResources().getString(R.string.join_password_not_match));
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);

        // mContext, prfs and nation_code are all set here. The request and navigation paths read
        // them later.
        mContext = getActivity();
        prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Falls back to the device locale when no language or country has been saved.
        String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
        String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
        nation_code = CommonUtils.getAPILanguageCode(lang, country);

        userId.setText(prfs.getString("user_id", ""));
        // The leave button shows only for login type "S", which is also the default when no type
        // has been stored.
        if(prfs.getString("login_type", "S").equals("S"))btnLeave.setVisibility(View.VISIBLE);
        else btnLeave.setVisibility(View.GONE);

        // A stored nickname counts as approved. setText fires the watcher, which clears the flag,
        // so the flag must be set after setText and not before.
        String nick = prfs.getString("nick", "");
        if(!nick.equals("")){
            userNickName.setText(nick);
            nickNameCheck = true;
        }

        // A password passed in the arguments fills both fields and counts as approved. As with the
        // nickname, setText has to come before setting the flag.
        if(getArguments() != null){
            String password = getArguments().getString("password");
            if(password != null){
                userPassword.setText(password);
                userRePassword.setText(password);
                passwordCheck = true;
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.user_nick_name:
                // The check runs only when the nickname field loses focus and its trimmed text is
                // not empty. An empty field leaves the status text as it is.
                if(!hasFocus){
                    //닉네임 중복 체크
                    final String nickName = userNickName.getText().toString().trim();
                    if(nickName.length() > 0){
                        if(nickNameCheckTask != null)nickNameCheckTask.cancel(true);

                        String postUrl = "https://www.members.example/query/app/renew/nick_check.php";
                        nickNameCheckTask = (NickNameCheckAsyncTask)new NickNameCheckAsyncTask();
                        nickNameCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
                            @Override
                            public void onPost(String result) {
                                responseResult = result;
                                if(responseResult != null)handler.sendMessage(Message.obtain(handler, PARSING_NICK_NAME_CHECK, new String[] {result, nickName}));
                                else handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                            }
                        });
                        indicator.setVisibility(View.VISIBLE);
                        nickNameCheckTask.execute(new String[] {postUrl, "nick="+encodeParam(nickName)+"&ln="+nation_code});
                    }
                }
                break;

            // The check runs only when the re-entry field loses focus and both trimmed passwords
            // are non-empty. Matching passwords start a server check. A mismatch paints the status
            // in the check_no colour with the mismatch message and sends nothing.
            case R.id.user_re_pw:
                //비밀번호 체크
                String passWord = userPassword.getText().toString().trim();
                String rePassWord = userRePassword.getText().toString().trim();
                if(passWord.length() > 0 && rePassWord.length() > 0){
                    if(!hasFocus){
                        if(passWord.equals(rePassWord)){
                            final String pwd = passWord;
                            if(pwd.length() > 0){
                                if(passwordCheckTask != null)passwordCheckTask.cancel(true);

                                String postUrl = "https://www.members.example/query/app/renew/pwd_check.php";
                                passwordCheckTask = (PasswordCheckAsyncTask)new PasswordCheckAsyncTask();
                                passwordCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
                                    @Override
                                    public void onPost(String result) {
                                        responseResult = result;
                                        if(responseResult != null)handler.sendMessage(Message.obtain(handler, PARSING_PASSWORD_CHECK, new String[] {result, pwd}));
                                        else handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                                    }
                                });
                                indicator.setVisibility(View.VISIBLE);
                                passwordCheckTask.execute(new String[] {postUrl, "pwd="+encodeParam(pwd)+"&ln="+nation_code});
                            }
                        }else{
                            userPasswordCheck.setTextColor(mContext.getResources().getColor(R.color.check_no));
                            userPasswordCheck.setText(mContext.getResources().getString(R.string.join_password_not_match));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens RePasswordFragment with leave set to true in place of this fragment.
            // commitAllowingStateLoss lets the transaction commit even after the activity saved
            // its state, although that change would not survive a restore.
            case R.id.btn_leave:
                if(mContext != null){
                    Bundle args = new Bundle();
                    args.putBoolean("leave", true);
                    ((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, RePasswordFragment.newInstance(args))
                            .commitAllowingStateLoss();
                }
                break;

            case R.id.btn_modify:
                // Empty fields are handled first: focus goes to the first empty one, with a hint
                // toast. After that, each tap advances one step. An unapproved nickname is checked
                // first, then an unapproved password. Only with both flags set is the modify
                // request sent. A successful check does not go on to modify by itself, so the user
                // taps again.
                if(userNickName.getText() == null || userNickName.getText().toString().trim().length() == 0){
                    userNickName.requestFocus();
                    Toast.makeText(mContext, getResources().getString(R.string.join_nick_name_hint), Toast.LENGTH_SHORT).show();
                }
                else if(userPassword.getText() == null || userPassword.getText().toString().trim().length() == 0){
                    userPassword.requestFocus();
                    Toast.makeText(mContext, getResources().getString(R.string.join_password_hint), Toast.LENGTH_SHORT).show();
                }
                else if(userRePassword.getText() == null || userRePassword.getText().toString().trim().length() == 0){
                    userRePassword.requestFocus();
                    Toast.makeText(mContext, getResources().getString(R.string.join_password_hint), Toast.LENGTH_SHORT).show();
                }
                else {
                    if(!nickNameCheck){
                        //닉네임 중복 체크
                        final String nickName = userNickName.getText().toString().trim();
                        if(nickName.length() > 0){
                            if(nickNameCheckTask != null)nickNameCheckTask.cancel(true);

                            String postUrl = "https://www.members.example/query/app/renew/nick_check.php";
                            nickNameCheckTask = (NickNameCheckAsyncTask)new NickNameCheckAsyncTask();
                            nickNameCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
                                @Override
                                public void onPost(String result) {
                                    responseResult = result;
                                    if(responseResult != null)handler.sendMessage(Message.obtain(handler, PARSING_NICK_NAME_CHECK, new String[] {result, nickName}));
                                    else handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                                }
                            });
                            indicator.setVisibility(View.VISIBLE);
                            nickNameCheckTask.execute(new String[] {postUrl, "nick="+encodeParam(nickName)+"&ln="+nation_code});
                        }
                    }else if(!passwordCheck){
                        //비밀번호 체크
                        String passWord = userPassword.getText().toString().trim();
                        String rePassWord = userRePassword.getText().toString().trim();
                        if(passWord.length() > 0 && rePassWord.length() > 0){
                            if(passWord.equals(rePassWord)){
                                final String pwd = passWord;
                                if(pwd.length() > 0){
                                    if(passwordCheckTask != null)passwordCheckTask.cancel(true);

                                    String postUrl = "https://www.members.example/query/app/renew/pwd_check.php";
                                    passwordCheckTask = (PasswordCheckAsyncTask)new PasswordCheckAsyncTask();
                                    passwordCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
                                        @Override
                                        public void onPost(String result) {
                                            responseResult = result;
                                            if(responseResult != null)handler.sendMessage(Message.obtain(handler, PARSING_PASSWORD_CHECK, new String[] {result, pwd}));
                                            else handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                                        }
                                    });
                                    indicator.setVisibility(View.VISIBLE);
                                    passwordCheckTask.execute(new String[] {postUrl, "pwd="+encodeParam(pwd)+"&ln="+nation_code});
                                }
                            }else{
                                userPasswordCheck.setTextColor(mContext.getResources().getColor(R.color.check_no));
                                userPasswordCheck.setText(mContext.getResources().getString(R.string.join_password_not_match));
                            }
                        }
                    }else{
                        // Reached only when both flags are true, so the nickname and password sent
                        // are the approved ones unless the fields changed while a reply was
                        // pending.
                        if(memberModifyTask != null)memberModifyTask.cancel(true);

                        String postUrl = "https://www.members.example/query/app/renew/modify.php";
                        memberModifyTask = (MemberModifyAsyncTask)new MemberModifyAsyncTask();
                        memberModifyTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
                            @Override
                            public void onPost(String result) {
                                responseResult = result;
                                // Unlike the check replies, this message carries only the raw
                                // reply string, and the update case of the handler casts it to
                                // String.
                                if(responseResult != null)handler.sendMessage(Message.obtain(handler, PARSING_MEMBER_UPDATE, result));
                                else handler.sendMessage(Message.obtain(handler, PARSING_NONE));
                            }
                        });

                        String login_type = prfs.getString("login_type", "S");
                        String user_key = prfs.getString("user_key", "");
                        String nick = userNickName.getText().toString().trim();
                        String pwd = userPassword.getText().toString().trim();
                        // user_key is the login type placed before the stored key, so type "S" and
                        // key "123" send "S123". Nickname and password are trimmed and encoded, as
                        // in the checks.
                        String device_id = CommonUtils.INSTANCE.getSSAID(mContext);

                        indicator.setVisibility(View.VISIBLE);
                        memberModifyTask.execute(new String[] {postUrl, "user_key="+encodeParam(login_type+user_key)+"&nick="+encodeParam(nick)+"&pwd="+encodeParam(pwd)+"&device_id="+device_id+"&ln="+nation_code});
                    }
                }
                break;

            // Returns to LoginFragment under the tag "0" without saving anything.
            case R.id.btn_cancel:
                if(mContext != null){
                    ((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, LoginFragment.newInstance(null), "0")
                            .commitAllowingStateLoss();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        /**
         * 키 패드 감추기
         */
        InputMethodManager imm= (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for each field's window, so it does not stay open once this view
        // is gone. It relies on mContext having been set in onActivityCreated.
        imm.hideSoftInputFromWindow(userNickName.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(userPassword.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(userRePassword.getWindowToken(), 0);
    }

    // Handler
    private Handler handler = new Handler(new IncomingHandlerCallback());
    /**
     * Each check reply may hold a "code", which picks the status colour, and a "msg", which
     * becomes the status text. A reply that is not valid JSON is only logged, and the status stays
     * as it was.
     */
    private class IncomingHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case PARSING_NICK_NAME_CHECK:
                    try{
                        // reply[0] is the server's JSON, and reply[1] is the trimmed nickname that
                        // was sent.
                        String[] reply = (String[])msg.obj;
                        JSONObject json = new JSONObject(reply[0]);
                        if(json.has("code")){
                            // Only code "00" sets the check_ok colour, and sets the flag if the
                            // field still holds the checked nickname. Any other code leaves the
                            // flag false and shows check_no.
                            if(json.getString("code").equals("00")){
                                if(reply[1].equals(userNickName.getText().toString().trim()))nickNameCheck = true;
                                userNickNameCheck.setTextColor(mContext.getResources().getColor(R.color.check_ok));
                            }else userNickNameCheck.setTextColor(mContext.getResources().getColor(R.color.check_no));
                        }
                        if(json.has("msg"))userNickNameCheck.setText(""+json.getString("msg"));
                    }catch(JSONException e){
                        e.printStackTrace();
                    }
                    break;

                case PARSING_PASSWORD_CHECK:
                    try{
                        // reply[0] is the server's JSON, and reply[1] is the trimmed password that
                        // was sent.
                        String[] reply = (String[])msg.obj;
                        JSONObject json = new JSONObject(reply[0]);
                        Log.i("YGYG", reply[0]);
                        if(json.has("code")){
                            if(json.getString("code").equals("00")){
                                // The flag is set only if both password fields still hold the
                                // checked password when the reply arrives.
                                if(reply[1].equals(userPassword.getText().toString().trim()) && reply[1].equals(userRePassword.getText().toString().trim())){
                                    passwordCheck = true;
                                }
                                userPasswordCheck.setTextColor(mContext.getResources().getColor(R.color.check_ok));
                            }else userPasswordCheck.setTextColor(mContext.getResources().getColor(R.color.check_no));
                        }
                        if(json.has("msg"))userPasswordCheck.setText(""+json.getString("msg"));
                    }catch(JSONException e){
                        e.printStackTrace();
                    }
                    break;

                case PARSING_MEMBER_UPDATE:
                    try{
                        // On code "00" the nickname is saved under "nick", so the next
                        // onActivityCreated treats it as approved, and the view switches to
                        // LoginFragment. commit() writes to storage before it returns. Other codes
                        // show the server's msg if it has one, and unreadable JSON shows "error".
                        JSONObject json = new JSONObject((String)msg.obj);
                        if(json.has("code")){
                            if(json.getString("code").equals("00")){
                                //닉네임 저장
                                String nick = userNickName.getText().toString().trim();
                                SharedPreferences.Editor editor = prfs.edit();
                                editor.putString("nick", nick);
                                editor.commit();

                                //정보수정
                                if(mContext != null){
                                    ((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.container, LoginFragment.newInstance(null), "0")
                                            .commitAllowingStateLoss();
                                }
                            }else{
                                if(json.has("msg"))Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }catch(JSONException e){
                        e.printStackTrace();
                        Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case PARSING_NONE:
                    // Reached when a task's callback got a null result from any of the three
                    // requests.
                    Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
                    break;
            }

            // Runs after every case, so the progress bar is hidden even on parse errors. Returning
            // true marks the message as handled.
            indicator.setVisibility(View.GONE);
            return true;
        }
    }

}
