/*
 * Tells Hilt to install LanguageViewModel_HiltModules.KeyModule into ActivityRetainedComponent,
 * while the matching BindsModule goes into ViewModelComponent instead.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.prinorio.ui.setting.language.LanguageViewModel_HiltModules.KeyModule"
)
public class _com_prinorio_ui_setting_language_LanguageViewModel_HiltModules_KeyModule {
}
