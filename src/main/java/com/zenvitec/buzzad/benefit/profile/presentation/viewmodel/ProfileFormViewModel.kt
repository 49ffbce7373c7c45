/*
 * Holds the profile form's state and drives validation, submission and closing, reporting each
 * step to the event tracker. The fragment writes birthYear and gender directly, then calls init,
 * skip, submit and onDismiss. Outcomes come back through three Boolean LiveData flags: two mark
 * invalid fields and one requests close. submit validates locally, passes a ProfileInformation to
 * the submit use case, and maps that call's outcome onto the same flags. Every subscription is
 * added to one CompositeDisposable, which onCleared disposes.
 */
package com.zenvitec.buzzad.benefit.profile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.profile.bi.ProfileEventTracker
import com.zenvitec.buzzad.benefit.profile.domain.model.ProfileInformation
import com.zenvitec.buzzad.benefit.profile.domain.usecase.SetProfileViewClosedUsecase
import com.zenvitec.buzzad.benefit.profile.domain.usecase.SubmitProfileInformationUsecase
import com.zenvitec.lib.BuzzLog
import io.reactivex.MaybeObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProfileFormViewModel(
    private val submitProfileInformationUsecase: SubmitProfileInformationUsecase,
    private val setProfileViewClosedUsecase: SetProfileViewClosedUsecase,
    minBirthYear: Int,
    maxBirthYear: Int,
    private val eventTracker: ProfileEventTracker,
) : ViewModel() {

    companion object {
        private const val TAG = "ProfileFormViewModel"
    }

    enum class Gender {
        MALE,
        FEMALE,
    }

    private val birthYearInvalid = MutableLiveData(false)
    private val genderInvalid = MutableLiveData(false)
    private val closeRequested = MutableLiveData(false)
    private val disposables = CompositeDisposable()

    val isBirthYearInvalid: LiveData<Boolean> = birthYearInvalid
    val isGenderInvalid: LiveData<Boolean> = genderInvalid
    val close: LiveData<Boolean> = closeRequested

    // Years after minBirthYear up to and including maxBirthYear
    val birthYears: List<String> = IntArray(maxBirthYear - minBirthYear) { minBirthYear + it + 1 }
        .map { it.toString() }
    var birthYear: String? = null
    var gender: Gender? = null

    /**
     * Tracks a SHOW event and resets the flags and gender, because one activity-scoped instance
     * can serve several sheets in turn.
     */
    fun init() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.SHOW,
        )
        birthYearInvalid.value = false
        genderInvalid.value = false
        closeRequested.value = false
        gender = null
    }

    fun skip() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.SKIP,
        )
        closeRequested.value = true
    }

    fun submit() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.TRY_SUBMIT,
        )

        var birthYearValid = false
        var genderValid = false

        (birthYear?.toIntOrNull() == null).let {
            if (it) {
                reportBirthYearError()
            } else {
                birthYearInvalid.value = false
                birthYearValid = true
            }
        }
        gender.let {
            if (it == null) {
                reportGenderError()
            } else {
                genderValid = true
                genderInvalid.value = false
            }
        }

        // This is built only when both checks passed, so birthYear parses and gender is non-null.
        // Gender is sent as the text MALE or FEMALE.
        val profileInformation: ProfileInformation? = if (birthYearValid && genderValid) {
            ProfileInformation(
                birthYear!!.toInt(),
                gender!!.let {
                    when (it) {
                        Gender.MALE -> "MALE"
                        Gender.FEMALE -> "FEMALE"
                    }
                },
            )
        } else {
            null
        }

        profileInformation?.run {
            // The callbacks assign LiveData values directly, which LiveData allows only on the
            // main thread, so the Maybe has to signal there.
            submitProfileInformationUsecase.execute(this).subscribe(object :
                MaybeObserver<SubmitProfileInformationUsecase.Error> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // An emitted item means the use case rejected a field. Only InvalidBirthYear and
                // InvalidGender raise a flag, and the sheet stays open in every case.
                override fun onSuccess(submitError: SubmitProfileInformationUsecase.Error) {
                    if (submitError == SubmitProfileInformationUsecase.Error.InvalidBirthYear) {
                        reportBirthYearError()
                    } else if (submitError == SubmitProfileInformationUsecase.Error.InvalidGender) {
                        reportGenderError()
                    }
                }

                // Completion without an item is the success path: both flags are cleared and close
                // is requested.
                override fun onComplete() {
                    eventTracker.trackEvent(
                        ProfileEventTracker.EventType.PROFILE,
                        ProfileEventTracker.EventName.SUBMIT_SUCCESS,
                    )
                    birthYearInvalid.value = false
                    genderInvalid.value = false
                    closeRequested.value = true
                }

                // An unexpected failure is tracked with reason UNKNOWN and, unlike a rejected
                // field, still closes the sheet.
                override fun onError(e: Throwable) {
                    eventTracker.trackEvent(
                        ProfileEventTracker.EventType.PROFILE,
                        ProfileEventTracker.EventName.SUBMIT_FAILED,
                        mapOf(
                            ProfileEventTracker.EventAttributesKey.REASON.toString()
                                to ProfileEventTracker.EventAttributesReasonValue.UNKNOWN.toString(),
                        ),
                    )
                    BuzzLog.e(TAG, e)
                    closeRequested.value = true
                }
            })
        }
    }

    /**
     * The two report methods serve both local validation and use-case rejections. Each tracks
     * SUBMIT_FAILED with its own reason before raising its flag.
     */
    fun reportBirthYearError() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.SUBMIT_FAILED,
            mapOf(
                ProfileEventTracker.EventAttributesKey.REASON.toString()
                    to ProfileEventTracker.EventAttributesReasonValue.BIRTH_YEAR.toString(),
            ),
        )
        birthYearInvalid.value = true
    }

    fun reportGenderError() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.SUBMIT_FAILED,
            mapOf(
                ProfileEventTracker.EventAttributesKey.REASON.toString()
                    to ProfileEventTracker.EventAttributesReasonValue.GENDER.toString(),
            ),
        )
        genderInvalid.value = true
    }

    /**
     * Tracks CLOSE, then runs the closed-view use case on the io scheduler. Its success is ignored
     * and only errors are logged.
     */
    fun onDismiss() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.CLOSE,
        )
        disposables.add(
            setProfileViewClosedUsecase.invoke()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Success
                    },
                    { e ->
                        BuzzLog.e(TAG, e)
                    },
                ),
        )
    }

    /**
     * Disposing cancels any submit or close call still running when the instance is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
