/*
 * Extracts a finished lesson download. When a download finishes, it looks for a zip file at a path
 * built from the user, course and lesson ids. If that file exists, it unpacks it into the lesson's
 * folder under external storage; the other callbacks do nothing.
 */
package com.quavedor.shape.module.download;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.quavedor.shape.util.ZipArchiver;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;

/**
 * 类描述：下载zip包监听
 */

public class DownloadZipListener extends DownloadListener {

    /**
     * Set once in the constructor and used only to build the zip and target paths in onFinish.
     */
    private String userId;
    private String lessonId;
    private String courseId;

    public DownloadZipListener(Object tag, String userId, String courseId, String lessonId) {
        super(tag);
        this.userId = userId;
        this.lessonId = lessonId;
        this.courseId = courseId;
    }

    @Override
    public void onStart(Progress task) {

    }

    @Override
    public void onProgress(Progress task) {

    }

    @Override
    public void onError(Progress task) {
    }

    @Override
    public void onFinish(File file, Progress task) {
        // The path comes from the ids, not from the finished file. For example, user 7, course 3
        // and lesson 9 give a zip path of the fixed folder, then 7/3/9/, then the file 7&3&9&.zip.
        String zipPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator
                + userId + File.separator + courseId + File.separator + lessonId + File.separator + userId +
                "&" + courseId + "&" + lessonId + "&" + ".zip";
        String unzipPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "ChenZao" + File.separator
                + userId + File.separator + courseId + File.separator + lessonId;
        File file1 = new File(zipPath);
        // If no zip is at that path, nothing is extracted. A ZipException is only printed, so
        // onFinish never throws it.
        if (file1.exists()) {
            try {
                ZipArchiver.decompress(file1, unzipPath, "");
            } catch (ZipException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRemove(Progress task) {

    }
}
