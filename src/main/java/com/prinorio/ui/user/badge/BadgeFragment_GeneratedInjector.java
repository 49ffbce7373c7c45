/*
 * Entry point in the fragment component, through whose single method the badge fragment's fields
 * are injected.
 */
package com.prinorio.ui.user.badge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BadgeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BadgeFragment_GeneratedInjector {
  void injectBadgeFragment(BadgeFragment badgeFragment);
}
