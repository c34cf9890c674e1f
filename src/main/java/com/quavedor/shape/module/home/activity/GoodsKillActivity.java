/*
 * Shows a paging list of timed course sales with a countdown for the current item and a buy
 * button. The presenter delivers the list to showSaleList, which fills the RollViewPager and
 * starts one Runnable on the main-thread Handler that reruns every second. Each tick reads the
 * item at currentIndex, which onPageChanged and onItemClick update, splits its remaining time into
 * hours, minutes and seconds, and enables buying only for a running sale. When a countdown ends,
 * the pager is refreshed, and a sale that had not started makes the presenter run again. The buy
 * button and pager clicks open CourseIntroduceActivity through openCourseIntro.
 */
package com.quavedor.shape.module.home.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.SaleListDataEntity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.home.mvp.SaleListContract;
import com.quavedor.shape.module.home.mvp.SaleListPresenterImpl;
import com.quavedor.shape.widget.RollViewPager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsKillActivity extends BaseActivity implements SaleListContract.SaleListView, RollViewPager.OnItemClickListener {
    @BindView(R.id.iv_all_category_back)
    LinearLayout lvALLBack;
    @BindView(R.id.rv_killgoods)
    RollViewPager rollViewPager;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.btn_goodskill_buy)
    Button btnGoodsKillBuy;
    @BindView(R.id.tv_goodskill_h)
    TextView tvGoodsKillH;
    @BindView(R.id.tv_goodskill_m)
    TextView tvGoodsKillM;
    @BindView(R.id.tv_goodskill_s)
    TextView tvGoodsKillS;
    @BindView(R.id.tv_goodskill_state)
    TextView tvGoodsState;
    @BindView(R.id.tv_nodata)
    TextView tvGoodsNoData;
    /**
     * Created with the activity, so its Runnables run on the main thread and may touch views.
     */
    private Handler handler = new Handler();
    private String showTime = "2017-09-26 14:16:00";
    /**
     * Pager positions whose countdown has already been zeroed and refreshed. This keeps that step
     * to once per position.
     */
    private List<Integer> finishedPositions = new ArrayList<>();
    /**
     * Course ids of not-yet-started sales whose time ran out and that already made the presenter
     * run again. This keeps that call to once per course.
     */
    private List<String> notifiedCourseIds = new ArrayList<>();
    /**
     * The single repeating countdown task. It is replaced in showSaleList and removed in
     * onDestroy.
     */
    private Runnable tickRunnable;
    private SaleListPresenterImpl presenter;
    private List<SaleListDataEntity.DataBean> saleList = new ArrayList<>();
    /**
     * Course of the page last shown, set only in onPageChanged and null until then.
     */
    private String selectedCourseId;
    /**
     * Index into saleList, read on every tick.
     */
    private int currentIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_kill;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        presenter = new SaleListPresenterImpl(this);
        presenter.initViews();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showSaleList(final SaleListDataEntity data) {
        // A null or empty answer only shows the no-data text. A countdown already running keeps
        // going.
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            tvGoodsNoData.setVisibility(View.GONE);
            saleList = data.getData();
            if (saleList != null) {
                rollViewPager.setImgUrlData(saleList);
                rollViewPager.setOnViewClickListener(this);
                // Countdown for the current item, refreshed every second
                if (tickRunnable != null) {
                    // Removing the previous task first keeps a single tick loop even when the list
                    // arrives again, as it does after a sale reaches its start.
                    handler.removeCallbacks(tickRunnable);
                }
                tickRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Read on every tick, so a page change shows its own time within a second.
                        showTime = saleList.get(currentIndex).getShowTime();
                        if (showTime != null) {
                            // Example: 3725 seconds left gives seconds 3725 % 60 = 5, minutes
                            // (3725 - 5) / 60 % 60 = 2 and hours (3725 - 5 - 120) / 3600 = 1.
                            // These are shown as 01, 2 and 5.
                            long showUntil = getSecondsUntil(showTime);
                            long shSeconds = showUntil % 60;
                            long shMinutes = (showUntil - shSeconds) / 60 % 60;
                            long shHour = (showUntil - shSeconds - shMinutes * 60) / 3600;
                            SaleListDataEntity.DataBean bean = saleList.get(currentIndex);
                            // A status of "2" is treated as ended whatever time remains.
                            if (showUntil > 0 && !bean.getStatus().equals("2")) {
                                if (shHour < 10) {
                                    tvGoodsKillH.setText("0" + String.valueOf(shHour));
                                } else {
                                    tvGoodsKillH.setText(String.valueOf(shHour));
                                }
                                tvGoodsKillM.setText(String.valueOf(shMinutes));
                                tvGoodsKillS.setText(String.valueOf(shSeconds));
                                // Status "0" counts down to the start with the buy button
                                // disabled. Any other status counts down to the end with it
                                // enabled.
                                if(bean.getStatus().equals("0")){
                                    tvGoodsState.setText("距开始还有");
                                    btnGoodsKillBuy.setBackgroundResource(R.drawable.background_time_over);
                                    btnGoodsKillBuy.setClickable(false);
                                }else{
                                    tvGoodsState.setText("距结束还剩");
                                    btnGoodsKillBuy.setBackgroundResource(R.drawable.background_plan_join);
                                    btnGoodsKillBuy.setClickable(true);
                                }

                            }else {
                                if(bean.getStatus().equals("0")){
                                    tvGoodsState.setText("距开始还有");
                                }else{
                                    tvGoodsState.setText("距结束还剩");
                                }
                                // getSecondsUntil never goes below 0, so this branch repeats every
                                // second once time is up. The list guard zeroes the digits and
                                // refreshes the pager only the first time for each position.
                                if(!finishedPositions.contains(rollViewPager.getPosition())){
                                    tvGoodsKillH.setText("00");
                                    tvGoodsKillM.setText("00");
                                    tvGoodsKillS.setText("00");
                                    rollViewPager.notifyDataChanged();
                                    finishedPositions.add(rollViewPager.getPosition());
                                }
                                btnGoodsKillBuy.setBackgroundResource(R.drawable.background_time_over);
                                btnGoodsKillBuy.setClickable(false);
                                // A sale that had not started has reached its time, so the
                                // presenter runs again, once per course id.
                                if(bean.getStatus().equals("0")&&!notifiedCourseIds.contains(bean.getCourseId())){
                                    presenter.initViews();
                                    notifiedCourseIds.add(bean.getCourseId());
                                }
                            }
                        }else{
                            // With no showTime, the digits stay at zero and buying stays disabled.
                            tvGoodsKillH.setText("00");
                            tvGoodsKillM.setText("00");
                            tvGoodsKillS.setText("00");
                            btnGoodsKillBuy.setBackgroundResource(R.drawable.background_time_over);
                            btnGoodsKillBuy.setClickable(false);
                        }
                        // Reposting itself is what makes the task repeat. Removing it from the
                        // handler stops the loop.
                        handler.postDelayed(this, 1000);
                    }
                };
                // The first tick comes after one second. Until then the digits keep whatever the
                // layout or onPageChanged set.
                handler.postDelayed(tickRunnable, 1000);
            }
        } else {
            tvGoodsNoData.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.iv_all_category_back, R.id.btn_goodskill_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_category_back:
                finish();
                break;
            case R.id.btn_goodskill_buy:
                openCourseIntro(selectedCourseId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tick loop so it does not keep posting after the activity is gone.
        handler.removeCallbacks(tickRunnable);
    }

    @Override
    public void onItemClick(int currentPosition) {
        currentIndex = currentPosition;
        openCourseIntro(selectedCourseId);
    }

    @Override
    public void onPageChanged(int position) {
        // The digits reset to zero at once, and the next tick fills them for the new page.
        tvGoodsKillH.setText("00");
        tvGoodsKillM.setText("00");
        tvGoodsKillS.setText("00");
        showTime = saleList.get(position).getShowTime();
        // Kept for openCourseIntro, so the buy button opens the course on screen.
        selectedCourseId = saleList.get(position).getCourseId();
        currentIndex = position;
    }

    /**
     * Returns the whole seconds from now until the given date, or 0 when that moment has passed.
     * The date goes through DateUtils.toLocalDateTime and is then parsed as yyyy-MM-dd HH:mm:ss.
     * On a ParseException both times stay 0, so the result is 0.
     */
    public static long getSecondsUntil(String date){
        Date curDate=new Date(System.currentTimeMillis()) ;//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long start=0;
        long now=0;
        try {
            String startTime=DateUtils.toLocalDateTime(date);
            // Dividing by 1000 drops the milliseconds, so both times are whole seconds.
            start=formatter.parse(startTime).getTime()/1000;
            now=curDate.getTime()/1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(start>now){
            return start-now;
        }

        return 0;
    }

    public void openCourseIntro(String courseId) {
        String intentId = "";
        // Nothing is opened while the list is empty.
        if (saleList.isEmpty()) {
            return;
        }
        // With a single item, or before any page change has set a course id, the first sale is
        // opened.
        if (saleList.size() == 1 || courseId == null) {
            intentId = saleList.get(0).getCourseId();
        } else {
            intentId = courseId;
        }
        Intent intent = new Intent(this, CourseIntroduceActivity.class);
        intent.putExtra("courseId", intentId);
        startActivity(intent);
    }
}
