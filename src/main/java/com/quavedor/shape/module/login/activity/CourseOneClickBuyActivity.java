/*
 * Checkout screen for buying a bundle of recommended courses at one price. initView reads the
 * character name, bundle price and course list from the launching intent, fills the header and
 * list, builds a bracketed id string for the CoursePayPresenter and asks it for the wallet
 * balance. onPurseLoaded stores that balance in coinCount, and the pay button compares it with
 * coursePrice. With enough coins the click hands off to the presenter, whose success callback
 * onCoursePay opens MyJoinCourseActivity; otherwise a dialog offers a top-up, and its confirm
 * button opens ShipActivity.
 */
package com.quavedor.shape.module.login.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CoursePayEntity;
import com.quavedor.shape.api.entity.GrowRecommendEntity;
import com.quavedor.shape.api.entity.PurseEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.adapter.CourseOneClickBuyAdapter;
import com.quavedor.shape.module.login.presenter.CoursePayContract;
import com.quavedor.shape.module.login.presenter.CoursePayPresenter;
import com.quavedor.shape.module.me.activity.MyJoinCourseActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.util.MaterialDialogUtils;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class CourseOneClickBuyActivity extends BaseActivity implements MaterialDialogUtils.ActionCallback, CoursePayContract.View2 {
    @BindView(R.id.ll_course_one_click_buy_back)
    LinearLayout llCourseOneClickBuyBack;
    @BindView(R.id.rl_course_one_click_buy_title)
    RelativeLayout rlCourseOneClickBuyTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_course_one_click_buy_title)
    TextView tvCourseOneClickBuyTitle;
    @BindView(R.id.ll_course_special_title)
    LinearLayout llCourseSpecialTitle;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rlv_course_one_click_buy_list)
    RecyclerView rlvCourseOneClickBuyList;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_course_one_click_buy_pay)
    TextView tvCourseOneClickBuyPay;
    @BindView(R.id.ll_course_one_click_buy_pay)
    RelativeLayout llCourseOneClickBuyPay;
    @BindView(R.id.tv_course_one_click_course_number)
    TextView tvCourseNumber;
    @BindView(R.id.tv_course_one_click_buy_price)
    TextView tvCoursePrice;

    /**
     * Its button callbacks come back to onConfirm and onCancel2 on this activity.
     */
    private MaterialDialogUtils dialog;
    /**
     * Stays 0 until onPurseLoaded parses a balance, so a pay tap before that compares the price
     * against zero.
     */
    private int coinCount = 0;
    /**
     * Falls back to 0 when the launching intent carries no price extra.
     */
    private int coursePrice = 0;
    private CoursePayPresenter purchasePresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_one_click_buy;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        dialog = new MaterialDialogUtils();
        dialog.setCallback(this);
        String characterName = getIntent().getStringExtra("intent_course_character_name");
        coursePrice = getIntent().getIntExtra("intent_grow_course_price", 0);
        tvCourseOneClickBuyTitle.setText(characterName + "相关能力课程打包购买");
        ArrayList<GrowRecommendEntity> mList = getIntent().getParcelableArrayListExtra("intent_grow_course_recommend");
        // The label shows the list's size, e.g. three courses give "3门课".
        tvCourseNumber.setText(mList.size() + "门课");
        tvCoursePrice.setText(String.valueOf(coursePrice));
        CourseOneClickBuyAdapter adapter = new CourseOneClickBuyAdapter(CourseOneClickBuyActivity.this, mList);
        LinearLayoutManager manager = new LinearLayoutManager(CourseOneClickBuyActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvCourseOneClickBuyList.setLayoutManager(manager);
        rlvCourseOneClickBuyList.setItemAnimator(new SlideInUpAnimator());
        rlvCourseOneClickBuyList.setAdapter(adapter);

        // Course ids joined as "[id1,id2,...]"
        String courseIds = "[";
        // A comma goes between ids but not after the last one, e.g. ids 12 and 15 give "[12,15]"
        // and an empty list gives "[]".
        for (int i = 0; i < mList.size(); i++) {
            if (i == mList.size() - 1) {
                courseIds = courseIds + mList.get(i).getCourseId();
            } else {
                courseIds = courseIds + mList.get(i).getCourseId() + ",";
            }
        }
        courseIds = courseIds + "]";
        // The id string is fixed when the presenter is built; the purse request follows, and its
        // result arrives in onPurseLoaded.
        purchasePresenter = new CoursePayPresenter(CourseOneClickBuyActivity.this, courseIds);
        purchasePresenter.requestPurse();
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onCoursePay(CoursePayEntity entity) {
        showToast("购买成功!");
        // On success the joined-course screen opens and this checkout closes.
        openActivity(MyJoinCourseActivity.class);
        finish();
    }

    @Override
    public void onPurseLoaded(PurseEntity entity) {
        try {
            // The balance arrives as text and is parsed so it can be compared with the integer
            // price.
            coinCount = Integer.parseInt(entity.getData().getCoinCount());
        } catch (Exception e) {
            // keep the previous coin count if the value can't be read
        }
    }

    @OnClick({R.id.ll_course_one_click_buy_back, R.id.tv_course_one_click_buy_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_course_one_click_buy_back:
                finish();
                break;
            case R.id.tv_course_one_click_buy_pay:
                // A balance equal to the price is enough, e.g. 100 coins buys a 100-coin bundle;
                // with a price of 0 the check passes even before the balance loads.
                if (coinCount >= coursePrice) {
                    purchasePresenter.initViews();
                } else {
                    // Choosing the top-up option lands in onConfirm; cancelling lands in
                    // onCancel2, which does nothing.
                    dialog.showDialogWithoutTitle(CourseOneClickBuyActivity.this, "您的趁早币不足", "前去充值", "取消");
                }
                break;
        }
    }

    @Override
    public void onConfirm() {
        // No finish follows, so leaving the opened screen returns to this checkout.
        openActivity(ShipActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCancel2() {

    }
}
