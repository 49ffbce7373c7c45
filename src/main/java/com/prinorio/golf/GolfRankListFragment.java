/*
 * Shows a ranking list of GolfRank entries passed under "data" in the fragment arguments, one row
 * per entry with rank, rank change, name and money. onActivityCreated attaches the inner adapter,
 * which reads the enclosing fragment's mData directly, so the list is in place before the adapter
 * is queried. A null list leaves the list view without an adapter, and an empty one hides the list
 * and shows the empty-game message.
 */
package com.prinorio.golf;

import com.prinorio.util.CommonUtils;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prinorio.R;
import com.prinorio.model.GolfRank;

import java.util.ArrayList;

public class GolfRankListFragment extends Fragment{
	private Context mContext;
	private ArrayList<GolfRank> mData = new ArrayList<GolfRank>();
	private ListView mListView;
	private TextView resultText;
	
	public static GolfRankListFragment newInstance(Bundle args){
		GolfRankListFragment f = new GolfRankListFragment();
		f.setArguments(args);
		return f;
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflated without a parent; the fragment manager attaches the returned view to the
        // container.
        View v = inflater.inflate(R.layout.golf_rank_list_fragment, null);
        mListView = (ListView)v.findViewById(R.id.list_view);
        resultText = (TextView)v.findViewById(R.id.result_text);
        return v;
        
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(mContext == null) mContext = getActivity();
		
		// Replaces the empty list created at construction with the one from the arguments, which
		// may be null.
		mData = getArguments().getParcelableArrayList("data");
		if(mData != null){
			try {
				LiveListAdapter adapter = new LiveListAdapter(getActivity());
				mListView.setAdapter(adapter);
				if(mData.size() == 0){
					mListView.setVisibility(View.GONE);
					resultText.setVisibility(View.VISIBLE);
					resultText.setText(getResources().getString(R.string.empty_game));
				}else{
					resultText.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public class LiveListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private Context mContext;

		public LiveListAdapter(Context c) {
			mContext = c;
			mInflater = LayoutInflater.from(mContext);
		}
		
		@Override
		public int getCount() {
			return mData.size();
		}
		
		@Override
		public GolfRank getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are just the positions.
			return position;
		} 
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
				
			// Rows are inflated once and their four text views cached in the ViewHolder tag; each
			// bind below sets all four fields on the reused views.
			if (convertView == null) {
				holder = new ViewHolder();
				
				convertView = mInflater.inflate(R.layout.golf_rank_list_row, null);
				holder.no = (TextView)convertView.findViewById(R.id.no);
				holder.noChange = (TextView)convertView.findViewById(R.id.no_change);
				holder.name = (TextView)convertView.findViewById(R.id.name);
				holder.money = (TextView)convertView.findViewById(R.id.money);
				
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			try {
				holder.no.setText(getItem(position).getNo());
				holder.noChange.setText(getItem(position).getNo_change());
				holder.name.setText(getItem(position).getName());
				// Money goes through CommonUtils.insertComma before display.
				holder.money.setText(CommonUtils.insertComma(getItem(position).getMoney()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			return convertView;
		}

		class ViewHolder {
			TextView no;
			TextView noChange;
			TextView name;
			TextView money;
		}
	}
}
