/*
 * Runs the member sign-up screen, where the user enters an ID, a nickname, a password twice and an
 * email. The server checks each value when its field loses focus, when Done is pressed on the
 * email field, or when Join is tapped. Each check and the final join run through the task classes,
 * whose onPost callbacks post a Message to one Handler. IncomingHandlerCallback then parses the
 * JSON reply on the main thread, colours the field's status text and sets the matching check flag.
 * Text watchers clear a flag whenever its field changes, and the join request goes out only once
 * joinValidate finds all four flags set and both agreement boxes ticked.
 */
package com.prinorio.user;

import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.prinorio.BaseActivity;
import com.prinorio.R;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.EmailCheckAsyncTask;
import com.prinorio.task.IdCheckAsyncTask;
import com.prinorio.task.MemberJoinAsyncTask;
import com.prinorio.task.NickNameCheckAsyncTask;
import com.prinorio.task.PasswordCheckAsyncTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives focus changes from the five input fields and clicks from the Join and Cancel buttons.
 * Both paths start the same kinds of requests and share the flag and task fields declared below.
 */
public class JoinActivity extends BaseActivity implements
		View.OnFocusChangeListener, View.OnClickListener {

	/**
	 * Language code sent as the ln parameter with every request. It is set once in onCreate, from
	 * saved preferences or else from the device locale.
	 */
	private String nation_code;
	/**
	 * Default shared preferences, read only for the saved language and country.
	 */
	private SharedPreferences prfs;
	/**
	 * Raw reply shared by every task. Each onPost stores its result here just before sending its
	 * message, and the handler parses the reply carried by that message.
	 */
	private String responseResult;

	/**
	 * Made visible whenever a request starts, and hidden by the handler after any reply arrives.
	 */
	private ProgressBar indicator;
	private EditText userId;
	private TextView userIdCheck;
	private EditText userNickName;
	private TextView userNickNameCheck;
	private EditText userPassword;
	private EditText userRePassword;
	private TextView userPasswordCheck;
	private EditText userEmail;
	private TextView userEmailCheck;
	private TextView userAgreeTop;
	private TextView userAgreeBottom;
	private CheckBox chkUserAgreeTop;
	private CheckBox chkUserAgreeBottom;
	private TextView btnJoin;
	private TextView btnCancel;
	/**
	 * These four flags are true only after the server answered "00" for the field's value. Each
	 * text watcher clears its flag on every edit, and edits to either password field clear
	 * passwordCheck.
	 */
	private boolean idCheck;
	private boolean nickNameCheck;
	private boolean passwordCheck;
	private boolean emailCheck;
	/**
	 * Counts edits to the ID field. An ID check records the count when it starts, and the handler
	 * accepts that reply's "00" only if the count has not moved. For example, a request sent at 5,
	 * followed by one more keystroke (6), gets a reply carrying 5, so idCheck stays false. The
	 * comparison still holds if the int wraps past its maximum.
	 */
	private int idEdit;

	/**
	 * Holds the latest task of each kind. Before a new request of a kind is built, the previous
	 * task of that kind is cancelled and replaced.
	 */
	private IdCheckAsyncTask idCheckTask;
	private NickNameCheckAsyncTask nickNameCheckTask;
	private PasswordCheckAsyncTask passwordCheckTask;
	private EmailCheckAsyncTask emailCheckTask;
	private MemberJoinAsyncTask memberJoinTask;

	/**
	 * Message.what codes that tell the handler which reply a message carries. PARSING_NONE marks a
	 * null result from any of the tasks and carries no payload.
	 */
	private final int PARSING_ID_CHECK = 1000;
	private final int PARSING_NICK_NAME_CHECK = 2000;
	private final int PARSING_PASSWORD_CHECK = 3000;
	private final int PARSING_EMAIL_CHECK = 4000;
	private final int PARSING_JOIN = 5000;
	private final int PARSING_NONE = 9000;

	/**
	 * Built while the activity is constructed, so its callback runs on the main thread, where the
	 * views can be touched.
	 */
	private Handler handler = new Handler(new IncomingHandlerCallback());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join_activity);

		// A saved language and country take priority over the device locale. CommonUtils then
		// combines the two into nation_code.
		prfs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
		nation_code = CommonUtils.getAPILanguageCode(lang, country);

		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		if (mToolbar != null) {
			setSupportActionBar(mToolbar);
		}
		getSupportActionBar().setTitle(R.string.member_join);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		indicator = (ProgressBar) findViewById(R.id.progress_bar);

		userId = (EditText) findViewById(R.id.user_id);
		userIdCheck = (TextView) findViewById(R.id.user_id_check);
		userNickName = (EditText) findViewById(R.id.user_nick_name);
		userNickNameCheck = (TextView) findViewById(R.id.user_nick_name_check);
		userPassword = (EditText) findViewById(R.id.user_pw);
		userRePassword = (EditText) findViewById(R.id.user_re_pw);
		userPasswordCheck = (TextView) findViewById(R.id.user_pw_check);
		userEmail = (EditText) findViewById(R.id.user_email);
		userEmailCheck = (TextView) findViewById(R.id.user_email_check);
		userAgreeTop = (TextView) findViewById(R.id.user_agree1);

		// The agreement texts are HTML string resources. LinkMovementMethod makes the links inside
		// them tappable.
		String agree1 = getResources().getString(R.string.join_agree_1);
		userAgreeTop.setText(Html.fromHtml(agree1), TextView.BufferType.SPANNABLE);
		userAgreeTop.setClickable(true);
		userAgreeTop.setMovementMethod(LinkMovementMethod.getInstance());

		userAgreeBottom = (TextView) findViewById(R.id.user_agree2);

		String agree2 = getResources().getString(R.string.join_agree_2);
		userAgreeBottom.setText(Html.fromHtml(agree2),
				TextView.BufferType.SPANNABLE);
		userAgreeBottom.setClickable(true);
		userAgreeBottom.setMovementMethod(LinkMovementMethod.getInstance());

		chkUserAgreeTop = (CheckBox) findViewById(R.id.chk_user_agree_1);
		chkUserAgreeBottom = (CheckBox) findViewById(R.id.chk_user_agree_2);

		// On API levels below 17 only, 30dp converted to pixels is added to each checkbox's left
		// padding. The +0.5f rounds the value, so a density of 2.0 gives (int)60.5 = 60 px.
		if (Build.VERSION.SDK_INT < 17) {
			float scale = getResources().getDisplayMetrics().density;
			chkUserAgreeTop.setPadding(
					chkUserAgreeTop.getPaddingLeft() + (int) (30.0f * scale + 0.5f),
					chkUserAgreeTop.getPaddingTop(),
					chkUserAgreeTop.getPaddingRight(),
					chkUserAgreeTop.getPaddingBottom());
			chkUserAgreeBottom.setPadding(
					chkUserAgreeBottom.getPaddingLeft() + (int) (30.0f * scale + 0.5f),
					chkUserAgreeBottom.getPaddingTop(),
					chkUserAgreeBottom.getPaddingRight(),
					chkUserAgreeBottom.getPaddingBottom());
		}

		btnJoin = (TextView) findViewById(R.id.btn_join);
		btnCancel = (TextView) findViewById(R.id.btn_cancel);

		// Any change to the ID clears idCheck and increments idEdit. An ID check already in flight
		// for the older text can then no longer set the flag.
		userId.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				idCheck = false;
				idEdit++;
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		// The nickname, password, re-password and email watchers only clear their flag. The value
		// is checked again only when focus leaves the field, Done is pressed on the email field,
		// or Join is tapped.
		userNickName.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				nickNameCheck = false;
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		userPassword.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				passwordCheck = false;
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		userRePassword.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				passwordCheck = false;
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		userEmail.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				emailCheck = false;
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});

		// Losing focus on any of these fields routes through onFocusChange, which starts that
		// field's server check.
		userId.setOnFocusChangeListener(this);
		userNickName.setOnFocusChangeListener(this);
		userPassword.setOnFocusChangeListener(this);
		userRePassword.setOnFocusChangeListener(this);
		userEmail.setOnFocusChangeListener(this);

		// On Done, this walks the fields in form order and focuses the first one that is blank or,
		// for the ID, nickname and password, not yet verified. Only when all of those pass does it
		// start an email check. The re-password field is checked for text only, and emailCheck is
		// not read, so the email is sent for checking on every Done.
		userEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId,
										  KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					if (userId.getText() != null
							&& userId.getText().toString().trim().length() != 0) {
						if (idCheck) {
							if (userNickName.getText() != null
									&& userNickName.getText().toString()
									.trim().length() != 0) {
								if (nickNameCheck) {
									if (userPassword.getText() != null
											&& userPassword
											.getText()
											.toString()
											.trim()
											.length() != 0) {
										if (passwordCheck) {
											if (userRePassword
													.getText() != null
													&& userRePassword
													.getText()
													.toString()
													.trim()
													.length() != 0) {
												if (userEmail
														.getText() != null
														&& userEmail
														.getText()
														.toString()
														.trim()
														.length() != 0) {
													String email = userEmail
															.getText()
															.toString()
															.trim();
													if (email.length() > 0) {
														if (emailCheckTask != null) {
															emailCheckTask
																	.cancel(true);
														}
														String url = "https://www.server.example/query/app/renew/email_check.php";
														emailCheckTask = new EmailCheckAsyncTask();
														emailCheckTask
																.setOnTapUpListener(new BaseAsyncTask.PostListener() {
																	@Override
																	public void onPost(
																			String result) {
																		responseResult = result;
																		// A null result is posted as PARSING_NONE with no
																		// payload, and the handler shows a generic error
																		// toast for it.
																		if (responseResult == null) {
																			handler.sendMessage(Message
																							.obtain(handler,
																									PARSING_NONE));
																		} else {
																			handler.sendMessage(Message
																							.obtain(handler,
																									PARSING_EMAIL_CHECK, result));
																		}
																	}
																});
														indicator
																.setVisibility(View.VISIBLE);
														// The task gets the URL plus a key=value string,
														// with the email escaped by Uri.encode and the
														// language code appended as ln.
														emailCheckTask
																.execute(url,
																		"email="
																				+ Uri.encode(email)
																				+ "&ln="
																				+ nation_code);
													}
												} else {
													userEmail.requestFocus();
												}
											} else {
												userRePassword
														.requestFocus();
											}
										} else {
											userPassword.requestFocus();
										}
									} else {
										userPassword.requestFocus();
									}
								} else {
									userNickName.requestFocus();
								}
							} else {
								userNickName.requestFocus();
							}
						} else {
							userId.requestFocus();
						}
					} else {
						userId.requestFocus();
					}
				}
				// Returning false leaves the Done action unconsumed, so the default IME handling
				// still runs after the check starts.
				return false;
			}
		});

		btnJoin.setOnClickListener(this);
		btnCancel.setOnClickListener(this);

		// All four flags start false, so a fresh form cannot pass joinValidate until every value
		// has been verified by the server.
		idCheck = false;
		nickNameCheck = false;
		passwordCheck = false;
		emailCheck = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resume and pause of this activity are reported to AppsFlyerLib.
		AppsFlyerLib.onActivityResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppsFlyerLib.onActivityPause(this);
	}

	/**
	 * Checks start only when a field loses focus. A value that is empty after trimming starts no
	 * request and leaves the status text as it was.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
			case R.id.user_id:
				if (!hasFocus) {
					String id = userId.getText().toString().trim();
					if (id.length() > 0) {
						if (idCheckTask != null) {
							idCheckTask.cancel(true);
						}
						String url = "https://www.server.example/query/app/renew/id_check.php";
						// Snapshot of the edit counter, sent in the message's arg1 so the handler
						// can tell whether the ID changed while the request was out.
						final int edit = idEdit;
						idCheckTask = new IdCheckAsyncTask();
						idCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
							@Override
							public void onPost(String result) {
								responseResult = result;
								if (responseResult == null) {
									handler.sendMessage(Message
											.obtain(handler,
													PARSING_NONE));
								} else {
									handler.sendMessage(Message
											.obtain(handler,
													PARSING_ID_CHECK, edit, 0, result));
								}
							}
						});
						indicator.setVisibility(View.VISIBLE);
						idCheckTask.execute(url, "id="
								+ Uri.encode(id) + "&ln=" + nation_code);
					}
				}
				break;
			case R.id.user_nick_name:
				if (!hasFocus) {
					String nickName = userNickName.getText().toString()
							.trim();
					if (nickName.length() > 0) {
						if (nickNameCheckTask != null) {
							nickNameCheckTask.cancel(true);
						}
						String url = "https://www.server.example/query/app/renew/nick_check.php";
						nickNameCheckTask = new NickNameCheckAsyncTask();
						nickNameCheckTask
								.setOnTapUpListener(new BaseAsyncTask.PostListener() {
									@Override
									public void onPost(String result) {
										responseResult = result;
										if (responseResult == null) {
											handler.sendMessage(Message
													.obtain(handler,
															PARSING_NONE));
										} else {
											handler.sendMessage(Message
													.obtain(handler,
															PARSING_NICK_NAME_CHECK, result));
										}
									}
								});
						indicator.setVisibility(View.VISIBLE);
						nickNameCheckTask.execute(url, "nick="
								+ Uri.encode(nickName) + "&ln=" + nation_code);
					}
				}
				break;
			// Both password fields share this branch, and nothing happens until both hold text.
			// Leaving either field then sends the first password for checking if the two match. If
			// they differ, the mismatch message is shown in red and no request is made; the second
			// password itself is never sent for checking.
			case R.id.user_pw:
			case R.id.user_re_pw:
				String passWord = userPassword.getText().toString()
						.trim();
				String rePassWord = userRePassword.getText().toString()
						.trim();
				if (passWord.length() > 0 && rePassWord.length() > 0) {
					if (!hasFocus) {
						if (passWord.equals(rePassWord)) {
							String pwd = passWord;
							if (pwd.length() > 0) {
								if (passwordCheckTask != null) {
									passwordCheckTask.cancel(true);
								}
								String url = "https://www.server.example/query/app/renew/pwd_check.php";
								passwordCheckTask = new PasswordCheckAsyncTask();
								passwordCheckTask
										.setOnTapUpListener(new BaseAsyncTask.PostListener() {
											@Override
											public void onPost(
													String result) {
												responseResult = result;
												if (responseResult == null) {
													handler.sendMessage(Message
															.obtain(
																	handler,
																	PARSING_NONE));
												} else {
													handler.sendMessage(Message
															.obtain(
																	handler,
																	PARSING_PASSWORD_CHECK, result));
												}
											}
										});
								indicator
										.setVisibility(View.VISIBLE);
								passwordCheckTask.execute(url,
										"pwd="
												+ Uri.encode(pwd)
												+ "&ln="
												+ nation_code);
							}
						} else {
							userPasswordCheck.setTextColor(getResources()
									.getColor(R.color.check_no));
							userPasswordCheck
									.setText(getResources()
											.getString(
													R.string.join_password_not_match));
						}
					}
				}
				break;
			case R.id.user_email:
				if (!hasFocus) {
					String email = userEmail.getText().toString().trim();
					if (email.length() > 0) {
						if (emailCheckTask != null) {
							emailCheckTask.cancel(true);
						}
						String url = "https://www.server.example/query/app/renew/email_check.php";
						emailCheckTask = new EmailCheckAsyncTask();
						emailCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
							@Override
							public void onPost(String result) {
								responseResult = result;
								if (responseResult == null) {
									handler.sendMessage(Message.obtain(handler,
											PARSING_NONE));
								} else {
									handler.sendMessage(Message.obtain(handler,
											PARSING_EMAIL_CHECK, result));
								}
							}
						});
						indicator.setVisibility(View.VISIBLE);
						emailCheckTask.execute(url, "email="
								+ Uri.encode(email) + "&ln=" + nation_code);
					}
				}
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// Cancel closes the screen with the pop animation. Join builds and sends the sign-up
		// request only when joinValidate returns true.
		switch (v.getId()) {
			case R.id.btn_cancel:
				finish();
				overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
				break;
			case R.id.btn_join:
				// joinValidate may itself start one pending check and return false. In that case
				// the user must tap Join again after that reply arrives.
				if (joinValidate()) {
					// The device ID is read through CommonUtils and sent as the first field of the
					// join form.
					String device_id = CommonUtils.INSTANCE
							.getSSAID(getApplicationContext());
					String member_id = userId.getText().toString().trim();
					String member_nick = userNickName.getText().toString()
							.trim();
					String member_email = userEmail.getText().toString().trim();
					String pwd = userPassword.getText().toString().trim();
					String re_pwd = userRePassword.getText().toString().trim();

					// A repeated tap on Join cancels the earlier join task before the new one is
					// sent.
					if (memberJoinTask != null) {
						memberJoinTask.cancel(true);
					}

					String url = "https://www.server.example/query/app/renew/join.php";
					memberJoinTask = new MemberJoinAsyncTask();
					memberJoinTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
						@Override
						public void onPost(String result) {
							responseResult = result;
							if (responseResult == null) {
								handler.sendMessage(Message.obtain(handler, PARSING_NONE));
							} else {
								handler.sendMessage(Message.obtain(handler, PARSING_JOIN, result));
							}
						}
					});
					indicator.setVisibility(View.VISIBLE);
					// Both password fields are sent trimmed and form-encoded.
					memberJoinTask.execute(url,
							"device_id=" + device_id + "&ln=" + nation_code + "&member_id=" + Uri.encode(member_id) + "&member_nick="
									+ Uri.encode(member_nick) + "&member_email="
									+ Uri.encode(member_email) + "&pwd=" + Uri.encode(pwd)
									+ "&re_pwd=" + Uri.encode(re_pwd));
				}
				break;
		}
	}

	/**
	 * Returns true only when all five fields hold non-blank text, all four check flags are set and
	 * both agreement boxes are ticked. The first blank field gets focus and a hint toast. When
	 * every field is filled, it starts the server check for the first unverified value, in the
	 * order ID, nickname, password, email, and returns false. At most one request starts per call:
	 * a form where only idCheck is true sends just the nickname check.
	 */
	private boolean joinValidate() {
		boolean isValidate = false;
		if (userId.getText() != null
				&& userId.getText().toString().trim().length() != 0) {
			if (userNickName.getText() != null
					&& userNickName.getText().toString().trim().length() != 0) {
				if (userPassword.getText() != null
						&& userPassword.getText().toString().trim().length() != 0) {
					if (userRePassword.getText() != null
							&& userRePassword.getText()
							.toString().trim().length() != 0) {
						if (userEmail.getText() != null
								&& userEmail.getText().toString()
								.trim().length() != 0) {
							// Each step of this else-if chain runs only when every earlier flag is
							// already true, so reaching a later step proves the earlier values
							// were verified.
							if (!idCheck) {
								String id = userId.getText()
										.toString().trim();
								if (id.length() > 0) {
									if (idCheckTask != null) {
										idCheckTask.cancel(true);
									}
									String url = "https://www.server.example/query/app/renew/id_check.php";
									final int edit = idEdit;
									idCheckTask = new IdCheckAsyncTask();
									idCheckTask
											.setOnTapUpListener(new BaseAsyncTask.PostListener() {
												@Override
												public void onPost(
														String result) {
													responseResult = result;
													if (responseResult == null) {
														handler.sendMessage(Message
																.obtain(
																		handler,
																		PARSING_NONE));
													} else {
														handler.sendMessage(Message
																.obtain(
																		handler,
																		PARSING_ID_CHECK, edit, 0, result));
													}
												}
											});
									indicator
											.setVisibility(View.VISIBLE);
									idCheckTask.execute(url,
											"id="
													+ Uri.encode(id)
													+ "&ln="
													+ nation_code);
								}
							} else {
								if (!nickNameCheck) {
									String nickName = userNickName
											.getText()
											.toString()
											.trim();
									if (nickName.length() > 0) {
										if (nickNameCheckTask != null) {
											nickNameCheckTask
													.cancel(true);
										}
										String url = "https://www.server.example/query/app/renew/nick_check.php";
										nickNameCheckTask = new NickNameCheckAsyncTask();
										nickNameCheckTask
												.setOnTapUpListener(new BaseAsyncTask.PostListener() {
													@Override
													public void onPost(
															String result) {
														responseResult = result;
														if (responseResult == null) {
															handler.sendMessage(Message
																	.obtain(
																			handler,
																			PARSING_NONE));
														} else {
															handler.sendMessage(Message
																	.obtain(
																			handler,
																			PARSING_NICK_NAME_CHECK, result));
														}
													}
												});
										indicator
												.setVisibility(View.VISIBLE);
										nickNameCheckTask
												.execute(
														url,
														"nick="
																+ Uri.encode(nickName)
																+ "&ln="
																+ nation_code);
									}
								} else if (!passwordCheck) {
									String passWord = userPassword
											.getText()
											.toString()
											.trim();
									String rePassWord = userRePassword
											.getText()
											.toString()
											.trim();
									// Unlike the ID and nickname steps, the password step can end
									// without any request, either when one field trims to empty or
									// when the two values differ.
									if (passWord.length() > 0
											&& rePassWord
											.length() > 0) {
										if (passWord.equals(rePassWord)) {
											String pwd = passWord;
											if (pwd.length() > 0) {
												if (passwordCheckTask != null) {
													passwordCheckTask
															.cancel(true);
												}
												String url = "https://www.server.example/query/app/renew/pwd_check.php";
												passwordCheckTask = new PasswordCheckAsyncTask();
												passwordCheckTask
														.setOnTapUpListener(new BaseAsyncTask.PostListener() {
															@Override
															public void onPost(
																	String result) {
																responseResult = result;
																if (responseResult == null) {
																	handler.sendMessage(Message
																			.obtain(
																					handler,
																					PARSING_NONE));
																} else {
																	handler.sendMessage(Message
																			.obtain(
																					handler,
																					PARSING_PASSWORD_CHECK, result));
																}
															}
														});
												indicator
														.setVisibility(View.VISIBLE);
												passwordCheckTask
														.execute(
																url,
																"pwd="
																		+ Uri.encode(pwd)
																		+ "&ln="
																		+ nation_code);
											}
										} else {
											userPasswordCheck
													.setTextColor(getResources()
															.getColor(
																	R.color.check_no));
											userPasswordCheck
													.setText(getResources()
															.getString(
																	R.string.join_password_not_match));
										}
									}
								} else if (!emailCheck) {
									String email = userEmail
											.getText()
											.toString()
											.trim();
									if (email.length() > 0) {
										if (emailCheckTask != null) {
											emailCheckTask
													.cancel(true);
										}
										String url = "https://www.server.example/query/app/renew/email_check.php";
										emailCheckTask = new EmailCheckAsyncTask();
										emailCheckTask
												.setOnTapUpListener(new BaseAsyncTask.PostListener() {
													@Override
													public void onPost(
															String result) {
														responseResult = result;
														if (responseResult == null) {
															handler.sendMessage(Message
																	.obtain(
																			handler,
																			PARSING_NONE));
														} else {
															handler.sendMessage(Message
																	.obtain(
																			handler,
																			PARSING_EMAIL_CHECK, result));
														}
													}
												});
										indicator
												.setVisibility(View.VISIBLE);
										emailCheckTask
												.execute(
														url,
														"email="
																+ Uri.encode(email)
																+ "&ln="
																+ nation_code);
									}
								} else if (!chkUserAgreeTop
										.isChecked()) {
									Toast.makeText(
											getApplicationContext(),
											getResources()
													.getString(
															R.string.join_agree_message_1),
											Toast.LENGTH_SHORT)
											.show();
								} else if (!chkUserAgreeBottom
										.isChecked()) {
									Toast.makeText(
											getApplicationContext(),
											getResources()
													.getString(
															R.string.join_agree_message_2),
											Toast.LENGTH_SHORT)
											.show();
								} else {
									isValidate = true;
								}
							}
						} else {
							userEmail.requestFocus();
							Toast.makeText(
									getApplicationContext(),
									getResources()
											.getString(
													R.string.join_email_hint),
									Toast.LENGTH_SHORT).show();
						}
					} else {
						userRePassword.requestFocus();
						Toast.makeText(
								getApplicationContext(),
								getResources()
										.getString(
												R.string.join_password_hint),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					userPassword.requestFocus();
					Toast.makeText(
							getApplicationContext(),
							getResources().getString(
									R.string.join_password_hint),
							Toast.LENGTH_SHORT).show();
				}
			} else {
				userNickName.requestFocus();
				Toast.makeText(
						getApplicationContext(),
						getResources().getString(
								R.string.join_nick_name_hint),
						Toast.LENGTH_SHORT).show();
			}
		} else {
			userId.requestFocus();
			Toast.makeText(
					getApplicationContext(),
					getResources()
							.getString(R.string.join_id_hint),
					Toast.LENGTH_SHORT).show();
		}
		return isValidate;
	}

	/**
	 * The toolbar's up arrow closes the screen the same way Cancel does, and the item is still
	 * passed on to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The default back handling runs first. The extra finish and transition then apply the same
	 * pop animation that Cancel uses.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

		finish();
		overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
	}

	/**
	 * Hides the soft keyboard for the window of each input field as the screen is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(userId.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(userNickName.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(userPassword.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(userRePassword.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(userEmail.getWindowToken(), 0);
	}

	/**
	 * Runs on the main thread for every task reply, and is the only code that sets a check flag to
	 * true. It reads the reply from msg.obj rather than the shared responseResult field. For the
	 * four checks, a "code" of "00" sets the flag and colours the status text with check_ok, while
	 * any other code colours it check_no. A "msg" value, when present, replaces the status text
	 * even without a code, and a reply that is not valid JSON is only printed.
	 */
	private class IncomingHandlerCallback implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			String responseResult = (String) msg.obj;
			switch (msg.what) {
				case PARSING_ID_CHECK:
					try {
						JSONObject json = new JSONObject(responseResult);
						if (json.has("code")) {
							String code = json.getString("code");
							if (code.equals("00")) {
								// A "00" counts only if the ID has not been edited since the
								// request began. Otherwise the green colour and the server message
								// still appear, but idCheck stays false.
								idCheck = msg.arg1 == idEdit;
								userIdCheck.setTextColor(getResources()
										.getColor(R.color.check_ok));
							} else {
								userIdCheck.setTextColor(getResources()
										.getColor(R.color.check_no));
							}
						}
						if (json.has("msg")) {
							userIdCheck.setText("" + json.getString("msg"));
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					break;
				case PARSING_NICK_NAME_CHECK:
					try {
						JSONObject json = new JSONObject(responseResult);
						if (json.has("code")) {
							String code = json.getString("code");
							if (code.equals("00")) {
								nickNameCheck = true;
								userNickNameCheck.setTextColor(getResources()
										.getColor(R.color.check_ok));
							} else {
								userNickNameCheck.setTextColor(getResources()
										.getColor(R.color.check_no));
							}
						}
						if (json.has("msg")) {
							userNickNameCheck.setText(""
									+ json.getString("msg"));
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					break;
				case PARSING_PASSWORD_CHECK:
					try {
						JSONObject json = new JSONObject(responseResult);
						if (json.has("code")) {
							String code = json.getString("code");
							if (code.equals("00")) {
								passwordCheck = true;
								userPasswordCheck.setTextColor(getResources()
										.getColor(R.color.check_ok));
							} else {
								userPasswordCheck.setTextColor(getResources()
										.getColor(R.color.check_no));
							}
						}
						if (json.has("msg")) {
							userPasswordCheck.setText(""
									+ json.getString("msg"));
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					break;
				case PARSING_EMAIL_CHECK:
					try {
						JSONObject json = new JSONObject(responseResult);
						if (json.has("code")) {
							String code = json.getString("code");
							if (code.equals("00")) {
								emailCheck = true;
								userEmailCheck.setTextColor(getResources()
										.getColor(R.color.check_ok));
							} else {
								userEmailCheck.setTextColor(getResources()
										.getColor(R.color.check_no));
							}
						}
						if (json.has("msg")) {
							userEmailCheck.setText(""
									+ json.getString("msg"));
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					break;
				// A join reply coded "00" reports the registration, shows the server message and
				// closes the screen. Any other code shows the message in a dialog, and a reply
				// with no code does nothing beyond hiding the progress bar.
				case PARSING_JOIN:
					try {
						JSONObject json = new JSONObject(responseResult);
						if (json.has("code")) {
							String code = json.getString("code");
							if (code.equals("00")) {
								// The registration event is sent to AppsFlyerLib only when the
								// reply includes user_key, whose value is passed as
								// af_registration_method.
								if (json.has("user_key")) {
									Map<String, Object> join_params = new HashMap<>();
									join_params.put("af_registration_method", json.getString("user_key"));
									AppsFlyerLib.trackEvent(JoinActivity.this, "af_complete_registration", join_params);
								}

								if (json.has("msg")) {
									Toast.makeText(getApplicationContext(), ""
													+ json.getString("msg"),
											Toast.LENGTH_SHORT).show();
								}

								// The close is posted one second later on a new Handler bound to
								// this thread, and the screen stays open during that delay.
								Handler h = new Handler();
								h.postDelayed(new Runnable() {
									@Override
									public void run() {
										finish();
										overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
									}
								}, 1000);
							} else {
								// The dialog appears only when the reply carries "msg". A failed
								// join without a message leaves the form as it was.
								String message = null;
								if (json.has("msg")) {
									message = "" + json.getString("msg");
								}
								if (message != null) {
									AlertDialog.Builder builder;
									// The custom dialog style is applied only from API 21 on.
									// Earlier versions use the default dialog theme.
									if (Build.VERSION.SDK_INT >= 21) {
										builder = new AlertDialog.Builder(JoinActivity.this, R.style.myDialogStyle);
									} else {
										builder = new AlertDialog.Builder(JoinActivity.this);
									}
									builder.setTitle(getResources().getString(R.string.leave_scorecenter));
									builder.setMessage(message);
									// The neutral button opens a mail composer through an
									// ACTION_SENDTO intent with a mailto: URI. The negative button
									// and the cancel listener only let the dialog close.
									builder.setNeutralButton(getResources().getString(R.string.menu_26),
											new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													Uri uri = Uri.parse("mailto:help@mail.example");
													Intent it = new Intent(Intent.ACTION_SENDTO, uri);
													startActivity(it);
												}
											});
									builder.setNegativeButton(getResources().getString(R.string.notice_ok),
											new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
												}
											});
									builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
										public void onCancel(DialogInterface dialog) {
										}
									});

									AlertDialog mDialog = builder.create();
									// Tapping outside the dialog cancels it, which runs the empty
									// cancel listener above.
									mDialog.setCanceledOnTouchOutside(true);
									mDialog.show();
								}
							}
						}
					} catch (JSONException e) {
						// Unlike the check replies, a join reply that is not valid JSON also shows
						// a short "error" toast.
						e.printStackTrace();
						Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
					}
					break;
				// A null result from any task lands here, whichever request it was, and only a
				// generic toast is shown.
				case PARSING_NONE:
					Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
					break;
			}
			// The progress bar is hidden after every message, whichever request it answers, even
			// if another task has not replied yet.
			indicator.setVisibility(View.GONE);
			return true;
		}
	}
}
