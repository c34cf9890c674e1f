/*
 * Runs off the main thread to copy a poster into the save folder under a timestamped name, then
 * returns to the main thread to close the loading dialog and the popup and report the outcome. The
 * source is read over the network when posterPath starts with "http", and from the local file
 * otherwise.
 */
package com.quavedor.shape.activity.plan;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quavedor.shape.util.LoadingDialogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves PlanClearActivity's poster (a file path or a URL) into the camera folder (saveDir),
 * tells the gallery, and reports on the main thread.
 */
class SavePosterThread extends Thread {

    private final PlanClearActivity activity;

    SavePosterThread(PlanClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        File dir = new File(activity.saveDir);
        // The name uses the current time in milliseconds, so saves made at different moments get
        // distinct file names.
        final File target = new File(dir, "poster" + System.currentTimeMillis() + activity.fileExtension);
        boolean saved;
        try {
            // The result of mkdirs is not checked; a folder that cannot be made shows up as an
            // IOException when the output stream opens.
            dir.mkdirs();
            InputStream in = activity.posterPath.startsWith("http")
                    ? new URL(activity.posterPath).openStream()
                    : new FileInputStream(activity.posterPath);
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            saved = true;
        } catch (IOException e) {
            saved = false;
        }
        // A final copy is needed because the anonymous Runnable can only capture effectively final
        // locals.
        final boolean done = saved;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtil.dismiss();
                activity.savePosterPopup.dismiss();
                if (done) {
                    // The scan broadcast makes the gallery index the new file.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
                    Toast.makeText(activity, "海报已保存到相册", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
