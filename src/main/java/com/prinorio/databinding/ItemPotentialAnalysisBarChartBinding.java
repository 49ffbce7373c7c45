/*
 * Exposes typed references to the six views of the bar-chart item layout, with static entry points
 * that either wrap an already inflated view or inflate the layout fresh. Every bind and inflate
 * overload funnels into the data binding library's bind or inflateInternal with
 * R.layout.item_potential_analysis_bar_chart. Overloads without a component fill in the default
 * component. The result is cast to this type. The view fields are set once by the subclass through
 * the constructor and are then read directly by callers.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.prinorio.R;

public abstract class ItemPotentialAnalysisBarChartBinding extends ViewDataBinding {

    @NonNull
    public final BarChart barChart;
    @NonNull
    public final ConstraintLayout barChartContainer;
    @NonNull
    public final View blueView;
    @NonNull
    public final TextView blueViewText;
    @NonNull
    public final View redView;
    @NonNull
    public final TextView redViewText;

    /**
     * The subclass hands over the views it already located in the layout and passes 0 for
     * _localFieldCount, because the layout has no observed fields.
     */
    public ItemPotentialAnalysisBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BarChart barChart, ConstraintLayout barChartContainer, View blueView, TextView blueViewText,
            View redView, TextView redViewText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.barChartContainer = barChartContainer;
        this.blueView = blueView;
        this.blueViewText = blueViewText;
        this.redView = redView;
        this.redViewText = redViewText;
    }

    public static ItemPotentialAnalysisBarChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPotentialAnalysisBarChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPotentialAnalysisBarChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view is the root of this layout, since the library
        // chooses the binding class from the layout id.
        return (ItemPotentialAnalysisBarChartBinding) bind(component, view, R.layout.item_potential_analysis_bar_chart);
    }

    @Deprecated
    @NonNull
    public static ItemPotentialAnalysisBarChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPotentialAnalysisBarChartBinding) inflateInternal(inflater,
                R.layout.item_potential_analysis_bar_chart, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPotentialAnalysisBarChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPotentialAnalysisBarChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemPotentialAnalysisBarChartBinding) inflateInternal(inflater,
                R.layout.item_potential_analysis_bar_chart, null, false, component);
    }
}
