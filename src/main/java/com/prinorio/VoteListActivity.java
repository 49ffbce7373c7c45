/*
 * Shows a list of score choices for one game, loads the user's earlier vote and lets the user send
 * a new one. onCreate reads the game from the launching Intent, builds the labels for the game
 * type and language, picks one of two adapters and starts MyVoteAyncTask, whose reply fills
 * homeVote and awayVote and redraws the list. Tapping check boxes changes the same fields, and the
 * send button starts SendVoteAyncTask, which posts them and, on success, closes with RESULT_OK.
 * Both tasks share post and the indicator, which is shown before each request and hidden after it.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteListActivity extends Activity implements View.OnClickListener {
	
	private TextView txtHomeName;
	private TextView txtAwayName;
	private TextView btnSendVote;
	
	/**
	 * The selection for each side. With VoteListAdapter each holds a row index as text, such as
	 * "2" for the third row. With VoteForVolleyBallListAdapter they hold the two set counts split
	 * from the chosen label. Both stay empty until a choice is made or loaded.
	 */
	private String homeVote;
	private String awayVote;
	
	private ProgressBar indicator;
	private String gameType;
	private String gameNumber;
	private String gameDate;
	private String login_type;
	private String userKey;
	private String nation_code;
	/**
	 * Used only for volley and tennis. It holds the chosen label rebuilt as home + " : " + away,
	 * and each row's text is compared with it to decide which box is checked.
	 */
	private String checkedScore;
	
	private ListView mListView;
	/**
	 * The choice labels. For VoteListAdapter a row's position is the value sent to the server, so
	 * the order matters.
	 */
	private ArrayList<String> voteData;
	private ImageView selfClose;
	private SharedPreferences prfs;
	
	private VoteListAdapter adapter;
	private VoteForVolleyBallListAdapter adapterVolley;
	private SendVoteAyncTask sendTask;
	private MyVoteAyncTask myVoteTask;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vote_list_activity);
		
		prfs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Falls back to "S" when nothing is stored. It is prefixed to the user key in both
		// requests.
		login_type = prfs.getString("login_type", "S");
		userKey = prfs.getString("user_key", "");
		
		String lang = prfs.getString("local_language", getResources().getConfiguration().locale.getLanguage());
		String country = prfs.getString("local_country", getResources().getConfiguration().locale.getCountry());
		// Built from the stored language and country, falling back to the device locale. It is
		// compared with "kr" below and sent as the lang parameter.
		nation_code = CommonUtils.getAPILanguageCode(lang, country);
		
		txtHomeName = (TextView)findViewById(R.id.txt_home_name);
		txtAwayName = (TextView)findViewById(R.id.txt_away_name);
		
		Intent i = getIntent();
		if(i != null){
			gameType = i.getStringExtra("game_type");
			gameNumber = i.getStringExtra("game_number");
			gameDate = i.getStringExtra("date");
			txtHomeName.setText(i.getStringExtra("home_team_name"));
			txtAwayName.setText(i.getStringExtra("away_team_name"));
			homeVote= "";
			awayVote= "";
			checkedScore = "";
		}else{
			finish();
		}
		
		mListView = (ListView)findViewById(R.id.list_view);
		
		selfClose = (ImageView)findViewById(R.id.notice_close);
		selfClose.setOnClickListener(this);
		
		btnSendVote = (TextView)findViewById(R.id.btn_send_vote);
		btnSendVote.setOnClickListener(this);

		indicator = (ProgressBar)findViewById(R.id.indicator);
		
		voteData = new ArrayList<String>();
		// Both language branches add the same number of labels per game type, in the same order.
		// An index kept in homeVote therefore names the same range whichever label set is shown.
		// Any other game type ends the activity.
		if(nation_code.equals("kr")){
			if(gameType.equals("sc")){ voteData.add("0 점"); voteData.add("1 점"); voteData.add("2 점"); voteData.add("3 점"); voteData.add("4 점"); voteData.add("5점 이상");
			}else if(gameType.equals("bs")){ voteData.add("0~1 점"); voteData.add("2~3 점"); voteData.add("4~5 점"); voteData.add("6~7 점"); voteData.add("8~9 점"); voteData.add("10점 이상");
			}else if(gameType.equals("bk")){ voteData.add("69점 이하"); voteData.add("70~79 점"); voteData.add("80~89 점"); voteData.add("90~99 점"); voteData.add("100~109 점"); voteData.add("110점 이상");
			}else if(gameType.equals("vl")){ voteData.add("3 : 0"); voteData.add("3 : 1"); voteData.add("3 : 2"); voteData.add("0 : 3"); voteData.add("1 : 3"); voteData.add("2 : 3");
			}else if(gameType.equals("hk")){ voteData.add("0 점"); voteData.add("1 점"); voteData.add("2 점"); voteData.add("3 점"); voteData.add("4 점"); voteData.add("5 점 이상");
			}else if(gameType.equals("ft")){ voteData.add("7 점 이하"); voteData.add("8~14 점"); voteData.add("15~21 점"); voteData.add("22~28 점"); voteData.add("29~35 점"); voteData.add("36 점 이상");
			}else if(gameType.equals("tn")){ voteData.add("3 : 0"); voteData.add("3 : 1"); voteData.add("3 : 2"); voteData.add("0 : 3"); voteData.add("1 : 3"); voteData.add("2 : 3"); voteData.add(""); voteData.add("2 : 0"); voteData.add("2 : 1"); voteData.add("0 : 2"); voteData.add("1 : 2");
			}else{
				finish();
			}
		}else{
			if(gameType.equals("sc")){ voteData.add("0"); voteData.add("1"); voteData.add("2"); voteData.add("3"); voteData.add("4"); voteData.add("+5");
			}else if(gameType.equals("bs")){ voteData.add("0~1"); voteData.add("2~3"); voteData.add("4~5"); voteData.add("6~7"); voteData.add("8~9"); voteData.add("+10");
			}else if(gameType.equals("bk")){ voteData.add("-69"); voteData.add("70~79"); voteData.add("80~89"); voteData.add("90~99"); voteData.add("100~109"); voteData.add("+110");
			}else if(gameType.equals("vl")){ voteData.add("3 : 0"); voteData.add("3 : 1"); voteData.add("3 : 2"); voteData.add("0 : 3"); voteData.add("1 : 3"); voteData.add("2 : 3");
			}else if(gameType.equals("hk")){ voteData.add("0"); voteData.add("1"); voteData.add("2"); voteData.add("3"); voteData.add("4"); voteData.add("+5");
			}else if(gameType.equals("ft")){ voteData.add("-7"); voteData.add("8~14"); voteData.add("15~21"); voteData.add("22~28"); voteData.add("29~35"); voteData.add("+36");
			}else if(gameType.equals("tn")){ voteData.add("3 : 0"); voteData.add("3 : 1"); voteData.add("3 : 2"); voteData.add("0 : 3"); voteData.add("1 : 3"); voteData.add("2 : 3"); voteData.add(""); voteData.add("2 : 0"); voteData.add("2 : 1"); voteData.add("0 : 2"); voteData.add("1 : 2");
			}else{
				finish();
			}
		}
		
		// Volley and tennis pick one whole result per row, so they use the single-box adapter. The
		// tennis list also holds three-set results after an empty separator at position 6.
		if(gameType.equals("vl")  || gameType.equals("tn")){
			adapterVolley = new VoteForVolleyBallListAdapter(getApplicationContext());
			mListView.setAdapter(adapterVolley);
		}else{
			adapter = new VoteListAdapter(getApplicationContext());
			mListView.setAdapter(adapter);
		}
		
		// Started only after an adapter exists, because its onPostExecute calls
		// notifyDataSetChanged on whichever adapter was created.
		myVoteTask = new MyVoteAyncTask();
		myVoteTask.execute("https://api.example/app/query/score_vote_check.php");
		
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.notice_close:
				finish();
				break;
			
			case R.id.btn_send_vote:
				// Both sides must be chosen before sending. For volley and tennis a single tap
				// fills both.
				if(homeVote.length() > 0 && awayVote.length() > 0){
					sendTask = new SendVoteAyncTask();
					sendTask.execute("https://api.example/app/query/score_vote_run.php");
				}else{
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.choose_score), Toast.LENGTH_SHORT).show();
				}
			break;
		}
		
	}
	
	/**
	 * Posts the current selection. On a "success" result it shows the server message, sets
	 * RESULT_OK and finishes; any other result only shows the message.
	 */
	private class SendVoteAyncTask extends AsyncTask<String, Integer, String> {
		JSONObject json = null;
		
		public SendVoteAyncTask() {

		}

		@Override
		protected String doInBackground(String... params) {
			String serverUrl = params[0];
			String result = null;
			// Strips hyphens, colons and spaces, so a value in the form YYYY-MM-DD HH:MM becomes
			// the digits-only YYYYMMDDHHMM.
			String convertDate = gameDate.replace("-", "").replace(":", "").replace(" ", "");
			
			Map<String, String> Para = new HashMap<String, String>();
			Para.put("game_type", gameType);
			Para.put("game_num", gameNumber);
			// An empty key is sent as empty. Otherwise the login type is prefixed, so type S with
			// key abc gives Sabc.
			if(userKey.equals("")){
				Para.put("user_key", "");
			}else{
				Para.put("user_key", login_type + userKey);
			}
			Para.put("score_idx1", homeVote);
			Para.put("score_idx2", awayVote);
			Para.put("game_time", convertDate);
			Para.put("lang", nation_code);
			Para.put("ext", "json");

			try {
				// An IOException can come from a non-200 status in post or from a network failure.
				// In that case the thread waits two seconds and returns the exception text
				// instead. onPostExecute then fails to parse that text as JSON and shows it in a
				// toast.
				result = post(serverUrl, Para);
				
			} catch (IOException e) {
				e.printStackTrace();
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
					Thread.currentThread().interrupt();
				}
				result = e.toString();
			}
			return result;
		}

		@Override
		protected void onCancelled() {
			indicator.setVisibility(View.GONE);
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			
			if (result != null) {
				try {
					json = new JSONObject(result);

					// A reply without a result field is ignored without any message.
					if (json.has("result")) {
						if (json.getString("result").equals("success")) {
							Toast.makeText(getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
							setResult(RESULT_OK);
							finish();
						} else {
							Toast.makeText(getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}
	}
	
	/**
	 * Asks the server for the vote this user already cast for the game and restores it into the
	 * list. It sends no score fields.
	 */
	private class MyVoteAyncTask extends AsyncTask<String, Integer, String> {
		JSONObject json = null;
		
		public MyVoteAyncTask() {

		}

		@Override
		protected String doInBackground(String... params) {
			String serverUrl = params[0];
			String result = null;
			
			Map<String, String> Para = new HashMap<String, String>();
			Para.put("game_type", gameType);
			Para.put("game_num", gameNumber);
			if(userKey.equals("")){
				Para.put("user_key", "");
			}else{
				Para.put("user_key", login_type + userKey);
			}
			
			Para.put("lang", nation_code);
			Para.put("ext", "json");

			try {
				result = post(serverUrl, Para);
				
			} catch (IOException e) {
				e.printStackTrace();
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
					Thread.currentThread().interrupt();
				}
				// Only the message is kept here, without the exception class name that the send
				// task's toString includes.
				result = e.getMessage();
			}
			return result;
		}

		@Override
		protected void onCancelled() {
			indicator.setVisibility(View.GONE);
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			indicator.setVisibility(View.GONE);
			
			if (result != null) {
				try {
					json = new JSONObject(result);

					if (json.has("result")) {
						if (json.getString("result").equals("success")) {
							JSONObject results = json.getJSONObject("data");
							// A missing field leaves the current selection unchanged.
							if(results.has("vote_score1_idx")) homeVote = results.getString("vote_score1_idx");
							if(results.has("vote_score2_idx")) awayVote = results.getString("vote_score2_idx");
							
							// For volley and tennis the fields hold set counts, so the label form
							// is rebuilt to match a row: 3 and 1 give "3 : 1".
							if(gameType.equals("vl") || gameType.equals("tn")){
								checkedScore = homeVote + " : " + awayVote;
								adapterVolley.notifyDataSetChanged();
							}else{
								adapter.notifyDataSetChanged();
							}
							
						} else {
							Toast.makeText(getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			super.onPreExecute();
		}
	}
	
	/**
	 * Sends params as a form-encoded POST and returns the response body as text. It throws
	 * IOException for a non-200 status or a network failure, and IllegalArgumentException for a
	 * malformed endpoint. It blocks, so the tasks call it from doInBackground.
	 */
	private String post(String endpoint, Map<String, String> params) throws IOException {
		URL url;
		try {
			url = new URL(endpoint);
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException("invalid url: " + endpoint);
		}

		StringBuilder bodyBuilder = new StringBuilder();
		// HashMap iteration order, not the order of the put calls, decides the order of the pairs.
		Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

		// constructs the POST body using the parameters
		while (iterator.hasNext()) {
			Map.Entry<String, String> param = iterator.next();
			// Each key and value is URL-encoded as UTF-8, and String.valueOf turns a null value
			// into the text null. For example, game_type=sc and ext=json are joined as
			// game_type=sc&ext=json, with no trailing separator.
			bodyBuilder.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
			if (iterator.hasNext()) {
				bodyBuilder.append('&');
			}
		}

		String body = bodyBuilder.toString();
		// URLEncoder output is ASCII, so the byte count equals the character count and matches the
		// fixed length declared below.
		byte[] bytes = body.getBytes();
		HttpURLConnection conn = null;
		try {
			// This sets a process-wide system property, so it applies to every later connection in
			// the app, not only this one.
			System.setProperty("http.keepAlive", "false");
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setFixedLengthStreamingMode(bytes.length);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			// This fallback is sent only when the package lookup below fails.
			String _version = "3.6.2";
			try {
				_version = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			// The header takes the form version;Android;id, where id is the value returned by
			// CommonUtils.INSTANCE.getSSAID.
			conn.setRequestProperty("user-agent", _version + ";" + "Android;" + CommonUtils.INSTANCE.getSSAID(getApplicationContext()));

			// post the request
			OutputStream out = conn.getOutputStream();
			out.write(bytes);
			out.flush();
			out.close();

			// handle the response
			int status = conn.getResponseCode();
			// Only exactly 200 counts as success; other 2xx codes also throw.
			if (status != 200) {
				throw new IOException("Post failed with error code " + status);
			}

			InputStream instream = conn.getInputStream();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] byteBuffer = new byte[1024];
			byte[] byteData = null;
			int nLength = 0;
			// Reads in 1024-byte chunks until read returns -1. The collected bytes are then
			// decoded with the platform default charset.
			while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
				baos.write(byteBuffer, 0, nLength);
			}
			byteData = baos.toByteArray();
			String responseResult = new String(byteData);

			return responseResult;
		} finally {
			// Runs on both the return path and the exception paths.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
	
	/**
	 * Shows one label per row with a home box and an away box. Each side acts like a radio group:
	 * a tap stores the row index, and every row is then redrawn from homeVote and awayVote, so
	 * only one box per side stays checked.
	 */
	public class VoteListAdapter extends BaseAdapter {
		private Context mContext;
		private LayoutInflater mInflater;

		public VoteListAdapter(Context context) {
			mContext = context;
			mInflater = LayoutInflater.from(mContext);
		}

		public int getCount() {
			return (voteData != null) ? voteData.size() : 0;
		}

		public String getItem(int position) {
			return voteData.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			
			ViewHolder holder;

			// Rows are inflated once and reused. The holder keeps the looked-up views on the row's
			// tag, so a recycled row skips findViewById.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.vote_list_row, null);

					holder.scoreText = (TextView)convertView.findViewById(R.id.score_text);
					holder.chkHome = (CheckBox)convertView.findViewById(R.id.chk_home);
					holder.chkAway = (CheckBox)convertView.findViewById(R.id.chk_away);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.scoreText.setText(getItem(position));
			
			// Listeners are set on every bind because a recycled row may last have shown another
			// position.
			final String index = String.valueOf(position);
			holder.chkHome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					homeVote = index;
					adapter.notifyDataSetChanged();
				}
			});
			
			holder.chkAway.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					awayVote = index;
					adapter.notifyDataSetChanged();
				}
			});
			
			// The check state is always reset from the fields, so a recycled row never keeps an
			// old tick.
			if(homeVote.equals(String.valueOf(position))){
				holder.chkHome.setChecked(true);
			}else{
				holder.chkHome.setChecked(false);
			}
			
			if(awayVote.equals(String.valueOf(position))){
				holder.chkAway.setChecked(true);
			}else{
				holder.chkAway.setChecked(false);
			}

			return convertView;
		}

		class ViewHolder {
			TextView scoreText;
			CheckBox chkHome;
			CheckBox chkAway;
		}
	}
	
	/**
	 * Shows one box per row that stands for a full set result, and stores both set counts at once.
	 */
	public class VoteForVolleyBallListAdapter extends BaseAdapter {
		private Context mContext;
		private LayoutInflater mInflater;

		public VoteForVolleyBallListAdapter(Context context) {
			mContext = context;
			mInflater = LayoutInflater.from(mContext);
		}

		public int getCount() {
			return (voteData != null) ? voteData.size() : 0;
		}

		public String getItem(int position) {
			return voteData.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			
			ViewHolder holder;

			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.vote_volley_list_row, null);

					holder.scoreText = (TextView)convertView.findViewById(R.id.score_text);
					holder.chkAway = (CheckBox)convertView.findViewById(R.id.chk_away);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// an empty entry separates the set scores and shows no check box
			if(getItem(position).length() == 0){
				holder.scoreText.setText("");
				holder.chkAway.setVisibility(View.GONE);
				holder.chkAway.setChecked(false);
			}else{
				holder.scoreText.setText(getItem(position));
				final int index = position;
				holder.chkAway.setVisibility(View.VISIBLE);
				holder.chkAway.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Splits the label on the colon: "3 : 1" gives "3 " and " 1", which are
						// trimmed to 3 and 1.
						String [] score = new String(getItem(index)).split("\\:", -1);
						homeVote = score[0].trim();
						awayVote = score[1].trim();
						
						checkedScore = homeVote + " : " + awayVote;
						adapterVolley.notifyDataSetChanged();
					}
				});
				
				// The rebuilt string uses the same " : " spacing as the labels, so the chosen row
				// matches exactly.
				if(checkedScore.equals(getItem(position))){
					holder.chkAway.setChecked(true);
				}else{
					holder.chkAway.setChecked(false);
				}
			}
			
			return convertView;
		}

		class ViewHolder {
			TextView scoreText;
			CheckBox chkAway;
		}
	}
}
