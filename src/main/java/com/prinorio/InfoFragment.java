/*
 * Shows a settings list whose rows open notice, language and start-page screens, compose a support
 * mail, open a store search, toggle push notifications, switch the my-page exposure flag and show
 * the app version. When the stored language code is "ko" a notice row comes first, so every other
 * row sits one position lower; ConfigAdapter.getView and onItemClick both branch on that code and
 * must change together. Most settings are flags in default shared preferences, cached in fields in
 * onActivityCreated. The exposure change goes to the server through MyPageSecretAsyncTask, whose
 * result passes through responseResult and handler to IncomingHandlerCallback, which updates the
 * stored flag and redraws the list.
 */
package com.prinorio;

import com.prinorio.ui.user.NoticeActivity;
import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.MyPageSecretAsyncTask;
import com.prinorio.user.StartConfActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoFragment extends Fragment implements  
AdapterView.OnItemClickListener{

	/**
	 * Message what codes for the handler: no response received, or a response to parse.
	 */
	private final int PARSING_NONE = 1000;
	private final int PARSING_MY_PAGE_UPDATE = 2000;

	private ProgressBar indicator;

	private SharedPreferences prfs;
	private SharedPreferences.Editor editor;

	private ListView listView;
	private ConfigAdapter mAdapter;

	/**
	 * Cached copies of "is_push_receive" and "expose"; each is re-read from preferences after a
	 * change so the rows show the stored value.
	 */
	private boolean isPushReceive, isMyPagePrivate;
	/**
	 * language_code sets the row layout and is read only in onActivityCreated, so the row count
	 * and click mapping keep the value from then.
	 */
	private String version, language_code, currentLanguage, start_page;

	private String responseResult;
	private MyPageSecretAsyncTask myPageTask;

	public static InfoFragment newInstance() {
		InfoFragment instance = new InfoFragment();

		return instance;
	}

	public InfoFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed for onCreateOptionsMenu below to be called for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.info_fragment, container, false);

		indicator = (ProgressBar) view.findViewById(R.id.progress_bar);
		listView = (ListView) view.findViewById(R.id.list_view);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);

		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		isPushReceive = prfs.getBoolean("is_push_receive", false);
		isMyPagePrivate = prfs.getBoolean("expose", true);

		currentLanguage = prfs.getString("current_language", "System");
		// Falls back to the device locale's language when no "local_language" is stored.
		language_code = prfs.getString("local_language", getResources()
				.getConfiguration().locale.getLanguage());

		// If the package lookup fails the stack trace is printed and version stays null.
		try {
			version = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		mAdapter = new ConfigAdapter(getActivity());
		listView.setOnItemClickListener(this);
		listView.setAdapter(mAdapter);

	}
	
	
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	// Removes any items already in the menu before the superclass call, leaving this screen with
	// no option items.
	menu.clear();	
	super.onCreateOptionsMenu(menu, inflater);
    }

	@Override
	public void onResume() {
	    
		super.onResume();

		// Redraws the rows so the start-page subtitle, which getView re-reads from preferences,
		// reflects changes made while another screen was on top.
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Positions match ConfigAdapter rows; the version row (7 here, 6 in the other list) has no
		// case, so tapping it does nothing.
		if (language_code.equals("ko")) {
			switch (position) {
			case 0: {
				Intent i = new Intent(getActivity(), NoticeActivity.class);
				startActivity(i);
				getActivity().overridePendingTransition(0, 0);
			}
				break;
			case 1: {
				Intent i = new Intent(getActivity(), LanguageActivity.class);
				startActivityForResult(i, 99);
				getActivity().overridePendingTransition(0, 0);
			}
				break;
			case 2: {
				Intent i = new Intent(getActivity(), StartConfActivity.class);
				startActivityForResult(i, 99);
				getActivity().overridePendingTransition(0, 0);
			}
				break;
			case 3: {
				// ACTION_SENDTO with a mailto URI opens a mail composer addressed to the support
				// address.
				Uri uri = Uri.parse("mailto:help@scoreapp.example");
				Intent it = new Intent(Intent.ACTION_SENDTO,uri);
				startActivity(it);
			}
				break;
			case 4: {
				Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
				marketLaunch.setData(Uri.parse("market://search?q=pub:Example+Publisher"));
				startActivity(marketLaunch);
			}
				break;
			case 5: {
				// Stores the opposite of the cached value, commits, re-reads it into the cache and
				// redraws so the notifications subtitle switches between its on and off strings.
				SharedPreferences.Editor editor = prfs.edit();
				if (isPushReceive) {
					editor.putBoolean("is_push_receive", false);
				} else {
					editor.putBoolean("is_push_receive", true);
				}

				editor.commit();

				isPushReceive = prfs.getBoolean("is_push_receive", false);

				mAdapter.notifyDataSetChanged();
			}
				break;
			case 6:
				updateMyPage();
				break;
			}
		} else {
			// Same actions as above, each one position earlier because this list has no notice
			// row.
			switch (position) {
			case 0: {
				Intent i = new Intent(getActivity(), LanguageActivity.class);
				startActivityForResult(i, 99);
				getActivity().overridePendingTransition(0, 0);
			}
				break;
			case 1: {
				Intent i = new Intent(getActivity(), StartConfActivity.class);
				startActivityForResult(i, 99);
				getActivity().overridePendingTransition(0, 0);
			}
				break;
			case 2:
				Uri uri = Uri.parse("mailto:help@scoreapp.example");
				Intent it = new Intent(Intent.ACTION_SENDTO,uri);
				startActivity(it);
				break;
				
			case 3:{
				Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
				marketLaunch.setData(Uri.parse("market://search?q=pub:Example+Publisher"));
				startActivity(marketLaunch);
				}break;
			case 4: {
				SharedPreferences.Editor editor = prfs.edit();
				if (isPushReceive) {
					editor.putBoolean("is_push_receive", false);
				} else {
					editor.putBoolean("is_push_receive", true);
				}

				editor.commit();

				isPushReceive = prfs.getBoolean("is_push_receive", false);

				mAdapter.notifyDataSetChanged();
			}
				break;
			case 5:
				updateMyPage();
				break;
			}
		}
	}

	/**
	 * Reads the outer fragment's fields and prfs directly, so it must only be attached after
	 * onActivityCreated has set them.
	 */
	public class ConfigAdapter extends BaseAdapter {

		private Context mContext;
		private LayoutInflater mInflater;

		public ConfigAdapter(Context context) {
			mContext = context;
			mInflater = LayoutInflater.from(mContext);
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public int getCount() {
			// Eight rows in Korean (notice, language, start page, mail, more apps, notifications,
			// my page, version); seven otherwise, without the notice row.
			if (language_code.equals("ko")) {
				return 8;
			} else {
				return 7;
			}
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			ViewHolder holder;

			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.info_fragment_row, arg2, false);
				holder.Title = (TextView) convertView.findViewById(R.id.title);
				holder.subTitle = (TextView) convertView.findViewById(R.id.sub_title);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// First and last rows get the top and bottom card backgrounds, the rest the middle
			// one; recycled views are reset every time.
			if (position == 0) {
				convertView.setBackgroundResource(R.drawable.cheer_card_bg_top);
			} else if (position == getCount() - 1) {
				convertView.setBackgroundResource(R.drawable.cheer_card_bg_bottom);
			} else {
				convertView.setBackgroundResource(R.drawable.cheer_card_bg);
			}

			// Hidden by default and shown only by rows that set it, so a recycled row never keeps
			// another row's subtitle.
			holder.subTitle.setVisibility(View.GONE);
			String title ="";


			if (language_code.equals("ko")) {
				switch (position) {
				case 0:
					title = getResources().getString(R.string.settings_notice);
					break;
				case 1:
					title = getResources().getString(R.string.language);
					holder.subTitle.setVisibility(View.VISIBLE);
					holder.subTitle.setText(currentLanguage);
					break;
				case 2:
					// Read fresh on every draw, defaulting to the menu_30 string, which is what
					// lets onResume pick up a new start page.
					start_page = prfs.getString("start_page", getResources().getString(R.string.menu_30));
					title = getResources().getString(R.string.config);
					holder.subTitle.setVisibility(View.VISIBLE);
					holder.subTitle.setText(start_page);
					break;
				case 3:
					title = getResources().getString(R.string.menu_26);
					break;
				case 4:
					title = getResources().getString(R.string.more_apps);
					break;
				case 5:
					title = getResources().getString(R.string.notifications);
					holder.subTitle.setVisibility(View.VISIBLE);
					if (isPushReceive) {
						String on = getResources().getString(R.string.notifications_on);
						holder.subTitle.setText(on);
					} else {
						String off = getResources().getString(R.string.notifications_off);
						holder.subTitle.setText(off);
					}
					break;
				case 6: // MyPage Public/Private (Secret)
					title = getResources().getString(R.string.my_page);
					holder.subTitle.setVisibility(View.VISIBLE);
					// A true "expose" flag selects the public label, false the private one.
					if (isMyPagePrivate) {
						String on = getResources().getString(R.string.my_page_public);
						holder.subTitle.setText(on);
					} else {
						String off = getResources().getString(R.string.my_page_private);
						holder.subTitle.setText(off);
					}
					break;
				case 7:
					title = getResources().getString(R.string.app_version);
					holder.subTitle.setVisibility(View.VISIBLE);
					holder.subTitle.setText("Ver. " + version);
					break;
				}
			} else {
				switch (position) {
				case 0:
					title = getResources().getString(R.string.language);
					holder.subTitle.setVisibility(View.VISIBLE);
					holder.subTitle.setText(currentLanguage);
					break;
				case 1:
					start_page = prfs.getString("start_page", getResources().getString(R.string.menu_30));
					title = getResources().getString(R.string.start_page_config);
					holder.subTitle.setVisibility(View.VISIBLE);
					holder.subTitle.setText(start_page);
					break;
				case 2:
					title = getResources().getString(R.string.menu_26);
					break;
				case 3:
					title = getResources().getString(R.string.more_apps);
					break;
				case 4:
					title = getResources().getString(R.string.notifications);
					holder.subTitle.setVisibility(View.VISIBLE);
					if (isPushReceive) {
						String on = getResources().getString(R.string.notifications_on);
						holder.subTitle.setText(on);
					} else {
						String off = getResources().getString(R.string.notifications_off);
						holder.subTitle.setText(off);
					}
					break;
				case 5: // MyPage Public/Private (Secret)
					title = getResources().getString(R.string.my_page);
					holder.subTitle.setVisibility(View.VISIBLE);
					if (isMyPagePrivate) {
						String on = getResources().getString(R.string.my_page_public);
						holder.subTitle.setText(on);
					} else {
						String off = getResources().getString(R.string.my_page_private);
						holder.subTitle.setText(off);
					}
					break;
				case 6:
					title = getResources().getString(R.string.app_name);
					holder.subTitle.setVisibility(View.VISIBLE);
					holder.subTitle.setText("Ver. " + version);
					break;
				}
			}

			holder.Title.setText(title);

			return convertView;
		}

		class ViewHolder {
			TextView Title;
			TextView subTitle;
		}
	}

	/**
	 * Shows the progress bar and asks the server to invert the exposure flag; the stored flag
	 * changes only after the answer arrives in handleMessage.
	 */
	public void updateMyPage() {
		indicator.setVisibility(View.VISIBLE);

		// An earlier task still held is cancelled, so myPageTask always refers to the latest
		// request.
		if (myPageTask != null) {
			myPageTask.cancel(true);
		}

		String url = "https://api.scoreapp.example/app/renew/vote_expose.php";

		myPageTask = new MyPageSecretAsyncTask();
		myPageTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {

			@Override
			public void onPost(String result) {
				// The raw response is kept in a field because the message carries only its what
				// code; handleMessage reads it from there.
				responseResult = result;

				if (responseResult != null) {
					handler.sendMessage(Message.obtain(handler,PARSING_MY_PAGE_UPDATE));
				} else {
					handler.sendMessage(Message.obtain(handler,PARSING_NONE));
				}
			}
		});

		String localCountry = prfs.getString("local_country",getResources().getConfiguration().locale.getCountry());

		String nation_code = CommonUtils.getAPILanguageCode(language_code, localCountry);

		// Login type, "S" by default, followed by the stored user key, so type "S" and key "123"
		// give "S123".
		String user_key = prfs.getString("login_type", "S") + prfs.getString("user_key", "");
		// Request the opposite of the current exposure state
		String expose = prfs.getBoolean("expose", true) ? "n" : "y";

		// The task receives the URL and a form-style parameter string; with "expose" currently
		// true it sends expose=n.
		myPageTask.execute(new String[] {
				url,
				"user_key=" + user_key + "&" +
						"expose=" + expose + "&" +
						"ln=" + nation_code });
	}

	/**
	 * Bound at construction to the creating thread's looper, so handleMessage runs on that thread.
	 */
	private Handler handler = new Handler(new IncomingHandlerCallback());

	private class IncomingHandlerCallback implements Handler.Callback {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case PARSING_NONE:
				if (getActivity() != null) {
					Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
				}
				break;

			case PARSING_MY_PAGE_UPDATE:
				JSONObject json;
				try {
					json = new JSONObject(responseResult);
					// Only code "00" flips the stored "expose" flag; any other code leaves it as
					// it was, but the list is still redrawn and any "msg" is shown.
					if (json.has("code") && json.getString("code").equals("00")) {
						editor = prfs.edit();

						if (prfs.getBoolean("expose", true)) {
							editor.putBoolean("expose", false);
						} else {
							editor.putBoolean("expose", true);
						}

						editor.commit();
					}

					isMyPagePrivate = prfs.getBoolean("expose", true);
					mAdapter.notifyDataSetChanged();

					if (json.has("msg") && getActivity() != null) {
						Toast.makeText(getActivity(), json.getString("msg"), Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (getActivity() != null) {
						Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}

			// Reached after either message, so the progress bar shown by updateMyPage is hidden on
			// success, server error and parse failure alike.
			indicator.setVisibility(View.GONE);
			return true;
		}
	}
}
