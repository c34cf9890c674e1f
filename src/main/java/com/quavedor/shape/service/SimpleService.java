/*
 * Downloads the image whose URL arrives as intent_ad_image_url into a shared folder on external
 * storage, under a fixed name plus the URL's extension. The request is asynchronous, and only
 * success is logged.
 */
package com.quavedor.shape.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.quavedor.shape.util.LogUtils;

import java.io.File;

public class SimpleService extends IntentService {

    public SimpleService() {
        super("SimpleService");
    }

    /**
     * Binding is refused, so the service runs only from start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String imageUrl = intent.getStringExtra("intent_ad_image_url");

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                "ChenZao" + File.separator + ".nomedia";//配置文件夹

        // The extension is the URL text from its last dot onward, so .../banner.jpg gives .jpg. It
        // is appended to a name that never changes, so every download targets the same file path.
        String type = imageUrl.substring(imageUrl.lastIndexOf("."));

        ((GetRequest) com.lzy.okgo.OkGo.get(imageUrl).tag(this))
                .execute(new FileCallback(path, "ad_chenzao" + type) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        LogUtils.e("TAG_DOWN", "下载成功!");
                    }

                    @Override
                    public void onError(Response<File> response) {
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                    }
                });
    }
}
