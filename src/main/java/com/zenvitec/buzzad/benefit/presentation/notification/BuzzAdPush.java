/*
 * Drives the opt-in and opt-out flow for scheduled push notifications. A lazily created singleton
 * gets its app id, privacy manager, lifecycle observer and push config injected, then shows
 * dialogs that lead the user through consent, an optional intro step and a choice of push hours.
 * Completing registration stores the enabled flag in a PushRepository, enqueues a periodic
 * WorkManager job under a name built from the app id, and starts or schedules the push service.
 * Unregistering cancels that job, stops the service, cancels its update work and clears the flag.
 * One repository is created on first use and shared by every method, and setTheme swaps the
 * colours and logos the dialogs use.
 */
package com.zenvitec.buzzad.benefit.presentation.notification;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.applovin.impl.mediation.debugger.ui.a.l;
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore;
import com.zenvitec.buzzad.benefit.notification.R;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.buzzad.benefit.presentation.notification.bi.PushEventTracker;
import com.zenvitec.buzzad.benefit.presentation.notification.di.PushComponentProvider;
import com.zenvitec.buzzad.benefit.presentation.notification.service.PushServiceUseCase;
import com.zenvitec.buzzad.benefit.presentation.notification.usecase.ShowRewardNotificationUseCase;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.dagger.base.Injection;
import com.zenvitec.dagger.base.qualifier.AppId;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A class for facilitating push functionality for BuzzAd Benefit.
 */
public class BuzzAdPush {
    /**
     * Set by getInstance on its first successful call and returned unchanged afterwards.
     */
    public static BuzzAdPush instance;

    /**
     * Injected app id; getWorkName appends it, so each app id gets its own unique WorkManager job
     * name.
     */
    @AppId
    public String appId;
    /**
     * Read by registerWithDialog: when it reports that ads cannot be allocated, its consent UI is
     * shown before any registration dialog.
     */
    public PrivacyPolicyManager privacyPolicyManager;
    /**
     * Registered on the Application in the constructor, so it receives lifecycle callbacks for
     * every activity rather than one.
     */
    public LaunchActivityLifecycleObserver launchActivityLifecycleObserver;
    /**
     * Null until injection runs; the constructor throws if it is still null afterwards, because
     * the push service class comes from it.
     */
    @Nullable
    public PushConfig pushConfig;

    /**
     * Created lazily by getPushRepository; reach it through that method, because the field may
     * still be null.
     */
    @Nullable
    public PushRepository pushRepository = null;
    /**
     * Supplies the colours, logos and reward icon for every dialog. A new value from setTheme only
     * affects dialogs built after the call.
     */
    @NonNull
    public BuzzAdPushTheme theme = BuzzAdPushTheme.getDefault();
    /**
     * Built once in the constructor from the configured service class, and used to start, stop and
     * schedule updates for that service.
     */
    public final PushServiceUseCase pushServiceUseCase;
    /**
     * Keeps the permission-request subscriptions made by register; unregister clears it, which
     * disposes any that are still pending.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();


    @VisibleForTesting
    public BuzzAdPush() {
        // Injection must come first: the lines below read the injected pushConfig and observer,
        // and would see nulls if moved above inject. A missing "BuzzAdBenefit" entry in the
        // provider map makes get return null, and the chained call then throws
        // NullPointerException.
        Injection injection = Injection.INSTANCE;
        ((PushComponentProvider) injection.getProviderMap().get("BuzzAdBenefit")).getPushComponent().inject(this);
        // Throwing here happens before the service use case or lifecycle registration, so
        // getInstance leaves instance null and retries on its next call.
        if (pushConfig == null) {
            throw new IllegalStateException("PushConfig must be set before using BuzzAdPush");
        }
        pushServiceUseCase = new PushServiceUseCase(pushConfig.getPushServiceClass());

        // Registering on the application context, not on an activity, makes the observer see every
        // activity in the process.
        Application application = (Application) ((PushComponentProvider) injection.getProviderMap().get("BuzzAdBenefit")).getPushComponent().context().getApplicationContext();
        application.registerActivityLifecycleCallbacks(launchActivityLifecycleObserver);
    }

    /**
     * Return an instance
     *
     * @return BuzzAdPush
     */
    public static BuzzAdPush getInstance() {
        // The first call runs injection and registers the lifecycle observer, so it requires the
        // "BuzzAdBenefit" component to be available in the provider map.
        if (instance == null) {
            instance = new BuzzAdPush();
        }
        return instance;
    }

    @NonNull
    public final Dialog createDialog(@NonNull final Activity activity, @NonNull View view) {
        // Non-cancelable, so the back key and touches outside do not close it; each dialog closes
        // only through its own button listeners.
        final Dialog dialog = new Dialog(activity, R.style.Theme_Zenvitec_PushAlertDialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        return dialog;
    }

    public final ColorStateList createTextColorStateList(Context context, @Nullable @ColorRes Integer colorResId) {
        // When colorResId is null, the theme's primary colour is used for the enabled state.
        int enabledColor = colorResId != null ? ContextCompat.getColor(context, colorResId) : theme.colorPrimary(context);
        // ColorStateList takes the first state set that matches, so the wildcard must come last.
        // Placed first, it would also match disabled buttons. Disabled text gets bz_text_disabled
        // and every other state gets enabledColor.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled}, // disabled
                StateSet.WILD_CARD
        };
        int[] colors = new int[]{
                ContextCompat.getColor(context, R.color.bz_text_disabled), // disabled
                enabledColor
        };
        return new ColorStateList(states, colors);
    }

    public final void completeRegistration(Activity activity) {
        // Order of steps: track the event, persist the enabled flag, enqueue the periodic job,
        // start the service only if the use case says it is needed, and always enqueue its update
        // work.
        new PushEventTracker().trackEvent(PushEventTracker.EventType.APP, PushEventTracker.EventName.ENABLED);

        getPushRepository(activity).setPushEnabled(true);
        enqueuePeriodicWork(activity);

        if (pushServiceUseCase.isServiceStartNeeded(activity)) {
            pushServiceUseCase.startService(activity);
        }
        pushServiceUseCase.enqueueServiceUpdateWork(activity);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1: in March it yields 2, so 3 is shown along
        // with the day of the month.
        Toast.makeText(activity, activity.getString(R.string.bz_notiplus_register_complete, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)), Toast.LENGTH_SHORT).show();
    }

    @VisibleForTesting
    public final void showRegisterStep2Dialog(@NonNull final Activity activity, @NonNull final OnRegisterListener listener) {
        // A finishing activity cannot host a dialog, so the listener is told the flow was canceled
        // instead.
        if (activity.isFinishing()) {
            listener.onCanceled();
        } else {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View dialogView = layoutInflater.inflate(R.layout.benefit_notiplus_view_settings_dialog_register_step_2, null);
            // The hour checkboxes are added to this holder, which already contains the "all"
            // checkbox from the layout, so they appear after it.
            ViewGroup checkboxHolderViewGroup = ((ViewGroup) dialogView.findViewById(R.id.layoutNotiPlusCheckbox));
            final AppCompatCheckBox allCheckBox = (AppCompatCheckBox) checkboxHolderViewGroup.findViewById(R.id.checkboxNotiPlusAll);
            Integer colorConfirmRes = theme.getColorConfirm();
            // Uses the theme's confirm colour resource if one is set, and otherwise falls back to
            // the theme's primary colour.
            int colorConfirm = colorConfirmRes != null ? ContextCompat.getColor(activity, colorConfirmRes) : theme.colorPrimary(activity);
            // Unchecked boxes are tinted with the disabled colour. The wildcard entry catches the
            // checked state and must stay last.
            ColorStateList confirmTextColorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_checked}, // unchecked
                            StateSet.WILD_CARD
                    },
                    new int[]{
                            ContextCompat.getColor(activity, R.color.bz_text_disabled), // unchecked
                            colorConfirm
                    }
            );
            CompoundButtonCompat.setButtonTintList(allCheckBox, confirmTextColorStateList);

            final List<CheckBox> checkboxList = new ArrayList<>();
            PushHourParser pushHourParser = new PushHourParser(activity);
            List<Integer> list = new ArrayList<>();
            List<Integer> pushHourOptionList = getPushHoursOption(activity);
            // Creates one checkbox per stored hour option, in the repository's order. list is
            // filled in the same loop, so checkbox i and hour i share an index. With no options,
            // only the "all" checkbox is shown.
            for (int i = 0; i < pushHourOptionList.size(); i++) {
                Integer integer = pushHourOptionList.get(i);
                list.add(integer);
                AppCompatCheckBox checKBox =
                        (AppCompatCheckBox) activity.getLayoutInflater().inflate(R.layout.benefit_notiplus_view_settings_dialog_register_step_2_checkbox, null);
                CompoundButtonCompat.setButtonTintList(checKBox, confirmTextColorStateList);
                // The label is the hour converted to display text by PushHourParser.
                checKBox.setText(pushHourParser.convertHourToString(pushHourOptionList.get(i)));
                checkboxHolderViewGroup.addView(checKBox);
                checkboxList.add(checKBox);
            }
            final Dialog dialog = createDialog(activity, dialogView);

            final TextView positiveButton = (TextView) dialogView.findViewById(R.id.positiveButton);
            TextView negativeButton = (TextView) dialogView.findViewById(R.id.negativeButton);
            List<Integer> finalList = list;
            // The confirm listener receives the hour list and the checkboxes in matching order,
            // together with the activity, the result listener and the dialog.
            positiveButton.setOnClickListener(new RegisterStep2ConfirmClickListener(this, finalList, checkboxList, activity, listener, dialog));

            negativeButton.setOnClickListener(new com.zenrovel.sdk.cashbutton.core.widget.g(listener, dialog, 1));

            positiveButton.setTextColor(createTextColorStateList(activity, theme.getColorConfirm()));
            negativeButton.setTextColor(createTextColorStateList(activity, theme.getColorCancel()));

            // Showing the dialog before attaching the checkbox listeners is harmless, because
            // clicks are only delivered later on the main thread.
            dialog.show();

            allCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the "all" box's new state to every hour box, then recomputes whether
                    // confirm is enabled.
                    for (CheckBox checkbox : checkboxList) {
                        checkbox.setChecked(allCheckBox.isChecked());
                    }

                    updateConfirmButtonState(
                            BuzzAdPush.this,
                            checkboxList,
                            positiveButton
                    );
                }
            });

            for (CheckBox checkbox : checkboxList) {
                checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets "all" to the AND of the hour boxes. For example, with three boxes
                        // of which two are checked, this gives false and "all" is unchecked.
                        boolean isAllChecked = true;
                        for (CheckBox checkbox : checkboxList) {
                            isAllChecked = isAllChecked && checkbox.isChecked();
                        }
                        allCheckBox.setChecked(isAllChecked);

                        updateConfirmButtonState(
                                BuzzAdPush.this,
                                checkboxList,
                                positiveButton
                        );
                    }
                });
            }
        }
    }

    // Enables the confirm button only while at least one hour is checked.
    public static void updateConfirmButtonState(
            BuzzAdPush BuzzAdPush,
            List<CheckBox> checkboxList,
            TextView positiveButton
    ) {
        // An OR over the boxes. An empty list leaves the button disabled, and one checked box of
        // five enables it.
        boolean isAnyChecked = false;
        for (CheckBox checkbox : checkboxList) {
            isAnyChecked = isAnyChecked || checkbox.isChecked();
        }
        positiveButton.setEnabled(isAnyChecked);
    }

    @VisibleForTesting
    public final void prepareRegisterStep2(@NonNull final Activity activity, @NonNull final OnRegisterListener listener, @NonNull PushRepository pushRepository) {
        if (activity.isFinishing()) {
            listener.onCanceled();
        } else {
            // needToFetch is checked on the passed repository, while the fetch goes through
            // getPushRepository. These are the same object when called from showRegisterDialog.
            if (pushRepository.needToFetch()) {
                fetchPushHoursOptionIfNeeded(activity, new PushRepository.OnFetchResultListener() {
                    @Override
                    public void onFetchSuccess() {
                        showRegisterStep2Dialog(activity, listener);
                    }

                    @Override
                    public void onFetchFail() {
                        // A failed fetch still opens the dialog, which then lists whatever
                        // getPushHoursOption returns at that point.
                        showRegisterStep2Dialog(activity, listener);
                    }
                });
            } else {
                showRegisterStep2Dialog(activity, listener);
            }
        }
    }

    @VisibleForTesting
    public final void showRegisterDialog(@NonNull final Activity activity, Boolean showNotiPlusIntroDialog, @NonNull OnRegisterListener listener) {
        // The parameter is a boxed Boolean, so a null value throws NullPointerException when it is
        // unboxed here.
        if (showNotiPlusIntroDialog) {
            final PushRepository repository = getPushRepository(activity);
            if (activity.isFinishing()) {
                listener.onCanceled();
            } else {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View view = layoutInflater.inflate(R.layout.benefit_notiplus_view_settings_dialog, null);
                // A custom logo replaces the logo image and hides the sample notification layout.
                // With the default logo, that layout stays visible and shows the theme's reward
                // icon.
                if (theme.getRegisterLogoImage() != BuzzAdPushTheme.DEFAULT_LOGO) {
                    ((ImageView) view.findViewById(R.id.imageViewLogo)).setImageResource(theme.getRegisterLogoImage());
                    view.findViewById(R.id.notificationLayout).setVisibility(View.GONE);
                } else {
                    ((ImageView) view.findViewById(R.id.rewardIcon)).setImageResource(theme.getRewardIcon());
                }
                TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
                TextView textViewMessage = (TextView) view.findViewById(R.id.textViewMessage);
                textViewTitle.setText(R.string.bz_notiplus_settings_dialog_register_step_1_title);
                textViewMessage.setText(R.string.bz_notiplus_settings_dialog_register_step_1_message);
                final Dialog dialog = createDialog(activity, view);

                TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
                TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
                // The step-1 confirm listener is given the repository and the dialog along with
                // the activity and the result listener.
                positiveButton.setOnClickListener(new RegisterStep1ClickListener(this, activity, listener, repository, dialog, 0));

                negativeButton.setOnClickListener(new androidx.navigation.ui.b(listener, dialog, 5));


                positiveButton.setTextColor(createTextColorStateList(activity, theme.getColorConfirm()));
                negativeButton.setTextColor(createTextColorStateList(activity, theme.getColorCancel()));

                dialog.show();
            }
        } else {
            prepareRegisterStep2(activity, listener, getPushRepository(activity));
        }

        // Runs on every path, including when the activity was finishing and the listener was told
        // the flow was canceled.
        new PushEventTracker().trackEvent(PushEventTracker.EventType.APP, PushEventTracker.EventName.SETTING_STARTED);
    }


    @VisibleForTesting
    public final PushRepository getPushRepository(@NonNull Context context) {
        // The preference store is keyed by the core SDK's app id, not the injected appId field.
        // The context is used only on the first call; later calls return the same repository
        // whatever context they pass.
        if (pushRepository == null) {
            pushRepository = new PushRepository(new PreferenceStore(context, BuzzAdBenefitBase.getInstance().getCore().getAppId()), new PushHourParser(context));
        }
        return pushRepository;
    }

    public final String getWorkName() {
        // The app id is appended with no separator; for example, "abc" yields the prefix followed
        // directly by "abc". A null appId appends the text "null".
        return "com.zenvitec.buzzad.benefit.presentation.notification.work" + appId;
    }

    /**
     * Check if a user has completed the registration process.
     *
     * @param context application context
     * @return registration state.
     */
    public boolean isRegistered(Context context) {
        // Checking registration also has a side effect: when push is enabled, it reschedules the
        // periodic job and the service before the flag is returned.
        registerWorkerIfNeeded(context);
        return getPushRepository(context).isPushEnabled();
    }

    /**
     * Register work with WorkManager.
     *
     * @param context application context
     */
    @VisibleForTesting
    public final void enqueuePeriodicWork(Context context) {
        // 15 minutes is WorkManager's minimum periodic interval. REPLACE cancels any job of the
        // same name, so each call restarts the schedule.
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(NotificationWorker.class, 15, TimeUnit.MINUTES).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(getWorkName(), ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
    }

    /**
     * Requests the post notification permission if needed and handles the result.
     *
     * @param activity foreground activity
     */
    public void register(@NonNull final Activity activity) {
        PostNotificationPermissionHelper permissionHelper = BuzzAdBenefitBase.getInstance().getPostNotificationPermissionHelper();
        // The subscription is stored in disposables so that unregister can dispose it if the
        // request is still pending.
        io.reactivex.disposables.Disposable disposable = permissionHelper.requestPostNotificationPermissionIfNeeded(true)
                .subscribe(new l(this, activity, permissionHelper, 2), androidx.constraintlayout.core.state.c.n);
        disposables.add(disposable);
    }

    /**
     * Show dialog for Registration process.
     *
     * @param activity foreground activity
     * @param listener register result handler
     */
    public void registerWithDialog(@NonNull Activity activity, @NonNull OnRegisterListener listener) {
        // Delegates with the intro dialog enabled.
        registerWithDialog(activity, true, listener);
    }

    /**
     * Enqueue work if user has completed the registration process.
     *
     * @param context application context
     */
    public void registerWorkerIfNeeded(@NonNull Context context) {
        // Does nothing unless the stored flag is enabled; otherwise it repeats the scheduling
        // steps of completeRegistration without the toast or event tracking.
        if (getPushRepository(context).isPushEnabled()) {
            enqueuePeriodicWork(context);

            if (pushServiceUseCase.isServiceStartNeeded(context)) {
                pushServiceUseCase.startService(context);
            }
            pushServiceUseCase.enqueueServiceUpdateWork(context);
        }
    }

    /**
     * Cancel the work and stop service.
     *
     * @param activity foreground activity
     */
    public void unregister(@NonNull Activity activity) {
        // Cancels the periodic job by the same unique name used to enqueue it, then stops the
        // service and cancels its update work before the flag is persisted as disabled.
        WorkManager.getInstance(activity).cancelUniqueWork(getWorkName());
        pushServiceUseCase.stopService(activity);
        pushServiceUseCase.cancelServiceUpdateWork(activity);

        getPushRepository(activity).setPushEnabled(false);

        Calendar calendar = Calendar.getInstance();
        Toast.makeText(activity, activity.getString(R.string.bz_notiplus_unregister_complete, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)), Toast.LENGTH_SHORT).show();

        // Clearing last disposes any permission request from register that has not finished yet.
        disposables.clear();
    }

    /**
     * Show dialog for Unregistration process.
     *
     * @param activity foreground activity
     * @param listener unregister result handler
     */
    public void unregisterWithDialog(@NonNull final Activity activity, @NonNull final OnRegisterListener listener) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.benefit_notiplus_view_settings_dialog, null);

        // Uses the same logo rule as the register intro dialog, but with the theme's unregister
        // logo image.
        if (theme.getUnregisterLogoImage() != BuzzAdPushTheme.DEFAULT_LOGO) {
            ((ImageView) view.findViewById(R.id.imageViewLogo)).setImageResource(theme.getUnregisterLogoImage());
            view.findViewById(R.id.notificationLayout).setVisibility(View.GONE);
        } else {
            ((ImageView) view.findViewById(R.id.rewardIcon)).setImageResource(theme.getRewardIcon());
        }
        TextView textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
        TextView textViewMessage = (TextView) view.findViewById(R.id.textViewMessage);
        textViewTitle.setText(R.string.bz_notiplus_settings_dialog_unregister_title);
        textViewMessage.setText(R.string.bz_notiplus_settings_dialog_unregister_message);
        final Dialog dialog = createDialog(activity, view);

        TextView positiveButton = (TextView) view.findViewById(R.id.positiveButton);
        TextView negativeButton = (TextView) view.findViewById(R.id.negativeButton);
        // Replaces the layout's default button labels with the unregister confirm and cancel
        // texts.
        positiveButton.setText(R.string.bz_notiplus_settings_dialog_unregister_confrim);
        negativeButton.setText(R.string.bz_notiplus_settings_dialog_unregister_cancel);
        // The confirm listener is given the activity, the result listener and the dialog.
        positiveButton.setOnClickListener(new UnregisterConfirmClickListener(this, activity, listener, dialog));

        negativeButton.setOnClickListener(new com.zenrovel.sdk.cashbutton.core.widget.b(listener, dialog, 4));

        positiveButton.setTextColor(createTextColorStateList(activity, theme.getColorConfirm()));
        negativeButton.setTextColor(createTextColorStateList(activity, theme.getColorCancel()));

        dialog.show();
    }

    /**
     * Show dialog for Registration process.
     *
     * @param activity                foreground activity
     * @param showNotiPlusIntroDialog flag to show intro dialog when registration starts
     * @param listener                register result handler
     */
    public void registerWithDialog(@NonNull Activity activity, Boolean showNotiPlusIntroDialog, @NonNull OnRegisterListener listener) {
        if (!privacyPolicyManager.canAllocateAd()) {
            // When consent is missing, the consent listener carries the same activity, intro flag
            // and result listener, so the flow has everything it needs to continue after consent.
            privacyPolicyManager.showConsentUI(activity, new RegisterConsentListener(this, activity, showNotiPlusIntroDialog, listener));
        } else {
            showRegisterDialog(activity, showNotiPlusIntroDialog, listener);
        }
    }

    /**
     * Show notification for RewardNotification.
     *
     * @param context                  Android context for showing notification
     * @param rewardNotificationConfig for notification Builder config.
     */
    public static void showRewardNotification(@NonNull Context context, @NonNull RewardNotificationConfig rewardNotificationConfig, int notificationId) {
        // Static, so showing a reward notification does not create the singleton or run injection;
        // a new use case is built on each call.
        ShowRewardNotificationUseCase showRewardNotificationUseCase = new ShowRewardNotificationUseCase();
        showRewardNotificationUseCase.execute(context, rewardNotificationConfig, notificationId);
    }

    /**
     * Provide a cancel method for NotificationWork.
     *
     * @param context application context
     */
    public void cancelNotificationWork(Context context) {
        // Cancels only the periodic job. The service and the enabled flag stay as they are, so a
        // later registerWorkerIfNeeded or isRegistered call enqueues the job again while push
        // remains enabled.
        WorkManager.getInstance(context).cancelUniqueWork(getWorkName());
    }

    /**
     * Fetch push hour options if needed.
     *
     * @param activity application context for SharedPreference
     */
    public void fetchPushHoursOptionIfNeeded(@NonNull Activity activity, @NonNull PushRepository.OnFetchResultListener onFetchResultListener) {
        // Goes through getPushRepository, so the activity creates the repository if none exists
        // yet.
        getPushRepository(activity).fetchPushHoursOption(activity, onFetchResultListener);
    }

    /**
     * Returns push hours option preference.
     *
     * @param activity application context for SharedPreference
     * @return List of push hour options.
     */
    public List<Integer> getPushHoursOption(@NonNull Activity activity) {
        // The register step-2 dialog builds one checkbox per entry of this list.
        return getPushRepository(activity).getPushHoursOption();
    }

    /**
     * Set push hours pref list.
     *
     * @param activity   application context for SharedPreference
     * @param pushHourss List of push hour options.
     */
    public void setPushHours(@NonNull Activity activity, @NonNull List<Integer> pushHourss) {
        // Stores the selected hours through the shared repository.
        getPushRepository(activity).setPushHours(pushHourss);
    }


    /**
     * Registration listener
     */
    public interface OnRegisterListener {
        void onSuccess();

        /**
         * The register dialogs call this when the activity is already finishing instead of showing
         * a dialog.
         */
        void onCanceled();
    }


    /**
     * Set custom theme for UI.
     *
     * @param theme theme of buzzad push
     */
    public void setTheme(@NonNull BuzzAdPushTheme theme) {
        // Existing dialogs keep their colours; only dialogs created afterwards read the new theme.
        this.theme = theme;
    }

}
