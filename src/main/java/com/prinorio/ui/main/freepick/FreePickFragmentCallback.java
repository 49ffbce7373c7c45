/*
 * Kotlin one-argument function that forwards a value to one of eleven static handlers on
 * FreePickFragment and returns that handler's result. The id chosen at construction picks the
 * handler and thus the type the value is cast to. The value is a Double rate, an Integer game
 * count or page index, a Boolean for the calculator, save, alert and visibility flags, a View for
 * reset, save and guide-close clicks, or a Bundle of arguments.
 */
package com.prinorio.ui.main.freepick;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FreePickFragmentCallback implements Function1 {
   // selects which fragment handler runs
   public final int id;
   public final FreePickFragment fragment;

   public FreePickFragmentCallback(FreePickFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Ids 0 to 9 are matched explicitly. Any other id reaches the calculator-visibility handler,
      // so the value must then be a Boolean. A value of the wrong type fails with a
      // ClassCastException at the cast.
      switch (this.id) {
         case 0:
            result = FreePickFragment.onRateChanged(this.fragment, (Double)value);
            break;
         case 1:
            result = FreePickFragment.onGameCountChanged(this.fragment, (Integer)value);
            break;
         case 2:
            result = FreePickFragment.onCalculatorInitChanged(this.fragment, (Boolean)value);
            break;
         case 3:
            result = FreePickFragment.onSaveEnabledChanged(this.fragment, (Boolean)value);
            break;
         case 4:
            result = FreePickFragment.onResetClick(this.fragment, (View)value);
            break;
         case 5:
            result = FreePickFragment.onSaveClick(this.fragment, (View)value);
            break;
         case 6:
            result = FreePickFragment.onGuideCloseClick(this.fragment, (View)value);
            break;
         case 7:
            result = FreePickFragment.onFreePickTypeArgument(this.fragment, (Bundle)value);
            break;
         case 8:
            result = FreePickFragment.onAlertStateChanged(this.fragment, (Boolean)value);
            break;
         case 9:
            result = FreePickFragment.onPageIndexChanged(this.fragment, (Integer)value);
            break;
         default:
            result = FreePickFragment.onCalculatorVisibleChanged(this.fragment, (Boolean)value);
      }

      return result;
   }
}
