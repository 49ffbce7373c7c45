/*
 * Feeds an expandable list whose groups are MenuData entries and whose children are Integer
 * indices into two parallel resource tables, one of string ids and one of drawable ids. For each
 * group row, getGroupView picks a layout from getGroupType. Each child row looks up its icon and
 * title by its index and shows a check and a highlighted background when its positions match the
 * stored selection. The caller sets that selection through the two setters, and rows read it only
 * when they are built.
 */
package com.prinorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinorio.R;
import com.prinorio.model.MenuData;

import java.util.ArrayList;

public class ExpandableConfDrawerAdapter extends BaseExpandableListAdapter{

	/**
	 * Title string per child index. Entry i pairs with entry i of the icon table, so both tables
	 * must keep the same order and length, 21 entries each. For example, a child value of 2 yields
	 * menu_2 here and icon_bookmark in the icon table.
	 */
	private static final int[] NAVDRAWER_TITLE_RES_IDS = new int[] {
		R.string.member_login,
		R.string.menu_my_leangue,
        R.string.menu_2,
        R.string.menu_30,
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
        R.string.standing,
        R.string.menu_8,
        R.string.menu_9,
        R.string.menu_10,
        R.string.menu_11,
        R.string.menu_12,
        R.string.menu_16,
        };
	
	 /**
	  * Icon per child index, in the same order as the title table above.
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
	        };
	
		private Context mContext;
		private ArrayList<MenuData> mMenuData;
		/**
		 * Positions of the selected group and child. Both start at 0 as int fields, so group 0,
		 * child 0 shows as selected until a setter runs.
		 */
		private int groupSelectedIndex;
		private int childSelectedIndex;
		
		public ExpandableConfDrawerAdapter(Context context, ArrayList<MenuData> menu) 
		{
			mContext = context;
			mMenuData = menu;
		}
		
		/**
		 * The returned value is an index into the two resource tables, not a resource id itself.
		 */
		public Integer getChild(int groupPosition, int childPosition) {
			return  mMenuData.get(groupPosition).getSubMenu().get(childPosition);
		}

		/**
		 * Ids are plain positions, matching hasStableIds returning false.
		 */
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		public int getChildType(int groupPosition, int childPosition) {
			// Every child reports type 1, so getChildView always takes the start_page_list_row
			// branch.
			return 1;
		}

		public int getChildTypeCount() {

			return 2;
		}

		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			
			View v = null;
			LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			switch (getChildType(groupPosition, childPosition)) {
			case 1:
				
					// A new row is inflated on every call, and convertView is not used.
					v = mInflater.inflate(R.layout.start_page_list_row, parent, false);
					ImageView menuImage = (ImageView)v.findViewById(R.id.menu_icon);
					TextView menuTitle = (TextView)v.findViewById(R.id.menu_title);

                    CheckBox menuCheck = (CheckBox)v.findViewById(R.id.menu_check);
					
					try {
						
			        	// A child index outside 0..20 throws here. The exception is printed, and
			        	// the row is still returned with its icon and title left as the layout
			        	// defines them.
			        	final int iconId = NAVDRAWER_ICON_RES_IDS[getChild(groupPosition, childPosition)];
			        	final int titleId = NAVDRAWER_TITLE_RES_IDS[(getChild(groupPosition, childPosition))];

                        menuImage.setImageResource(iconId);
						menuTitle.setText(mContext.getString(titleId));
						// The check is visible only on the single row whose group and child
						// positions both equal the stored selection. Every other row hides it with
						// GONE.
						if(getGroupSelectedIndex() == groupPosition && getChildSelectedIndex() == childPosition) {
                            menuCheck.setChecked(true);
                            menuCheck.setVisibility(View.VISIBLE);
						} else {
                            menuCheck.setChecked(false);
                            menuCheck.setVisibility(View.GONE);
                        }
						
			        } catch(Exception e) {
			        	e.printStackTrace();
			        }
				
				break;
				default:
					v = mInflater.inflate(R.layout.new_menu_list_row, parent, false);
			}
			
			// The background follows the same selection test as the check, so the selected row
			// gets both.
			if(getGroupSelectedIndex() == groupPosition && getChildSelectedIndex() == childPosition){
				v.setBackgroundResource(R.drawable.nav_drawer_selected_background);
			}
			else{
				v.setBackgroundResource(R.drawable.nav_drawer_background);
			}
			
			return v;
		}

		public int getChildrenCount(int groupPosition) {
			return mMenuData.get(groupPosition).getSubMenu().size();
		}

		public MenuData getGroup(int groupPosition) {
				return mMenuData.get(groupPosition);
		}

		public int getGroupCount() {
			return mMenuData.size();
		}

		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		public int getGroupType(int groupPosition) {
			// The first and last positions are tested before the titles, so those two groups are
			// always type 0 whatever their title. Groups titled "4" or "6" are type 1, and all
			// others are type 2. For example, with five groups, positions 0 and 4 give 0, a group
			// titled "4" at position 2 gives 1, and the rest give 2.
			if (groupPosition == 0 || getGroupCount() -1 == groupPosition ) 
			{
				return 0;
			} else if(getGroup(groupPosition).getTitle().equals("4") 
					|| getGroup(groupPosition).getTitle().equals("6")){
				return 1;
			}else {
				return 2;
			}
			
		}

		public int getGroupTypeCount() {
			return 4;
		}

		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			View v = null;

			if (getGroupType(groupPosition) == 3) {
				
				if (convertView == null) {
					LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					v = mInflater.inflate(R.layout.conf_menu_group_title_row,
							parent, false);
				} else {
					v = convertView;
				}

				TextView menuText = (TextView) v
						.findViewById(R.id.menu_text);
				ImageView menuCloseImageView = (ImageView) v.findViewById(R.id.menu_indicator);

				try {

					
					if(mMenuData.get(groupPosition).getTitle().equals("3")){
						menuText.setText(mContext.getString(R.string.menu_1));
					} else if(mMenuData.get(groupPosition).getTitle().equals("5")){
						menuText.setText(mContext.getString(R.string.menu_7));
					}
					
					if (isExpanded) {
						
						menuCloseImageView.setImageResource(R.drawable.btn_opened);
					} else {
						menuCloseImageView.setImageResource(R.drawable.btn_closed);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}  else if (getGroupType(groupPosition) == 2) {
				
				// Type 2 groups are header rows. The recycled view is reused when the list
				// supplies one.
				if (convertView == null) {
					LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					v = mInflater.inflate(R.layout.menu_group_title_row,
							parent, false);
				} else {
					v = convertView;
				}

				TextView menuText = (TextView) v
						.findViewById(R.id.menu_text);
				ImageView menuCloseImageView = (ImageView) v.findViewById(R.id.menu_indicator);

				try {

					
					// Only titles "3" and "5" set a label. For any other title, the text stays as
					// the layout or recycled view already holds it.
					if(mMenuData.get(groupPosition).getTitle().equals("3")){
						menuText.setText(mContext.getString(R.string.menu_1));
					} else if(mMenuData.get(groupPosition).getTitle().equals("5")){
						menuText.setText(mContext.getString(R.string.menu_7));
					}
					
					// The indicator image follows the expanded state the list passes in.
					if (isExpanded) {
						
						menuCloseImageView.setImageResource(R.drawable.btn_opened);
					} else {
						menuCloseImageView.setImageResource(R.drawable.btn_closed);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (getGroupType(groupPosition) == 1) {
				View separator = null;
				// Type 1 groups, titled "4" or "6", show a separator layout with no text or
				// indicator set.
				if (convertView == null) {
					LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					separator = mInflater.inflate(R.layout.new_menu_list_separator, parent, false);
					v = separator;
				} else {
					v = convertView;
				}
			} else {
				
				// Type 0 groups, the first and last, use the row without a separator.
				if (convertView == null) {
					LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					v = mInflater.inflate(R.layout.new_menu_list_no_separator, parent, false);
				} else {
					v = convertView;
				}
			}
			return v;
		}

		public boolean hasStableIds() {
			return false;
		}

		public boolean areAllItemsEnabled() {
			
			return super.areAllItemsEnabled();
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
	
			// Every child can be selected, whatever its position.
			return true;
		}
		public void setGroupSelectedIndex(int index) {
			groupSelectedIndex = index;
		}

		public void setChildSelectedIndex(int index) {
			childSelectedIndex = index;
		}

		public int getGroupSelectedIndex() {
			return groupSelectedIndex;
		}

		public int getChildSelectedIndex() {
			return childSelectedIndex;
		}
		
		
		public int getTitle(int groupPosition, int childPosition){
			// Gives the same title resource id that getChildView shows for this child. Here an
			// out-of-range index is not caught, so it propagates to the caller.
			return NAVDRAWER_TITLE_RES_IDS[getChild(groupPosition, childPosition)];
		}
		
		class ViewHolder {

			TextView menuText;
			ImageView menuImage;
			TextView menuEmail;
		}
}
