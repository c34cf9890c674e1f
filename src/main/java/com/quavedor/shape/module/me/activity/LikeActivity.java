/*
 * Lists the user's collected items. Each one can be opened, deleted alone by long press, or
 * deleted in a batch through an edit mode. CollectionPresenter loads and removes the items and
 * calls back into onCollectionLoaded, onDeleteSuccess and onClearSuccess. The swipe layout
 * triggers refresh and the pull layout triggers loadMore. isNormalMode and the adapter's edit mode
 * are switched together, and the cancel and back controls swap visibility with them. The adapter
 * exists only after a load with direction 1, so the click and refresh handlers check it for null
 * before toggling it.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CollectionEntity;
import com.quavedor.shape.api.entity.CollectionListEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.me.adapter.CollectionAdapter;
import com.quavedor.shape.module.me.account.CollectionContract;
import com.quavedor.shape.module.me.account.CollectionPresenter;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.util.MaterialDialogUtils;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.PullRefreshLayout;

public class LikeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener ,
        CollectionAdapter.CollectionActionListener, CollectionContract.CollectionView, PullRefreshLayout.OnPullListener2 {

    @BindView(R.id.ll_like_back)
    LinearLayout llLikeBack;
    @BindView(R.id.tv_like_delete)
    TextView tvLikeDelete;
    @BindView(R.id.rlv_rl_like_list)
    RecyclerView rlvRlLikeList;
    @BindView(R.id.srl_rl_like_list)
    SwipeRefreshLayout srlRlLikeList;
    @BindView(R.id.tv_like_cancel)
    TextView tvLikeCancel;
    @BindView(R.id.pull_rl_like_list)
    PullRefreshLayout pullRlLikeList;
    private Context context;
    private CollectionAdapter likeAdapter;
    /**
     * Page handed to the presenter when it is built; 1 is the first page, and this class never
     * changes the value.
     */
    private int pageNumber = 1;
    /**
     * True while browsing. False while the adapter is in edit mode, when the delete control
     * removes the checked items instead of entering edit mode.
     */
    private boolean isNormalMode;
    private CollectionPresenter likePresenter;
    /**
     * Adapter position of the last long-pressed item; onDeleteSuccess removes the row at this
     * position once the single delete succeeds.
     */
    private int pendingPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_like;
    }

    @Override
    protected void initView() {
        context = this;
        isNormalMode = true;
        applyGrayStatusBar();
        // The same colour is given twice, so the refresh spinner shows one colour throughout.
        srlRlLikeList.setColorSchemeColors(Color.parseColor("#d70050"), Color.parseColor("#d70050"));

        srlRlLikeList.setOnRefreshListener(this);
        pullRlLikeList.setOnPullListener(this);

        // The presenter gets this activity as its view and the starting page, then both refresh
        // layouts after initViews.
        likePresenter = new CollectionPresenter(this, pageNumber);
        likePresenter.initViews();

        likePresenter.setRefreshLayouts(srlRlLikeList, pullRlLikeList);

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.tv_like_cancel, R.id.ll_like_back, R.id.tv_like_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_like_cancel:
                // Cancel leaves edit mode: it hides itself, toggles the adapter back to normal
                // display and shows the back control again.
                tvLikeCancel.setVisibility(View.GONE);
                if (likeAdapter != null) {
                    likeAdapter.toggleEditMode();
                }
                isNormalMode = true;
                llLikeBack.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_like_back:
                finish();
                break;
            case R.id.tv_like_delete:
                // The first press of delete enters edit mode. Nothing happens until the first load
                // has created the adapter, so isNormalMode stays true.
                if (isNormalMode) {
                    if (likeAdapter != null) {
                        likeAdapter.toggleEditMode();
                        isNormalMode = false;
                        tvLikeCancel.setVisibility(View.VISIBLE);
                        llLikeBack.setVisibility(View.GONE);
                    }
                } else {
                    // The second press deletes. The checked ids come back as one string; an empty
                    // one means nothing is checked, so a prompt toast is shown and the list stays
                    // in edit mode.
                    String ids = likeAdapter.getCheckedIds();
                    if (TextUtils.isEmpty(ids)) {
                        showToast("请选择要删除的课程");
                        isNormalMode = false;
                        return;
                    }
                    // isNormalMode is reset as soon as the request is sent. The cancel and back
                    // controls are swapped back only in onClearSuccess.
                    likePresenter.removeCollection(ids);
                    isNormalMode = true;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Refreshing while editing also ends edit mode, toggling the adapter back the same way the
        // cancel control does.
        likePresenter.refresh();
        if (!isNormalMode) {
            tvLikeCancel.setVisibility(View.GONE);
            if (likeAdapter != null) {
                likeAdapter.toggleEditMode();
            }
            isNormalMode = true;
            llLikeBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPull(PullRefreshLayout refreshLayout) {
        likePresenter.loadMore();
    }

    @Override
    public void onCollectionLoaded(CollectionListEntity result, int refreshDirection) {
        // Direction 1 is a fresh load: a new layout manager and adapter replace the old ones. Any
        // other value is treated as a following page and appended to the existing adapter.
        if (refreshDirection == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvRlLikeList.setLayoutManager(layoutManager);
            likeAdapter = new CollectionAdapter(context, result.getData().getCollections());
            rlvRlLikeList.setAdapter(likeAdapter);
            likeAdapter.setListener(this);
        } else {
            // A null or empty following page only shows a toast; nothing is appended.
            if (result.getData().getCollections() == null || result.getData().getCollections().size() < 1) {
                showToast("暂无更多数据");
                return;
            }
            if (likeAdapter != null) {
                likeAdapter.addCollections(result.getData().getCollections());
                // Stops the pull spinner once the new rows are appended.
                pullRlLikeList.setRefreshing(false);
            }
        }

    }

    @Override
    public void onItemRemove(final String id, String type) {
        // Tapping an item opens it. Type "1" opens the plan screen with the id as planId; any
        // other non-empty type opens the course introduction with courseId. An empty type does
        // nothing.
        if (!TextUtils.isEmpty(type)) {
            if (TextUtils.equals("1", type)) {
                //课程计划
                Intent intent = new Intent(context, PlanActivity.class);
                intent.putExtra("planId", id);
                startActivity(intent);
            } else {
                //课程简介
                Intent intent = new Intent(context, CourseIntroduceActivity.class);
                intent.putExtra("courseId", id);
                // A stored timing_method of "0" is removed before the course opens; any other
                // stored value is left in place.
                if (!TextUtils.isEmpty(SpUtils.getString("timing_method", "")) && TextUtils.equals(SpUtils.getString("timing_method", ""), "0")) {
                    SpUtils.remove("timing_method");
                }
                startActivity(intent);
            }
        }
    }

    @Override
    public void onItemLongPress(final String id, final String type, int position) {
        // Saved before the dialog opens, so onDeleteSuccess knows which row to remove after the
        // presenter confirms.
        pendingPosition = position;
        MaterialDialogUtils materialDialogUtils = new MaterialDialogUtils();
        materialDialogUtils.showConfirmDialog(this, "提示", "删除该收藏课程", "确定", "取消");
        materialDialogUtils.setCallback(new MaterialDialogUtils.ActionCallback() {
            @Override
            public void onConfirm() {
                // Only confirming sends the removal; onCancel2 leaves the list untouched.
                likePresenter.cancelCollection(id, type);
            }

            @Override
            public void onCancel2() {

            }
        });
    }

    @Override
    public void onDeleteSuccess(CollectionEntity result) {
        // Removes the row recorded in onItemLongPress.
        likeAdapter.removeAt(pendingPosition);
        showToast("删除收藏成功~");
    }

    @Override
    public void onClearSuccess(EmptyEntity result) {
        // The batch delete has finished: the controls return to the browsing layout and the
        // checked rows leave the adapter.
        tvLikeCancel.setVisibility(View.GONE);
        llLikeBack.setVisibility(View.VISIBLE);
        likeAdapter.removeChecked();
        showToast("删除收藏成功~");
    }
}
