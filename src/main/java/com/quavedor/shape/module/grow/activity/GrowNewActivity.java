/*
 * Shows a user's ability growth screen: a line chart of score points for one ability at a time,
 * five icons to switch ability, a summary line for the chosen point with hideable course and
 * program lists, waiting-study lists, a record feed and a header with avatar, nickname, date and
 * total score. initView styles the chart and creates an AbilityPresenter with this activity as its
 * view and "week" as the period, and initData puts off presenter.initData until the first scroll
 * past the avatar. showChart stores abilityChart and draws ability 0; the icon clicks and
 * onValueSelected then index into that stored entity through selectedAbilityIndex. Choosing an
 * ability or a point requests its bill through presenter.loadBillDetail. showBillDetail attaches
 * the lists but keeps them hidden, and records in hasNoStudyData, isCourseEmpty and isPlanEmpty
 * what the tv_grow_ability_increase toggle may reveal.
 */
package com.quavedor.shape.module.grow.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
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
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;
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
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.widget.AxisLabelFormatter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as listener for the chart's gestures and point selection and for clicks in the record and
 * waiting-study lists, and is the View2 passed to AbilityPresenter, so loaded data and user input
 * meet in this object and its fields.
 */
public class GrowNewActivity extends BaseActivity implements OnChartGestureListener, OnChartValueSelectedListener, GrowRecordAdapter.OnRecordClickListener, GrowWaitStudyAdapter.OnWaitStudyClickListener, AbilityContract.View2 {

    @BindView(R.id.civ_grow_avatar)
    CircleImageView civGrowAvatar;
    @BindView(R.id.tv_grow_nickname)
    TextView tvGrowNickname;
    @BindView(R.id.tv_grow_date)
    TextView tvGrowDate;
    @BindView(R.id.tv_grow_number)
    TextView tvGrowNumber;

    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_grow_month)
    TextView tvGrowMonth;
    @BindView(R.id.tv_grow_day)
    TextView tvGrowDay;
    @BindView(R.id.ll_grow_ability)
    LinearLayout llGrowAbility;

    @BindView(R.id.nsv_grow)
    NestedScrollView nsvGrow;
    @BindView(R.id.lc_grow_ability_chart)
    LineChart mChart;
    /**
     * Last entity passed to showChart, null before that. The icon clicks, refreshAbility,
     * showAbilityDetail and onValueSelected all index into its data list, so they rely on
     * showChart having run and on the list holding the index they use.
     */
    private AbilityChartEntity abilityChart;
    /**
     * Set by the ability icon clicks, 0–4, and reset to 0 by showChart. Point selection reads it
     * to find the current ability.
     */
    private int selectedAbilityIndex;
    /**
     * True when the chosen point or ability has no study bill to show: its id is "0" or empty, the
     * ability's abilityId is empty, or showBillDetail found both the course and the program list
     * empty. The increase toggle then shows llGrowDefault instead of the lists.
     */
    private boolean hasNoStudyData;
    /**
     * One-shot latch for the deferred load: set in initView and cleared on the first qualifying
     * scroll, so presenter.initData runs at most once per activity instance even though scroll
     * events keep arriving.
     */
    private boolean shouldLoadOnScroll;
    /**
     * The scroll listener, the period buttons and every bill request go through it, so it has to
     * be created before any of them fires.
     */
    private AbilityPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow;
    }

    @Override
    protected void initView() {
        shouldLoadOnScroll = true;

        // Sends drag and tap gestures to the onChart callbacks and point selection to
        // onValueSelected, which is where a tapped point's bill is requested.
        mChart.setOnChartGestureListener(this);
        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawGridBackground(false);

        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable dragging, disable scaling
        mChart.setDragEnabled(true);
        // With user scaling off and highlight per drag on, dragging over the line can move the
        // highlight and call onValueSelected for the points it passes.
        mChart.setScaleEnabled(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setInit(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        Legend l = mChart.getLegend();
        // Hides the legend's colour shape; the single dataset also has an empty label.
        l.setForm(Legend.LegendForm.NONE);


        // Starts on the "week" period, the same value the tv_grow_day button reloads;
        // tv_grow_month switches to "month".
        presenter = new AbilityPresenter(this, "week");

        presenter.initViews();


    }

    @Override
    protected void initData() {
        // load the rest of the page once the user scrolls past the avatar
        nsvGrow.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the scroll view's offset in pixels and getBottom is the avatar's
                // bottom edge within its parent, so with a bottom of 300 the load starts at the
                // first event with scrollY 301. The latch is cleared before the call so later
                // scroll events cannot start a second load.
                if (scrollY > civGrowAvatar.getBottom() && shouldLoadOnScroll) {
                    shouldLoadOnScroll = false;
                    presenter.initData();
                }
            }
        });

    }

    /**
     * Needs at least one ability, and that ability needs at least one point, because index 0 and
     * its first and last points are read right away. selectedAbilityIndex is reset to 0 here.
     */
    @Override
    public void showChart(AbilityChartEntity abilityChart) {
        // Stored first because every helper called below reads the field, not the parameter.
        this.abilityChart = abilityChart;

        //默认展示第一个技能
        selectedAbilityIndex = 0;
        // Fills the name and summary line for ability 0, requests its last point's bill when that
        // point has a usable id, and resets the increase toggle so its next tap reveals the lists.
        showAbilityDetail(0);

        // The five icons are filled only when there are at least 5 abilities; otherwise they are
        // left as they were. loadAbilityIcons reads indexes 0–4.
        if (abilityChart.getData().size() >= 5) {
            loadAbilityIcons(abilityChart);
        }

        // Axis bounds and labels are set before the entries, then refreshChartData builds or
        // reuses the dataset, and invalidate redraws with both.
        updateChartAxes(0);

        refreshChartData(0);

        mChart.invalidate();
    }

    @BindView(R.id.iv_grow_ability_one)
    ImageView ivGrowAbilityOne;
    @BindView(R.id.iv_grow_ability_two)
    ImageView ivGrowAbilityTwo;
    @BindView(R.id.iv_grow_ability_three)
    ImageView ivGrowAbilityThree;
    @BindView(R.id.iv_grow_ability_four)
    ImageView ivGrowAbilityFour;
    @BindView(R.id.iv_grow_ability_five)
    ImageView ivGrowAbilityFive;
    @BindView(R.id.tv_grow_ability_name)
    TextView tvGrowAbilityName;
    @BindView(R.id.tv_grow_ability_increase)
    TextView tvGrowAbilityIncrease;
    @BindView(R.id.iv_grow_ability_arrow)
    ImageView ivGrowAbilityArrow;
    @BindView(R.id.ll_grow_default)
    LinearLayout llGrowDefault;
    @BindView(R.id.tv_grow_study_plan)
    TextView tvGrowStudyPlan;
    @BindView(R.id.iv_grow_study_plan)
    ImageView ivGrowStudyPlan;
    @BindView(R.id.rlv_grow_plan)
    RecyclerView rlvGrowPlan;
    @BindView(R.id.tv_grow_study_course)
    TextView tvGrowStudyCourse;
    @BindView(R.id.iv_grow_study_course)
    ImageView ivGrowStudyCourse;
    @BindView(R.id.rlv_grow_course)
    RecyclerView rlvGrowCourse;
    @BindView(R.id.rlv_grow_wait_plan)
    RecyclerView rlvGrowWaitPlan;
    @BindView(R.id.rlv_grow_wait_course)
    RecyclerView rlvGrowWaitCourse;
    @BindView(R.id.rlv_grow_poster)
    RecyclerView rlvGrowPoster;

    /**
     * Builds one Entry per point of the given ability: x is the point's position, y its scoreSum
     * parsed as a float, and the attached GrowPointValueEntity carries the point's id and
     * createTime for onValueSelected to read back. Scores "3", "7", "4" give entries (0,3), (1,7),
     * (2,4). Every scoreSum must parse as a float, since parseFloat throws NumberFormatException
     * on empty or non-numeric text.
     */
    public void refreshChartData(int index) {

        ArrayList<Entry> entries = new ArrayList<>();

        for (int i = 0; i < abilityChart.getData().get(index).getAbility().size(); i++) {
            float sum = Float.parseFloat(abilityChart.getData().get(index).getAbility().get(i).getScoreSum());
            entries.add(new Entry(i, sum, new GrowPointValueEntity(abilityChart.getData().get(index).getAbility().get(i).getId(), abilityChart.getData().get(index).getAbility().get(i).getCreateTime())));
        }

        // reuse the existing dataset, or create a new one
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            set1.setDrawValues(false);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {

            // Runs on the first call only and creates the styled dataset with an empty label. The
            // reuse branch does not repeat these settings, so a style set here stays for every
            // later ability.
            LineDataSet set1 = new LineDataSet(entries, "");

            set1.setDrawIcons(false);


            set1.setColor(Color.parseColor("#d70050"));
            set1.setCircleColor(Color.parseColor("#d70050"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(2f);

            set1.setDrawCircleHole(false);

            set1.setValueTextSize(9f);


            set1.setDrawValues(false);
            // Fills the area under the line, with the drawable or colour chosen below by API
            // level.
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));
            set1.setFormSize(15f);


            // Draws a smooth cubic curve through the points instead of straight segments.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);


            set1.setHighLightColor(Color.parseColor("#ff0000"));


            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.grow_fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }


            // Holds the single dataset; the reuse branch above reads index 0 and casts it to
            // LineDataSet, so this set has to stay first.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);
        }
    }


    private boolean isFirstLoad = true;

    /**
     * The y bounds start from the first and last points' scoreSum and widen to the lowest and
     * highest of all points. An empty first or last value falls back to 0 or 10. The values must
     * be plain integers here, because Integer.parseInt throws on "12.5", while refreshChartData
     * uses parseFloat.
     */
    private void updateChartAxes(int index) {

        // These defaults matter only when the first or last scoreSum is empty; the loop below
        // skips blank points, so they never move the bounds.
        int start = 0;
        int end = 10;

        if (!TextUtils.isEmpty(abilityChart.getData().get(index).getAbility().get(0).getScoreSum())) {
            start = Integer.parseInt(abilityChart.getData().get(index).getAbility().get(0).getScoreSum());
        }
        if (!TextUtils.isEmpty(abilityChart.getData().get(index).getAbility().get(abilityChart.getData().get(index).getAbility().size() - 1).getScoreSum())) {
            end = Integer.parseInt(abilityChart.getData().get(index).getAbility().get(abilityChart.getData().get(index).getAbility().size() - 1).getScoreSum());
        }
        // widen the range to every point, so scores falling over time or a middle peak stay inside
        for (AbilityChartEntity.DataBean.AbilityBean bean : abilityChart.getData().get(index).getAbility()) {
            if (!TextUtils.isEmpty(bean.getScoreSum())) {
                // For scores 4, 9, 2, 6 the first and last points give start 4 and end 6, and this
                // loop widens them to 2 and 9.
                start = Math.min(start, Integer.parseInt(bean.getScoreSum()));
                end = Math.max(end, Integer.parseInt(bean.getScoreSum()));
            }
        }
        // When the lowest equals the highest, the range starts at 0. For example, scores 5, 5, 5
        // give start 5 and end 5, then 0..5.
        if (start == end) {
            start = 0;
        }


        // Counts how many points share the first point's score text; TextUtils.equals compares
        // strings, so "5" and "5.0" count as different.
        String mbean = abilityChart.getData().get(index).getAbility().get(0).getScoreSum();

        int count = 0;
        for (AbilityChartEntity.DataBean.AbilityBean bean : abilityChart.getData().get(index).getAbility()) {
            if (TextUtils.equals(bean.getScoreSum(), mbean)) {
                count++;
            }
        }

        // all scores equal: widen the y range so the line is not on the edge
        if (count == abilityChart.getData().get(index).getAbility().size()) {
            start = 0;
            // Scores 5, 5, 5 first become 0..5 and doubling here makes them 0..10, which puts the
            // flat line at mid-height. When every score is empty, the defaults 0..10 become 0..20.
            end = end * 2;
        }


        // Scores that are all "0" arrive here as 0..0, because doubling 0 leaves 0, and get 0..10
        // so the axis has a span.
        if (start == 0 && end == 0) {
            end = 10;
        }


        List<String> xAxisValues = new ArrayList<>();
        int number = 0;
        // More than seven points get 5 x labels and up to seven get 6; the label list itself is
        // built the same way in both branches.
        if (abilityChart.getData().get(index).getAbility().size() > 7) {
            number = 5;
            // The first label joins the month, from characters 5 and 6 of the raw createTime, with
            // "月" and the day, from characters 8 and 9 of the local time string; every other label
            // is the day alone. createTime needs at least 7 characters and the converted string at
            // least 10, or substring throws.
            String s = abilityChart.getData().get(index).getAbility().get(0).getCreateTime().substring(5, 7);
            for (int i = 0; i < abilityChart.getData().get(index).getAbility().size(); i++) {
                if (i == 0) {
                    xAxisValues.add(s + "月" + DateUtils.toLocalDateTime(abilityChart.getData().get(index).getAbility().get(i).getCreateTime()).substring(8, 10));
                } else {
                    xAxisValues.add(DateUtils.toLocalDateTime(abilityChart.getData().get(index).getAbility().get(i).getCreateTime()).substring(8, 10));
                }
            }
        } else {
            number = 6;
            String s = abilityChart.getData().get(index).getAbility().get(0).getCreateTime().substring(5, 7);
            for (int i = 0; i < abilityChart.getData().get(index).getAbility().size(); i++) {
                if (i == 0) {
                    xAxisValues.add(s + "月" + DateUtils.toLocalDateTime(abilityChart.getData().get(index).getAbility().get(i).getCreateTime()).substring(8, 10));
                } else {
                    xAxisValues.add(DateUtils.toLocalDateTime(abilityChart.getData().get(index).getAbility().get(i).getCreateTime()).substring(8, 10));
                }
            }
        }


        //自定义x轴展示的数据
        AxisLabelFormatter xFormatter = new AxisLabelFormatter(xAxisValues);

        // The formatter gets the labels in point order, matching the x positions 0, 1, 2 and so on
        // that refreshChartData gives the entries.
        XAxis xAxis = mChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        xAxis.setDrawGridLines(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Sets how many labels are drawn, so with more than seven points not every day gets one.
        xAxis.setLabelCount(number);

        xAxis.setValueFormatter(xFormatter);

        LogUtils.e("TAG_LOG", number + "-------");


        YAxis leftAxis = mChart.getAxisLeft();


        leftAxis.removeAllLimitLines();

        // Fixed bounds replace automatic scaling, so the chart shows the computed start..end span
        // even though refreshChartData also recomputes the data's own range.
        leftAxis.setAxisMaximum((float) end);
        leftAxis.setAxisMinimum((float) start);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);


        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawLimitLinesBehindData(true);


        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis shows values; the right axis is turned off.
        rightAxis.setEnabled(false);

    }

    @Override
    public void showBillDetail(AbilityBillDetailEntity billDetail) {
        // Resets the flag and counts empty lists in flag; when both course and program are empty,
        // flag reaches 2 and hasNoStudyData is set. Every branch leaves all headers, lists and
        // llGrowDefault GONE, so a new bill never appears by itself: the increase toggle reveals
        // it using the isCourseEmpty and isPlanEmpty values recorded here.
        hasNoStudyData = false;
        int flag = 0;
        if (billDetail.getData().getCourse() != null && billDetail.getData().getCourse().size() > 0) {
            rlvGrowCourse.setVisibility(View.GONE);
            tvGrowStudyCourse.setVisibility(View.GONE);
            ivGrowStudyCourse.setVisibility(View.GONE);
            llGrowDefault.setVisibility(View.GONE);

            // Each call builds a fresh layout manager and adapter, replacing those of the previous
            // bill. Nested scrolling is off so the list moves with the outer NestedScrollView
            // instead of scrolling on its own.
            rlvGrowCourse.setHasFixedSize(false);

            rlvGrowCourse.setItemAnimator(new DefaultItemAnimator());

            LinearLayoutManager manager = new LinearLayoutManager(GrowNewActivity.this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);

            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);

            rlvGrowCourse.setNestedScrollingEnabled(false);
            rlvGrowCourse.setLayoutManager(manager);
            isCourseEmpty = false;
            AbilityBillAdapter adapter1 = new AbilityBillAdapter(GrowNewActivity.this, billDetail.getData().getCourse());

            rlvGrowCourse.setAdapter(adapter1);
        } else {
            isCourseEmpty = true;
            tvGrowStudyCourse.setVisibility(View.GONE);
            ivGrowStudyCourse.setVisibility(View.GONE);
            rlvGrowCourse.setVisibility(View.GONE);
            llGrowDefault.setVisibility(View.GONE);
            flag++;
        }
        if (billDetail.getData().getProgram() != null && billDetail.getData().getProgram().size() > 0) {
            rlvGrowPlan.setVisibility(View.GONE);
            tvGrowStudyPlan.setVisibility(View.GONE);
            ivGrowStudyPlan.setVisibility(View.GONE);
            llGrowDefault.setVisibility(View.GONE);

            rlvGrowPlan.setHasFixedSize(false);

            rlvGrowPlan.setItemAnimator(new DefaultItemAnimator());

            LinearLayoutManager manager = new LinearLayoutManager(GrowNewActivity.this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);

            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);

            rlvGrowPlan.setNestedScrollingEnabled(false);
            rlvGrowPlan.setLayoutManager(manager);
            isPlanEmpty = false;
            AbilityBillAdapter adapter = new AbilityBillAdapter(GrowNewActivity.this, billDetail.getData().getProgram(), 1);
            rlvGrowPlan.setAdapter(adapter);
        } else {
            isPlanEmpty = true;
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowPlan.setVisibility(View.GONE);
            tvGrowStudyPlan.setVisibility(View.GONE);
            ivGrowStudyPlan.setVisibility(View.GONE);
            flag++;
        }

        if (flag == 2) {
            hasNoStudyData = true;
            llGrowDefault.setVisibility(View.GONE);
        }
    }

    private boolean isWaitStudyVisible = true;
    private boolean isPosterVisible = true;
    private boolean isChartVisible = true;

    private boolean isAbilityLoaded = false;
    private boolean isMonthSelected = false;
    private boolean isDayLoaded = false;
    /**
     * Set by showBillDetail and read by the increase toggle to decide which of the plan and course
     * sections it may reveal.
     */
    private boolean isPlanEmpty = false;
    private boolean isCourseEmpty = false;
    private boolean isStudyLoaded = false;
    private boolean isWaitStudyEmpty = false;

    @Override
    public void showWaitStudy(AbilityWaitStudyEntity waitStudy) {
        // Unlike the bill lists, the waiting-study lists are made visible as soon as they have
        // items, and hidden when the list is null or empty. Both register this activity as
        // listener, so a row tap reaches onItemClick.
        if (waitStudy.getData().getCourse() != null && waitStudy.getData().getCourse().size() > 0) {
            rlvGrowWaitCourse.setVisibility(View.VISIBLE);

            rlvGrowWaitCourse.setHasFixedSize(false);
            rlvGrowWaitCourse.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager manager1 = new LinearLayoutManager(GrowNewActivity.this);
            manager1.setOrientation(LinearLayoutManager.VERTICAL);
            manager1.setSmoothScrollbarEnabled(true);
            manager1.setAutoMeasureEnabled(true);
            rlvGrowWaitCourse.setNestedScrollingEnabled(false);
            rlvGrowWaitCourse.setLayoutManager(manager1);
            GrowWaitStudyAdapter adapter1 = new GrowWaitStudyAdapter(GrowNewActivity.this, waitStudy.getData().getCourse());
            rlvGrowWaitCourse.setAdapter(adapter1);
            adapter1.setListener(this);
        } else {
            rlvGrowWaitCourse.setVisibility(View.GONE);
        }

        if (waitStudy.getData().getProgram() != null && waitStudy.getData().getProgram().size() > 0) {
            rlvGrowWaitPlan.setVisibility(View.VISIBLE);

            rlvGrowWaitPlan.setHasFixedSize(false);
            rlvGrowWaitPlan.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager manager2 = new LinearLayoutManager(GrowNewActivity.this);
            manager2.setOrientation(LinearLayoutManager.VERTICAL);
            manager2.setSmoothScrollbarEnabled(true);
            manager2.setAutoMeasureEnabled(true);
            rlvGrowWaitPlan.setNestedScrollingEnabled(false);
            rlvGrowWaitPlan.setLayoutManager(manager2);
            GrowWaitStudyAdapter adapter2 = new GrowWaitStudyAdapter(GrowNewActivity.this, waitStudy.getData().getProgram(), 1);
            rlvGrowWaitPlan.setAdapter(adapter2);
            adapter2.setListener(this);
        } else {
            rlvGrowWaitPlan.setVisibility(View.GONE);
        }

    }

    @Override
    public void showRecords(AbilityRecordEntity records) {
        // The record feed is shown only when its data list is non-null and non-empty; its adapter
        // reports taps to onRecordClick with a type code and two ids.
        if (records.getData() != null && records.getData().size() > 0) {
            rlvGrowPoster.setVisibility(View.VISIBLE);

            rlvGrowPoster.setHasFixedSize(false);
            rlvGrowPoster.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager manager3 = new LinearLayoutManager(GrowNewActivity.this);
            manager3.setOrientation(LinearLayoutManager.VERTICAL);
            manager3.setSmoothScrollbarEnabled(true);
            manager3.setAutoMeasureEnabled(true);
            rlvGrowPoster.setNestedScrollingEnabled(false);
            rlvGrowPoster.setLayoutManager(manager3);
            GrowRecordAdapter adapter3 = new GrowRecordAdapter(GrowNewActivity.this, records.getData());
            rlvGrowPoster.setAdapter(adapter3);
            adapter3.setRecordClickListener(this);
        } else {
            rlvGrowPoster.setVisibility(View.GONE);
        }


    }

    @Override
    public void showLoginPhone(LoginPhoneEntity loginPhone) {
        // Fills the header from the login entity, so getData and getUserInfo must be non-null.
        Glide.with(GrowNewActivity.this).load(loginPhone.getData().getUserInfo().getAvatarUrl()).into(civGrowAvatar);
        tvGrowNickname.setText(loginPhone.getData().getUserInfo().getNickname());

        // The local time string goes through TimeUtils.formatDisplay twice and only its first 11
        // characters are shown, so the result must have at least 11 characters.
        String s = com.quavedor.shape.util.TimeUtils.formatDisplay(com.quavedor.shape.util.TimeUtils.formatDisplay(DateUtils.toLocalDateTime(loginPhone.getData().getUserInfo().getNowTime())));


        tvGrowDate.setText(s.substring(0, 11));

        tvGrowNumber.setText(loginPhone.getData().getUserInfo().getTotalScoreSum());
    }


    @OnClick({R.id.tv_grow_month, R.id.iv_grow_ability_one, R.id.iv_grow_ability_two, R.id.iv_grow_ability_three, R.id.tv_grow_day, R.id.iv_grow_ability_four, R.id.iv_grow_ability_five, R.id.tv_grow_ability_increase})
    public void onViewClicked(View view) {
        // The two period buttons swap the pink ring and the colours and reload the chart for
        // "week" or "month"; the five icon cases follow one pattern and differ only in index.
        switch (view.getId()) {
            case R.id.tv_grow_day:
                tvGrowDay.setBackgroundResource(R.drawable.background_stroke_ring_pink);
                tvGrowDay.setTextColor(Color.parseColor("#d70050"));
                tvGrowMonth.setTextColor(Color.parseColor("#808e97"));
                tvGrowMonth.setBackground(null);
                presenter.loadChart("week");
                break;
            case R.id.tv_grow_month:
                tvGrowMonth.setBackgroundResource(R.drawable.background_stroke_ring_pink);
                tvGrowMonth.setTextColor(Color.parseColor("#d70050"));
                tvGrowDay.setTextColor(Color.parseColor("#808e97"));
                tvGrowDay.setBackground(null);
                presenter.loadChart("month");
                break;
            // Each icon case gives its own icon the select image and the other four the detail
            // image, redraws the chart for that ability, records the index for onValueSelected and
            // refreshes the summary line. Indexes 0 to 4 need at least five abilities in
            // abilityChart.
            case R.id.iv_grow_ability_one:
                // The down arrow matches the collapsed toggle state that showAbilityDetail sets
                // up.
                ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadSelectIcon(abilityChart, ivGrowAbilityOne, 0);
                loadDetailIcon(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailIcon(abilityChart, ivGrowAbilityThree, 2);
                loadDetailIcon(abilityChart, ivGrowAbilityFour, 3);
                loadDetailIcon(abilityChart, ivGrowAbilityFive, 4);
                refreshAbility(0);
                selectedAbilityIndex = 0;
                showAbilityDetail(selectedAbilityIndex);
                break;
            case R.id.iv_grow_ability_two:
                ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailIcon(abilityChart, ivGrowAbilityOne, 0);
                loadSelectIcon(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailIcon(abilityChart, ivGrowAbilityThree, 2);
                loadDetailIcon(abilityChart, ivGrowAbilityFour, 3);
                loadDetailIcon(abilityChart, ivGrowAbilityFive, 4);
                refreshAbility(1);
                selectedAbilityIndex = 1;
                showAbilityDetail(selectedAbilityIndex);
                break;
            case R.id.iv_grow_ability_three:
                ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailIcon(abilityChart, ivGrowAbilityOne, 0);
                loadDetailIcon(abilityChart, ivGrowAbilityTwo, 1);
                loadSelectIcon(abilityChart, ivGrowAbilityThree, 2);
                loadDetailIcon(abilityChart, ivGrowAbilityFour, 3);
                loadDetailIcon(abilityChart, ivGrowAbilityFive, 4);
                refreshAbility(2);
                selectedAbilityIndex = 2;
                showAbilityDetail(selectedAbilityIndex);
                break;
            case R.id.iv_grow_ability_four:
                ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailIcon(abilityChart, ivGrowAbilityOne, 0);
                loadDetailIcon(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailIcon(abilityChart, ivGrowAbilityThree, 2);
                loadSelectIcon(abilityChart, ivGrowAbilityFour, 3);
                loadDetailIcon(abilityChart, ivGrowAbilityFive, 4);
                refreshAbility(3);
                selectedAbilityIndex = 3;
                showAbilityDetail(selectedAbilityIndex);
                break;
            case R.id.iv_grow_ability_five:
                ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailIcon(abilityChart, ivGrowAbilityOne, 0);
                loadDetailIcon(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailIcon(abilityChart, ivGrowAbilityThree, 2);
                loadDetailIcon(abilityChart, ivGrowAbilityFour, 3);
                loadSelectIcon(abilityChart, ivGrowAbilityFive, 4);
                refreshAbility(4);
                selectedAbilityIndex = 4;
                showAbilityDetail(selectedAbilityIndex);
                break;
            // showAbilityDetail sets the flag, so the first tap after it shows the sections with
            // the up arrow and clears it, and the next tap hides every study section again, so
            // the two branches alternate. Which sections appear depends on hasNoStudyData,
            // isCourseEmpty and isPlanEmpty, all set by showBillDetail or a point selection.
            case R.id.tv_grow_ability_increase:
                if (isAbilityIncreaseExpanded) {
                    ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_up_arrow);
                    // With no bill, only the default placeholder appears; otherwise each section
                    // appears only if showBillDetail found it non-empty.
                    if (hasNoStudyData) {
                        llGrowDefault.setVisibility(View.VISIBLE);
                        tvGrowStudyCourse.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowCourse.setVisibility(View.GONE);
                        tvGrowStudyPlan.setVisibility(View.GONE);
                        ivGrowStudyPlan.setVisibility(View.GONE);
                        rlvGrowPlan.setVisibility(View.GONE);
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
                    }
                    // The next tap takes the collapse branch.
                    isAbilityIncreaseExpanded = false;
                } else {
                    ivGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                    // Both sub-branches hide the same six views; only the no-data one also hides
                    // llGrowDefault, the only view that branch can have shown.
                    if (hasNoStudyData) {
                        llGrowDefault.setVisibility(View.GONE);
                        tvGrowStudyCourse.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowCourse.setVisibility(View.GONE);
                        tvGrowStudyPlan.setVisibility(View.GONE);
                        ivGrowStudyPlan.setVisibility(View.GONE);
                        rlvGrowPlan.setVisibility(View.GONE);
                    } else {
                        tvGrowStudyCourse.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowCourse.setVisibility(View.GONE);
                        tvGrowStudyPlan.setVisibility(View.GONE);
                        ivGrowStudyPlan.setVisibility(View.GONE);
                        rlvGrowPlan.setVisibility(View.GONE);
                    }
                    isAbilityIncreaseExpanded = true;
                }

                break;
        }
    }


    /**
     * Redraws for a newly chosen ability: bounds and labels first, then fitScreen resets any drag
     * offset left from the previous ability, then the entries, then the redraw. showChart does the
     * same steps but without fitScreen.
     */
    private void refreshAbility(int index) {
        updateChartAxes(index);
        mChart.setInit(true);
        mChart.fitScreen();
        refreshChartData(index);
        mChart.invalidate();
    }

    /**
     * True means the study sections are collapsed and the next tap on tv_grow_ability_increase
     * reveals them; false means they are shown. showAbilityDetail sets it to true every time it
     * shows an ability.
     */
    private boolean isAbilityIncreaseExpanded = false;

    /**
     * Unselected look of icon i, from the ability's detailUrl, with the default study icon shown
     * while it loads.
     */
    private void loadDetailIcon(AbilityChartEntity abilityChart, ImageView ivGrowAbility, int i) {
        Glide.with(GrowNewActivity.this).load(abilityChart.getData().get(i).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbility);
    }

    /**
     * Selected look of icon i, from the ability's selectUrl; each icon tap uses this for one icon
     * and loadDetailIcon for the other four.
     */
    private void loadSelectIcon(AbilityChartEntity abilityChart, ImageView ivGrowAbility, int i) {
        Glide.with(GrowNewActivity.this).load(abilityChart.getData().get(i).getSelectUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbility);
    }

    /**
     * Works from the ability's last point, so the ability needs at least one point. When that
     * point's id is "0" or the ability's abilityId is empty, all sections are hidden and the
     * summary ends in "+0". Otherwise the summary shows that point's scoreIncrementSum, and the
     * bill for the point id and abilityId is requested, to arrive later in showBillDetail.
     */
    public void showAbilityDetail(int i) {
        tvGrowAbilityName.setText(abilityChart.getData().get(i).getName());
        isAbilityIncreaseExpanded = true;

        if (TextUtils.equals(abilityChart.getData().get(i).getAbility().get(abilityChart.getData().get(i).getAbility().size() - 1).getId(), "0") || TextUtils.isEmpty(abilityChart.getData().get(i).getAbilityId())) {
            hasNoStudyData = true;
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowPlan.setVisibility(View.GONE);
            tvGrowStudyPlan.setVisibility(View.GONE);
            ivGrowStudyPlan.setVisibility(View.GONE);
            tvGrowStudyCourse.setVisibility(View.GONE);
            ivGrowStudyCourse.setVisibility(View.GONE);
            rlvGrowCourse.setVisibility(View.GONE);

            String s = DateUtils.toLocalDateTime(abilityChart.getData().get(i).getAbility().get(abilityChart.getData().get(i).getAbility().size() - 1).getCreateTime());
            tvGrowAbilityIncrease.setText(s.substring(0, 11) + " " + abilityChart.getData().get(i).getName() + " +0");

        } else {
            hasNoStudyData = false;

            String s = DateUtils.toLocalDateTime(abilityChart.getData().get(i).getAbility().get(abilityChart.getData().get(i).getAbility().size() - 1).getCreateTime());


            // The summary is the first 11 characters of the point's local time, a space, the
            // ability name and the increment; name N with increment 3 gives the time prefix
            // followed by " N +3".
            tvGrowAbilityIncrease.setText(s.substring(0, 11) + " " + abilityChart.getData().get(i).getName() + " +" + abilityChart.getData().get(i).getAbility().get(abilityChart.getData().get(i).getAbility().size() - 1).getScoreIncrementSum());


            presenter.loadBillDetail(abilityChart.getData().get(i).getAbility().get(abilityChart.getData().get(i).getAbility().size() - 1).getId(), abilityChart.getData().get(i).getAbilityId());
        }


    }

    /**
     * Sets the same icon state as tapping the first icon: ability 0 selected, abilities 1 to 4
     * unselected. Reads indexes 0 to 4, hence the size check in showChart.
     */
    private void loadAbilityIcons(AbilityChartEntity abilityChart) {

        Glide.with(GrowNewActivity.this).load(abilityChart.getData().get(0).getSelectUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityOne);
        Glide.with(GrowNewActivity.this).load(abilityChart.getData().get(1).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityTwo);
        Glide.with(GrowNewActivity.this).load(abilityChart.getData().get(2).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityThree);
        Glide.with(GrowNewActivity.this).load(abilityChart.getData().get(3).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityFour);
        Glide.with(GrowNewActivity.this).load(abilityChart.getData().get(4).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityFive);
    }


    // chart gesture started
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        Log.i("Gesture", "START, x: " + me.getX() + ", y: " + me.getY());
    }

    // chart gesture ended
    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Clears the highlight after a drag or fling, while a single tap keeps its point marked;
        // either way the summary text and bill set by onValueSelected stay as they are.
        Log.i("Gesture", "END, lastGesture: " + lastPerformedGesture);

        // un-highlight values after the gesture is finished and no single-tap
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
            mChart.highlightValues((Highlight[]) null);
    }

    // chart long-pressed
    @Override
    public void onChartLongPressed(MotionEvent me) {
        Log.i("LongPress", "Chart longpressed.");
    }

    // chart double-tapped
    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        Log.i("DoubleTap", "Chart double-tapped.");
    }

    // chart single-tapped
    @Override
    public void onChartSingleTapped(MotionEvent me) {
        Log.i("SingleTap", "Chart single-tapped.");
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        Log.i("Fling", "Chart flinged. VeloX: "
                + velocityX + ", VeloY: " + velocityY);
    }

    // chart scaled
    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        Log.i("Scale / Zoom", "ScaleX: " + scaleX + ", ScaleY: " + scaleY);
    }

    // chart translated
    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        Log.i("Translate / Move", "dX: " + dX + ", dY: " + dY);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
        Log.i("LOWHIGH", "low: " + mChart.getLowestVisibleX() + ", high: " + mChart.getHighestVisibleX());
        Log.i("MIN MAX", "xmin: " + mChart.getXChartMin() + ", xmax: " + mChart.getXChartMax() + ", ymin: " + mChart.getYChartMin() + ", ymax: " + mChart.getYChartMax());
        // Reads back the GrowPointValueEntity attached in refreshChartData, so every entry must
        // carry one or the cast fails. selectedAbilityIndex names the ability the chart draws,
        // because showChart and the icon cases set it together with the chart.
        GrowPointValueEntity o = (GrowPointValueEntity) e.getData();

        if (TextUtils.equals(o.getId(), "0") || TextUtils.isEmpty(o.getId())) {
            hasNoStudyData = true;
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowPlan.setVisibility(View.GONE);
            tvGrowStudyPlan.setVisibility(View.GONE);
            ivGrowStudyPlan.setVisibility(View.GONE);
            tvGrowStudyCourse.setVisibility(View.GONE);
            ivGrowStudyCourse.setVisibility(View.GONE);
            rlvGrowCourse.setVisibility(View.GONE);

            String s = DateUtils.toLocalDateTime(o.getCreateTime());
            tvGrowAbilityIncrease.setText(s.substring(0, 11) + " " + abilityChart.getData().get(selectedAbilityIndex).getName() + " +0");
        } else {
            hasNoStudyData = false;


            // The outer loop looks for abilities whose abilityId equals the selected one's, while
            // the inner loop always walks the selected ability's points. Each pair with a matching
            // point id sets the summary and requests that point's bill, so a repeated abilityId or
            // point id repeats both.
            for (AbilityChartEntity.DataBean bean : abilityChart.getData()) {
                if (TextUtils.equals(bean.getAbilityId(), abilityChart.getData().get(selectedAbilityIndex).getAbilityId())) {
                    for (AbilityChartEntity.DataBean.AbilityBean bean1 : abilityChart.getData().get(selectedAbilityIndex).getAbility()) {
                        if (TextUtils.equals(o.getId(), bean1.getId())) {
                            String s = DateUtils.toLocalDateTime(bean1.getCreateTime());

                            tvGrowAbilityIncrease.setText(s.substring(0, 11) + " " + bean.getName() + " +" + bean1.getScoreIncrementSum());

                            presenter.loadBillDetail(bean1.getId(), bean.getAbilityId());
                        }
                    }
                }
            }


        }
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }

    private boolean isFirstLoaded;

    /**
     * "course" opens the course introduction with the id; "program" opens the plan task detail
     * with the id and intent_plan_is_add "1"; any other type does nothing.
     */
    @Override
    public void onItemClick(String type, String waitId) {
        switch (type) {
            case "course":
                Intent intent = new Intent(GrowNewActivity.this, CourseIntroduceActivity.class);
                intent.putExtra("courseId", waitId);
                startActivity(intent);
                break;
            case "program":
                Intent intent1 = new Intent(GrowNewActivity.this, PlanTaskDetailActivity.class);
                intent1.putExtra("intent_plan_task_id", waitId);
                intent1.putExtra("intent_plan_is_add", "1");
                startActivity(intent1);
                break;

            default:
                break;
        }
    }

    /**
     * The record's type code picks the destination. Most codes pass id1, while "13" passes id2 as
     * intent_js_url for JsActivity and "14" passes id2 as the report message. "0" and "5" open
     * their screens with no extras, and "6" or any code not listed does nothing.
     */
    @Override
    public void onRecordClick(String type, String id1, String id2) {
        switch (type) {
            case "6":


                break;
            case "0":
                startActivity(new Intent(GrowNewActivity.this, MainActivity.class));

                break;
            case "13":
                Intent intentH5 = new Intent(GrowNewActivity.this, JsActivity.class);
                intentH5.putExtra("intent_js_url", id2);
                intentH5.putExtra("isShare", true);
                intentH5.putExtra("type", "1");
                startActivity(intentH5);
                break;
            case "1":
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                Intent intentT = new Intent(GrowNewActivity.this, DynamicDetailActivity.class);
                intentT.putExtra("intent_tweet_id", id1);
                startActivity(intentT);
                break;
            case "9":
            case "10":
            case "11":
                Intent intent = new Intent(GrowNewActivity.this, PlanActivity.class);
                intent.putExtra("planId", id1);
                startActivity(intent);
                break;
            case "15":
                Intent intent1 = new Intent(GrowNewActivity.this, CourseIntroduceActivity.class);
                intent1.putExtra("courseId", id1);
                startActivity(intent1);
                break;
            case "16":
                Intent intent2 = new Intent(GrowNewActivity.this, UserProfileActivity.class);
                intent2.putExtra("userId", id1);
                startActivity(intent2);
                break;
            case "5":
                startActivity(new Intent(GrowNewActivity.this, AttentionAndFansActivity.class));
                break;

            case "12":
                Intent intentD = new Intent(GrowNewActivity.this, DynamicDetailActivity.class);
                intentD.putExtra("intent_tweet_id", id1);
                startActivity(intentD);
                break;
            case "14":
                Intent intentS = new Intent(GrowNewActivity.this, SignReportActivity.class);
                intentS.putExtra("sign_report_message", id2);
                startActivity(intentS);
                break;

            case "18":
                // Opens ShipActivity through the inherited launchIntent helper instead of a direct
                // startActivity.
                launchIntent(ShipActivity.class);
                break;
        }
    }

}
