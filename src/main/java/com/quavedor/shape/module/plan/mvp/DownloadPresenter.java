/*
 * Downloads one file from a URL with OkGo and tells the view when the file has been saved.
 * setDownloadParams must run before initViews, because initViews reads the stored url and names
 * and starts the request. initData does nothing.
 */
package com.quavedor.shape.module.plan.mvp;

import java.io.File;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class DownloadPresenter implements DownloadContract.Presenter {
    private DownloadContract.View2 view;

    private String url;
    private String fileName;
    private String cacheDuration;

    public DownloadPresenter(DownloadContract.View2 view) {
        this.view = view;
    }

    /**
     * Only stores the values. Nothing is checked or fetched until initViews runs.
     */
    public void setDownloadParams(String fileName, String cacheDuration, String url) {
        this.url = url;
        this.fileName = fileName;
        this.cacheDuration = cacheDuration;
    }

    /**
     * Tagging the request with this presenter lets OkGo cancel it by tag. A long plus a String
     * concatenates, so time 1234 with cacheDuration "x" gives "1234x", and a null cacheDuration
     * gives "1234null". OkGo's two-string FileCallback takes a directory and then a file name, so
     * fileName fills the directory slot.
     */
    @Override
    public void initViews() {
        // The saved file is named by the current time followed by cacheDuration
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(fileName, System.currentTimeMillis() + cacheDuration) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // Reached once the file is written. The view is told, but it is not given
                        // the File or its path.
                        view.onDownloaded();
                    }

                    @Override
                    public void onError(Response<File> response) {
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {

                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                    }
                });
    }

    @Override
    public void initData() {

    }
}
