// Stand-in for TedPermission's PermissionListener (the denied list comes as List in 3.x and as ArrayList in 2.x).
package com.gun0912.tedpermission;

import java.util.ArrayList;
import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    default void onPermissionDenied(List<String> deniedPermissions) {
        onPermissionDenied(new ArrayList<>(deniedPermissions));
    }

    default void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }
}
