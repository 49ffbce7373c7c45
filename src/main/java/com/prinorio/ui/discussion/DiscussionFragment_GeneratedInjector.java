/*
 * Hilt entry point in the fragment component, whose single method lets Hilt inject the fields of a
 * DiscussionFragment instance.
 */
package com.prinorio.ui.discussion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DiscussionFragment.class
)
public interface DiscussionFragment_GeneratedInjector {
  void injectDiscussionFragment(DiscussionFragment discussionFragment);
}
