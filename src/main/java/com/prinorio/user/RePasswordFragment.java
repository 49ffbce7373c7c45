/*
 * Asks the signed-in user to re-enter their password and checks it by logging in again with the
 * stored user_id. On a passing login, the "leave" argument decides the next step. Without it, the
 * password is passed on to MyPageModifyFragment. With it, a confirmation dialog sends a withdrawal
 * request, and a successful withdrawal clears the stored account values and returns to
 * LoginFragment. Tasks store their raw reply in responseResult and post a message code to handler,
 * whose callback parses the JSON. prfs and mContext are set only in onActivityCreated, after
 * onViewCreated has attached the listeners.
 */
package com.prinorio.user;

import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

import com.prinorio.NewMainActivity;
import com.prinorio.R;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.LoginAsyncTask;
import com.prinorio.task.MemberLeaveAsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RePasswordFragment extends Fragment implements View.OnClickListener{

	private Context mContext;
	private LoginAsyncTask mLoginTask;
	private MemberLeaveAsyncTask mLeaveTask;
	private SharedPreferences prfs;
	
	private ProgressBar indicator;
	private EditText userPw;
	private TextView btnLogin;
	private TextView btnCancel;
	
	/**
	 * Raw reply of whichever task finished last, shared by the login and withdrawal flows.
	 */
	private String responseResult;
	
	/**
	 * Message codes posted to handler; PARSING_NONE means a task returned null.
	 */
	private final int PARSING_LOGIN = 1000;
	private final int PARSING_LEAVE = 2000;
	private final int PARSING_NONE = 3000;

	/**
	 * Chosen from the fragment arguments; when true, a verified password leads to account
	 * withdrawal instead of the modify screen.
	 */
	private boolean isLeave;
	
	public static RePasswordFragment newInstance(Bundle bundle) {
		RePasswordFragment f = new RePasswordFragment();
		f.setArguments(bundle);
        return f;
    }
	@Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.re_password_fragment, container, false);
    }
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Reset before reading so a missing bundle or missing "leave" key both mean false.
		isLeave = false;
		Bundle args = getArguments();
		if(args!= null) {
			isLeave = args.getBoolean("leave", false);
		}
		indicator = (ProgressBar)view.findViewById(R.id.progress_bar);
		userPw = (EditText)view.findViewById(R.id.user_pw);
		btnLogin = (TextView)view.findViewById(R.id.btn_login);
		btnCancel = (TextView)view.findViewById(R.id.btn_cancel);
		
		btnLogin.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		
		userPw.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_DONE) {
					// Done requires both a stored user_id and a non-blank password before showing
					// the progress bar and logging in.
					String id = prfs.getString("user_id", "");
					String pw = userPw.getText().toString().trim();
					if(id.length() > 0 && pw.length() > 0) {
						indicator.setVisibility(View.VISIBLE);
						userLogin(id, pw);
					} else {
						Toast.makeText(mContext, getResources().getString(R.string.join_password_hint), Toast.LENGTH_SHORT).show();
					}
				}
				// Returning false leaves the editor's default Done handling in place.
				return false;
			}
		});
	}
	
	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		mContext = getActivity();
		prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	
	/**
	 * Cancels any earlier login task, derives the language code from the stored or device locale,
	 * and posts member_id, pwd, device_id and ln; the result comes back through the listener and
	 * handler. Callers show the progress bar first.
	 */
	public void userLogin(String id, String pw) {
		if(mLoginTask!=null) {
			mLoginTask.cancel(true);
		}
		
		String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
		String nation_code = CommonUtils.getAPILanguageCode(lang, country);
		
		String url = "https://www.sportsapp.example/query/app/login_scorecenter.php";
		mLoginTask = new LoginAsyncTask();
		mLoginTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
			@Override
			public void onPost(String result) {
				responseResult = result;
				if(responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_LOGIN));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});
		
		String device_id = CommonUtils.INSTANCE.getSSAID(mContext);
		mLoginTask.execute(url, "member_id="+encodeParam(id)+"&pwd="+encodeParam(pw)+"&device_id="+device_id+"&ln=" + nation_code);
	}
	
	/**
	 * Encodes as UTF-8, for example "p@ss w" becomes "p%40ss+w"; if the charset were refused, the
	 * raw value is returned instead.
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
		switch (v.getId()) {
		case R.id.btn_login:
			String id = prfs.getString("user_id", "");
			String pw = userPw.getText().toString().trim();
			// The button path checks only the password; an empty stored user_id is sent as an
			// empty member_id.
			if(pw.length() == 0) {
				Toast.makeText(mContext, getResources().getString(R.string.join_password_hint), Toast.LENGTH_SHORT).show();
				userPw.requestFocus();
			} else {
				indicator.setVisibility(View.VISIBLE);
				userLogin(id, pw);
			}
			break;
		case R.id.btn_cancel:
			if(mContext != null) {
				((FragmentActivity)mContext).getSupportFragmentManager()
					.beginTransaction()
					.replace(R.id.container, LoginFragment.newInstance(null), "0")
					.commitAllowingStateLoss();
			}
			break;
		}
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The pending login is cancelled and any queued PARSING_LOGIN message is dropped, so no
		// reply is parsed against a destroyed view.
		if(mLoginTask!=null) {
			mLoginTask.cancel(true);
		}
		handler.removeMessages(PARSING_LOGIN);
		userPw.clearFocus();
		
		// Hides the keyboard for the password field's window; getActivity must still be attached
		// here.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
	    imm.hideSoftInputFromWindow(userPw.getWindowToken(), 0); //포커스가 있는 window 의 view 전달
	}
	
	private Handler handler = new Handler(new IncomingHandlerCallback());
    private class IncomingHandlerCallback implements Handler.Callback {
    	public boolean handleMessage(Message msg) {
    		switch (msg.what) {
    		case PARSING_LOGIN:
    			try {
					JSONObject json = new JSONObject(responseResult);
					if(json.has("code")) {
						// Code "00" means the password matched; other codes show the server's msg
						// as a toast.
						if(json.getString("code").equals("00")) {
							if(mContext != null) {
								if(isLeave) {
									AlertDialog.Builder builder;
						            // On API 21 and up the dialog uses the app's dialog style;
						            // older versions use the default theme.
						            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
										builder = new AlertDialog.Builder(RePasswordFragment.this.getActivity(), R.style.myDialogStyle);
									} else {
										builder = new AlertDialog.Builder(RePasswordFragment.this.getActivity());
									}
									builder.setTitle(getResources().getString(R.string.leave_scorecenter));
									builder.setMessage(getResources().getString(R.string.withdraw_message));
									// The negative button, labeled quit, sends the withdrawal. It
									// reads the password from the box again at click time and
									// sends login_type prefixed to user_key, so "S" with "123"
									// becomes S123.
									builder.setNegativeButton(getResources().getString(R.string.quit), new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											
											// The bar is shown again because it was hidden right
											// after the dialog opened.
											indicator.setVisibility(View.VISIBLE);
											
											String lang = prfs.getString("local_language", mContext.getResources().getConfiguration().locale.getLanguage());
											String country = prfs.getString("local_country", mContext.getResources().getConfiguration().locale.getCountry());
											String login_type = prfs.getString("login_type", "S");
											String user_key = login_type+prfs.getString("user_key", "");
											String nation_code = CommonUtils.getAPILanguageCode(lang, country);
											
											String device_id = CommonUtils.INSTANCE.getSSAID(mContext);
											String pw = userPw.getText().toString().trim();
											
											String url = "https://www.sportsapp.example/query/app/renew/exit.php";
											mLeaveTask = new MemberLeaveAsyncTask();
											mLeaveTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
												@Override
												public void onPost(String result) {
													responseResult = result;
													if(responseResult != null) {
														handler.sendMessage(Message.obtain(handler, PARSING_LEAVE));
													} else {
														handler.sendMessage(Message.obtain(handler, PARSING_NONE));
													}
												}
											});
											mLeaveTask.execute(url, "user_key="+user_key+"&pwd="+encodeParam(pw)+"&device_id="+device_id+"&ln=" + nation_code);
										}
									});
									// The positive button, labeled cancel, only dismisses; a touch
									// outside also cancels, and the cancel listener does nothing.
									builder.setPositiveButton(getResources().getString(R.string.cancel), null);
									builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
										@Override
										public void onCancel(DialogInterface dialog) {
										}
									});
									AlertDialog mDialog = builder.create();
									mDialog.setCanceledOnTouchOutside(true);
									mDialog.show();
								} else {
									String pw = userPw.getText().toString().trim();
									Bundle args = new Bundle();
									// The trimmed password is handed on under the key "password".
									args.putString("password", pw);
									((FragmentActivity)mContext).getSupportFragmentManager()
										.beginTransaction()
										.replace(R.id.container, MyPageModifyFragment.newInstance(args))
										.commitAllowingStateLoss();
								}
							}
						} else {
							if(json.has("msg")) {
								Toast.makeText(mContext, "" + json.getString("msg"), Toast.LENGTH_SHORT).show();
							}
						}
					}
					// Hidden on every parsed path, including right after the withdrawal dialog is
					// shown.
					indicator.setVisibility(View.GONE);
				} catch (JSONException e) {
					 e.printStackTrace();
					 indicator.setVisibility(View.GONE);
					 Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
				}
    			break;
    		case PARSING_LEAVE:
    			try {
					JSONObject json = new JSONObject(responseResult);
					if(json.has("code")) {
						if(json.getString("code").equals("00")) {
							if(mContext != null) {
								if(json.has("msg")) {
									Toast.makeText(mContext, "" + json.getString("msg"), Toast.LENGTH_SHORT).show();
								}
								
								// Account values are overwritten with empty strings rather than
								// removed, and commit writes them synchronously before navigation.
								SharedPreferences.Editor editor = prfs.edit();
								editor.putString("user_status", "");
								editor.putString("user_id", "");
								editor.putString("login_type", "");
								editor.putString("user_key", "");
								editor.putString("nick", "");
								editor.putString("photo", "");
								editor.putString("user_secret", "");
								editor.putString("email_confirm", "");
								editor.commit();
								
								if(mContext != null) {
									// The static refresh flag is raised before LoginFragment
									// replaces this screen.
									NewMainActivity.MENU_REFRESH = true;
									((FragmentActivity)mContext).getSupportFragmentManager()
										.beginTransaction()
										.replace(R.id.container, LoginFragment.newInstance(null), "0")
										.commitAllowingStateLoss();
								}
							}
						} else {
							if(json.has("msg")) {
								Toast.makeText(mContext, "" + json.getString("msg"), Toast.LENGTH_SHORT).show();
							}
						}
					}
					indicator.setVisibility(View.GONE);
				} catch (JSONException e) {
					 e.printStackTrace();
					 indicator.setVisibility(View.GONE);
					 Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
				}
    			break;
    		case PARSING_NONE:
    			// A null reply from either task hides the bar and shows a generic error toast.
    			indicator.setVisibility(View.GONE);
    			Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
    			break;
    		}
    		return true;
    	}
    }
}
