// Stand-in for the AD(X) ad SDK: wraps a list adapter to place ads; with no ad ever loaded it shows the wrapped list as it is.
package com.talralin.ads.nativeads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talralin.ads.nativeads.event.NativeAdLoadedListener;

@SuppressWarnings({"rawtypes", "unchecked"})
public class AdxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter inner;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            notifyItemRangeChanged(start, count);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            notifyItemRangeRemoved(start, count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            notifyDataSetChanged();
        }
    };

    AdxRecyclerAdapter(RecyclerView.Adapter<?> inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(observer);
    }

    public void setAdLoadedListener(NativeAdLoadedListener listener) {
    }

    // Loads nothing, so the wrapped list shows with positions unchanged; the listener, unit id and
    // client positions are ignored, and no ad is ever inserted.
    public void loadAds(String adUnitId) {
    }

    public void refreshAds(String adUnitId) {
    }

    public void destroy() {
        inner.unregisterAdapterDataObserver(observer);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return inner.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return inner.getItemId(position);
    }
}
