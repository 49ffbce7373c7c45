/*
 * Hilt entry point installed in the activity component; Hilt_FavoritesActivity.inject casts its
 * generated component to this type and calls the single method to fill a FavoritesActivity's
 * dependencies.
 */
package com.prinorio.ui.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavoritesActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface FavoritesActivity_GeneratedInjector {
  void injectFavoritesActivity(FavoritesActivity favoritesActivity);
}
