/*
 * Shows the order for a group of courses and lets the user pay for it. initView reads the course
 * id from the intent extra "intent_course_special_id", creates the presenter and asks it for the
 * order. The presenter answers through showCourseOrder, which fills in the coin total, course
 * count, purchased marker and list. Tapping pay calls loadCoursePay, and showCoursePay shows a
 * toast and closes the screen when the reply code is "1".
 */
package com.quavedor.shape.module.web.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CourseSpecialOrderEntity;
import com.quavedor.shape.api.entity.CourseSpecialPayEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.web.adapter.CourseSpecialAdapter;
import com.quavedor.shape.module.web.purchase.CoursePurchaseContract;
import com.quavedor.shape.module.web.purchase.CoursePurchasePresenter;

public class CourseSpecialActivity extends BaseActivity implements CoursePurchaseContract.CourseSpecialView{
    @BindView(R.id.ll_course_special_back)
    LinearLayout llCourseSpecialBack;
    @BindView(R.id.rl_course_special_title)
    RelativeLayout rlCourseSpecialTitle;
    @BindView(R.id.tv_course_special_coin)
    TextView tvCourseSpecialCoin;
    @BindView(R.id.ll_course_special_title)
    LinearLayout llCourseSpecialTitle;
    @BindView(R.id.tv_course_special_total)
    TextView tvCourseSpecialTotal;
    @BindView(R.id.ll_course_special_total)
    LinearLayout llCourseSpecialTotal;
    @BindView(R.id.rlv_course_special_list)
    RecyclerView rlvCourseSpecialList;
    @BindView(R.id.ll_course_special_pay)
    LinearLayout llCourseSpecialPay;
    @BindView(R.id.tv_course_special_pay)
    TextView tvCourseSpecialPay;
    @BindView(R.id.tv_course_special_isBuy)
    TextView tvCourseSpecialIsBuy;
    /**
     * Created in initView and used for both the order request and the pay request.
     */
    private CoursePurchasePresenter presenter;
    private String courseId;
    /**
     * Set to this activity in initView and passed to the adapter as its context.
     */
    private Context context;
    private CourseSpecialAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_special;
    }

    @Override
    protected void initView() {
        prepareView();
        context = this ;
        // Null if the extra is missing; the value goes to the presenter unchanged.
        courseId = getIntent().getStringExtra("intent_course_special_id");
        presenter = new CoursePurchasePresenter(this);
        presenter.loadCourseOrder(courseId);
    }

    // Sets up the gray status bar, as the other course screens do first in initView.
    private void prepareView() {
        applyGrayStatusBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ll_course_special_back, R.id.ll_course_special_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_course_special_back:
                finish();
                break;
            case R.id.ll_course_special_pay:
                // The label is changed before the request is sent; only showCoursePay acts on the
                // reply.
                tvCourseSpecialPay.setText("正在支付");
                presenter.loadCoursePay(this,courseId);
                break;
        }
    }

    @Override
    public void showCourseOrder(CourseSpecialOrderEntity response) {
        // Any code other than "1" leaves the screen as it was.
        if ("1".equals(response.getCode())) {
            tvCourseSpecialCoin.setText(response.getData().getTotalCoinPrice()+" 星辰币");
            // With three courses in the list this reads " ( 3 门课)".
            tvCourseSpecialTotal.setText(" ( "+response.getData().getCourses().size()+" 门课)");
            // The purchased marker is shown only for isBuy "1"; any other value, including null,
            // hides it.
            if ("1".equals(response.getData().getIsBuy())) {
                tvCourseSpecialIsBuy.setVisibility(View.VISIBLE);
            } else {
                tvCourseSpecialIsBuy.setVisibility(View.GONE);
            }
            // A new layout manager and adapter are made on every successful response, replacing
            // any earlier list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlvCourseSpecialList.setLayoutManager(layoutManager);
            adapter = new CourseSpecialAdapter(context,response.getData().getCourses());
            rlvCourseSpecialList.setAdapter(adapter);
        }
    }

    @Override
    public void showCoursePay(CourseSpecialPayEntity response) {
        if ("1".equals(response.getCode())) {
            // On success the screen closes right after the toast; other codes leave it open with
            // no message.
            showToast("购买成功~");
            finish();
        }
    }
}
