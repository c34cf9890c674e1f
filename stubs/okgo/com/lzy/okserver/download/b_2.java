/* Stand-in for the older OkServer download manager (com.lzy.okserver, obfuscated names as the older
 * sources call them), not served on Maven Central: a thin front end over the download queue in this
 * folder (com.d.b), which hands the HTTP work to okhttp3. */
package com.lzy.okserver.download;

import com.lzy.okgo.request.GetRequest;

import java.io.File;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The download manager (obfuscated): f(folder) = setTargetFolder, g() = the thread pool,
 * a(fileName, taskKey, data, request, listener) and a(taskKey, request, listener) = addTask,
 * a(taskKey) = pauseTask, i() = getAllTask.
 */
public class b_2 {
    private final Map<String, a_2> tasks = new LinkedHashMap<>();
    private final DownloadThreadPool threadPool = new DownloadThreadPool();
    private String targetFolder = com.d.b.b_2.a().getFolder();

    /** setTargetFolder: the folder of the tasks added after it */
    public void f(String folder) {
        targetFolder = folder;
    }

    /** getThreadPool */
    public DownloadThreadPool g() {
        return threadPool;
    }

    /** addTask: a new task downloading the request under taskKey into fileName, or the known one started again */
    public synchronized void a(String fileName, String taskKey, Object data, GetRequest<File> request, com.lzy.okserver.a.a_2 listener) {
        a_2 info = tasks.get(taskKey);
        if (info == null) {
            com.d.b.a.b_2 task = com.d.b.b_2.a(taskKey, request).d(targetFolder).b(fileName);
            info = new a_2(taskKey, request, data, task, threadPool.a());
            tasks.put(taskKey, info);
        }
        info.a(listener);
        info.start();
    }

    /** addTask for a known task (resume / restart after an error) */
    public synchronized void a(String taskKey, GetRequest<File> request, com.lzy.okserver.a.a_2 listener) {
        a_2 info = tasks.get(taskKey);
        if (info != null) {
            if (listener != null) {
                info.a(listener);
            }
            info.start();
        }
    }

    /** pauseTask */
    public synchronized void a(String taskKey) {
        a_2 info = tasks.get(taskKey);
        if (info != null) {
            info.pause();
        }
    }

    /** getAllTask */
    public synchronized List<a_2> i() {
        return new ArrayList<>(tasks.values());
    }
}
