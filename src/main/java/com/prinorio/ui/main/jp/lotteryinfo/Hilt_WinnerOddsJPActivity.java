package com.prinorio.ui.main.jp.lotteryinfo;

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

/**
 * Base for WinnerOddsJPActivity. It injects the activity's fields once a Context is attached and
 * owns the activity-level component manager.
 */
public abstract class Hilt_WinnerOddsJPActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    // inject 가 한 번만 수행되도록 관리
    private boolean injected = false;

    // 다중 스레드를 고려했을 때, volatile 로 설정하여 동기화를 맞춤과 동시에 singleton 패턴을 구현
    private volatile ActivityComponentManager componentManager;

    // synchronize 처리를 위한 lock 객체
    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_WinnerOddsJPActivity() {
        // Registered in the constructor so injection runs when the Context becomes available,
        // before the subclass's onCreate code can touch injected fields.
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

    private void initSavedStateHandleHolder() {
        // Needs the component manager, so this may only run from onCreate, after super.onCreate.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder is given this activity's default creation extras, which ViewModels
        // need to build a SavedStateHandle.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {

        // componentManager 가 초기화가 되어 있지 않다면
        if (componentManager == null) {
            // 동기화 처리를 진행합니다.
            // 만약 componentManager 객체가 멀티 스레드 환경에서 생성이 되고 있다면
            // 한 스레드와 다른 스레드가 충돌나지 않게 아래와 같이 구현합니다.
            synchronized (componentManagerLock) {
                // 각 스레드 중 가장 먼저 lock 을 얻은 스레드가 componentManager 객체를 할당할 수 있다.
                // 이 외 스레드들은 잠시 대기 상태에 빠지게 된다.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels present in the Hilt map are built with their dependencies; any other
        // ViewModel falls back to the super factory.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the call, so a second context callback skips injection, and a
        // failed injection is not retried.
        if (!injected) {
            injected = true;
            ((WinnerOddsJPActivity_GeneratedInjector) generatedComponent()).injectWinnerOddsJPActivity(UnsafeCasts.<WinnerOddsJPActivity>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate so the default creation extras exist when the holder is
        // initialised.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if onCreate never reached initSavedStateHandleHolder, so clear is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
