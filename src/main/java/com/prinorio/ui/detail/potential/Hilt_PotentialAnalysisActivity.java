/*
 * Base activity that connects PotentialAnalysisActivity, which builds on BaseAdActivity, to Hilt.
 * A lazily built ActivityComponentManager supplies the component. A context-available listener
 * performs field injection once, and the default view model factory is wrapped so Hilt view models
 * resolve. onCreate links a SavedStateHandleHolder after super.onCreate, and onDestroy clears it,
 * so both depend on the component manager existing.
 */
package com.prinorio.ui.detail.potential;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.prinorio.base.BaseAdActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PotentialAnalysisActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {

    /**
     * Built at most once by componentManager(). It is volatile so other threads see the finished
     * manager rather than a partly built one.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Monitor used only by the creation block in componentManager().
     */
    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector runs, so a second inject() call, or one after a failed injection,
     * does nothing.
     */
    private boolean injected = false;
    /**
     * Assigned in onCreate and null before that, which the check in onDestroy allows for.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Injection is deferred to this listener because the activity has no context at construction
     * time.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are attached only while the holder is invalid, so a valid holder keeps what it
        // already has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public Hilt_PotentialAnalysisActivity() {
        // Registers the injection listener at construction, before any context-available dispatch.
        _initHiltInternal();
    }

    /**
     * Overridable hook that componentManager() calls once, the first time the manager is needed.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: after the first call the lock is skipped, and the inner check
        // keeps two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // Ensures the injector method runs at most once for this activity.
        if (!injected) {
            injected = true;
            ((PotentialAnalysisActivity_GeneratedInjector) generatedComponent()).injectPotentialAnalysisActivity(UnsafeCasts.<PotentialAnalysisActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-registered view models come from Hilt's factory, and any others fall back to the
        // super factory passed in here.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows super.onCreate, which has already triggered injection through the context
        // listener.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips clearing when onCreate never set the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
