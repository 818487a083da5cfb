package com.renlalio.generalidphoto.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.google.android.gms.common.util.IOUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Takes a photo with the camera app or picks one from the gallery; the result comes back as the
 * picked picture's local file.
 */
public class CameraUtils {
    private boolean crop;
    private boolean useCamera = true;

    public interface PictureCallback {
        void onResult(ArrayList<LocalMedia> result);

        void cancel();
    }

    /**
     * Asks the gallery to let the user crop the picked picture.
     */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    /**
     * Whether the gallery picker also offers the camera.
     */
    public void setUseCamera(boolean useCamera) {
        this.useCamera = useCamera;
    }

    public void pickImage(Activity activity, PictureCallback callback) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (crop) {
            pick.putExtra("crop", "true");
        }
        Intent intent = Intent.createChooser(pick, null);
        if (useCamera) {
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        launch(activity, intent, null, callback);
    }

    public void takePicture(Activity activity, PictureCallback callback) {
        File shot = newFile(activity);
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", shot);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        launch(activity, intent, shot, callback);
    }

    private static File newFile(Activity activity) {
        File dir = new File(activity.getCacheDir(), "pictures");
        dir.mkdirs();
        return new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
    }

    private void launch(Activity activity, Intent intent, File shot, PictureCallback callback) {
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> request = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "picture#" + System.nanoTime(), new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    launcher[0].unregister();
                    File picture = result.getResultCode() == Activity.RESULT_OK ? readResult(activity, result.getData(), shot) : null;
                    if (picture == null) {
                        callback.cancel();
                        return;
                    }
                    LocalMedia media = LocalMedia.create();
                    media.setPath(picture.getAbsolutePath());
                    media.setRealPath(picture.getAbsolutePath());
                    media.setMimeType("image/jpeg");
                    ArrayList<LocalMedia> list = new ArrayList<>();
                    list.add(media);
                    callback.onResult(list);
                });
        launcher[0] = request;
        request.launch(intent);
    }

    /**
     * @return the local file holding the returned picture: the camera's output file, a copy of
     * the picked content, or the camera's preview bitmap; null when there is none
     */
    private static File readResult(Activity activity, Intent data, File shot) {
        if (shot != null) {
            return shot.length() > 0 ? shot : null;
        }
        File file = newFile(activity);
        try {
            if (data != null && data.getData() != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        return null;
                    }
                    IOUtils.copyStream(in, out, false, 8192);
                }
                return file;
            }
            Bitmap preview = data == null ? null : (Bitmap) data.getParcelableExtra("data");
            if (preview != null) {
                try (OutputStream out = new FileOutputStream(file)) {
                    preview.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                return file;
            }
        } catch (IOException e) {
            file.delete();
        }
        return null;
    }
}
