/*
 * Marker class whose annotation records the Hilt application root: the root class, its package and
 * simple names, the HiltAndroidApp annotation, and the SingletonComponent package and name. Hilt's
 * annotation processing reads these values.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    originatingRoot = "com.prinorio.base.ScoreApp",
    originatingRootPackage = "com.prinorio.base",
    originatingRootSimpleNames = "ScoreApp",
    root = "com.prinorio.base.ScoreApp",
    rootAnnotation = HiltAndroidApp.class,
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = "SingletonComponent",
    rootPackage = "com.prinorio.base",
    rootSimpleNames = "ScoreApp"
)
public class _com_prinorio_base_ScoreApp {
}
