/*
 * Wraps a layout whose root view is itself the ad view, so the binding's root and its doyouad
 * field always hold the same object. Both inflate overloads end in bind, which does no lookup by
 * id and only casts the given view.
 */
package com.zenrovel.adcash.platform.provider.doyouad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.adcash.platform.provider.doyouad.R;
import com.lanvatec.doyouad.view.AdView;

public final class AcbAdcashSspDoyouadContainerBinding implements ViewBinding {
  @NonNull
  private final AdView rootView;

  @NonNull
  public final AdView doyouad;

  private AcbAdcashSspDoyouadContainerBinding(@NonNull AdView rootView, @NonNull AdView doyouad) {
    this.rootView = rootView;
    this.doyouad = doyouad;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcbAdcashSspDoyouadContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcbAdcashSspDoyouadContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens only through the addView call below;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.acb_adcash_ssp_doyouad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcbAdcashSspDoyouadContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the ad view itself, so this cast throws ClassCastException if bind is
    // given any other kind of view.
    AdView doyouad = (AdView) rootView;

    return new AcbAdcashSspDoyouadContainerBinding((AdView) rootView, doyouad);
  }
}
