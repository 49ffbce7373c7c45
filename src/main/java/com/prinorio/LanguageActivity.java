/*
 * Shows a fixed list of ten languages and marks the one that matches the device's default locale.
 * On a tap it stores the chosen language and country in the default shared preferences, applies
 * them through CommonUtils.setLocale, returns RESULT_OK and closes. When the stored login type is
 * "W", the user key is non-empty and the pick is not Korean, a confirmation dialog comes first,
 * and accepting it also blanks the stored account fields. The adapter reads the same list the
 * activity builds, so list positions map straight to entries.
 */
package com.prinorio;

import com.prinorio.util.CommonUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinorio.model.Language;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Handles taps on its own list view.
 */
public class LanguageActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private ArrayList<Language> mItem;
	private LanguageAdapter mAdapter;
	
	private ListView	listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.language_activity);

		// Toolbar 대체
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		if(mToolbar != null){
			setSupportActionBar(mToolbar);
		}
		
		getSupportActionBar().setTitle(R.string.language);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// 리스트뷰 정의
		listView = (ListView) findViewById(R.id.list_view);
		
		// Insertion order is display order; the adapter draws the first entry with the top card
		// background and the last with the bottom one.
		mItem = new ArrayList<Language>();
		
		mItem.add(new Language("한국어", "ko", "KR"));
		mItem.add(new Language("English(US)", "en", "US"));
		mItem.add(new Language("English(UK)", "en", "UK"));
		mItem.add(new Language("中文(简体)", "zh", "CN"));
		mItem.add(new Language("中文(繁體)", "zh", "TW"));
		mItem.add(new Language("Bahasa Indonesia", "in", "ID"));
		mItem.add(new Language("ไทย", "th", "TH"));
		mItem.add(new Language("Tiếng Việt", "vi", "VN"));
		mItem.add(new Language("Bahasa Melayu", "ms", "MY"));
		mItem.add(new Language("日本語", "ja", "JP"));
		
		// The adapter keeps this same list instance, so later changes to mItem appear after
		// notifyDataSetChanged.
		mAdapter = new LanguageAdapter(this, mItem);
		
		listView.setAdapter(mAdapter);
		listView.setOnItemClickListener(this);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case android.R.id.home:
				finish();
				// Passing 0 for both animations closes the screen without a transition;
				// onBackPressed and both selection paths do the same.
				overridePendingTransition(0, 0);
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed already finishes the activity; the extra finish call is followed by
		// the transition override.
		super.onBackPressed();
		finish();
		overridePendingTransition(0, 0);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	
		// When the keys are absent, the defaults are login type "S" and an empty user key, and
		// both skip the confirmation.
		final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		final String loginType = pref.getString("login_type", "S");
		final String userKey = pref.getString("user_key", "");
		
		// 와츠업 계정 사용 중 이며 우리말이 아닌이상 확인 다이얼로그 띄우기 ( 로그아웃에 대한 경고 )
		if(loginType.equals("W") && !userKey.equals("") && !mAdapter.getItem(position).getLanguage().equals("ko")) {
			// Reached only when the account type is "W", a user key is stored and the chosen
			// language code is not "ko"; for example, picking "ja" in that state prompts, while
			// picking "ko" applies at once.
			AlertDialog.Builder builder;
			
			if (Build.VERSION.SDK_INT >= 21) {	// 안드로이드 5.0 롤리팝 이상은 전용 다이얼로그 스타일 사용
				builder = new AlertDialog.Builder(this, R.style.myDialogStyle);
			} else {	// 그 이하는 기본 스타일 사용
				builder = new AlertDialog.Builder(this);
			}
			
			builder.setTitle("언어를 변경 하시겠습니까?");
			builder.setMessage("현재 계정 '와츠업'은 언어를 변경하시면 로그아웃 됩니다.\n단, SNS계정은 로그아웃 되지 않습니다.");
			// The neutral button, labeled with favorite_ok, is the confirming action: it clears
			// the account keys, then applies the language exactly as the direct path below does.
			builder.setNeutralButton(getResources().getString(R.string.favorite_ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				
					SharedPreferences.Editor ePref = pref.edit();
					ePref.putString("login_type","");
					ePref.putString("user_key","");
					ePref.putString("id","");
					ePref.putString("nick","");
					ePref.putString("photo","");
					// The listener captures the tapped position, so it still indexes the same
					// entry when the button is pressed later.
					ePref.putString("local_language", mAdapter.getItem(position).getLanguage());
					ePref.putString("local_country", mAdapter.getItem(position).getCountry());
					ePref.putString("current_language", mAdapter.getItem(position).getName());
					// commit writes synchronously, so the new values are stored before the locale
					// is applied and the screen closes.
					ePref.commit();
					
					CommonUtils.setLocale(getApplicationContext(), mAdapter.getItem(position).getLanguage(), mAdapter.getItem(position).getCountry());
					mAdapter.notifyDataSetChanged();
					
					Intent intent = new Intent();
					setResult(RESULT_OK, intent);
					finish();
					overridePendingTransition(0, 0);
				}
			});
			// The positive button carries the cancel label and no listener, so pressing it only
			// dismisses the dialog and nothing is stored.
			builder.setPositiveButton(getResources().getString(R.string.favorite_cancel), null);
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
				
				}
			});
			AlertDialog mDialog = builder.create();
			// Touching outside the dialog also dismisses it without saving.
			mDialog.setCanceledOnTouchOutside(true);
			mDialog.show();
		}
		else {
			// Stores the language code, country code and display name; for example, "Tiếng Việt"
			// stores "vi", "VN" and the name itself.
			SharedPreferences.Editor ePref = pref.edit();
			ePref.putString("local_language", mAdapter.getItem(position).getLanguage());
			ePref.putString("local_country", mAdapter.getItem(position).getCountry());
			ePref.putString("current_language", mAdapter.getItem(position).getName());
			ePref.commit();
			
			CommonUtils.setLocale(getApplicationContext(), mAdapter.getItem(position).getLanguage(), mAdapter.getItem(position).getCountry());
			mAdapter.notifyDataSetChanged();
			
			// An empty intent with RESULT_OK tells the caller that a language was chosen.
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
			overridePendingTransition(0, 0);
		}
	}
	
	/**
	 * Draws each Language as a row with its name and a check image for the active locale.
	 */
	public class LanguageAdapter extends BaseAdapter {
		private ArrayList<Language> mItems;
		private Context mContext;
		private LayoutInflater mInflater;

		public LanguageAdapter(Context context, ArrayList<Language> items) {
			super();
			this.mContext = context;
			mInflater = LayoutInflater.from(this.mContext);
			this.mItems = items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rows are inflated once and then reused; the ViewHolder tag avoids repeated
			// findViewById calls on recycled views.
			if (convertView == null) {
				holder = new ViewHolder();

				// 리스트 뷰 아이템 뷰와 바인딩 한다.
				convertView = mInflater.inflate(R.layout.language_list_row, parent, false);

				holder.Title = (TextView) convertView.findViewById(R.id.title);
				holder.subTitle = (ImageView) convertView.findViewById(R.id.sub_title);

				// 홀더를 설정 해준다.
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// With ten entries, position 0 gets the top background, 9 gets the bottom one, and 1
			// through 8 get the middle one; a single entry would get only the top one because this
			// branch is checked first.
			if (position == 0) {
				convertView.setBackgroundResource(R.drawable.cheer_card_bg_top);
			} else if (position == getCount() - 1) {
				convertView.setBackgroundResource(R.drawable.cheer_card_bg_bottom);
			} else {
				convertView.setBackgroundResource(R.drawable.cheer_card_bg);
			}
			
			holder.Title.setText(getItem(position).getName());
			
			String mLocale = Locale.getDefault().toString();		// 현재 설정된 언어
			String dataLocale = (getItem(position).getLanguage() + "_" + getItem(position).getCountry());	// 언어를 선택했을때 리프레쉬 되야할 언어
			
			// For ("English(US)", "en", "US") dataLocale is "en_US", so the check shows only when
			// the default locale prints exactly as "en_US"; a locale carrying extra variant text
			// would not match.
			if(mLocale.equals(dataLocale)){
				holder.subTitle.setVisibility(View.VISIBLE);
				holder.subTitle.setImageResource(R.drawable.btn_betcal_on);
			}
			else{
				// GONE is set explicitly because a recycled row may still show the check from an
				// earlier entry.
				holder.subTitle.setVisibility(View.GONE);
			}

			return convertView;
		}

		@Override
		public int getCount() {
			return mItems.size();
		}

		@Override
		public Language getItem(int position) {
			// A position outside the list throws IndexOutOfBoundsException, as ArrayList.get does.
			return mItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		class ViewHolder {
			TextView Title;
			ImageView subTitle;
		}
	}
}
