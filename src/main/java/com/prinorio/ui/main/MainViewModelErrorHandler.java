/*
 * Maps twelve MainViewModel result methods onto one Function1: caseIndex picks the method, and
 * invoke casts the argument and returns that method's result. Despite the class name, it also
 * handles successes. Cases 1 and 6 take an IntroResponse, 8 takes a Long, 10 takes a
 * NewNotificationCountResponse, and every other case takes a Throwable. MainViewModelConsumer
 * casts its stored function to this type for most MainViewModel cases, so the index here and the
 * index there are set separately.
 */
package com.prinorio.ui.main;

import com.prinorio.network.respone.NewNotificationCountResponse;
import com.prinorio.network.respone.intro.IntroResponse;

import kotlin.jvm.functions.Function1;

public final class MainViewModelErrorHandler implements Function1 {
    public final int caseIndex;
    public final MainViewModel model;

    public MainViewModelErrorHandler(MainViewModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 11 and above, and any negative index, reach onNotificationCountError, so an
        // unknown index expects a Throwable.
        switch (caseIndex) {
            case 0:
                return MainViewModel.onRequestError(model, (Throwable) value);
            case 1:
                return MainViewModel.onIntroLoaded(model, (IntroResponse) value);
            case 2:
                return MainViewModel.onIntroRequestError(model, (Throwable) value);
            case 3:
                return MainViewModel.onRoomUpdateError(model, (Throwable) value);
            case 4:
                return MainViewModel.onRoomInsertError(model, (Throwable) value);
            case 5:
                return MainViewModel.onLoginTimeError(model, (Throwable) value);
            case 6:
                return MainViewModel.onTestIntroLoaded(model, (IntroResponse) value);
            case 7:
                return MainViewModel.onProfileClearError(model, (Throwable) value);
            case 8:
                return MainViewModel.onLoginTimeRegistered(model, (Long) value);
            case 9:
                return MainViewModel.onPushReceiveError(model, (Throwable) value);
            case 10:
                return MainViewModel.onNotificationCountLoaded(model, (NewNotificationCountResponse) value);
            default:
                return MainViewModel.onNotificationCountError(model, (Throwable) value);
        }
    }
}
