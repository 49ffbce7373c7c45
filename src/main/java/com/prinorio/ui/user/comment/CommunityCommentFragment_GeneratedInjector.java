/*
 * Entry point in the fragment component; the component implements it so the community comment
 * fragment's fields can be injected through its single method.
 */
package com.prinorio.ui.user.comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunityCommentFragment_GeneratedInjector {
  void injectCommunityCommentFragment(CommunityCommentFragment communityCommentFragment);
}
