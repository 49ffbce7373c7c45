/*
 * Shows the user's favorite leagues from the local game database in a drag-sortable list. A handle
 * reorders rows, and a remove button deletes a league after confirmation. The on-screen order is
 * written back to the database as row positions whenever the list reloads and when the activity is
 * destroyed. Adding a league pushes a SportsTypeList fragment onto the back stack. The toolbar
 * title follows the stack depth, and returning to depth zero reloads the list. Back and the home
 * icon pop fragments first and finish only when the stack is empty.
 */
package com.prinorio.favorite;

import com.prinorio.ui.etc.GameDBAdapter;
import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.prinorio.R;
import com.prinorio.model.Analysis;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteLeagueActivity extends ActionBarActivity {
	
	protected Toolbar mToolbar;
	private DragSortListView mListView;
	private FavoriteListAdapter adapter;
	private DisplayImageOptions options;
	private GameDBAdapter dbHelper;
	private ProgressBar indicator;
	private TextView resultText;
	private SharedPreferences prfs;
	private String responseResult;
	private ArrayList<Analysis> listData;

	/**
	 * Message codes for the handler below. PARSING_NONE shows an error toast, and
	 * PARSING_BUY_PREVIEW inspects the JSON held in responseResult.
	 */
	private final int PARSING_NONE = 1000;
	private final int PARSING_BUY_PREVIEW = 2000;
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorite_league_activity);
        
    	mToolbar = (Toolbar) findViewById(R.id.toolbar);
    	if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
    	getSupportActionBar().setTitle(R.string.menu_my_leangue);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        prfs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mListView = (DragSortListView) findViewById(android.R.id.list);
        indicator = (ProgressBar) findViewById(R.id.indicator);
        resultText = (TextView) findViewById(R.id.result_text);
        options = new DisplayImageOptions.Builder()
			.showImageOnLoading(new ColorDrawable(0))
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.displayer(new RoundedBitmapDisplayer(150))
			.build();
        
        listData = new ArrayList<Analysis>();
        
        String[] cols = new String[] { "league_name" };
		int[] ids = new int[] { R.id.league_name };
			
		// The adapter starts with no cursor, and getMyFavoriteData supplies one. Only league_name
		// is bound automatically, into R.id.league_name.
		adapter = new FavoriteListAdapter(getApplicationContext(), R.layout.favorite_league_drag_row, null, cols, ids, 0);
		mListView.setAdapter(adapter);
		
		// Dragging starts only from the btn_move handle. Removal by gesture is off, so rows leave
		// the list only through the remove button's confirmation.
		DragSortController controller = new DragSortController(mListView);
        controller.setDragHandleId(R.id.btn_move);
        controller.setRemoveEnabled(false);
        controller.setSortEnabled(true);
        mListView.setFloatViewManager(controller);
        mListView.setOnTouchListener(controller);
        mListView.setDragEnabled(true);
        
        getMyFavoriteData();
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			
			@Override
			public void onBackStackChanged() {
				// Depth 0 means the list is visible again, so it reloads to pick up leagues added
				// in the fragments. Depths 1 and 2 set the titles for the filter-type and
				// league-selection steps.
				if(getSupportFragmentManager().getBackStackEntryCount() == 0){
					getMyFavoriteData();
					getSupportActionBar().setTitle(getResources().getString(R.string.menu_my_leangue));
				}else if(getSupportFragmentManager().getBackStackEntryCount() == 1){
					getSupportActionBar().setTitle(getResources().getString(R.string.filter_type));
				}else if(getSupportFragmentManager().getBackStackEntryCount() == 2){
					getSupportActionBar().setTitle(getResources().getString(R.string.select_league));
				}
			}
			
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		//AppsFlyer 이벤트
		AppsFlyerLib.onActivityResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		//AppsFlyer 이벤트
		AppsFlyerLib.onActivityPause(this);
	}

	private void getMyFavoriteData(){
		// The values stored under local_language and local_country, with the device locale's
		// language and country as defaults, are passed to CommonUtils. It combines them into the
		// nation code that filters the favorites query.
		String country = prfs.getString("local_language", this.getResources().getConfiguration().locale.getLanguage());
		String language = prfs.getString("local_country", this.getResources().getConfiguration().locale.getCountry());
		String nation_code = CommonUtils.getAPILanguageCode(country, language);
		
		dbHelper = new GameDBAdapter(getApplicationContext());
		dbHelper.open();
		// Keeps the current dragged order before the cursor is replaced.
		Cursor oldCursor = adapter.getCursor();
		if(oldCursor != null){
			// Per the adapter's display order, row i is the one shown at position i after
			// dragging, and column 0 is the id saved with that position. For example, dragging the
			// third row to the top saves its id with position 0.
			for(int i=0; i<oldCursor.getCount(); i++) {
				Cursor cur = (Cursor) adapter.getItem(i);
				dbHelper.updateFavoriteData(cur.getInt(0), i);
			}
		}
		// changeCursor closes the previous cursor, which is why the order must be saved from it
		// before this call.
		adapter.changeCursor(dbHelper.getMyFavoriteData(nation_code));
		dbHelper.close();
		
		// An empty result shows the empty-league message in place of list content.
		if(adapter.getCount() == 0){
			resultText.setVisibility(View.VISIBLE);
			resultText.setText(getResources().getString(R.string.empty_leangue));
		}else{
			resultText.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onDestroy() {
		// Saves the final drag order before the adapter drops its cursor with changeCursor(null).
		// It then sets the static flag FavoriteLeague.newLeagueAdded to true.
		Cursor mCursor = adapter.getCursor();
		dbHelper = new GameDBAdapter(getApplicationContext());
		dbHelper.open();
		for(int i=0; i<mCursor.getCount(); i++) {
			Cursor cur = (Cursor) adapter.getItem(i);
			dbHelper.updateFavoriteData(cur.getInt(0), i);
		}
		dbHelper.close();
		adapter.changeCursor(null);
		
		FavoriteLeague.newLeagueAdded = true;
		
		super.onDestroy();
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.favorite_league_add, menu);
        return super.onCreateOptionsMenu(menu);
	}
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	// Adding a league pushes a fresh SportsTypeList fragment into R.id.container. It goes on
    	// the back stack, so back and home return to the list and trigger the reload in the
    	// back-stack listener.
    	switch (item.getItemId()) {
		case R.id.add_league:

			Bundle bundle = new Bundle();

			FragmentTransaction ft = getSupportFragmentManager()
					.beginTransaction();
			SportsTypeList g_fragment = SportsTypeList.newInstance(bundle);

			ft.add(R.id.container, g_fragment, "SportsType");

			ft.addToBackStack(null);
			ft.commit();
			
			break;
		case android.R.id.home: // toolbar icon back
			// Home pops one fragment if any are stacked. Otherwise it closes the activity with no
			// transition animation.
			if(getSupportFragmentManager().getBackStackEntryCount() == 0){
				finish();
				overridePendingTransition(0, 0);
			}else{
				getSupportFragmentManager().popBackStack();
			}
			break;
		// Any other menu item also closes the activity without animation.
		default:
			finish();
			overridePendingTransition(0, 0);			
			break;
		}
    	
		return super.onOptionsItemSelected(item);
	}
    
    @Override
    public void onBackPressed() {
		if(getSupportFragmentManager().getBackStackEntryCount() == 0){
			finish();
			overridePendingTransition(0, 0);
			super.onBackPressed();
		}else{
			getSupportFragmentManager().popBackStack();
		}
    }
	
	public class FavoriteListAdapter extends SimpleDragSortCursorAdapter {
		
		public FavoriteListAdapter(Context ctxt, int rmid, Cursor c, String[] cols, int[] ids, int something) {
			super(ctxt, rmid, c, cols, ids, something);
		}
	
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View v = super.getView(position, convertView, parent);

			// The remove listener is reassigned on every getView call, replacing whatever a
			// recycled view carried, and it captures this row's position.
			ImageView btnRemove = (ImageView) v.findViewById(R.id.btn_remove);
			Cursor item = (Cursor) getItem(position);
			
			btnRemove.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Both values are read at click time from the adapter's current order. Column
					// 3 holds the league name for the message, and column 4 the league sequence
					// used as the delete key.
					final String leagueName = ((Cursor) getItem(position)).getString(3);
					final String leagueSeq = ((Cursor) getItem(position)).getString(4);
					AlertDialog.Builder alertBuilder;
			    	// On API level 21 and above the dialog uses the app's myDialogStyle theme.
			    	if (Build.VERSION.SDK_INT >= 21) {
			    		alertBuilder = new AlertDialog.Builder(FavoriteLeagueActivity.this, R.style.myDialogStyle);
			    	} else {
			    		alertBuilder = new AlertDialog.Builder(FavoriteLeagueActivity.this);
			    	}
			    	alertBuilder.setMessage(String.format(getResources().getString(R.string.remove_question_leangue), leagueName));
					// The negative button carries the confirm label and performs the delete, while
					// the positive button only cancels. After deleting, getMyFavoriteData reloads
					// the list, which also saves the current order first.
					alertBuilder.setNegativeButton(getResources().getString(R.string.favorite_ok),
			    	    new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int which) {
			                	dbHelper = new GameDBAdapter(getApplicationContext());
			            		dbHelper.open();
			            		dbHelper.deleteFavoriteData(leagueSeq);
			            		dbHelper.close();
			            		getMyFavoriteData();
			                }
			            });

			    	alertBuilder.setPositiveButton(getResources().getString(R.string.cancel),
			    	    new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int which) {
			                	dialog.dismiss();
			                }
			            });
			    	 AlertDialog dialog = alertBuilder.create();
			    	 dialog.show();
				}
			});
			
			return v;
		}
	}
	
	//핸들러를 생성 및 처리
	private Handler handler = new Handler(new IncomingHandlerCallback());
	/**
	 * Handles messages on the thread that created the handler. Whatever the code, the progress
	 * indicator is hidden afterwards.
	 */
	private class IncomingHandlerCallback implements Handler.Callback {

		@Override
		public boolean handleMessage(Message message) {
			switch (message.what) {
			case PARSING_NONE:
				Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
				break;
			case PARSING_BUY_PREVIEW:
				JSONObject json;
				try {
					// responseResult must already hold the response text when PARSING_BUY_PREVIEW
					// arrives. A code other than 00 shows the msg field as a toast, and JSON
					// errors are only printed.
					json = new JSONObject(responseResult);
					if(json.has("code")){
						if(!json.getString("code").equals("00")){
							if(json.has("msg")){
								Toast.makeText(getApplicationContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
			}
			
			indicator.setVisibility(View.GONE);
			return true;
		}
		
	}

}
