/*
 * Downloads a tennis ranking feed for one section in a background task, parses its XML into Rank
 * rows and shows them in a list with a progress bar and an error text. onActivityCreated attaches
 * the adapter and posts getRankData 200 ms later. The task fetches the body as a string, and
 * onPostExecute parses it, updating the year, week and last_update fields as a side effect. It
 * then refills the shared ranks list that the adapter reads and reports a title built from year
 * and week to the listener. Network and parse failures travel through the task's message field
 * into errorText.
 */
package com.prinorio.rank;

import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinorio.R;
import com.prinorio.model.Rank;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Holds fetched rows in ranks, which the inner adapter reads directly, so every change to that
 * list must be followed by notifyDataSetChanged.
 */
public class TennisRankListFragment extends Fragment {
	
	private String mParam;
	private int mPosition;
	private SharedPreferences prfs;
	private onLoadRankDataListener mListener;	
	
	private String year;
	private String week;
	
	/**
	 * Static, so it is shared by every instance; it stays true until the first successful load,
	 * and onPreExecute scrolls to the top while it is true.
	 */
	public static boolean isTopScroll = true;
	/**
	 * Stays null until the first parsed result arrives; the adapter reports zero rows while it is
	 * null.
	 */
	private ArrayList<Object> ranks;
	private ListView mListView;
	private RankListAdapter adapter;
	/**
	 * Non-null only while a download is pending or running; onPostExecute and onCancelled clear
	 * it, and onDestroy cancels it.
	 */
	private RankAyncTask rankTask = null;
	private ProgressBar indicator;
	private Context mContext;
	private TextView errorText;
	
	private String last_update;
	private Handler mHandler;
	
	//프래그먼트 생성
	public static TennisRankListFragment newInstance(onLoadRankDataListener listener,Bundle bundle){
		TennisRankListFragment fragment = new TennisRankListFragment();
		fragment.init(listener);
		fragment.setArguments(bundle);
		return fragment;
	} 
	
	//초기화
	public void init(onLoadRankDataListener listener){
		mListener = listener;
	} 
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tennis_rank_list, null);
		mListView = (ListView)view.findViewById(R.id.list_view);
		indicator = (ProgressBar)view.findViewById(R.id.indicator);		
		errorText = (TextView)view.findViewById(R.id.error_text);		
		return view;  
	}   

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try{			
			mContext = getActivity();
			mParam = getArguments().getString("param");
			mPosition = getArguments().getInt("position");
			prfs =PreferenceManager.getDefaultSharedPreferences(getActivity()); 
			
			// An existing adapter is reused; onDestroy nulls it.
			if(adapter == null) adapter =  new RankListAdapter(getActivity());
			mListView.setAdapter(adapter);
			// The list stays hidden until a result arrives, while onPreExecute shows the progress
			// bar.
			mListView.setVisibility(View.GONE);
					
			// The handler is kept in mHandler so that onDestroy can drop the delayed start if the
			// fragment goes away within 200 ms.
			Handler handler = new Handler(); 		
			handler.postDelayed(new Runnable() {			
				@Override
				public void run() { 
					getRankData();
				} 
			}, 200);
			mHandler = handler;
		}catch(Exception e){
			e.printStackTrace();
		} 
	}  
	
	private void getRankData(){
		rankTask = new RankAyncTask();
		String url = "http://api.sportsdata.example/app/get_tnrank.php?section="+mParam; 
		rankTask.execute(url);	
	}  
	
	/**
	 * Returns the raw response body, or null on any failure, in which case message holds the
	 * reason text shown later.
	 */
	private class RankAyncTask extends AsyncTask<String, Integer, String> {
		String message="";
		
		public RankAyncTask() {}
		@Override
		protected String doInBackground(String... params) {
			String url = params[0];			   
			String responseResult = null;
			HttpURLConnection conn = null;
			
			if(!isCancelled()){
				try{
					URL dataDownloadURL = new URL ( url.trim() );
					System.setProperty("http.keepAlive", "false");
					conn = (HttpURLConnection)dataDownloadURL.openConnection();
					conn.setDoInput( true );
					conn.setUseCaches(false);
					conn.setRequestMethod("GET");
					conn.setRequestProperty("Cache-Control", "no-cache");
					conn.setRequestProperty("Accept", "application/json");
							
					// Only status 200 reads the body; for any other status, for example 404,
					// message becomes "server error : 404" and null is returned.
					int status = conn.getResponseCode(); 	
					if(status==200)
					{
						InputStream instream = conn.getInputStream();   
						ByteArrayOutputStream baos = new ByteArrayOutputStream();  
						final byte[] byteBuffer = new byte[1024]; 
						int nLength = 0;
						// Copies the stream in 1024-byte chunks until read returns -1.
						while( ( nLength = instream.read( byteBuffer, 0, byteBuffer.length ) ) != -1 ){
							baos.write( byteBuffer, 0, nLength );
						}        
						byte[] byteData = baos.toByteArray();
						// Bytes are decoded with the platform default charset.
						responseResult = new String ( byteData );    	
						if( instream != null ){
							instream.close();
						}   
					}else{
						message = "server error : " + status;
					}
				}catch ( SocketTimeoutException e ) {
					e.printStackTrace();
					message = "Timeout Error";
				} catch ( IOException e ){
					e.printStackTrace();
					message = "Network Error";
				} catch ( Exception e ){ 
					e.printStackTrace();
					message = "Network Error"; 
				} finally {
					try{
						conn.disconnect(); 
						System.setProperty("http.keepAlive", "false"); 
					}catch(Exception e){
						e.printStackTrace();
					} 
				}
			}
			
			return responseResult;
		}
		 
		@Override
		protected void onCancelled() {
			indicator.setVisibility(View.GONE);
			rankTask = null;
			super.onCancelled();
		}
		
		@Override
		protected void onProgressUpdate(Integer...values) {
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result) {
			
			super.onPostExecute(result);			
			ArrayList<Rank> parseData = null;
			try {
				// A null result makes the StringReader constructor throw a NullPointerException,
				// so a failed download lands in the catch, which keeps the network message it
				// already has.
				parseData = xmlParsing(result);	
				// Clearing message after a successful parse stops the block below from showing the
				// error panel.
				message = ""; 
			} catch (Exception e) { 
				e.printStackTrace();
				//네트워크 오류 메세지가 있으면 그대로 둔다
				if(message.length() == 0) message = "Data Parsing Error";	
			}	
			
			try {
			if(parseData != null )
			{ 		
				//현재 메뉴 값을 recent 키로 백업한다.
				int menuKey = prfs.getInt("background_position", 2);
				SharedPreferences.Editor editor = prfs.edit(); 
				String menu = prfs.getString(String.valueOf(menuKey), "");
				editor.putString("recent"+String.valueOf(menuKey), menu);
				editor.commit();

				// The first load copies the list, and later loads refill the same instance in
				// place, so the adapter keeps reading the current object.
				if(ranks == null){
					ranks = new ArrayList<Object>(parseData);
				}else{
					//기존 목록을 비우고 새 데이타로 채운다
					ranks.clear();
					ranks.addAll(parseData);
				}		
				
				adapter.notifyDataSetChanged();
				// Cleared after the first successful load, so later loads do not jump back to the
				// top.
				if(isTopScroll)
				{
					isTopScroll = false;
				}
				
				indicator.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);		
				
				//데이타 없을 때 메세지
				if(ranks.size()==0){
					mListView.setVisibility(View.GONE);
					if(mContext != null){
						errorText.setText(mContext.getResources().getString(R.string.empty_game));		
					}
					mListView.setVisibility(View.GONE);
					errorText.setVisibility(View.VISIBLE);
				}
				
				if(mListener!=null) mListener.onLoadRankDataComplete(year+" "+getResources().getString(R.string.week)+" "+week+getResources().getString(R.string.rangking),last_update,mPosition);				
			}			
			// Because a successful parse clears message, this runs only when parsing failed.
			if(message.length() >0 ){
				errorText.setText(message);
				mListView.setVisibility(View.GONE);
				errorText.setVisibility(View.VISIBLE);	
				indicator.setVisibility(View.GONE);
			}			
			
			
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Cleared last so that a later call can start a fresh task.
			rankTask = null;
		}
		@Override
		protected void onPreExecute() {
			indicator.setVisibility(View.VISIBLE);
			if(isTopScroll) mListView.setSelection(0);
			errorText.setVisibility(View.GONE);	
			super.onPreExecute();
		}	
		
		/**
		 * Handles only START_TAG events: gsmrs sets last_update, parameter tags set year or week,
		 * and each ranking tag adds one Rank; all other tags and text are skipped.
		 */
		private ArrayList<Rank> xmlParsing(String result) throws Exception
		{
			XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
			parserCreator.setNamespaceAware(true);
			XmlPullParser xpp = parserCreator.newPullParser();
			xpp.setInput( new StringReader ( result )) ;
			int eventType = xpp.getEventType();
			// This local list shadows the ranks field, so parsing never touches the rows the
			// adapter is showing.
			ArrayList<Rank> ranks = new ArrayList<Rank>();	
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch(eventType)
				{
				case XmlPullParser.START_TAG:
				        
					if (xpp.getName().equals("gsmrs")) 
					{
						last_update =  xpp.getAttributeValue(null, "last_generated");
						// Keeps the first ten characters; a shorter or missing attribute throws,
						// which onPostExecute reports as "Data Parsing Error".
						last_update = last_update.substring(0,10);
					}
					//연도와 주차 가져오기
					else if(xpp.getName().equals("parameter") ) {
						// A parameter tag without a name attribute throws here and aborts the
						// whole parse.
						if(xpp.getAttributeValue(null,"name").equals("year")){
							year = xpp.getAttributeValue(null,"value");
						}
						if(xpp.getAttributeValue(null,"name").equals("weeknumber")){
							week = xpp.getAttributeValue(null,"value");
						}					
					}else if(xpp.getName().equals("ranking") ) {
						String no =   xpp.getAttributeValue(null,"position");
						String name = xpp.getAttributeValue(null,"name");
						String rankingPoints = xpp.getAttributeValue(null,"points");
						String gameCount = xpp.getAttributeValue(null,"tournaments_played");						
						// Unused constructor slots are passed as empty strings and false.
						ranks.add(new Rank("", no, name, rankingPoints, gameCount, "", "", "", "", "","",false));
					} 
					 
					break;
				}
				eventType = xpp.next();
			}    	            
			
			return ranks;
		}
	}

	@Override
	public void onDestroy() {
		// Removes the pending delayed start, so no task begins after destruction.
		if(mHandler != null) mHandler.removeCallbacksAndMessages(null);
		// With cancel(true) the task runs onCancelled instead of onPostExecute.
		if(rankTask != null)  rankTask.cancel(true);
		adapter = null;
		super.onDestroy();
	}
	
	
	public class RankListAdapter extends BaseAdapter{
		private LayoutInflater mInflater;
		private Context mContext;
		
		public RankListAdapter(Context c){
			mContext = c;
			mInflater = LayoutInflater.from(mContext);   
		} 
		                                               
		@Override
		public int getCount() {
			return ranks!=null?ranks.size():0;
		}
		
		@Override
		public Object getItem(int position) {
			return ranks.get(position);
		}
		
		@Override
		public long getItemId(int position) { 
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Row views are recycled; the holder kept in the view tag avoids repeated findViewById
			// calls for each row.
			if(convertView==null)
			{
				holder= new ViewHolder();
				convertView = mInflater.inflate(R.layout.tennis_rank_list_row, null);
				holder.no = (TextView) convertView.findViewById(R.id.no);
				holder.name= (TextView) convertView.findViewById(R.id.name);
				holder.rankingPoints = (TextView) convertView.findViewById(R.id.ranking_points);
				holder.gameCount = (TextView) convertView.findViewById(R.id.game_count);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder)convertView.getTag();
			}
			
			holder.no.setText(((Rank) getItem(position)).getField1());			
			holder.name.setText(((Rank) getItem(position)).getField2());
			// Points are passed through CommonUtils.insertComma before display; the other columns
			// are shown as parsed.
			holder.rankingPoints.setText(CommonUtils.insertComma(((Rank) getItem(position)).getField3()));
			holder.gameCount.setText(((Rank) getItem(position)).getField4());	
				
			return convertView;
		}    

		class ViewHolder{  
			TextView no;   
			TextView name;
			TextView rankingPoints;
			TextView gameCount;
			
		}
	}
}
