/* Stand-in for the TakePhoto library: no gallery or camera screen is opened. Picking (from the
 * gallery or the camera) writes a small plain JPEG, of the crop's output size (100x100 when none is
 * set), to the file the caller's output Uri names, and hands it back at once through takeSuccess in a
 * TResult holding one TImage; its compress path is the same file when compression is on. A file
 * that cannot be written is reported through takeFail. */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int DEFAULT_SIZE = 100;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        handBack(outPutUri, options, TImage.FromType.OTHER);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        handBack(outPutUri, options, TImage.FromType.CAMERA);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No picker screen is ever started, so no result belongs here.
    }

    private void handBack(Uri outPutUri, CropOptions options, TImage.FromType fromType) {
        File file = new File(outPutUri.getPath());
        int width = options != null && options.getOutputX() > 0 ? options.getOutputX() : DEFAULT_SIZE;
        int height = options != null && options.getOutputY() > 0 ? options.getOutputY() : DEFAULT_SIZE;
        TImage image = TImage.of(file.getAbsolutePath(), fromType);
        try {
            writeImage(file, width, height);
        } catch (IOException e) {
            listener.takeFail(TResult.of(image), e.getMessage());
            return;
        }
        image.setCropped(options != null);
        if (compressConfig != null) {
            image.setCompressPath(file.getAbsolutePath());
            image.setCompressed(true);
        }
        listener.takeSuccess(TResult.of(image));
    }

    private static void writeImage(File file, int width, int height) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
    }
}
