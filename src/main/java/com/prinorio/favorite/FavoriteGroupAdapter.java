/*
 * Feeds an expandable list whose groups are maps read by key and whose children are the League
 * lists stored under each map's "leagues" key. Group rows show the map's "title" text and load its
 * "img" address through ImageLoader, while child rows are checkboxes whose text and state come
 * from each League. The adapter keeps the caller's list itself, not a copy. updateDataLeague swaps
 * one League in place and calls notifyDataSetChanged, and that is how a changed check state
 * reaches the screen.
 */
package com.prinorio.favorite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinorio.R;
import com.prinorio.model.League;

import java.util.ArrayList;
import java.util.HashMap;

// groups are nations ("title", "img"), their children the nation's leagues ("leagues")
public class FavoriteGroupAdapter extends BaseExpandableListAdapter {

	private final LayoutInflater inflater;
	/**
	 * The caller's list itself, so changes the caller makes show up at the next redraw.
	 */
	private final ArrayList<HashMap<String, Object>> mData;

	public FavoriteGroupAdapter(Context context, ArrayList<HashMap<String, Object>> data) {
		inflater = LayoutInflater.from(context);
		mData = data;
	}

	@SuppressWarnings("unchecked")
	private ArrayList<League> leagues(int groupPosition) {
		// Only the ArrayList type is checked at run time, not its elements. A group map without a
		// "leagues" key gives null, which every caller here then dereferences.
		return (ArrayList<League>) mData.get(groupPosition).get("leagues");
	}

	/**
	 * League has no setter, so a changed check state arrives as a new League object that replaces
	 * the old one; an index out of range throws from ArrayList.set before any redraw.
	 */
	public void updateDataLeague(League league, int groupPosition, int childPosition) {
		leagues(groupPosition).set(childPosition, league);
		notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return mData.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return leagues(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mData.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return leagues(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions and change when rows move, which is why hasStableIds returns
		// false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A recycled row arrives as convertView, so inflate only when none is offered, and set
		// every field below so nothing from an earlier group remains.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.legacy_favorite_group_row, parent, false);
		}
		HashMap<String, Object> nation = mData.get(groupPosition);
		((TextView) convertView.findViewById(R.id.txt_nation)).setText((String) nation.get("title"));
		ImageLoader.getInstance().displayImage((String) nation.get("img"), (ImageView) convertView.findViewById(R.id.img_nation));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.legacy_favorite_league_row, parent, false);
		}
		League league = leagues(groupPosition).get(childPosition);
		CheckBox check = (CheckBox) convertView.findViewById(R.id.chk_league);
		check.setText(league.getTitle());
		// Set on every bind, because a recycled checkbox still holds the previous league's check.
		check.setChecked(league.isChecked());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
