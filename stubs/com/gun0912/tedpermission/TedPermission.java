// Stand-in for TedPermission's older entry point, TedPermission.with(context).
package com.gun0912.tedpermission;

import android.content.Context;

public class TedPermission {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder extends PermissionBuilder<Builder> {
        Builder(Context context) {
            super(context);
        }
    }
}
