/*
 * Backs an expandable navigation drawer. Each MenuData group's sub-menu holds Integer indexes into
 * two parallel resource tables, one of titles and one of icons. Group rows use one of three
 * layouts, chosen by the group's position and title. Child rows are either a profile row or a
 * plain icon-and-title row. The profile row shows a ticket count read from shared preferences,
 * plus a countdown and a one-bar chart. Both are refreshed by a TimerTask that setTimerStart
 * schedules every second and setTimerCancel stops. The caller sets the selected group and child,
 * and that pair picks which row gets the highlighted background.
 */
package com.prinorio.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.prinorio.NewMainActivity;
import com.prinorio.R;
import com.prinorio.model.MenuData;
import com.prinorio.utill.Utills;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ExpandableNavDrawerAdapter extends BaseExpandableListAdapter {

	/**
	 * Holds 600 * 1000 = 600,000 ms despite its name; it is the chart's axis maximum, and the
	 * timer task uses the same 600000 per regenerated ticket.
	 */
	private final int regenTimeSeconds = 600 * 1000;
	/**
	 * Indexed by the Integer values stored in MenuData sub-menus; it must keep the same order and
	 * length (22 entries) as NAVDRAWER_ICON_RES_IDS so that one index picks a matching title and
	 * icon.
	 */
	private static final int[] NAVDRAWER_TITLE_RES_IDS = new int[] {
		R.string.member_login,
		R.string.menu_my_leangue,
		R.string.menu_2,
		R.string.menu_30, //실시간업데이트
		R.string.menu_3,
		R.string.menu_4,
		R.string.menu_5,
		R.string.menu_6,
		R.string.menu_25,
		R.string.menu_20,
		R.string.menu_22,
		R.string.menu_21,
		R.string.menu_23,
		R.string.menu_31,
		R.string.standing, //순위 및 승점
		R.string.menu_8,
		R.string.menu_9,
		R.string.menu_10,
		R.string.menu_11,
		R.string.menu_12,
		R.string.menu_16,
	    R.string.match_preview
	};
	
	/**
	 * Parallel to NAVDRAWER_TITLE_RES_IDS; entry i is the icon shown beside title i.
	 */
	private static final int[] NAVDRAWER_ICON_RES_IDS = new int[] {
		R.drawable.icon_login,
		R.drawable.icon_interest,
		R.drawable.icon_bookmark,
		R.drawable.icon_live,
		R.drawable.icon_sc,
		R.drawable.icon_bs,
		R.drawable.icon_bk,
		R.drawable.icon_vl,
		R.drawable.icon_ft,
		R.drawable.icon_hk,
		R.drawable.icon_tn,
		R.drawable.icon_gf,
		R.drawable.icon_f1,
		R.drawable.icon_news,
		R.drawable.icon_rank,
		R.drawable.icon_proto,
		R.drawable.toto_sc,
		R.drawable.toto_bs,
		R.drawable.toto_bk,
		R.drawable.toto_vl,
		R.drawable.icon_setting,
	    R.drawable.prev_btn
	};

	private DisplayImageOptions options;

	private Context mContext; 
	private ArrayList<MenuData> mMenuData;
	
	/**
	 * Both indexes start at 0, so group 0, child 0 is highlighted until the caller sets another
	 * selection.
	 */
	private int groupSelectedIndex;
	private int childSelectedIndex;
	
	/**
	 * These profile fields are reread from preferences in getChildType, so the values rendered
	 * follow the latest stored login.
	 */
	private String loginType = "";
	private String nickName;
	private String profileImage;
	private String email;
	private SharedPreferences pref;
	
	/**
	 * Written only by the timer task: mVisbleTime is the mm:ss countdown text, and remainingTime
	 * is the milliseconds elapsed in the current regeneration period.
	 */
	private String mVisbleTime;
	private long remainingTime;
	
	/**
	 * Defaults to the construction time; it is replaced when a stored last-use date parses.
	 */
	private Date date = new Date();
	private Timer autoTimer = new Timer();
	private autoUpdateLive autoTimeTask;
	
	/**
	 * Reusable chart buffers; setData clears and refills them on every call instead of allocating
	 * new lists.
	 */
	private ArrayList<String> yVals = new ArrayList<String>();
	private ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
	private ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
	private ArrayList<Integer> colors = new ArrayList<Integer>();
	/**
	 * Created on the first setData call and then reused for every profile chart this adapter
	 * draws.
	 */
	private BarDataSet set1 = null;
	
	public ExpandableNavDrawerAdapter(Context mContext, ArrayList<MenuData> mMenuData){
		this.mContext = mContext;
		this.mMenuData = mMenuData;
		
		pref = PreferenceManager.getDefaultSharedPreferences(mContext);
		// A missing login type defaults to "S", which the profile row shows with the stored email.
		loginType = pref.getString("login_type", "S");
		nickName = pref.getString("nick", "");
		profileImage = pref.getString("photo", "");
		email = pref.getString("email", "");
        try {
        	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        	// An empty stored date is skipped; a date that fails to parse is printed and leaves
        	// date at the construction time.
        	if(!pref.getString("last_use_ticket_date", "").equals("")) {
        		date = sdf.parse(pref.getString("last_use_ticket_date", ""));
        	}
        } catch (ParseException e) {
            e.printStackTrace();
        }
        
	    // A transparent placeholder shows while loading, images are cached in memory and on disk,
	    // and RoundedBitmapDisplayer(150) rounds the profile picture.
	    options = new DisplayImageOptions.Builder()
	    .showImageOnLoading(new ColorDrawable(0))
        .cacheInMemory(true)
	    .cacheOnDisk(true)
	    .considerExifParams(true)
	    .displayer(new RoundedBitmapDisplayer(150))
	    .build();
	}

	@Override
	public Integer getChild(int groupPosition, int childPosition) {
		// Sub-menu entries must be Integers; any other element type fails this cast.
		return (Integer) mMenuData.get(groupPosition).getSubMenu().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are just positions, which is why hasStableIds returns false.
		return childPosition;
	}
	
	@Override
	public int getChildType(int groupPosition, int childPosition) {
		
		// The four profile fields are refreshed on every call. getChildView calls this first, so a
		// login or logout made elsewhere appears on the next rebind.
		nickName = pref.getString("nick", "");        		
		profileImage = pref.getString("photo", "");
		loginType = pref.getString("login_type", "S");
		email = pref.getString("email", "");
		// Type 0 (profile) applies only to group 0, child 0, and only while a nickname is stored;
		// every other child is type 1.
		return groupPosition == 0 && childPosition == 0 && (nickName != null && !nickName.equals("")) ? 0 : 1;
	}
	
	@Override
    public int getChildTypeCount() {
        // Must equal the number of distinct values getChildType returns (0 and 1), or view
        // recycling would mix layouts.
        return 2;
    }
	
	@SuppressWarnings("unused")
	@SuppressLint("InflateParams")
	@Override
	public View getChildView(int groupPosition, int childPosition, 
			boolean isLastChild, View convertView, ViewGroup parent) {

        LayoutInflater mInflater = (LayoutInflater)
                mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // type 0 is the logged-in profile row
        int convertViewType = 0;
 
        // Besides choosing the layout, this call refreshes nickName, profileImage, loginType and
        // email for the binding below.
        if (getChildType(groupPosition, childPosition) == convertViewType) {
    		NewViewHolder holder = null;
    		
    		if(convertView == null) {
    			holder = new NewViewHolder();
    			convertView = mInflater.inflate(R.layout.new_menu_list_profile, parent, false);
    			
    			holder.mChart = (HorizontalBarChart) convertView.findViewById(R.id.time_graph);
    			holder.menuImage = (ImageView) convertView.findViewById(R.id.menu_image);
    			holder.menuText = (TextView) convertView.findViewById(R.id.menu_text);
    			holder.menuEmail = (TextView) convertView.findViewById(R.id.menu_email);
    			holder.menuTimer = (TextView) convertView.findViewById(R.id.menu_timer);
    			holder.menuTicket = (TextView) convertView.findViewById(R.id.menu_ticket);
    			holder.mChart.setNoDataText("");
    			
    			convertView.setTag(holder);
    		} else {
    			try {
    				holder = (NewViewHolder) convertView.getTag();
    			} catch (Exception e1) {
    				e1.printStackTrace();
    			}
    		}
    		
    		try {
    			// The displayed total is the stored count plus what Utills.getConinCount returns
    			// for the last-use date. For example, 7 stored plus 2 gives 9, which shows "9/10"
    			// with the timer and chart. A total of 10 or more is shown as "10/10" with both
    			// hidden.
    			int plus_ticket = Utills.getConinCount(pref.getString("last_use_ticket_date", ""));
    			int total_ticket = pref.getInt("last_ticket_count", 0) + plus_ticket;
        		if(total_ticket > 9) {
        			holder.menuTicket.setText(Html.fromHtml("<font color='#f78e56'>10</font>" +
        													"<font color='#ffffff'>/10</font>"), BufferType.SPANNABLE);
        			holder.menuTimer.setVisibility(View.GONE);
        			holder.mChart.setVisibility(View.GONE);
        		} else {
        			holder.mChart.setVisibility(View.VISIBLE);
        			// The bar length is remainingTime against the 600,000 ms axis maximum.
        			setChartData(holder.mChart, remainingTime, regenTimeSeconds);
        			holder.menuTicket.setText(Html.fromHtml("<font color='#f78e56'>" +
					String.valueOf(total_ticket) + "</font>" +
					"<font color='#ffffff'>/10</font>"), BufferType.SPANNABLE);
        			holder.menuTimer.setVisibility(View.VISIBLE);
        			holder.menuTimer.setText(mVisbleTime);
        		}
        		
			// Loads the profile picture asynchronously into the cached ImageView, using the
			// rounded-display options built in the constructor.
			ImageLoader.getInstance().displayImage(profileImage, holder.menuImage, options,
					null);
			
			holder.menuText.setText(nickName);
			// The login-type letter picks the caption and icon. "S" shows the stored email, and
			// the other known letters show a service name. An unknown letter only sets the icon
			// and leaves the previous text in place.
			if (loginType.equals("S")) {
				holder.menuEmail.setText(email);
				holder.menuEmail
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_scorecenter,
								0, 0, 0);
			} else if (loginType.equals("G")) {
				holder.menuEmail.setText("Google");
				holder.menuEmail
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gp,
								0, 0, 0);
			} else if (loginType.equals("T")) {
				holder.menuEmail.setText("Twitter");
				holder.menuEmail
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tw,
								0, 0, 0);
			} else if (loginType.equals("F")) {
				holder.menuEmail.setText("Facebook");
				holder.menuEmail
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fb,
								0, 0, 0);
			} else if (loginType.equals("K")) {
				holder.menuEmail.setText("Kakaotalk");
				holder.menuEmail
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_kakao,
								0, 0, 0);
			} else if (loginType.equals("N")) {
				holder.menuEmail.setText("Naver");
				holder.menuEmail
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_naver,
								0, 0, 0);
			}
			else {
				holder.menuEmail
						.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_scorecenter,
								0, 0, 0);
			}
			
			} catch (Exception e) {
				e.printStackTrace();
			}
              
            // The highlight follows the caller-set selection indexes, so it must be reapplied on
            // every bind.
            if (getGroupSelectedIndex() == groupPosition && getChildSelectedIndex() == childPosition) {
            	convertView.setBackgroundResource(R.drawable.nav_drawer_selected_background);
            } else {
            	convertView.setBackgroundResource(R.drawable.nav_drawer_background);
            }
        } else {
    		ViewHolder holder = null;
    		convertView = null;
    		
    		if(convertView == null) {
    			holder = new ViewHolder();
    			convertView = mInflater.inflate(R.layout.new_menu_list_row, parent, false);
    			
    			holder.menuImage = (ImageView) convertView.findViewById(R.id.menu_icon);
    			holder.menuText = (TextView) convertView.findViewById(R.id.menu_title);
    			
    			convertView.setTag(holder);
    		} else {
    			holder = (ViewHolder) convertView.getTag();
    		}
    		
    		try {
    			// The child's Integer indexes both tables. An out-of-range index is caught and
    			// printed, leaving the row with its inflated defaults.
    			int iconId = NAVDRAWER_ICON_RES_IDS[getChild(groupPosition, childPosition)];
    			int titleId = NAVDRAWER_TITLE_RES_IDS[getChild(groupPosition, childPosition)];
    			
    			holder.menuImage.setImageResource(iconId);
    			holder.menuText.setText(mContext.getString(titleId));
    		} catch (Exception e) {
    			e.printStackTrace();
    		}

    		if (getGroupSelectedIndex() == groupPosition && getChildSelectedIndex() == childPosition) {
    			convertView.setBackgroundResource(R.drawable.nav_drawer_selected_background);
    		} else {
    			convertView.setBackgroundResource(R.drawable.nav_drawer_background);
    		}
        }
 
        return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Group rows come from mMenuData, and children come from each group's sub-menu list.
		return mMenuData.get(groupPosition).getSubMenu().size();
	}

	@Override
	public MenuData getGroup(int groupPosition) {
		return mMenuData.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return mMenuData.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	
	@Override
    public int getGroupType(int groupPosition) {
		// Returns 0 for the first and last groups, 1 for groups titled "2", "4", "6" or "7", and 2
		// for all others. For example, with 5 groups, group 4 gives 0, and group 2 titled "3"
		// gives 2.
		return (groupPosition != 0 && getGroupCount() - 1 != groupPosition) ? 
				(!getGroup(groupPosition).getTitle().equals("2") && 
				 !getGroup(groupPosition).getTitle().equals("4") && 
				 !getGroup(groupPosition).getTitle().equals("6") && 
				 !getGroup(groupPosition).getTitle().equals("7")) ? 2 : 1 : 0;
    }
	
	@Override
	public int getGroupTypeCount() {
		// Covers the three values getGroupType can return.
		return 3;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

		// Only type 2 binds content. A title of "3" or "5" maps to a string resource, and any
		// other title keeps the inflated or recycled text.
		if (getGroupType(groupPosition) == 2) {
			
			if (convertView == null) {
				LayoutInflater mInflater = (LayoutInflater)
						mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
				convertView = mInflater.inflate(R.layout.menu_group_title_row, parent, false);
			}
			
			TextView title = (TextView) convertView.findViewById(R.id.menu_text);
			ImageView indicator = (ImageView) convertView.findViewById(R.id.menu_indicator);
			
			try {
				if (mMenuData.get(groupPosition).getTitle().equals("3")) {
					title.setText(mContext.getString(R.string.menu_1));
				} else if (mMenuData.get(groupPosition).getTitle().equals("5")) {
					title.setText(mContext.getString(R.string.menu_7));
				}

				// The arrow tracks the expansion state passed in by the list on every bind.
				if(isExpanded) {
					indicator.setImageResource(R.drawable.btn_opened);
				} else {
					indicator.setImageResource(R.drawable.btn_closed);
				}
			} catch (Exception e) {
								
				e.printStackTrace();
			}
		} else if (getGroupType(groupPosition) == 1) {
			if (convertView == null) {
				LayoutInflater mInflater = (LayoutInflater)
						mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
				convertView = mInflater.inflate(R.layout.new_menu_list_separator, parent, false);
			}
		}
		else {
			if (convertView == null) {
				LayoutInflater mInflater = (LayoutInflater)
						mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
				convertView = mInflater.inflate(R.layout.new_menu_list_no_separator, parent, false);
			}
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}
	
	@Override
	public boolean areAllItemsEnabled() {
		return super.areAllItemsEnabled();
	}
	
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child can be selected, including the profile row.
		return true;
	}

	private boolean isSelected(int groupPosition, int childPosition) {
		// True only when both positions match the stored selection.
		if (groupPosition == groupSelectedIndex && childPosition == childSelectedIndex){
			return true;
		}
		else
			return false;
	}
	
	public void setTimerCancel() {
		// Cancels only the current task; the Timer object is kept for a later setTimerStart.
		if(autoTimeTask != null) {
			autoTimeTask.cancel();
		}
	}
	
	public void setTimerStart() {
		// Starts only while a nickname is loaded, using the value last read by the constructor or
		// getChildType.
		if (nickName != null && !nickName.equals("")) {

			if(autoTimeTask != null) {
				// A cancelled TimerTask cannot be scheduled again, so the old one is cancelled and
				// a fresh one is created. This keeps at most one task from this adapter running.
				autoTimeTask.cancel();
			}
			
			if(autoTimer == null) {
				autoTimer = new Timer();
			}
			
			autoTimeTask = new autoUpdateLive();
			// The first run happens immediately, then every 1000 ms.
			autoTimer.schedule(autoTimeTask, 0, 1000);
	
		}
	}
	
	public void setGroupSelectedIndex(int groupSelectedIndex) {
		this.groupSelectedIndex = groupSelectedIndex;
	}
	
	public void setChildSelectedIndex(int childSelectedIndex) {
		this.childSelectedIndex = childSelectedIndex;
	}
	
	public int getGroupSelectedIndex() {
		return this.groupSelectedIndex;
	}
	
	public int getChildSelectedIndex() {
		return this.childSelectedIndex;
	}
	
	/**
	 * Returns the string resource id, not the text, for the child's table index.
	 */
	public int getTitle(int groupPosition, int childPosition) {
		return NAVDRAWER_TITLE_RES_IDS[getChild(groupPosition, childPosition)];
	}
	
    /**
     * Caches the profile row's views in the row's tag so rebinding skips findViewById.
     */
    public class NewViewHolder {
		HorizontalBarChart mChart;
    	ImageView menuImage;
    	TextView menuText;
    	TextView menuEmail;
    	TextView menuTicket;
    	TextView menuTimer;
    }
	
    /**
     * Caches the icon and title views of a plain menu row.
     */
    public class ViewHolder {
    	ImageView menuImage;
    	TextView menuText;
    }
    
	/**
	 * Runs on the Timer's background thread and posts its work to the UI thread, because it
	 * changes fields read during binding and calls notifyDataSetChanged. mContext must be a
	 * NewMainActivity for the cast to succeed.
	 */
	private class autoUpdateLive extends TimerTask {
        @Override
        public void run() {
        	((NewMainActivity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                	
           			int plus_ticket = Utills.getConinCount(pref.getString("last_use_ticket_date", ""));
        			int total_ticket = pref.getInt("last_ticket_count", 0) + plus_ticket;
                	// Once the total reaches 10, the task cancels itself and refreshes once, so
                	// the profile row hides the timer and chart.
                	if(total_ticket > 9) {
                		setTimerCancel();
                		notifyDataSetChanged();
                	} else {
        	        	try {
                        	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        	        		// The date is reparsed on every tick. An empty or malformed value
        	        		// throws, gets printed, and leaves the countdown text unchanged.
        	        		date = sdf.parse(pref.getString("last_use_ticket_date", ""));
        	        		// Elapsed time is measured from the last-use time plus 600,000 ms for
        	        		// each regenerated ticket. For example, a last use at 12:00:00 with 1
        	        		// ticket regenerated and the time now 12:13:20 gives 800,000 − 600,000
        	        		// = 200,000 ms.
        	        		remainingTime = (System.currentTimeMillis() - (date.getTime() + (600000 * plus_ticket)));
        	        		// Continuing the example, 600 − 200 = 400 seconds left, which is 6
        	        		// minutes 40 seconds.
        	        		int mMin = (600 - (int) (remainingTime / 1000)) / 60;
        	        		int mSec = (600 - (int) (remainingTime / 1000)) % 60;
        					// Minutes and seconds under 10 are zero-padded, so the example prints
        					// "06:40".
        					mVisbleTime = String.valueOf((mMin < 10 ? "0" + mMin : mMin) + ":" + (mSec < 10 ? "0" + mSec : mSec));

        					notifyDataSetChanged();
        					
        	        	} catch (ParseException e) {
        					e.printStackTrace();
        				} catch (Exception e) {
        					e.printStackTrace();
        				}
                	}
                }
            });
        	
        }
    }
	
	/**
	 * Strips the chart down to one plain bar: no touch, zoom, labels, grid lines, legend or
	 * padding.
	 */
	private void setChartData(HorizontalBarChart mChart, float exp, float max_exp) {
		mChart.setNoDataText("");
        mChart.setDrawBarShadow(true);
        mChart.setDrawValueAboveBar(false);
        mChart.setTouchEnabled(false);
        mChart.setDescription("");
        mChart.setExtraOffsets(0, 0, 0, 0);
        mChart.setViewPortOffsets(0, 0, 0, 0);
        mChart.setMaxVisibleValueCount(1);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        
        XAxis xl = mChart.getXAxis();
        xl.setPosition(XAxisPosition.TOP_INSIDE);
        xl.setDrawAxisLine(false);
        xl.setDrawGridLines(false);
        xl.setDrawLabels(false);
        
        YAxis yl = mChart.getAxisLeft();
        yl.setDrawAxisLine(false);
        yl.setDrawGridLines(false);
        yl.setAxisMinValue(0f);
        yl.setDrawLabels(false);
        // The left axis runs from 0 to 600,000, so a remainingTime of 200,000 fills one third of
        // the bar.
        yl.setAxisMaxValue(regenTimeSeconds);
        yl.setEnabled(false);
        yl.setStartAtZero(true);
        yl.setSpaceBottom(0f);
        yl.setSpaceTop(0f);
       
        
        YAxis yr = mChart.getAxisRight();
        yr.setDrawAxisLine(false);
        yr.setDrawGridLines(false);
        yr.setAxisMinValue(0f);
        yr.setStartAtZero(true);
        yr.setDrawLabels(false);
        yr.setEnabled(false);
        yr.setSpaceBottom(0f);
        yr.setSpaceTop(0f);

        // Feeds remainingTime as the bar value; the chart draws it against the axis set up above.
        setData(mChart, remainingTime);

        // A zero-length animation, so the bar appears without easing.
        mChart.animateY(0);
        
        Legend l = mChart.getLegend();
        l.setEnabled(false);
	}
	
	private void setData(HorizontalBarChart mChart, float value) {
		yVals.clear();
		// One x label (the value truncated to an int, followed by "%") and one bar entry at
		// x-index 0.
		yVals.add(String.valueOf((int)value) + "%");
		yVals1.clear();
		yVals1.add(new BarEntry(value, 0));
		
		if (set1 == null) {
			set1 = new BarDataSet(yVals1, "DataSet");
		}

		// The shadow shows the full track in grey behind the orange-red filled part.
		set1.setBarShadowColor(Color.rgb(157, 157, 157));

		colors.clear();
		colors.add(Color.rgb(243, 108, 78));

		set1.setColors(colors);

		dataSets.clear();
		dataSets.add(set1);

		// A chart that already has data is only redrawn. BarData is built just once per chart,
		// from the shared lists refilled above.
		if (mChart.getData() != null &&
		    ((BarData) mChart.getData()).getDataSetCount() > 0) {
			mChart.invalidate();
		} else {
			BarData data = new BarData(yVals, dataSets);
			data.setValueTextSize(13f);
			data.setValueTextColor(Color.RED);
			data.setDrawValues(true);
			mChart.setData(data);
		}

	}
}
