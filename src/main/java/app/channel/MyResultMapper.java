/*
 * A Function1 that routes a value to one of three MyRepositoryImpl steps by mode. Mode 0 takes a
 * String key, mode 1 a MemberInfoResponse, and any other mode a NewNotificationCountResponse.
 */
package app.channel;

import com.prinorio.data.source.MyRepositoryImpl;
import com.prinorio.network.respone.NewNotificationCountResponse;
import com.prinorio.network.respone.user.MemberInfoResponse;

import kotlin.jvm.functions.Function1;

public final class MyResultMapper implements Function1<Object, Object> {
    public final MyRepositoryImpl repository;
    public final int mode;

    public MyResultMapper(MyRepositoryImpl myRepositoryImpl, int mode) {
        this.mode = mode;
        this.repository = myRepositoryImpl;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast depends only on mode, so the caller must pass the value type that its mode
        // expects.
        switch (this.mode) {
            case 0:
                return MyRepositoryImpl.getMemberInfoByKey(this.repository, (String) value);
            case 1:
                return MyRepositoryImpl.checkMemberInfoResponse(this.repository, (MemberInfoResponse) value);
            default:
                return MyRepositoryImpl.checkNewNotificationResponse(this.repository, (NewNotificationCountResponse) value);
        }
    }
}
