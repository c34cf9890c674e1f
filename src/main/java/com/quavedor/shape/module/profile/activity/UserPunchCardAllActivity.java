/*
 * Shows a user's punch-card plans in a paged list with pull-down refresh, pull-up loading and an
 * edit mode for choosing one plan to delete. initView reads the "userId" extra and gives it to a
 * PunchCardListPresenter, which answers through the View2 callbacks below. A page-1 result builds
 * a fresh adapter and later pages append to it; the adapter reports the chosen plan through
 * onSelectionChanged into selectedId. The delete button sends that id to
 * presenter.loadTaskUseDrug, whose callback refreshes the list. editMode, selectedId and adapter
 * are shared between the click handler and these callbacks.
 */
package com.quavedor.shape.module.profile.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.MyPunchCardAlarmTaskEntity;
import com.quavedor.shape.api.entity.PunchCardListDataEntity;
import com.quavedor.shape.api.entity.TaskUseDrugEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.punchcard.activity.CreatPunchCardActivity;
import com.quavedor.shape.module.punchcard.adapter.PunchCardListAdapter;
import com.quavedor.shape.module.punchcard.mvp.PunchCardListContract;
import com.quavedor.shape.module.punchcard.mvp.PunchCardListPresenter;
import com.quavedor.shape.widget.PullRefreshLayout;

public class UserPunchCardAllActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        PunchCardListAdapter.OnSelectionChangedListener, PunchCardListContract.View2 , PullRefreshLayout.OnPullListener2{


    @BindView(R.id.iv_punchcard_back)
    ImageView ivPunchCardBack;

    @BindView(R.id.bt_punchcard_add)
    Button btPunchCardAdd;
    @BindView(R.id.rlv_home_list)
    RecyclerView rlvHomeList;
    @BindView(R.id.srl_home_list)
    SwipeRefreshLayout srlHomeList;
    @BindView(R.id.pull_rfl_home_list)
    PullRefreshLayout pullRefreshLayout;

    @BindView(R.id.ll_punchcard_nodata)
    LinearLayout llPunchcardNoData;
    @BindView(R.id.tv_punchcard_delete)
    TextView tvPunchCardDelete;
    @BindView(R.id.tv_punchcard_edit)
    TextView tvPunchCardEdit;
    @BindView(R.id.tv_punchcard_nodata)
    TextView tvPunchcardNodata;

    private PunchCardListPresenter presenter;
    private String userId;
    /**
     * True while checkboxes are shown; the edit button flips it and delete always resets it.
     */
    private boolean editMode = false;
    /**
     * Stays null until the first page-1 result arrives, which is why every use is null-checked.
     */
    private PunchCardListAdapter adapter = null;
    /**
     * Id of the plan last reported by the adapter; null or empty means nothing is chosen.
     */
    private String selectedId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punchcard_other_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        // Both scheme colours are the same value, so the refresh spinner shows one colour
        // throughout.
        srlHomeList.setColorSchemeColors(Color.parseColor("#d70050"),
                Color.parseColor("#d70050"));
        srlHomeList.setOnRefreshListener(this);
        pullRefreshLayout.setOnPullListener(this);
        // Null if the starting intent carries no "userId" extra; it is passed on unchecked.
        userId = getIntent().getStringExtra("userId");
        // The listeners set just above call presenter without a null check; creating it in the
        // same method on the UI thread means no refresh can run before it exists.
        presenter = new PunchCardListPresenter(this,this,userId);
        presenter.initViews();
        // Gives the presenter both refresh containers, after initViews, so it can work with their
        // refresh state.
        presenter.setRefreshViews(srlHomeList,pullRefreshLayout);
    }


    @OnClick({R.id.iv_punchcard_back, R.id.bt_punchcard_add, R.id.tv_punchcard_edit,
            R.id.tv_punchcard_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_punchcard_back:
                finish();
                break;
            case R.id.bt_punchcard_add:
                // The launch uses request code 100, but onActivityResult below tests only the
                // result code.
                startActivityForResult(new Intent(this, CreatPunchCardActivity.class), 100);
                break;
            case R.id.tv_punchcard_edit:
                // Entering edit mode clears any old selection first, so a delete only acts on a
                // plan picked during this edit session.
                if (!editMode) {
                    selectedId = "";
                    ivPunchCardBack.setVisibility(View.GONE);
                    tvPunchCardEdit.setText("取消");
                    tvPunchCardEdit.setVisibility(View.VISIBLE);
                    tvPunchCardDelete.setVisibility(View.VISIBLE);
                    editMode = true;
                    if (adapter != null) {
                        adapter.setShowCheckbox(true);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Leaving edit mode without deleting keeps selectedId, but entering again
                    // resets it.
                    ivPunchCardBack.setVisibility(View.VISIBLE);
                    tvPunchCardEdit.setText("编辑");
                    tvPunchCardDelete.setVisibility(View.GONE);
                    editMode = false;
                    if (adapter != null) {
                        adapter.setShowCheckbox(false);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            // Delete always leaves edit mode and brings back the edit button. With no selection, it
            // also shows a prompt.
            case R.id.tv_punchcard_delete:
                ivPunchCardBack.setVisibility(View.VISIBLE);
                tvPunchCardEdit.setText("编辑");
                tvPunchCardEdit.setVisibility(View.VISIBLE);
                tvPunchCardDelete.setVisibility(View.GONE);

                // A null or empty id sends no request and shows the prompt instead.
                if (selectedId != null && selectedId.length() > 0) {
                    presenter.loadTaskUseDrug(selectedId);
                } else {
                    showLongToast("请选择删除项目后再删除");
                    tvPunchCardEdit.setVisibility(View.VISIBLE);
                }
                // Cleared in both branches, so the next delete needs a fresh selection.
                selectedId = "";
                editMode = false;

                if (adapter != null) {
                    adapter.setShowCheckbox(false);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Adds nothing to the base class's teardown.
        super.onDestroy();
    }
    @Override
    public void onRefresh() {
        // Pull-down refresh goes straight to the presenter; the list changes only when its
        // callback reports results.
        presenter.refresh();
    }

    @Override
    public void onPullLoadMore(PullRefreshLayout pullRefreshLayout) {
        // Pull-up loading asks the presenter for the next page, which arrives in
        // onPunchCardListLoaded with page above 1.
        presenter.loadMore();
    }
    @Override
    public void onPunchCardListLoaded(PunchCardListDataEntity responseData, int page) {
        // Page 1 replaces the layout manager and adapter each time, dropping earlier pages and
        // checkbox display. The adapter is built even when plans is null; only the empty-state
        // view depends on the count, so 0 plans shows it with its text and 3 plans hides it.
        if (page == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvHomeList.setLayoutManager(layoutManager);
            adapter = new PunchCardListAdapter(this, responseData.getData().getPlans(),true);
            rlvHomeList.setAdapter(adapter);
            adapter.setListener(this);
            if (responseData.getData().getPlans() != null && responseData.getData().getPlans().size() >= 1) {
                llPunchcardNoData.setVisibility(View.GONE);
            } else {
                llPunchcardNoData.setVisibility(View.VISIBLE);
                tvPunchcardNodata.setText("无打卡计划");

            }
        } else {
            // Later pages with null or empty plans change nothing, and a later page arriving
            // before any page-1 adapter exists is dropped.
            if (responseData.getData().getPlans() != null && responseData.getData().getPlans().size() >= 1) {
                if (adapter != null) {
                    adapter.addPlans(responseData.getData().getPlans());
                }
            }
        }
    }
    @Override
    public void onTaskUseDrugLoaded(TaskUseDrugEntity responseData) {
        // Reloads the list whatever the response contains, so the change from the delete request
        // shows up.
        presenter.refresh();
    }

    @Override
    public void onAlarmTaskLoaded(MyPunchCardAlarmTaskEntity responseData) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 100 reloads the list and the alarm tasks; any other result,
        // including a cancelled one, leaves the screen as it is.
        if (resultCode == 100 && presenter != null) {
            presenter.refresh();
            presenter.loadAlarmTask();
        }
    }
    @Override
    public void onSelectionChanged(String planId) {
        // Each report overwrites the last, so only one plan id is held at a time.
        selectedId = planId;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds views after super.onCreate, once the base class has done its setup.
        ButterKnife.bind(this);
    }

}
