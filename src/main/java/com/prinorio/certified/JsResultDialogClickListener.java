/*
 * One DialogInterface.OnClickListener class that serves eight JavaScript dialog button handlers.
 * The handlers live in CertifiedWebViewFragment, in classes named after it, and in
 * PreviewDetailActivity$setWebView$3. The int kind selects the static handler, which receives the
 * stored JsResult together with the clicked dialog and button index.
 */
package com.prinorio.certified;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.prinorio.ui.preview.detail.PreviewDetailActivity$setWebView$3;

/** Shared dialog button listener for web view JavaScript dialogs; {@code kind} selects the handler. */
public final class JsResultDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set by the creator. Values 0 to 6 map to fixed handlers, and any other value goes to the
     * default branch.
     */
    public final int kind;
    /**
     * Passed unchanged to the chosen handler with the dialog and button index.
     */
    public final JsResult result;

    public JsResultDialogClickListener(JsResult jsResult, int i) {
        this.kind = i;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each branch returns right after its handler, so exactly one handler runs per click. Kind
        // 7, or any value above 6 or below 0, reaches onJsDialogOtherClick of
        // PreviewDetailActivity$setWebView$3.
        switch (this.kind) {
            case 0:
                CertifiedWebViewFragment.onJsDialogClick(this.result, dialog, which);
                return;
            case 1:
                CertifiedWebViewFragment$settingWebView$1.onJsDialogClick(this.result, dialog, which);
                return;
            case 2:
                CertifiedWebViewFragment$settingWebView$1.onJsDialogOtherClick(this.result, dialog, which);
                return;
            case 3:
                CertifiedWebViewFragment$settingWebView$1$onCreateWindow$1.onJsDialogOtherClick(this.result, dialog, which);
                return;
            case 4:
                CertifiedWebViewFragment$settingWebView$1$onCreateWindow$1.onJsDialogClick(this.result, dialog, which);
                return;
            case 5:
                PreviewDetailActivity$setWebView$3.onJsDialogClick(this.result, dialog, which);
                return;
            case 6:
                PreviewDetailActivity$setWebView$3.onJsDialogExtraClick(this.result, dialog, which);
                return;
            default:
                PreviewDetailActivity$setWebView$3.onJsDialogOtherClick(this.result, dialog, which);
                return;
        }
    }
}
