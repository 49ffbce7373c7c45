/*
 * Binds avt_cm_account_not_exist_activity: a FrameLayout root and one required TextView. The
 * one-argument inflate is the form BaseCustomDialog looks up by reflection, and it delegates to
 * the three-argument form. That form inflates without attaching, adds the root to the parent only
 * when asked, and passes it to bind, the sole route to the private constructor.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtCmAccountNotExistActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCmAneaBtGoWebMore;

  private AvtCmAccountNotExistActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCmAneaBtGoWebMore) {
    this.rootView = rootView;
    this.avtCmAneaBtGoWebMore = avtCmAneaBtGoWebMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmAccountNotExistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmAccountNotExistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avt_cm_account_not_exist_activity, parent, false);
    // Attaching happens after inflation, so the view that is returned and bound is the inflated
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmAccountNotExistActivityBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, a null lookup breaks out with id naming that view, and the method
    // then throws with its resource name.
    missingId: {
      id = R.id.avt_cm_anea_bt_go_web_more;
      TextView avtCmAneaBtGoWebMore = ViewBindings.findChildViewById(rootView, id);
      if (avtCmAneaBtGoWebMore == null) {
        break missingId;
      }

      return new AvtCmAccountNotExistActivityBinding((FrameLayout) rootView, avtCmAneaBtGoWebMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
