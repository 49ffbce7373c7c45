/*
 * Shows the user's purchased previews as a list loaded from a server, and opens a chosen preview
 * once the server confirms payment. Each request runs in an async task whose PostListener posts a
 * Message to the handler. IncomingHandlerCallback then parses the JSON and fills listData, which
 * HistoryListAdapter reads directly. Tapping a row stores its article number in seq and runs the
 * buy check. A paid answer with a read key leads to previewDeatial, whose response opens
 * PreviewDetailActivity. The "is_all" argument picks between a full mode with year and month
 * popups and a summary mode that caps the list at three rows and adds a footer.
 */
package com.prinorio;

import com.prinorio.ui.preview.history.PreviewHistoryActivity;
import com.prinorio.ui.preview.detail.PreviewDetailActivity;
import com.prinorio.util.CommonUtils;
import com.prinorio.util.ScreenUtils;
import com.prinorio.base.ScoreApp;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;

import com.prinorio.model.PreviewHistory;
import com.prinorio.task.BaseAsyncTask.PostListener;
import com.prinorio.task.PreviewBuyCheckAsyncTask;
import com.prinorio.task.PreviewDetailAsyncTask;
import com.prinorio.task.PreviewHistoryAyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both listener interfaces so row taps and the two sort buttons are routed back into
 * this fragment.
 */
public class PreviewHistoryFragment extends Fragment implements OnItemClickListener, OnClickListener {
	protected Toolbar mToolbar;

	/**
	 * Message "what" codes; handleMessage switches on them to know which request answered.
	 * PARSING_NONE is sent by every request whose result is null, so it does not say which request
	 * failed.
	 */
	private final int PARSING_NONE = 1000;
	private final int PARSING_PREVIEW_HISTORY = 2000;
	private final int PARSING_BUY_CHECK_PREVIEW = 3000;
	private final int PARSING_DETAIL_PREVIEW = 4000;

	/**
	 * Backing store shared by the adapter and the handler; rows are appended only in handleMessage
	 * and removed only by the popup picks.
	 */
	private ArrayList<PreviewHistory> listData;
	private ListView listView;
	private View footerView;
	private ProgressBar indicator;
	/**
	 * Overwritten by every PostListener and again in handleMessage from msg.obj, so it holds the
	 * most recent answer only.
	 */
	private String responseResult;
	private SharedPreferences prfs;
	/**
	 * Captured when the fragment is constructed; onCreateView derives the starting year and month
	 * from it.
	 */
	private Calendar cal = Calendar.getInstance();
	private PopupWindow sortYear;
	private PopupWindow sortMonth;
	private TextView btnSortYear;
	private TextView btnSortMonth;
	/**
	 * Sent as the "month" query parameter; it starts zero-padded from "MM" (March gives "03") but
	 * a popup pick stores it unpadded ("3").
	 */
	private String month;
	private String year;
	private boolean isAll;
	/**
	 * Article number of the last tapped row; buyCheckPreview and previewDeatial both read it, so
	 * it must be set first.
	 */
	private String seq;

	private HistoryListAdapter adapter;
	/**
	 * Created with a callback rather than a subclass, so every answer from the three tasks is
	 * handled in one switch on the handler's looper.
	 */
	private Handler handler = new Handler(new IncomingHandlerCallback());
	private PreviewHistoryAyncTask historyTask;
	private PreviewDetailAsyncTask detailAsyncTask;
	private PreviewBuyCheckAsyncTask buyCheckTask;

	/**
	 * The args bundle must be non-null because onCreateView calls
	 * getArguments().getBoolean("is_all"); a missing key reads as false and gives the summary
	 * mode.
	 */
	public static Fragment newInstance(Bundle args) {
		Fragment f = new PreviewHistoryFragment();
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Default preferences supply the login type, keys and secrets that every request sends.
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.preview_history_fragment, container, false);
		listView = (ListView) view.findViewById(R.id.list_view);
		indicator = (ProgressBar) view.findViewById(R.id.indicator);
		btnSortMonth = (TextView) view.findViewById(R.id.btn_sort_month);
		btnSortYear = (TextView) view.findViewById(R.id.btn_sort_year);

		isAll = getArguments().getBoolean("is_all");

		// Locale.US keeps the digits ASCII so they can be sent as query values, e.g. "2016" and
		// "03".
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.US);
		year = sdf.format(cal.getTime());

		SimpleDateFormat sdf1 = new SimpleDateFormat("MM", Locale.US);
		month = sdf1.format(cal.getTime());

		// Only full mode wires the sort buttons and builds the popups, which is why onClick can
		// call sortYear and sortMonth without null checks.
		if (isAll) {
			btnSortYear.setOnClickListener(this);
			btnSortMonth.setOnClickListener(this);

			btnSortYear.setText(year + "년");
			btnSortMonth.setText(month + "월");

			sortYear = createYearSort();
			sortMonth = createMonthSort();
		} else {
			btnSortMonth.setVisibility(View.GONE);
			btnSortYear.setVisibility(View.GONE);

			// Inflated with the list as parent for layout params but not attached; addFooterView
			// with isSelectable false keeps footer taps out of onItemClick, and the footer's own
			// listener opens the full history screen instead.
			footerView = inflater.inflate(R.layout.preview_history_footer, listView, false);
			footerView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(getActivity(), PreviewHistoryActivity.class);
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				}
			});

			TextView bottomTextLink = (TextView) footerView.findViewById(R.id.bottom_text_link);
			String link = getResources().getString(R.string.bottom_text);
			// The string resource is parsed as HTML, and LinkMovementMethod makes the links inside
			// it respond to taps.
			bottomTextLink.setText(Html.fromHtml(link), BufferType.SPANNABLE);
			bottomTextLink.setClickable(true);
			bottomTextLink.setMovementMethod(LinkMovementMethod.getInstance());

			listView.addFooterView(footerView, null, false);
		}

		// Must exist before the adapter is set, since getCount reads listData.size() as soon as
		// the list lays out.
		listData = new ArrayList<PreviewHistory>();
		adapter = new HistoryListAdapter(getActivity());
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		// The first load waits until the views exist because getMyPreview shows the indicator.
		getMyPreview();
	}

	@Override
	public void onDestroy() {
		// A cancelled task skips onPost, and no queued message reaches the handler once the
		// fragment has no activity.
		if (historyTask != null)
			historyTask.cancel(true);
		if (detailAsyncTask != null)
			detailAsyncTask.cancel(true);
		if (buyCheckTask != null)
			buyCheckTask.cancel(true);
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Builds the year picker with two fixed entries; position maps to a year as 2015 + position,
	 * so position 1 gives "2016". The method also stores the popup in sortYear as well as
	 * returning it.
	 */
	public PopupWindow createYearSort() {
		sortYear = new PopupWindow(getActivity());
		ArrayList<String> data = new ArrayList<String>();
		data.add("2015년");
		data.add("2016년");
		ListView listViewDogs = new ListView(getActivity());
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.sort_list_row, data);
		listViewDogs.setAdapter(adapter);
		listViewDogs.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				year = String.valueOf(2015 + position);
				btnSortYear.setText(year + "년");
				getMyPreview();
				sortYear.dismiss();
				// Clearing empties the list at once so the previous period's rows disappear while
				// the new request is in flight; the new rows are appended later by handleMessage.
				listData.clear();
				PreviewHistoryFragment.this.adapter.notifyDataSetChanged();
			}
		});

		// Focusable lets the popup's list take touch and key events while it is shown.
		sortYear.setFocusable(true);

		// The 150 value goes through ScreenUtils to get the pixel width used for both popups.
		int width = (int) ScreenUtils.Companion.getDynamicPixels(getActivity(), 150);
		sortYear.setWidth(width);
		sortYear.setHeight(LayoutParams.WRAP_CONTENT);
		sortYear.setContentView(listViewDogs);
		return sortYear;
	}

	/**
	 * Builds the month picker with entries "1월" to "12월"; position 0 yields month "1", so picks
	 * are never zero-padded.
	 */
	public PopupWindow createMonthSort() {
		sortMonth = new PopupWindow(getActivity());
		ArrayList<String> data = new ArrayList<String>();
		for (int i = 1; i < 13; i++) {
			data.add(String.valueOf(i) + "월");
		}
		ListView listViewDogs = new ListView(getActivity());
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.sort_list_row, data);
		listViewDogs.setAdapter(adapter);
		listViewDogs.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				month = String.valueOf(position + 1);
				btnSortMonth.setText(month + "월");
				getMyPreview();
				sortMonth.dismiss();
				listData.clear();
				PreviewHistoryFragment.this.adapter.notifyDataSetChanged();
			}
		});
		sortMonth.setFocusable(true);
		int width = (int) ScreenUtils.Companion.getDynamicPixels(getActivity(), 150);
		sortMonth.setWidth(width);
		sortMonth.setHeight(LayoutParams.WRAP_CONTENT);
		sortMonth.setContentView(listViewDogs);
		return sortMonth;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sort_month:
			// Both popups drop below the pressed button, shifted 5 pixels left.
			sortMonth.showAsDropDown(v, -5, 0);
			break;

		case R.id.btn_sort_year:
			sortYear.showAsDropDown(v, -5, 0);
			break;
		}
	}

	/**
	 * Cancels any running history request so only the newest answer posts a message, then picks
	 * the guest endpoint when CommonUtils.isGuest() is true.
	 */
	private void getMyPreview() {

		if (historyTask != null) {
			historyTask.cancel(true);
		}

		String url = "https://api.example/app/renew/my_article_list.php";
		historyTask = new PreviewHistoryAyncTask();
		historyTask.setOnTapUpListener(new PostListener() {
			@Override
			public void onPost(String result) {
				responseResult = result;
				if (responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_PREVIEW_HISTORY, result));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});

		if (CommonUtils.isGuest()) {
			url = "https://api.example/app/renew/my_article_list_google.php";
		}

		// The user_key parameter is the login type followed by the stored key; with no stored type
		// this becomes "S" plus the key.
		String account = ScoreApp.getPreference().getGuestGmailAccount();
		String account_secret = prfs.getString("account_secret", "");
		String login_type = prfs.getString("login_type", "S");
		String user_key = prfs.getString("user_key", "");
		// Shown here and hidden in handleMessage after any message, including errors.
		indicator.setVisibility(View.VISIBLE);
		historyTask.execute(url, "account=" + account + "&account_secret=" + account_secret + "&user_key=" + login_type
				+ user_key + "&year=" + year + "&month=" + month);
	}

	/**
	 * Needs a read key from the buy check and a non-empty seq, since the last character is taken
	 * with substring; article number "12345" contributes "5".
	 */
	private void previewDeatial(String read_key) {

		if (detailAsyncTask != null) {
			detailAsyncTask.cancel(true);
		}

		String url = "https://api.example/app/renew/article_view.php";
		detailAsyncTask = new PreviewDetailAsyncTask();
		detailAsyncTask.setOnTapUpListener(new PostListener() {
			@Override
			public void onPost(String result) {
				responseResult = result;
				if (responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_DETAIL_PREVIEW, result));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});

		if (CommonUtils.isGuest()) {
			url = "https://api.example/app/renew/article_view_google.php";
		}

		String account = ScoreApp.getPreference().getGuestGmailAccount();
		String account_secret = prfs.getString("account_secret", "");
		String article_no = seq;
		String login_type = prfs.getString("login_type", "S");
		String user_key = prfs.getString("user_key", "");
		String user_secret = prfs.getString("user_secret", "");
		String device_id = CommonUtils.INSTANCE.getSSAID(getActivity());

		String temp_key;

		// The key is built from the read key, the matching secret and the last character of the article number
		if (CommonUtils.isGuest()) {
			// Guests are keyed with account_secret, signed-in users with user_secret.
			temp_key = CommonUtils.getPwdKey(read_key, account_secret,
					article_no.substring(article_no.length() - 1, article_no.length()));
		} else {
			temp_key = CommonUtils.getPwdKey(read_key, user_secret,
					article_no.substring(article_no.length() - 1, article_no.length()));
		}
		// pwd_key is the MD5 result of temp_key turned into a String and sent with the raw
		// read_key for the server to compare.
		String pwd_key = new String(CommonUtils.INSTANCE.getMD5(temp_key));
		indicator.setVisibility(View.VISIBLE);

		detailAsyncTask.execute(url, "account=" + account + "&account_secret=" + account_secret + "&user_key="
				+ login_type + user_key + "&device_id=" + device_id + "&user_secret=" + user_secret + "&pwd_key="
				+ pwd_key + "&read_key=" + read_key + "&article_no=" + article_no + "&os_type=a");
	}

	/**
	 * Asks the server whether the article in seq was paid for; the answer arrives as
	 * PARSING_BUY_CHECK_PREVIEW and may chain into previewDeatial.
	 */
	private void buyCheckPreview() {

		if (buyCheckTask != null) {
			buyCheckTask.cancel(true);
		}

		String url = "http://api.example/app/renew/article_pay_check.php";
		buyCheckTask = new PreviewBuyCheckAsyncTask();
		buyCheckTask.setOnTapUpListener(new PostListener() {
			@Override
			public void onPost(String result) {
				responseResult = result;
				if (responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_BUY_CHECK_PREVIEW, result));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});

		if (CommonUtils.isGuest()) {
			url = "http://api.example/app/renew/article_pay_check_google.php";
		}

		String account = ScoreApp.getPreference().getGuestGmailAccount();
		String login_type = prfs.getString("login_type", "S");
		String user_key = prfs.getString("user_key", "");
		String user_secret = prfs.getString("user_secret", "");
		String device_id = CommonUtils.INSTANCE.getSSAID(getActivity());
		indicator.setVisibility(View.VISIBLE);

		buyCheckTask.execute(url, "account=" + account + "&user_key=" + login_type + user_key + "&device_id="
				+ device_id + "&user_secret=" + user_secret + "&seq=" + seq + "&os_type=a");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// No header view is added and the footer is not selectable, so position indexes listData
		// directly.
		seq = adapter.getItem(position).getArticle_no();
		buyCheckPreview();
	}

	/**
	 * Reads the fragment's listData and isAll directly instead of holding its own copy.
	 */
	public class HistoryListAdapter extends BaseAdapter {

		private LayoutInflater mInflater;

		public HistoryListAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return listData.size();
		}

		@Override
		public PreviewHistory getItem(int position) {
			return listData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * True only for the last data row; the footer is not counted.
		 */
		public boolean isBottomRow(int position) {
			return (position == (getCount() - 1));
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.preview_history_row, parent, false);
				holder.title = (TextView) convertView.findViewById(R.id.article_title);
				holder.writer = (TextView) convertView.findViewById(R.id.article_writer);
				holder.date = (TextView) convertView.findViewById(R.id.pay_date);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// In full mode the last row gets card_bg3 to close the card; in summary mode it keeps
			// card_bg2 because the footer follows it.
			if (isBottomRow(position)) {
				if (isAll) {
					convertView.setBackgroundResource(R.drawable.card_bg3);
				} else {
					convertView.setBackgroundResource(R.drawable.card_bg2);
				}
			} else {
				convertView.setBackgroundResource(R.drawable.card_bg2);
			}
			holder.title.setText(getItem(position).getArticle_title());
			holder.writer.setText(getItem(position).getArticle_writer());
			// Spaces in the pay date become line breaks, so a date and time separated by a space
			// show on two lines.
			holder.date.setText(getItem(position).getPay_date().replace(" ", "\n"));
			return convertView;
		}

		/**
		 * Caches the three text views in the row's tag so recycled rows skip findViewById.
		 */
		class ViewHolder {
			TextView title;
			TextView writer;
			TextView date;
		}
	}

	private class IncomingHandlerCallback implements Callback {
		@Override
		public boolean handleMessage(Message msg) {
			// For PARSING_NONE the message carries no object, so responseResult becomes null here.
			responseResult = (String) msg.obj;
			switch (msg.what) {
			case PARSING_NONE:
				Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
				break;

			// 마이프리뷰 목록 조회화면
			case PARSING_PREVIEW_HISTORY:

				// Only code "00" counts as success; any other code shows the server's "msg" if
				// present. A missing "list" leaves the current rows unchanged.
				try {
					JSONObject json = new JSONObject(responseResult);
					String code;
					JSONArray arr;
					if (json.has("code")) {
						code = json.getString("code");
						if (code.equals("00")) {
							if (json.has("list")) {
								arr = json.getJSONArray("list");
								for (int i = 0; i < arr.length(); i++) {
									JSONObject obj = arr.getJSONObject(i);
									// Each field is read with getString, so a missing key throws
									// JSONException and stops the loop; rows already added stay
									// but notifyDataSetChanged is skipped.
									String article_no = obj.getString("article_no");
									String use_point = obj.getString("use_point");
									String article_game_date = obj.getString("article_game_date");
									String article_title = obj.getString("article_title");
									String article_writer = obj.getString("article_writer");
									String pay_date = obj.getString("pay_date");
									if (isAll) {
										listData.add(new PreviewHistory(article_no, use_point, article_game_date,
												article_title, article_writer, pay_date));
									} else {
										// Summary mode keeps at most three rows, counting any rows
										// already in listData.
										if (listData.size() < 3) {
											listData.add(new PreviewHistory(article_no, use_point, article_game_date,
													article_title, article_writer, pay_date));
										}
									}
								}
								adapter.notifyDataSetChanged();
							}
						} else {
							if (json.has("msg")) {
								Toast.makeText(getActivity(), json.getString("msg"), Toast.LENGTH_SHORT).show();
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				break;

			// 리스트 클릭시 리드키를 얻는 화면
			case PARSING_BUY_CHECK_PREVIEW:
				// A successful check has three outcomes: paid with a read key fetches the detail,
				// paid without a key shows an error toast, and unpaid shows a not-purchased toast.
				// A success without "payment" does nothing.
				try {
					JSONObject json = new JSONObject(responseResult);
					String code;
					String message;
					if (json.has("code")) {
						code = json.getString("code");
						if (code.equals("00")) {
							if (json.has("payment")) {
								boolean payment = json.getBoolean("payment");
								if (payment) {
									if (json.has("read_key")) {
										String read_key = json.getString("read_key");
										previewDeatial(read_key);
									} else {
										Toast.makeText(getActivity(), "read_key가 없습니다.", Toast.LENGTH_SHORT).show();
									}
								} else {
									Toast.makeText(getActivity(), "구매한 프리뷰가 아닙니다.", Toast.LENGTH_SHORT).show();
								}
							}

						} else {
							if (json.has("msg")) {
								message = json.getString("msg");
								Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;

			// The whole detail response is passed on as the "html" extra, with "sample" set to
			// false.
			case PARSING_DETAIL_PREVIEW:
				Intent i = new Intent(getActivity(), PreviewDetailActivity.class);
				i.putExtra("sample", false);
				i.putExtra("html", responseResult);
				startActivity(i);
				getActivity().overridePendingTransition(0, 0);
				break;
			}
			// Runs after every case, so the indicator is hidden whichever request answered or
			// failed.
			indicator.setVisibility(View.GONE);
			return true;
		}
	}
}
