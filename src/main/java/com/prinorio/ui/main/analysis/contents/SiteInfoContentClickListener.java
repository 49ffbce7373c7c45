/*
 * One click listener class serves two chip groups in SiteInfoContentFragment, with the int passed
 * to the constructor deciding which static handler receives the clicked view.
 */
package com.prinorio.ui.main.analysis.contents;

import android.view.View;

public final class SiteInfoContentClickListener implements View.OnClickListener {
    public final int classId;
    public final SiteInfoContentFragment fragment;

    public SiteInfoContentClickListener(SiteInfoContentFragment siteInfoContentFragment, int i) {
        this.classId = i;
        this.fragment = siteInfoContentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 handles sports chips, and every other id falls through to the league-chip handler.
        switch (this.classId) {
            case 0:
                SiteInfoContentFragment.onSportsChipClick(this.fragment, view);
                return;
            default:
                SiteInfoContentFragment.onLeagueChipClick(this.fragment, view);
                return;
        }
    }
}
