/*
 * Holds one observable status string that callers set and observers watch.
 */
package com.prinorio.ui.user.settings;

import androidx.lifecycle.MutableLiveData;
import com.prinorio.base.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {

    /**
     * Its value stays null until first set or posted.
     */
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();
}
