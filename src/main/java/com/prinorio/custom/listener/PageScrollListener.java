/*
 * On each scroll, reports whether the list is at its top. When paging is on and the layout manager
 * is a LinearLayoutManager, it calls onNextPaging once the last visible item comes within
 * preLoading of the end. Subclasses supply both callbacks.
 */
package com.prinorio.custom.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PageScrollListener extends RecyclerView.OnScrollListener {
    public boolean pagingEnable = false;
    public int preLoading = 0;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Reported on every scroll, even with paging off or another layout manager.
        onTop(!recyclerView.canScrollVertically(-1));
        if (!pagingEnable || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        // Example: with 20 items and preLoading 3, this fires when the last visible position is 16
        // or higher, and again on every scroll event within that range. Callers can turn
        // pagingEnable off while a page loads to avoid repeated requests.
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1 - preLoading) {
            onNextPaging();
        }
    }

    public boolean isPagingEnable() {
        return pagingEnable;
    }

    public void setPagingEnable(boolean pagingEnable) {
        this.pagingEnable = pagingEnable;
    }

    public void setPreLoading(int count) {
        preLoading = count;
    }

    public abstract void onNextPaging();

    public abstract void onTop(boolean isTop);
}
