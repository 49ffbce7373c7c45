/*
 * Keeps the image path and text an OCR request was made for. Whichever outcome arrives, a
 * KakaoOcrResult or a Throwable, it then reaches CheerViewModel with that same context.
 */
package com.prinorio.ui.main.lounge;

import com.prinorio.custom.view.UploadImagePath;
import com.prinorio.network.respone.KakaoOcrResult;

import kotlin.jvm.functions.Function1;

public final class CheerViewModelOcrFunction implements Function1 {
   // selects the OCR result or error handler
   public final int classId;
   public final CheerViewModel viewModel;
   public final UploadImagePath imagePath;
   public final String text;

   public CheerViewModelOcrFunction(CheerViewModel viewModel, UploadImagePath imagePath, String text, int classId) {
      this.classId = classId;
      this.viewModel = viewModel;
      this.imagePath = imagePath;
      this.text = text;
   }

   @Override
   public final Object invoke(Object value) {
      // classId 0 handles a result. Any other value handles an error, and the value is then cast
      // to Throwable.
      switch(this.classId) {
      case 0:
         return CheerViewModel.onKakaoOcrResult(this.viewModel, this.imagePath, this.text, (KakaoOcrResult)value);
      default:
         return CheerViewModel.onKakaoOcrError(this.viewModel, this.imagePath, this.text, (Throwable)value);
      }
   }
}
