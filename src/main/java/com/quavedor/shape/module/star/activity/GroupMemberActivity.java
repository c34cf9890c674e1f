/*
 * Lists the admins and members of one group. The group's id and name come from the launching
 * intent, and GroupMemberPresenter does the loading. The presenter calls showMembers with type 1
 * for a fresh list. That builds a new adapter from the admins, the members and their two counts.
 * Any other type means a further page, and its members are appended to that adapter. Swipe refresh
 * and pull-to-load-more only pass the request on to the presenter.
 */
package com.quavedor.shape.module.star.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupMemberEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.star.community.GroupMemberPresenter;
import com.quavedor.shape.module.star.community.GroupMemberContract;
import com.quavedor.shape.module.star.adapter.GroupAdminsAndMembersAdapter;
import com.quavedor.shape.widget.PullRefreshLayout;


public class GroupMemberActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,GroupMemberContract.View2,PullRefreshLayout.OnPullListener2 {
    private GroupMemberPresenter presenter;//presenter

    private GroupAdminsAndMembersAdapter adapter;//成员数据
    private Context context;
    /**
     * Handed to the presenter once, at construction. Later changes to this field would not reach
     * the presenter.
     */
    private int page=1;//页码初始值
    private String groupName;//圈子名称
    /**
     * initView overwrites this with the intent extra, so the initial value lasts only until then.
     * If the extra is missing, the field becomes null.
     */
    private String groupId = "3";//圈子id

    @BindView(R.id.tv_group_member_name)
    TextView tvGroupMemberName;
    @BindView(R.id.ll_group_member_back)
    LinearLayout llGroupMemberBack;
    @BindView(R.id.rcv_group_member)
    RecyclerView rcvGroupMember;
    @BindView(R.id.srl_rl_group_member_list)
    SwipeRefreshLayout srlRlGroupMemberList;
    @BindView(R.id.pull_rcv_group_member_member)
    PullRefreshLayout pullRcvGroupMemberMember;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member;
    }


    @Override
    protected void initView() {
        context=GroupMemberActivity.this;
        groupName = getIntent().getStringExtra("intent_group_name");
        groupId = getIntent().getStringExtra("intent_group_id");
        // When no name is given, the title text from the layout stays.
        if (!TextUtils.isEmpty(groupName)) {
            tvGroupMemberName.setText(groupName);
        }
        srlRlGroupMemberList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));
        srlRlGroupMemberList.setOnRefreshListener(this);
        pullRcvGroupMemberMember.setOnPullListener(this);
        //开始加载
        presenter = new GroupMemberPresenter(GroupMemberActivity.this, groupId, page);
        presenter.initViews();

        presenter.bindRefreshViews(srlRlGroupMemberList,pullRcvGroupMemberMember);

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.ll_group_member_back)
    public void onClick() {
        finish();
    }


    @Override
    public void showMembers(GroupMemberEntity groups, int type) {
        if (type == 1 && groups.getData().getAdmin().size() > 0) {
            rcvGroupMember.setHasFixedSize(false);
            rcvGroupMember.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcvGroupMember.setLayoutManager(linearLayoutManager);
            rcvGroupMember.setAdapter(adapter);
        }
        // Type 1 always rebuilds the layout manager and the adapter, which drops any appended
        // pages. The adapter gets the admin and member counts along with the two lists.
        if (type == 1) {
            rcvGroupMember.setHasFixedSize(false);
            rcvGroupMember.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rcvGroupMember.setLayoutManager(linearLayoutManager);

            adapter = new GroupAdminsAndMembersAdapter(context, groups.getData().getAdmin(), groups.getData().getMember(), groups.getData().getAdminCount(), groups.getData().getMemberCount());
            rcvGroupMember.setAdapter(adapter);

        } else {

            // A null or empty next page shows the "no more members" toast and returns without
            // touching the adapter.
            if (groups.getData().getMember() == null || groups.getData().getMember().size() < 1) {
                showToast("暂无更多成员");
                return;

            } else {
                // Members are appended only if a type 1 adapter already exists. Otherwise the page
                // is dropped.
                if (adapter != null) {
                    adapter.appendMembers(groups.getData().getMember());
                    pullRcvGroupMemberMember.setRefreshing(false);
                }

            }
        }
    }

    @Override
    public void onRefresh() {
        // A swipe refresh passes straight to the presenter. The page reset, if any, happens there.
        presenter.refresh();
    }

    @Override
    public void onPullLoadMore(PullRefreshLayout refreshLayout) {
        presenter.loadMore();
    }
}
