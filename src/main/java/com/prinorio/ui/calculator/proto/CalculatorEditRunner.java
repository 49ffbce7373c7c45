/*
 * Captures a map, a view model, a position and a count so that a one-argument callback can later
 * pass them, together with the integer it receives, to
 * CalculatorEditViewModel.flatMapModifyCheckData.
 */
package com.prinorio.ui.calculator.proto;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class CalculatorEditRunner implements kotlin.jvm.functions.Function1 {
    public final HashMap map;
    public final CalculatorEditViewModel viewModel;
    public final int position;
    public final int count;

    public CalculatorEditRunner(HashMap map, CalculatorEditViewModel viewModel, int position, int count) {
        this.map = map;
        this.viewModel = viewModel;
        this.position = position;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to Integer, so any other type fails here with ClassCastException
        // before the view model is reached.
        Integer p = (Integer) p1;
        CalculatorEditViewModel model = viewModel;
        int pos = position;
        return CalculatorEditViewModel.flatMapModifyCheckData(map, model, pos, count, p);
    }
}
