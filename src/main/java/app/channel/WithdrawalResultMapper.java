/*
 * A Function1 that passes a BaseResponse to one of five WithdrawalRepositoryImpl steps. Every
 * branch casts the input to BaseResponse, so only mode decides which step runs. RepositoryMapper
 * modes 22 and 24 to 27 cast their stored function to this type.
 */
package app.channel;

import com.prinorio.data.source.WithdrawalRepositoryImpl;
import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class WithdrawalResultMapper implements Function1<Object, Object> {
    public final WithdrawalRepositoryImpl repository;
    public final int mode;

    public WithdrawalResultMapper(WithdrawalRepositoryImpl withdrawalRepositoryImpl, int mode) {
        this.mode = mode;
        this.repository = withdrawalRepositoryImpl;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                return WithdrawalRepositoryImpl.clearLoginAndDeleteUserKorea(this.repository, (BaseResponse) value);
            case 1:
                return WithdrawalRepositoryImpl.clearLoginAndDeleteUserEtc(this.repository, (BaseResponse) value);
            case 2:
                return WithdrawalRepositoryImpl.deleteUserDataForResponse(this.repository, (BaseResponse) value);
            case 3:
                return WithdrawalRepositoryImpl.deleteUserDataStep(this.repository, (BaseResponse) value);
            // Mode 4, and any value outside 0 to 3, calls withdrawScorecenterIfSuccess.
            default:
                return WithdrawalRepositoryImpl.withdrawScorecenterIfSuccess(this.repository, (BaseResponse) value);
        }
    }
}
