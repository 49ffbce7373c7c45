/*
 * Opens the profile form and can tell the caller when it has been closed. An AppCompatActivity
 * context gets the form shown directly as a fragment; any other context starts a holder activity
 * that is given the unit id as an intent extra. The close notification comes from the close-event
 * stream built by the profile module.
 */
package com.zenvitec.buzzad.benefit.profile.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.profile.di.ProfileModule
import com.zenvitec.buzzad.benefit.profile.domain.usecase.GetProfileViewClosedObservableUsecase
import com.zenvitec.buzzad.benefit.profile.presentation.view.ProfileFormDummyActivity
import com.zenvitec.buzzad.benefit.profile.presentation.view.ProfileFormFragment
import io.reactivex.Single
import io.reactivex.disposables.Disposable

internal class ProfileFormViewManager(
    private val context: Context,
    private val unitId: String
) {
    /**
     * Overwritten each time a Single handed to a close listener is subscribed.
     */
    private var disposable: Disposable? = null

    internal val profileViewClosedObservable: GetProfileViewClosedObservableUsecase = ProfileModule(
        context = context,
        unitId = unitId
    ).provideGetProfileViewClosedObservableUsecase()

    @JvmOverloads
    fun launchProfileForm(closeListener: ((Single<Boolean>) -> Unit)? = null) {
        if (context is AppCompatActivity) {
            openProfileForm(context, unitId)
        } else {
            val intent = Intent(context, ProfileFormDummyActivity::class.java)
            intent.putExtra("com.zenvitec.buzzad.benefit.profile.presentation.view.ProfileFormDummyActivity.KEY_UNIT_ID", unitId)
            // Starting an activity from a context that is not an activity, such as the application
            // context, requires a new task.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        // Emits once the profile view reports that it was closed
        closeListener?.invoke(Single.create<Boolean> { emitter ->
            val subscription = profileViewClosedObservable().subscribe {
                // The Single is lazy: the bus registration happens only when the caller
                // subscribes, not at launch. It only ever emits true.
                emitter.onSuccess(true)
            }
            disposable = subscription
            // The emitter unsubscribes after the first event, or when the caller disposes the Single.
            emitter.setDisposable(subscription)
        })
    }

    companion object {
        /**
         * Does nothing when the context is not an AppCompatActivity, because showing the fragment
         * needs that activity's support fragment manager.
         */
        fun openProfileForm(context: Context, unitId: String) {
            if (context is AppCompatActivity) {
                val externalAuthFragment = ProfileFormFragment().apply {
                    setUnitId(unitId)
                }

                externalAuthFragment.show(context.supportFragmentManager, "external_auth_fragment")
            }
        }
    }
}
