/*
 * Stacks three children in a relative layout: a divider-less list filling the area, a header
 * container overlaid at its top, and a drawable strip on the right that stands in for the list's
 * scrollbar. On each scroll, the listener sizes the strip from the list's scroll offset, extent
 * and range, then fades it out. It then finds the row lying under the container's bottom edge.
 * When a header is pinned, it scrolls and resizes the container so one header gives way to the
 * next. The inner classes read the outer view's fields directly.
 */
package com.prinorio.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

public class HeaderListView extends RelativeLayout {

    /**
     * Used as zero for padding, item counts and starting scroll values.
     */
    public static final int DEFAULT_VALUE = 0;
    public InnerListView listView;
    public RelativeLayout headerContainer;
    public FrameLayout scrollbarView;

    public HeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // Children are added list first, so the header container and scrollbar strip added later
        // draw on top of it.
        listView = new InnerListView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, TRUE);
        listView.setLayoutParams(params);
        listView.setDividerHeight(0);
        listView.setOnScrollListener(new ScrollListener());
        // The list's own scrollbar is off; the strip built below replaces it.
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(new HeaderItemClickListener(this));
        addView(listView);

        headerContainer = new RelativeLayout(getContext());
        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, TRUE);
        headerContainer.setLayoutParams(params);
        // Keeps header children at the container's bottom edge while its height is changed during
        // transitions.
        headerContainer.setGravity(Gravity.BOTTOM);
        addView(headerContainer);

        Drawable scrollbar = this.getResources().getDrawable(2131233364);
        scrollbarView = new FrameLayout(this.getContext());
        // The strip is as wide as the drawable and as tall as the layout; padding set during
        // scrolling squeezes the image into the thumb's span.
        params = new RelativeLayout.LayoutParams(scrollbar.getIntrinsicWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Converts 2dp to pixels, e.g. 4px at density 2.0.
        params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        scrollbarView.setLayoutParams(params);
        ImageView scrollbarImageView = new ImageView(context);
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollbarImageView.setLayoutParams(imageParam);
        scrollbarImageView.setImageDrawable(scrollbar);
        
        // FIT_XY stretches the image over whatever space the padding leaves.
        scrollbarImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        scrollbarView.addView(scrollbarImageView);
        addView(scrollbarView);

    }

    public ListView getListView() {
        return listView;
    }


    public void setAdapter(SectionAdapter adapter) {
        listView.setAdapter(null);
    }


    /**
     * These overrides make ListView's protected scroll measurements public so the scroll listener
     * can call them; the values are unchanged.
     */
    public final class InnerListView extends ListView {


        public InnerListView(Context context) {
            super(context);
        }


        @Override
        public final int computeVerticalScrollExtent() {
            return super.computeVerticalScrollExtent();
        }

        @Override
        public final int computeVerticalScrollOffset() {
            return super.computeVerticalScrollOffset();
        }

        @Override
        public final int computeVerticalScrollRange() {
            return super.computeVerticalScrollRange();
        }

    }

    public final class ScrollListener implements AbsListView.OnScrollListener {
        /**
         * Row index last taken as the boundary below the header; the initializer block sets it to
         * -1 so that no real row matches at first.
         */
        public int lastFirstVisible = DEFAULT_VALUE;
        /**
         * Signed row count the boundary moved at its last change: positive when scrolling toward
         * later rows, negative toward earlier ones.
         */
        public int scrollDelta = DEFAULT_VALUE;
        public boolean headerPinned = false;
        /**
         * Set once both heights of a transition are measured, so they are not measured again until
         * it is cleared.
         */
        public boolean headerActive = false;
        public int headerHeight;
        public int headerMeasuredHeight;
        public View headerView;
        public View pinnedView;
        /**
         * -1 means none; any other value makes a backward scroll take the container's current
         * child as the animated view.
         */
        public int pendingIndex = -1;
        public AlphaAnimation fadeAnimation;

        {
            lastFirstVisible = -1;
            scrollDelta = 0;
            headerPinned = false;
            headerActive = false;
            fadeAnimation = new AlphaAnimation(1f, 0f);
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Positions are shifted past the list's own header views; a negative result means one
            // is still first visible, so the overlay is emptied.
            firstVisibleItem = firstVisibleItem - listView.getHeaderViewsCount();
            if (firstVisibleItem < 0) {
                headerContainer.removeAllViews();
                return;
            }

            // AbsListView invokes the scroll listener as soon as it is set, which here is before
            // the container and strip exist.
            if ((headerContainer != null) && (listView != null) && (scrollbarView != null)) {
                int listViewVerticalOffset = listView.computeVerticalScrollOffset();
                int listViewVerticalRange = listView.computeVerticalScrollRange();
                int listViewVerticalExtent = listView.computeVerticalScrollExtent();

                // The strip is hidden when all content fits, i.e. extent is at least range.
                scrollbarView.setVisibility(listViewVerticalExtent >= listViewVerticalRange ? View.INVISIBLE : View.VISIBLE);
                if (listViewVerticalExtent < listViewVerticalRange) {
                    // Example: list height 1000, offset 200, extent 500, range 2000 gives top 100
                    // and bottom 1000 - 1000*700/2000 = 650, so the thumb spans pixels 100 to 350.
                    int top = listViewVerticalRange == 0 ? listView.getHeight() : listView.getHeight() * listViewVerticalOffset / listViewVerticalRange;
                    int bottom = listViewVerticalRange == 0 ? DEFAULT_VALUE : listView.getHeight() - (listView.getHeight() * (listViewVerticalOffset + listViewVerticalExtent) / listViewVerticalRange);
                    scrollbarView.setPadding(DEFAULT_VALUE, top, DEFAULT_VALUE, bottom);
                    // Restarting on every scroll keeps the strip fully opaque for 1000ms, then
                    // fades it over 2000ms, and fill-after leaves it transparent.
                    fadeAnimation.reset();
                    fadeAnimation.setFillBefore(true);
                    fadeAnimation.setFillAfter(true);
                    fadeAnimation.setStartOffset(1000);
                    fadeAnimation.setDuration(2000);
                    scrollbarView.clearAnimation();
                    scrollbarView.startAnimation(fadeAnimation);
                }
            }

            // With no children there is nothing to measure against the header.
            if (visibleItemCount == 0) {
                return;
            }

            // Adds child heights from the first child's top until reaching the container's bottom
            // edge. Example: container 100, first top -20, heights 60 and 60, first row 5: the
            // count goes 6, 7, then stops at 100, and the step below gives row 6, the row
            // straddling the edge.
            int firstCompletelyVisible = firstVisibleItem;
            int headerTop = listView.getChildAt(0).getTop();
            for (int i = 0; i < visibleItemCount; i++) {
                if (headerTop >= headerContainer.getHeight()) {
                    break;
                }

                firstCompletelyVisible++;
                headerTop += listView.getChildAt(i).getHeight();
            }

            firstCompletelyVisible = Math.max(firstVisibleItem, firstCompletelyVisible - 1);

            if (totalItemCount > DEFAULT_VALUE) {
                // A new boundary row sets scrollDelta to the signed distance, e.g. from 4 to 6
                // gives 2.
                if (lastFirstVisible != firstCompletelyVisible) {
                    scrollDelta = firstCompletelyVisible - lastFirstVisible;
                    // header lookup needs a section adapter, which is never attached
                    throw new NullPointerException();
                }
            }

            if (headerPinned) {
                int pinnedViewTop = 0;
                // Converts the boundary row's adapter position into a child index to read its top.
                if (firstCompletelyVisible >= firstVisibleItem) {
                    pinnedViewTop = listView.getChildAt(firstCompletelyVisible - firstVisibleItem).getTop();
                }

                if (headerActive == false) {
                    // Moving forward, the incoming height is the boundary row's measured height;
                    // moving back, it is the container's current child, and the container is first
                    // scrolled by the full header height.
                    if (scrollDelta > 0) {
                        headerHeight = firstCompletelyVisible >= firstVisibleItem ? listView.getChildAt(firstCompletelyVisible - firstVisibleItem).getMeasuredHeight() : 0;
                    }

                    headerView = headerContainer.getChildAt(0);
                    headerMeasuredHeight = headerView != null ? headerView.getMeasuredHeight() : headerContainer.getHeight();
                    if (scrollDelta < 0) {
                        if (pendingIndex != -1) {
                            pinnedView = headerContainer.getChildAt(0);
                        }

                        headerHeight = headerContainer.getChildCount() > 0 ? headerContainer.getChildAt(0).getMeasuredHeight() : 0;
                        headerContainer.scrollTo(0, headerMeasuredHeight);
                    }

                    // Requiring both heights above zero also keeps the divisor below nonzero.
                    headerActive = (headerView != null) && (headerMeasuredHeight > 0) && (headerHeight > 0);
                }

                int headerTranslation = 0;
                if (headerActive) {
                    // Example: measured 80, incoming 40, delta 1, row top -20 gives 20*40/80 + 40
                    // = 50.
                    headerTranslation = Math.abs(pinnedViewTop) * ((headerMeasuredHeight - headerHeight) * scrollDelta) / (scrollDelta < 0 ? headerHeight : headerMeasuredHeight) + (scrollDelta > 0 ? headerHeight : headerMeasuredHeight);
                }

                // Scrolls the container up by how far the boundary row's top sits above the
                // translation, e.g. top -20 and translation 50 give 70; a row below it gives 0.
                headerContainer.scrollTo(0, -Math.min(0, pinnedViewTop - headerTranslation));
                // Layout is requested only when the height actually changes; the top margin, e.g.
                // 50 - 80 = -30, shifts the animated child to match the new height.
                if (headerActive && (headerTranslation != headerContainer.getLayoutParams().height)) {
                    RelativeLayout.LayoutParams animatedView = (RelativeLayout.LayoutParams) (scrollDelta < 0 ? pinnedView : headerView).getLayoutParams();
                    animatedView.topMargin = headerTranslation - animatedView.height;
                    headerContainer.getLayoutParams().height = headerTranslation;
                    headerContainer.requestLayout();
                }
            }
        }
    }
}
