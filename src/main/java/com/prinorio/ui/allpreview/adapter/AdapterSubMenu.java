/*
 * A list adapter that shows one checkable text row per ItemCheckBox name. A row is checked when
 * its name matches the selected name, ignoring case. Each call to getView inflates a fresh row.
 */
package com.prinorio.ui.allpreview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.prinorio.R;
import com.prinorio.ui.allpreview.item.ItemCheckBox;

import java.util.ArrayList;

public class AdapterSubMenu extends BaseAdapter {
    private Context mContext;
    private ArrayList<ItemCheckBox> mData;
    /**
     * Name of the selected item; null leaves every row unchecked.
     */
    private String mSeleteBox;

    public AdapterSubMenu(Context mContext, ArrayList<ItemCheckBox> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // convertView is not reused, so every call inflates a new row.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.list_item_preview_filter, viewGroup,false);
        CheckedTextView mChkboxItem = (CheckedTextView) itemView.findViewById(R.id.chk_list_item_preview_filter);
        mChkboxItem.setText(mData.get(i).getmName());

        // The match ignores case, so every item whose name differs from the selection only by case
        // is checked.
        if(mSeleteBox!=null&&mSeleteBox.equalsIgnoreCase(mData.get(i).getmName()))
            mChkboxItem.setChecked(true);
        else
            mChkboxItem.setChecked(false);

        return itemView;
    }

    /**
     * Only sets the field; the rows show the new selection when getView next runs.
     */
    public void setmSeleteBox(String mSeleteBox) {
        this.mSeleteBox = mSeleteBox;
    }
}
