/*
 * Exposes the eight id-tagged views of layout_reply as final fields. These are the nickname,
 * comment, date and report TextViews, three plain Views for the bar, block and manager image, and
 * a CheerProfileView for the profile. The constructor assigns them once in parameter order. The
 * static inflate and bind methods produce an instance for a new or an existing view, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.CheerProfileView;

public abstract class LayoutReplyBinding extends ViewDataBinding {
  @NonNull
  public final View replyBar2;

  @NonNull
  public final View replyBlock;

  @NonNull
  public final TextView replyComment;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final View replyManagerImg;

  @NonNull
  public final TextView replyNickName;

  /**
   * The constructor requires a CheerProfileView here, so the layout must use that class for this
   * id.
   */
  @NonNull
  public final CheerProfileView replyProfileContainer;

  @NonNull
  public final TextView replyReport;

  /**
   * Parameters follow field order, and swapping two of the same type would compile but mix up the
   * views.
   */
  protected LayoutReplyBinding(Object _bindingComponent, View _root, int _localFieldCount, View replyBar2, View replyBlock, TextView replyComment, TextView replyDate, View replyManagerImg, TextView replyNickName, CheerProfileView replyProfileContainer, TextView replyReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyBar2 = replyBar2;
    this.replyBlock = replyBlock;
    this.replyComment = replyComment;
    this.replyDate = replyDate;
    this.replyManagerImg = replyManagerImg;
    this.replyNickName = replyNickName;
    this.replyProfileContainer = replyProfileContainer;
    this.replyReport = replyReport;
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LayoutReplyBinding>inflateInternal(inflater, R.layout.layout_reply, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutReplyBinding>inflateInternal(inflater, R.layout.layout_reply, null, false, component);
  }

  public static LayoutReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for the view.
    return (LayoutReplyBinding)bind(component, view, R.layout.layout_reply);
  }
}
