/*
 * Forwards view clicks to static GameMainFragment handlers. The caseIndex given to the constructor
 * fixes once which handler an instance calls, and the fragment is passed through with the clicked
 * view.
 */
package com.prinorio.ui.detail;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Values 0 to 4 pick a listed case, and anything else falls to the default handler.
     */
    public final int caseIndex;
    public final GameMainFragment fragment;

    public FragmentClickListener(GameMainFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                GameMainFragment.onSoundClick(fragment, view);
                return;
            case 1:
                GameMainFragment.onPushStartClick(fragment, view);
                return;
            case 2:
                GameMainFragment.onToolbarNavigationClick(fragment, view);
                return;
            case 3:
                GameMainFragment.onYoutubeButtonClick(fragment, view);
                return;
            case 4:
                GameMainFragment.onYoutubeTitleClick(fragment, view);
                return;
            // Reached for index 5 and also for any unexpected index, such as 7 or -1.
            default:
                GameMainFragment.onYoutubeFullClick(fragment, view);
        }
    }
}
