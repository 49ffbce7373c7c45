/*
 * Wraps two AnalysisCenterFragment callbacks in one Function1 chosen by caseIndex. Index 0 handles
 * a Bundle, and any other index sets the pager item from an Integer, even though the parameter is
 * named bundle.
 */
package com.prinorio.ui.main.analysis;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class AnalysisCenterFunction implements Function1 {
    public final int caseIndex;
    public final AnalysisCenterFragment fragment;

    public AnalysisCenterFunction(AnalysisCenterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object bundle) {
        // Each branch returns the static method's result as the value of invoke.
        switch (caseIndex) {
            case 0:
                return AnalysisCenterFragment.handleAnalysisCenterType(fragment, (Bundle) bundle);
            default:
                return AnalysisCenterFragment.setPagerCurrentItem(fragment, (Integer) bundle);
        }
    }
}
