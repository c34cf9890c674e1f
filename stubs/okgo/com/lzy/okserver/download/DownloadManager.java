/* Stand-in for the older OkServer download manager (com.lzy.okserver 1.x: DownloadService,
 * DownloadManager, DownloadInfo), not served on Maven Central: a thin front end over the download
 * queue OkDownload in this folder, which hands the HTTP work to okhttp3. */
package com.lzy.okserver.download;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.listener.DownloadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The download manager: its tasks by task key, run on the download queue's thread pool. */
public class DownloadManager {
    private final Map<String, DownloadInfo> tasks = new LinkedHashMap<>();
    private final DownloadThreadPool threadPool = OkDownload.getInstance().getThreadPool();
    private String targetFolder = OkDownload.getInstance().getFolder();

    /** The folder of the tasks added after it. */
    public void setTargetFolder(String folder) {
        targetFolder = folder;
    }

    public DownloadThreadPool getThreadPool() {
        return threadPool;
    }

    /** A new task downloading the request under taskKey into fileName, or the known one started again. */
    public synchronized void addTask(String fileName, String taskKey, Object data, GetRequest<File> request, DownloadListener listener) {
        DownloadInfo info = tasks.get(taskKey);
        if (info == null) {
            DownloadTask task = OkDownload.request(taskKey, request).folder(targetFolder).fileName(fileName);
            info = new DownloadInfo(taskKey, request, data, task, threadPool.getExecutor());
            tasks.put(taskKey, info);
        }
        info.setListener(listener);
        info.start();
    }

    /** For a known task (resume / restart after an error). */
    public synchronized void addTask(String taskKey, GetRequest<File> request, DownloadListener listener) {
        DownloadInfo info = tasks.get(taskKey);
        if (info != null) {
            if (listener != null) {
                info.setListener(listener);
            }
            info.start();
        }
    }

    public synchronized void pauseTask(String taskKey) {
        DownloadInfo info = tasks.get(taskKey);
        if (info != null) {
            info.pause();
        }
    }

    public synchronized List<DownloadInfo> getAllTask() {
        return new ArrayList<>(tasks.values());
    }
}
