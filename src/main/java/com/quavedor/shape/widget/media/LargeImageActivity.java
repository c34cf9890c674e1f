/*
 * Loads the picture named in the intent as a bitmap with Glide and hands it to a subsampling view
 * that can be zoomed and panned. The save button stays hidden until the bitmap arrives.
 * saveToFileByPermission writes that bitmap as a JPEG, but below API level 29 it first asks for
 * write-storage permission and leaves the save to the permission callback. Load or save failures
 * only produce on-screen text or a toast.
 */
package com.quavedor.shape.widget.media;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * One large picture that can be zoomed and panned, with a button that saves it to the pictures
 * folder (asking for the storage permission first where needed).
 */
public class LargeImageActivity extends BaseActivity {

    /**
     * Intent extra that holds the picture's path or URL for Glide.
     */
    public static final String KEY_IMAGE = "image";
    /**
     * Marks the storage permission request so onRequestPermissionsResult can recognise its answer.
     */
    private static final int REQUEST_STORAGE = 0x11;

    SubsamplingScaleImageView mImageView;
    ImageView mImageSave;
    TextView mLoading;

    /**
     * Null until Glide delivers the picture; saveToFile does nothing while it is null.
     */
    private Bitmap bitmap;

    public static void show(Context context, String image) {
        Intent intent = new Intent(context, LargeImageActivity.class);
        intent.putExtra(KEY_IMAGE, image);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_large_image;
    }

    @Override
    protected void initView() {
        // The save button is hidden until a bitmap exists to save, and the loading text shows
        // meanwhile.
        mImageSave.setVisibility(View.GONE);
        mLoading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        String image = getIntent().getStringExtra(KEY_IMAGE);
        // With no picture in the intent, the failure text replaces the loading text and the save
        // button stays hidden.
        if (image == null) {
            mLoading.setText("图片加载失败");
            return;
        }
        // asBitmap returns a Bitmap, which can be both shown in the zoom view and compressed to a
        // file.
        Glide.with(this).load(image).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                bitmap = resource;
                mImageView.setImage(ImageSource.bitmap(resource));
                mLoading.setVisibility(View.GONE);
                mImageSave.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                mLoading.setText("图片加载失败");
            }
        });
    }

    void saveToFileByPermission() {
        // Only below API level 29 is the runtime write permission required first. If it has not
        // been granted, the request is sent and the save waits for the callback.
        if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
            return;
        }
        saveToFile();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Saves only when the first result is a grant; a denial or an empty result does nothing.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveToFile();
        }
    }

    private void saveToFile() {
        if (bitmap == null) {
            return;
        }
        // Prefers the app's own pictures directory on external storage and falls back to internal
        // files when getExternalFilesDir returns null.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        // The current time in milliseconds in the name keeps repeated saves from overwriting each
        // other.
        File file = new File(dir, "shape_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 100; any exception while opening or writing ends in the failure
            // toast.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Toast.makeText(this, "已保存到 " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        } finally {
            // The stream is closed even after a failure, and an error while closing is ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
