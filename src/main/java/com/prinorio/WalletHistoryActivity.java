/*
 * Lists the user's wallet point history fetched from the server, with a popup that filters it by
 * type. getMyWallet cancels any earlier WalletHistoryAyncTask, builds a URL-encoded form body from
 * stored account fields and the filter code sType, and starts the task. The task's listener stores
 * the response in responseResult and sends a message code to handler. IncomingHandlerCallback then
 * parses the JSON into listData, refreshes HistoryListAdapter and hides the indicator in every
 * case. Choosing a filter sets sType, requests again and clears the list.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import com.prinorio.util.ScreenUtils;
import com.prinorio.base.ScoreApp;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.prinorio.model.WalletHistory;
import com.prinorio.task.BaseAsyncTask;
import com.prinorio.task.WalletHistoryAyncTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletHistoryActivity extends ActionBarActivity implements View.OnClickListener{

	protected Toolbar 				mToolbar;
	
	private ListView 				listView;
	private ArrayList<WalletHistory>		listData;
	private HistoryListAdapter	adapter;            
	
	private TextView				btnSort;
	private PopupWindow				listSort;
	private String					sType;
	
	private SharedPreferences		prfs;
	
	private ProgressBar				indicator;
	
	private WalletHistoryAyncTask historyTask;
	private String					responseResult;
	
	/**
	 * Message codes sent to handler: a non-null response uses PARSING_WALLET_HISTORY, and a null
	 * one uses PARSING_NONE.
	 */
	private final int				PARSING_NONE			= 1000;
	private final int				PARSING_WALLET_HISTORY	= 2000;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_history_activity);
		
		mToolbar = (Toolbar)findViewById(R.id.toolbar);
		if(mToolbar != null){
			setSupportActionBar(mToolbar);
		}
		getSupportActionBar().setTitle(R.string.wallet_history_title);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);	// Home 버튼 보여주기
		
		listView				= (ListView)findViewById(R.id.list_view);
		
		indicator				= (ProgressBar)findViewById(R.id.indicator);
		
		btnSort					= (TextView)findViewById(R.id.btn_sort);
		btnSort.setOnClickListener(this);
		
		prfs					= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		listData				= new ArrayList<WalletHistory>();
			
		listSort				= createSort();
		// "a" means all entries. It is set before getMyWallet because the request reads sType.
		sType					= "a";
		
		// The handler processes messages on the main looper only after onCreate returns, so
		// adapter is assigned before any response is parsed.
		getMyWallet();
		
		
		adapter					= new HistoryListAdapter(this);
		listView.setAdapter(adapter);
		
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AppsFlyerLib.onActivityResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppsFlyerLib.onActivityPause(this);
	}
	
	
	
	public PopupWindow createSort() {

		// Assigns the field as well as returning it.
		listSort		= new PopupWindow(getApplicationContext());

		final ArrayList<String> data = new ArrayList<String>();

		data.add("전체");
		data.add("충전");
		data.add("사용");
		data.add("환불");

		ListView listViewDogs = new ListView(getApplicationContext());
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.sort_list_row, data);

		listViewDogs.setAdapter(adapter);

		listViewDogs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				
				// Popup rows map to filter codes: 0 to "a", 1 to "p", 2 to "u" and 3 to "r".
				switch (position) {
				case 0:
					sType = "a";
					break;
				case 1:
					sType = "p";
					break;
				case 2:
					sType = "u";
					break;
				case 3:
					sType = "r";
					break;
				default:
					sType = "a";
					break;
				}
				
				btnSort.setText(data.get(position));
				getMyWallet();
				listSort.dismiss();
				// The list is cleared in this same UI-thread callback, before any result message
				// can be handled, so the new rows are not wiped.
				listData.clear();
				
			}
		});

		listSort.setFocusable(true);
		
		int width = (int)ScreenUtils.Companion.getDynamicPixels(getApplicationContext(), 150f);
		
		listSort.setWidth(width);
		listSort.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		listSort.setContentView(listViewDogs);

		return listSort;
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sort:
			// Opens the popup below the button, shifted 5 px to the left.
			listSort.showAsDropDown(v, -5, 0);
			break;

		default:
			break;
		}
	}

	
	private void getMyWallet(){
		
		// Cancels any earlier request before replacing it, so that only one history task is
		// tracked at a time.
		if(historyTask != null){
			historyTask.cancel(true);
		}
		String url = "https://api.example/app/renew/my_point_log.php";
	
		historyTask = new WalletHistoryAyncTask();
		historyTask.setOnTapUpListener(new BaseAsyncTask.PostListener() {
			
			@Override
			public void onPost(String result) {
				responseResult = result;
				
				if (responseResult != null) {
					handler.sendMessage(Message.obtain(handler, PARSING_WALLET_HISTORY));
				} else {
					handler.sendMessage(Message.obtain(handler, PARSING_NONE));
				}
			}
		});
		
		// Guest accounts post to a different endpoint with the same fields.
		if( CommonUtils.isGuest() ){
			url = "https://api.example/app/renew/my_point_log_google.php";
		}
		
	
		
		String account 			= ScoreApp.getPreference().getGuestGmailAccount();
		String account_secret 	= prfs.getString("account_secret", "");
		// The user_key sent is the login type followed by the stored key. For example, "S" and
		// "123" give "S123".
		String login_type 		=  prfs.getString("login_type", "S");
		String user_key 		= prfs.getString("user_key", "");
		
		indicator.setVisibility(View.VISIBLE);
		// Every value is URL-encoded, so characters such as & or = in a secret cannot split the
		// body.
		historyTask.execute(url, "account="+encodeParam(account)+"&account_secret="+encodeParam(account_secret)+"&user_key="+ encodeParam(login_type + user_key) +"&stype="+encodeParam(sType));
		
	}
	
	
	private static String encodeParam(String value) {
		// String.valueOf turns null into the text "null", so encode never receives null. If
		// encoding fails, the raw text is returned.
		String text = String.valueOf(value);
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}
	
	/**
	 * Created in a field initializer on the activity's thread, so the callback runs on the main
	 * thread and may touch views.
	 */
	private Handler handler = new Handler(new IncomingHandlerCallback());

	private class IncomingHandlerCallback implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			
			switch (msg.what) {

			case PARSING_WALLET_HISTORY:
				
				try {
					// A response without "code" is ignored. Code "00" means success, and its
					// "list" rows are appended to listData.
					JSONObject json = new JSONObject(responseResult);
					
					if( json.has("code") ) {
						
						// 요청 성공시
						if( json.getString("code").equals("00") ){
							
							if( json.has("list") ) {
								JSONArray arr = json.getJSONArray("list");
								
								for(int i=0; i < arr.length(); i++){
									
									JSONObject obj = arr.getJSONObject(i);
									
									String use_gb 	= obj.getString("use_gb");
									String title 	= obj.getString("title");
									String s_point 	= obj.getString("s_point");
									String pdate 	= obj.getString("pdate");
									
									listData.add(new WalletHistory(use_gb, title, s_point, pdate));
									
								}
								adapter.notifyDataSetChanged();
								
							}
						}else{

							// Any other code toasts "msg" if the server sent one.
							if( json.has("msg") ){
								Toast.makeText(getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
							}
						}
					}
				} catch (JSONException e) {
					// A parse error is only logged, and the indicator is still hidden below.
					e.printStackTrace();
				}
				break;
			case PARSING_NONE:
				Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
			}
			
			// Reached for every message code, so the spinner never stays visible after a response.
			indicator.setVisibility(View.GONE);
			
			return true;
		}
	}
	
	
	public class HistoryListAdapter extends BaseAdapter{
		
		private LayoutInflater 			mInflater;
		
		public HistoryListAdapter(Context context) {
			mInflater			= LayoutInflater.from(context);
		}
		
		
		@Override
		public int getCount() {
			return listData.size();
		}

		@Override
		public WalletHistory getItem(int position) {
			return listData.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		
		/**
		 * Example: with 5 rows, only position 4 is the bottom row.
		 */
		public boolean isBottomRow(int position){
			if(position  == getCount()-1){
				return true;
			}else{
				return false;
			}
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			ViewHolder holder;
			
			if (convertView == null) {
				holder = new ViewHolder(); 
				convertView = mInflater.inflate(R.layout.wallet_history_row, parent , false);
				
				
				holder.num = (TextView)convertView.findViewById(R.id.num);
				holder.use = (TextView)convertView.findViewById(R.id.use_gb);
				holder.title = (TextView)convertView.findViewById(R.id.title);
				holder.point = (TextView)convertView.findViewById(R.id.s_point);
				holder.date = (TextView)convertView.findViewById(R.id.pdate);

				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			
			// 마지막 행 하단 라운딩 처리를 위한 코드
			if (isBottomRow(position) ) {
				// Both backgrounds are set explicitly, because recycled views may come from either
				// kind of row.
				convertView.setBackgroundResource(R.drawable.card_bg3);
			}else {
				convertView.setBackgroundResource(R.drawable.card_bg2);
			}
			
			// Numbers count down. With 5 rows, position 0 shows 5 and the last row shows 1.
			holder.num.setText( String.valueOf(getCount() - position));
			holder.use.setText(getItem(position).getUse_gb());
			holder.title.setText(getItem(position).getTitle());
			holder.point.setText(getItem(position).getS_point());
			// Replacing the space puts the date and the time on separate lines.
			holder.date.setText(getItem(position).getPdate().replace(" ", "\n"));
			
			
			return convertView;
			
		}
		
		class ViewHolder {
			TextView 					num;
			TextView 					use;
			TextView 					title;
			TextView 					point;
			TextView 					date;
		}

	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			// 현재 Activtity 닫을 때 애니메이션 효과 설정
			overridePendingTransition(0, 0);
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// overridePendingTransition(0, 0) removes the closing animation, as the home button does.
		finish();
		overridePendingTransition(0, 0);
	}

	
}
