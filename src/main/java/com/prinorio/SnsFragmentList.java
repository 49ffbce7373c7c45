/*
 * Shows a paged list of social-network posts for two teams, fetched as JSON over HTTP and rendered
 * into a ListView with swipe-to-refresh and load-more on scroll. Once the activity exists, the
 * fragment restores or reads its query string and team data, then posts a delayed first fetch.
 * getCheersData starts one CheerAyncTask at a time, guarded by the shared running flag. The task
 * downloads and parses a page in the background, updates ismore, and then appends to the list that
 * SnsAdapter renders. A refresh cancels any task in flight, empties the list and starts again from
 * page 1.
 */
package com.prinorio;

import com.prinorio.ui.etc.photoview.PhotoViewActivity;
import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.prinorio.library.ScaleImageView;
import com.prinorio.model.Sns;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SnsFragmentList extends Fragment{
	private Context mContext;
	private ArrayList<Sns> sns;
	private SnsAdapter adapter;
	private ListView mListView;
	private DisplayImageOptions options;
	private SwipeRefreshLayout swipeLayout;
	private TextView emptyCheerText;
	private ProgressBar indicator;
	
	/**
	 * Page number sent to the server; it is reset to 1 on refresh and advanced only after a
	 * response that reports more pages.
	 */
	private int currentPage;
	/**
	 * Copied from the last parsed response's is_more flag; it gates load-more on scroll and the
	 * page increment.
	 */
	private boolean ismore;
	/**
	 * True from a task's onPreExecute until it finishes or is cancelled; getCheersData skips
	 * starting a new task while it is set.
	 */
	private boolean running;
	
	private String mPrms;
	private String homeTeamCode;
	private String homeTeamName;
	private String awayTeamName;
	private String gameType;
	
	private View footer;	
	
	/**
	 * Request code passed with the photo viewer intent when a post image is tapped.
	 */
	private final int INTERSTITIAL_VIEW = 9000;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 이미지 옵션 설정
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(new ColorDrawable(Color.WHITE))
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
	}	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view =  inflater.inflate(R.layout.sns_fragment, container, false);
		
		swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);	
		mListView = (ListView) view.findViewById(R.id.list_view);
		indicator = (ProgressBar) view.findViewById(R.id.indicator);
		emptyCheerText = (TextView) view.findViewById(R.id.empty_cheer_text);	
		// Inflated against the list but not attached; onActivityCreated adds it as a footer.
		footer = inflater.inflate(R.layout.footer_blank, mListView, false); 	// 하단 공간 확보
		
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The same five keys are read back in onActivityCreated, so any key added here must be
		// added there too.
		outState.putString("prms", mPrms);
		outState.putString("home_team_code", homeTeamCode);
		outState.putString("home_team_name", homeTeamName);
		outState.putString("away_team_name", awayTeamName);
		outState.putString("game_type", gameType);
	}	 
	
	@Override
	public void onActivityCreated(Bundle saveInstanceState) {
		super.onActivityCreated(saveInstanceState);
		mContext = this.getActivity();
		
		// 저장된 상태가 있으면 복원하고, 없으면 전달받은 인자를 사용한다.
		if ( saveInstanceState != null) {
				mPrms = saveInstanceState.getString("prms");
				homeTeamCode = saveInstanceState.getString("home_team_code");
				homeTeamName = saveInstanceState.getString("home_team_name");
				awayTeamName = saveInstanceState.getString("away_team_name");
				gameType = saveInstanceState.getString("game_type");
		} else {
			mPrms = getArguments().getString("prms");
			homeTeamCode = getArguments().getString("home_team_code");
			homeTeamName = getArguments().getString("home_team_name");
			awayTeamName = getArguments().getString("away_team_name");
			gameType = getArguments().getString("game_type");
		}
		
		// Each new view starts from an empty list on page 1 with no fetch running; only the query
		// fields survive a restore.
		ismore = false;
		running = false;
		currentPage = 1;				
		sns = new ArrayList<Sns>();
		adapter = new SnsAdapter(getActivity(), sns);
		
		// The footer is non-selectable and is added before setAdapter, which some platform
		// versions require. It also counts in the scroll listener's totalItemCount.
		mListView.addFooterView(footer, null, false);
		// The list stays hidden until the first successful response reaches onPostExecute.
		mListView.setVisibility(View.GONE);
		mListView.setAdapter(adapter);
		mListView.setOnScrollListener(moreScrollListener);
	
		swipeLayout.setOnRefreshListener(refreshScrollListener);
    	swipeLayout.setColorSchemeResources(
                R.color.refresh_color_blue,
                R.color.refresh_color_green,
                R.color.refresh_color_orange,
                R.color.refresh_color_red);		
		
		// 잠시 후 데이터를 불러온다.
		Handler h = new Handler();
		// The Handler is created on the main thread, so the first fetch and the scroll reset both
		// run there after 500 ms.
		h.postDelayed(new Runnable() {
        @Override
        public void run() {        	        	
        	getCheersData();
    		if(mListView != null) mListView.setSelection(0);
        }},500);		
	}

	@Override
	public void onDestroy() {
		// Cancelling with interrupt stops the request from delivering results once the fragment is
		// gone.
		if (cheerTask != null) cheerTask.cancel(true);
		super.onDestroy();
	}
	
	public class SnsAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private ArrayList<Sns> mItems;
		private Context mContext;
		
		public SnsAdapter(Context context, ArrayList<Sns> items) {
			mContext = context;
			mInflater = LayoutInflater.from(mContext);
			mItems = items;
		}

		public int getCount() { return mItems.size(); }

		/**
		 * Returns the position itself, not the Sns object; callers must read from the list to get
		 * the post.
		 */
		public Object getItem(int position) { return position; }

		public long getItemId(int position) { return position; }

		/**
		 * Builds one post card. Because rows are recycled, every branch below sets visibility
		 * explicitly, so a row that showed an image or a cover for one post does not keep it for
		 * the next.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
						
			final ViewHolder holder;
			if (convertView == null) {			
				holder = new ViewHolder();			
				convertView = mInflater.inflate(R.layout.sns_list_row, parent, false);	
				
				// 리스트의 항목을 배치한다.
				holder.snsImageCover = (ImageView) convertView.findViewById(R.id.sns_image_cover);
				holder.snsName = (TextView) convertView.findViewById(R.id.sns_name);
				holder.snsContents = (TextView) convertView.findViewById(R.id.sns_contents);
				holder.snsDate = (TextView) convertView.findViewById(R.id.sns_date);
				holder.snsImage = (ImageView) convertView.findViewById(R.id.sns_image);
				holder.snsImageContents = (ScaleImageView) convertView.findViewById(R.id.sns_image_contents);	
		    	holder.snsImageContentsLoading = (ImageView) convertView.findViewById(R.id.sns_image_contents_loading);
				
				// 항목을 재활용하기 위해 holder 를 사용한다.
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			// 위치에 따라 카드 배경을 지정한다.
			if(position == 0) {
				convertView.setBackgroundResource(R.drawable.cheer_card_bg_top);
			} else if (position == getCount() - 1) {
				convertView.setBackgroundResource(R.drawable.cheer_card_bg_bottom);
			} else {
				convertView.setBackgroundResource(R.drawable.cheer_card_bg);
			}
			
			int paddingLeft = (int) mContext.getResources().getDimension(R.dimen.cheer_padding_left);
			int paddingDefault = (int) mContext.getResources().getDimension(R.dimen.cheer_padding_default);
			convertView.setPadding(paddingLeft,paddingDefault,paddingDefault,paddingDefault);
			
			final Sns SnsObj = mItems.get(position);
			
			// A video link takes priority and is appended after the text with a blank line between
			// them. A post with neither text nor video hides the text view.
			if(!SnsObj.getVideo().equals("")) {		// 동영상이 있을 경우
				holder.snsContents.setText(SnsObj.getText() + "\n\n" + SnsObj.getVideo());
				holder.snsContents.setVisibility(View.VISIBLE);				
			} else if (!SnsObj.getText().equals("")) {     // 텍스트 내용이 있을 경우
				holder.snsContents.setText(SnsObj.getText());
				holder.snsContents.setVisibility(View.VISIBLE);
			} else {		// 텍스트가 없을 경우
				holder.snsContents.setVisibility(View.GONE);
			}
			
			// 팀 이름 설정
			if(SnsObj.getCode().equals(homeTeamCode)) {
				holder.snsName.setText(homeTeamName);
			} else {
				holder.snsName.setText(awayTeamName);
			}
			
			// 프로필 이미지 처리를 한다.	
			ImageLoader.getInstance().displayImage(SnsObj.getProfile(), holder.snsImage, options, null);			
			
			// 컨텐츠 이미지 처리를 한다.
			if((SnsObj.getImage() != null) && (SnsObj.getImage().length() > 0)) {
				holder.snsImageContents.setVisibility(ImageView.VISIBLE);	
				
				holder.snsImageContentsLoading.setVisibility(ImageView.VISIBLE);
				
				// The listener below keeps this holder reference, and it hides that row's spinner
				// once the image has finished loading.
				ViewHolder  loadingHolder = holder;
				
	        	ImageLoader.getInstance().displayImage(SnsObj.getImage(), holder.snsImageContents, options, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) { }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) { }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    	loadingHolder.snsImageContentsLoading.setVisibility(ImageView.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) { }
                }); 
			
				// Opens the photo viewer with a one-element URL list starting at page 0, titled
				// with the same team name shown on the row.
				holder.snsImageContents.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
					
						ArrayList<String> images= new ArrayList<String>();
						Intent i = new Intent(getActivity(),PhotoViewActivity.class);
													
						images.add(SnsObj.getImage());
						i.putStringArrayListExtra("url", images);
						i.putExtra("default_page", 0);
						if(SnsObj.getCode().equals(homeTeamCode)) {
							i.putExtra("title", homeTeamName);
						} else {
							i.putExtra("title", awayTeamName);
						}
						
						getActivity().startActivityForResult(i,INTERSTITIAL_VIEW);
						getActivity().overridePendingTransition(R.anim.push_in, R.anim.push_out);					
					}
				});
	        	
			} else {
				// Both the image and its spinner are hidden here, so a recycled row does not show
				// an image left over from an earlier post.
				holder.snsImageContentsLoading.setVisibility(ImageView.GONE);
				holder.snsImageContents.setVisibility(ImageView.GONE);
			}
			
			// 작성 시각 문자열을 경과 시간으로 표시한다.
			holder.snsDate.setText(CommonUtils.INSTANCE.getPeriodTimeGenerator(mContext, SnsObj.getDate()));
 
	        // SNS 종류에 따른 코드 처리
			if(SnsObj.getType().equals("F")) {
				holder.snsImageCover.setImageResource(R.drawable.facebook_pic_layer);
				holder.snsImageCover.setVisibility(ImageView.VISIBLE);
			} else if (SnsObj.getType().equals("T")) {
				holder.snsImageCover.setImageResource(R.drawable.twitter_pic_layer);
				holder.snsImageCover.setVisibility(ImageView.VISIBLE);
			} else {
				holder.snsImageCover.setVisibility(ImageView.GONE);
			}
						
			return convertView;
		}

		class ViewHolder {
			TextView snsName;
			TextView snsContents;
			TextView snsDate;
			ImageView snsImage;
			ScaleImageView snsImageContents;
			ImageView snsImageContentsLoading;
			ImageView snsImageCover;
		}
	}
	
	/**
	 * Captured once, when the fragment object is created, so every request formats that same
	 * instant.
	 */
	private Calendar cal = Calendar.getInstance();
	/**
	 * The task currently in flight, or null. onCancelled compares against it so that a stale task
	 * does not reset state owned by a newer one.
	 */
	private CheerAyncTask cheerTask;
	
	private SwipeRefreshLayout.OnRefreshListener refreshScrollListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
			// 잠시 후 목록을 비우고 첫 페이지부터 다시 불러온다.
			Handler h = new Handler();
			h.postDelayed(new Runnable() {
            @Override
            public void run() {				
				// The running flag is cleared right away so the getCheersData call below is not
				// skipped. The old task's onCancelled runs later, sees a different cheerTask, and
				// leaves the new task's state alone.
				if (cheerTask != null) {
					cheerTask.cancel(true);
					setRunning(false);
				}
				sns.clear();
				adapter.notifyDataSetChanged();
				
				currentPage = 1;
				indicator.setVisibility(View.GONE);
				getCheersData();				
            }},500);			
        }
    };		    
    
    private AbsListView.OnScrollListener moreScrollListener = new AbsListView.OnScrollListener() {
		
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) { }
		
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
				int totalItemCount) {
			// For example, with firstVisibleItem 5 and visibleItemCount 6, lastVisibleItemPositon
			// is 11. If totalItemCount (posts plus footer) is 11 and ismore is true, the next page
			// loads. totalItemCount > visibleItemCount stops loading when everything already fits
			// on screen.
			int lastVisibleItemPositon = firstVisibleItem + visibleItemCount;
			if (totalItemCount == lastVisibleItemPositon 
					&& (totalItemCount > visibleItemCount) 
					&& ismore) {    				
  				indicator.setVisibility(View.VISIBLE);
  				// getCheersData ignores this call while a task is running, because onScroll fires
  				// many times during one scroll.
  				getCheersData();									    			
			}				
		}	    		    		
    };
    
    /**
     * Synchronized on the fragment, like getCheersData, so the flag is checked and written under
     * the same lock.
     */
    public synchronized void setRunning(boolean running) {
    	this.running = running;
    }
        
    /**
     * Runs on the main thread. execute() calls onPreExecute before returning, and that sets
     * running, so a second call made right after this one finds running true and does nothing.
     */
    public synchronized void getCheersData() {
    	if(!running) {         		    
        	String sTodayDate, sTargetDate;
        	
        	// 쿼리에 보낼 날짜 생성
    		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);   			    		
    		sTodayDate = df.format(cal.getTime());
    		TimeZone gmtTz = TimeZone.getTimeZone("GMT");
			df.setTimeZone(gmtTz);
			sTargetDate = df.format(cal.getTime());
			String gmt = CommonUtils.INSTANCE.getHoursDiff(sTargetDate, sTodayDate);
    		
			cheerTask = new CheerAyncTask();
        	// mPrms must already be a query fragment of the form key=value&...; page and gmt are
        	// appended after it.
        	String url = "http://scorecenter.example/app/query/sns_list.php?" + mPrms + "&page=" + String.valueOf(this.currentPage) + "&gmt=" + gmt;        	             	
        	cheerTask.execute(url);
    	}
    }
    
    private class CheerAyncTask extends AsyncTask<String,Integer,ArrayList<Sns>> {
		String message = "";
		JSONObject json = null;		
		ArrayList<Sns> parseData = new ArrayList<Sns>();
		
		public CheerAyncTask() { }

		@Override
		protected ArrayList<Sns> doInBackground(String... params) {
			// A task whose flag was cleared before it began returns an empty list without touching
			// the network.
			if (!running ) return parseData;
			
			String url = params[0];			
			HttpURLConnection conn = null;				
			try {
				URL dataDownloadURL = new URL(url.trim());
				
				// This system property applies to every HttpURLConnection in the process, not only
				// to this one.
				System.setProperty("http.keepAlive", "false");				
				conn = (HttpURLConnection)dataDownloadURL.openConnection();  
				
				conn.setDoInput(true);
				conn.setUseCaches(false);
	
				conn.setRequestMethod("GET");
				conn.setConnectTimeout(10000); 
				conn.setReadTimeout(10000);
				conn.setRequestProperty("Cache-Control", "no-cache");	
				conn.setRequestProperty("Accept", "application/json");			
				
				
				String verName = "3.4.1";								
				try {
					// Falls back to the built-in version name if the package lookup fails. The
					// user-agent then becomes version;Android;SSAID.
					verName = mContext.getPackageManager().getPackageInfo(getActivity().getPackageName(), 0 ).versionName;					
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}		
				
				try {
					conn.setRequestProperty("user-agent",  verName + ";" + "Android" + ";" + CommonUtils.INSTANCE.getSSAID(mContext));
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				int rcode = conn.getResponseCode();						  		
		  		if(rcode == 200){ // 연결완료
		  			InputStream instream = conn.getInputStream();  
			  		
		  			// Reads the whole body into memory in 1024-byte chunks, then decodes it with
		  			// the platform default charset.
		  			ByteArrayOutputStream baos = new ByteArrayOutputStream();	    	
		            byte[] byteBuffer = new byte[1024];
		            byte[] byteData = null;
		            int nLength = 0;
		            
		            while((nLength = instream.read(byteBuffer, 0, byteBuffer.length)) != -1) {
		            	baos.write(byteBuffer, 0, nLength);
		            }
		            
		            byteData = baos.toByteArray();
		            String response = new String(byteData);
		           	            
		            try {
		            	// A body that is not valid JSON makes jsonCheerParsing throw, which leaves
		            	// parseData empty and sets the message that later hides the list.
		            	parseData = jsonCheerParsing(response);		            	
		            	message = "";
		            } catch (Exception e) {
		            	e.printStackTrace();
		            	message = "Data Parsing Error";		            	
		            }
		            
		            // A non-200 status leaves parseData empty and puts the status code into
		            // message.
		            if(instream != null) instream.close();
		  		} else message = "server error : " + String.valueOf(rcode);		  		
			} catch (SocketTimeoutException ste) {			// timeout 오류 처리하는부분
				ste.printStackTrace();
				message = "Timeout Error";
			} catch (IOException ioe) {					// 통신에러 처리하는 부분					
				ioe.printStackTrace();
				message = "Network Error";
			} finally {
				// If opening the URL failed, conn is still null here, and the inner catch absorbs
				// the resulting exception.
				try {
					conn.disconnect();
				} catch(Exception e1) {
					e1.printStackTrace();
				}
			}
			
			return parseData;
		}
		
		@Override
		protected void onCancelled() {
			// The check is false when a refresh has already started a replacement task. Only the
			// current task clears the spinner, the refresh state and the running flag.
			if (cheerTask == this) {
	    		indicator.setVisibility(View.GONE);
	    		swipeLayout.setRefreshing(false);
	    		setRunning(false);
	    		cheerTask = null;
			}
			super.onCancelled();
		}		
		
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(ArrayList<Sns> result) {
			super.onPostExecute(result);
			setRunning(false);
			
			if(result != null) {
				try {
					// The empty-state text appears only when this response adds nothing and no
					// earlier page is shown.
					if(result.size() == 0 && sns.isEmpty()) {
						emptyCheerText.setVisibility(View.VISIBLE);
					}
					
					// ismore was just updated from this response during parsing, so the page
					// advances only when the server reports further pages.
					if(ismore)currentPage++;
					
					sns.addAll(result);
			    	adapter.notifyDataSetChanged();
			    	
			    	mListView.setVisibility(ListView.VISIBLE);
			    	
					// Any error message hides the whole list, including pages that loaded earlier,
					// even though the empty result was still appended.
					if(message.length() > 0) { 
						mListView.setVisibility(ListView.GONE);						
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			indicator.setVisibility(View.GONE);
			swipeLayout.setRefreshing(false);
			cheerTask = null;				
		}		
		
		@Override
		protected void onPreExecute() {
			// Clears the empty-state text from an earlier response, then claims the running flag
			// before doInBackground starts.
			emptyCheerText.setVisibility(View.GONE);
			setRunning(true);
			super.onPreExecute();
		}  

		/**
		 * Runs on the background thread and writes ismore there. A missing "sns" key yields an
		 * empty list, and a missing "is_more" key leaves ismore as it was.
		 */
		private ArrayList<Sns> jsonCheerParsing( String data ) throws JSONException {
            ArrayList<Sns> returnData = new ArrayList<Sns>();
            this.json = new JSONObject( data );		            
            
	        if ( json.has( "sns" ) ) {
	            JSONArray arr_results = json.getJSONArray( "sns" );
    			
	            int i = 0;
				try {
					for( ; i < arr_results.length( ) ; i++ ) {
						// Each entry must have all seven keys. A missing key throws, which ends
						// the loop early but keeps the entries already added, so a failure at
						// index 3 returns entries 0 to 2.
						String code = arr_results.getJSONObject(i).getString("code");
						String text = arr_results.getJSONObject(i).getString("message");
						String date = arr_results.getJSONObject(i).getString("created");
						String type = arr_results.getJSONObject(i).getString("sns_type");
						String image = arr_results.getJSONObject(i).getString("picture");			
						String video = arr_results.getJSONObject(i).getString("video");
						// The profile image URL passed to the row is taken from the team_code
						// field.
						String profile = arr_results.getJSONObject(i).getString("team_code");
																	
						returnData.add( 
								new Sns(code,text,date,type,image,video,profile)
							);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}				            
	        } 
	            	        
	        if(json.has("is_more")) {
	        	ismore = json.getBoolean("is_more");
	        }
	               
	         return returnData;
        }		
	}

	// 처음 표시되는 이미지에만 페이드인 효과를 준다.
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so the set of URIs already shown is shared by every listener
		 * instance and lasts as long as the process.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// The fade runs only the first time a given URI completes with a bitmap. A URI
				// that is later loaded again appears without animation.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
