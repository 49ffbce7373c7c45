/*
 * Shows a pageable, filterable list of match previews and runs the buy-and-read flow for a tapped
 * preview. getPreviewData fetches one page on a background task. The task's result is posted to
 * one Handler, whose callback parses the JSON, appends matches that have not yet started to mItems
 * and rebuilds the three sort popups. Scrolling to the bottom raises mPage to load more rows.
 * Tapping a row either asks users with certain stored statuses to log in, or runs buy check, then
 * the detail fetch when already paid, or else the point check, purchase dialog, buy and a repeat
 * buy check. Every network step shares responseResult, the indicator spinner and the message
 * codes, and reads user keys from default shared preferences.
 */
package com.prinorio;

import com.prinorio.ui.preview.detail.PreviewDetailActivity;
import com.prinorio.ui.user.login.LoginActivity;
import com.prinorio.util.CommonUtils;
import com.prinorio.util.ScreenUtils;
import com.prinorio.base.ScoreApp;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.prinorio.model.Analysis;
import com.prinorio.model.PreviewLeague;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.CreditAsyncTask;
import com.prinorio.task.PointCheckAsyncTask;
import com.prinorio.task.PreviewAllTask;
import com.prinorio.task.PreviewBuyAsyncTask;
import com.prinorio.task.PreviewBuyCheckAsyncTask;
import com.prinorio.task.PreviewDetailAsyncTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own scroll, click and row-click listener; onViewCreated registers all three before
 * the first fetch starts.
 */
public class PreviewList extends Fragment implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	private ListView listView;
	private PreviewListAdapter adapter;
	/**
	 * Backing list handed by reference to PreviewListAdapter, so appending to it and calling
	 * notifyDataSetChanged refreshes the list; filter changes clear it so page 1 replaces rather
	 * than extends the rows.
	 */
	private ArrayList<Analysis> mItems;
    /**
     * Called when the user picks the charge button in the purchase dialog, either directly or
     * after the first-time agreement dialog.
     */
    private PreviewListFragment.onBuyBallListener BuyBallListener;
	
	private ProgressBar indicator;

	private TextView btnSortLeague;
	private TextView btnSortDate;
	private TextView btnSortReg;
	
	/**
	 * Each popup stays null until the first list response builds it, which is why onClick checks
	 * for null before showing one.
	 */
	private PopupWindow sortLeague;
	private PopupWindow sortDate;
	private PopupWindow sortReg;

	/**
	 * Read once from the fragment arguments; an empty value also lets every league into the league
	 * popup.
	 */
	private String sports;
	private String leagueInfoSeq;
	/**
	 * An empty string is what the date popup's first entry sets, and it is sent as-is in the
	 * query.
	 */
	private String date;
	private String sort;
	/**
	 * One-based page number sent with each list request; reset to 1 whenever a filter changes.
	 */
	private int mPage;
	/**
	 * Set true only when the last page held 100 or more raw rows, and cleared as soon as onScroll
	 * starts the next load so one bottom reach triggers a single request.
	 */
	private boolean isMore;
	
	/**
	 * Only one list request runs at a time: getPreviewData cancels the previous task before
	 * starting a new one.
	 */
	private PreviewAllTask mTask;
	
	/**
	 * Message codes passed to the handler; each network callback sends the code for its step, or
	 * PARSING_NONE when its result is null.
	 */
	private final int PARSING_NONE = 1000;
	private final int PARSING_BUY_CHECK_PREVIEW = 2000;
	private final int PARSING_BUY_PREVIEW = 3000;
	private final int PARSING_DETAIL_PREVIEW = 4000;
	private final int PARSING_POINT_CHECK = 5000;
	private final int PARSING_PREVIEW = 6000;
	
	/**
	 * Row index saved on tap and read again by the buy check, detail, buy and point-check steps,
	 * so it must still point at the same row when their responses arrive.
	 */
	private int currentAnalysisIndex;
	
	/**
	 * Written by every task callback and again by the handler from msg.obj, so it only ever holds
	 * the most recent response.
	 */
	private String responseResult;
	
	private SharedPreferences prfs;
	
    /**
     * Built when the fragment is created, so it posts to the looper of the constructing thread and
     * runs IncomingHandlerCallback there.
     */
    private Handler handler = new Handler(new IncomingHandlerCallback());
    
    private CreditAsyncTask creditTask;
    private String creditKey;
    
    private PreviewBuyCheckAsyncTask buyCheckTask;
    private PreviewBuyAsyncTask buyTask;
    private PreviewDetailAsyncTask detailAsyncTask;
    private PointCheckAsyncTask pointTask;
    
    /**
     * Assigned each time the point-check dialog is inflated and then filled with the current and
     * remaining ball counts.
     */
    private TextView myBall;
    private TextView myAfterBall;
    
    private TextView resultText;
    
	/**
	 * The bundle must carry a "sports" string, which onCreate reads; the listener is set directly
	 * on the instance, not through the bundle.
	 */
	public static PreviewList newInstance(PreviewListFragment.onBuyBallListener  listener, Bundle bundle)
	{
	    PreviewList f = new PreviewList();
	    f.setOnBuyBallListener(listener);
	    f.setArguments(bundle);
	    return f;
	}
	
	public void setOnBuyBallListener(PreviewListFragment.onBuyBallListener listener){
	    BuyBallListener = listener;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// getArguments() is dereferenced directly, so creating the fragment without arguments
		// fails here with a NullPointerException.
		sports = getArguments().getString("sports");
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.preview_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		prfs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		
		listView = (ListView)view.findViewById(R.id.list_view);
		indicator = (ProgressBar)view.findViewById(R.id.indicator);
		btnSortLeague = (TextView)view.findViewById(R.id.btn_sort_league);
		btnSortDate = (TextView)view.findViewById(R.id.btn_sort_date);
		btnSortReg = (TextView)view.findViewById(R.id.btn_sort_reg);
		resultText = (TextView)view.findViewById(R.id.result_text);
		
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);
		btnSortLeague.setOnClickListener(this);
		btnSortDate.setOnClickListener(this);
		btnSortReg.setOnClickListener(this);
		
		// Default filters: any league, any date, sort code "1" (the popup's first option) and page
		// 1.
		leagueInfoSeq = "";
		date = "";
		sort = "1";
		mPage = 1;
		
		// The first fetch starts here; the sort popups exist only after its response is parsed.
		getPreviewData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// Only the statuses "02", "03" and "04" get the login prompt; any other value, including
		// the empty default when none is stored, goes on to the buy check.
		String userStatus = prfs.getString("user_status", "");

		if(userStatus.equals("02") || userStatus.equals("03") || userStatus.equals("04")){

			AlertDialog.Builder  builder;
			if (Build.VERSION.SDK_INT >= 21){
				builder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
			} else {
				builder = new AlertDialog.Builder(getActivity());
			}
			
            // Statuses "02" and "03" share one message and "04" gets its own; no other status
            // reaches this branch.
            if (userStatus.equals("03") || userStatus.equals("02")){
				builder.setMessage(getResources().getString(R.string.join_agree_top));
            } else if (userStatus.equals("04")){
            	builder.setMessage(getResources().getString(R.string.agreement_sns_text));
            }
			// The negative slot carries the OK label and opens the login screen, while the
			// positive slot carries the cancel label and only closes the dialog.
			builder.setNegativeButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Intent i = new Intent(getActivity(), LoginActivity.class);
					startActivity(i);
					getActivity().overridePendingTransition(0, 0);
				}
			});
			
			builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), null);
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {								
				}
			});

			AlertDialog alert = builder.create();
			alert.setCanceledOnTouchOutside(false);
			alert.show();
		} else {
			try {
				// Stored before the call because buyCheckPreview reads the article seq and section
				// through this index.
				currentAnalysisIndex = position;
				buyCheckPreview();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		// Worked case: first=90 and visible=10 give 100, which equals a total of 100, so page 2
		// loads if isMore is set. The totalItemCount > visibleItemCount test stops a load when
		// every row already fits on screen.
		int lastVisibleItemPositon = firstVisibleItem + visibleItemCount;
		
		if(totalItemCount == lastVisibleItemPositon) {
			if(totalItemCount > visibleItemCount && isMore) {
				indicator.setVisibility(View.VISIBLE);
				// isMore is cleared right away because onScroll fires many times per gesture; only
				// the next parsed page can set it again.
				mPage++;
				isMore = false;
				
				getPreviewData();
			}
		}
		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.btn_sort_league:
			// Each popup drops down under its button, shifted 5 pixels left.
			if(sortLeague != null) sortLeague.showAsDropDown(v,-5,0);
			break;
		case R.id.btn_sort_date:
			if(sortDate != null) sortDate.showAsDropDown(v,-5,0);
			break;
		case R.id.btn_sort_reg:
			if(sortReg != null) sortReg.showAsDropDown(v,-5,0);
			break;
		}
	}

	/**
	 * Builds a GET query from the current filters and page and runs it on a new PreviewAllTask. A
	 * non-null result is posted as PARSING_PREVIEW and a null one as PARSING_NONE. mItems is
	 * created lazily here so the first parse has a list to append to.
	 */
	public void getPreviewData() {
		if(mTask != null) {
			mTask.cancel(true);
		}
		
		if(mItems == null) {
			mItems = new ArrayList<Analysis>();
		}
		
		indicator.setVisibility(View.VISIBLE);
		mTask = new PreviewAllTask();
		
		// Filter values are joined as they are; with sports "sc" and the defaults the query ends
		// "?sports=sc&league_info_seq=&date=&sort=1&page=1".
		String url = "http://feed.matchboard.example/app/get_match_preview.htm"+"?sports="+this.sports+"&league_info_seq="+this.leagueInfoSeq+"&date="+this.date+"&sort="+this.sort+"&page="+this.mPage;
		
		mTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
			
			@Override
			public void onPost(String result) {
				responseResult = result;
				if(responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_PREVIEW, result));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});
		
		// The other tasks pass a form body as the second element; the list request passes an empty
		// one.
		String[] params = new String[]{url,""};
		mTask.execute(params);
	}
	
	
	/**
	 * Parses a "yyyy.MM.dd(EEE) HH:mm" string with Korean weekday names and returns true only when
	 * the current time is strictly after it. Text that does not match throws ParseException, which
	 * the list parser catches and then skips that row.
	 */
	public boolean isFinished(String end_date) throws ParseException{
		
		SimpleDateFormat date = new SimpleDateFormat("yyyy.MM.dd(EEE) HH:mm", Locale.KOREAN);	
		Date product_end = date.parse(end_date);
	
		Date current = new Date(); 
	 	
		if(current.after(product_end)){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Asks the point service for the user's ball balance; the result comes back as
	 * PARSING_POINT_CHECK and opens the purchase dialog.
	 */
	private void getMyBall() {
		if(pointTask != null) {
			pointTask.cancel(true);
		}
		
		String url = "https://points.ballstore.example/app/renew/point_check.php";
		pointTask = new PointCheckAsyncTask();
		pointTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
			
			@Override
			public void onPost(String result) {
				responseResult = result;
				if(responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_POINT_CHECK, result));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});
		
		// Guests get a separate endpoint; the URL can still be swapped here because the task only
		// reads it at execute().
		if(CommonUtils.isGuest()) {
			url = "https://points.ballstore.example/app/renew/point_check_google.php";
		}
		
		String account = ScoreApp.getPreference().getGuestGmailAccount();
		String user_key = prfs.getString("user_key", "");
		String login_type = prfs.getString("login_type","S");
		
		// user_key carries the login type as a prefix: type "S" with stored key "abc" is sent as
		// "Sabc".
		String params = "account="+account+"&user_key="+login_type+user_key;
		
		indicator.setVisibility(View.VISIBLE);
		pointTask.execute(new String[]{url, params});
	}
	
	/**
	 * Asks whether the user has already paid for the article at currentAnalysisIndex. The handler
	 * then fetches the article when payment is true, or checks the balance when it is false.
	 * adapter must already exist, which holds once a tapped row is on screen.
	 */
	private void buyCheckPreview() {
		
		if(buyCheckTask != null) {
			buyCheckTask.cancel(true);
		}
		
		String url = "http://points.ballstore.example/app/renew/article_pay_check.php";
		buyCheckTask = new PreviewBuyCheckAsyncTask();
		buyCheckTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
			
			@Override
			public void onPost(String result) {
				responseResult = result;
				if(responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_BUY_CHECK_PREVIEW, result));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});
		
		if(CommonUtils.isGuest()) {
			url = "http://points.ballstore.example/app/renew/article_pay_check_google.php";
		}
		
		String account = ScoreApp.getPreference().getGuestGmailAccount();
		String seq = adapter.getItem(currentAnalysisIndex).getSeq();
		String login_type = prfs.getString("login_type","S");
		String user_key = prfs.getString("user_key", "");
		String user_secret = prfs.getString("user_secret", "");
		String device_id = CommonUtils.INSTANCE.getSSAID(getActivity());
		String section = adapter.getItem(currentAnalysisIndex).getSection();
		
		String params = "account="+account+"&user_key="+login_type+user_key+"&device_id="+device_id+"&user_secret="+user_secret
				+"&seq="+seq+"&os_type=a"+"&section="+section;
		
		indicator.setVisibility(View.VISIBLE);
		buyCheckTask.execute(new String[]{url, params});
	}
	
	/**
	 * Fetches the paid article body using the read_key from the buy check. It signs the request
	 * with pwd_key, the MD5 of a key that getPwdKey builds from read_key, a secret and the article
	 * number's last character.
	 */
	private void previewDeatial(String read_key) {
		if(detailAsyncTask != null) {
			detailAsyncTask.cancel(true);
		}
		
		String url = "https://points.ballstore.example/app/renew/article_view.php";
		detailAsyncTask = new PreviewDetailAsyncTask();
		detailAsyncTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
			
			@Override
			public void onPost(String result) {
				responseResult = result;
				if(responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_DETAIL_PREVIEW, result));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});
		if(CommonUtils.isGuest()) {
			url = "https://points.ballstore.example/app/renew/article_view_google.php";
		}
		
		String account = ScoreApp.getPreference().getGuestGmailAccount();
		String account_secret = prfs.getString("account_secret", "");
		String article_no = adapter.getItem(currentAnalysisIndex).getSeq();
		String section = adapter.getItem(currentAnalysisIndex).getSection();
		String login_type = prfs.getString("login_type","S");
		String user_key = prfs.getString("user_key", "");
		String user_secret = prfs.getString("user_secret", "");
		String device_id = CommonUtils.INSTANCE.getSSAID(getActivity());
		String pwd_key;
		
		// Guests sign with the account secret, members with the user secret
		String temp_key = "";
		if(CommonUtils.isGuest()) {
			// The last character of article_no is passed on, for example "4" for "1234"; an empty
			// article_no would throw StringIndexOutOfBoundsException here.
			temp_key = CommonUtils.getPwdKey(read_key, account_secret, article_no.substring(article_no.length() - 1, article_no.length()));
		} else {
			temp_key = CommonUtils.getPwdKey(read_key, user_secret, article_no.substring(article_no.length() - 1, article_no.length()));
		}
		
		// The digest bytes are turned into a String with the platform default charset.
		pwd_key = new String(CommonUtils.INSTANCE.getMD5(temp_key));
		
		String params = "account="+account+"&account_secret="+account_secret+"&user_key="+login_type+user_key+"&device_id="+device_id
				+"&user_secret="+user_secret+"&pwd_key="+pwd_key
				+"&read_key="+read_key+"&article_no="+article_no+"&os_type=a"+"&section="+section;
		
		indicator.setVisibility(View.VISIBLE);
		detailAsyncTask.execute(new String[]{url, params});
	}
	
	/**
	 * Shows the first agreement text in a plain dialog; opened from the first button of the
	 * billing agreement dialog.
	 */
	private void topAgreement () {
		AlertDialog.Builder  alertBuilder;
		if (Build.VERSION.SDK_INT >= 21){
			alertBuilder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
		} else {
			alertBuilder = new AlertDialog.Builder(getActivity());
		}
		alertBuilder.setTitle("");
		alertBuilder.setMessage(getResources().getString(R.string.agreement_1));
		alertBuilder.setPositiveButton("확인", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		AlertDialog dialog = alertBuilder.create();
		dialog.show();
	}
	
	/**
	 * Same as topAgreement but with the second agreement text; opened from the second agreement
	 * button.
	 */
	private void bottomAgreement () {
		AlertDialog.Builder  alertBuilder;
		if (Build.VERSION.SDK_INT >= 21){
			alertBuilder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
		} else {
			alertBuilder = new AlertDialog.Builder(getActivity());
		}
		alertBuilder.setTitle("");
		alertBuilder.setMessage(R.string.agreement_2);
		alertBuilder.setPositiveButton("확인", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		AlertDialog dialog = alertBuilder.create();
		dialog.show();
	}
	
	/**
	 * URL-encodes one form value as UTF-8, so "A vs B" becomes "A+vs+B" and a newline becomes
	 * "%0A". A null value is returned as null and then joined into the body as the text "null". If
	 * the encoding is unsupported, the raw value is returned.
	 */
	private static String encode(String value) {
		if(value == null) {
			return value;
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
	
	/**
	 * Spends balls on the article at currentAnalysisIndex. It sends the match title, writer and
	 * game date, URL-encoded, with the user keys. A success posts PARSING_BUY_PREVIEW, whose
	 * handler logs the spend and runs the buy check again.
	 */
	private void buyPreview() {
		if(buyTask != null) {
			buyTask.cancel(true);
		}
		
		String url = "http://points.ballstore.example/app/renew/article_pay.php";
		buyTask = new PreviewBuyAsyncTask();
		buyTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
			
			@Override
			public void onPost(String result) {
				responseResult = result;
				if(responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_BUY_PREVIEW, result));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});
		if(CommonUtils.isGuest()) {
			url = "http://points.ballstore.example/app/renew/article_pay_google.php";
		}
		
		String account = ScoreApp.getPreference().getGuestGmailAccount();
		String account_secret = prfs.getString("account_secret", "");
		String login_type = prfs.getString("login_type","S");
		String user_key = prfs.getString("user_key","");
		String user_secret = prfs.getString("user_secret", "");
		String device_id = CommonUtils.INSTANCE.getSSAID(getActivity());
		// Matches the five-ball price shown in the purchase dialog and the my >= 5 check that
		// decides whether the buy button is offered.
		String use_point = "5";
		String seq = adapter.getItem(currentAnalysisIndex).getSeq();
		// The title field joins home and away teams with the preview title on a second line, for
		// example "A vs B\nTitle".
		String title = adapter.getItem(currentAnalysisIndex).getHome() + " vs " + adapter.getItem(currentAnalysisIndex).getAway()
				+ "\n" + adapter.getItem(currentAnalysisIndex).getTitle();
		String writer = adapter.getItem(currentAnalysisIndex).getName();
		String writer_id = adapter.getItem(currentAnalysisIndex).getId();
		String game_date = adapter.getItem(currentAnalysisIndex).getDate();
		String section = adapter.getItem(currentAnalysisIndex).getSection();
		
		String params = "account="+account+"&account_secret="+account_secret+"&user_key="+login_type+user_key+"&device_id="+device_id
				+"&user_secret="+user_secret+"&seq="+seq+"&os_type=a"+"&use_point="+use_point
				+"&title="+encode(title)+"&writer="+encode(writer)+"&writer_id="+encode(writer_id)+"&game_date="+encode(game_date)+"&section="+section;
		
		indicator.setVisibility(View.VISIBLE);
		buyTask.execute(new String[]{url, params});
	}
	
	/**
	 * Replaces sortLeague with a popup listing the given leagues. A pick stores the league seq,
	 * labels the button and refetches from page 1 with mItems cleared. The first entry, with an
	 * empty seq, clears the league filter.
	 */
	public PopupWindow createLeagueSort(ArrayList<PreviewLeague> data) {
		
		sortLeague = new PopupWindow(getActivity());
		
		ListView listViewDogs = new ListView(getActivity());
		LeagueAdapter adapter = new LeagueAdapter(getActivity(), data);
		listViewDogs.setAdapter(adapter);
		listViewDogs.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				PreviewLeague league = (PreviewLeague) parent.getItemAtPosition(position);
				
				leagueInfoSeq = league.getLeagueSeq();
				btnSortLeague.setText(league.getLeagueName());
				
				mPage = 1;
				// Cleared before the fetch so the adapter, which shares this list, shows only the
				// new filter's rows.
				mItems.clear();
				
				getPreviewData();
				sortLeague.dismiss();
			}
		});

		sortLeague.setFocusable(true);
		
		// The 150 width is converted by ScreenUtils before use; height wraps the list.
		int width = (int)ScreenUtils.Companion.getDynamicPixels(getActivity(), 150);
		sortLeague.setWidth(width);
		sortLeague.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		sortLeague.setContentView(listViewDogs);

		return sortLeague;
	}
	
	/**
	 * Builds the date popup: an "all" entry followed by ten consecutive days starting today. The
	 * days are formatted yyyy-MM-dd in the US locale, because that string is sent as the date
	 * filter.
	 */
	public PopupWindow createDateSort() {
		sortDate = new PopupWindow(getActivity());
		
		ArrayList<String> data = new ArrayList<String>();
		data.add(getResources().getString(R.string.all));
		
		Calendar cal = Calendar.getInstance();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		
		// i runs from 1 to 10, so ten dates are added after the "all" entry, eleven rows in total.
		for(int i=1; i<11; i++) {
			String date = df.format(cal.getTime()) ;
			data.add(date);
			cal.add(Calendar.DATE, 1);
		}
		
		ListView listViewDogs = new ListView(getActivity());
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.sort_list_row, data);
		listViewDogs.setAdapter(adapter);
		listViewDogs.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The first row shows its label on the button but sends an empty date, which
				// removes the date filter.
				if(position == 0) {
					date = "";
					btnSortDate.setText((String) parent.getItemAtPosition(position));
				} else {
					date = (String) parent.getItemAtPosition(position);
					btnSortDate.setText(date);
				}
				
				mPage = 1;
				mItems.clear();
				
				getPreviewData();
				sortDate.dismiss();
			}
		});
		
		sortDate.setFocusable(true);
		
		int width = (int)ScreenUtils.Companion.getDynamicPixels(getActivity(), 150);
		sortDate.setWidth(width);
		sortDate.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		sortDate.setContentView(listViewDogs);

		return sortDate;
	}
	
	/**
	 * Builds the order popup with three fixed labels that map, in order, to sort codes "1", "2"
	 * and "3".
	 */
	public PopupWindow createRegSort() {

		sortReg = new PopupWindow(getActivity());
		
		ArrayList<String> data = new ArrayList<String>();
		data.add("등록순");
		data.add("경기일시 순");
		data.add("경기일시 역순");
		
		ListView listViewDogs = new ListView(getActivity());
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.sort_list_row, data);
		listViewDogs.setAdapter(adapter);
		listViewDogs.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				if(position == 0) {
					sort = "1";
					btnSortReg.setText("등록순");
				} else if(position == 1) {
					sort = "2";
					btnSortReg.setText("경기일시 순");
				} else if(position == 2) {
					sort = "3";
					btnSortReg.setText("경기일시 역순");
				} else {
					sort = "1";
					btnSortReg.setText("등록순");
				}
				
				mPage = 1;
				mItems.clear();
				
				getPreviewData();
				sortReg.dismiss();
			}
		});
		
		sortReg.setFocusable(true);
		
		int width = (int)ScreenUtils.Companion.getDynamicPixels(getActivity(), 150);
		sortReg.setWidth(width);
		sortReg.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		sortReg.setContentView(listViewDogs);
		
		return sortReg;
	}
	
	/**
	 * Adapter over the shared mItems list; it reads the list live, so appends show after
	 * notifyDataSetChanged with no copy.
	 */
	public class PreviewListAdapter extends BaseAdapter {


		private LayoutInflater mInflater;
		 
		private List<Analysis> mData;

		public PreviewListAdapter(Context context, List<Analysis> items) {
			mInflater = LayoutInflater.from(context);
			mData = items;
		}

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Analysis getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		class ViewHolder {
			TextView date;
			TextView game;
			TextView title;
			TextView name;
		}

		/**
		 * True only for the last position, which gets a different card background; with an empty
		 * list getView is never called.
		 */
		public boolean isBottomRow(int position) {
			if (position == getCount() - 1) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			 ViewHolder holder;
			 // A new row is inflated only when no recycled view is offered; otherwise the
			 // ViewHolder stored in its tag saves the findViewById lookups.
			 if (convertView == null) {
				 holder = new ViewHolder();
				 convertView = mInflater.inflate(R.layout.preview_list_row, parent, false);
	
				 holder.date = (TextView) convertView.findViewById(R.id.date);
				 holder.game = (TextView) convertView.findViewById(R.id.game);
				 holder.title = (TextView) convertView.findViewById(R.id.title);
				 holder.name = (TextView) convertView.findViewById(R.id.name);
	
				 convertView.setTag(holder);
			 } else {
				 holder = (ViewHolder) convertView.getTag();
			 }

			 // The background is set on every bind because a recycled view may come from a row
			 // that was last, or one that was not.
			 if (isBottomRow(position)) {
				 convertView.setBackgroundResource(R.drawable.card_bg3_live_padding);
			 } else {
				 convertView.setBackgroundResource(R.drawable.card_bg2_live_center_white);
			 }

			 holder.date.setText(getItem(position).getDate());
			 holder.game.setText(getItem(position).getHome() + "\n" + getItem(position).getAway());
			 holder.title.setText(getItem(position).getTitle());
			 holder.name.setText(getItem(position).getName());

			 // The sports code picks the colour mark beside the title for "sc", "bs", "bk" and
			 // "vl"; getSports() must not be null here.
			 if(getItem(position).getSports().equals("sc")) {
				holder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_sc, 0, 0, 0);
			 } else if(getItem(position).getSports().equals("bs")) {
				 holder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bs, 0, 0, 0);
			} else if(getItem(position).getSports().equals("bk")) {
				 holder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_bk, 0, 0, 0);
			} else if(getItem(position).getSports().equals("vl")) {
				 holder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.color_vl, 0, 0, 0);
			}

			return convertView;
		}
	}

	
	/**
	 * Adapter for the league popup that shows each league name in the text1 view of sort_list_row.
	 */
	public class LeagueAdapter extends BaseAdapter {
		
		private LayoutInflater mInflater;
		
		private List<PreviewLeague> mData;
		
		public LeagueAdapter(Context context, List<PreviewLeague> items) {
			mInflater = LayoutInflater.from(context);
			mData = items;
		}

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public PreviewLeague getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.sort_list_row, parent, false);
	
				holder = new ViewHolder();
				
				holder.title = (TextView)convertView.findViewById(android.R.id.text1);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
	
			holder.title.setText(getItem(position).getLeagueName());

			return convertView;
		}
		
		class ViewHolder {
			TextView title;
		}
		
	}
	
    /**
     * Runs every network result on the handler's looper and branches on msg.what. Each branch
     * parses the JSON and moves the buy flow on. The spinner is then hidden after the switch,
     * whatever the branch did, and true is returned to mark the message as handled.
     */
    private class IncomingHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
        	
        	JSONObject json = null;
        	// For PARSING_NONE msg.obj is null, so responseResult becomes null and that branch
        	// only shows the error toast.
        	responseResult = (String) msg.obj;
        	
            switch (msg.what) {
            	case PARSING_NONE:
            		Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
            		break;
            	// Code "00" is success. A returned account_secret is saved first because the
            	// detail and buy requests read it from preferences. Payment true with a read_key
            	// opens the detail fetch, payment false checks the balance, and a missing payment
            	// field does nothing.
            	case PARSING_BUY_CHECK_PREVIEW:
            		try {
            			json = new JSONObject(responseResult);
	            		if(json.has("code")) {
	            			if(json.getString("code").equals("00")) {
	            				
	            				if(json.has("account_secret")) {
	            					SharedPreferences.Editor editor = prfs.edit();
									editor.putString("account_secret", json.getString("account_secret"));
									// commit() writes synchronously, so the secret is stored
									// before any later request reads it.
									editor.commit();
	            				}
	            				
	            				if(json.has("payment")) {
	            					if(json.getBoolean("payment")) {
	            						if(json.has("read_key")) {
	            							String read_key = json.getString("read_key");
	            							
	            							previewDeatial(read_key);
	            						} else {
	            							Toast.makeText(getActivity(), "read_key가 없습니다.", Toast.LENGTH_SHORT).show();
	            						}
	            					} else {
	            						getMyBall();
	            					}
	            				}
	            			} else {
								if(json.has("msg")) {
									Toast.makeText(getActivity(), json.getString("msg"), Toast.LENGTH_SHORT).show();
								}
							}
	            		}
            		} catch (JSONException e) {
						e.printStackTrace();
					}
            		break;
            	// On success an analytics event records the spend for this article. The buy check
            	// then runs again after one second, and it should now report payment true and lead
            	// to the detail fetch.
            	case PARSING_BUY_PREVIEW:
            		try {
						json = new JSONObject(responseResult);
						if(json.has("code")) {
	            			if(json.getString("code").equals("00")) {
	          					
	            				String article_no = adapter.getItem(currentAnalysisIndex).getSeq();
	            				Map<String, Object> eventValue = new HashMap<String, Object>();
	        					eventValue.put("af_price", 550);
	        					eventValue.put("af_content_type", "ALL_INAPP");
	        					eventValue.put("af_content_id", article_no);
	        					AppsFlyerLib.trackEvent(getActivity(), "af_spent_credits", eventValue);
	 
	            				// A fresh Handler on this looper delays the repeat check by 1000
	            				// ms.
	            				Handler h = new Handler();
	            				h.postDelayed(new Runnable() {
									
									@Override
									public void run() {
										buyCheckPreview();
									}
								}, 1000);
	            			} else {
								if(json.has("msg")) {
									Toast.makeText(getActivity(), json.getString("msg"), Toast.LENGTH_SHORT).show();
								}
							}
	            		}
					} catch (JSONException e) {
						e.printStackTrace();
					}
            		break;
            	// The raw response is handed over as the page body, with sample false to mark a
            	// real article.
            	case PARSING_DETAIL_PREVIEW: {
            		Intent i = new Intent(getActivity(), PreviewDetailActivity.class);
            		i.putExtra("sample", false);
            		i.putExtra("html", responseResult);
    				startActivity(i);
    				getActivity().overridePendingTransition(0, 0);
            		break;
            	}
            	// Builds the purchase dialog from the returned balance. A point that is not an
            	// integer leaves my at 0, so the remaining count stays blank and the buy button is
            	// left out.
            	case PARSING_POINT_CHECK:
					try {
						json = new JSONObject(responseResult);
	            		if(json.has("code")) {
	            			if(json.getString("code").equals("00")) {
	            				if(json.has("point")) {
	            					String ball = json.getString("point");
	            					int my = 0;
	            					try {
	            						my = Integer.parseInt(ball);
	            					} catch(Exception e) {
	            						e.printStackTrace();
	            					}
	            					
	            					AlertDialog.Builder  alertBuilder;
	            					if (Build.VERSION.SDK_INT >= 21){
	            						alertBuilder = new AlertDialog.Builder(getActivity(), R.style.myDialogStyle);
	            					} else {
	            						alertBuilder = new AlertDialog.Builder(getActivity());
	            					}
	        						alertBuilder.setTitle("프리뷰구매");
	        						
	        						View view = getActivity().getLayoutInflater().inflate(R.layout.billing_state, null);
	        						
	        						TextView billingTitle = (TextView)view.findViewById(R.id.billing_title);
	        						TextView btnSample = (TextView)view.findViewById(R.id.btn_sample);
	        						btnSample.setText(Html.fromHtml("<u>샘플보기</u>"));
	        						billingTitle.setText(Html.fromHtml("본 프리뷰는 건당 <font color=\"#f26522\">5</font>볼로 구매하여 이용하실 수 있습니다."));
	        						TextView title = (TextView)view.findViewById(R.id.title);
	        						title.setText(adapter.getItem(currentAnalysisIndex).getTitle() + " - " + adapter.getItem(currentAnalysisIndex).getName());
	        						
	        						myBall = (TextView)view.findViewById(R.id.my_ball);
	        						myAfterBall = (TextView)view.findViewById(R.id.my_after_ball);
	        						
	        						myBall.setText(ball);
	        						// The remaining balance is the current balance minus the
	        						// five-ball price: 12 shows 7.
	        						if(my > 0) {
	        							myAfterBall.setText(Html.fromHtml("<font color=\"#f26522\">"+String.valueOf(my-5)+"</font>"));
	        						}
	        						
	        						alertBuilder.setView(view);
	        						
	        						// The real click handler is attached after show() so the dialog stays open
	        						if(my >= 5) {
	        							alertBuilder.setNegativeButton("프리뷰구매", new DialogInterface.OnClickListener() {
	        	
	        								public void onClick(DialogInterface dialog, int which) {
	        									
	        								}
	        							});
		        					}
	        						
	        						alertBuilder.setPositiveButton("취소", new DialogInterface.OnClickListener() {

	        							@Override
	        							public void onClick(DialogInterface dialog, int which) {
	        								dialog.dismiss();
	        							}   
	        						});
	        						
	        						// The charge button runs the first-time agreement dialog while
	        						// isFirstWallet is unset or true; after one agreement it calls
	        						// the buy-ball listener directly.
	        						alertBuilder.setNeutralButton("볼 충전", new DialogInterface.OnClickListener() {

	        							@Override
	        							public void onClick(DialogInterface dialog, int which) {
	        								dialog.dismiss();
	        								
	        								boolean isFirstWallet = prfs.getBoolean("isFirstWallet", true);
	        								
	        								if(isFirstWallet) {
	        									AlertDialog.Builder  alertBuilder = new AlertDialog.Builder(getActivity());
	            		        				alertBuilder.setTitle("결제 주의사항 및 약관동의");
	            		        				
	            		        				View view = getActivity().getLayoutInflater().inflate(R.layout.billing_agreement, null);
	            		        				
	            		        				Button btnBillingAgree1 = (Button)view.findViewById(R.id.btn_billing_agree_1);
	            		        				btnBillingAgree1.setOnClickListener(new View.OnClickListener() {
	            									
	            									@Override
	            									public void onClick(View v) {
	            										topAgreement();
	            									}
	            								});
	            		        				
	            		        				Button btnBillingAgree2 = (Button)view.findViewById(R.id.btn_billing_agree_2);
	            		        				btnBillingAgree2.setOnClickListener(new View.OnClickListener() {

													@Override
													public void onClick(View v) {
														bottomAgreement();
													}
												});
	            		        				
	            		        				alertBuilder.setView(view);
	            		        				
	            		        				alertBuilder.setNegativeButton("동의", new DialogInterface.OnClickListener() {

	            									@Override
	            									public void onClick(DialogInterface dialog, int which) {
	            			
	            									}
	            								});
	            		        				
	            		        				alertBuilder.setPositiveButton("취소", new DialogInterface.OnClickListener() {

	            									@Override
	            									public void onClick(DialogInterface dialog, int which) {
	            										dialog.dismiss();
	            									}   
	            								});

	            		        				// As with the purchase button, the agree handler is
	            		        				// attached after show() so it can save isFirstWallet
	            		        				// before dismissing.
	            		        				final AlertDialog dialog2 = alertBuilder.create();
	            		        				dialog2.show();
	            		        				dialog2.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {

	            									@Override
	            									public void onClick(View v) {
	            										dialog2.dismiss();
	            										SharedPreferences.Editor editor = prfs.edit();
	            										// Setting this false means later charge taps skip
	            										// the agreement dialog.
	            										editor.putBoolean("isFirstWallet", false);
	            										editor.commit();
	            		        						if (BuyBallListener != null){
	            		        						    BuyBallListener.onBuyBall();
	            		        						}
	            									}
	            								});
	        								} else {
	        									if (BuyBallListener != null){
	        									    BuyBallListener.onBuyBall();
	        									}
	        								}
	        							}
	        						});
	        						
	        						final AlertDialog dialog = alertBuilder.create();
	        						dialog.show();
	        						
	        						// The sample link lives inside the custom view, so it is wired
	        						// after the dialog exists and can dismiss it; the sample gets
	        						// an empty body and sample true.
	        						btnSample.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View v) {
											dialog.dismiss();
											Intent i = new Intent(getActivity(), PreviewDetailActivity.class);
											i.putExtra("sample", true);
											i.putExtra("html", "");
				            				startActivity(i);
				            				getActivity().overridePendingTransition(0, 0);
										}
									});
	
	        						// Uses the same guard as when the button was added, so a click
	        						// handler is attached only when the buy button was offered.
	        						if(my >= 5) {
	        							dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {

	        								@Override
	        								public void onClick(View v) {
	        									dialog.dismiss();
	        									buyPreview();
	        								}
	        							});
		        					}
	        						
	        						// Both buttons get bold text by adding a flag to their
	        						// existing paint flags, keeping the flags already set.
	        						dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setPaintFlags(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getPaintFlags()| Paint.FAKE_BOLD_TEXT_FLAG);
	        						dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setPaintFlags(dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getPaintFlags()| Paint.FAKE_BOLD_TEXT_FLAG);
	            				}
	            			} else {
	            				if(json.has("msg")) {
	            					Toast.makeText(getActivity(), json.getString("msg"), Toast.LENGTH_SHORT).show();
	            				}
	            			}
	            		}
					} catch (JSONException e) {
						e.printStackTrace();
					}
            		break;
            	// Appends this page's unstarted matches to mItems and creates the adapter on the
            	// first page. It then rebuilds the league list from the response and recreates all
            	// three sort popups. The empty-result text shows when no rows remain.
            	case PARSING_PREVIEW:
            		
					try {
						json = new JSONObject(responseResult);
						
						Calendar cal = Calendar.getInstance();
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.KOREAN);
						
					 	if(json.has("match_preview")) {
							JSONArray data = json.getJSONArray("match_preview");
							
							for(int i=0;i<data.length();i++) {
								JSONObject obj = data.getJSONObject(i);
								
								String seq =obj.getString("seq");
								String title = obj.getString("title");
								String id = obj.getString("id");
								String name = obj.getString("name");
								String section = obj.getString("section");
								String home = obj.getString("home_team_name");
								String away = obj.getString("away_team_name");
								String date = obj.getString("game_date");
								String sports = obj.getString("sports");
								String profile = "";
								
								try {
									// game_date has no year, so the current year is prefixed
									if(isFinished(sdf.format(cal.getTime())+"."+date)) {
										continue;
									}
									
									mItems.add(new Analysis(seq, title, id, name, section, home, away, date, sports, profile));
								} catch (ParseException e) {
									e.printStackTrace();
								}
							}
							
							// The count uses raw rows, so a page of 100 that loses some finished
							// matches still counts as full.
							if(data.length() < 100) {
								isMore = false;
							} else {
								isMore = true;
							}
							
							if(adapter == null) {
								adapter = new PreviewListAdapter(getActivity(), mItems);
								listView.setAdapter(adapter);
							} else {
								adapter.notifyDataSetChanged();
							}
						}
						
					 	ArrayList<PreviewLeague> leagues = new ArrayList<PreviewLeague>();
						// The first league entry has empty type and seq, so choosing it clears the
						// league filter.
						leagues.add(new PreviewLeague("", "", "전체"));
						
					 	if(json.has("league")) {
					 		JSONArray data = json.getJSONArray("league");
					 		
					 		for(int i=0; i<data.length();i++) {
					 			JSONObject obj = data.getJSONObject(i);
					 			
					 			String type = obj.getString("sports");
					 			String seq = obj.getString("league_info_seq");
					 			String name = obj.getString("league_name");
					 			
					 			// With an empty sports value every league is listed; otherwise
					 			// only leagues of the same sport are.
					 			if(sports.equals("") || sports.equals(type)) {
					 				leagues.add(new PreviewLeague(type, seq, name));
					 			}
					 		}
					 	}

					 	// All three popups are rebuilt on every page response, replacing the
					 	// earlier objects the click handlers show.
					 	sortLeague = createLeagueSort(leagues);
						sortDate = createDateSort();
						sortReg = createRegSort();

						if(mItems.size() == 0) {
							resultText.setVisibility(View.VISIBLE);
						} else {
							resultText.setVisibility(View.GONE);
						}
						
						indicator.setVisibility(View.GONE);
					} catch (JSONException e) {
						e.printStackTrace();
					}
            		break;
            }
            
            // Runs after every branch, including errors and JSON failures, so the spinner never
            // stays visible once a response is handled.
            indicator.setVisibility(View.GONE);
            return true;
        }
        
    }
}
