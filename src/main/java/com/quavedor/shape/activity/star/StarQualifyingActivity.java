/*
 * Shows a paged user ranking in a pull-to-refresh list and opens a user's home page when a row is
 * tapped. onCreate binds views, loads an image passed as the "url" extra if there is one, requests
 * page 1 and wires up the list. Pulling from either end runs GetDataTask, whose onPostExecute
 * picks the page and calls loadRanking. That request's success callback copies the page into
 * rankedUsers, which the adapter shares, and its end callback stops the refresh animation.
 * onNetworkChanged dismisses or shows dialogs depending on the connection code it receives.
 */
package com.quavedor.shape.activity.star;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.HttpRequestCallBack;
import com.quavedor.shape.http.entity.ResponseEntity;
import com.quavedor.shape.http.entity.StarRankingEntity;
import com.quavedor.shape.http.entity.UserInfoEntity;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StarQualifyingActivity extends BaseActivity {
    @BindView(R.id.iv_star_qualifying_back)
    ImageView ivStarQualifyingBack;
    @BindView(R.id.iv_star_qualifying_layout)
    ImageView ivStarQualifyingLayout;
    @BindView(R.id.pl_star_qualifying)
    PullToRefreshListView mPullRefreshList;

    Context context;
    MaterialDialog progressDialog;
    ListView refreshList;
    /**
     * page is the page last requested; GetDataTask sets it before each request, and an empty
     * result resets it to 1.
     */
    int page=1;
    String pendingUrl;
    QualifyingAdapter adapter;

    /**
     * users is the last non-empty page as returned; rankedUsers is the list the adapter shows,
     * refilled in place so the adapter keeps the same reference.
     */
    List<StarRankingEntity.UsersBean> users;
    List<StarRankingEntity.UsersBean> rankedUsers=new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, StarQualifyingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_qualifying);
        ButterKnife.bind(this);

        this.context=this;

        // The header image is loaded only when the caller supplied a non-empty "url" extra; start
        // adds no extras, so launches through it leave the image unset.
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImage(context, url, ivStarQualifyingLayout);
        }

        loadRanking(page);
        initViews12();
    }

    private void initViews12() {
        ivStarQualifyingBack.setOnClickListener((view) -> {
            this.finish();
        });

        // BOTH allows pulling down at the top and up at the bottom; onPostExecute tells the two
        // apart by the current mode.
        mPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        setupRefreshLabels();
        mPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                updateLastUpdated(refreshView);
                // Do work to refresh the list here.
                new StarQualifyingActivity.GetDataTask(refreshView).execute();
            }
        });

        refreshList = mPullRefreshList.getRefreshableView();
        registerForContextMenu(refreshList);

        // The position indexes users, the last loaded page; the guard ignores clicks before any
        // page has arrived.
        mPullRefreshList.setOnItemClickListener((parent, view, position, id) -> {
            if(users!=null&&users.size()>0){
                loadUserInfo(users.get(position).getId());
            }
        });
    }

    @Override
    public void initViews() {
    }

    private void loadRanking(int pageNumber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNumber);
        HttpApi.newInstance().execute(this, context, "user_ranking_list", PreferenceUtil.getString("user_token", "0"), params, new HttpRequestCallBack<StarRankingEntity>() {
            @Override
            public void success(ResponseEntity result) {
                StarRankingEntity starRankingEntity = (StarRankingEntity) result.getData();
                // An empty page leaves users and the shown list unchanged and resets page to 1, so
                // the next pull up requests page 2.
                if(starRankingEntity.getUsers().size()>0){
                    users=starRankingEntity.getUsers();
                    // rankedUsers is cleared and refilled with only this page, so it holds the
                    // latest page's users, not a running total.
                    if(rankedUsers.size()>0)
                        rankedUsers.clear();
                    rankedUsers.addAll(users);

                    // The adapter is created only for page 1; later pages just notify it, since it
                    // shares rankedUsers.
                    if(page==1){
                       adapter = new QualifyingAdapter(context,rankedUsers);
                        refreshList.setAdapter(adapter);
                    }else if(page>1){
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    page=1;
                }
            }

            @Override
            public void startPegasusRequest() {

            }

            @Override
            public void endPegasusRequest() {
                // Stopping the refresh here ends the pull animation once the request finishes.
                mPullRefreshList.onRefreshComplete();
            }

            @Override
            public void error(String error) {
                LogUtil.e("inspectNet", error);
            }

            @Override
            public void info(String msg) {
                LogUtil.e("inspectNet", msg);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * The top proxy (pull down) and the bottom proxy (pull up) get separate wording, and both get
     * the current date and time as the last-updated text.
     */
    private void setupRefreshLabels() {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        ILoadingLayout label1 = mPullRefreshList.getLoadingLayoutProxy(true, false);
        label1.setLastUpdatedLabel(label);
        label1.setPullLabel("下拉刷新...");
        label1.setReleaseLabel("放开立即刷新...");
        label1.setRefreshingLabel("正在刷新...");

        ILoadingLayout label2 = mPullRefreshList.getLoadingLayoutProxy(false, true);
        label2.setLastUpdatedLabel(label);
        label2.setPullLabel("上拉加载更多...");
        label2.setReleaseLabel("放开加载更多...");
        label2.setRefreshingLabel("正在加载...");
    }

    /**
     * Stamps the last-updated label with the time of this pull, just before the reload starts.
     */
    private void updateLastUpdated(PullToRefreshBase pullToRefreshBase) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        pullToRefreshBase.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    @Override
    public void onNetworkChanged(int connectionTypeId) {
        // Codes as logged: 1 is Wi-Fi and 0 is mobile data, and either one dismisses any progress
        // dialog.
        if (connectionTypeId == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (progressDialog != null)
                progressDialog.dismiss();
        } else if (connectionTypeId == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (progressDialog != null)
                progressDialog.dismiss();
        } else if (connectionTypeId == -1) {
            // The dialog is built on the UI thread and set not cancelable; the positive button
            // opens wireless settings and the negative one closes this activity.
            runOnUiThread(() -> {
                new MaterialDialog.Builder(context)
                        .title("没有网络")
                        .content("无可用网络")
                        .positiveText("去设置")
                        .negativeText("取消")
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {
                                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                                dialog.cancel();
                            }

                            @Override
                            public void onNegative(MaterialDialog dialog) {
                                finish();
                                dialog.cancel();
                            }
                        }).cancelable(false).show();
                if (progressDialog != null)
                    progressDialog.dismiss();
            });
        }
    }

    private void loadUserInfo(String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        HttpApi.newInstance().execute(this, context, "user_info", PreferenceUtil.getString("user_token", "0"), params, new HttpRequestCallBack<UserInfoEntity>() {
            @Override
            public void success(ResponseEntity result) {
                UserInfoEntity userInfoEntity = (UserInfoEntity) result.getData();
                // The tapped userId is passed on together with the avatar and nickname from the
                // reply.
                HomePageActivity.start(StarQualifyingActivity.this, userId,
                        userInfoEntity.getAvatarUrl(),
                        userInfoEntity.getNickname());
            }

            @Override
            public void startPegasusRequest() {

            }

            @Override
            public void endPegasusRequest() {

            }

            @Override
            public void error(String error) {
                LogUtil.e("inspectNet", error);
            }

            @Override
            public void info(String msg) {

            }
        });
    }

    /**
     * The background step does no real work; the task exists so that onPostExecute runs on the UI
     * thread after a pull, where the page is chosen and the request sent.
     */
    private class GetDataTask extends AsyncTask<Void, Void, Void> {

        private PullToRefreshBase mPullRefreshBase;

        public GetDataTask(PullToRefreshBase pullRefreshBase) {
            this.mPullRefreshBase = pullRefreshBase;
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {
                mPullRefreshBase.getRefreshableView();
            } catch (Exception e) {
                return null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Pull down always reloads page 1. Pull up traces: users null gives page 0, then 1; a
            // page of 7 users gives 1, then 2; a page of 10 or more keeps page and adds one, so 3
            // becomes 4.
            if (mPullRefreshBase.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                page=1;
                loadRanking(page);
            } else {
                if(users==null){
                    page=0;
                }else if(users.size()<10){
                    page=1;
                }
                page++;
                loadRanking(page);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Shows the list it is given, in order, one ranking row per user.
     */
    class QualifyingAdapter extends BaseAdapter{
        private Context context;
        List<StarRankingEntity.UsersBean> users;

        public QualifyingAdapter(Context context, List<StarRankingEntity.UsersBean> users) {
            this.context = context;
            this.users = users;
        }

        @Override
        public int getCount() {
            return users.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView=View.inflate(context,R.layout.common_item_qualifying,null);
            }
            TextView index = ViewHolder.get(convertView, R.id.tv_common_item_index);
            TextView nickname = ViewHolder.get(convertView, R.id.tv_common_item_nickname);
            TextView liveness = ViewHolder.get(convertView, R.id.tv_common_item_liveness);
            ImageView photo = ViewHolder.get(convertView, R.id.tv_common_item_photo);
            RelativeLayout root = ViewHolder.get(convertView, R.id.rl_item_qualifying);

            // The rank is the row position plus one, so because only the latest page is in the
            // list, numbering starts at 1 on every page.
            index.setText(""+(position+1));
            nickname.setText(users.get(position).getNickname());
            liveness.setText("专注度 ："+users.get(position).getPerformScore());
            ImageLoader.loadAvatar(context,users.get(position).getAvatarUrl(),photo);

            // Tapping the row's root layout fetches the user's info, just like the list's item
            // click.
            root.setOnClickListener((view) -> loadUserInfo(users.get(position).getId()));

            return convertView;
        }
    }
}
