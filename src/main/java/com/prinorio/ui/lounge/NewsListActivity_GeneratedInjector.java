/*
 * Hilt entry point installed in the ActivityComponent; calling injectNewsListActivity with an
 * activity fills that activity's injected members from its component.
 */
package com.prinorio.ui.lounge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewsListActivity_GeneratedInjector {
  void injectNewsListActivity(NewsListActivity newsListActivity);
}
