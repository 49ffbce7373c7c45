/*
 * Supplies a spinner with one row per folder entry from an ArrayList of
 * ImagePickActivity.BucketInfo, and shows each entry's display name. The closed spinner is drawn
 * by getView with spinner_item_bucket, and the open list by getDropDownView with
 * spinner_dropdown_item_bucket. Both follow the same steps: inflate a row once, store a ViewHolder
 * as its tag, and rebind the name on each call. The list is kept by reference, so its contents are
 * whatever the caller's list holds when a row is drawn.
 */
package com.prinorio.gallery.pickimage;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.prinorio.R;

import java.util.ArrayList;

/**
 * Bucket(폴더) 선택용 어댑터 클래스
 */
public class BucketSpinnerAdapter implements SpinnerAdapter {
    private static final String TAG = BucketSpinnerAdapter.class.getSimpleName();

    private Context mContext = null;
    private ArrayList<ImagePickActivity.BucketInfo> mData = null;
    /**
     * Built in init from the context passed to the constructor, so it exists before the spinner
     * asks for any row.
     */
    private LayoutInflater mInflater = null;

    public BucketSpinnerAdapter(Context context, ArrayList<ImagePickActivity.BucketInfo> data) {
        this.mContext = context;
        this.mData = data;
        init();
    }

    private void init() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the spinner asks for no views and the direct
        // mData.get calls below are not reached.
        return (mData == null) ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null, but with a list an out-of-range position throws
        // IndexOutOfBoundsException from ArrayList.
        return (mData == null) ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is null only when there is no row to reuse, so findViewById runs once per
        // row view and later calls take the TextView from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.spinner_dropdown_item_bucket, parent, false);

            TextView tvName = (TextView) convertView.findViewById(R.id.tv_bucket_name_spinner_item);

            ViewHolder holder = new ViewHolder();
            holder.setTvName(tvName);
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();

        // Called only for positions below getCount, which is zero when mData is null, so mData is
        // not null here.
        ImagePickActivity.BucketInfo bucket = mData.get(position);

        holder.getTvName().setText(bucket.getDisplayName());

        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Same reuse pattern as getDropDownView, but with the layout used for the closed spinner.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.spinner_item_bucket, parent, false);

            TextView tvName = convertView.findViewById(R.id.tv_bucket_name_spinner_item);

            ViewHolder holder = new ViewHolder();
            holder.setTvName(tvName);
            convertView.setTag(holder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();

        ImagePickActivity.BucketInfo bucket = mData.get(position);

        holder.getTvName().setText(bucket.getDisplayName());

        return convertView;
    }

    /**
     * Caches the name TextView as the row's tag so rebinding skips the view lookup.
     */
    private static class ViewHolder {
        private TextView tvName;

        public TextView getTvName() {
            return tvName;
        }

        public void setTvName(TextView tvName) {
            this.tvName = tvName;
        }
    }
}
