/*
 * Draws a horizontally scrolling row of tabs, one per page of a ViewPager, with a colored bar
 * under the current tab that slides between tabs while the pager is dragged. setViewPager makes
 * the strip the pager's page listener and builds the tabs, so other code that wants page events
 * must register through setOnPageChangeListener, which the strip forwards to. Scroll callbacks
 * store currentPosition and currentPositionOffset, and onDraw reads them to place the bar. select
 * marks a tab selected and scrolls it to the middle.
 */
package com.prinorio.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per page of a ViewPager (the page title, or the adapter's own view when it is a
 * CustomTabProvider); a tap selects the page and a line marks the current one.
 */
public class NewPagerSlidingTabStrip extends HorizontalScrollView implements PageIndicator {

	/**
	 * An adapter implementing this supplies its own tab views instead of title TextViews; the
	 * strip then sets its own click listener on each returned view, so any listener the adapter
	 * set there is replaced.
	 */
	public interface CustomTabProvider {
		View getCustomTabView(ViewGroup parent, int position);
	}

	private final LinearLayout tabsContainer;
	private final Paint indicatorPaint = new Paint();
	private final int indicatorHeight;
	private ViewPager pager;
	/**
	 * Receives every pager event after the strip has handled it.
	 */
	private ViewPager.OnPageChangeListener delegatePageListener;
	/**
	 * Page index and the 0 to 1 fraction toward the next page that the bar is drawn for; written
	 * by onPageScrolled and select.
	 */
	private int currentPosition;
	private float currentPositionOffset;

	public NewPagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public NewPagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFillViewport(true);
		setWillNotDraw(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Bar thickness is 3dp converted to pixels for the screen density, for example 9px at
		// density 3; tab padding below is derived from it.
		indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
		indicatorPaint.setColor(Color.rgb(0xf7, 0x8e, 0x56));
	}

	@Override
	public void setViewPager(ViewPager view) {
		// Starts from whatever page the pager already shows.
		setViewPager(view, view.getCurrentItem());
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		pager = view;
		// Replaces any listener already set on the pager, so outside listeners keep getting events
		// only through setOnPageChangeListener.
		pager.setOnPageChangeListener(this);
		currentPosition = initialPosition;
		// Tabs are built before the pager moves, so select has tab views to mark and scroll to.
		notifyDataSetChanged();
		pager.setCurrentItem(initialPosition);
	}

	@Override
	public void notifyDataSetChanged() {
		// Requires setViewPager first, because pager is read here; every tab is rebuilt from the
		// adapter and the current selection is applied again.
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		// A pager without an adapter gets no tabs.
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			View tab;
			// An adapter that implements CustomTabProvider supplies each tab view; otherwise each
			// tab is a centered TextView showing the page title.
			if (adapter instanceof CustomTabProvider) {
				tab = ((CustomTabProvider) adapter).getCustomTabView(tabsContainer, i);
			} else {
				TextView text = new TextView(getContext());
				text.setText(adapter.getPageTitle(i));
				text.setGravity(Gravity.CENTER);
				// Side padding of four bar heights, for example 36px on each side when the bar is
				// 9px.
				int pad = indicatorHeight * 4;
				text.setPadding(pad, 0, pad, 0);
				tab = text;
			}
			// Copied to a final local so that each click listener keeps its own page index.
			final int position = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 gives every tab an equal share of the row's width.
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		}
		select(currentPosition);
	}

	@Override
	public void setCurrentItem(int item) {
		pager.setCurrentItem(item);
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		delegatePageListener = listener;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Called repeatedly while dragging; positionOffset is how far the pager is toward position
		// + 1, and onDraw uses it to slide the bar.
		currentPosition = position;
		currentPositionOffset = positionOffset;
		invalidate();
		if (delegatePageListener != null) {
			delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		select(position);
		if (delegatePageListener != null) {
			delegatePageListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (delegatePageListener != null) {
			delegatePageListener.onPageScrollStateChanged(state);
		}
	}

	/**
	 * Marks only the tab at position as selected, resets the offset so the bar sits fully under
	 * it, and scrolls it toward the center.
	 */
	private void select(int position) {
		currentPosition = position;
		currentPositionOffset = 0f;
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			tabsContainer.getChildAt(i).setSelected(i == position);
		}
		View tab = tabsContainer.getChildAt(position);
		if (tab != null) {
			// Centers the tab: a tab with left 400 and width 200 in a 600px strip scrolls to 400 -
			// (600 - 200) / 2 = 200.
			smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// No tab at currentPosition, for example before any tabs exist, means no bar is drawn.
		View tab = tabsContainer.getChildAt(currentPosition);
		if (tab == null) {
			return;
		}
		float left = tab.getLeft();
		float right = tab.getRight();
		View next = tabsContainer.getChildAt(currentPosition + 1);
		if (next != null && currentPositionOffset > 0f) {
			// Linear blend toward the next tab: with left 0, next left 200 and offset 0.25, the
			// bar starts at 50.
			left += (next.getLeft() - left) * currentPositionOffset;
			right += (next.getRight() - right) * currentPositionOffset;
		}
		// The bar covers the bottom indicatorHeight pixels of the strip.
		canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
	}
}
