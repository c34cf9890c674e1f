/* Stand-in for the Aliyun OSS SDK: the OSS service is not reached. An upload copies the file into
 * the app's files dir, under oss/<bucket>/<object key>, reports its progress (all bytes at once) and
 * then success to the callbacks, on the calling thread, so the caller's flow goes on. A file that
 * cannot be read or written is reported through onFailure with a ClientException. */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OSSClient implements OSS {
    private final Context context;
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.context = context;
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    /** Where an uploaded object is kept: files dir/oss/bucket/key. */
    public File getLocalObjectFile(String bucketName, String objectKey) {
        return new File(new File(new File(context.getFilesDir(), "oss"), bucketName), objectKey);
    }

    @Override
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        File target = getLocalObjectFile(request.getBucketName(), request.getObjectKey());
        long size;
        try {
            size = copy(new File(request.getUploadFilePath()), target);
        } catch (IOException e) {
            if (completedCallback != null) {
                completedCallback.onFailure(request, new ClientException(e), null);
            }
            return;
        }
        if (request.getProgressCallback() != null) {
            request.getProgressCallback().onProgress(request, size, size);
        }
        if (completedCallback != null) {
            completedCallback.onSuccess(request, new PutObjectResult(target.getAbsolutePath()));
        }
    }

    private static long copy(File from, File to) throws IOException {
        File dir = to.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long total = 0;
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    total += n;
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return total;
    }
}
