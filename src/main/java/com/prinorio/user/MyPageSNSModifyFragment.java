/*
 * Lets a signed-in user change only their nickname. The nickname box is filled from stored
 * preferences, and a press of Done or of the modify button sends the trimmed name for an
 * availability check. Once a check has passed for the exact text still in the box, the modify
 * button sends the change instead. Task callbacks store the raw reply in responseResult and post a
 * message code to handler, whose callback parses the JSON, then colors the check label or saves
 * the nickname and returns to LoginFragment. onActivityCreated must run before any button or
 * editor action, since those read mContext, prfs and nation_code.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.R;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.MemberModifyAsyncTask;
import com.prinorio.task.NickNameCheckAsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MyPageSNSModifyFragment extends Fragment implements View.OnClickListener{

	private Context mContext;
	private SharedPreferences prfs;
	private NickNameCheckAsyncTask nickNameCheckTask;
	private MemberModifyAsyncTask memberModifyTask;
	
	private ProgressBar indicator;
	private TextView userId;
	private EditText userNickName;
	private TextView userNickNameCheck;
	
	private TextView btnModify;
	private TextView btnCancel;
	
	/**
	 * Reply body from whichever task finished last; both tasks share it, and the handler reads it
	 * when the matching message arrives.
	 */
	private String responseResult;
	/**
	 * API language code built in onActivityCreated from the stored or device locale and appended
	 * to every request as ln.
	 */
	private String nation_code;
	
	/**
	 * Message codes posted to handler; PARSING_NONE means a task returned null, so only an error
	 * toast is shown.
	 */
	private final int PARSING_NICK_NAME_CHECK = 1000;
	private final int PARSING_MEMBER_UPDATE = 2000;
	private final int PARSING_NONE = 3000;
	
	/**
	 * True only after a passing server check for the text now in the box; any edit resets it, so
	 * the modify button then runs a new check instead of submitting.
	 */
	private boolean nickNameCheck;
	/**
	 * Trimmed nickname sent with the latest check, compared with the box when the reply arrives.
	 */
	private String checkingNickName;
	
	/**
	 * The bundle is set as arguments, but this fragment never reads them.
	 */
	public static MyPageSNSModifyFragment newInstance(Bundle bundle) {
		MyPageSNSModifyFragment f = new MyPageSNSModifyFragment();
		f.setArguments(bundle);
        return f;
    }
	
	@Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.my_page_sns_modify_fragment, container, false);
    }
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		indicator = (ProgressBar)view.findViewById(R.id.progress_bar);
		userId = (TextView)view.findViewById(R.id.user_id);
		userNickName = (EditText)view.findViewById(R.id.user_nick_name);
		userNickNameCheck = (TextView)view.findViewById(R.id.user_nick_name_check);
		
		btnModify = (TextView)view.findViewById(R.id.btn_modify);
		btnCancel = (TextView)view.findViewById(R.id.btn_cancel);
		
		btnModify.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		
		userNickName.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Every edit clears the passed-check flag, including the setText from preferences
				// in onActivityCreated.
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
				// Only the Done action starts a check; returning false lets the editor's default
				// Done handling still run.
				if(actionId == EditorInfo.IME_ACTION_DONE) {
					if(userNickName.getText()!=null && userNickName.getText().toString().trim().length() != 0) {
						String nickName = userNickName.getText().toString().trim();
						if(nickName.length()>0) {
							// Any earlier check task is cancelled and a fresh one is created,
							// because an AsyncTask instance can be executed only once.
							if(nickNameCheckTask!=null) {
								nickNameCheckTask.cancel(true);
							}
							
							String url = "https://www.sportsapp.example/query/app/renew/nick_check.php";
							nickNameCheckTask = new NickNameCheckAsyncTask();
							nickNameCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
								@Override
								public void onPost(String result) {
									responseResult = result;
									if(responseResult != null) {
										handler.sendMessage(Message.obtain(handler, PARSING_NICK_NAME_CHECK));
									} else {
										handler.sendMessage(Message.obtain(handler, PARSING_NONE));
									}
								}
							});
							indicator.setVisibility(View.VISIBLE);
							// Stored before execute so the reply can be matched against the text
							// that was actually checked.
							checkingNickName = nickName;
							// The nickname is URL-encoded, so "kim lee" is sent as nick=kim+lee.
							nickNameCheckTask.execute(url, "nick="+urlEncode(nickName)+"&ln=" + nation_code);
						}
					} else {
						// Blank or whitespace-only input only moves focus back to the box.
						userNickName.requestFocus();
					}
				}
				return false;
			}
		});
	}
	
	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		mContext = getActivity();
		prfs = PreferenceManager.getDefaultSharedPreferences(mContext);

		userId.setText(prfs.getString("user_id", ""));
		userNickName.setText(prfs.getString("nick", ""));
		
		String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
		nation_code = CommonUtils.getAPILanguageCode(lang, country);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_modify:
			if(userNickName.getText()!=null && userNickName.getText().toString().trim().length() != 0) {
				// Without a passed check for the current text, this press only runs the check; a
				// second press after a passing reply submits the change.
				if(!nickNameCheck) {
					String nickName = userNickName.getText().toString().trim();
					if(nickName.length()>0) {
						if(nickNameCheckTask!=null) {
							nickNameCheckTask.cancel(true);
						}
						
						String url = "https://www.sportsapp.example/query/app/renew/nick_check.php";
						nickNameCheckTask = new NickNameCheckAsyncTask();
						nickNameCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
							@Override
							public void onPost(String result) {
								responseResult = result;
								if(responseResult != null) {
									handler.sendMessage(Message.obtain(handler, PARSING_NICK_NAME_CHECK));
								} else {
									handler.sendMessage(Message.obtain(handler, PARSING_NONE));
								}
							}
						});
						indicator.setVisibility(View.VISIBLE);
						checkingNickName = nickName;
						nickNameCheckTask.execute(url, "nick="+urlEncode(nickName)+"&ln=" + nation_code);
					}
				} else {
					// A still-running modify request is cancelled before a new task is created.
					if(memberModifyTask!=null) {
						memberModifyTask.cancel(true);
					}
					
					String url = "https://www.sportsapp.example/query/app/renew/modify.php";
					memberModifyTask = new MemberModifyAsyncTask();
					memberModifyTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
						@Override
						public void onPost(String result) {
							responseResult = result;
							if(responseResult != null) {
								handler.sendMessage(Message.obtain(handler, PARSING_MEMBER_UPDATE));
							} else {
								handler.sendMessage(Message.obtain(handler, PARSING_NONE));
							}
						}
					});
					
					// login_type defaults to "S" and is prefixed to user_key, so type "S" with key
					// "123" is sent as user_key=S123; pwd is always sent empty here.
					String login_type = prfs.getString("login_type", "S");
					String user_key = prfs.getString("user_key", "");
					String nick = userNickName.getText().toString().trim();		// 닉네임만 사용
					String device_id = CommonUtils.INSTANCE.getSSAID(mContext);
					
					indicator.setVisibility(View.VISIBLE);
					memberModifyTask.execute(url, "user_key="+login_type+user_key+"&nick="+urlEncode(nick)+
							"&pwd="+""+"&device_id="+device_id+"&ln="+nation_code);
				}
			} else {
				userNickName.requestFocus();
				// Empty input shows the nickname hint as a toast.
				Toast.makeText(mContext, getResources().getString(R.string.join_nick_name_hint), Toast.LENGTH_SHORT).show();				
			}
			break;
		case R.id.btn_cancel:
			// mContext is null until onActivityCreated, so navigation is skipped before then;
			// commitAllowingStateLoss lets the swap to LoginFragment go through even after state
			// is saved.
			if(mContext != null) {
				((FragmentActivity)mContext).getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.container, LoginFragment.newInstance(null), "0")
					.commitAllowingStateLoss();
			}
			break;
		}
	}
	
	/**
	 * UTF-8 is always supported in Java, so the checked exception is rethrown unchecked rather
	 * than handled.
	 */
	private static String urlEncode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Hides the soft keyboard for the nickname field's window as the view is torn down; this
		// relies on mContext having been set.
		InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(userNickName.getWindowToken(), 0); //포커스가 있는 window 의 view 전달
	}
	
	/**
	 * Created with the fragment, so it uses the looper of the creating thread, and the callback
	 * runs there rather than on a task's worker thread.
	 */
	private Handler handler = new Handler(new IncomingHandlerCallback());
    private class IncomingHandlerCallback implements Handler.Callback {
    	public boolean handleMessage(Message msg) {
    		switch (msg.what) {
    		case PARSING_NICK_NAME_CHECK:
    			try {
					JSONObject json = new JSONObject(responseResult);
					if(json.has("code")) {
						// Code "00" marks the name as available and paints the label with the ok
						// color; any other code uses the no color.
						if(json.getString("code").equals("00")) {
							// If the user typed "kim", pressed Done, then edited to "kimm" before
							// a "00" reply, this compares "kimm" with "kim" and leaves the flag
							// false.
							nickNameCheck = userNickName.getText().toString().trim().equals(checkingNickName);
							userNickNameCheck.setTextColor(mContext.getResources().
								getColor(R.color.check_ok));
						} else {
							userNickNameCheck.setTextColor(mContext.getResources().
								getColor(R.color.check_no));
						}
					}
					// The server's msg is shown in the label whatever the code is.
					if(json.has("msg")) {
						userNickNameCheck.setText("" + json.getString("msg"));
					}
				} catch (JSONException e) {
					 e.printStackTrace();
				}
    			break;
    		case PARSING_MEMBER_UPDATE:
    			try {
					JSONObject json = new JSONObject(responseResult);
					if(json.has("code")) {
						if(json.getString("code").equals("00")) {
							String nick = userNickName.getText().toString().trim();		// 닉네임 저장
							SharedPreferences.Editor editor = prfs.edit();
							editor.putString("nick", nick);
							// commit writes synchronously, so the new nickname is stored before
							// LoginFragment is shown.
							editor.commit();
							
							if(mContext != null) {
								((FragmentActivity)mContext).getSupportFragmentManager()
									.beginTransaction()
									.replace(R.id.container, LoginFragment.newInstance(null), "0")
									.commitAllowingStateLoss();
							}
						} else {
							if(json.has("msg")) {
								Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
							}
						}
					}
				} catch (JSONException e) {
					 e.printStackTrace();
					// Unparseable replies to a modify request show a generic error toast, while a
					// bad check reply only prints the trace.
					Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
				}
    			break;
    		case PARSING_NONE:
    			Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
    			break;
    		}
    		// Every message code ends by hiding the progress bar, even when parsing failed.
    		indicator.setVisibility(View.GONE);
    		return true;
    	}
    }
}
