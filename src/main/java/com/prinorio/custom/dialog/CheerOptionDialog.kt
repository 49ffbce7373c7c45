/*
 * Shows reply, report and block actions for one Cheer item and carries out whichever the user
 * picks. show() attaches the button listeners just before displaying the dialog. Reply passes the
 * item to the callback. Report opens a ReportBottomSheet whose submit posts the report. Block asks
 * for confirmation, saves the block locally, removes the user as a friend on the server and asks
 * the callback to refresh. Each network subscription goes into one CompositeDisposable that
 * dismiss() disposes, so requests still pending stop when the dialog closes.
 */
package com.prinorio.custom.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.prinorio.R
import com.prinorio.base.function.AlertInterface
import com.prinorio.custom.handler.BlockUserDataHandler
import com.prinorio.data.source.remote.CheerRemoteDataSourceImpl
import com.prinorio.data.source.remote.FriendRemoteDataSourceImpl
import com.prinorio.databinding.ActivityCheerOptionBinding
import com.prinorio.di.NetworkModule
import com.prinorio.extension.toResString
import com.prinorio.firebase.FBUtil
import com.prinorio.model.cheer.Cheer
import com.prinorio.ui.popup.bottomsheet.ReportBottomSheet
import com.prinorio.util.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class CheerOptionDialog(context: Context, val item: Cheer, private val fragmentManager: FragmentManager, private val callBack: CheerOptionCallBack)
    : Dialog(context, R.style.DialogFadeAnim), AlertInterface {

    private val binding = ActivityCheerOptionBinding.inflate(LayoutInflater.from(context))
    private var reportBS: ReportBottomSheet? = null

    interface CheerOptionCallBack {
        fun showReplyName(item: Cheer)
        fun refreshCheer()
    }

    private val TAG = "CheerOptionDialog"
    /**
     * After dismiss() disposes this composite, RxJava disposes anything added later straight away,
     * so requests only run before the first dismiss.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    init {
        setContentView(binding.root)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * A new sheet is built on every report tap, and its submit type flows into reportCheer.
     */
    private fun initReportBottomSheet(){
        reportBS = ReportBottomSheet(
            object : ReportBottomSheet.OnActionListener {
                override fun onSubmitClick(type: String) {
                    reportCheer(type)
                }
            }
        )

        // Shows the sheet only when it is not already attached to the fragment manager.
        if (reportBS?.isAdded == false) {
            reportBS?.show(fragmentManager, "CheerOptionDialog")
        }
    }

    private fun reportCheer(type: String) {
        // A null no or dataTag is sent as an empty string. On success the toast shows the server's
        // message, on failure a generic retry message, and both paths then close the dialog.
        disposable.add(CheerRemoteDataSourceImpl(NetworkModule.provideRestRetrofitService(NetworkModule.provideRestRetrofit())) .reportCheer(item.no ?: "", item.dataTag ?: "", type)
            .subscribeOn(Schedulers.io()) .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { model ->
                    Toast.makeText(context, model?.message, Toast.LENGTH_LONG).show()
                    dismiss()
                },
                { throwable ->
                    throwable.printStackTrace()
                    Toast.makeText(context, context.getString(R.string.msg_try_again), Toast.LENGTH_LONG).show()
                    dismiss()
                }
            ))
    }

    private fun showBlockDialog(v: View) {
        showConfirmDialog(v.context, R.string.alert_msg_block,
            { _, _ ->
                val item = item
                // Null user fields become empty strings before they are stored as a blocked user.
                val mkey: String = item.userKey ?: ""
                val nickname: String = item.nickname ?: ""
                val profileThumb: String = item.profileThumb ?: ""
                // Only a successful local insert leads to the server-side friend deletion and the
                // refresh. In that case the dialog is closed later by deleteFriend's doFinally
                // rather than here.
                if (BlockUserDataHandler.insetBlockUser(mkey, nickname, profileThumb)) {
                    deleteFriend(mkey) // 내 목록에서 삭제
                    callBack.refreshCheer() // 전체 응원 내역 새로고침
                    Toast.makeText(v.context, v.context.getString(R.string.friend_block_success_msg, item.nickname), Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(v.context, v.context.getString(R.string.msg_try_again), Toast.LENGTH_LONG).show()
                    dismiss()
                }
            }
        ) { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }
    }

    /**
     * The result is only logged, with no observeOn. doFinally closes the dialog whether the
     * deletion succeeds or fails.
     */
    fun deleteFriend(userKey: String) {
        disposable.add(FriendRemoteDataSourceImpl(
            NetworkModule.provideRestRetrofitService(
                NetworkModule.provideRestRetrofit()
            )
        )
            .deleteFriend(userKey)
            .doFinally { dismiss() }
            .subscribeOn(Schedulers.io())
            .subscribe({ model ->
                Log.d(TAG, String.format(toResString(R.string.msg_error), model.code ?: "", model.message ?: ""))
            }) { throwable: Throwable? ->
                Log.d(TAG, String.format(toResString(R.string.msg_error), (throwable as? HttpException)?.code()?.toString() ?: "", throwable?.message ?: ""))
            }
        )
    }

    override fun dismiss() {
        // The window closes first, and then every tracked subscription is disposed.
        super.dismiss()
        disposable.dispose()
    }

    override fun show() {
        // Tapping the outer container closes the dialog, in the same way as a touch outside it.
        binding.dialogFragmentCheerOptionContainer.setOnClickListener { dismiss() }
        binding.dialogFragmentCheerOptionReplyBtn.setOnClickListener {
            callBack.showReplyName(item)
            // The click event is logged only when CommonUtils reports a Japan context.
            if (CommonUtils.isJapan(context)) { FBUtil.createClickEventDataFromJapan(context, "답글하기") }
            dismiss()
        }
        binding.dialogFragmentCheerOptionReportBtn.setOnClickListener {
            initReportBottomSheet()
            if (CommonUtils.isJapan(context)) { FBUtil.createClickEventDataFromJapan(context, "신고하기") }
        }
        binding.dialogFragmentCheerOptionBlockBtn.setOnClickListener {
            showBlockDialog(it)
            if (CommonUtils.isJapan(context)) { FBUtil.createClickEventDataFromJapan(context, "차단하기") }
        }
        // Listeners are attached before super.show(), so each button is live as soon as the dialog
        // appears.
        super.show()
    }
}
