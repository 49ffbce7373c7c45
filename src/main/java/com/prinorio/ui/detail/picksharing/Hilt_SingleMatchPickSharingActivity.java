/*
 * Base activity that connects SingleMatchPickSharingActivity to Hilt. It lazily builds one
 * ActivityComponentManager and injects fields once, when the context becomes available. It sends
 * view model creation through Hilt's activity factory and links a SavedStateHandleHolder to
 * onCreate and onDestroy. The order matters: the context listener registered in the constructor
 * has already run inject() by the time onCreate continues past super.onCreate, and only then is
 * the holder read from the component manager.
 */
package com.prinorio.ui.detail.picksharing;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.prinorio.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SingleMatchPickSharingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    // region private
    private volatile ActivityComponentManager componentManager;

    /**
     * Monitor for the one-time creation block in componentManager().
     */
    private final Object componentManagerLock = new Object();

    /**
     * Stays null until onCreate reaches initSavedStateHandleHolder, which is why onDestroy checks
     * it before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives this activity's default creation extras. A holder that
        // is already valid keeps the extras it has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
    // endregion private

    public Hilt_SingleMatchPickSharingActivity() {
        // Registered during construction so the listener exists before the context-available
        // callbacks are dispatched.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Public and not final, so a subclass may supply another manager. componentManager() calls it
     * at most once.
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
        // Double-checked creation: the unlocked read skips the lock after the first call, and the
        // second check inside the lock stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private boolean injected = false;

    public void inject() {
        // The flag is set before the injector call, so any repeat call of inject() does nothing,
        // and an injection that throws is not retried.
        if (!injected) {
            injected = true;
            ((SingleMatchPickSharingActivity_GeneratedInjector) generatedComponent()).injectSingleMatchPickSharingActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models registered with Hilt are built by Hilt, and
        // other view models fall back to the wrapped default.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected the
        // activity.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the activity is destroyed before onCreate set the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
