/*
 * Declares the Hilt entry point on ActivityComponent that Hilt_MemberRankActivity.inject casts the
 * component to, so that the component injects MemberRankActivity's fields.
 */
package com.prinorio.ui.user.memberRank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberRankActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MemberRankActivity_GeneratedInjector {
  void injectMemberRankActivity(MemberRankActivity memberRankActivity);
}
