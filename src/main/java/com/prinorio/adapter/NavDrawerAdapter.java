/*
 * Builds the rows of a navigation drawer list from a list of integer item codes. Each non-negative
 * code is an index into two parallel tables of title strings and icons, and -1 and -2 stand for
 * separator rows. getItemViewType maps each code to one of five row kinds, and getView inflates
 * and binds the layout for that kind, reusing recycled rows through a ViewHolder. Code 1 becomes a
 * profile row once a nickname is stored in the default shared preferences. Those preferences are
 * reread on every type lookup, so the row follows the latest sign-in.
 */
package com.prinorio.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.prinorio.R;

import java.util.ArrayList;

public class NavDrawerAdapter extends BaseAdapter {

    /**
     * Must equal the number of row kinds below (0 to 4), because the list view expects every value
     * from getItemViewType to be less than getViewTypeCount.
     */
    private static final int VIEW_MAX_COUNT = 5;
    private static final int VIEW_NORAML = 0;
    private static final int VIEW_SEPARATOR_TITLE = 1;
    private static final int VIEW_PROFILE = 2;
    private static final int VIEW_HALF_SEPARATOR = 3;
    private static final int VIEW_SEPARATOR = 4;

    /**
     * Drawer 타이틀
     */
    private static final int[] NAVDRAWER_TITLE_RES_IDS = new int[]{
            0,
            R.string.member_login,
            R.string.menu_1,
            R.string.menu_30,
            R.string.menu_2,
            R.string.menu_3,
            R.string.menu_4,
            R.string.menu_5,
            R.string.menu_6,
            R.string.menu_25,
            R.string.menu_20,
            R.string.menu_22,
            R.string.menu_21,
            R.string.menu_23,
            0,
            R.string.menu_31,
            R.string.standing,
            R.string.menu_7,
            R.string.menu_8,
            R.string.menu_9,
            R.string.menu_10,
            R.string.menu_11,
            R.string.menu_12,
            R.string.menu_17,
            0,
            R.string.menu_27,
            R.string.menu_29,
            0,
            R.string.menu_16,
    };

    /**
     * Drawer 아이콘
     */
    private static final int[] NAVDRAWER_ICON_RES_IDS = new int[]{
            0,
            R.drawable.icon_login,
            0,
            R.drawable.icon_live,
            R.drawable.icon_bookmark,
            R.drawable.icon_sc,
            R.drawable.icon_bs,
            R.drawable.icon_bk,
            R.drawable.icon_vl,
            R.drawable.icon_ft,
            R.drawable.icon_hk,
            R.drawable.icon_tn,
            R.drawable.icon_gf,
            R.drawable.icon_f1,
            0,
            R.drawable.icon_news,
            R.drawable.icon_rank,
            0,
            R.drawable.icon_proto,
            R.drawable.toto_sc,
            R.drawable.toto_bs,
            R.drawable.toto_bk,
            R.drawable.toto_vl,
            R.drawable.icon_cal,
            0,
            0,
            R.drawable.prinorio,
            0,
            R.drawable.icon_setting,
    };

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Item codes in display order, held by reference. A non-negative code indexes both tables,
     * whose length is 29, so it must stay below 29.
     */
    private ArrayList<Integer> mItem;

    private SharedPreferences pref;
    /**
     * getItemViewType refreshes these from preferences, so getView binds the values read when it
     * looked up the row type.
     */
    private String nickName, profileImage, loginType, email;
    private DisplayImageOptions options;

    public NavDrawerAdapter(Context context, ArrayList<Integer> item) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mItem = item;

        pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Missing values default to sign-in type S and empty strings, and an empty nickname keeps
        // code 1 as the plain login row.
        loginType = pref.getString("login_type", "S");
        nickName = pref.getString("nick", "");
        profileImage = pref.getString("photo", "");
        email = pref.getString("email", "");

        // Profile photos load over a transparent placeholder, are cached in memory and on disk,
        // follow EXIF orientation and are drawn with a corner radius of 150 pixels.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(new ColorDrawable(Color.TRANSPARENT))
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(150))
                .build();
    }

    @Override
    public int getCount() {
        return mItem.size();
    }

    @Override
    public Integer getItem(int position) {
        return mItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id changes whenever the item list is reordered.
        return position;
    }

    /**
     * Example: code 17 gives VIEW_SEPARATOR_TITLE and shows table entry 17 with no icon, while
     * code 1 with an empty nickname falls through to VIEW_NORAML and shows the member_login title
     * and login icon.
     */
    @Override
    public int getItemViewType(int position) {
        // Rereading here lets the profile row appear or disappear after sign-in or sign-out
        // without building a new adapter.
        nickName = pref.getString("nick", "");
        profileImage = pref.getString("photo", "");
        loginType = pref.getString("login_type", "S");
        email = pref.getString("email", "");

        // item 1 is the login entry; it becomes the profile row once a nickname exists
        if(mItem.get(position) == 1 && nickName != null && !nickName.equals(""))
            return VIEW_PROFILE;
        else if(mItem.get(position) == -1)
            return VIEW_SEPARATOR;
        else if(mItem.get(position) == -2)
            return VIEW_HALF_SEPARATOR;
        else if(mItem.get(position) == 2
                || mItem.get(position) == 17
                || mItem.get(position) == 25)
            return VIEW_SEPARATOR_TITLE;
        else
            return VIEW_NORAML;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_MAX_COUNT;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only normal and profile rows can be clicked, and each call runs the type lookup, with
        // its preference reads, twice.
        return getItemViewType(position) == VIEW_NORAML || getItemViewType(position) == VIEW_PROFILE;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // Computed once per call, and this lookup also refreshes the profile fields used in the
        // profile branch.
        int type = getItemViewType(position);

        // Because the adapter reports five view types, the list view hands back a recycled row
        // only for a position of the same type, so its tag holds a holder built for this layout.
        if(convertView == null) {
            holder = new ViewHolder();

            switch(type) {
                case VIEW_NORAML:
                    convertView = mInflater.inflate(R.layout.new_menu_list_row, parent, false);
                    break;
                case VIEW_SEPARATOR_TITLE:
                    convertView = mInflater.inflate(R.layout.new_menu_list_separator_title, parent, false);
                    break;
                case VIEW_PROFILE:
                    convertView = mInflater.inflate(R.layout.new_menu_list_profile, parent, false);
                    break;
                case VIEW_HALF_SEPARATOR:
                    convertView = mInflater.inflate(R.layout.new_menu_list_half_separator, parent, false);
                    break;
                case VIEW_SEPARATOR:
                    convertView = mInflater.inflate(R.layout.new_menu_list_separator, parent, false);
                    break;
            }

            // findViewById returns null for an id the inflated layout lacks, and the binding below
            // touches only the views each row kind uses.
            holder.menuImage = (ImageView)convertView.findViewById(R.id.menu_image);
            holder.menuText = (TextView)convertView.findViewById(R.id.menu_text);
            holder.menuEmail = (TextView)convertView.findViewById(R.id.menu_email);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        int iconId, titleId;

        // Both separator kinds need no binding, so they have no case here.
        switch (type) {
            case VIEW_NORAML:
                // The code indexes both tables directly, so a normal row needs a title entry other
                // than 0, because getString cannot resolve resource id 0.
                iconId = NAVDRAWER_ICON_RES_IDS[mItem.get(position)];
                titleId = NAVDRAWER_TITLE_RES_IDS[mItem.get(position)];

                holder.menuImage.setImageResource(iconId);
                holder.menuText.setText(mContext.getString(titleId));
                break;

            case VIEW_SEPARATOR_TITLE:
                titleId = NAVDRAWER_TITLE_RES_IDS[mItem.get(position)];
                holder.menuText.setText(mContext.getString(titleId));
                break;

            case VIEW_PROFILE:
                // The image loader fetches the stored photo asynchronously into the row's image
                // with the rounded options.
                ImageLoader.getInstance().displayImage(profileImage, holder.menuImage, options, null);
                holder.menuText.setText(nickName);

                // Type S shows the stored e-mail, and G, T and F show a fixed provider label, each
                // with a matching left-hand icon.
                if(loginType.equals("S")) {
                    holder.menuEmail.setText(email);
                    holder.menuEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_scorecenter, 0, 0, 0);
                } else if(loginType.equals("G")) {
                    holder.menuEmail.setText("Google+");
                    holder.menuEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_gp, 0, 0, 0);
                } else if(loginType.equals("T")) {
                    holder.menuEmail.setText("Twitter");
                    holder.menuEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tw, 0, 0, 0);
                } else if(loginType.equals("F")) {
                    holder.menuEmail.setText("Facebook");
                    holder.menuEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_fb, 0, 0, 0);
                } else {
                    // Any other type only sets the icon, so a recycled row keeps the text from its
                    // previous binding.
                    holder.menuEmail.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_scorecenter, 0, 0, 0);
                }
                break;
        }

        return convertView;
    }

    public String getTitle(int position) {
        // Uses the same lookup as normal rows, so a separator code such as -1 would index outside
        // the table.
        int titleResId = NAVDRAWER_TITLE_RES_IDS[mItem.get(position)];
        return mContext.getString(titleResId);
    }

    /**
     * Caches the three child views of a row so that rebinding a recycled row skips the lookups.
     */
    static class ViewHolder {
        TextView menuText, menuEmail;
        ImageView menuImage;
    }

}
