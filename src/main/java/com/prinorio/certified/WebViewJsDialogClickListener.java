/*
 * Dialog button listener that, unlike JsResultDialogClickListener, also carries the fragment. On
 * each click it passes the result, the fragment, the dialog and the button index to one of two
 * static CertifiedWebViewFragment handlers.
 */
package com.prinorio.certified;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** Dialog button listener for a JavaScript dialog of {@link CertifiedWebViewFragment}. */
public final class WebViewJsDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final JsResult result;
    public final CertifiedWebViewFragment fragment;

    public WebViewJsDialogClickListener(JsResult result, CertifiedWebViewFragment fragment, int kind) {
        this.kind = kind;
        this.result = result;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 calls onFragmentJsDialogClick. Every other value, negative ones included, calls
        // onFragmentJsDialogOtherClick.
        switch (this.kind) {
            case 0:
                CertifiedWebViewFragment.onFragmentJsDialogClick(this.result, this.fragment, dialog, which);
                return;
            default:
                CertifiedWebViewFragment.onFragmentJsDialogOtherClick(this.result, this.fragment, dialog, which);
                return;
        }
    }
}
