/*
 * Shows the result of one game's vote. onCreate reads the game identifiers and team names from the
 * launching intent, picks a language code from the stored or device locale, and 200 ms later calls
 * getVoteResultData. That starts an AsyncTask which sends form fields through post() on a
 * background thread, then on the UI thread parses the JSON into voteResultData and voteTotalCount.
 * The inner adapter reads those two shared fields to draw one numbered row per vote, with a
 * percentage and a bar that grows the first time each position is drawn. A parse failure schedules
 * another request 2 s later until onDestroy sets destroyed.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorio.model.Vote;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteResultActivity extends Activity implements View.OnClickListener{

	private ImageView						selfClose;
	private ProgressBar						indicator;
	private ListView						mListView;
	
	private ArrayList<Vote>					voteResultData;
	private VoteResultListAdapter			adapter;
	private SharedPreferences				prfs;
	private ResultVoteAyncTask 				resultVoteTask;
	private TextView 						txtHomeName;
	private TextView 						txtAwayName;
	private int 							voteTotalCount;
	
	
	private String							gameType;
	private String							gameNumber;
	private String							voteLang;
	private boolean 						running;			// 투표 결과 수신 작업 동시 실행 방지를 위한 변수
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vote_result_activity);
		
		txtHomeName = (TextView) findViewById(R.id.txt_home_name);
		txtAwayName = (TextView) findViewById(R.id.txt_away_name);
		
		Intent i = getIntent();
		
		prfs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The stored "local_language" and "local_country" preferences win; the device locale is
		// only the fallback when a key is absent.
		String	lang				= prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		String	country		= prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
		
		if( i != null ){
			gameType = i.getStringExtra("game_type");
			gameNumber = i.getStringExtra("game_number");
			txtHomeName.setText(i.getStringExtra("home_team_name"));
			txtAwayName.setText(i.getStringExtra("away_team_name"));
			
			// "kr" sends an empty lang, "jp" sends "jp", and every other code sends "en".
			String nation_code = CommonUtils.getAPILanguageCode(lang, country);
			if (nation_code.equals("kr")) {
				voteLang = "";
			}
			else if (nation_code.equals("jp")) {
				voteLang = "jp";
			}
			else {
				voteLang = "en";
			}
			
		}else{
			// finish() does not return from onCreate, so the views and the delayed request below
			// are still set up.
			finish();
		}
		
		mListView			= (ListView)findViewById(R.id.list_view);
		selfClose 			= (ImageView)findViewById(R.id.notice_close);
		selfClose.setOnClickListener(this);
		indicator 			= (ProgressBar)findViewById(R.id.indicator);
		
		voteResultData	= new ArrayList<Vote>();
		adapter 		= new VoteResultListAdapter(getApplicationContext());
		mListView.setAdapter(adapter);

		// 투표 데이터 가져오기
		Handler h = new Handler();
		// The first request runs 200 ms later on the main thread's queue, after onCreate has
		// returned and the list adapter is attached.
		h.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				getVoteResultData();
			}
		}, 200);
		
	}

	private boolean							destroyed;			// set in onDestroy so that no further retry is scheduled
	
	@Override
	protected void onDestroy() {
		destroyed = true;
		// cancel(true) interrupts the background thread, and onCancelled then runs in place of
		// onPostExecute, hiding the indicator.
		if (resultVoteTask != null) resultVoteTask.cancel(true);
		super.onDestroy();
	}

	public synchronized void setRunning(boolean running) {
		this.running = running;
	}
	
	/**
	 * Starts a request only while running is false. A new task is created on each call because an
	 * AsyncTask instance can execute only once.
	 */
	public synchronized void getVoteResultData(){
		if(!running){
			resultVoteTask = new ResultVoteAyncTask();
			resultVoteTask.execute("http://api.example/app/query/score_vote_result.php");
		}
	}	// end getVoteResultData

	
	// AsyncTask requesting the vote result
	private class ResultVoteAyncTask extends AsyncTask<String, Integer, String> {
		/**
		 * Holds the last parsed response so that onPostExecute can read fields from it.
		 */
		JSONObject 	json		= null;
		
		public ResultVoteAyncTask() {}
		
		@Override
		protected String doInBackground(String... params) {
			String serverUrl = params[0];
			
			// Every value is appended to the body as is. For Korean, lang is empty, so the body
			// carries "lang=" with no value.
			Map<String, String> Para = new HashMap<String, String>();
			Para.put("game_type", gameType);
			Para.put("game_num", gameNumber);
			Para.put("lang", voteLang);			
			Para.put("ext", "json");
			
			
			String 			result				= null;		
			
			try {
				result			= post(serverUrl, Para); 		// Request
			} catch (IOException e) {
				e.printStackTrace();
				// The exception text becomes the result. onPostExecute then fails to parse it as
				// JSON, toasts it and calls getVoteResultData again 2 s later, so an IO error repeats
				// about every 4 s while the activity is open. If getMessage() is null, onPostExecute returns early and nothing
				// repeats.
				result = e.getMessage();
				
				// The wait happens on the background thread. Restoring the interrupt flag keeps a
				// cancel(true) visible after the catch.
				try{
					Thread.sleep(2000);
				}catch(InterruptedException e1){
					e1.printStackTrace();
					Thread.currentThread().interrupt();
				}
			}
			return result;
		}	
		
		
		/**
		 * Runs on the UI thread instead of onPostExecute when the task was cancelled, so the
		 * indicator is still hidden.
		 */
		protected void onCancelled(){
			indicator.setVisibility(View.GONE);
			
			super.onCancelled();
		}
		
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		
		
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			indicator.setVisibility(View.GONE);
			
			if (result == null) return;
				
			try {
				json = new JSONObject(result);

				// A response without a "result" key is dropped silently. Any value other than
				// "success" toasts the server's "message".
				if(json.has("result")){
					// 투표 로드 성공시 RESULT 값은 success로 넘어 온다.
					if( json.getString("result").equals("success") ){
						
						if( json.has("total_vote_count") ){
							// The total arrives as a string. A non-numeric value throws
							// NumberFormatException, which only the generic catch below handles.
							voteTotalCount = Integer.parseInt(json.getString("total_vote_count"));
						}
						
						if( json.has("votes") ){
						
							JSONArray arr_vote = json.getJSONArray("votes");	
							
							// Rows are appended to whatever voteResultData already holds, so each
							// successful response adds its votes after any earlier ones.
							for (int i=0; i < arr_vote.length(); i++) {
								
								if(voteResultData == null)
									voteResultData = new ArrayList<Vote>();
								
								JSONObject vote = arr_vote.getJSONObject(i);
								
								voteResultData.add(new Vote(
															vote.getString("vote_value"), 
															Integer.parseInt(vote.getString("vote_count"))
															)
												);	
							}
						}
						// Rows read voteTotalCount when they are drawn, so the total must be set
						// before this refresh.
						adapter.notifyDataSetChanged();
							
					}else{
						// A missing "message" key throws JSONException, which lands in the catch
						// below: the raw response is toasted and the request is retried.
						Toast.makeText(getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
				// Retries the request with the same parameters 2 s after a parse failure, while the
				// activity is not destroyed.
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if (!destroyed) getVoteResultData();
					}
				}, 2000);
			} catch(Exception e){
				// Other exceptions, such as a bad number, are only logged, and no retry is
				// scheduled.
				e.printStackTrace();
			}
		}
		
		
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground starts, so the spinner shows for the
			// whole request.
			indicator.setVisibility(View.VISIBLE);
			
			super.onPreExecute();
		}
	}; // AsyncTask (getVoteData)
	
	/**
	 * Joins the map into a form body, sends it as a POST and returns the full response text, but
	 * only for status 200. Any other status throws IOException with the code, which the task turns
	 * into retry text.
	 */
	private String post(String endpoint, Map<String, String> params) throws IOException {		
		URL url;
		try {
			url = new URL(endpoint);
		} catch (MalformedURLException e) {
			// A malformed URL becomes an unchecked exception, so the IOException handler in
			// doInBackground does not catch it.
			throw new IllegalArgumentException("invalid url: " + endpoint);
		}
		
		StringBuilder bodyBuilder = new StringBuilder();
		Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
		
		// {a=1, b=2} becomes "a=1&b=2". The order follows HashMap iteration, not the order of the
		// put calls.
		while (iterator.hasNext()) {
			Map.Entry<String, String> param = iterator.next();
			bodyBuilder.append(param.getKey()).append('=').append(param.getValue());
			if (iterator.hasNext()) {
				bodyBuilder.append('&');
			}
		}
		
		String body = bodyBuilder.toString();
		byte[] bytes = body.getBytes();
		HttpURLConnection conn = null;
		
		try {
			// This sets a system property, so it turns off connection reuse for every
			// HttpURLConnection in the process, not just this one.
			System.setProperty("http.keepAlive", "false");
			
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			// Fixed-length streaming requires that exactly bytes.length bytes are written below,
			// which the single write does.
			conn.setFixedLengthStreamingMode(bytes.length);
			conn.setRequestMethod("POST");
			
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
	
			OutputStream out = conn.getOutputStream();
			out.write(bytes);
			out.flush();
			out.close();
			
			int status = conn.getResponseCode();
		
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("Post failed with error code " + status);
			}
			
			InputStream instream	= conn.getInputStream();
			
			ByteArrayOutputStream baos	= new ByteArrayOutputStream();
			int nLength					= 0;
			
			byte[] byteBuffer			= new byte[1024];
			byte[] byteData				= null;
			
			// Copies the body in 1 KB chunks until read returns -1 at the end of the stream.
			while( (nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1 ) {
				baos.write(byteBuffer, 0, nLength);
			}
			byteData			= baos.toByteArray();
			
			String responseResult =  new String(byteData);
			
			return responseResult;
		} finally {
			// Runs on success and on every throw above, so the connection is released either way.
			if (conn != null) conn.disconnect();
		}
	}
	
	public void onClick(View v) {
		
		switch (v.getId()) {

		case R.id.notice_close:
			finish();
			break;

		default:
			break;
		}
	}
	
	
	
	public class VoteResultListAdapter extends BaseAdapter{
		
		private Context 			mContext;
		private LayoutInflater 		mInflater;
		
		/**
		 * Records positions whose bar has already been animated, so that later draws of the same
		 * position set the final width directly.
		 */
		private SparseBooleanArray	isAnimation;
		private int					width;

		public VoteResultListAdapter(Context context) {
			mContext			= context;
			mInflater			= LayoutInflater.from(mContext);
			isAnimation			= new SparseBooleanArray();
		}
		
		
		@Override
		public int getCount() {
			// Returns 0 rather than throwing while no list exists.
			return voteResultData != null ? voteResultData.size() : 0;
		}

		@Override
		public Vote getItem(int position) {
			return voteResultData.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			final ViewHolder holder;
			
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.vote_result_list_row, null);
				
				holder.graphContain 	= (RelativeLayout)convertView.findViewById(R.id.graph_contain);
				holder.voteNumber 		= (TextView)convertView.findViewById(R.id.vote_number);
				holder.voteValue 		= (TextView)convertView.findViewById(R.id.vote_value);
				holder.voteCount 		= (TextView)convertView.findViewById(R.id.vote_count);
				holder.graphStart 		= (ImageView)convertView.findViewById(R.id.graph_start);
				holder.graphEnd 		= (ImageView)convertView.findViewById(R.id.graph_end);
				holder.votePercent 		= (TextView)convertView.findViewById(R.id.vote_percent);
				// Keeps the layout params from the inflated row so that each bind can reset the
				// percent label, which the 80% rule below may have moved on a recycled row.
				holder.percentParam		= holder.votePercent.getLayoutParams();
				holder.voteCount.setVisibility(View.GONE);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			final int index = position;
			// The delayed runnables compare this value with their own index, so a view recycled to
			// another position skips updates meant for its old row.
			holder.position = index;
			final double percent;
			final int aniWidth;
			
			// width is shared by all rows and changes only once a container has been measured.
			// Rows drawn before that use the last value, which starts at 0; the grow animation
			// below reads it again once its row has been laid out.
			if(holder.graphContain.getMeasuredWidth() > 0){
				
				width = holder.graphContain.getMeasuredWidth() - ( holder.graphStart.getMeasuredWidth() + holder.graphEnd.getMeasuredWidth());
				
			}
			
			holder.voteNumber.setText( String.valueOf(index+1));
			
			holder.voteValue.setText(getItem(index).getVoteValue() );
			
			// The bar is reset to zero width, to the right of graph_start, before this row's width
			// is applied.
			RelativeLayout.LayoutParams initParam = new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.WRAP_CONTENT);
			initParam.addRule(RelativeLayout.RIGHT_OF, R.id.graph_start);
			holder.voteCount.setLayoutParams(initParam);
			holder.votePercent.setLayoutParams(holder.percentParam);
			
			
			// The value is rounded to one decimal. For example, 3 of 8 votes gives 37.5, shown as
			// "37.5%".
			percent = CommonUtils.round(Double.parseDouble(String.valueOf(getItem(index).getVoteCount())) 
								/ 
								Double.parseDouble(String.valueOf(voteTotalCount)) 
								* 100, 1);
			
			// Integer division. With width 300 and 8 votes, 3 votes draw 112 px, and
			// the bars never sum past width. A voteTotalCount of 0 draws no bar.
			aniWidth = voteTotalCount > 0 ? (int) ((long) width * getItem(index).getVoteCount() / voteTotalCount) : 0;

			
			
			Handler h2 = new Handler();
			// After 800 ms, a share above 80 (for example 9 of 10 votes, 90%) moves the label
			// inside the right end of the bar, provided the view still shows this position.
			h2.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					if( percent > 80 && holder.position == index ){
						RelativeLayout.LayoutParams percentParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
						percentParam.addRule(RelativeLayout.ALIGN_RIGHT, R.id.vote_count);
						percentParam.addRule(RelativeLayout.ALIGN_TOP, R.id.vote_count);
						percentParam.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.vote_count);
						holder.votePercent.setLayoutParams(percentParam);
					}
				}
			}, 800);
			holder.votePercent.setText(String.valueOf(percent)+"%");
			
			
			// Animates only the first draw of a position. Later draws of that position, for
			// example after scrolling, take the else branch.
			if( !isAnimation.get(index) ){
				
				Handler h = new Handler();
				// After 300 ms the row has been laid out, so the width is measured again before
				// the final bar width is computed from it.
				h.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if (holder.position != index) return;
						if(holder.graphContain.getMeasuredWidth() > 0){
							width = holder.graphContain.getMeasuredWidth() - ( holder.graphStart.getMeasuredWidth() + holder.graphEnd.getMeasuredWidth());
						}
						final int barWidth = voteTotalCount > 0 ? (int) ((long) width * getItem(index).getVoteCount() / voteTotalCount) : 0;
						holder.voteCount.setLayoutParams(new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.WRAP_CONTENT));
						holder.voteCount.setVisibility(View.VISIBLE);
						// Widths 0 through barWidth - 1 are posted in order, all with the same 20
						// ms delay, so they run back to back in queue order.
						for(int i=0; i < barWidth; i++ ){
							final RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(i, RelativeLayout.LayoutParams.WRAP_CONTENT);
							param.addRule(RelativeLayout.RIGHT_OF, R.id.graph_start);
							
							Handler h = new Handler();
							h.postDelayed(new Runnable() {
								
								@Override
								public void run() {
									if (holder.position == index) holder.voteCount.setLayoutParams(param);
								}
							}, 20);
							
						}
						
						
						// Once set, this position is never animated again while this adapter
						// lives.
						isAnimation.put(index, true);
					}
				}, 300);
			}else{
				
				// Sets the bar straight to aniWidth, which uses the width known at this bind.
				final RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(aniWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
				param.addRule(RelativeLayout.RIGHT_OF, R.id.graph_start);
				holder.voteCount.setLayoutParams(param);
				holder.voteCount.setVisibility(View.VISIBLE);
				
			}
			
			
			
			
			return convertView;
			
		}
		
		/**
		 * Caches the row's views so recycled rows skip findViewById. The position field is what
		 * the delayed runnables check.
		 */
		class ViewHolder {
			RelativeLayout 	graphContain;
			TextView 		voteNumber;
			TextView 		voteValue;
			TextView 		voteCount;
			ImageView   	graphStart;
			ImageView  		graphEnd;
			TextView 		votePercent;
			ViewGroup.LayoutParams	percentParam;
			int				position;
		}

	
	}

}
