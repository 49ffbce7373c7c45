/*
 * Packages GlobalFilterDialog's reset and confirm handlers as a Kotlin Function1 that takes the
 * clicked View. Both handlers receive the dialog and a filter key fixed at construction; selector
 * 0 chooses reset and every other value chooses confirm.
 */
package com.prinorio.custom.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class GlobalFilterCallback implements Function1 {
    public final int selector;
    public final GlobalFilterDialog dialog;
    public final String filterKey;

    public GlobalFilterCallback(GlobalFilterDialog dialog, String filterKey, int selector) {
        this.selector = selector;
        this.dialog = dialog;
        this.filterKey = filterKey;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return GlobalFilterDialog.onResetClick(this.dialog, this.filterKey, (View) obj);
            default:
                return GlobalFilterDialog.onConfirmClick(this.dialog, this.filterKey, (View) obj);
        }
    }
}
