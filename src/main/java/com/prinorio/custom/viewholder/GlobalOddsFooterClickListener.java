/*
 * Opens one of four footer links of the global odds list by calling GlobalOddsFooterViewHolder's
 * static handlers with the holder captured at construction. An int code picks privacy policy,
 * terms, youth protection policy or company info.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

public final class GlobalOddsFooterClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public GlobalOddsFooterClickListener(GlobalOddsFooterViewHolder globalOddsFooterViewHolder, int i) {
        this.type = i;
        this.globalOddsFooterViewHolder = globalOddsFooterViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        GlobalOddsFooterViewHolder globalOddsFooterViewHolder = this.globalOddsFooterViewHolder;
        // 0, 1 and 2 map to privacy policy, terms and youth protection policy; every remaining
        // code, e.g. 3, opens company info.
        switch (i) {
            case 0:
                GlobalOddsFooterViewHolder.openPrivacyPolicy(globalOddsFooterViewHolder, view);
                return;
            case 1:
                GlobalOddsFooterViewHolder.openTerms(globalOddsFooterViewHolder, view);
                return;
            case 2:
                GlobalOddsFooterViewHolder.openYouthProtectionPolicy(globalOddsFooterViewHolder, view);
                return;
            default:
                GlobalOddsFooterViewHolder.openCompanyInfo(globalOddsFooterViewHolder, view);
                return;
        }
    }

    /**
     * Holds the footer holder for the listener's lifetime; each handler receives it with the
     * clicked View.
     */
    public final GlobalOddsFooterViewHolder globalOddsFooterViewHolder;
}
