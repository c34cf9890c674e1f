/*
 * Lists resource downloads and lets the user start, resume or pause each one. onCreate copies
 * every stored resource row into an entity, then registers a download task for each entity that
 * has a url, in a folder for its user, program and day. The adapter shows every task the shared
 * download manager holds. Each row's holder draws the task's state and progress, and a listener
 * attached in getView refreshes that holder as progress arrives. The activity registers itself as
 * the executor's all-tasks-ended listener in onCreate and removes itself in onDestroy, where
 * onAllTaskEnd reports whether every task reached state 4.
 */
package com.quavedor.shape.activity.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.quavedor.shape.R;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.dao.ResourcesDao;
import com.quavedor.shape.dao.db.ResourcesDb;
import com.quavedor.shape.http.entity.ResourcesEntity;
import com.quavedor.shape.view.MyTitleLayout;
import com.lzy.okserver.download.DownloadService;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务资源下载页面
 */

public class DownloadManageActivity extends BaseActivity implements View.OnClickListener, com.lzy.okserver.task.ExecutorWithListener.OnAllTaskEndListener {

    /**
     * Launches this screen from the given activity without extras.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, DownloadManageActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.mtl_title_download)
    MyTitleLayout mtlTitleDownload;
    @BindView(R.id.lv_download_task)
    ListView lvDownloadTask;


    private TaskAdapter taskAdapter;
    private com.lzy.okserver.download.DownloadManager downloadManager;
    /**
     * Only dismissed in onNetworkChange, and only when non-null.
     */
    com.afollestad.materialdialogs.MaterialDialog dialog;
    /**
     * A snapshot of downloadManager.getAllTask() taken at the end of onCreate. The adapter's count
     * and rows come from this list, and onAllTaskEnd checks the states of these tasks.
     */
    private List<com.lzy.okserver.download.DownloadInfo> downloadTasks;

    private List<ResourcesEntity> entities; //用于添加item实体
    private List<List<ResourcesEntity>> entityGroups;
    private List<ResourcesEntity> pendingEntities;
    /**
     * Stays null if queryAll throws, and the copy loop allows for that.
     */
    private List<ResourcesDb> dbResources;  //查询到的数据

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_manage);
        ButterKnife.bind(this);

        // This one manager is used to add and pause tasks and to reach the executor for the end
        // listener.
        downloadManager = DownloadService.getDownloadManager();
        // This activity is passed in here and passed to removeOnAllTaskEndListener(this) in onDestroy; keep these two calls
        // paired.
        downloadManager.getThreadPool().getExecutor().addOnAllTaskEndListener(this);
        // Sets the download thread pool's core size to 3 before any task is added.
        downloadManager.getThreadPool().setCorePoolSize(3);


        entities = new ArrayList<>();
        entityGroups = new ArrayList<>();
        pendingEntities = new ArrayList<>();

        mtlTitleDownload.setTitle("任务下载");
        mtlTitleDownload.getIvBack().setOnClickListener(new BackClickListener(this));
        // On SQLException the trace is printed and dbResources stays null, so the loop below adds
        // nothing and the list ends up empty.
        try {
            dbResources = new ResourcesDao(DownloadManageActivity.this).queryAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        LogUtil.e("TAG", String.valueOf(dbResources));

        // The row's getResourcesId() becomes the entity id. That id later forms the task key and
        // file name.
        for (int i = 0; dbResources != null && i < dbResources.size(); i++) {
            ResourcesEntity resourcesEntity = new ResourcesEntity();
            resourcesEntity.setContentText(dbResources.get(i).getContentText());
            resourcesEntity.setDurationInSecond(dbResources.get(i).getDurationInSecond());
            resourcesEntity.setId(dbResources.get(i).getResourcesId());
            resourcesEntity.setMediaTpye(dbResources.get(i).getMediaTpye());
            resourcesEntity.setOrder(dbResources.get(i).getOrder());
            resourcesEntity.setProgramTaskId(dbResources.get(i).getProgramTaskId());
            resourcesEntity.setUrl(dbResources.get(i).getUrl());
            resourcesEntity.setPlanName(dbResources.get(i).getPlanName());
            resourcesEntity.setDayNum(dbResources.get(i).getDayNum());
            resourcesEntity.setProgramId(dbResources.get(i).getProgramId());
            resourcesEntity.setUserId(dbResources.get(i).getUserId());
            resourcesEntity.setTaskName(dbResources.get(i).getTaskName());
            entities.add(resourcesEntity);

        }

        for (int i = 0; entities != null && i < entities.size(); i++) {
            ResourcesEntity resourcesEntity = entities.get(i);
            // Entities with an empty or null url get no task and so never appear in the list.
            if (!TextUtils.isEmpty(resourcesEntity.getUrl())) {
                // name runs from the last '.' to the end and keeps the dot. For example,
                // ".../video.mp4" gives ".mp4".
                String name = resourcesEntity.getUrl().substring(resourcesEntity.getUrl().lastIndexOf("."));
                // one download folder per user, program and day
                downloadManager.setTargetFolder(Environment.getExternalStorageDirectory().getAbsolutePath() +
                        File.separator + "ChenZao" + File.separator + "resources" + File.separator +
                        resourcesEntity.getUserId() + File.separator + resourcesEntity.getProgramId() +
                        File.separator + resourcesEntity.getDayNum());


                com.lzy.okgo.request.GetRequest request = com.lzy.okgo.OkGo.get(resourcesEntity.getUrl());
                // With id 12 and ".mp4", the first argument is "resource12.mp4". The second is the
                // id with the url appended. onClick rebuilds its key the same way, as the id
                // followed by task.getUrl(). The entity passed here is what getView casts task.getData() back
                // to.
                downloadManager.addTask("resource" + resourcesEntity.getId() + name, resourcesEntity.getId() + resourcesEntity.getUrl(), resourcesEntity, request, null);
            }

        }

        // Taken after all addTask calls, so it includes the tasks just added along with any the
        // manager already held.
        downloadTasks = downloadManager.getAllTask();
        taskAdapter = new TaskAdapter();
        lvDownloadTask.setAdapter(taskAdapter);
        for (com.lzy.okserver.download.DownloadInfo task : downloadTasks) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Redraws the rows on return, so the state labels and progress match the tasks' current
        // values.
        taskAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Positions index straight into downloadTasks, and each item id is just its position.
     */
    class TaskAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return downloadTasks.size();
        }

        @Override
        public Object getItem(int position) {
            return getTask(position);
        }

        public com.lzy.okserver.download.DownloadInfo getTask(int position) {
            return downloadTasks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * The holder is cached in the view's tag, so recycled views reuse it. On every call the
         * task gets a new DownloadTaskListener tagged with this holder, which replaces its
         * previous listener. Progress updates therefore go to whichever row now shows the task.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            com.lzy.okserver.download.DownloadInfo task = getTask(position);
            DownloadItemHolder holder;
            if (convertView == null) {
                convertView = View.inflate(DownloadManageActivity.this, R.layout.item_download_task, null);
                holder = new DownloadItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (DownloadItemHolder) convertView.getTag();
            }
            //获取绑定的信息
            ResourcesEntity resourcesEntity = (ResourcesEntity) task.getData();
            holder.bind(task, resourcesEntity);
            // When getData() is null, the two text views keep whatever a recycled row last showed.
            if (resourcesEntity != null) {
                holder.titleText.setText(resourcesEntity.getPlanName());
                holder.subtitleText.setText("DAY" + resourcesEntity.getDayNum() + " :  " + resourcesEntity.getTaskName());
            }
            // The holder itself handles the button click, acting on the task it was last bound to.
            holder.startButton.setOnClickListener(holder);
            com.lzy.okserver.listener.DownloadListener listener = new DownloadTaskListener();
            listener.setUserTag(holder);
            task.setListener(listener);
            return convertView;
        }
    }

    /**
     * getView hands its holder to listener.setUserTag(holder), and getUserTag() is cast back to that
     * holder here.
     * Rows refresh only when a holder is attached.
     */
    private class DownloadTaskListener extends com.lzy.okserver.listener.DownloadListener {

        @Override
        public void onProgress(com.lzy.okserver.download.DownloadInfo task) {
            DownloadItemHolder holder = (DownloadItemHolder) getUserTag();
            if (holder != null) {
                holder.refresh();
            }
        }

        @Override
        public void onError(com.lzy.okserver.download.DownloadInfo task, String errorMsg, Exception e) {
            // Errors only show a toast and do not refresh the row.
            if (errorMsg != null) Toast.makeText(DownloadManageActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinish(com.lzy.okserver.download.DownloadInfo task) {

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addOnAllTaskEndListener(this) call in onCreate.
        downloadManager.getThreadPool().getExecutor().removeOnAllTaskEndListener(this);

    }

    @Override
    public void onNetworkChange(int netWorkType) {
        if (netWorkType == 1) { //连接wifi
            LogUtil.e("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (netWorkType == 0) {//连接移动数据

            LogUtil.e("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }

        } else if (netWorkType == -1) {//NO CONNECT
            DownloadManageActivity.this.runOnUiThread(new DownloadNoNetworkRunnable(this));
        }
    }

    /**
     * Returns the holder cached in the view's tag, or creates one, caches it and returns it.
     */
    public DownloadItemHolder getHolder(View view) {
        DownloadItemHolder holder = (DownloadItemHolder) view.getTag();
        if (holder == null) {
            holder = new DownloadItemHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    @Override
    public void onAllTaskEnd() {
        for (com.lzy.okserver.download.DownloadInfo task : downloadTasks) {
            if (task.getState() != 4) {
                ToastUtil.show("所有下载线程结束，部分下载未完成");
                return;
            }
        }
        ToastUtil.show("所有下载任务完成");
    }

    /**
     * One holder per row view. It keeps the task and entity from its last bind and serves as the
     * start button's click listener.
     */
    private class DownloadItemHolder implements View.OnClickListener {

        private com.lzy.okserver.download.DownloadInfo task;

        private TextView titleText;
        private TextView subtitleText;
        private RoundCornerProgressBar progressBar;
        private ImageView finishIcon;
        private Button startButton;
        private ResourcesEntity resourcesEntity;

        /**
         * Looks up the row's child views once and keeps them for every later bind.
         */
        public DownloadItemHolder(View itemView) {


            titleText = (TextView) itemView.findViewById(R.id.item_title_download);
            subtitleText = (TextView) itemView.findViewById(R.id.item_subtitle_download);
            startButton = (Button) itemView.findViewById(R.id.item_start_download);
            finishIcon = (ImageView) itemView.findViewById(R.id.item_finish_download);
            progressBar = (RoundCornerProgressBar) itemView.findViewById(R.id.item_progressBar_download);
        }

        /**
         * Stores the pair before refresh, because refresh and onClick both read task.
         */
        public void bind(com.lzy.okserver.download.DownloadInfo task, ResourcesEntity resourcesEntity) {

            this.task = task;
            this.resourcesEntity = resourcesEntity;
            refresh();


        }

        /**
         * 更新数据
         */
        private void refresh() {


            startButton.setText("等待下载");
            finishIcon.setVisibility(View.GONE);
            startButton.setVisibility(View.VISIBLE);
            if (task.getState() == 3) {
                startButton.setText("继续");
            } else if (task.getState() == 4) {
                finishIcon.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.GONE);
            } else if (task.getState() == 2) {
                startButton.setText("暂停");
            } else if (task.getState() == 1) {
                startButton.setText("等待下载");
            }
            progressBar.setMax((int) task.getTotalLength());
            progressBar.setProgress((int) task.getDownloadLength());
            LogUtil.e("BGMTAG", "DOWNLOAD================:" + task.getDownloadLength());
        }

        @Override
        public void onClick(View v) {


            if (v.getId() == startButton.getId()) {
                // Values 0, 3 and 5 call addTask(...), and 2 calls pauseTask(...). Any other value leaves the task alone. refresh labels 3 as "继续" and 2 as
                // "暂停".
                switch (task.getState()) {
                    case 0:
                    case 3:
                    case 5:
                        // The key, the entity id followed by the url, is the same one onCreate
                        // used as the second addTask argument, so the existing task is found.
                        downloadManager.addTask(resourcesEntity.getId() + task.getUrl(), task.getRequest(), task.getListener());
                        break;
                    case 2:
                        downloadManager.pauseTask(resourcesEntity.getId() + task.getUrl());
                        break;
                    default:
                        break;
                }
                // Refreshes this row at once, then tells the adapter to redraw every row.
                refresh();
                taskAdapter.notifyDataSetChanged();
            }
        }
    }
}
