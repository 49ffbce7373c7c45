/*
 * A Kotlin Function1 that applies one LoginRepositoryImpl step, chosen by mode, to the incoming
 * value and returns the step's result as Object. Each branch casts the value to the response or
 * model type that its step expects. A mode paired with the wrong input type therefore throws
 * ClassCastException at invoke time.
 */
package app.channel;

import com.prinorio.data.source.LoginRepositoryImpl;
import com.prinorio.model.pushconfig.PushConfigRegistModel;
import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.SearchMemberResponse;
import com.prinorio.network.respone.user.IntegrationLoginResponse;

import kotlin.jvm.functions.Function1;

public final class LoginResultMapper implements Function1<Object, Object> {
    public final LoginRepositoryImpl repository;
    public final int mode;

    public LoginResultMapper(LoginRepositoryImpl loginRepositoryImpl, int mode) {
        this.mode = mode;
        this.repository = loginRepositoryImpl;
    }

    @Override
    public final Object invoke(Object value) {
        // Modes 2 and 4 both take a BaseResponse. Mode 5, and any unlisted value, falls through to
        // saveSnsLoginData and expects an IntegrationLoginResponse.
        switch (this.mode) {
            case 0:
                return LoginRepositoryImpl.saveOwnLoginData(this.repository, (IntegrationLoginResponse) value);
            case 1:
                return LoginRepositoryImpl.saveAppleRefreshToken(this.repository, (SearchMemberResponse) value);
            case 2:
                return LoginRepositoryImpl.registPushToken(this.repository, (BaseResponse) value);
            case 3:
                return LoginRepositoryImpl.checkDuplicateLogin(this.repository, (PushConfigRegistModel) value);
            case 4:
                return LoginRepositoryImpl.fetchAdFreeUse(this.repository, (BaseResponse) value);
            default:
                return LoginRepositoryImpl.saveSnsLoginData(this.repository, (IntegrationLoginResponse) value);
        }
    }
}
