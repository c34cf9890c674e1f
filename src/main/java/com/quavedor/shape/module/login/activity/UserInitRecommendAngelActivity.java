/*
 * Shows recommended angels in a two-column grid during user setup and lets the user follow them.
 * The activity passes itself to AngelPresenter and implements the contract's View2. Results come
 * back through onAngelRecommend, which builds the grid, and onUserFocus, which restyles one follow
 * button. A follow tap goes from the adapter's listener to onFocusClick, then to the presenter
 * with the button attached, and back to onUserFocus.
 */
package com.quavedor.shape.module.login.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AngelRecommendListEntity;
import com.quavedor.shape.api.entity.UserFocusEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.adapter.AngelRecommendAdapter;
import com.quavedor.shape.module.login.presenter.AngelPresenter;
import com.quavedor.shape.module.login.presenter.AngelRecommendContract;

/**
 * 初始化 --- 推荐精灵
 */

public class UserInitRecommendAngelActivity extends BaseActivity implements
        AngelRecommendAdapter.OnFocusClickListener, AngelRecommendContract.View2 {

    @BindView(R.id.iv_user_init_recommend_angel_back)
    LinearLayout ivUserInitRecommendAngelBack;
    @BindView(R.id.bt_user_init_recommend_angel)
    Button btUserInitRecommendAngel;
    @BindView(R.id.lv_user_init_recommend_angel)
    RecyclerView lvUserInitRecommendAngel;

    /**
     * Refers to this same activity, set in initView, and is used to build the adapter and the
     * layout manager.
     */
    private Context context;
    private AngelPresenter presenter;
    private AngelRecommendAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_init_recommend_angel;
    }

    @Override
    protected void initView() {
        context = this;
        presenter = new AngelPresenter(this);
        presenter.initViews();
        applyGrayStatusBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAngelRecommend(AngelRecommendListEntity entity) {
        // Each recommendation list that arrives builds a new adapter, which replaces the previous
        // one. The listener is set on the new adapter so that its follow taps reach onFocusClick.
        adapter = new AngelRecommendAdapter(context, entity.getData().getRecommendedAngels());
        // Two spans in vertical orientation fill rows of two. For example, five angels give three
        // rows, and the last row holds one angel.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvUserInitRecommendAngel.setLayoutManager(layoutManager);
        lvUserInitRecommendAngel.setAdapter(adapter);
        adapter.setListener(this);
    }

    @OnClick({R.id.iv_user_init_recommend_angel_back, R.id.bt_user_init_recommend_angel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_init_recommend_angel_back:
                finish();
                break;
            case R.id.bt_user_init_recommend_angel:
                // The back case calls finish(), but this case only calls openActivity.
                openActivity(UseInfoPresentActivity.class);
                break;
        }
    }

    @Override
    public void onFocusClick(Button button, String id) {
        // The tapped button goes with its request, so each focus response restyles its own button.
        presenter.loadUserFocus(button, id);
    }

    @Override
    public void onUserFocus(Button focusButton, UserFocusEntity entity) {
        // TextUtils.equals accepts null, so a missing status counts as not followed. Only status
        // "1" shows the followed style; "0" or null gives the plain 关注 look with dark text.
        if (TextUtils.equals("1", entity.getData().getStatus())) {
            focusButton.setBackgroundResource(R.drawable.common_complete_init);
            focusButton.setText("已关注");
            focusButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            focusButton.setBackgroundResource(R.drawable.common_angel_focus_init);
            focusButton.setText("关注");
            focusButton.setTextColor(Color.parseColor("#222f3b"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
