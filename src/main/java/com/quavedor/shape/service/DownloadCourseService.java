/*
 * Takes a course passed as a parcelable extra, stores its details as an offline course row, then
 * fetches the course cover and the author picture into a per-course folder on external storage.
 * saveCourseOffline runs first and synchronously on the worker thread, so the row is written
 * before either image request is sent. Both images are fetched with asynchronous OkGo requests
 * whose callbacks only log on success. Each request is skipped when its URL is empty.
 */
package com.quavedor.shape.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.quavedor.shape.api.entity.CourseOfflineEntity;
import com.quavedor.shape.local.CourseOfflineDao;
import com.quavedor.shape.local.db.CourseOfflineDb;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;

import java.io.File;

/**
 * Start intents are handled one at a time on the IntentService worker thread, in arrival order.
 */
public class DownloadCourseService extends IntentService {

    public DownloadCourseService() {
        super("DownloadCourseService");
    }

    /**
     * Binding is refused by throwing, so clients reach this service only through start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The folder is one directory per course id, shared by both images. For example, course id
        // 42 gives a folder ending in course&42.
        CourseOfflineEntity courseOfflineEntity = intent.getParcelableExtra("intent_offline_course");
        //课程在本地存一份
        saveCourseOffline(courseOfflineEntity);
        //配置文件夹,图片下载放在同一个文件夹
        final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                "ChenZao" + File.separator + ".nomedia" + File.separator + "course&" + courseOfflineEntity.getCourseId();
        //图片的后缀
        final String type = TextUtils.isEmpty(courseOfflineEntity.getCoverV160()) ? "" : courseOfflineEntity.getCoverV160().substring(courseOfflineEntity.getCoverV160().lastIndexOf("."));
        // typeAuthor, like type above it, is the URL text from its last dot onward, so
        // .../face.jpg gives .jpg. It is empty when there is no author picture URL, and that
        // request is then skipped anyway.
        final String typeAuthor = TextUtils.isEmpty(courseOfflineEntity.getAuthorPicture()) ? "" : courseOfflineEntity.getAuthorPicture().substring(courseOfflineEntity.getAuthorPicture().lastIndexOf("."));
        // For course id 42 and a .png cover, the file is saved as course&offline42.png in the
        // course folder, and tag(this) marks the request with this service instance. execute
        // returns at once, and the callback runs once the file has been written.
        if (!TextUtils.isEmpty(courseOfflineEntity.getCoverV160()))
        ((GetRequest) com.lzy.okgo.OkGo.get(courseOfflineEntity.getCoverV160()).tag(this))
                .execute(new FileCallback(path, "course&offline" + courseOfflineEntity.getCourseId() + type) {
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
        // Same flow as the cover, with a distinct file name so the two images can share one
        // folder. Course id 42 and a .jpg picture give course&offline&author42.jpg.
        if (!TextUtils.isEmpty(courseOfflineEntity.getAuthorPicture()))
        ((GetRequest) com.lzy.okgo.OkGo.get(courseOfflineEntity.getAuthorPicture()).tag(this))
                .execute(new FileCallback(path, "course&offline&author" + courseOfflineEntity.getCourseId() + typeAuthor) {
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

    /**
     * Copies the entity into a new CourseOfflineDb and hands it to
     * CourseOfflineDao.addCourseOffline. Each field is copied only when its source string is
     * non-empty, so a null or empty value leaves that column at CourseOfflineDb's default rather
     * than storing an empty string.
     */
    private void saveCourseOffline(CourseOfflineEntity courseOfflineEntity) {
        CourseOfflineDb courseOfflineDb = new CourseOfflineDb();

        if (!TextUtils.isEmpty(courseOfflineEntity.getCourseId())) {
            //课程ID
            courseOfflineDb.setCourse_id(courseOfflineEntity.getCourseId());
        }

        if (!TextUtils.isEmpty(courseOfflineEntity.getTitle())) {
            //课程标题
            courseOfflineDb.setCourseTitle(courseOfflineEntity.getTitle());
        }

        if (!TextUtils.isEmpty(courseOfflineEntity.getSubtitle())) {
            //课程副标题
            courseOfflineDb.setCourseSubtitle(courseOfflineEntity.getSubtitle());
        }

        if (!TextUtils.isEmpty(courseOfflineEntity.getCoverV160()))
            //课程图片
            courseOfflineDb.setCoursePicture(courseOfflineEntity.getCoverV160());

        if (!TextUtils.isEmpty(courseOfflineEntity.getAuthorId()))
            //课程的作者ID
            courseOfflineDb.setCourseAuthorId(courseOfflineEntity.getAuthorId());

        if (!TextUtils.isEmpty(courseOfflineEntity.getAuthorName()))
            //课程的作者名
            courseOfflineDb.setCourseAuthorName(courseOfflineEntity.getAuthorName());

        if (!TextUtils.isEmpty(courseOfflineEntity.getAuthorPicture()))
            //课程的作者图片
            courseOfflineDb.setCourseAuthorPicture(courseOfflineEntity.getAuthorPicture());

        if (!TextUtils.isEmpty(courseOfflineEntity.getAuthorAbout()))
            //课程的作者标签
            courseOfflineDb.setCourseAuthorAbout(courseOfflineEntity.getAuthorAbout());

        if (!TextUtils.isEmpty(courseOfflineEntity.getTotal()))
            //课程课时总数
            courseOfflineDb.setCourseTotal(courseOfflineEntity.getTotal());

        if (!TextUtils.isEmpty(courseOfflineEntity.getIsBuy()))
            //是否购买了这个课程
            courseOfflineDb.setCourseIsBuy(courseOfflineEntity.getIsBuy());

        if (!TextUtils.isEmpty(courseOfflineEntity.getUseMoneyBuy()))
            //是否能够用產品幣购买
            courseOfflineDb.setCourseUseMoneyBuy(courseOfflineEntity.getUseMoneyBuy());

        //用户ID
        courseOfflineDb.setCourseUserId(SpUtils.getString("user_id", "0"));


        // The row carries the user id saved under user_id, or 0 when absent, so offline courses
        // are kept apart per user. A new DAO is created on every call.
        CourseOfflineDao courseOfflineDao = new CourseOfflineDao(this);
        courseOfflineDao.addCourseOffline(courseOfflineDb);
    }

}
