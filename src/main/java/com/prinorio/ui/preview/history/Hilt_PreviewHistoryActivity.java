/*
 * Injects the preview history activity through Hilt's component manager. The constructor registers
 * a context listener, so inject() runs once a context exists and asks the lazily built component
 * for the PreviewHistoryActivity injector. onCreate fetches the manager's SavedStateHandleHolder
 * and onDestroy clears it. View models are created through Hilt's activity factory wrapped around
 * the default one.
 */
package com.prinorio.ui.preview.history;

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

public abstract class Hilt_PreviewHistoryActivity extends BaseAdActivity implements
        GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully assigned
     * manager written by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Assigned in onCreate and read in onDestroy; it stays null until onCreate has run.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager. This method can be overridden if special behavior is needed.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public Hilt_PreviewHistoryActivity() {
        super();
        // The listener is registered in the constructor so that it is in place before the
        // activity's context becomes available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Inject as soon as a context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are supplied only when the holder reports itself invalid, so a holder that
        // already has its state keeps it.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initSavedStateHandleHolder assigned
        // the field.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    /**
     * Makes inject() one-shot: once it has run, later calls do nothing.
     */
    private boolean injected = false;

    public void inject() {
        if (!injected) {
            injected = true;
            ((PreviewHistoryActivity_GeneratedInjector) generatedComponent())
                    .injectPreviewHistoryActivity(UnsafeCasts.unsafeCast(this));

        }
    }

    /**
     * Hilt's factory handles the view models it knows, and the superclass factory is passed in as
     * the delegate for the rest.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
