/*
 * Binds a list-row layout whose root is a NativeArticleView and which holds one included feed-row
 * layout. bind finds the included layout's root view and passes it to
 * AvtcbLyComponentFeedRowBinding.bind, so the row's children are reached through that nested
 * binding.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticleView;

public final class AvtcbLyListRowArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeArticleView rootView;

  /**
   * Nested binding for the included row rather than a single view; its own fields give the row's
   * children.
   */
  @NonNull
  public final AvtcbLyComponentFeedRowBinding avtcbLyComponentFeedRow;

  private AvtcbLyListRowArticleLayoutBinding(@NonNull NativeArticleView rootView, @NonNull AvtcbLyComponentFeedRowBinding avtcbLyComponentFeedRow) {
    this.rootView = rootView;
    this.avtcbLyComponentFeedRow = avtcbLyComponentFeedRow;
  }

  @Override
  @NonNull
  public NativeArticleView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyListRowArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyListRowArticleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_list_row_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyListRowArticleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avtcb_ly_component_feed_row;
      // Found as a plain View because only its presence is checked here; the nested bind does the
      // typed lookups.
      View avtcbLyComponentFeedRowView = ViewBindings.findChildViewById(rootView, id);
      if (avtcbLyComponentFeedRowView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method uncaught.
      AvtcbLyComponentFeedRowBinding avtcbLyComponentFeedRow = AvtcbLyComponentFeedRowBinding.bind(avtcbLyComponentFeedRowView);

      // The root must be a NativeArticleView, or this cast throws ClassCastException.
      return new AvtcbLyListRowArticleLayoutBinding((NativeArticleView) rootView, avtcbLyComponentFeedRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
