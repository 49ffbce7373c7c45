/*
 * Binds the avtcb_ly_list_row_pick_spinning layout, whose only required child is the ImageView
 * ivSpinning under a FrameLayout root. inflate builds the layout and hands its root to bind, which
 * looks up that single view and throws if it is absent.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyListRowPickSpinningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSpinning;

  private AvtcbLyListRowPickSpinningBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSpinning) {
    this.rootView = rootView;
    this.ivSpinning = ivSpinning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyListRowPickSpinningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyListRowPickSpinningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.avtcb_ly_list_row_pick_spinning, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyListRowPickSpinningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_spinning;
      ImageView ivSpinning = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinning == null) {
        break missingId;
      }

      return new AvtcbLyListRowPickSpinningBinding((FrameLayout) rootView, ivSpinning);
    }
    // iv_spinning is the only lookup that can break out, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
