/*
 * Binds the avtcb_ly_offerwall_main_fragment layout: a FrameLayout root with six required
 * children, among them an AttendanceBoxButtonView, a HeaderBaseView, a SwipeLockableViewPager, a
 * Button and two FrameLayout containers. Callers either inflate through one of the two inflate
 * overloads or pass an already inflated root to bind, and both paths end in bind, which finds
 * every child by id in a fixed order. The returned object keeps the root and the six views in
 * final fields, so the single lookup done at bind time serves all later access. A missing child
 * stops binding with a NullPointerException that names that id.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenrovel.sdk.cashbutton.core.widget.AttendanceBoxButtonView;
import com.zenrovel.sdk.cashbutton.core.widget.viewpager.SwipeLockableViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;

public final class AvtcbLyOfferwallMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AttendanceBoxButtonView avtCpOmfBaseAttendanceBoxButton;

  @NonNull
  public final Button avtCpOmfButtonOpenExternalOfferwall;

  @NonNull
  public final HeaderBaseView avtCpOmfHeader;

  /**
   * This is a child container, not the root. If the view found at this id is not a FrameLayout,
   * binding fails with a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FrameLayout avtCpOmfLyBottom;

  @NonNull
  public final FrameLayout avtCpOmfLyTab;

  /**
   * Declared as SwipeLockableViewPager, so the view at this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final SwipeLockableViewPager avtCpOmfVpContent;

  private AvtcbLyOfferwallMainFragmentBinding(@NonNull FrameLayout rootView, @NonNull AttendanceBoxButtonView avtCpOmfBaseAttendanceBoxButton, @NonNull Button avtCpOmfButtonOpenExternalOfferwall, @NonNull HeaderBaseView avtCpOmfHeader, @NonNull FrameLayout avtCpOmfLyBottom, @NonNull FrameLayout avtCpOmfLyTab, @NonNull SwipeLockableViewPager avtCpOmfVpContent) {
    this.rootView = rootView;
    this.avtCpOmfBaseAttendanceBoxButton = avtCpOmfBaseAttendanceBoxButton;
    this.avtCpOmfButtonOpenExternalOfferwall = avtCpOmfButtonOpenExternalOfferwall;
    this.avtCpOmfHeader = avtCpOmfHeader;
    this.avtCpOmfLyBottom = avtCpOmfLyBottom;
    this.avtCpOmfLyTab = avtCpOmfLyTab;
    this.avtCpOmfVpContent = avtCpOmfVpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyOfferwallMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and false, so the new root is returned detached and
    // gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyOfferwallMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the view hierarchy is built before any attach step, and
    // the parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.avtcb_ly_offerwall_main_fragment, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it needs a non-null parent. A null parent
      // here throws a NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyOfferwallMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. Because id is assigned before each lookup, it
    // still holds the id that failed when control reaches the error path.
    missingId: {
      // The ids are checked in this order. If several children are missing, the error names the
      // first one in the sequence, which here is the attendance box button.
      id = R.id.avt_cp_omf_base_attendance_box_button;
      AttendanceBoxButtonView avtCpOmfBaseAttendanceBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (avtCpOmfBaseAttendanceBoxButton == null) {
        break missingId;
      }

      id = R.id.avt_cp_omf_button_open_external_offerwall;
      Button avtCpOmfButtonOpenExternalOfferwall = ViewBindings.findChildViewById(rootView, id);
      if (avtCpOmfButtonOpenExternalOfferwall == null) {
        break missingId;
      }

      id = R.id.avt_cp_omf_header;
      HeaderBaseView avtCpOmfHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpOmfHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_omf_ly_bottom;
      FrameLayout avtCpOmfLyBottom = ViewBindings.findChildViewById(rootView, id);
      if (avtCpOmfLyBottom == null) {
        break missingId;
      }

      id = R.id.avt_cp_omf_ly_tab;
      FrameLayout avtCpOmfLyTab = ViewBindings.findChildViewById(rootView, id);
      if (avtCpOmfLyTab == null) {
        break missingId;
      }

      id = R.id.avt_cp_omf_vp_content;
      SwipeLockableViewPager avtCpOmfVpContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpOmfVpContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a FrameLayout, even after
      // all six children were found.
      return new AvtcbLyOfferwallMainFragmentBinding((FrameLayout) rootView, avtCpOmfBaseAttendanceBoxButton, avtCpOmfButtonOpenExternalOfferwall, avtCpOmfHeader, avtCpOmfLyBottom, avtCpOmfLyTab, avtCpOmfVpContent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
