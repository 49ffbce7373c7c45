/*
 * Shows device images from a MediaStore cursor as grid cells, each with a thumbnail loaded through
 * GlideUtil and a checkbox, and tracks which images the user picked. The picks are kept as a set
 * of _ID strings, not positions, so they survive scrolling and view reuse, and bindView reads that
 * set to set each checkbox. toggleItemChecked adds or removes an id within mSelectLimit and then
 * redraws, and getCheckedItemIds returns the picked ids. The cursor must contain the _ID column,
 * because bind and toggle look it up with getColumnIndexOrThrow.
 */
package com.prinorio.gallery.pickimage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cursoradapter.widget.CursorAdapter;

import com.prinorio.R;
import com.prinorio.util.GlideUtil;

import java.util.ArrayList;
import java.util.HashSet;

public class ImagePickAdapter extends CursorAdapter {
    private static final String TAG = ImagePickAdapter.class.getSimpleName();

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    /**
     * Cell height in pixels, 300 by default. Only newView applies it, so a change reaches only
     * cells created after it.
     */
    private int mItemHeight = 300;

    /**
     * Holds _ID values as strings; being a HashSet, it keeps no order.
     */
    private HashSet<String> mSelectedItemIds = new HashSet<>();
    /**
     * Maximum number of picks. With the default of 1, tapping a second image while one is picked
     * is ignored, and a value of 0 or less blocks every addition.
     */
    private int mSelectLimit = 1;

    private Toast mToast = null;

    public ImagePickAdapter(Context context, Cursor c) {
        super(context, c);
        this.mContext = context;
        init();
    }

    public ImagePickAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
        this.mContext = context;
        init();
    }

    public ImagePickAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.mContext = context;
        init();
    }

    private void init() {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Ids already picked stay picked when the limit is lowered, because the limit is checked only
     * when an id is added.
     */
    public void setSelectLimit(int selectLimit) {
        this.mSelectLimit = selectLimit;
    }

    public void setItemHeight(int height) {
        // Zero or negative heights are ignored and the previous value is kept.
        if (height > 0) {
            mItemHeight = height;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.grid_item_image_pick, parent, false);

        ImageView iv = (ImageView) view.findViewById(R.id.iv_image_pick);
        CheckBox chk = (CheckBox) view.findViewById(R.id.chk_image_pick);

        ViewHolder holder = new ViewHolder();
        holder.setImageView(iv);
        holder.setChk(chk);

        view.setTag(holder);

        // Inflating with the parent and attachToRoot false gives the view layout params from that
        // parent, and setting height on them sizes the cell.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = mItemHeight;

        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();

        int idIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
        long id = cursor.getLong(idIdx);
        // For example, _ID 42 gives EXTERNAL_CONTENT_URI with "/42" appended, which is that
        // image's content URI.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));

        GlideUtil.INSTANCE.loadImage(holder.getImageView(), uri);

        // The same _ID column is read as a string so it matches the strings in mSelectedItemIds.
        // Every branch sets the checkbox explicitly, because a reused view would otherwise keep
        // the previous row's state.
        String idStr = cursor.getString(idIdx);
        if (mSelectedItemIds != null && idStr != null) {
            if (mSelectedItemIds.contains(idStr)) {
                holder.getChk().setChecked(true);
            } else {
                holder.getChk().setChecked(false);
            }
        } else {
            holder.getChk().setChecked(false);
        }
    }

    public void toggleItemChecked(int position) {
        // CursorAdapter's getItem moves the cursor to the position and returns it, so the reads
        // below refer to that row.
        Cursor cursor = (Cursor) getItem(position);
        int idIdx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
        String idStr = cursor.getString(idIdx);

        if (idStr == null) {
            return;
        }

        if (mSelectedItemIds == null) {
            mSelectedItemIds = new HashSet<>();
        }

        // Tapping a picked item always unpicks it, even at the limit. For example, with limit 3
        // and ids 5, 8 and 9 picked, tapping 8 leaves two, tapping 12 then adds it, and tapping 20
        // next does nothing because three are picked.
        if (mSelectedItemIds.contains(idStr)) {
            mSelectedItemIds.remove(idStr);
        } else {
            // 선택 개수 제한을 넘으면 추가하지 않음
            if (mSelectedItemIds.size() < mSelectLimit) {
                mSelectedItemIds.add(idStr);
            }
        }

        // Rebinds the visible cells so their checkboxes follow the updated set.
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so visible checkboxes keep their state until the cells
     * are next bound.
     */
    public void clearCheckedItems() {
        if (mSelectedItemIds == null) {
            mSelectedItemIds = new HashSet<>();
        } else {
            mSelectedItemIds.clear();
        }
    }

    public ArrayList<String> getCheckedItemIds() {
        // Returns a copy, so changing it does not touch the selection; its order follows HashSet
        // iteration.
        return new ArrayList<>(mSelectedItemIds);
    }

    public void release() {
        // After this, both showToast methods return without showing anything.
        mContext = null;
    }

    private void showToast(String text) {
        if (mContext == null) {
            return;
        }

        // A single Toast is reused, so a second call replaces the text of the same toast instead
        // of queuing another one.
        if (mToast == null) {
            mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
        }

        mToast.show();
    }

    private void showToast(int textId) {
        if (mContext == null) {
            return;
        }

        if (mToast == null) {
            mToast = Toast.makeText(mContext, textId, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(textId);
        }

        mToast.show();
    }

    private static class ViewHolder {
        private ImageView imageView;
        private CheckBox chk;

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public CheckBox getChk() {
            return chk;
        }

        public void setChk(CheckBox chk) {
            this.chk = chk;
        }
    }
}
