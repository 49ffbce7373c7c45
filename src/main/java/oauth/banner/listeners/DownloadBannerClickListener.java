/*
 * Adapts View.OnClickListener to one of three static methods on DownloadBanner, chosen by the type
 * fixed at construction. Each method receives the stored banner and the clicked view.
 */
package oauth.banner.listeners;

import android.view.View;

import com.navercorp.nid.oauth.view.DownloadBanner;

public final class DownloadBannerClickListener implements View.OnClickListener {

    // Selects which click handler runs
    public final int type;
    public final DownloadBanner banner;

    public DownloadBannerClickListener(DownloadBanner downloadBanner, int type) {
        this.type = type;
        this.banner = downloadBanner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                DownloadBanner.a(this.banner, view);
                return;
            case 1:
                DownloadBanner.b(this.banner, view);
                return;
            // Every type other than 0 or 1, such as 2 or -1, reaches this branch.
            default:
                DownloadBanner.c(this.banner, view);
                return;
        }
    }
}
