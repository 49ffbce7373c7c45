/*
 * Builds a side navigation menu from entries that each carry a title, a short code and a header
 * flag, and turns taps on those entries into screen changes. onActivityCreated fills MenuAdapter
 * in a fixed order, and adds some groups only when CommonUtils.isKorea is true. onItemClick maps
 * the tapped row's code to a content fragment or an external intent, and passes any fragment to
 * MainActivity.switchContent. The click handlers write selection state to default
 * SharedPreferences ("background_position", "rank_position", "current_code") and call
 * notifyDataSetChanged. getView then reads those keys back on every row bind to choose
 * backgrounds, rank-button highlight and divider visibility.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.prinorio.formula.FormulaFragment;
import com.prinorio.golf.GolfFragment;
import com.prinorio.model.MenuItem;
import com.prinorio.rank.FormulaRankFragment;
import com.prinorio.rank.GolfRankFragment;
import com.prinorio.rank.RankFragment;
import com.prinorio.rank.TennisRankFragment;
import com.prinorio.tennis.TennisFragment;
import com.prinorio.user.LoginFragment;

/**
 * The fragment registers itself as the list's click listener, so row taps land in onItemClick.
 * Taps on a row's rank button are handled separately inside MenuAdapter.getView.
 */
public class MenuListFragment extends Fragment implements AdapterView.OnItemClickListener {
	
	private ListView list;
	private MenuAdapter adapter;
	/**
	 * Shared loader instance, used only to show the signed-in user's profile photo on the "login"
	 * row.
	 */
	protected ImageLoader	imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options;
	/**
	 * Mirrors the stored "background_position", and getView overwrites it on every bind. The
	 * default 1 is the first row after the leading header, which is the "lv" entry in every layout
	 * built here.
	 */
	private int recentMenuPosition = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A colour value of 0 is fully transparent, so nothing shows while the photo loads.
		// RoundedBitmapDisplayer(20) rounds its corners, and the image is cached both in memory
		// and on disk.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(new ColorDrawable(0)).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).displayer(new RoundedBitmapDisplayer(20)).build();

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.menu_list, container, false);
		// onActivityCreated reads this field, so the view must be inflated before the adapter is
		// attached.
		list = (ListView) view.findViewById(R.id.list_view);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Adapter positions are what gets stored in preferences, so the add order below fixes
		// which index each code gets. Outside Korea row 0 is a header, 1 is "lv", 2 is "fv" and 3
		// is "sc". With the news row inserted, "sc" moves to 4.
		adapter = new MenuAdapter(getActivity());
		
		String menu1 = getActivity().getResources().getString(R.string.menu_1);
		String menu2 = getActivity().getResources().getString(R.string.menu_2);
		String menu3 = getActivity().getResources().getString(R.string.menu_3);
		String menu4 = getActivity().getResources().getString(R.string.menu_4);
		String menu5 = getActivity().getResources().getString(R.string.menu_5);
		String menu6 = getActivity().getResources().getString(R.string.menu_6);
		String menu20 = getActivity().getResources().getString(R.string.menu_20);
		String menu21 = getActivity().getResources().getString(R.string.menu_21);
		String menu22 = getActivity().getResources().getString(R.string.menu_22);
		String menu23 = getActivity().getResources().getString(R.string.menu_23);
		String menu25 = getActivity().getResources().getString(R.string.menu_25);
		String menu30 = getActivity().getResources().getString(R.string.menu_30);
		
		// Header rows use an empty code and the title flag. No branch in onItemClick matches "",
		// so tapping a header does nothing and stores nothing.
		adapter.add(new MenuItem(menu1, "", true));
		adapter.add(new MenuItem(menu30, "lv", false));
		adapter.add(new MenuItem(menu2, "fv", false));
		
		// isKorea is called again further down. A stored position only points back to the same
		// entry if both calls, and later launches, give the same answer.
		if(CommonUtils.isKorea(getActivity())) {
			String menu31 = getActivity().getResources().getString(R.string.menu_31);
			adapter.add(new MenuItem(menu31, "news", false));
		}
		
		adapter.add(new MenuItem(menu3, "sc", false));
		adapter.add(new MenuItem(menu4, "bs", false));
		adapter.add(new MenuItem(menu5, "bk", false));
		adapter.add(new MenuItem(menu6, "vl", false));
		adapter.add(new MenuItem(menu21, "gf", false));
		adapter.add(new MenuItem(menu22, "tn", false));
		adapter.add(new MenuItem(menu23, "fm", false));
		adapter.add(new MenuItem(menu20, "hk", false));
		adapter.add(new MenuItem(menu25, "ft", false));
		
		// Adds two more header groups. "wise" becomes the last row of its group, which is why
		// getView hides the divider under it.
		if(CommonUtils.isKorea(getActivity())) {
			String menu7 = getActivity().getResources().getString(R.string.menu_7);
			String menu8 = getActivity().getResources().getString(R.string.menu_8);
			String menu9 = getActivity().getResources().getString(R.string.menu_9);
			String menu10 = getActivity().getResources().getString(R.string.menu_10);
			String menu11 = getActivity().getResources().getString(R.string.menu_11);
			String menu12 = getActivity().getResources().getString(R.string.menu_12);
			String menu17 = getActivity().getResources().getString(R.string.menu_17);
			
			adapter.add(new MenuItem(menu7, "", true));
			adapter.add(new MenuItem(menu8, "proto", false));
			adapter.add(new MenuItem(menu9, "sc_to", false));
			adapter.add(new MenuItem(menu10, "bs_to", false));
			adapter.add(new MenuItem(menu11, "bk_to", false));
			adapter.add(new MenuItem(menu12, "vl_to", false));
			adapter.add(new MenuItem(menu17, "cal", false));
			
			String menu27 = getActivity().getResources().getString(R.string.menu_27);
			String menu29 = getActivity().getResources().getString(R.string.menu_29);
			
			adapter.add(new MenuItem(menu27, "", true));
			adapter.add(new MenuItem(menu29, "wise", false));
		}
		
		String menu13 = getActivity().getResources().getString(R.string.menu_13);
		String menu15 = getActivity().getResources().getString(R.string.menu_15);
		String menu16 = getActivity().getResources().getString(R.string.menu_16);


		// This closing group is added in every case. Its last row, "etc", is also in the
		// divider-hiding list in getView.
		adapter.add(new MenuItem(menu13, "", true));
		adapter.add(new MenuItem(menu15, "login", false));
		adapter.add(new MenuItem(menu16, "etc", false));
		
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);

	}
	
	/**
	 * Does nothing when the fragment is detached or the host is not a MainActivity. The caller has
	 * already written preferences by then, so the highlight can change even though the content
	 * stays the same.
	 */
	private void switchFragment(Fragment fragment) {
		if (getActivity() == null) {
			return;
		}

		if (getActivity() instanceof MainActivity) {
			MainActivity fca = (MainActivity) getActivity();
			fca.switchContent(fragment);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// newContent stays null for headers and for branches that start an external activity. In
		// those cases the selection preferences are left unchanged.
		Fragment newContent = null;
		Bundle args = new Bundle();
		MenuItem menu = adapter.getItem(position);
		
		if(menu.getCode().equals("lv")) {
			newContent = AllLiveFragment.newInstance(args);
		} else if(menu.getCode().equals("fv")) {
			// Resets a static mode on FavoriteFragment before the instance is created, so the
			// favourites screen opens out of edit mode each time.
			FavoriteFragment.editType = FavoriteFragment.EDIT_TYPE.NO_EDIT;
			newContent = FavoriteFragment.newInstance();
		} else if(menu.getCode().equals("news")) {
			newContent = NewsFragment.newInstance(args);
		} else if(menu.getCode().equals("sc")) {
			// Every live-score sport shares LiveScoreFragment and is told apart only by the
			// "category" string in its arguments.
			args.putString("category", "sc");
			newContent = LiveScoreFragment.newInstance(args);
		} else if(menu.getCode().equals("bs")) {			
			args.putString("category", "bs");
			newContent = LiveScoreFragment.newInstance(args);
		} else if(menu.getCode().equals("bk")) {			
			args.putString("category", "bk");
			newContent = LiveScoreFragment.newInstance(args);
		} else if(menu.getCode().equals("vl")) {			
			args.putString("category", "vl");
			newContent = LiveScoreFragment.newInstance(args);
		} else if(menu.getCode().equals("gf")) {			
			args.putString("category", "gf");
			newContent = GolfFragment.newInstance(args);
		} else if(menu.getCode().equals("tn")) {		
			args.putString("category", "tn");
			newContent = TennisFragment.newInstance(args);
		} else if(menu.getCode().equals("fm")) {
			// The menu code "fm" maps to category "ms", not to its own code. The rank button does
			// the same mapping.
			args.putString("category", "ms");
			newContent = FormulaFragment.newInstance(args);			
		} else if(menu.getCode().equals("hk")) {			
			args.putString("category", "hk");
			newContent = LiveScoreFragment.newInstance(args);
		} else if(menu.getCode().equals("ft")) {			
			args.putString("category", "ft");
			newContent = LiveScoreFragment.newInstance(args);
		} else if(menu.getCode().equals("proto")) {			
			// Sets a static flag on ProtoFragmentList before the new fragment is built.
			ProtoFragmentList.isFirstLoading = true;
			newContent = ProtoFragment.newInstance();
		} else if(menu.getCode().equals("sc_to")) {			
			args.putString("category", "sc");
			newContent = TotoFragment.newInstance(args);
		} else if(menu.getCode().equals("bs_to")) {			
			args.putString("category", "bs");
			newContent = TotoFragment.newInstance(args);
		} else if(menu.getCode().equals("bk_to")) {			
			args.putString("category", "bk");
			newContent = TotoFragment.newInstance(args);
		} else if(menu.getCode().equals("vl_to")) {			
			args.putString("category", "vl");
			newContent = TotoFragment.newInstance(args);
		} else if(menu.getCode().equals("cal")) {
			ProtoCalculateFragmentList.isFirstLoading = true;
			newContent = ProtoCalculateFragment.newInstance();
		} else if(menu.getCode().equals("wise")) {

			// Hands a fixed web address to whatever app handles ACTION_VIEW. Because no fragment
			// is made, the highlighted row stays on the previous selection.
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("http://www.prinorio.com/banner.htm?seq=139"));
			startActivity(i);

		} else if(menu.getCode().equals("login")) {
			newContent = LoginFragment.newInstance(args);
		} else if(menu.getCode().equals("share")) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);

			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
			shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text));

			startActivity( Intent.createChooser(shareIntent, getResources().getString(R.string.share_scorecenter)) );
		} else if(menu.getCode().equals("etc")) {
			newContent = InfoFragment.newInstance();
		}
		
		// "rank_position" is reset to 0, and row 0 is always a header with no rank button, so no
		// rank button stays lit. The preferences are committed synchronously before
		// notifyDataSetChanged, so the rebind already sees the new position.
		if(newContent != null) {
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
			SharedPreferences.Editor ePref = pref.edit();
			ePref.putInt("rank_position", 0);
			ePref.putInt("background_position", position);
			ePref.putString("current_code", menu.getCode());
			ePref.commit();
			switchFragment(newContent);
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Inner class: it uses the outer fragment's getActivity, imageLoader, options,
	 * recentMenuPosition and switchFragment, and it writes recentMenuPosition.
	 */
	public class MenuAdapter extends ArrayAdapter<MenuItem> {
		private SharedPreferences pref;

		public MenuAdapter(Context context) {
			// Passes layout id 0 because getView always inflates menu_list_row itself and never
			// uses the ArrayAdapter default row.
			super(context, 0);
			
			pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final ViewHolder holder;
			// Standard holder pattern. A new row caches its child views in its tag, and a recycled
			// row reuses them from there.
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.menu_list_row, parent, false);
	            holder = new ViewHolder();
	            holder.menuTitle = (TextView) convertView.findViewById(R.id.menu_title);
	            holder.menuContain = (RelativeLayout)  convertView.findViewById(R.id.menu_contain);
	            holder.menuIcon = (ImageView) convertView.findViewById(R.id.menu_icon);
	            holder.menuProfile = (ImageView) convertView.findViewById(R.id.menu_profile);
	            holder.menuLine = (ImageView) convertView.findViewById(R.id.line);
	            holder.menuRank = (ImageView) convertView.findViewById(R.id.menu_rank);
	            	            
	            convertView.setTag(holder);
			} else {
	            holder = (ViewHolder) convertView.getTag();
			}
			
			// The state is read on each bind rather than cached, so a commit followed by
			// notifyDataSetChanged is enough to refresh every visible row.
			recentMenuPosition = pref.getInt("background_position", 1);
			String nickName = pref.getString("nick", "");
			String profileImage = pref.getString("photo", "");
			int rankPosition = pref.getInt("rank_position", 0);
			
			// A recycled row may still show the profile photo or drawables from another entry, so
			// these are reset before the per-entry setup.
			holder.menuProfile.setVisibility(View.GONE);
			holder.menuTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
			holder.menuTitle.setText(getItem(position).getTitle());
			
			if(getItem(position).isTitle()) {
				holder.menuContain.setBackgroundResource(R.drawable.left_title_bg);
				holder.menuContain.setPadding(0, 0, 0, 0);
			} else {
				// Only non-header rows can be highlighted. Headers always get the title background
				// and no left padding.
				if(recentMenuPosition == position) {
					holder.menuContain.setBackgroundResource(R.drawable.left_bg_on);
				} else {
					holder.menuContain.setBackgroundResource(R.drawable.left_menu_selector);
				}
					
				int padding = (int) getContext().getResources().getDimension(R.dimen.sub_menu_padding);
				holder.menuContain.setPadding(padding, 0, 0, 0);
			}
			
			// Sport codes show the rank button. Navigation and utility rows show only an icon. Any
			// code not listed falls to the final else, which hides both.
			if(getItem(position).getCode().equals("lv")) {
				holder.menuIcon.setImageResource(R.drawable.icon_live);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.GONE);
			} else if(getItem(position).getCode().equals("fv")) {
				holder.menuIcon.setImageResource(R.drawable.icon_bookmark);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.GONE);
			} else if(getItem(position).getCode().equals("news")) {
				holder.menuIcon.setImageResource(R.drawable.icon_news);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.GONE);
			} else if(getItem(position).getCode().equals("sc")) {
				holder.menuIcon.setImageResource(R.drawable.icon_sc);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.VISIBLE);
			} else if(getItem(position).getCode().equals("bs")) {
				holder.menuIcon.setImageResource(R.drawable.icon_bs);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.VISIBLE);
			} else if(getItem(position).getCode().equals("bk")) {
				holder.menuIcon.setImageResource(R.drawable.icon_bk);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.VISIBLE);
			} else if(getItem(position).getCode().equals("vl")) {
				holder.menuIcon.setImageResource(R.drawable.icon_vl);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.VISIBLE);
			} else if(getItem(position).getCode().equals("gf")) {
				holder.menuIcon.setImageResource(R.drawable.icon_gf);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.VISIBLE);
			} else if(getItem(position).getCode().equals("tn")) {
				holder.menuIcon.setImageResource(R.drawable.icon_tn);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.VISIBLE);
			} else if(getItem(position).getCode().equals("fm")) {
				holder.menuIcon.setImageResource(R.drawable.icon_f1);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.VISIBLE);
			} else if(getItem(position).getCode().equals("hk")) {
				holder.menuIcon.setImageResource(R.drawable.icon_nhl);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.VISIBLE);
			} else if(getItem(position).getCode().equals("ft")) {
				holder.menuIcon.setImageResource(R.drawable.icon_ft);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.VISIBLE);
			} else if(getItem(position).getCode().equals("wise")) {
				holder.menuIcon.setImageResource(R.drawable.icon_prinorio);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.GONE);
			} else if(getItem(position).getCode().equals("share")) {
				holder.menuIcon.setImageResource(R.drawable.icon_share);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.GONE);
			} else if(getItem(position).getCode().equals("login")) {
				// A non-empty stored nickname counts as signed in. The row then shows the nickname
				// and the round profile photo instead of the login icon.
				if(nickName.length() > 0) {
					holder.menuTitle.setText("" + nickName);
					imageLoader.displayImage(profileImage, holder.menuProfile, options, null);
					holder.menuProfile.setVisibility(View.VISIBLE);
					holder.menuIcon.setVisibility(View.GONE);
					holder.menuRank.setVisibility(View.GONE);
				} else {
					holder.menuIcon.setImageResource(R.drawable.icon_login);
					holder.menuIcon.setVisibility(View.VISIBLE);
					holder.menuRank.setVisibility(View.GONE);
				}
			} else if(getItem(position).getCode().equals("etc")) {		
				holder.menuIcon.setImageResource(R.drawable.icon_setting);
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.menuRank.setVisibility(View.GONE);
			} else {
				holder.menuIcon.setVisibility(View.GONE);
				holder.menuRank.setVisibility(View.GONE);
			}
			
			// Only the row at "rank_position" gets the lit rank button, and the button is visible
			// only on sport rows.
			if(rankPosition == position) {
				holder.menuRank.setBackgroundResource(R.drawable.btn_rank_on);
			} else {
				holder.menuRank.setBackgroundResource(R.drawable.btn_rank);
			}
			
			// The divider is hidden under headers, under the last row of each group, and around
			// the selection. For example, with background_position 4, rows 3 and 4 both lose their
			// divider so the highlighted row has no line above or below it.
			if(getItem(position).isTitle() || getItem(position).getCode().equals("ft") || getItem(position).getCode().equals("cal") || getItem(position).getCode().equals("wise") || getItem(position).getCode().equals("etc") || position == recentMenuPosition || position == recentMenuPosition - 1) {
				holder.menuLine.setVisibility(View.GONE);
			} else {
				holder.menuLine.setVisibility(View.VISIBLE);
			}
			
			// The listener is replaced on every bind, so a recycled row's button always acts on
			// the entry it currently shows.
			final int index = position;
			holder.menuRank.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Fragment newContent = null;
					Bundle args = new Bundle();
					
					// Maps the row code to the matching ranking screen. Four-column team sports
					// share RankFragment, golf, tennis and formula have their own fragments, and
					// "fm" again sends category "ms".
					if(getItem(index).getCode().equals("sc")) {
						args.putString("category", "sc");
						newContent = RankFragment.newInstance(args);						
					} else if(getItem(index).getCode().equals("bs")) {
						args.putString("category", "bs");
						newContent = RankFragment.newInstance(args);
					} else if(getItem(index).getCode().equals("bk")) {
						args.putString("category", "bk");
						newContent = RankFragment.newInstance(args);
					} else if(getItem(index).getCode().equals("vl")) {
						args.putString("category", "vl");
						newContent = RankFragment.newInstance(args);
					} else if(getItem(index).getCode().equals("gf")) {
						args.putString("category", "gf");
						newContent = GolfRankFragment.newInstance(args);
					} else if(getItem(index).getCode().equals("tn")) {
						args.putString("category", "tn");
						newContent = TennisRankFragment.newInstance(args);
					} else if(getItem(index).getCode().equals("fm")) {
						args.putString("category", "ms");
						newContent = FormulaRankFragment.newInstance(args);			
					} else if(getItem(index).getCode().equals("hk")) {
						args.putString("category", "hk");
						newContent = RankFragment.newInstance(args);
					} else if(getItem(index).getCode().equals("ft")) {
						args.putString("category", "ft");
						newContent = RankFragment.newInstance(args);
					}
					
					// Unlike onItemClick, the fragment is switched before the preferences are
					// written. Both keys get this row's index, so the row is drawn highlighted
					// with its rank button lit. "current_code" is left as it was.
					if(newContent != null) {
						switchFragment(newContent);
						
						SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
						SharedPreferences.Editor ePref = pref.edit();
						ePref.putInt("rank_position", index);
						ePref.putInt("background_position", index);
						ePref.commit();
						adapter.notifyDataSetChanged();
					}
				}
			});

			return convertView;
		}
		
		/**
		 * Caches the child views of one inflated row. It lives in the row's tag for as long as the
		 * view is recycled.
		 */
		class ViewHolder {
			TextView menuTitle;
			TextView menuSubTitle;
			RelativeLayout menuContain;
			ImageView menuIcon;
			ImageView menuLine;
			ImageView menuProfile;
			ImageView menuRank;
		}
	}
}
