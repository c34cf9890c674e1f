/*
 * Shows one user's growth screen: a line chart of ability scores over time, five ability icons
 * that switch which ability is charted, study-detail lists for a chosen chart point, pending study
 * lists, activity records and a profile header. AbilityPresenter is created in initView for the
 * "week" period, and its initData runs once the page scrolls past the avatar. The
 * AbilityContract.View2 callbacks (showChart, showBillDetail, showWaitStudy, showRecords,
 * showLoginPhone) fill those areas. chartEntity and selectedAbilityIndex are shared by the chart,
 * the icon taps and point selection. The empty-section flags written by showBillDetail and
 * showAbilityInfo decide what the study-section toggle reveals.
 */
package com.quavedor.shape.module.grow.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AbilityBillDetailEntity;
import com.quavedor.shape.api.entity.AbilityChartEntity;
import com.quavedor.shape.api.entity.AbilityRecordEntity;
import com.quavedor.shape.api.entity.AbilityWaitStudyEntity;
import com.quavedor.shape.api.entity.GrowPointValueEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.grow.adapter.AbilityBillAdapter;
import com.quavedor.shape.module.grow.adapter.GrowRecordAdapter;
import com.quavedor.shape.module.grow.adapter.GrowWaitStudyAdapter;
import com.quavedor.shape.module.grow.presenter.AbilityContract;
import com.quavedor.shape.module.grow.presenter.AbilityPresenter;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.plan.activity.PlanTaskDetailActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.module.star.activity.TweetDynamicDetailActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.widget.AxisLabelFormatter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 增长轨迹类
 */
public class GrowTrajectoryFragment extends BaseFragment implements
        OnChartGestureListener,
        OnChartValueSelectedListener,
        GrowRecordAdapter.OnRecordClickListener,
        GrowWaitStudyAdapter.OnWaitStudyClickListener,
        AbilityContract.View2 {

    @BindView(R.id.textView2) TextView textView2;
    @BindView(R.id.lc_grow_ability_chart) LineChart mChart;
    @BindView(R.id.ll_grow_ability) LinearLayout llGrowAbility;
    @BindView(R.id.iv_grow_ability_one) ImageView ivGrowAbilityOne;
    @BindView(R.id.iv_grow_ability_two) ImageView ivGrowAbilityTwo;
    @BindView(R.id.iv_grow_ability_three) ImageView ivGrowAbilityThree;
    @BindView(R.id.iv_grow_ability_four) ImageView ivGrowAbilityFour;
    @BindView(R.id.iv_grow_ability_five) ImageView ivGrowAbilityFive;
    @BindView(R.id.tv_grow_ability_name) TextView tvGrowAbilityName;
    @BindView(R.id.tv_grow_ability_sub_name) TextView tvGrowAbilitySubName;
    @BindView(R.id.tv_grow_ability_increase) TextView tvGrowAbilityIncrease;
    @BindView(R.id.iv_grow_ability_arrow) ImageView ivGrowAbilityArrow;
    @BindView(R.id.rlv_grow_init) RecyclerView rlvGrowInit;
    @BindView(R.id.iv_grow_study_init) ImageView ivGrowStudyInit;
    @BindView(R.id.rlv_grow_plan) RecyclerView rlvGrowPlan;
    @BindView(R.id.tv_grow_study_init) TextView tvGrowStudyInit;
    @BindView(R.id.tv_grow_study_course) TextView tvGrowStudyCourse;
    @BindView(R.id.iv_grow_study_course) ImageView ivGrowStudyCourse;
    @BindView(R.id.rlv_grow_course) RecyclerView rlvGrowCourse;
    @BindView(R.id.tv_grow_study_plan) TextView tvGrowStudyPlan;
    @BindView(R.id.iv_grow_study_plan) ImageView ivGrowStudyPlan;
    @BindView(R.id.nsv_grow) NestedScrollView nsvGrow;
    @BindView(R.id.ll_grow_default) LinearLayout llGrowDefault;
    @BindView(R.id.civ_grow_avatar) CircleImageView civGrowAvatar;
    @BindView(R.id.tv_grow_nickname) TextView tvGrowNickname;
    @BindView(R.id.tv_grow_date) TextView tvGrowDate;
    @BindView(R.id.tv_grow_number) TextView tvGrowNumber;
    @BindView(R.id.tv_grow_month) TextView tvGrowMonth;
    @BindView(R.id.tv_grow_day) TextView tvGrowDay;
    @BindView(R.id.rlv_grow_wait_course) RecyclerView rlvGrowWaitCourse;
    @BindView(R.id.rlv_grow_wait_plan) RecyclerView rlvGrowWaitPlan;
    @BindView(R.id.rlv_grow_poster) RecyclerView rlvGrowPoster;

    /**
     * Created in initView with this fragment as its view, so every later load (chart, bill detail,
     * initial data) goes through this one instance.
     */
    private AbilityPresenter growPresenter;
    /**
     * Stays null until showChart runs. The ability-icon taps check for null before using it, and
     * refreshChart, setupAxis, showAbilityInfo and onValueSelected index into it directly.
     */
    private AbilityChartEntity chartEntity;//图表数据
    /**
     * Index into chartEntity.getData() for the ability currently charted. showChart resets it to 0
     * and each icon tap sets it to 0 to 4; onValueSelected reads it to find the tapped point's
     * ability.
     */
    private int selectedAbilityIndex;

    private boolean isFirstLoad = true;
    private boolean isChartReady = true;
    private boolean isFirstPageShown = true;
    private boolean isRefreshing = true;
    private boolean isLoadingMore = false;
    /**
     * Set to true in initView and cleared by the scroll listener the first time the page scrolls
     * below the avatar, so growPresenter.initData runs at most once per armed period.
     */
    private boolean avatarLoadPending; //表示是否需要在滑动到头像时初始化信息
    private boolean isInitLoaded = false;
    private boolean isErrorShown = false;
    /**
     * These three flags record which study sections showBillDetail found empty; the toggle in
     * onViewClicked reads them to decide which sections it may reveal.
     */
    private boolean isInitEmpty = false;
    private boolean isPlanEmpty = false;
    private boolean isCourseEmpty = false;
    private boolean isPosterEmpty = false;
    private boolean isWaitCourseEmpty = false;
    /**
     * Cleared when either tab is tapped and set back to true only in showChart, so a second tab
     * tap is ignored until a chart has arrived.
     */
    private boolean isTabSwitchable = true; //表示是否可以切换周/月
    private boolean hasLoadedData;
    /**
     * Despite the name, true means the toggle's next tap will reveal the study sections, and false
     * means the next tap will hide them. showAbilityInfo sets it to true because it leaves every
     * section hidden.
     */
    private boolean isAbilityListExpanded = false;
    /**
     * True when the chosen point has no study record, or when showBillDetail found all three
     * sections empty. The toggle then shows the llGrowDefault placeholder instead of any list.
     */
    private boolean noStudyData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow;
    }

    @Override
    protected void initView() {
        // Arms the one-time load that the scroll listener in initData fires.
        avatarLoadPending = true;
        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        // Dragging stays on while scaling and pinch zoom are off, so the user can pan the line but
        // not zoom it.
        mChart.setScaleEnabled(false);

        // With this on, dragging a finger across the chart moves the highlight from point to
        // point, and each highlighted point fires onValueSelected.
        mChart.setHighlightPerDragEnabled(true);
        mChart.setInit(true);
        mChart.setPinchZoom(false);
        //不显示图例
        com.github.mikephil.charting.components.Legend legend = mChart.getLegend();
        // Legend.LegendForm.NONE draws no colour swatch for the single dataset, which is created
        // with an empty label in refreshChart.
        legend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.NONE);
        // The initial period is "week", the same value the tv_grow_day tab passes to loadChart.
        growPresenter = new AbilityPresenter(this, "week");
        growPresenter.initViews();
    }

    @Override
    protected void initData() {
        // The rest of the page data is requested lazily. The presenter's initData is called only
        // after the user scrolls far enough to pass the avatar.
        nsvGrow.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is compared with the avatar's bottom edge inside the scroll content.
                // Clearing the flag before the call keeps further scroll events from requesting
                // the data again.
                if (scrollY > civGrowAvatar.getBottom() && avatarLoadPending) {
                    avatarLoadPending = false;
                    growPresenter.initData();
                }
            }
        });
    }

    @Override
    public void showChart(AbilityChartEntity entity) {
        // The new data animates in along the x axis over 2000 ms.
        mChart.animateX(2000);
        chartEntity = entity;
        // A chart has arrived, so the week/month tabs may trigger a new load again.
        isTabSwitchable = true;
        // Each new chart starts on the first ability. showAbilityInfo needs chartEntity set above,
        // and it requests the bill detail for that ability's latest point.
        selectedAbilityIndex = 0;
        showAbilityInfo(selectedAbilityIndex);
        // loadAbilityIcons reads indices 0 to 4, so the icons are loaded only when at least five
        // abilities are present. With fewer, the icons keep whatever they showed before.
        if (entity.getData().size() > 4) {
            loadAbilityIcons(entity);
        }
        // setupAxis runs before refreshChart so the axis range and x labels match the points that
        // refreshChart installs.
        setupAxis(selectedAbilityIndex);
        refreshChart(selectedAbilityIndex);
        // don't forget to refresh the drawing
        mChart.invalidate();
    }

    /**
     * Turns the points of ability `position` into chart entries and either refreshes the existing
     * dataset or builds a styled one on the first call. Each entry's x is its list index and y is
     * its score sum. The chart is not redrawn here; callers follow with mChart.invalidate().
     */
    public void refreshChart(int position) {
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < chartEntity.getData().get(position).getAbility().size(); i++) {
            // Float.parseFloat throws NumberFormatException on a null or non-numeric score, and
            // setupAxis parses the same strings as integers.
            float val = Float.parseFloat(chartEntity.getData().get(position).getAbility().get(i).getScoreSum());
            // The point's id and createTime ride along as the entry's data. onValueSelected casts
            // e.getData() back to GrowPointValueEntity to find which record was tapped.
            yVals1.add(new Entry(i, val,
                    new GrowPointValueEntity(
                            chartEntity.getData().get(position).getAbility().get(i).getId(),
                            chartEntity.getData().get(position).getAbility().get(i).getCreateTime())));
        }
        // Once a dataset exists, only its values are replaced, so the styling set in the else
        // branch is kept across ability and period switches.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            set1.setDrawValues(false);
            // The LineData recomputes its min and max first, and then the chart recomputes its
            // axes and offsets from that data. Skipping either call leaves the chart drawn with
            // the old bounds.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // First load. One dataset with an empty label is styled and installed, and later calls
            // reuse it through the branch above.
            LineDataSet set1 = new LineDataSet(yVals1, "");
            set1.setDrawIcons(false);
            set1.setColor(Color.parseColor("#d70050"));
            set1.setCircleColor(Color.parseColor("#d70050"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawValues(false);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15f);
            // HORIZONTAL_BEZIER draws smooth curves between points instead of straight segments.
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setHighLightColor(Color.parseColor("#ff0000"));
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.grow_fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            mChart.setData(data);
        }
    }

    /**
     * Sets the y-axis range from the scores of ability `position` and builds the x-axis date
     * labels. It needs at least one point, because list.get(0) and getAbility().get(0) throw on an
     * empty list. It also needs every score sum to parse as an int.
     */
    private void setupAxis(int position) {
        // The scores are bubble-sorted on a copy, highest first, so the order of the chart's own
        // points is untouched.
        List<AbilityChartEntity.DataBean.AbilityBean> list = new ArrayList<>();
        list.addAll(chartEntity.getData().get(position).getAbility());
        // sort by score, highest first
        for (int i = 0; i < chartEntity.getData().get(position).getAbility().size(); i++) {
            for (int j = 0; j < chartEntity.getData().get(position).getAbility().size() - i - 1; j++) {
                if (Integer.parseInt(list.get(j).getScoreSum()) < Integer.parseInt(list.get(j + 1).getScoreSum())) {
                    AbilityChartEntity.DataBean.AbilityBean mymax = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, mymax);
                }
            }
        }
        // After sorting, the first element has the highest score and the last the lowest. For
        // scores [3, 7, 5], axisMax is 7 and axisMin is 3.
        int axisMax = Integer.parseInt(list.get(0).getScoreSum());
        int axisMin = Integer.parseInt(list.get(list.size() - 1).getScoreSum());
        // A flat range would give a zero-height axis, so the minimum drops to 0. A single point
        // always lands here.
        if (axisMin == axisMax) {
            axisMin = 0;
        }
        // Counts how many points share the first point's score string. If every point does, the
        // line is flat.
        String scoreString = chartEntity.getData().get(position).getAbility().get(0).getScoreSum();
        int sameAbility = 0;
        for (AbilityChartEntity.DataBean.AbilityBean abilityBean : chartEntity.getData().get(position).getAbility()) {
            if (TextUtils.equals(abilityBean.getScoreSum(),scoreString)){
                sameAbility ++;
            }
        }
        // For a flat line the top is doubled and the bottom set to 0, so the line sits mid-chart.
        // For [4, 4, 4]: max becomes 8, min 0, span 8/5 = 1, and the axis runs 0 to 9.
        if (sameAbility == chartEntity.getData().get(position).getAbility().size()){
            axisMax = axisMax * 2;
            axisMin = 0;
        }
        // All scores zero means the doubling above still gives 0, so the range is forced to 0..10.
        // Then span is 2 and the axis top is 12.
        if (axisMin == 0 && axisMax == 0) {
            axisMax = axisMin + 10;
            axisMin = 0;
        }
        boolean isSpecial = false;
        List<String> valList = new ArrayList<>();
        // With more than seven points, only some of them get a label, and isSpecial = true is
        // passed to AxisLabelFormatter with that shorter list.
        if (chartEntity.getData().get(position).getAbility().size() > 7) {
            // The month is read from characters 5 to 7 of the raw createTime, while every day
            // number comes from characters 8 to 10 of the DateUtils.toLocalDateTime result. Both
            // strings must be at least that long.
            String op = chartEntity.getData().get(position).getAbility().get(0).getCreateTime().substring(5, 7);
            for (int i = 0; i < chartEntity.getData().get(position).getAbility().size(); i++) {
                if (i == 0) {
                    valList.add(op + "月" + DateUtils.toLocalDateTime(chartEntity.getData().get(position).getAbility().get(i).getCreateTime()).substring(8, 10));
                } else {
                    // After the first point, labels come only from every fifth index. For 30
                    // points the list gets labels from indices 0, 5, 10, 15, 20 and 25, six in
                    // all.
                    if (i % 5 == 0 && i + 1 != 30) {
                        String data = DateUtils.toLocalDateTime(chartEntity.getData().get(position).getAbility().get(i).getCreateTime());
                        LogUtils.debug("TAG_DATE", data + "--------" + data.substring(8, 10) + "----" + i);
                        valList.add(data.substring(8, 10));
                    }
                }
            }
            isSpecial = true;
        } else {
            // Seven points or fewer: one label per point, with the month and the "月" character
            // prefixed only to the first day number.
            String op = chartEntity.getData().get(position).getAbility().get(0).getCreateTime().substring(5, 7);
            for (int i = 0; i < chartEntity.getData().get(position).getAbility().size(); i++) {
                if (i == 0) {
                    valList.add(op + "月" + DateUtils.toLocalDateTime(chartEntity.getData().get(position).getAbility().get(i).getCreateTime()).substring(8, 10));
                } else {
                    valList.add(DateUtils.toLocalDateTime(chartEntity.getData().get(position).getAbility().get(i).getCreateTime()).substring(8, 10));
                }
            }
            isSpecial = false;
        }

        // Integer division. For the range 3..7, span is (7 + 3) / 5 = 2, so the y axis runs from 3
        // to 9, leaving headroom above the highest point.
        int span = (axisMax + axisMin) / 5;
        AxisLabelFormatter formatter = new AxisLabelFormatter(valList, isSpecial);

        XAxis xAxis = mChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(formatter);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        // The axis maximum is axisMax plus span, and the minimum is axisMin exactly.
        leftAxis.setAxisMaximum((float) (axisMax + span));
        leftAxis.setAxisMinimum((float) axisMin);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawLimitLinesBehindData(true);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Fills the three study-detail lists (init, course and program) for one chart point and
     * records which of them are empty. Every list, header and placeholder is left GONE here; the
     * arrow toggle in onViewClicked reveals them later using the flags set below.
     */
    @Override
    public void showBillDetail(AbilityBillDetailEntity entity) {
        noStudyData = false;
        // Counts the empty sections. Only when all three are empty is noStudyData set.
        int dataIsNullTime = 0;
        if (entity.getData().getInit() != null && entity.getData().getInit().size() > 0) {
            // A non-empty section is still hidden at this point, and only its adapter is prepared.
            rlvGrowInit.setVisibility(View.GONE);
            tvGrowStudyInit.setVisibility(View.GONE);
            ivGrowStudyInit.setVisibility(View.GONE);
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowInit.setHasFixedSize(false);
            rlvGrowInit.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(OrientationHelper.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            // The list sits inside the NestedScrollView, so its own nested scrolling is turned off
            // and the outer view does all scrolling. Auto-measure lets it take the height of its
            // content.
            rlvGrowInit.setNestedScrollingEnabled(false);
            rlvGrowInit.setLayoutManager(manager);
            AbilityBillAdapter adapter = new AbilityBillAdapter(context, entity.getData().getInit(), true);
            rlvGrowInit.setAdapter(adapter);
            isInitEmpty = false;
        } else {
            // A null list and an empty list are treated the same: the section counts as empty.
            dataIsNullTime++;
            isInitEmpty = true;
            tvGrowStudyInit.setVisibility(View.GONE);
            ivGrowStudyInit.setVisibility(View.GONE);
            rlvGrowInit.setVisibility(View.GONE);
            llGrowDefault.setVisibility(View.GONE);
        }
        if (entity.getData().getCourse() != null && entity.getData().getCourse().size() > 0) {
            rlvGrowCourse.setVisibility(View.GONE);
            tvGrowStudyCourse.setVisibility(View.GONE);
            ivGrowStudyCourse.setVisibility(View.GONE);
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowCourse.setHasFixedSize(false);
            rlvGrowCourse.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(OrientationHelper.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            rlvGrowCourse.setNestedScrollingEnabled(false);
            rlvGrowCourse.setLayoutManager(manager);
            isCourseEmpty = false;
            AbilityBillAdapter adapter = new AbilityBillAdapter(context, entity.getData().getCourse());
            rlvGrowCourse.setAdapter(adapter);
        } else {
            dataIsNullTime++;
            isCourseEmpty = true;
            tvGrowStudyCourse.setVisibility(View.GONE);
            ivGrowStudyCourse.setVisibility(View.GONE);
            rlvGrowCourse.setVisibility(View.GONE);
            llGrowDefault.setVisibility(View.GONE);
        }
        if (entity.getData().getProgram() != null && entity.getData().getProgram().size() > 0) {
            rlvGrowPlan.setVisibility(View.GONE);
            tvGrowStudyPlan.setVisibility(View.GONE);
            ivGrowStudyPlan.setVisibility(View.GONE);
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowPlan.setHasFixedSize(false);
            rlvGrowPlan.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(OrientationHelper.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            rlvGrowPlan.setNestedScrollingEnabled(false);
            rlvGrowPlan.setLayoutManager(manager);
            isPlanEmpty = false;
            AbilityBillAdapter adapter = new AbilityBillAdapter(context, entity.getData().getProgram(), 1);
            rlvGrowPlan.setAdapter(adapter);
        } else {
            dataIsNullTime++;
            isPlanEmpty = true;
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowPlan.setVisibility(View.GONE);
            tvGrowStudyPlan.setVisibility(View.GONE);
            ivGrowStudyPlan.setVisibility(View.GONE);
        }
        // 3 means init, course and program all came back empty.
        if (dataIsNullTime == 3) {
            noStudyData = true;
            llGrowDefault.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the pending course and program lists. Each one is visible only when it has items. This
     * fragment listens to both adapters, so a tap reaches onItemClick with the item's type and id.
     */
    @Override
    public void showWaitStudy(AbilityWaitStudyEntity entity) {
        if (entity.getData().getCourse() != null && entity.getData().getCourse().size() > 0) {
            rlvGrowWaitCourse.setVisibility(View.VISIBLE);
            rlvGrowWaitCourse.setHasFixedSize(false);
            rlvGrowWaitCourse.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(OrientationHelper.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            rlvGrowWaitCourse.setNestedScrollingEnabled(false);
            rlvGrowWaitCourse.setLayoutManager(manager);
            GrowWaitStudyAdapter adapter = new GrowWaitStudyAdapter(context, entity.getData().getCourse());
            rlvGrowWaitCourse.setAdapter(adapter);
            // The listener is attached after the adapter is set. Clicks before this line would
            // find no listener.
            adapter.setListener(this);
        } else {
            rlvGrowWaitCourse.setVisibility(View.GONE);
        }
        if (entity.getData().getProgram() != null && entity.getData().getProgram().size() > 0) {
            rlvGrowWaitPlan.setVisibility(View.VISIBLE);
            rlvGrowWaitPlan.setHasFixedSize(false);
            rlvGrowWaitPlan.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(OrientationHelper.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            rlvGrowWaitPlan.setNestedScrollingEnabled(false);
            rlvGrowWaitPlan.setLayoutManager(manager);
            GrowWaitStudyAdapter adapter = new GrowWaitStudyAdapter(context, entity.getData().getProgram(), 1);
            rlvGrowWaitPlan.setAdapter(adapter);
            adapter.setListener(this);
        } else {
            rlvGrowWaitPlan.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the activity-record list when there is at least one record and hides it otherwise.
     * Taps go to onRecordClick.
     */
    @Override
    public void showRecords(AbilityRecordEntity entity) {
        if (entity.getData() != null && entity.getData().size() > 0) {
            rlvGrowPoster.setVisibility(View.VISIBLE);
            rlvGrowPoster.setHasFixedSize(false);
            rlvGrowPoster.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(OrientationHelper.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            rlvGrowPoster.setNestedScrollingEnabled(false);
            rlvGrowPoster.setLayoutManager(manager);
            GrowRecordAdapter adapter = new GrowRecordAdapter(context, entity.getData());
            rlvGrowPoster.setAdapter(adapter);
            adapter.setRecordClickListener(this);
        } else {
            rlvGrowPoster.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the profile header: avatar through Glide, nickname, formatted current date and total
     * score.
     */
    @Override
    public void showLoginPhone(LoginPhoneEntity entity) {
        com.bumptech.glide.Glide.with(context).load(entity.getData().getUserInfo().getAvatarUrl()).into(civGrowAvatar);
        tvGrowNickname.setText(entity.getData().getUserInfo().getNickname());
        // nowTime is converted to a local date-time string, then to a timestamp, then formatted
        // again. Only the first 11 characters are shown, so the formatted string must be at least
        // that long or substring throws.
        String date = TimeUtils.formatDate(TimeUtils.toTimestamp(DateUtils.toLocalDateTime(entity.getData().getUserInfo().getNowTime())));
        tvGrowDate.setText(date.substring(0, 11));
        tvGrowNumber.setText(entity.getData().getUserInfo().getTotalScoreSum());
    }

    /**
     * Handles the week/month tabs and the five ability icons. The last case group rebuilds
     * study-section visibility from the flags set by showBillDetail and showAbilityInfo.
     */
    @OnClick({R.id.iv_grow_ability_one, R.id.iv_grow_study_course, R.id.iv_grow_ability_two, R.id.iv_grow_ability_three, R.id.tv_grow_day, R.id.iv_grow_ability_four, R.id.iv_grow_study_plan, R.id.tv_grow_month, R.id.iv_grow_ability_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_grow_day:
                // The tab switches its own look and asks for a new chart, then locks both tabs.
                // Only showChart unlocks them, so if no chart arrives the tabs stay locked.
                if (isTabSwitchable) {
                    isTabSwitchable = false;
                    tvGrowDay.setBackgroundResource(R.drawable.background_stroke_ring_pink);
                    tvGrowDay.setTextColor(Color.parseColor("#d70050"));
                    tvGrowMonth.setTextColor(Color.parseColor("#808e97"));
                    tvGrowMonth.setBackground(null);
                    // The chart is not cleared here. The old one stays visible until showChart
                    // replaces it.
                    growPresenter.loadChart("week");
                }
                break;
            case R.id.tv_grow_month:
                if (isTabSwitchable) {
                    isTabSwitchable = false;
                    tvGrowMonth.setBackgroundResource(R.drawable.background_stroke_ring_pink);
                    tvGrowMonth.setTextColor(Color.parseColor("#d70050"));
                    tvGrowDay.setTextColor(Color.parseColor("#808e97"));
                    tvGrowDay.setBackground(null);
                    growPresenter.loadChart("month");
                }
                break;
            // The tapped icon gets its selected image and the other four get their detail images.
            // The chart then redraws for that ability, and the study detail for its latest point
            // is requested. This needs at least five abilities and a loaded chartEntity, so taps
            // are ignored until then.
            case R.id.iv_grow_ability_one:
                if (chartEntity == null || chartEntity.getData().size() <= 4) break;
                ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadSelectedImage(chartEntity, ivGrowAbilityOne, 0);
                loadDetailImage(chartEntity, ivGrowAbilityTwo, 1);
                loadDetailImage(chartEntity, ivGrowAbilityThree, 2);
                loadDetailImage(chartEntity, ivGrowAbilityFour, 3);
                loadDetailImage(chartEntity, ivGrowAbilityFive, 4);
                refreshAbilityView(0);
                selectedAbilityIndex = 0;
                showAbilityInfo(selectedAbilityIndex);
                break;
            case R.id.iv_grow_ability_two:
                if (chartEntity == null || chartEntity.getData().size() <= 4) break;
                ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(chartEntity, ivGrowAbilityOne, 0);
                loadSelectedImage(chartEntity, ivGrowAbilityTwo, 1);
                loadDetailImage(chartEntity, ivGrowAbilityThree, 2);
                loadDetailImage(chartEntity, ivGrowAbilityFour, 3);
                loadDetailImage(chartEntity, ivGrowAbilityFive, 4);
                refreshAbilityView(1);
                selectedAbilityIndex = 1;
                showAbilityInfo(selectedAbilityIndex);
                break;
            case R.id.iv_grow_ability_three:
                if (chartEntity == null || chartEntity.getData().size() <= 4) break;
                ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(chartEntity, ivGrowAbilityOne, 0);
                loadDetailImage(chartEntity, ivGrowAbilityTwo, 1);
                loadSelectedImage(chartEntity, ivGrowAbilityThree, 2);
                loadDetailImage(chartEntity, ivGrowAbilityFour, 3);
                loadDetailImage(chartEntity, ivGrowAbilityFive, 4);
                refreshAbilityView(2);
                selectedAbilityIndex = 2;
                showAbilityInfo(selectedAbilityIndex);
                break;
            case R.id.iv_grow_ability_four:
                if (chartEntity == null || chartEntity.getData().size() <= 4) break;
                ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(chartEntity, ivGrowAbilityOne, 0);
                loadDetailImage(chartEntity, ivGrowAbilityTwo, 1);
                loadDetailImage(chartEntity, ivGrowAbilityThree, 2);
                loadSelectedImage(chartEntity, ivGrowAbilityFour, 3);
                loadDetailImage(chartEntity, ivGrowAbilityFive, 4);
                refreshAbilityView(3);
                selectedAbilityIndex = 3;
                showAbilityInfo(selectedAbilityIndex);
                break;
            case R.id.iv_grow_ability_five:
                if (chartEntity == null || chartEntity.getData().size() <= 4) break;
                ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(chartEntity, ivGrowAbilityOne, 0);
                loadDetailImage(chartEntity, ivGrowAbilityTwo, 1);
                loadDetailImage(chartEntity, ivGrowAbilityThree, 2);
                loadDetailImage(chartEntity, ivGrowAbilityFour, 3);
                loadSelectedImage(chartEntity, ivGrowAbilityFive, 4);
                refreshAbilityView(4);
                selectedAbilityIndex = 4;
                showAbilityInfo(selectedAbilityIndex);
                break;
            // Shared handler that flips the study sections between shown and hidden. It always
            // hides or shows them as a whole group and uses the arrow image to mark the state.
            case R.id.tv_grow_ability_increase:
            case R.id.iv_grow_ability_arrow:
                // Reveal branch: the arrow points up and the flag flips to false, so the next tap
                // hides the sections again.
                if (isAbilityListExpanded) {
                    ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_up_arrow);
                    // With no study data, only the llGrowDefault placeholder is shown. Otherwise
                    // each section is shown unless its empty flag is set.
                    if (noStudyData) {
                        llGrowDefault.setVisibility(View.VISIBLE);
                        tvGrowStudyCourse.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowCourse.setVisibility(View.GONE);
                        tvGrowStudyPlan.setVisibility(View.GONE);
                        ivGrowStudyPlan.setVisibility(View.GONE);
                        rlvGrowPlan.setVisibility(View.GONE);
                        rlvGrowInit.setVisibility(View.GONE);
                        tvGrowStudyInit.setVisibility(View.GONE);
                        ivGrowStudyInit.setVisibility(View.GONE);
                    } else {
                        if (isCourseEmpty) {
                            tvGrowStudyCourse.setVisibility(View.GONE);
                            ivGrowStudyCourse.setVisibility(View.GONE);
                            rlvGrowCourse.setVisibility(View.GONE);
                        } else {
                            rlvGrowCourse.setVisibility(View.VISIBLE);
                            tvGrowStudyCourse.setVisibility(View.VISIBLE);
                            ivGrowStudyCourse.setVisibility(View.VISIBLE);
                        }
                        if (isPlanEmpty) {
                            rlvGrowPlan.setVisibility(View.GONE);
                            tvGrowStudyPlan.setVisibility(View.GONE);
                            ivGrowStudyPlan.setVisibility(View.GONE);
                        } else {
                            rlvGrowPlan.setVisibility(View.VISIBLE);
                            tvGrowStudyPlan.setVisibility(View.VISIBLE);
                            ivGrowStudyPlan.setVisibility(View.VISIBLE);
                        }
                        if (isInitEmpty) {
                            rlvGrowInit.setVisibility(View.GONE);
                            tvGrowStudyInit.setVisibility(View.GONE);
                            ivGrowStudyInit.setVisibility(View.GONE);
                        } else {
                            rlvGrowInit.setVisibility(View.VISIBLE);
                            tvGrowStudyInit.setVisibility(View.VISIBLE);
                            ivGrowStudyInit.setVisibility(View.VISIBLE);
                        }
                    }
                    isAbilityListExpanded = false;
                } else {
                    // Hide branch: the arrow points down, every section and the placeholder are
                    // hidden, and the flag flips to true.
                    ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                    if (noStudyData) {
                        llGrowDefault.setVisibility(View.GONE);
                        tvGrowStudyCourse.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowCourse.setVisibility(View.GONE);
                        tvGrowStudyPlan.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowPlan.setVisibility(View.GONE);
                        rlvGrowInit.setVisibility(View.GONE);
                        tvGrowStudyInit.setVisibility(View.GONE);
                        ivGrowStudyInit.setVisibility(View.GONE);
                    } else {
                        tvGrowStudyCourse.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowCourse.setVisibility(View.GONE);
                        tvGrowStudyPlan.setVisibility(View.GONE);
                        ivGrowStudyPlan.setVisibility(View.GONE);
                        rlvGrowPlan.setVisibility(View.GONE);
                        rlvGrowInit.setVisibility(View.GONE);
                        tvGrowStudyInit.setVisibility(View.GONE);
                        ivGrowStudyInit.setVisibility(View.GONE);
                    }
                    isAbilityListExpanded = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Redraws the chart for another ability. fitScreen resets any drag offset and zoom so the new
     * line starts fully in view, and the axis is set up before the data as in showChart.
     */
    private void refreshAbilityView(int position) {
        mChart.setInit(true);
        mChart.fitScreen();
        setupAxis(position);
        refreshChart(position);
        mChart.invalidate();
    }

    /**
     * Loads the unselected (detail) icon of ability `index`, showing the default study icon while
     * it loads. It requires chartEntity to hold more than `index` abilities.
     */
    private void loadDetailImage(AbilityChartEntity chartEntity, ImageView imageView, int index) {
        com.bumptech.glide.Glide.with(context).load(chartEntity.getData().get(index).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(imageView);
    }

    /**
     * The selected-state counterpart of loadDetailImage. It uses the ability's selectUrl and the
     * same placeholder.
     */
    private void loadSelectedImage(AbilityChartEntity chartEntity, ImageView imageView, int index) {
        com.bumptech.glide.Glide.with(context).load(chartEntity.getData().get(index).getSelectUrl()).placeholder(R.drawable.icon_grow_study_default).into(imageView);
    }

    /**
     * Shows the name and subtitle of ability `pos`, then shows and requests study detail for its
     * last, most recent point. Like setupAxis, it needs at least one point, because it reads index
     * size() - 1.
     */
    public void showAbilityInfo(int pos) {
        //设置能力名称
        tvGrowAbilityName.setText(chartEntity.getData().get(pos).getName());
        //设置副标题
        tvGrowAbilitySubName.setText("(" + chartEntity.getData().get(pos).getSubTitle() + ")");
        // Every study section is hidden until the next toggle, so that tap shows them.
        isAbilityListExpanded = true;
        // A point with id "0", or an ability with an empty abilityId, has no study record. Both
        // conditions must pass before a detail request is made.
        if (!TextUtils.equals(chartEntity.getData().get(pos).getAbility().get(chartEntity.getData().get(pos).getAbility().size() - 1).getId(), "0") && !TextUtils.isEmpty(chartEntity.getData().get(pos).getAbilityId())) {
            noStudyData = false;
            //设置提升情况
            String date = DateUtils.toLocalDateTime(chartEntity.getData().get(pos).getAbility().get(chartEntity.getData().get(pos).getAbility().size() - 1).getCreateTime());
            // The shown text is the first 11 characters of the point's local date, the ability
            // name and "+" with the increment. An increment of "3" gives "<date> <name> +3".
            tvGrowAbilityIncrease.setText(date.substring(0, 11) + " " + chartEntity.getData().get(pos).getName() + " +" + chartEntity.getData().get(pos).getAbility().get(chartEntity.getData().get(pos).getAbility().size() - 1).getScoreIncrementSum());
            //加载构成能力的详细学习情况
            growPresenter.loadBillDetail(chartEntity.getData().get(pos).getAbility().get(chartEntity.getData().get(pos).getAbility().size() - 1).getId(), chartEntity.getData().get(pos).getAbilityId());
        } else {
            // No record: every study section and the placeholder are hidden, and the increase line
            // shows "+0" for the last point's date.
            noStudyData = true;
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowPlan.setVisibility(View.GONE);
            tvGrowStudyPlan.setVisibility(View.GONE);
            ivGrowStudyPlan.setVisibility(View.GONE);
            tvGrowStudyCourse.setVisibility(View.GONE);
            ivGrowStudyCourse.setVisibility(View.GONE);
            rlvGrowCourse.setVisibility(View.GONE);
            rlvGrowInit.setVisibility(View.GONE);
            ivGrowStudyInit.setVisibility(View.GONE);
            tvGrowStudyInit.setVisibility(View.GONE);
            //设置提升情况
            String date = DateUtils.toLocalDateTime(chartEntity.getData().get(pos).getAbility().get(chartEntity.getData().get(pos).getAbility().size() - 1).getCreateTime());
            tvGrowAbilityIncrease.setText(date.substring(0, 11) + " " + chartEntity.getData().get(pos).getName() + " +0");
        }
    }

    /**
     * Puts the selected image on the first icon and detail images on the other four, matching
     * selectedAbilityIndex = 0 set in showChart. It reads indices 0 to 4, so it needs at least
     * five abilities.
     */
    private void loadAbilityIcons(AbilityChartEntity entity) {
        com.bumptech.glide.Glide.with(context).load(entity.getData().get(0).getSelectUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityOne);
        com.bumptech.glide.Glide.with(context).load(entity.getData().get(1).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityTwo);
        com.bumptech.glide.Glide.with(context).load(entity.getData().get(2).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityThree);
        com.bumptech.glide.Glide.with(context).load(entity.getData().get(3).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityFour);
        com.bumptech.glide.Glide.with(context).load(entity.getData().get(4).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityFive);
    }

    /**
     * None of the chart gesture callbacks from here down to onChartTranslate change state; they
     * only write to the log.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.i("Gesture", "START, x: " + me.getX() + ", y: " + me.getY());
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.i("Gesture", "END, lastGesture: " + lastPerformedGesture);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        Log.i("LongPress", "Chart longpressed.");
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        Log.i("DoubleTap", "Chart double-tapped.");
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        Log.i("SingleTap", "Chart single-tapped.");
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        Log.i("Fling", "Chart flinged. VeloX: " + velocityX + ", VeloY: " + velocityY);
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        Log.i("Scale / Zoom", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        Log.i("Translate / Move", "dX: " + dX + ", dY: " + dY);
    }

    /**
     * Called for a tapped or dragged-to point. It updates the increase line for that point and
     * requests its study detail, or shows "+0" when the point has no record.
     */
    @Override
    public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
        Log.i("Entry selected", e.toString());
        Log.i("LOWHIGH", "low: " + mChart.getLowestVisibleX() + ", high: " + mChart.getHighestVisibleX());
        Log.i("MIN MAX", "xmin: " + mChart.getXChartMin() + ", xmax: " + mChart.getXChartMax() + ", ymin: " + mChart.getYChartMin() + ", ymax: " + mChart.getYChartMax());
        ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
        // The data attached in refreshChart. Any other payload type would throw ClassCastException
        // here.
        GrowPointValueEntity valueEntity = (GrowPointValueEntity) e.getData();
        // Same record test as showAbilityInfo: an id that is "0" or empty means no study record
        // for this point.
        if (!TextUtils.equals(valueEntity.getId(), "0") && !TextUtils.isEmpty(valueEntity.getId())) {
            noStudyData = false;
            // Each ability whose abilityId equals the selected ability's id is visited, and the
            // selected ability's points are searched for the tapped id. A match sets the text and
            // fires loadBillDetail once for every such pair found.
            for (AbilityChartEntity.DataBean dataBean : chartEntity.getData()) {
                if (TextUtils.equals(dataBean.getAbilityId(), chartEntity.getData().get(selectedAbilityIndex).getAbilityId())) {
                    for (AbilityChartEntity.DataBean.AbilityBean abilityBean : chartEntity.getData().get(selectedAbilityIndex).getAbility()) {
                        if (TextUtils.equals(valueEntity.getId(), abilityBean.getId())) {
                            String date = DateUtils.toLocalDateTime(abilityBean.getCreateTime());
                            tvGrowAbilityIncrease.setText(date.substring(0, 11) + " " + dataBean.getName() + " +" + abilityBean.getScoreIncrementSum());
                            growPresenter.loadBillDetail(abilityBean.getId(), dataBean.getAbilityId());
                        }
                    }
                }
            }
        } else {
            // No record: all sections are hidden, and the text uses the point's own createTime
            // with "+0".
            noStudyData = true;
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowPlan.setVisibility(View.GONE);
            tvGrowStudyPlan.setVisibility(View.GONE);
            ivGrowStudyPlan.setVisibility(View.GONE);
            tvGrowStudyCourse.setVisibility(View.GONE);
            ivGrowStudyCourse.setVisibility(View.GONE);
            rlvGrowCourse.setVisibility(View.GONE);
            rlvGrowInit.setVisibility(View.GONE);
            tvGrowStudyInit.setVisibility(View.GONE);
            ivGrowStudyInit.setVisibility(View.GONE);
            String date = DateUtils.toLocalDateTime(valueEntity.getCreateTime());
            tvGrowAbilityIncrease.setText(date.substring(0, 11) + " " + chartEntity.getData().get(selectedAbilityIndex).getName() + " +0");
        }
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }

    /**
     * Routes a pending-study tap from GrowWaitStudyAdapter. "course" opens the course introduction
     * and "program" opens the plan task detail with the add flag set to "1". Any other type is
     * ignored.
     */
    @Override
    public void onItemClick( String type, String recordId) {
        switch (type) {
            case "course":
                Intent intentF = new Intent(context, CourseIntroduceActivity.class);
                intentF.putExtra("courseId", recordId);
                startActivity(intentF);
                break;
            case "program":
                Intent intentG = new Intent(context, PlanTaskDetailActivity.class); //计划任务
                intentG.putExtra("intent_plan_task_id", recordId);
                intentG.putExtra("intent_plan_is_add", "1");
                startActivity(intentG);
                break;
        }
    }

    /**
     * Routes a record tap by its type code. Codes 1, 2, 3, 4, 7, 8 and 12 open the same tweet
     * detail, 9 to 11 open the plan, and 15 opens the course introduction, each with recordId.
     * Codes 0, 5 and 18 open screens without the id. Any code not listed, including 6 and 17, does
     * nothing.
     */
    @Override
    public void onRecordClick(String type, String recordId, String url) {
        switch (type) {
            case "0":
                startActivity(new Intent(context, MainActivity.class));
                break;
            case "1":
            case "2":
            case "4":
            case "3":
            case "7":
            case "8":
                Intent intentB = new Intent(context, TweetDynamicDetailActivity.class);
                intentB.putExtra("intent_tweet_id", recordId);
                startActivity(intentB);
                break;
            case "5":
                startActivity(new Intent(context, AttentionAndFansActivity.class));
                break;
            case "9":
            case "10":
            case "11":
                Intent intentD = new Intent(context, PlanActivity.class);
                intentD.putExtra("planId", recordId);
                startActivity(intentD);
                break;
            case "12":
                Intent intentE = new Intent(context, TweetDynamicDetailActivity.class);
                intentE.putExtra("intent_tweet_id", recordId);
                startActivity(intentE);
                break;
            case "13":
                // Code 13 passes the url, not the recordId, to the web page screen, with sharing
                // on and type "1".
                Intent intent = new Intent(context, JsActivity.class);
                intent.putExtra("intent_js_url", url);
                intent.putExtra("isShare", true);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case "14":
                // Code 14 also passes the url instead of the recordId, here as the sign-report
                // message.
                Intent intentReport = new Intent(context, SignReportActivity.class);
                intentReport.putExtra("sign_report_message", url);
                startActivity(intentReport);
                break;
            case "15":
                Intent intentH = new Intent(context, CourseIntroduceActivity.class);
                intentH.putExtra("courseId", recordId);
                startActivity(intentH);
                break;
            case "16":
                Intent intentI = new Intent(context, UserProfileActivity.class);
                intentI.putExtra("userId", recordId);
                startActivity(intentI);
                break;
            case "18":
                // Code 18 goes through BaseFragment's openActivity and passes no extras.
                openActivity(ShipActivity.class);
                break;
        }
    }
}
