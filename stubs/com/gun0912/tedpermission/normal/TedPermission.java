// Stand-in for TedPermission's entry point, TedPermission.create(), on the application context.
package com.gun0912.tedpermission.normal;

import com.gun0912.tedpermission.PermissionBuilder;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

public class TedPermission {
    public static Builder create() {
        return new Builder();
    }

    public static class Builder extends PermissionBuilder<Builder> {
        Builder() {
            super(TedPermissionProvider.context);
        }
    }
}
