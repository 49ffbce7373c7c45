package com.prinorio;

import com.prinorio.ui.main.MainActivity;
import com.prinorio.base.ScoreApp;
import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.prinorio.model.Notice;
import com.prinorio.utill.AnalyticsUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finishes itself once it hands off to MainActivity or when the server says to end, so it stays on
 * screen only while the fetch and the dialogs are pending.
 */
public class LinkActivity extends FragmentActivity {

	/**
	 * Matched in onActivityResult; only results returned with this code (1) re-run the notice
	 * fetch.
	 */
	public static final int REQUEST_CODE = 1;
	
	/**
	 * Assigned in onCreate before any task is started, so both onPostExecute and onActivityResult
	 * can rely on it being set.
	 */
	private SharedPreferences prfs;
	private SharedPreferences.Editor editor;
	/**
	 * Holds the most recently started task so onDestroy can cancel it; onActivityResult replaces
	 * it with a new task.
	 */
	private NoticeJsonAyncTask notice;
	/**
	 * Carries only the delayed start posted in onCreate, so onDestroy can clear that pending post.
	 */
	private final Handler startHandler = new Handler();
	
	/**
	 * Written on the background thread while the response is parsed.
	 */
	private JSONObject json;
	/**
	 * Empty means the fetch and parse succeeded. Any other value is an error text set in
	 * doInBackground, which onPostExecute shows as a toast before going straight to MainActivity.
	 */
	private String message = "";

	/**
	 * Stays empty if the package lookup fails; the label then reads "Ver. " and the request sends
	 * an empty app_version.
	 */
	private String _version = "";
	private String nation_code;

	private TextView verName;
	private TextView copyText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro);
		
		// Resets a static flag on the list fragment class, so every start of this screen counts as
		// a first load.
		ProtoFragmentList.isFirstLoading = true;
		
		try{
			_version = this.getApplicationContext().getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
		}catch(PackageManager.NameNotFoundException e){
			e.printStackTrace();
		}
		
		//구글애널리틱스 추적
		Tracker t = ((ScoreApp) this.getApplication()).getTracker(ScoreApp.TrackerName.APP_TRACKER);
	    t.setScreenName(AnalyticsUtils.PV_NAME_INTRO_LINK);
	    t.send(new HitBuilders.ScreenViewBuilder().build());

		prfs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()); 
		
		// A language or country saved in preferences takes precedence; the device locale is used
		// only when no value is stored.
		String localLanguage = prfs.getString("local_language", getApplicationContext().getResources().getConfiguration().locale.getLanguage());
		String localCountry = prfs.getString("local_country", getApplicationContext().getResources().getConfiguration().locale.getCountry());

	    nation_code = CommonUtils.getAPILanguageCode(localLanguage, localCountry);
		
		verName = (TextView) this.findViewById(R.id.app_ver);
		verName.setText("Ver. " + _version);
		
		copyText = (TextView) this.findViewById(R.id.app_copy);
		copyText.setText("COPYRIGHT\u24D2 SAMPLE COMPANY LTD. ALL RIGHTS RESERVED");
		
		// The fetch starts 350 ms after creation on the main looper; the task then does its own
		// network work off the UI thread.
		startHandler.postDelayed(
			new Runnable(){
				public void run(){
					notice = new NoticeJsonAyncTask();
					notice.execute();
				}
			}, 
		350);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
			case REQUEST_CODE:
				// Only an OK result that carries an Intent triggers a new fetch; any other result
				// leaves the screen waiting.
				if (resultCode == RESULT_OK) {
					if( intent != null ){
						new Handler().postDelayed(
							new Runnable(){
								public void run(){
									// Only the exact value "N" is saved, so the help-screen flag
									// can be turned off here but never turned back on.
									String isReview = intent.getStringExtra("isNewVersionHelpShow");
									if(isReview != null && isReview.equals("N")) {
										SharedPreferences.Editor ePref = prfs.edit();
										ePref.putString("isNewVersionHelpShow", "N");
										ePref.commit();
									}
									
									// A fresh task is needed because an AsyncTask instance can be
									// executed only once.
									notice = new NoticeJsonAyncTask();
									notice.execute();
								}
							}, 
						350);
					}
				}
				break;
				
			default:
				break;
		}
	}
	
	@Override
	public void onDestroy() {
		// Passing null removes every pending post on this handler, so a task whose 350 ms delay
		// has not yet elapsed is never started.
		startHandler.removeCallbacksAndMessages(null);
		if( notice != null ){
			// The argument true lets the running task's thread be interrupted, which can break off
			// a blocking network read.
			notice.cancel( true );
		}
		
		super.onDestroy();
		
	}

	//Notice
	class NoticeJsonAyncTask extends AsyncTask<Integer, Integer, Notice>{
		// false일 경우 : task stop
		private boolean running = true;
		/**
		 * Stays null unless the response contains all four of the notice, server, ad_info and
		 * update objects; the returned Notice is built from this field.
		 */
		private Notice noticeObj = null;
		
		public NoticeJsonAyncTask() {
			
		}

		@Override
		protected Notice doInBackground(Integer... params) {

			// The flag is read only here, at the start, so a task whose flag was cleared
			// beforehand skips the request and returns null.
			if( running ){
				
				// The version and nation code are appended directly to the query string.
				String url = "https://api.scoreapp.example/app/android_notice.php" + "?app_version=" + _version + "&nation_code=" + nation_code;

				HttpURLConnection conn = null;
				
				// Resolved before connecting so that every catch block below can use the same
				// text.
				String networkError = getApplicationContext().getResources().getString(R.string.network_error);
				
				try {
					// 접속할 페이지 주소입니다.
					URL dataDownloadURL = new URL(url.trim());

					// 접속합니다.
					System.setProperty("http.keepAlive", "false");
					// Setting http.keepAlive to false turns off connection reuse for
					// HttpURLConnection across the whole process.
					conn = (HttpURLConnection) dataDownloadURL.openConnection();
					
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");

					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");
					// "GET" 방식으로 요청을 하겠다고 설정합니다.
	
					// url 접속 response 200 : OK
					int httpResultCode = conn.getResponseCode();
					// Any status other than 200 skips reading the body; for example, a 404 sets
					// message to "server error : 404" and the task returns null.
					if (httpResultCode == HttpURLConnection.HTTP_OK) {
	
						// 전송받은 데이터를 InputStream으로 저장
						InputStream instream = conn.getInputStream();
						ByteArrayOutputStream baos = new ByteArrayOutputStream();

						int nLength;
						byte[] byteBuffer = new byte[1024];
						// Reads in 1024-byte chunks until read returns -1 at end of stream,
						// collecting everything in memory.
						while ((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
							baos.write(byteBuffer, 0, nLength);
						}
						byte[] byteData = baos.toByteArray();
						// Decoded with the platform default charset.
						String responseResult = new String(byteData);

						try {
							// responseResult 를 넘겨서 JSONObject 를 생성합니다.
							json = new JSONObject(responseResult.toString());
							
							//json Object가 정상일 경우에만 처리한다
							if( json.has("notice") && json.has("server") && json.has("ad_info") && json.has("update") ){
								// Fallback values, used when ad_info lacks the calculator keys.
								String calculator_kr = "ca,tn,in";
								String calculator_time_kr = "3600";
								
								if( json.getJSONObject("ad_info").has("calculator_kr") ){
									calculator_kr = json.getJSONObject("ad_info").getString("calculator_kr");
								}
								
								if( json.getJSONObject("ad_info").has("calculator_time_kr") ){
									calculator_time_kr = json.getJSONObject("ad_info").getString("calculator_time_kr");
								}
								
								// The config object is not part of the presence check above, so if
								// config or any of the fields read here is missing, a
								// JSONException is thrown and message becomes the parse error. The
								// third-to-last argument is always an empty string.
								noticeObj = new Notice(json.getJSONObject("notice").getString("notice_uid"), 
										json.getJSONObject("notice").getString("notice_url"), 
										json.getJSONObject("notice").getString("notice_show_date"), 
										json.getJSONObject("notice").getString("next_action"), 
										json.getJSONObject("server").getString("server_message"), 
										json.getJSONObject("server").getString("next_action"), 
										json.getJSONObject("update").getString("update_list"), 
										json.getJSONObject("update").getString("is_compulsion_update"), 
										json.getJSONObject("config").getString("refresh_time"), 
										json.getJSONObject("config").getString("push_max"), 
										json.getJSONObject("ad_info").getString("show"), 
										json.getJSONObject("ad_info").getString("sort"), 
									    json.getJSONObject("ad_info").getString("native_sort"), 
									    json.getJSONObject("ad_info").getString("interval_count"),
									    calculator_kr, //calculator 광고 sort정보 및 노출여부
									    calculator_time_kr, //calculator 광고 노출시간
									    "",
									    json.getJSONObject("ad_info").getString("start_interval"), //광고시작위치
									    json.getJSONObject("ad_info").getString("comment_native_sort"), // 네이티브 광고 순서
									    json.getJSONObject("ad_info").getString("comment_interval_count") //네이티브 광고 노출간격
								);
							}
							
							// 정상적으로 message 값에 값을 대입합니다.
							message = "";
	
						} catch (JSONException e) {
							e.printStackTrace();
							// 데이터 파싱 오류
							message = "Data Parsing Error";
						}

						// Closed only after the body has been read and parsed.
						if (instream != null) {
							instream.close();
						}
					} else {
						// 호출 오류 (404, 503 등..)
						message = "server error : " + httpResultCode;
					}
	
				} catch (SocketTimeoutException s) {
					// This catch must come before the IOException catch because
					// SocketTimeoutException is a subclass of it.
					s.printStackTrace();
					// 접속 시간 초과 SocketTimeoutException
					message = "TimeOut Error";
	
				} catch (IOException i) {
					i.printStackTrace();
					// url을 접속하는 과정에서 I/O 오류 , 네트워크 오류가 발생된 경우
					message = networkError;
					
				} catch (Exception e) {
					e.printStackTrace();
					message = networkError;
	
				} finally {
					try{
						System.setProperty("http.keepAlive", "false");
						// If the URL could not be built or opened, conn is still null; the
						// exception that follows is caught here, so the finally block never
						// throws.
						conn.disconnect();
						
					}catch (Exception x) {
						x.printStackTrace();
					}
				}
			}
			
			// Returns null when the flag was cleared, when any required key is missing, or when an
			// error occurred; message tells the error cases apart from the missing-key case.
			return noticeObj;
		}

		@Override
		protected void onCancelled() {
			// Cancellation runs this on the UI thread; the flag only has an effect if
			// doInBackground has not yet reached its check.
			running = false;
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(final Notice result) {
			super.onPostExecute(result);
			// On error, the toast is attempted, and the finally block opens MainActivity without
			// notice extras even if showing the toast fails.
			if ( message.length() > 0 ) {
				try {
					Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					Intent i = new Intent(LinkActivity.this, MainActivity.class);
					startActivity(i);
					LinkActivity.this.overridePendingTransition(R.anim.push_in, R.anim.push_out);
					LinkActivity.this.finish();
				}
			} else {
				// A null result with an empty message means the body parsed but one of the four
				// required objects was missing.
				if (result != null) {
					editor = prfs.edit();
					// refresh_time arrives as a string and is stored as an int; for example, "30"
					// becomes 30.
					editor.putInt("refresh_time", Integer.parseInt( result.getRefresh_time() ));
    		    
	                // These fixed pipe-separated values are rewritten on every successful fetch,
	                // replacing whatever was stored under these keys before.
	                editor.putString("1", "a|i|e|c");
	                editor.putString("2", "a|i|e|c");
	                editor.putString("3", "a|i|e|c");
	                editor.putString("4", "a|i|e|c");
	                editor.putString("5", "a|i|e|c");
	                editor.putString("6", "a|i|e");
	                editor.putString("7", "a|i|e|c");
	    			editor.putString("8", "a|i|e");
	                editor.putString("9", "a|i|e|c");
	                
	                editor.putString("proto", "sc|bs|bk|vl|a|i|e|c");
	                editor.putString("recent_proto", "sc|bs|bk|vl|a|i|e|c");
	                // The saved position is reset to 0 each time these lists are rewritten.
	                editor.putInt("proto_position", 0);
	                editor.putString("11", "a|i|e|c");
	                editor.putString("recent11", "a|i|e|c");
	                
	                editor.putString("calc", "sc|bs|bk|vl|a|i|e|c");
	                editor.putString("recent_calc", "sc|bs|bk|vl|a|i|e|c");
	                editor.putInt("calc_position", 0);
	                editor.putString("12", "a|i|e|c");
	                editor.putString("13", "a|i|e|c");
	                editor.putString("14", "a|i|e|c");
	                editor.putString("15", "a|i|e|c");

	                // The server's ad settings overwrite the stored ones; the two interval values
	                // are parsed from strings, as refresh_time is.
	                editor.putString("initAd", result.getAd_enable());
	          		editor.putString("initAdList", result.getAd_sort());
	          		editor.putString("nativeAdList", result.getNative_sort());
	          		editor.putInt("nativeAdInterval", Integer.parseInt( result.getInterval_count() ));
	          		editor.putString("calculatorAdList", result.getCalculator_kr());
	          		editor.putInt("calculatorAdInterval", Integer.parseInt( result.getCalculator_time_kr() ));
	          		// commit writes synchronously on the UI thread, so the values are stored
	          		// before any dialog or MainActivity reads them.
	          		editor.commit();
    		
	          		// Looked up once and made final so the dialog listeners below can use them.
	          		final String noticeTitle = LinkActivity.this.getApplicationContext().getResources().getString(R.string.notice_title);
					final String noticeOk = LinkActivity.this.getApplicationContext().getResources().getString(R.string.notice_ok);
					final String updateTitle = LinkActivity.this.getApplicationContext().getResources().getString(R.string.update_title);
					final String updateOk = LinkActivity.this.getApplicationContext().getResources().getString(R.string.update_ok);
					
					// The server message comes first. Its OK button then either ends the app,
					// shows the update list, or opens MainActivity, in that order of checks.
					if ( result.getServer_message().length() > 0 ) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(LinkActivity.this);
						dialog.setMessage(result.getServer_message());
						dialog.setTitle(noticeTitle);
						dialog.setPositiveButton(noticeOk, new DialogInterface.OnClickListener() {

							@Override public void onClick(DialogInterface dialog, int which) {
								// "end" finishes this screen without ever opening MainActivity.
								if (result.getServer_next_action().equals("end")) {
									finish();
								} else {
									if (result.getUpdate_list().length() > 0) {
										AlertDialog.Builder dialog2 = new AlertDialog.Builder(LinkActivity.this);
										dialog2.setMessage(result.getUpdate_list());
										dialog2.setTitle(updateTitle);
										dialog2.setPositiveButton(updateOk, new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												// Opens the store page for this package. The dialog
												// closes but this activity is not finished, so it
												// remains underneath.
												Uri uri = Uri.parse( "market://details?id=com.prinorio" );
												Intent intent = new Intent( Intent.ACTION_VIEW, uri );
												startActivity( intent );
											}
										});
										  
										// When the update is compulsory ("Y"), no negative button
										// is added, so the store button is the only way out of the
										// dialog.
										if (!result.getIs_compulsion_update().equals("Y")) {
											dialog2.setNegativeButton(noticeOk, new DialogInterface.OnClickListener() {
												
												@Override public void onClick(DialogInterface dialog, int which) {
													// Passes the notice fields on so MainActivity can
													// decide whether to show the notice.
													Intent i = new Intent(LinkActivity.this, MainActivity.class);
													i.putExtra("notice_uid", result.getNotice_uid());
													i.putExtra("notice_url", result.getNotice_url());
													i.putExtra("notice_show_date", result.getNotice_show_date());
													i.putExtra("next_action", result.getNotice_next_action());
													startActivity(i);
													LinkActivity.this.overridePendingTransition(R.anim.push_in, R.anim.push_out);
			    		    				    	finish();
												}
											});
										}
	    		    		  
										dialog2.show();
	    			
									} else {
										Intent i = new Intent(LinkActivity.this, MainActivity.class);
										i.putExtra("notice_uid", result.getNotice_uid());
										i.putExtra("notice_url", result.getNotice_url());
										i.putExtra("notice_show_date", result.getNotice_show_date());
										i.putExtra("next_action", result.getNotice_next_action());
										startActivity(i);
										LinkActivity.this.overridePendingTransition(R.anim.push_in, R.anim.push_out);
										finish();
									}
								}
							}
						});    		    
						dialog.show();
    		
					} else if (result.getUpdate_list().length() > 0) {

						AlertDialog.Builder dialog = new AlertDialog.Builder(LinkActivity.this);
						dialog.setMessage(result.getUpdate_list());
						dialog.setTitle(updateTitle);
						dialog.setPositiveButton(updateOk, new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Uri uri = Uri.parse( "market://details?id=com.prinorio" );
								Intent intent = new Intent( Intent.ACTION_VIEW, uri );
								startActivity( intent );
							}
						});
						  
						if( !result.getIs_compulsion_update().equals("Y") ) {
							dialog.setNegativeButton(noticeOk, new DialogInterface.OnClickListener() {
								
								@Override 
								public void onClick(DialogInterface dialog, int which) {
									Intent i = new Intent(LinkActivity.this, MainActivity.class);
									i.putExtra("notice_uid", result.getNotice_uid());
									i.putExtra("notice_url", result.getNotice_url());
									i.putExtra("notice_show_date", result.getNotice_show_date());
									i.putExtra("next_action", result.getNotice_next_action());
									startActivity(i);
									LinkActivity.this.overridePendingTransition(R.anim.push_in, R.anim.push_out);
									finish();
								}
							});
						}
	    		  
						dialog.show();
    			
					} else {
						// With neither a server message nor updates, the app goes straight to
						// MainActivity with the notice extras.
						Intent i = new Intent(LinkActivity.this, MainActivity.class);
						i.putExtra("notice_uid", result.getNotice_uid());
						i.putExtra("notice_url", result.getNotice_url());
						i.putExtra("notice_show_date", result.getNotice_show_date());
						i.putExtra("next_action", result.getNotice_next_action());
						startActivity(i);
						LinkActivity.this.overridePendingTransition(R.anim.push_in, R.anim.push_out);
						finish();
					}
    		    
				} else {
					// The missing-key case opens MainActivity with no notice extras and shows no
					// toast.
					Intent i = new Intent(LinkActivity.this, MainActivity.class);
					startActivity(i);
					LinkActivity.this.overridePendingTransition(R.anim.push_in, R.anim.push_out);
					finish();
				}
			}
		}

		public boolean isRunning() {
			return running;
		}

		/**
		 * Setting this to false before execute makes doInBackground skip the request; once that
		 * check has passed, setting it has no effect.
		 */
		public void setRunning(boolean running) {
			this.running = running;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

	}
	
}
