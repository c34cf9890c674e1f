/*
 * Shows the members of one group in a list. start passes the group id as an Intent extra, and
 * onCreate reads it back, requests the first page of members and then sets up the title bar and
 * list. The reply goes to GroupMembersCallback, which is given this activity, and
 * GroupMemberAdapter turns each member into a row with nickname, score and avatar.
 * onNetworkChanged dismisses the shared dialog on Wi-Fi or mobile data and posts an error runnable
 * to the UI thread when the connection drops.
 */
package com.quavedor.shape.activity.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ViewHolder;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.GroupMemberEntity;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.HashMap;
import java.util.List;

public class GroupTeamActivity extends BaseActivity {


    @BindView(R.id.title_group_team)
    MyTitleLayout titleGroupTeam;
    @BindView(R.id.plv_group_team)
    PullToRefreshListView plvGroupTeam;
    /**
     * Set once in onCreate from the "group_id" extra and sent unchanged as a request parameter; it
     * is null if the activity was started without that extra.
     */
    private String groupId;
    Context context;
    MaterialDialog dialog;
    ListView listView;

    /**
     * 启动当前页面的静态方法
     */
    public static void start(Activity activity, String groupId) {
        // This key must match the one read in onCreate.
        Intent intent = new Intent(activity, GroupTeamActivity.class);
        intent.putExtra("group_id", groupId);
        activity.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_team);
        ButterKnife.bind(this);
        groupId = getIntent().getStringExtra("group_id");
        context = this;
        // The request is sent before initView runs, so the title and list are set up while the
        // call is in progress.
        loadMembers();
        initView();
    }

    public void initView() {
        titleGroupTeam.setTitle("小组成员");
        titleGroupTeam.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pulling is disabled, so the refresh listener and the labels from setPullLabels only take
        // effect if the mode is changed later.
        plvGroupTeam.setMode(PullToRefreshBase.Mode.DISABLED);
        setPullLabels();
        plvGroupTeam.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                updateLastUpdated(refreshView);
            }
        });
        listView = plvGroupTeam.getRefreshableView();
        // The inner ListView, not the pull-to-refresh wrapper, is registered, so a long press on a
        // row is what can open a context menu.
        registerForContextMenu(listView);
        plvGroupTeam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    private void loadMembers() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("group_id", groupId);
        // Only page "1" is ever requested here.
        params.put("page","1");

        // When no "user_token" preference exists, "0" is sent as the token instead.
        HttpApi.newInstance().execute(GroupTeamActivity.this, context, "group_members", PreferenceUtil.getString("user_token", "0"), params, new GroupMembersCallback(this));

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    private void setPullLabels() {
        // Both loading layouts get the same last-updated text, formatted from the current time
        // with the same flags that updateLastUpdated uses.
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(), 524305);
        // (true, false) selects the start (header) layout and (false, true) below selects the end
        // (footer) layout, so each direction gets its own texts.
        ILoadingLayout proxy_up = plvGroupTeam.getLoadingLayoutProxy(true, false);
        proxy_up.setLastUpdatedLabel(label);
        proxy_up.setPullLabel("下拉刷新...");
        proxy_up.setReleaseLabel("放开立即刷新...");
        proxy_up.setRefreshingLabel("正在刷新...");

        ILoadingLayout proxy_down = plvGroupTeam.getLoadingLayoutProxy(false, true);
        proxy_down.setLastUpdatedLabel(label);
        proxy_down.setPullLabel("上拉加载更多...");
        proxy_down.setReleaseLabel("放开加载更多...");
        proxy_down.setRefreshingLabel("正在加载...");
    }

    /**
     * 刷新时，更新刷新标签，
     */
    private void updateLastUpdated(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(), 524305);
        // Only the time label changes on refresh; the pull, release and refreshing texts stay as
        // setPullLabels set them.
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

    }

    @Override
    public void onNetworkChanged(int state) {
        // 1 and 0 are logged as Wi-Fi and mobile data and both dismiss the dialog if one exists;
        // -1 runs the error handling through runOnUiThread, whatever thread calls this; any other
        // value does nothing.
        if (state == 1) {
            LogUtil.error("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (state == 0) {
            LogUtil.error("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (state == -1) {
            runOnUiThread(new GroupTeamNetErrorRunnable(this));
        }
    }

    /**
     * Keeps the member list by reference, so getCount and each row follow that list's current
     * contents; row i shows member i.
     */
    class GroupMemberAdapter extends BaseAdapter {
        private List<GroupMemberEntity.MembersBean> members;
        private Context context;

        public GroupMemberAdapter(Context context, List<GroupMemberEntity.MembersBean> members) {
            this.context = context;
            this.members = members;
        }


        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Rows are recycled: a layout is inflated only when convertView is null, and
            // ViewHolder.get finds the child views on either a new or a reused view.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.common_item_qualifying, null);
            }
            TextView tv_rank = (TextView) ViewHolder.get(convertView, R.id.tv_common_item_index);
            TextView tv_name = (TextView) ViewHolder.get(convertView, R.id.tv_common_item_nickname);
            TextView tv_liveness = (TextView) ViewHolder.get(convertView, R.id.tv_common_item_liveness);
            ImageView iv_photo = (ImageView) ViewHolder.get(convertView, R.id.tv_common_item_photo);
            // The row layout is shared and has a rank column; here it is hidden, so only nickname,
            // score and avatar show.
            tv_rank.setVisibility(View.GONE);
            tv_name.setText(members.get(i).getNickname());
            tv_liveness.setText("专注度 ：" + members.get(i).getGroupScore());
            ImageLoader.display(context, members.get(i).getAvatarUrl(), iv_photo);
            return convertView;
        }
    }

}
