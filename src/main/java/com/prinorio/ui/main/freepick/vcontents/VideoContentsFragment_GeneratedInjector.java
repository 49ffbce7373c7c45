/*
 * Declares the entry point through which Hilt's fragment component fills the injected fields of a
 * VideoContentsFragment; the annotations install it in that component.
 */
package com.prinorio.ui.main.freepick.vcontents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoContentsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface VideoContentsFragment_GeneratedInjector {
  void injectVideoContentsFragment(VideoContentsFragment videoContentsFragment);
}
