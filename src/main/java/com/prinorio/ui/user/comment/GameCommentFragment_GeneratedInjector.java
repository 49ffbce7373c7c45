/*
 * Entry point, installed in the fragment component, through which Hilt injects the dependencies of
 * a GameCommentFragment.
 */
package com.prinorio.ui.user.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface GameCommentFragment_GeneratedInjector {
  void injectGameCommentFragment(GameCommentFragment gameCommentFragment);
}
