// Stand-in for TedPermission's request builder: asks through ActivityCompat and calls the listener with the result.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionBuilder<T extends PermissionBuilder<T>> {
    private final Context context;
    private PermissionListener listener;
    private String[] permissions = new String[0];

    protected PermissionBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return self();
    }

    public T setPermissions(String... permissions) {
        this.permissions = permissions;
        return self();
    }

    /**
     * The rationale and denied texts are ignored in this stub, so no dialog is shown, unlike
     * TedPermission, which shows them around the request.
     */
    public T setRationaleMessage(int resId) {
        return self();
    }

    public T setDeniedMessage(int resId) {
        return self();
    }

    public T setDeniedTitle(int resId) {
        return self();
    }

    public T setDeniedCloseButtonText(int resId) {
        return self();
    }

    public void check() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (listener != null) listener.onPermissionGranted();
            return;
        }
        TedPermissionActivity.pending = listener;
        Intent intent = new Intent(context, TedPermissionActivity.class)
                .putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
