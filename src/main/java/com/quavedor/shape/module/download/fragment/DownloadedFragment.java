/*
 * Shows one course's downloaded lessons for the current user and opens a tapped lesson for offline
 * playback. loadLessons joins the user's offline lesson rows from LessonOfflineDao with the
 * download tasks restored from OkDownload by matching each task's tag, drops duplicate tags and
 * orders the entries by lesson sequence, and initView builds the list from the result. Four
 * broadcasts registered on the application context reload the list, switch the adapter's edit mode
 * on or off, or remove the course's downloads, and onDestroy unregisters them. A tap reaches
 * checkAndPlay through the adapter listener, which gates playback on membership or a single
 * purchase. playOfflineLesson then unpacks the lesson if needed on a background thread and starts
 * the video or audio player.
 */
package com.quavedor.shape.module.download.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.download.DownloadTask;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.DownloadCourseEntity;
import com.quavedor.shape.util.CourseFileUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.util.ZipArchiver;
import com.quavedor.shape.local.LessonOfflineDao;
import com.quavedor.shape.local.db.LessonOfflineDb;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.download.adapter.CourseDownloadFinishAdapter;
import com.quavedor.shape.module.download.activity.CourseOfflineAudioActivity;
import com.quavedor.shape.module.download.activity.CourseOfflineVideoActivity;
import com.quavedor.shape.module.member.activity.MemberRightsActivity;
import com.quavedor.shape.receiver.DownloadFinishCheckReceiver;
import com.quavedor.shape.receiver.DownloadFinishReceiver;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程下载--已下载课程列表界面
 */
public class DownloadedFragment extends BaseFragment implements MaterialDialogUtils.ActionCallback,CourseDownloadFinishAdapter.DownloadActionListener{
    @BindView(R.id.rlv_download_finish)
    RecyclerView rlvDownloadFinish;//已下载课程列表RecyclerView控件
    private CourseDownloadFinishAdapter adapter;//列表适配器
    /**
     * Each loadLessons call replaces finishedItems and entities with new list objects rather than
     * clearing them, so after a reload the adapter has to be handed the new references through
     * updateData.
     */
    private List<DownloadTask> finishedItems;//下载任务列表集合
    private List<DownloadCourseEntity> entities;//DownloadCourseEntity列表集合
    private DownloadFinishReceiver finishReceiver;//广播接收器--下载完成
    private DownloadFinishCheckReceiver checkReceiver;//广播接收器--进入编辑状态
    private DownloadFinishCheckReceiver cancelReceiver;//广播接收器--退出编辑状态
    private DownloadFinishCheckReceiver deleteReceiver;//广播接收器--删除已下载课程
    private MaterialDialogUtils presenter2;//Dialog 帮助类
    private String courseId;//课程ID

    /**
     * Overwritten in initView from the fragment arguments. If that argument is missing,
     * Bundle.getString gives null, which never equals "1", so a non-member then gets the expiry
     * dialog.
     */
    private String useMoneyBuy = "";//是否已单独购买此课程，为 1 时跳过用户VIP限制

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_downloaded;
    }

    @Override
    protected void initView() {
        // getArguments must not be null here, and the fragment expects "courseId" and
        // "intent_use_money_buy" to be set by whoever creates it.
        courseId = getArguments().getString("courseId");//课程ID
        useMoneyBuy = getArguments().getString("intent_use_money_buy");//是否此单课程已购买
        presenter2 = new MaterialDialogUtils();
        presenter2.setCallback(this);
        // Must run before the adapter is built below, because it assigns the finishedItems and
        // entities lists that the adapter constructor receives.
        loadLessons(courseId);//加载课程列表
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvDownloadFinish.setLayoutManager(manager);
        adapter = new CourseDownloadFinishAdapter(context, finishedItems, entities);
        rlvDownloadFinish.setAdapter(adapter);
        adapter.setListener(this);
        //广播接收器----下载完成后刷新列表
        IntentFilter allFinishFilter = new IntentFilter("com.shape.download.finish");
        // Registered on the application context rather than the fragment's own, so these receivers
        // stay active until onDestroy unregisters them.
        finishReceiver = new DownloadFinishReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.download.finish")) {
                    // Reload first, then pass the freshly created lists to the adapter, since the
                    // adapter still holds the old list objects.
                    loadLessons(courseId);
                    adapter.updateData(finishedItems, entities);
                }
            }
        };
        ShapeApplication.getContext().registerReceiver(finishReceiver, allFinishFilter);
        //广播接收器----更新视图 --- 进入编辑状态
        IntentFilter allCheckFilter = new IntentFilter("com.shape.download.finish.check");
        checkReceiver = new DownloadFinishCheckReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.download.finish.check")) {
                   adapter.setEditMode(1);
                }
            }
        };
        ShapeApplication.getContext().registerReceiver(checkReceiver, allCheckFilter);

        //广播接收器----更新视图 --- 退出编辑状态
        IntentFilter allCancelFilter = new IntentFilter("com.shape.download.finish.cancel");
        cancelReceiver = new DownloadFinishCheckReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.download.finish.cancel")) {
                   adapter.setEditMode(0);
                }
            }
        };
        ShapeApplication.getContext().registerReceiver(cancelReceiver, allCancelFilter);

        //广播接收器----删除已下载课程
        IntentFilter allDeleteFilter = new IntentFilter("com.shape.download.finish.delete");
        deleteReceiver = new DownloadFinishCheckReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);
                if (intent.getAction().equals("com.shape.download.finish.delete")) {
                    // Removes by this fragment's courseId field; nothing carried in the intent is
                    // read.
                    adapter.removeDownloaded(courseId);
                }
            }
        };
        ShapeApplication.getContext().registerReceiver(deleteReceiver, allDeleteFilter);
    }

    /**
     * 加载课程列表
     * @param courseId
     */
    private void loadLessons(String courseId) {
        // Rebuilds both lists from scratch. A download task is kept when its progress tag equals
        // userId&courseId&lessonId& for one of the offline lesson rows; for example, user 7,
        // course 12 and lesson 3 give the tag "7&12&3&". For each match, an entity is added
        // carrying that row's title, time, sequence, media type and ids.
        try {
            finishedItems = new ArrayList<>();
            entities = new ArrayList<>();
            //  得到要显示的列表数据
            LessonOfflineDao dao = new LessonOfflineDao(context);
            // Rows are scoped to this course and to the user id stored under "last_user_id", which
            // defaults to "0" when none is saved.
            List<LessonOfflineDb> list = dao.queryLessonOfflineItem(courseId, SpUtils.getString("last_user_id", "0"));

            // Restores tasks for every record the download manager holds, and the tag match below
            // picks out this course's lessons.
            List<DownloadTask> handles = com.lzy.okserver.OkDownload
                    .restore(DownloadManager.getInstance().getAll());
            // If either side is empty the method returns with both lists empty, so the duplicate
            // removal and sorting below are skipped.
            if (!(list.size() > 0 && handles.size() > 0)) {
                return;
            }
            int total = handles.size();
            for (int i = 0; i < total; i++) {
                // Every task is compared with every row, so a task whose tag matches several rows
                // adds one task and one entity per match.
                for (int j = 0; j < list.size(); j++) {
                    String tag = handles.get(i).progress.tag;
                    if (TextUtils.equals(tag, SpUtils
                            .getString("last_user_id", "0")
                            + "&"
                            + list.get(j).getCourseId()
                            + "&"
                            + list.get(j).getLessonId() + "&")) {
                        finishedItems.add(handles.get(i));
                        DownloadCourseEntity entity = new DownloadCourseEntity();
                        entity.setFileName(list.get(j).getLessonTitle());
                        entity.setTime(list.get(j).getLessonTime());
                        entity.setTag(SpUtils.getString("last_user_id", "0")
                                + "&"
                                + list.get(j).getCourseId() + "&"
                                + list.get(j).getLessonId() + "&");
                        entity.setCourseId(courseId);
                        entity.setSeq(list.get(j).getLessonSeq());
                        entity.setMediaType(list.get(j).getLessonMediaType());
                        entity.setLessonId(list.get(j).getLessonId());
                        entity.setLessonUserId(list.get(j).getLessonUserId());
                        entities.add(entity);
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        //去除重复标签
        for(int j=0;j<entities.size();j++){
            for(int k=entities.size()-1;k>j;k--){
                if(TextUtils.equals(entities.get(j).getTag(),entities.get(k).getTag())){
                    entities.remove(k);
                }
            }
        }
        //根据课程顺序序号排序
        try {
            // Each pair (i, j) is compared and swapped when seq at i is less than seq at j.
            // Running j over the whole list for every i leaves the entities in ascending seq
            // order; for example, seqs 3,1,2 become 1,3,2 at i=1 and then 1,2,3 at i=2.
            for (int i = 0;i<entities.size();i++){
                for (int j=0;j<entities.size();j++){
                    // Seq is trimmed and parsed as an int. A value that does not parse ends the
                    // sort through the catch below, and the list keeps whatever order it had
                    // reached.
                    if(Integer.parseInt(entities.get(i).getSeq().trim())<Integer.parseInt(entities.get(j).getSeq().trim())){
                        DownloadCourseEntity entity= entities.get(i);
                        entities.set(i,entities.get(j));
                        entities.set(j,entity);
                    }
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That exception is swallowed here, and it also ends the remaining unregister
        // calls in this block.
        super.onDestroy();
        try {
            ShapeApplication.getContext().unregisterReceiver(finishReceiver);
            ShapeApplication.getContext().unregisterReceiver(checkReceiver);
            ShapeApplication.getContext().unregisterReceiver(cancelReceiver);
            ShapeApplication.getContext().unregisterReceiver(deleteReceiver);
        }catch (IllegalArgumentException e){

        }
    }

    @Override
    public void onDownloadAction(String courseId, String lessonId, String mediaType,String title) {
        // Called by the adapter when a downloaded lesson is tapped; it forwards the lesson's ids,
        // media type and title unchanged.
        checkAndPlay(courseId, lessonId,mediaType,title);
    }

    /**
     * 本地文件播放检查
     * @param courseId
     * @param lessonId
     * @param mediaType
     */
    private void checkAndPlay(String courseId, String lessonId , String mediaType,String title) {

        // A stored value of "1" means the membership is still valid. When no value has been saved,
        // the default "1" also counts as valid.
        String vip = SpUtils.getString("user_is_vip", "1");
        if (TextUtils.equals(vip, "1")) {//是VIP--VIP有效期内
            //播放本地课程
            playOfflineLesson(courseId, lessonId,mediaType,title);
        } else {//不是会员
            if(TextUtils.equals(useMoneyBuy,"1")){//课程已经购买过
                playOfflineLesson(courseId, lessonId,mediaType,title);
            }else {
                // Confirming this dialog reaches onConfirm through the MaterialDialogUtils
                // callback set in initView, and cancelling reaches onCancel2.
                presenter2.showConfirmDialog(getActivity(), "会员已过期", "会员课程不可再播放", "续费会员", "以后再说");
            }
        }
    }

    private void playOfflineLesson(final String courseId, final String lessonId, final String mediaType,final  String title) {

        // File lookup, decompression and player preparation run on a plain background thread, and
        // the player activity is also started from this thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // lessonPath and unZipFilePath build the same lesson directory: the external
                // storage root, a fixed app folder, then the user id, course id and lesson id.
                String lessonPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + "ChenZao"
                        + File.separator
                        + SpUtils.getString("last_user_id", "0")
                        + File.separator
                        + courseId
                        + File.separator + lessonId;
                // The downloaded archive sits inside the lesson directory and is named by the
                // lesson tag plus ".zip", for example "7&12&3&.zip" for user 7, course 12 and
                // lesson 3.
                String lessonZipPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + "ChenZao"
                        + File.separator
                        + SpUtils.getString("last_user_id", "0")
                        + File.separator
                        + courseId
                        + File.separator + lessonId
                        + File.separator + SpUtils.getString("last_user_id", "0")
                        + "&"
                        + courseId + "&" + lessonId + "&.zip";
                String unZipFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + "ChenZao"
                        + File.separator
                        + SpUtils.getString("last_user_id", "0")
                        + File.separator
                        + courseId
                        + File.separator + lessonId;
                // Expected playlist location directly in the lesson directory, named "course" +
                // lessonId + ".m3u8". The prepare calls below receive it as their second argument.
                String lessonM3U8path = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator
                        + "ChenZao"
                        + File.separator
                        + SpUtils.getString("last_user_id", "0")
                        + File.separator
                        + courseId
                        + File.separator
                        + lessonId
                        + File.separator
                        + "course" + lessonId + ".m3u8";
                String m3u8FileName = "course" + lessonId + ".m3u8";

                // findFile returning empty means no playlist exists under the lesson directory
                // yet. In that case the archive is unpacked into the same directory if it exists.
                // A failed decompression is only logged, and the steps below still run.
                boolean is = !TextUtils.isEmpty(CourseFileUtils.findFile(lessonPath, m3u8FileName));
                if (!is) {
                    File file = new File(lessonZipPath);
                    if (file.exists()) {
                        try {
                            ZipArchiver.decompress(file, unZipFilePath, "");
                        } catch (ZipException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The search is repeated after the possible decompression. An empty result skips
                // preparation, but the player activity below is still started.
                String mediaPath = CourseFileUtils.findFile(unZipFilePath, m3u8FileName);
                LogUtils.e("TAG_AQWE", mediaPath);
                try {
                    if (!TextUtils.isEmpty(mediaPath)) {
                        if (TextUtils.equals(mediaType, "video")) {
                            CourseFileUtils.prepareVideoFile(mediaPath, lessonM3U8path, courseId, lessonId);
                        } else if (TextUtils.equals(mediaType, "audio")) {
                            CourseFileUtils.prepareAudioFile(mediaPath, lessonM3U8path, courseId, lessonId);
                        }

                    }
                } catch (Exception e) {
                }
                //用户已离开页面,不再打开播放页
                if (!isAdded()) {
                    return;
                }
                // Reached only while the fragment is still attached, because context and
                // startActivity depend on that after the background work. The media type picks the
                // player, and a type other than "video" or "audio" starts nothing.
                if (TextUtils.equals(mediaType, "video")) {
                    Intent intent = new Intent(context,
                            CourseOfflineVideoActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_lesson_id", lessonId);
                    intent.putExtra("intent_lesson_title", title);
                    startActivity(intent);

                } else if (TextUtils.equals(mediaType, "audio")) {
                    Intent intent = new Intent(context,
                            CourseOfflineAudioActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("intent_lesson_id", lessonId);
                    intent.putExtra("intent_audio_offline", "1");
                    intent.putExtra("intent_lesson_title", title);
                    // The repeat flag depends on the last course and lesson saved in SpUtils. The
                    // same course and lesson give false, and a different course gives true. The
                    // same course with another lesson sets no extra at all.
                    if (SpUtils.getString("course_id", "0").equals(courseId)) {
                        if (SpUtils.getString("lesson_id", "0").equals(lessonId)) {
                            intent.putExtra("intent_audio_repeat", false);
                        }
                    } else {
                        intent.putExtra("intent_audio_repeat", true);
                    }
                    startActivity(intent);
                }
            }
        }.start();
    }


    @Override
    public void onConfirm() {
        // Runs when the expiry dialog's renew button is confirmed. It opens the member rights page
        // and passes the stored membership flag, which defaults to "-1" when none is saved.
        Intent memberRightsIntent = new Intent(context, MemberRightsActivity.class);
        memberRightsIntent.putExtra("user_is_member", SpUtils.getString("user_is_vip", "-1"));
        startActivity(memberRightsIntent);
    }

    @Override
    public void onCancel2() {

    }
}
