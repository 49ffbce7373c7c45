/*
 * Binds the avtcb_ly_use_cash_main_fragment layout: a FrameLayout root with a base header and a
 * FrameLayout grid area. inflate creates the views and calls bind, which looks up the header and
 * then the grid by id. bind throws NullPointerException with the resource name of the first view
 * that is absent, so a built binding never has a null field.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;

public final class AvtcbLyUseCashMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderBaseView avtCpUcmfHeader;

  /**
   * The field is typed as FrameLayout, so a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout avtCpUcmfLyGrid;

  private AvtcbLyUseCashMainFragmentBinding(@NonNull FrameLayout rootView, @NonNull HeaderBaseView avtCpUcmfHeader, @NonNull FrameLayout avtCpUcmfLyGrid) {
    this.rootView = rootView;
    this.avtCpUcmfHeader = avtCpUcmfHeader;
    this.avtCpUcmfLyGrid = avtCpUcmfLyGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyUseCashMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyUseCashMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating, so it is added once. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_use_cash_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyUseCashMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_ucmf_header;
      HeaderBaseView avtCpUcmfHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpUcmfHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_ucmf_ly_grid;
      FrameLayout avtCpUcmfLyGrid = ViewBindings.findChildViewById(rootView, id);
      if (avtCpUcmfLyGrid == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root.
      return new AvtcbLyUseCashMainFragmentBinding((FrameLayout) rootView, avtCpUcmfHeader, avtCpUcmfLyGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
