package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for PictureSelector (com.wildma.pictureselector, not served here). The gallery and the crop screen are
 * the device's, so the picked picture is a plain one-colour PNG of the crop size (else of the ratio, 100 px a unit)
 * written to the app's cache dir; its path comes back, as from the picker, to the fragment's
 * {@code onActivityResult(requestCode, RESULT_OK, data)} under the extra "image_Path", posted to the main looper.
 */
public class PictureSelector {

    private final Fragment fragment;
    private final int requestCode;

    private PictureSelector(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Fragment fragment, int requestCode) {
        return new PictureSelector(fragment, requestCode);
    }

    public void selectPicture(boolean cropEnabled, int cropWidth, int cropHeight, int ratioWidth, int ratioHeight) {
        int width = cropEnabled ? cropWidth : ratioWidth * 100;
        int height = cropEnabled ? cropHeight : ratioHeight * 100;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        File file = new File(fragment.getContext().getCacheDir(), "picture_" + System.currentTimeMillis() + ".png");
        Intent data = new Intent();
        int resultCode = Activity.RESULT_OK;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            data.putExtra("image_Path", file.getPath());
        } catch (IOException e) {
            data = null;
            resultCode = Activity.RESULT_CANCELED;
        }
        Intent result = data;
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }
}
