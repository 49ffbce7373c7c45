/*
 * Lets one Runnable class carry any of thirteen posted tasks for a GameMainFragment. The selector
 * given at construction picks which static runPostedTask method receives the fragment when run is
 * called.
 */
package com.prinorio.ui.detail;

/* Runnable posted by GameMainFragment, dispatching to the task chosen by the selector. */
public final class MainFragmentRunnable implements Runnable {
    /**
     * The fragment is held strongly, so it stays reachable for as long as this runnable sits in a
     * queue.
     */
    public final GameMainFragment fragment;
    public final int selector;

    /**
     * The selector is not checked here; an out-of-range value is only resolved in run, where it
     * falls to the default task.
     */
    public MainFragmentRunnable(GameMainFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Selectors 0 to 11 run the task with the same number; 12 and any other value, negatives
        // included, run task 12. Each case returns right after its task, so exactly one task runs
        // per call.
        switch (selector) {
            case 0:
                GameMainFragment.runPostedTask0(fragment);
                return;
            case 1:
                GameMainFragment.runPostedTask1(fragment);
                return;
            case 2:
                GameMainFragment.runPostedTask2(fragment);
                return;
            case 3:
                GameMainFragment.runPostedTask3(fragment);
                return;
            case 4:
                GameMainFragment.runPostedTask4(fragment);
                return;
            case 5:
                GameMainFragment.runPostedTask5(fragment);
                return;
            case 6:
                GameMainFragment.runPostedTask6(fragment);
                return;
            case 7:
                GameMainFragment.runPostedTask7(fragment);
                return;
            case 8:
                GameMainFragment.runPostedTask8(fragment);
                return;
            case 9:
                GameMainFragment.runPostedTask9(fragment);
                return;
            case 10:
                GameMainFragment.runPostedTask10(fragment);
                return;
            case 11:
                GameMainFragment.runPostedTask11(fragment);
                return;
            default:
                GameMainFragment.runPostedTask12(fragment);
                return;
        }
    }
}
