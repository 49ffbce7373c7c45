/*
 * Gathers thirty static one-argument handlers from many screens behind a single Function1 that
 * keeps no target object, only an index. Most cases take a Throwable and log or handle an error.
 * Cases 5 and 13 take a clicked View, and case 10 takes a message String. The returned object is
 * whatever the chosen handler returns.
 */
package com.prinorio.ui.main.lounge;

import android.view.View;

import com.prinorio.ui.main.sportstoto.ProtoViewModel;
import com.prinorio.ui.main.sportstoto.SportsTotoFragment;
import com.prinorio.ui.main.sportstoto.TotoViewModel;
import com.prinorio.ui.mypick.MyPickActivity;
import com.prinorio.ui.player.MediaPlayerViewModel;
import com.prinorio.ui.popup.bottomsheet.ContentPaymentBottomSheet;
import com.prinorio.ui.preview.detail.PreviewDetailActivity;
import com.prinorio.ui.preview.detail.PreviewDetailViewModel;
import com.prinorio.ui.preview.history.PreviewHistoryFragmentViewModel;
import com.prinorio.ui.tutorial.MainJPToturialActivity;
import com.prinorio.ui.user.adfree.AdFreeSubscribeActivity;
import com.prinorio.ui.user.adfree.AdFreeSubscribeFragment;
import com.prinorio.ui.user.help.FaqFragment;
import com.prinorio.ui.user.help.UserGuideFragment;
import com.prinorio.ui.user.login.AgreementSNSViewModel;
import com.prinorio.ui.user.login.JoinViewModel;
import com.prinorio.ui.user.message.MessageCenterFragmentViewModel;
import com.prinorio.ui.user.my.MyEditTextDialog;

import kotlin.jvm.functions.Function1;

public final class ErrorHandlerFunction implements Function1 {
   // selects which static handler this instance forwards to
   public final int classId;

   /**
    * No target instance is stored, because every handler called is static; instances differ only
    * by index.
    */
   public ErrorHandlerFunction(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object value) {
      // Cases 0 to 3 belong to CheerViewModel and 4 to 12 to screens in other packages. 13 onward
      // belong to the tutorial, ad-free, help, login, message and my packages. classId 29 or above
      // reaches handleChangeStateMsgError. A value of the wrong type for its case throws
      // ClassCastException before the handler runs.
      switch(this.classId) {
      case 0:
         return CheerViewModel.onReferCheerListError((Throwable)value);
      case 1:
         return CheerViewModel.onSearchMentionError((Throwable)value);
      case 2:
         return CheerViewModel.onWriteHistoryError((Throwable)value);
      case 3:
         return CheerViewModel.onDeleteCheerError((Throwable)value);
      case 4:
         return ProtoViewModel.logProtoListError((Throwable)value);
      case 5:
         // The value is cast to View here, not Throwable, so this case must be used as a click
         // callback.
         return SportsTotoFragment.onSurveyClick((View)value);
      case 6:
         return TotoViewModel.onTotoListError((Throwable)value);
      case 7:
         return MyPickActivity.onLiveError((Throwable)value);
      case 8:
         return MediaPlayerViewModel.handleRequestCommentError((Throwable)value);
      case 9:
         return ContentPaymentBottomSheet.logError((Throwable)value);
      case 10:
         // The value here is the message String to show, not an error.
         return PreviewDetailActivity.showMessageToast((String)value);
      case 11:
         return PreviewDetailViewModel.handlePaymentCheckError((Throwable)value);
      case 12:
         return PreviewHistoryFragmentViewModel.handlePaymentError((Throwable)value);
      case 13:
         // Another View case: the clicked root view is passed on.
         return MainJPToturialActivity.onRootClick((View)value);
      case 14:
         return AdFreeSubscribeActivity.handleRequestError((Throwable)value);
      case 15:
         return AdFreeSubscribeFragment.onMemberInfoError((Throwable)value);
      case 16:
         return AdFreeSubscribeFragment.onAdFreeListError((Throwable)value);
      case 17:
         return FaqFragment.logError((Throwable)value);
      case 18:
         return UserGuideFragment.logError((Throwable)value);
      case 19:
         return AgreementSNSViewModel.printError((Throwable)value);
      case 20:
         return JoinViewModel.handleNicknameCheckError((Throwable)value);
      case 21:
         return JoinViewModel.handlePasswordCheckError((Throwable)value);
      case 22:
         return JoinViewModel.handleEmailCheckError((Throwable)value);
      case 23:
         return JoinViewModel.handleIdCheckError((Throwable)value);
      case 24:
         return MessageCenterFragmentViewModel.logError((Throwable)value);
      case 25:
         return MyEditTextDialog.handleChangeNickNameError((Throwable)value);
      case 26:
         return MyEditTextDialog.handleUpdateStateMsgError((Throwable)value);
      case 27:
         return MyEditTextDialog.handleNickNameUpdateError((Throwable)value);
      case 28:
         return MyEditTextDialog.ignoreCheckNickNameError((Throwable)value);
      default:
         return MyEditTextDialog.handleChangeStateMsgError((Throwable)value);
      }
   }
}
