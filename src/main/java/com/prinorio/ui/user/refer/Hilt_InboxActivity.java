/*
 * Connects Hilt dependency injection to the inbox activity. It lazily builds one
 * ActivityComponentManager per instance and injects the activity's members once, when the context
 * becomes available. It sends default ViewModel creation through Hilt's activity factory. The
 * component manager also supplies a SavedStateHandleHolder, which onCreate picks up and onDestroy
 * clears. inject() reaches the component through componentManager(), so the manager is created on
 * demand if nothing has asked for it earlier.
 */
package com.prinorio.ui.user.refer;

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

/**
 * Generated Source File by Hilt
 */
public abstract class Hilt_InboxActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {
    /**
     * componentManager() builds this lazily. It is volatile so that a thread passing the unlocked
     * null check sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The outer check avoids the lock once the manager is set, and the
        // inner check stops two racing threads from each creating a manager.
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
     * Overridable hook. componentManager() calls it at most once per instance, while holding the
     * lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    public Hilt_InboxActivity() {
    _initHiltInternal();
    }

    private void _initHiltInternal() {
        injected = false;
    
        // Injection waits until the activity's context is available. That callback fires from the
        // activity's creation, so injected members are set once super.onCreate returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory. ViewModels in Hilt's key set are built by Hilt,
        // and all others fall back to the factory passed here.
        return DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the holder is fetched from a component manager that is
        // tied to a created activity.
        initSavedStateHandleHolder();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy where onCreate never set the holder.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
    
    private void initSavedStateHandleHolder() {
        this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder receives this activity's default creation extras, so SavedStateHandle
        // instances can be built from them.
        if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }    
    public void inject() {
        // The flag makes injection happen once, even if the context-available callback fires
        // again.
        if (!injected) {
            injected = true;
            ((InboxActivity_GeneratedInjector) generatedComponent()).injectInboxActivity(
                    UnsafeCasts.<InboxActivity>unsafeCast(this));
        }
    }
}
