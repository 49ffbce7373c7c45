/*
 * A Function1 that forwards a BaseResponse to one of two SettingRepositoryImpl helpers. Mode 0
 * calls clearLoginAfterLogout, and any other mode calls deleteUserAfterLogout. RepositoryMapper
 * modes 18 and 19 cast their stored function to this type.
 */
package app.channel;

import com.prinorio.data.source.SettingRepositoryImpl;
import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class SettingResultMapper implements Function1<Object, Object> {
    public final SettingRepositoryImpl repository;
    public final int mode;

    public SettingResultMapper(SettingRepositoryImpl settingRepositoryImpl, int mode) {
        this.mode = mode;
        this.repository = settingRepositoryImpl;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                return SettingRepositoryImpl.clearLoginAfterLogout(this.repository, (BaseResponse) value);
            default:
                return SettingRepositoryImpl.deleteUserAfterLogout(this.repository, (BaseResponse) value);
        }
    }
}
