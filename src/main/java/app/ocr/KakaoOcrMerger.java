/*
 * An RxJava BiFunction that combines two OCR responses into one by passing both, in order, to the
 * data source's static mergeResponses. Inputs of any other type throw ClassCastException.
 */
package app.ocr;

import com.prinorio.data.source.remote.KakaoRemoteDataSourceImpl;
import com.prinorio.network.respone.KakaoOcrResponse;

import io.reactivex.functions.BiFunction;

public final class KakaoOcrMerger implements BiFunction {

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object first, Object second) {
        return KakaoRemoteDataSourceImpl.mergeResponses((KakaoOcrResponse) first, (KakaoOcrResponse) second);
    }
}
