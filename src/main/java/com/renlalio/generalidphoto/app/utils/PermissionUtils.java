package com.renlalio.generalidphoto.app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Runtime permissions: the work runs only once every permission it needs is granted.
 */
public final class PermissionUtils {
    public static final String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};

    private PermissionUtils() {
    }

    /**
     * @return the permissions that reading the user's pictures needs on this Android version
     */
    public static String[] getStoragePermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Runs onGranted at once when the permissions are held; otherwise shows the rationale, asks
     * for them when the user agrees, and runs onGranted only if all are granted.
     */
    public static void requestPermission(Activity activity, String[] permissions, String rationale, Runnable onGranted) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.run();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ask((ComponentActivity) activity, permissions, onGranted))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static void ask(ComponentActivity activity, String[] permissions, Runnable onGranted) {
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                "permission#" + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (result.size() == permissions.length && !result.containsValue(false)) {
                        onGranted.run();
                    }
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
