/*
 * Advances a ViewPager on a timer, and when a drag goes past the first or last page it either
 * hands the gesture to the parent or jumps to the opposite end. A MyHandler holds the pager
 * through a weak reference and receives SCROLL_WHAT messages. Each message calls scrollOnce and
 * queues the next one interval plus the scroll duration later, so the cycle keeps itself going
 * until stopAutoScroll removes the pending message. dispatchTouchEvent pauses the cycle on touch
 * down and restarts it on touch up. At construction a BannerDurationScroller is swapped into
 * ViewPager by reflection, and its duration factor is switched between the auto and swipe values
 * around each automatic step.
 */
package com.prinorio.ui.housebanner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class BannerAutoScrollViewPager extends ViewPager {
    public static final int DEFAULT_INTERVAL = 7000;
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int SCROLL_RESUME = 1;
    public static final int SCROLL_WHAT = 0;
    public static final int SLIDE_BORDER_MODE_CYCLE = 1;
    public static final int SLIDE_BORDER_MODE_NONE = 0;
    public static final int SLIDE_BORDER_MODE_TO_PARENT = 2;
    private Handler handler;
    /**
     * Pause in milliseconds between one automatic step and the next; read by startAutoScroll and
     * by the handler when it reschedules.
     */
    private long interval = DEFAULT_INTERVAL;
    private long delayInterval = DEFAULT_INTERVAL;
    private int direction = RIGHT;
    private boolean isCycle = true;
    private boolean stopScrollWhenTouch = true;
    /**
     * With NONE the pager always keeps the gesture. TO_PARENT and CYCLE change what happens when
     * the user drags past the first or last page.
     */
    private int slideBorderMode = SLIDE_BORDER_MODE_NONE;
    private boolean isBorderAnimation = true;
    private double autoScrollFactor = 7.0f;
    private double swipeScrollFactor = 1.0f;
    private boolean isAutoScroll = false;
    private boolean isStopByTouch = false;
    private float touchX = 0f, downX = 0f;
    private BannerDurationScroller scroller = null;
    private long resetScrollTime = 0;

    public BannerAutoScrollViewPager(Context context) {
        super(context);
        init();
    }

    public BannerAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Handler() binds to the looper of the thread that builds the view, so scroll messages run
        // on that thread.
        handler = new BannerAutoScrollViewPager.MyHandler(this);
        setViewPagerScroller();
    }

    /**
     * Drops any queued step first, so at most one SCROLL_WHAT message is pending and repeated
     * start calls do not stack timers.
     */
    private void sendScrollMessage(long delayTimeInMills) {
        handler.removeMessages(SCROLL_WHAT);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills);
    }

    /**
     * Replaces ViewPager's private mScroller field with a BannerDurationScroller so that scroll
     * durations can be scaled. If either field lookup or the assignment throws, the trace is
     * printed, ViewPager keeps its own scroller, and the scroller field here stays null.
     */
    private void setViewPagerScroller() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            DecelerateInterpolator interpolator = new DecelerateInterpolator();
            scroller = new BannerDurationScroller(getContext(),
                    interpolator);
            scrollerField.set(this, scroller);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean dispatchTouchEvent(MotionEvent event) {

        int action = MotionEventCompat.getActionMasked(event);
        // Runs before the border check, so the pause or restart happens for every gesture whatever
        // the border mode. Touch up restarts only when a touch down did the pausing.
        if (stopScrollWhenTouch) {
            if (action == android.view.MotionEvent.ACTION_DOWN && isAutoScroll) {
                isStopByTouch = true;
                stopAutoScroll();
            } else if (event.getAction() == android.view.MotionEvent.ACTION_UP && isStopByTouch) {
                isStopByTouch = false;
                startAutoScroll();
            }
        }

        // downX keeps the x of the last touch down, and each later event compares against it to
        // find the drag direction: downX <= touchX is a rightward drag, downX >= touchX a leftward
        // one.
        if (slideBorderMode == SLIDE_BORDER_MODE_TO_PARENT || slideBorderMode == SLIDE_BORDER_MODE_CYCLE) {
            touchX = event.getX();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = touchX;
            }
            int currentItem = getCurrentItem();
            PagerAdapter pagerAdapter = getAdapter();
            int pageCount = (pagerAdapter == null) ? 0 : pagerAdapter.getCount();
            // True when dragging right on page 0 or left on the last page. With 5 pages in CYCLE
            // mode, page 0 jumps to 5 - 0 - 1 = 4, and page 4 jumps to 0.
            if ((currentItem == 0 && downX <= touchX) || (currentItem == pageCount - 1 && downX >= touchX)) {
                if (slideBorderMode == SLIDE_BORDER_MODE_TO_PARENT) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    if (pageCount > 1) {
                        setCurrentItem(pageCount - currentItem - 1, isBorderAnimation);
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return super.dispatchTouchEvent(event);
            }
        }

        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }


    public int getDirection() {
        return (direction == LEFT) ? LEFT : RIGHT;
    }

    public long getInterval() {
        return interval;
    }

    public int getSlideBorderMode() {
        return slideBorderMode;
    }

    public boolean isBorderAnimation() {
        return isBorderAnimation;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public boolean isStopScrollWhenTouch() {
        return stopScrollWhenTouch;
    }

    /**
     * Waits a fixed 2000 ms instead of interval, then continues on the normal handler cycle.
     */
    public void resumeAutoScroll() {
        isAutoScroll = true;
        handler.removeMessages(SCROLL_WHAT);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, 2000);
    }

    /**
     * Moves one page in the current direction, and returns without doing anything when there is no
     * adapter or at most one page. Example: with 3 pages, item 2 and RIGHT, nextItem is 3 ==
     * totalCount, so with isCycle it jumps to 0 using isBorderAnimation; without isCycle it stays
     * put. Inner moves use ViewPager's default setCurrentItem animation.
     */
    public void scrollOnce() {
        resetScrollTime = System.currentTimeMillis();
        PagerAdapter adapter = getAdapter();
        int currentItem = getCurrentItem();
        int totalCount;
        if (adapter == null) {
            return;
        }
        totalCount = adapter.getCount();
        int nextItem = (direction == LEFT) ? currentItem - 1 : currentItem + 1;
        if (totalCount <= 1) {
            return;
        }
        if (nextItem < 0) {
            if (isCycle) {
                setCurrentItem(totalCount - 1, isBorderAnimation);
            }
        } else if (nextItem == totalCount) {
            if (isCycle) {
                setCurrentItem(0, isBorderAnimation);
            }
        } else {
            setCurrentItem(nextItem);
        }

    }

    public void setAutoScrollDurationFactor(double duration) {
        autoScrollFactor = duration;
    }

    public void setBorderAnimation(boolean isAnimated) {
        isBorderAnimation = isAnimated;
    }

    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setSwipeScrollDurationFactor(double scrollFactor) {
        this.swipeScrollFactor = scrollFactor;
    }

    /**
     * The first delay adds the scaled duration of the scroller. With interval 7000, a duration of
     * 700, autoScrollFactor 7 and swipeScrollFactor 1, it waits 7000 + 700 / 7 * 1 = 7100 ms. The
     * reflected scroller must exist.
     */
    public void startAutoScroll() {
        isAutoScroll = true;
        long delay = (long) (interval + (scroller.getDuration() / autoScrollFactor) * swipeScrollFactor);
        sendScrollMessage(delay);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeMessages(SCROLL_WHAT);
    }

    public void startAutoScroll(int delayTimeInMills) {
        isAutoScroll = true;
        sendScrollMessage(delayTimeInMills);
    }

    /**
     * Holds the pager weakly so a queued message does not keep the view reachable. Steps are
     * skipped once the pager is collected.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<BannerAutoScrollViewPager> autoScrollViewPager;

        public MyHandler(BannerAutoScrollViewPager autoScrollViewPager) {
            this.autoScrollViewPager = new WeakReference<BannerAutoScrollViewPager>(autoScrollViewPager);
        }

        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            BannerAutoScrollViewPager pager = autoScrollViewPager.get();
            switch (msg.what) {
                case SCROLL_WHAT:
                    if (pager != null) {
                        // The auto factor applies only to the programmatic step. The swipe factor
                        // is then restored so user drags keep their own duration, and the next
                        // step is queued interval plus the scroller duration later to cover the
                        // animation.
                        BannerAutoScrollViewPager.getScroller(pager).setScrollDurationFactor(BannerAutoScrollViewPager.getAutoScrollFactor(pager));
                        pager.scrollOnce();
                        BannerAutoScrollViewPager.getScroller(pager).setScrollDurationFactor(BannerAutoScrollViewPager.getSwipeScrollFactor(pager));
                        BannerAutoScrollViewPager.scheduleScroll(pager,
                                BannerAutoScrollViewPager.getInterval(pager) + BannerAutoScrollViewPager.getScroller(pager).getDuration());
                    }
                    break;
                // Takes one step with the auto factor, but queues no follow-up and leaves that
                // factor on the scroller.
                case SCROLL_RESUME:
                    if (pager != null) {
                        BannerAutoScrollViewPager.getScroller(pager).setScrollDurationFactor(BannerAutoScrollViewPager.getAutoScrollFactor(pager));
                        pager.scrollOnce();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    public static BannerDurationScroller getScroller(BannerAutoScrollViewPager pager) {
        return pager.scroller;
    }

    public static double getAutoScrollFactor(BannerAutoScrollViewPager pager) {
        return pager.autoScrollFactor;
    }

    public static double getSwipeScrollFactor(BannerAutoScrollViewPager pager) {
        return pager.swipeScrollFactor;
    }

    public static long getInterval(BannerAutoScrollViewPager pager) {
        return pager.interval;
    }

    public static void scheduleScroll(BannerAutoScrollViewPager pager, long delayTimeInMills) {
        pager.sendScrollMessage(delayTimeInMills);
    }

}
