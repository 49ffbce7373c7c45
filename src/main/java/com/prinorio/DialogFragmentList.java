/*
 * Dialog that lists RankInfo entries given through its arguments and marks the one whose seq
 * equals the current seq with a check icon. On a tap it hands the chosen entry to a registered
 * listener and closes. newInstance stores both values as arguments; onViewCreated reads them back
 * into fields and builds the adapter, which reads those fields for every row.
 */
package com.prinorio;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinorio.model.RankInfo;

import java.util.ArrayList;

public class DialogFragmentList extends DialogFragment implements AdapterView.OnItemClickListener {
    private ListView mylist;
    private ImageView btnClsose;

    /**
     * Optional; when it is unset, a tap only dismisses the dialog.
     */
    private OnItemClickListener mListener;

    private DialogListAdapter mAdapter;
    private ArrayList<RankInfo> mListItem;
    private String mCurrentSeq;

    public interface OnItemClickListener {
        void onItemClick(RankInfo ranking);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }

    /**
     * Stores the current seq and the list under "current_seq" and "list"; onViewCreated reads them
     * back with the same keys.
     */
    public static DialogFragmentList newInstance(String current_league, ArrayList list) {
        DialogFragmentList frag = new DialogFragmentList();
        Bundle args = new Bundle();
        args.putString("current_seq", current_league);
        args.putStringArrayList("list", list);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_list, null, false);

        mylist = (ListView)view.findViewById(R.id.list_view);
        btnClsose = (ImageView)view.findViewById(R.id.btn_close);

        btnClsose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A window feature must be requested before the dialog's content is set, so this is done
        // while the view is created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside the dialog dismisses it, as the close icon does.
        getDialog().setCanceledOnTouchOutside(true);
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the adapter is attached, since getCount and getView read these fields.
        mListItem = getArguments().getParcelableArrayList("list");
        mCurrentSeq = getArguments().getString("current_seq");

        mAdapter = new DialogListAdapter(getActivity());

        mylist.setOnItemClickListener(this);
        mylist.setAdapter(mAdapter);
    }

    public class DialogListAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;

        public DialogListAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mListItem.size();
        }

        @Override
        public RankInfo getItem(int position) {
            return mListItem.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.dialog_list_row, null);

                holder.leagueName = (TextView)convertView.findViewById(R.id.league_name);
                holder.leagueCheck = (ImageView)convertView.findViewById(R.id.league_check);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            holder.leagueName.setText(getItem(position).getTitle());

            // Requires a non-null current seq, since equals is called on it; only the row whose
            // seq matches gets the check icon.
            if(mCurrentSeq.equals(getItem(position).getSeq())){
                holder.leagueCheck.setImageResource(R.drawable.icon_check);
            } else{
                // Resource id 0 clears the icon, so a recycled row that showed the checked entry
                // loses its check.
                holder.leagueCheck.setImageResource(0);
            }

            return convertView;
        }

        class ViewHolder{
            TextView leagueName;
            ImageView leagueCheck;
        }
    }

    /**
     * Reports the item at the tapped position, then dismisses whether or not a listener is set.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            // 선택된 아이템을 알려준다.
            mListener.onItemClick(mListItem.get(position));
        }
        this.dismiss();
    }
}
