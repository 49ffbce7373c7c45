/*
 * Signs a user in with an id and password, and opens the find-password or join screens in the same
 * container. A login click checks the fields, shows the spinner and starts a LoginAsyncTask with
 * the form-encoded credentials, the device id and a language code. The task's callback stores the
 * raw reply in responseResult and posts a message. The handler parses the reply, saves the session
 * keys to the default shared preferences on success, and hides the spinner. prfs and mContext are
 * only set in onActivityCreated, so userLogin and onClick rely on that having run.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.NewMainActivity;
import com.prinorio.R;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.LoginAsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 로그인 화면 (older support-library login: id/password, find password, join)
 */
public class LoginFragment extends Fragment implements View.OnClickListener {

	private Context mContext;
	private LoginAsyncTask mLoginTask;
	private SharedPreferences prfs;

	private ProgressBar indicator;
	private EditText userId;
	private EditText userPw;

	/**
	 * Written by the task callback and read by the handler when it gets PARSING_LOGIN; it carries
	 * the reply between the two.
	 */
	private String responseResult;

	/**
	 * Message codes: PARSING_LOGIN when a reply arrived, PARSING_NONE when the task returned null.
	 */
	private final int PARSING_LOGIN = 1000;
	private final int PARSING_NONE = 2000;

	public static LoginFragment newInstance(Bundle bundle) {
		LoginFragment f = new LoginFragment();
		f.setArguments(bundle);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.user_login_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		userId = (EditText) view.findViewById(R.id.user_id);
		userPw = (EditText) view.findViewById(R.id.user_pw);
		indicator = (ProgressBar) view.findViewById(R.id.progress_bar);
		view.findViewById(R.id.btn_login).setOnClickListener(this);
		view.findViewById(R.id.btn_find_password).setOnClickListener(this);
		view.findViewById(R.id.btn_join).setOnClickListener(this);
	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		mContext = getActivity();
		prfs = PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	public void userLogin(String id, String pw) {
		// Cancels an earlier request still in flight before starting a new one, so a repeated tap
		// does not leave two tasks running.
		if(mLoginTask!=null) {
			mLoginTask.cancel(true);
		}

		// A saved language and country override the device locale; with neither saved, the
		// locale's own values are used.
		String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
		String nation_code = CommonUtils.getAPILanguageCode(lang, country);

		String url = "https://www.sportsapp.example/query/app/login_scorecenter.php";
		mLoginTask = new LoginAsyncTask();
		mLoginTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
			@Override
			public void onPost(String result) {
				responseResult = result;
				// A null result (no reply) is routed to PARSING_NONE, which only shows a generic
				// error toast.
				if(responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_LOGIN));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});

		String device_id = CommonUtils.INSTANCE.getSSAID(mContext);
		// id and pw are URI-encoded so characters such as & or = cannot break the form body; the
		// device id and language code are appended as they are.
		mLoginTask.execute(url, "member_id="+Uri.encode(id)+"&pwd="+Uri.encode(pw)+"&device_id="+device_id+"&ln=" + nation_code);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			String id = userId.getText().toString().trim();
			String pw = userPw.getText().toString().trim();
			// Both fields are trimmed first, so input made only of spaces counts as empty; the
			// hint toast is shown and that field gets focus.
			if(id.length() == 0) {
				Toast.makeText(mContext, getResources().getString(R.string.join_id_hint), Toast.LENGTH_SHORT).show();
				userId.requestFocus();
			} else if(pw.length() == 0) {
				Toast.makeText(mContext, getResources().getString(R.string.join_password_hint), Toast.LENGTH_SHORT).show();
				userPw.requestFocus();
			} else {
				// Shown before the request starts; the handler hides it again whatever the
				// outcome.
				indicator.setVisibility(View.VISIBLE);
				userLogin(id, pw);
			}
			break;
		case R.id.btn_find_password:
			((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, FindPassWordFragment.newInstance(null)).commitAllowingStateLoss();
			break;
		case R.id.btn_join:
			((FragmentActivity)mContext).getSupportFragmentManager().beginTransaction()
				.replace(R.id.container, AgreementWhatsUpFragment.newInstance(null)).commitAllowingStateLoss();
			break;
		}
	}

	private Handler handler = new Handler(new IncomingHandlerCallback());
	private class IncomingHandlerCallback implements Handler.Callback {
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case PARSING_LOGIN:
				try {
					JSONObject json = new JSONObject(responseResult);
					// Success needs code "00" together with a user_key; only then are the id,
					// login type "S", key, nick and photo saved, and the password field cleared.
					if(json.has("code") && json.getString("code").equals("00") && json.has("user_key")) {
						SharedPreferences.Editor editor = prfs.edit();
						editor.putString("user_id", userId.getText().toString().trim());
						editor.putString("login_type", "S");
						editor.putString("user_key", json.getString("user_key"));
						editor.putString("nick", json.optString("nick"));
						editor.putString("photo", json.optString("photo"));
						editor.commit();
						// Tells the main activity to rebuild its menu for the signed-in user.
						NewMainActivity.MENU_REFRESH = true;
						userPw.setText("");
					}
					// The server message is toasted on success and failure alike, whenever the
					// reply carries one.
					if(json.has("msg")) {
						Toast.makeText(mContext, "" + json.getString("msg"), Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
				}
				break;
			case PARSING_NONE:
				Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
				break;
			}
			// Runs for every message, including unknown codes, so the spinner never stays up after
			// a reply.
			indicator.setVisibility(View.GONE);
			return true;
		}
	}
}
