/*
 * Shows a user's growth page: a header with avatar and score totals, nine ability icons, a line
 * chart of the selected ability's score sums, and lists of studied, waiting and poster items.
 * initData creates GrowPresenter and starts the load, and results come back through the show*
 * callbacks. showAbilityChart stores the chart entity that icon taps, chart-point taps and
 * showAbilityDetail all index into afterwards. Picking an ability writes the increase line and
 * asks the presenter for that record's study detail; showStudyData fills the course and plan lists
 * but keeps them hidden until the increase text is tapped. Scrolling past the avatar requests more
 * data once, and adapter callbacks open other screens through Intents.
 */
package com.quavedor.shape.module.grow;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AbilityBillDetailEntity;
import com.quavedor.shape.api.entity.AbilityChartEntity;
import com.quavedor.shape.api.entity.AbilityRecordEntity;
import com.quavedor.shape.api.entity.AbilityWaitStudyEntity;
import com.quavedor.shape.api.entity.AxisEntity;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.util.DateUtils;
import com.quavedor.shape.util.Logger;
import com.quavedor.shape.util.TimeUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;
import com.quavedor.shape.module.grow.adapter.PosterAdapter;
import com.quavedor.shape.module.grow.adapter.StudyAdapter;
import com.quavedor.shape.module.grow.adapter.WaitStudyAdapter;
import com.quavedor.shape.module.grow.presenter.GrowPresenter;
import com.quavedor.shape.module.grow.presenter.GrowView;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.plan.activity.PlanTaskDetailActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.widget.chart.ChartAxis;
import com.quavedor.shape.widget.chart.ChartColors;
import com.quavedor.shape.widget.chart.Line;
import com.quavedor.shape.widget.chart.LineChartData;
import com.quavedor.shape.widget.chart.LineChartView;
import com.quavedor.shape.widget.chart.PointTouchListener;
import com.quavedor.shape.widget.chart.PointValue;
import com.quavedor.shape.widget.chart.ValueShape;
import com.quavedor.shape.widget.chart.Viewport;
import com.quavedor.shape.widget.chart.ViewportAnimationListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the listener for the poster and waiting-study adapters and as the presenter's view
 * callback, so every result and list tap comes back to this one instance.
 */
public class GrowActivity extends BaseActivity implements PosterAdapter.PosterListener,
        WaitStudyAdapter.WaitStudyListener, GrowView.GrowViewCallback {
    /**
     * Created in initData. Every load goes through it, including the study-detail requests made
     * from ability and chart taps, so those taps rely on initData having run first.
     */
    private GrowPresenter presenter;
    //所选记录的id为"0"时为true，表示没有学习数据
    private boolean noStudyData;
    @BindView(R.id.iv_grow_back)
    ImageView ivGrowBack;
    @BindView(R.id.rlv_grow_poster)
    RecyclerView rlvGrowPoster;
    @BindView(R.id.rlv_grow_wait_course)
    RecyclerView rlvGrowWaitCourse;
    @BindView(R.id.rlv_grow_wait_plan)
    RecyclerView rlvGrowWaitPlan;
    @BindView(R.id.tv_grow_date)
    TextView tvGrowDate;
    @BindView(R.id.tv_grow_number)
    TextView tvGrowNumber;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_grow_ability_name)
    TextView tvGrowAbilityName;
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
    @BindView(R.id.iv_grow_ability_six)
    ImageView ivGrowAbilitySix;
    @BindView(R.id.iv_grow_ability_seven)
    ImageView ivGrowAbilitySeven;
    @BindView(R.id.iv_grow_ability_eight)
    ImageView ivGrowAbilityEight;
    @BindView(R.id.iv_grow_ability_nine)
    ImageView ivGrowAbilityNine;
    @BindView(R.id.rlv_grow_plan)
    RecyclerView rlvGrowPlan;
    @BindView(R.id.rlv_grow_course)
    RecyclerView rlvGrowCourse;
    @BindView(R.id.tv_grow_nickname)
    TextView tvGrowNickname;
    @BindView(R.id.civ_grow_avatar)
    CircleImageView civGrowAvatar;
    @BindView(R.id.tv_grow_ability_increase)
    TextView tvGrowAbilityIncrease;
    @BindView(R.id.nsv_grow)
    NestedScrollView nsvGrow;
    @BindView(R.id.rl_grow_title)
    RelativeLayout rlGrowTitle;
    @BindView(R.id.ll_grow_default)
    LinearLayout llGrowDefault;
    @BindView(R.id.iv_grow_ability_arrow)
    ImageView tvGrowAbilityArrow;
    @BindView(R.id.iv_grow_study_plan)
    ImageView ivGrowStudyPlan;
    @BindView(R.id.iv_grow_study_course)
    ImageView ivGrowStudyCourse;
    @BindView(R.id.tv_grow_study_course)
    TextView tvGrowStudyCourse;
    @BindView(R.id.tv_grow_study_plan)
    TextView tvGrowStudyPlan;
    @BindView(R.id.ll_grow_ability)
    LinearLayout llGrowAbility;
    @BindView(R.id.lcv_grow_ability_chart)
    LineChartView chart;
    /**
     * Replaced as a whole by setChartData. updateChartData and randomizeValues retarget the points
     * of whichever instance is current, so they act on nothing useful before the first
     * setChartData.
     */
    private LineChartData chartData;

    /**
     * Number of lines setChartData draws. addLine raises it, and showAbility puts it back to 1.
     */
    private int lineCount = 1;
    private int maxLineCount = 4;
    private int pointCount = 7;
    /**
     * One row per possible line and one column per chart point. Field initializers run in
     * declaration order, so this must stay below maxLineCount and pointCount or it would be sized
     * from zeros.
     */
    float[][] scores = new float[maxLineCount][pointCount];
    /**
     * Display flags that setChartData reads when it builds lines and axes. The toggle methods
     * below only flip them, so a change shows only when setChartData next runs.
     */
    private boolean showAxes = true;
    private boolean showAxisNames = true;
    private boolean showLabels = true;
    private boolean filled = true;
    private ValueShape pointShape = ValueShape.CIRCLE;
    private boolean curved = false;
    private boolean showValueLabels = false;
    private boolean viewportExpanded = false;
    private boolean noPlanData = false;
    private boolean noCourseData = false;
    private boolean valueSelectionEnabled = false;
    private boolean cubic = false;
    /**
     * Set only in showAbilityChart. Every ability-icon case, showAbilityDetail and the chart
     * listener index into it, so they assume that callback has already arrived.
     */
    private AbilityChartEntity abilityChart;
    /**
     * Index of the ability whose records the chart currently shows. The touch listener uses it to
     * turn a tapped point back into a record.
     */
    private int selectedIndex;
    private boolean stackedLines;
    private int pendingIndex;
    /**
     * Arms the one-time load-more in the scroll listener; initData is the only place that sets it
     * to true.
     */
    private boolean loadPending;
    //tag to indicate that ability data details is collapsed or not
    private boolean detailsCollapsed = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow;
    }

    /**
     * Resets the selection to ability 0 and arms load-more before the presenter's first loadData.
     * The touch listener attached afterwards reads selectedIndex and abilityChart, which
     * showAbilityChart fills.
     */
    @Override
    protected void initData() {
        selectedIndex = 0;
        loadPending = true;
        presenter = new GrowPresenter(this);
        presenter.loadData();
        chart.setOnValueTouchListener(new ValueTouchListener());
    }

    @Override
    protected void setListeners() {

        nsvGrow.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires once per arming: the first scroll past the avatar's bottom edge clears
                // loadPending, so later scrolls send no further requests.
                if (scrollY > civGrowAvatar.getBottom()) {
                    //避免重复请求数据
                    if (loadPending) {
                        loadPending = false;
                        presenter.loadMoreData();
                    }
                }
            }
        });
    }

    /**
     * Copies the score sums of ability pendingIndex into every row of scores, so each possible
     * line starts from the same values, and an empty sum becomes 0. For example, sums "4", "" and
     * "9" on a fresh array give rows of [4, 0, 9, 0, 0, 0, 0]: columns past the list keep what
     * they held. Each row has seven columns, so the list is expected to hold at most seven
     * records. A non-numeric sum throws NumberFormatException out of this method, unlike in
     * updateChartData.
     */
    private void fillScores(AbilityChartEntity abilityChart, int pendingIndex) {
        for (int i = 0; i < maxLineCount; ++i) {
            for (int j = 0; j < abilityChart.getData().get(pendingIndex).getAbility().size(); ++j) {
                if (TextUtils.isEmpty(abilityChart.getData().get(pendingIndex).getAbility().get(j).getScoreSum())) {
                    scores[i][j] = 0f;
                } else {
                    scores[i][j] = Float.parseFloat(abilityChart.getData().get(pendingIndex).getAbility().get(j).getScoreSum());
                }
            }
        }
    }


    /**
     * Moves each point of every line toward the score sum with the same index, then animates.
     * As in fillScores, an empty score counts as 0, and points past the ability list keep their
     * values. A non-numeric score makes Float.parseFloat throw, which ends the update silently:
     * points already retargeted keep their targets, and no animation starts.
     */
    private void updateChartData(AbilityChartEntity abilityChart, int pendingIndex) {
        try {
            // Walks the lines of the current chartData, so the update lands on whatever
            // setChartData built last. onViewClicked calls this after showAbility for every icon
            // except the first, where it runs before.
            for (Line line : chartData.getLines()) {
                // Stops at the shorter of the line's points and the ability's records. With three
                // records, x = 0..2 are retargeted and x = 3..6 stay put.
                for (int i = 0; i < line.getValues().size() && i < abilityChart.getData().get(pendingIndex).getAbility().size(); ++i) {
                    String scoreSum = abilityChart.getData().get(pendingIndex).getAbility().get(i).getScoreSum();
                    line.getValues().get(i).setTarget(line.getValues().get(i).getX(), TextUtils.isEmpty(scoreSum) ? 0f : Float.parseFloat(scoreSum));
                }
            }
            chart.startDataAnimation();
        } catch (Exception ignored) {

        }
    }

    /**
     * Rebuilds the chart for ability index from the scores array as it stands; this method does
     * not refill it. The ability's own values reach the points only through updateChartData.
     */
    private void showAbility(int index) {
        ArrayList days = new ArrayList();
        // The month is cut from characters 5-6 of the first record's raw createTime. Each day is
        // cut from characters 8-9 of the TimeUtils-formatted createTime, one day per record.
        String month = abilityChart.getData().get(index).getAbility().get(0).getCreateTime().substring(5, 7);
        for (int i = 0; i < abilityChart.getData().get(index).getAbility().size(); i++) {
            days.add(TimeUtils.formatTime(((AbilityChartEntity.DataBean.AbilityBean) abilityChart.getData().get(index).getAbility().get(i)).getCreateTime()).substring(8, 10));
        }
        // Runs before the flags below are reset, so this build uses the flags as they were. The
        // defaults take effect only at the next setChartData.
        setChartData(month, days);
        lineCount = 1;
        showAxes = true;
        showAxisNames = true;
        showLabels = true;
        filled = true;
        pointShape = ValueShape.CIRCLE;
        curved = false;
        showValueLabels = false;
        viewportExpanded = false;
        valueSelectionEnabled = false;
        stackedLines = false;
        // Of the reset flags, only value selection is pushed to the chart view here; the rest act
        // only through setChartData.
        chart.setValueSelectionEnabled(valueSelectionEnabled);
        // Bottom and top come from the same ability's first and last records.
        setChartViewport(index);
    }

    /**
     * Sets both the maximum and the current viewport. The y range uses the first record's sum as
     * bottom and the last record's sum as top, not the smallest and largest values, with three
     * adjustments below. Example: sums 3, 8, 12 give 3..12. Integer.parseInt throws on a sum that
     * is not a whole number.
     */
    private void setChartViewport(int abilityIndex) {
        final Viewport viewport = new Viewport(chart.getMaximumViewport());
        int max = 10;
        int min = 0;
        if (!TextUtils.isEmpty(abilityChart.getData().get(abilityIndex).getAbility().get(0).getScoreSum())) {
            min = Integer.parseInt(abilityChart.getData().get(abilityIndex).getAbility().get(0).getScoreSum());
        }
        if (!TextUtils.isEmpty(abilityChart.getData().get(abilityIndex).getAbility().get(abilityChart.getData().get(abilityIndex).getAbility().size() - 1).getScoreSum())) {
            max = Integer.parseInt(abilityChart.getData().get(abilityIndex)
                    .getAbility().get(abilityChart.getData().get(abilityIndex).getAbility().size() - 1).getScoreSum());
        }
        // A first sum equal to the last would give a zero-height range, so the bottom drops to 0.
        // Example: 5, 9, 5 gives 0..5.
        if (min == max) {
            min = 0;
        }
        String score = abilityChart.getData().get(abilityIndex).getAbility().get(0).getScoreSum();
        int equalCount = 0;
        // Counts records whose sum equals the first one. TextUtils.equals treats two nulls as
        // equal, so a list of nulls also counts as flat.
        for (AbilityChartEntity.DataBean.AbilityBean bean : abilityChart.getData().get(abilityIndex).getAbility()) {
            if (TextUtils.equals(bean.getScoreSum(), score)) {
                ++equalCount;
            }
        }
        // A flat series is drawn at half height: all sums of 5 become 0..10. All-empty sums keep
        // the defaults 0 and 10, so they become 0..20.
        if (equalCount == abilityChart.getData().get(abilityIndex).getAbility().size()) {
            max *= 2;
            min = 0;
        }
        // All sums "0" reach here as 0..0 and are widened to 0..10.
        if (min == 0 && max == 0) {
            max = 10;
        }
        viewport.bottom = min;
        viewport.top = max;
        // Seven points sit at x = 0..6, so this span shows them all with no horizontal scroll.
        viewport.left = 0f;
        viewport.right = 6f;
        chart.setMaximumViewport(viewport);
        chart.setCurrentViewport(viewport);
    }

    /**
     * Builds lineCount lines of pointCount points each, where point j has x = j and y =
     * scores[i][j]. It then wraps them in a new LineChartData with axes and the month/day labels
     * and hands that to the chart. Every call replaces chartData, so earlier point targets are
     * dropped.
     */
    private void setChartData(String month, ArrayList<String> days) {
        List lines = new ArrayList();
        for (int i = 0; i < lineCount; ++i) {
            List values = new ArrayList();
            for (int j = 0; j < pointCount; ++j) {
                values.add(new PointValue(j, scores[i][j]));
            }

            Line line = new Line(values);
            // Line i takes colour i, so ChartColors.COLORS needs at least lineCount entries.
            line.setColor(ChartColors.COLORS[i]);
            line.setStrokeWidth(1);
            line.setShape(pointShape);
            // Each setter below reads a different flag than its name suggests. With the defaults,
            // viewportExpanded = false means not cubic, curved = false means not filled,
            // showLabels = true draws lines, filled = true draws points, and cubic = false means
            // no gradient.
            line.setCubic(viewportExpanded);
            line.setFilled(curved);
            line.setHasLabels(showValueLabels);
            line.setPointRadius(3);
            line.setHasLabelsOnlyForSelected(valueSelectionEnabled);
            line.setHasLines(showLabels);
            line.setHasPoints(filled);
            line.setHasGradientToTransparent(cubic);
            if (stackedLines) {
                line.setPointColor(ChartColors.COLORS[((i + 1) % ChartColors.COLORS.length)]);
            }
            lines.add(line);
        }
        this.chartData = new LineChartData(lines);
        // With showAxes off, both axes are cleared to null, so turning it back on needs another
        // setChartData.
        if (showAxes) {
            ChartAxis axisX = new ChartAxis();
            ChartAxis axisY = new ChartAxis().setHasLines(true);
            axisY.setInside(true);
            if (showAxisNames) {
                axisX.setName("");
                axisY.setName("");
            }
            this.chartData.setAxisXBottom(axisX);
            this.chartData.setAxisYLeft(axisY);
        } else {
            this.chartData.setAxisXBottom(null);
            this.chartData.setAxisYLeft(null);
        }
        this.chartData.setBaseValue(Float.NEGATIVE_INFINITY);
        // The month and one day label per record ride on the chart data next to the points. There
        // may be fewer day labels than the seven points.
        AxisEntity axisEntity = new AxisEntity();
        axisEntity.setDay(days);
        axisEntity.setMonth(month);
        this.chartData.setAxisEntity(axisEntity);
        this.chart.setLineChartData(this.chartData);
    }

    /**
     * Checks the size of the current chartData, not lineCount, against the cap of four, and shows
     * a Toast at the cap. The extra line appears only when setChartData next runs.
     */
    private void addLine() {
        if (this.chartData.getLines().size() >= this.maxLineCount) {
            Toast.makeText(this, "Samples app uses max 4 lines!", Toast.LENGTH_SHORT).show();
        } else this.lineCount += 1;
    }

    /**
     * Feeds setHasLines in setChartData.
     */
    private void toggleLabels() {
        this.showLabels = !this.showLabels;
    }

    /**
     * Feeds setHasPoints in setChartData.
     */
    private void toggleFilled() {
        this.filled = !this.filled;
    }

    /**
     * Feeds setHasGradientToTransparent in setChartData.
     */
    private void toggleCubic() {
        this.cubic = (!this.cubic);
    }

    /**
     * Also flips the flag setChartData passes to setCubic. Expanding widens the maximum to -5..105
     * first and then animates into it. Collapsing animates the current viewport to 0..100 and
     * narrows the maximum only once that animation finishes.
     */
    private void toggleViewportExpanded() {
        this.viewportExpanded = (!this.viewportExpanded);
        if (this.viewportExpanded) {
            Viewport viewport = new Viewport(this.chart.getMaximumViewport());
            viewport.bottom = -5.0F;
            viewport.top = 105.0F;
            this.chart.setMaximumViewport(viewport);
            this.chart.setCurrentViewportWithAnimation(viewport);
        } else {
            final Viewport v = new Viewport(this.chart.getMaximumViewport());
            v.bottom = 0.0F;
            v.top = 100.0F;
            // The listener removes itself after its one use, so later viewport animations do not
            // reset the maximum again.
            this.chart.setViewportAnimationListener(new ViewportAnimationListener() {
                @Override
                public void onAnimationStarted() {
                }

                @Override
                public void onAnimationFinished() {
                    GrowActivity.this.chart.setMaximumViewport(v);
                    GrowActivity.this.chart.setViewportAnimationListener(null);
                }
            });
            this.chart.setCurrentViewportWithAnimation(v);
        }
    }

    /**
     * Feeds setFilled in setChartData.
     */
    private void toggleCurved() {
        this.curved = (!this.curved);
    }

    /**
     * Read in setChartData to give points the next colour in the table.
     */
    private void toggleStackedLines() {
        this.stackedLines = (!this.stackedLines);
    }

    /**
     * Each of the three shape setters takes effect when setChartData next builds lines.
     */
    private void useCircleShape() {
        this.pointShape = ValueShape.CIRCLE;
    }

    private void useSquareShape() {
        this.pointShape = ValueShape.SQUARE;
    }

    private void useDiamondShape() {
        this.pointShape = ValueShape.DIAMOND;
    }

    /**
     * Value labels and value selection exclude each other: turning labels on switches selection
     * off and updates the chart at once.
     */
    private void toggleValueLabels() {
        this.showValueLabels = (!this.showValueLabels);
        if (this.showValueLabels) {
            this.valueSelectionEnabled = false;
            this.chart.setValueSelectionEnabled(this.valueSelectionEnabled);
        }
    }

    /**
     * The other side of that rule: enabling selection clears showValueLabels, which takes effect
     * at the next setChartData.
     */
    private void toggleValueSelection() {
        this.valueSelectionEnabled = (!this.valueSelectionEnabled);
        this.chart.setValueSelectionEnabled(this.valueSelectionEnabled);
        if (this.valueSelectionEnabled) this.showValueLabels = false;
    }


    /**
     * Read at the next setChartData, which either builds both axes or clears them.
     */
    private void toggleAxes() {
        this.showAxes = (!this.showAxes);
    }

    /**
     * Controls whether setChartData sets the axis names.
     */
    private void toggleAxisNames() {
        this.showAxisNames = (!this.showAxisNames);
    }

    /**
     * Gives every point a random y target in [0, 100) while keeping its x. Unlike updateChartData,
     * it starts no animation itself.
     */
    private void randomizeValues() {
        Iterator lineIterator = this.chartData.getLines().iterator();
        while (lineIterator.hasNext()) {
            Line line = (Line) lineIterator.next();
            for (PointValue point : line.getValues()) {
                point.setTarget(point.getX(), (float) Math.random() * 100.0F);
            }
        }
    }


    /**
     * First arrival of chart data. The entity must be stored before showAbilityDetail(0), which
     * reads the field. The order of the steps below, together with the fixed order in the click
     * handler, keeps ability 0 selected.
     */
    @Override
    public void showAbilityChart(AbilityChartEntity entity) {
        this.abilityChart = entity;
        showAbilityDetail(0);
        // loadAbilityImages reads entries 0 through 8, so it runs only when there are at least
        // nine.
        if (entity.getData().size() > 8) {
            loadAbilityImages(entity);
        }
        // Only ability 0's sums go into scores, and later ability changes start from these values
        // before updateChartData moves the points.
        fillScores(entity, 0);
        ArrayList days = new ArrayList();
        String month = entity.getData().get(0).getAbility().get(0).getCreateTime().substring(5, 7);
        for (int i = 0; i < entity.getData().get(0).getAbility().size(); i++) {
            days.add(TimeUtils.formatTime(entity.getData().get(0).getAbility().get(i).getCreateTime()).substring(8, 10));
        }
        setChartData(month, days);
        // Viewport calculation and zoom are turned off before setChartViewport supplies the bounds
        // by hand.
        chart.setViewportCalculationEnabled(false);
        chart.setZoomEnabled(false);
        setChartViewport(0);
    }

    /**
     * Handles study detail. Both branches keep every course, plan and default view GONE, and the
     * adapters are only prepared; visibility is settled later by the increase-text tap using
     * noCourseData, noPlanData and noStudyData. Resetting detailsCollapsed to true matches those
     * hidden views.
     */
    @Override
    public void showStudyData(AbilityBillDetailEntity entity) {
        noStudyData = false;
        detailsCollapsed = true;
        // Counts the sections that came back null or empty. When both course and program are empty
        // (2), noStudyData is set.
        int uselessCount = 0;
        if (entity.getData().getCourse() != null && entity.getData().getCourse().size() > 0) {
            rlvGrowCourse.setVisibility(View.GONE);
            tvGrowStudyCourse.setVisibility(View.GONE);
            ivGrowStudyCourse.setVisibility(View.GONE);
            llGrowDefault.setVisibility(View.GONE);
            // The list sits inside the NestedScrollView, so nested scrolling is off and the layout
            // manager measures all items.
            rlvGrowCourse.setHasFixedSize(false);
            rlvGrowCourse.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rlvGrowCourse.setNestedScrollingEnabled(false);
            rlvGrowCourse.setLayoutManager(linearLayoutManager);
            noCourseData = false;
            StudyAdapter studyAdapter = new StudyAdapter(this, entity.getData().getCourse());
            rlvGrowCourse.setAdapter(studyAdapter);
        } else {
            noCourseData = true;
            tvGrowStudyCourse.setVisibility(View.GONE);
            ivGrowStudyCourse.setVisibility(View.GONE);
            rlvGrowCourse.setVisibility(View.GONE);
            llGrowDefault.setVisibility(View.GONE);
            ++uselessCount;
        }
        if (entity.getData().getProgram() != null && entity.getData().getProgram().size() > 0) {
            rlvGrowPlan.setVisibility(View.GONE);
            tvGrowStudyPlan.setVisibility(View.GONE);
            ivGrowStudyPlan.setVisibility(View.GONE);
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowPlan.setHasFixedSize(false);
            rlvGrowPlan.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rlvGrowPlan.setNestedScrollingEnabled(false);
            rlvGrowPlan.setLayoutManager(linearLayoutManager);
            noPlanData = false;
            StudyAdapter studyAdapter = new StudyAdapter(this, entity.getData().getProgram(), 1);
            rlvGrowPlan.setAdapter(studyAdapter);
        } else {
            noPlanData = true;
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowPlan.setVisibility(View.GONE);
            tvGrowStudyPlan.setVisibility(View.GONE);
            ivGrowStudyPlan.setVisibility(View.GONE);
            ++uselessCount;
        }
        // Both sections empty: on the next expand, the default layout is shown instead of either
        // list.
        if (uselessCount == 2) {
            noStudyData = true;
            llGrowDefault.setVisibility(View.GONE);
        }
    }

    /**
     * Course and program lists are shown or hidden independently; each adapter reports taps back
     * to this activity.
     */
    @Override
    public void showWaitStudy(AbilityWaitStudyEntity entity) {
        if (entity.getData().getCourse() != null && entity.getData().getCourse().size() > 0) {
            rlvGrowWaitCourse.setVisibility(View.VISIBLE);
            rlvGrowWaitCourse.setHasFixedSize(false);
            rlvGrowWaitCourse.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rlvGrowWaitCourse.setNestedScrollingEnabled(false);
            rlvGrowWaitCourse.setLayoutManager(linearLayoutManager);
            WaitStudyAdapter waitStudyAdapter = new WaitStudyAdapter(this, entity.getData().getCourse());
            rlvGrowWaitCourse.setAdapter(waitStudyAdapter);
            waitStudyAdapter.setListener(this);
        } else {
            rlvGrowWaitCourse.setVisibility(View.GONE);
        }
        if (entity.getData().getProgram() != null && entity.getData().getProgram().size() > 0) {
            rlvGrowWaitPlan.setVisibility(View.VISIBLE);
            rlvGrowWaitPlan.setHasFixedSize(false);
            rlvGrowWaitPlan.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rlvGrowWaitPlan.setNestedScrollingEnabled(false);
            rlvGrowWaitPlan.setLayoutManager(linearLayoutManager);
            WaitStudyAdapter waitStudyAdapter = new WaitStudyAdapter(this, entity.getData().getProgram(), 1);
            rlvGrowWaitPlan.setAdapter(waitStudyAdapter);
            waitStudyAdapter.setListener(this);
        } else {
            rlvGrowWaitPlan.setVisibility(View.GONE);
        }
    }

    /**
     * The poster list is shown only with at least one entry; its adapter sends taps to
     * openTarget-style callbacks on this activity.
     */
    @Override
    public void showPosters(AbilityRecordEntity entity) {
        if (entity.getData() != null && entity.getData().size() > 0) {
            rlvGrowPoster.setVisibility(View.VISIBLE);
            rlvGrowPoster.setHasFixedSize(false);
            rlvGrowPoster.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rlvGrowPoster.setNestedScrollingEnabled(false);
            rlvGrowPoster.setLayoutManager(linearLayoutManager);
            PosterAdapter posterAdapter = new PosterAdapter(this, entity.getData());
            rlvGrowPoster.setAdapter(posterAdapter);
            posterAdapter.setListener(this);
        } else {
            rlvGrowPoster.setVisibility(View.GONE);
        }
    }

    /**
     * The date passes through TimeUtils.formatTime, DateUtils.parse and DateUtils.format. Only its
     * first 11 characters are shown, so the formatted string must be at least that long.
     */
    @Override
    public void showUserInfo(LoginPhoneEntity loginPhoneEntity) {
        Glide.with(this).load(loginPhoneEntity.getData().getUserInfo().getAvatarUrl()).into(civGrowAvatar);
        tvGrowNickname.setText(loginPhoneEntity.getData().getUserInfo().getNickname());
        String date = DateUtils.format(DateUtils.parse(TimeUtils.formatTime(loginPhoneEntity.getData().getUserInfo().getNowTime())));
        tvGrowDate.setText(date.substring(0, 11));
        tvGrowNumber.setText(loginPhoneEntity.getData().getUserInfo().getTotalScoreSum());
    }

    /**
     * 加载全部图片
     *
     * @param abilityChart
     */
    private void loadAbilityImages(AbilityChartEntity abilityChart) {
        // Index 0 uses the select URL because ability 0 starts selected; entries 1 to 8 use their
        // detail URLs.
        Glide.with(this).load(abilityChart.getData().get(0).getSelectUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityOne);
        Glide.with(this).load(abilityChart.getData().get(1).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityTwo);
        Glide.with(this).load(abilityChart.getData().get(2).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityThree);
        Glide.with(this).load(abilityChart.getData().get(3).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityFour);
        Glide.with(this).load(abilityChart.getData().get(4).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityFive);
        Glide.with(this).load(abilityChart.getData().get(5).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilitySix);
        Glide.with(this).load(abilityChart.getData().get(6).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilitySeven);
        Glide.with(this).load(abilityChart.getData().get(7).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityEight);
        Glide.with(this).load(abilityChart.getData().get(8).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(ivGrowAbilityNine);
    }

    /**
     * @param view view
     */
    @OnClick({R.id.iv_grow_back, R.id.iv_grow_ability_one, R.id.iv_grow_ability_two, R.id.iv_grow_ability_three,
            R.id.iv_grow_ability_four, R.id.iv_grow_ability_five, R.id.iv_grow_ability_six, R.id.iv_grow_ability_seven,
            R.id.iv_grow_ability_eight, R.id.iv_grow_ability_nine, R.id.tv_grow_ability_increase})
    public void onViewClicked(View view) {
        // Each ability case draws the tapped icon with its select URL and the other eight with
        // detail URLs. It then updates the chart, records selectedIndex and calls
        // showAbilityDetail, which resets the increase line and requests study detail. The arrow
        // turns down because that request is followed by showStudyData hiding the lists.
        switch (view.getId()) {
            case R.id.iv_grow_back:
                finish();
                break;
            // Here updateChartData runs before showAbility, so its targets go to the chart data
            // that showAbility then replaces. The rebuilt lines take ability 0's values straight
            // from scores.
            case R.id.iv_grow_ability_one:
                tvGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadSelectImage(abilityChart, ivGrowAbilityOne, 0);
                loadDetailImage(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailImage(abilityChart, ivGrowAbilityThree, 2);
                loadDetailImage(abilityChart, ivGrowAbilityFour, 3);
                loadDetailImage(abilityChart, ivGrowAbilityFive, 4);
                loadDetailImage(abilityChart, ivGrowAbilitySix, 5);
                loadDetailImage(abilityChart, ivGrowAbilitySeven, 6);
                loadDetailImage(abilityChart, ivGrowAbilityEight, 7);
                loadDetailImage(abilityChart, ivGrowAbilityNine, 8);
                updateChartData(abilityChart, 0);
                showAbility(0);
                selectedIndex = 0;
                showAbilityDetail(selectedIndex);
                break;
            // From here on, showAbility builds new lines from scores first, then updateChartData
            // animates them toward this ability's sums.
            case R.id.iv_grow_ability_two:
                tvGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(abilityChart, ivGrowAbilityOne, 0);
                loadSelectImage(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailImage(abilityChart, ivGrowAbilityThree, 2);
                loadDetailImage(abilityChart, ivGrowAbilityFour, 3);
                loadDetailImage(abilityChart, ivGrowAbilityFive, 4);
                loadDetailImage(abilityChart, ivGrowAbilitySix, 5);
                loadDetailImage(abilityChart, ivGrowAbilitySeven, 6);
                loadDetailImage(abilityChart, ivGrowAbilityEight, 7);
                loadDetailImage(abilityChart, ivGrowAbilityNine, 8);
                showAbility(1);
                updateChartData(abilityChart, 1);
                selectedIndex = 1;
                showAbilityDetail(selectedIndex);
                break;
            case R.id.iv_grow_ability_three:
                tvGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(abilityChart, ivGrowAbilityOne, 0);
                loadDetailImage(abilityChart, ivGrowAbilityTwo, 1);
                loadSelectImage(abilityChart, ivGrowAbilityThree, 2);
                loadDetailImage(abilityChart, ivGrowAbilityFour, 3);
                loadDetailImage(abilityChart, ivGrowAbilityFive, 4);
                loadDetailImage(abilityChart, ivGrowAbilitySix, 5);
                loadDetailImage(abilityChart, ivGrowAbilitySeven, 6);
                loadDetailImage(abilityChart, ivGrowAbilityEight, 7);
                loadDetailImage(abilityChart, ivGrowAbilityNine, 8);
                showAbility(2);
                updateChartData(abilityChart, 2);
                selectedIndex = 2;
                showAbilityDetail(selectedIndex);
                break;
            case R.id.iv_grow_ability_four:
                tvGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(abilityChart, ivGrowAbilityOne, 0);
                loadDetailImage(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailImage(abilityChart, ivGrowAbilityThree, 2);
                loadSelectImage(abilityChart, ivGrowAbilityFour, 3);
                loadDetailImage(abilityChart, ivGrowAbilityFive, 4);
                loadDetailImage(abilityChart, ivGrowAbilitySix, 5);
                loadDetailImage(abilityChart, ivGrowAbilitySeven, 6);
                loadDetailImage(abilityChart, ivGrowAbilityEight, 7);
                loadDetailImage(abilityChart, ivGrowAbilityNine, 8);
                showAbility(3);
                updateChartData(abilityChart, 3);
                selectedIndex = 3;
                showAbilityDetail(selectedIndex);
                break;
            case R.id.iv_grow_ability_five:
                tvGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(abilityChart, ivGrowAbilityOne, 0);
                loadDetailImage(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailImage(abilityChart, ivGrowAbilityThree, 2);
                loadDetailImage(abilityChart, ivGrowAbilityFour, 3);
                loadSelectImage(abilityChart, ivGrowAbilityFive, 4);
                loadDetailImage(abilityChart, ivGrowAbilitySix, 5);
                loadDetailImage(abilityChart, ivGrowAbilitySeven, 6);
                loadDetailImage(abilityChart, ivGrowAbilityEight, 7);
                loadDetailImage(abilityChart, ivGrowAbilityNine, 8);
                showAbility(4);
                updateChartData(abilityChart, 4);
                selectedIndex = 4;
                showAbilityDetail(selectedIndex);
                break;
            case R.id.iv_grow_ability_six:
                tvGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(abilityChart, ivGrowAbilityOne, 0);
                loadDetailImage(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailImage(abilityChart, ivGrowAbilityThree, 2);
                loadDetailImage(abilityChart, ivGrowAbilityFour, 3);
                loadDetailImage(abilityChart, ivGrowAbilityFive, 4);
                loadSelectImage(abilityChart, ivGrowAbilitySix, 5);
                loadDetailImage(abilityChart, ivGrowAbilitySeven, 6);
                loadDetailImage(abilityChart, ivGrowAbilityEight, 7);
                loadDetailImage(abilityChart, ivGrowAbilityNine, 8);
                showAbility(5);
                updateChartData(abilityChart, 5);
                selectedIndex = 5;
                showAbilityDetail(selectedIndex);
                break;
            case R.id.iv_grow_ability_seven:
                tvGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(abilityChart, ivGrowAbilityOne, 0);
                loadDetailImage(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailImage(abilityChart, ivGrowAbilityThree, 2);
                loadDetailImage(abilityChart, ivGrowAbilityFour, 3);
                loadDetailImage(abilityChart, ivGrowAbilityFive, 4);
                loadDetailImage(abilityChart, ivGrowAbilitySix, 5);
                loadSelectImage(abilityChart, ivGrowAbilitySeven, 6);
                loadDetailImage(abilityChart, ivGrowAbilityEight, 7);
                loadDetailImage(abilityChart, ivGrowAbilityNine, 8);
                showAbility(6);
                updateChartData(abilityChart, 6);
                selectedIndex = 6;
                showAbilityDetail(selectedIndex);
                break;
            case R.id.iv_grow_ability_eight:
                tvGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(abilityChart, ivGrowAbilityOne, 0);
                loadDetailImage(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailImage(abilityChart, ivGrowAbilityThree, 2);
                loadDetailImage(abilityChart, ivGrowAbilityFour, 3);
                loadDetailImage(abilityChart, ivGrowAbilityFive, 4);
                loadDetailImage(abilityChart, ivGrowAbilitySix, 5);
                loadDetailImage(abilityChart, ivGrowAbilitySeven, 6);
                loadSelectImage(abilityChart, ivGrowAbilityEight, 7);
                loadDetailImage(abilityChart, ivGrowAbilityNine, 8);
                showAbility(7);
                updateChartData(abilityChart, 7);
                selectedIndex = 7;
                showAbilityDetail(selectedIndex);
                break;
            case R.id.iv_grow_ability_nine:
                tvGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                loadDetailImage(abilityChart, ivGrowAbilityOne, 0);
                loadDetailImage(abilityChart, ivGrowAbilityTwo, 1);
                loadDetailImage(abilityChart, ivGrowAbilityThree, 2);
                loadDetailImage(abilityChart, ivGrowAbilityFour, 3);
                loadDetailImage(abilityChart, ivGrowAbilityFive, 4);
                loadDetailImage(abilityChart, ivGrowAbilitySix, 5);
                loadDetailImage(abilityChart, ivGrowAbilitySeven, 6);
                loadDetailImage(abilityChart, ivGrowAbilityEight, 7);
                loadSelectImage(abilityChart, ivGrowAbilityNine, 8);
                showAbility(8);
                updateChartData(abilityChart, 8);
                selectedIndex = 8;
                showAbilityDetail(selectedIndex);
                break;
            // Toggles the study details. Expanding shows the default layout when there is no study
            // data; otherwise it shows the course and plan sections according to noCourseData and
            // noPlanData. Collapsing hides them all. The arrow image follows the state.
            case R.id.tv_grow_ability_increase:
                if (detailsCollapsed) {
                    tvGrowAbilityArrow.setImageResource(R.drawable.icon_pink_up_arrow);
                    if (noStudyData) {
                        llGrowDefault.setVisibility(View.VISIBLE);
                        tvGrowStudyCourse.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowCourse.setVisibility(View.GONE);
                        tvGrowStudyPlan.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowPlan.setVisibility(View.GONE);
                    } else {
                        // Course and plan are decided separately, so one section can appear
                        // without the other.
                        if (noCourseData) {
                            tvGrowStudyCourse.setVisibility(View.GONE);
                            ivGrowStudyCourse.setVisibility(View.GONE);
                            rlvGrowCourse.setVisibility(View.GONE);
                        } else {
                            rlvGrowCourse.setVisibility(View.VISIBLE);
                            tvGrowStudyCourse.setVisibility(View.VISIBLE);
                            ivGrowStudyCourse.setVisibility(View.VISIBLE);
                        }
                        if (noPlanData) {
                            rlvGrowPlan.setVisibility(View.GONE);
                            tvGrowStudyPlan.setVisibility(View.GONE);
                            ivGrowStudyPlan.setVisibility(View.GONE);
                        } else {
                            rlvGrowPlan.setVisibility(View.VISIBLE);
                            tvGrowStudyPlan.setVisibility(View.VISIBLE);
                            ivGrowStudyPlan.setVisibility(View.VISIBLE);
                        }
                    }
                    detailsCollapsed = false;
                } else {
                    // Collapse: both branches hide the course and plan sections, and only the
                    // noStudyData branch also hides the default layout.
                    tvGrowAbilityArrow.setImageResource(R.drawable.icon_pink_down_arrow);
                    if (noStudyData) {
                        llGrowDefault.setVisibility(View.GONE);
                        tvGrowStudyCourse.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowCourse.setVisibility(View.GONE);
                        tvGrowStudyPlan.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowPlan.setVisibility(View.GONE);
                    } else {
                        tvGrowStudyCourse.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowCourse.setVisibility(View.GONE);
                        tvGrowStudyPlan.setVisibility(View.GONE);
                        ivGrowStudyCourse.setVisibility(View.GONE);
                        rlvGrowPlan.setVisibility(View.GONE);
                    }
                    detailsCollapsed = true;
                }
                break;

        }
    }

    /**
     * Draws entry index in its unselected form, with the default icon shown until the image loads.
     */
    private void loadDetailImage(AbilityChartEntity abilityChart, ImageView imageView, int index) {
        Glide.with(this).load(abilityChart.getData().get(index).getDetailUrl()).placeholder(R.drawable.icon_grow_study_default).into(imageView);
    }

    /**
     * Draws entry index in its selected form, with the same placeholder.
     */
    private void loadSelectImage(AbilityChartEntity abilityChart, ImageView imageView, int index) {
        Glide.with(this).load(abilityChart.getData().get(index).getSelectUrl()).placeholder(R.drawable.icon_grow_study_default).into(imageView);
    }

    /**
     * Writes the ability name and the increase line for the ability's last record. A last-record
     * id other than "0" together with a non-empty abilityId counts as study data: the line shows
     * that record's date and increment, and the presenter is asked for detail by record id and
     * abilityId. Otherwise every study view is hidden, noStudyData is set, and the line ends in
     * "+0". The ability list must not be empty.
     */
    public void showAbilityDetail(int abilityIndex) {
        tvGrowAbilityName.setText(abilityChart.getData().get(abilityIndex).getName());
        if (!TextUtils.equals(abilityChart.getData().get(abilityIndex).getAbility().get(abilityChart.getData().get(abilityIndex).getAbility().size() - 1).getId(), "0")
                && !TextUtils.isEmpty(abilityChart.getData().get(abilityIndex).getAbilityId())) {
            noStudyData = false;
            String date = TimeUtils.formatTime(abilityChart.getData().get(abilityIndex).getAbility().get(abilityChart.getData().get(abilityIndex).getAbility().size() - 1).getCreateTime());
            // The first 11 characters of the formatted time are the date part shown, followed by
            // the name and a plus sign with the increment.
            tvGrowAbilityIncrease.setText(date.substring(0, 11) + " " + abilityChart.getData().get(abilityIndex).getName() +
                    " +" + abilityChart.getData().get(abilityIndex).getAbility().get(abilityChart.getData().get(abilityIndex).getAbility().size() - 1).getScoreIncrementSum());
            presenter.loadStudyDetail(abilityChart.getData().get(abilityIndex).getAbility().get(abilityChart.getData().get(abilityIndex).getAbility().size() - 1).getId(),
                    abilityChart.getData().get(abilityIndex).getAbilityId());
        } else {
            // No request is sent in this branch, so the lists keep whatever adapters they had but
            // stay hidden until the next detail load.
            noStudyData = true;
            llGrowDefault.setVisibility(View.GONE);
            rlvGrowPlan.setVisibility(View.GONE);
            tvGrowStudyPlan.setVisibility(View.GONE);
            ivGrowStudyPlan.setVisibility(View.GONE);
            tvGrowStudyCourse.setVisibility(View.GONE);
            ivGrowStudyCourse.setVisibility(View.GONE);
            rlvGrowCourse.setVisibility(View.GONE);
            String date = TimeUtils.formatTime(abilityChart.getData().get(abilityIndex).getAbility().get(abilityChart.getData().get(abilityIndex).getAbility().size() - 1).getCreateTime());
            tvGrowAbilityIncrease.setText(date.substring(0, 11) + " " + abilityChart.getData().get(abilityIndex).getName() + " +0");
        }
    }

    /**
     * Opens a course or a plan task. A null str would throw, since a String switch calls hashCode,
     * and any other value does nothing.
     */
    @Override
    public void onCourseOrPlanClick(String str, String str2) {
        switch (str) {
            case "course":
                Intent intent = new Intent(this, CourseIntroduceActivity.class);
                intent.putExtra("courseId", str2);
                startActivity(intent);
                break;
            case "program":
                // This intent variable is the one declared under "course". Its scope is the whole
                // switch, so that case must stay first or this line stops compiling.
                intent = new Intent(this, PlanTaskDetailActivity.class);
                intent.putExtra("intent_plan_task_id", str2);
                intent.putExtra("intent_plan_is_add", "1");
                startActivity(intent);
                break;
        }
    }

    /**
     * Routes a poster tap by type code. Codes 1-4, 7, 8 and 12 open the same detail screen with
     * mTarget; 9-11 open a plan; 13 and 14 pass url instead of mTarget. Code 6 and any unlisted
     * code do nothing.
     */
    @Override
    public void openTarget(String type, String mTarget, String url) {
        switch (type) {
            //首页
            case "0":
                startActivity(new Intent(this, MainActivity.class));
                return;
            //进入动态详情
            case "1":
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                Intent intent;
                // Declared here and reused by every later case, because switch cases share one
                // scope; cases that use it must stay below this one.
                intent = new Intent(this, DynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", mTarget);
                startActivity(intent);
                return;
            //进入计划详情
            case "9":
            case "10":
            case "11":
                intent = new Intent(this, PlanActivity.class);
                intent.putExtra("planId", mTarget);
                startActivity(intent);
                return;
            //粉丝关注
            case "5":
                startActivity(new Intent(this, AttentionAndFansActivity.class));
                return;
            // Code 6 is accepted but opens nothing.
            case "6":
                return;
            //进入动态详情
            case "12":
                intent = new Intent(this, DynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", mTarget);
                startActivity(intent);
                return;
            //链接
            case "13":
                intent = new Intent(this, JsActivity.class);
                intent.putExtra("intent_js_url", url);
                intent.putExtra("isShare", true);
                intent.putExtra("type", "1");
                startActivity(intent);
                return;
            //打卡海报相关页面
            case "14":
                intent = new Intent(this, SignReportActivity.class);
                intent.putExtra("sign_report_message", url);
                startActivity(intent);
                return;
            //进入课程详情
            case "15":
                intent = new Intent(this, CourseIntroduceActivity.class);
                intent.putExtra("courseId", mTarget);
                startActivity(intent);
                return;
            //用户主页
            case "16":
                intent = new Intent(this, UserProfileActivity.class);
                intent.putExtra("userId", mTarget);
                startActivity(intent);
                return;
            // Goes through BaseActivity.openActivity with no extras, and is the only case that
            // breaks rather than returns.
            case "18":
                openActivity(ShipActivity.class);
                break;
        }
    }

    /**
     * Handles taps on chart points. i1 indexes the records of the ability at selectedIndex; a tap
     * on one of the seven points past that ability's records is ignored. i is not used, because
     * every line holds the same data.
     */
    private class ValueTouchListener implements PointTouchListener {

        @Override
        public void onValueSelected(int i, int i1, PointValue pointValue) {
            // Logs the tapped point's x twice and then the point itself; the value is not used any
            // further.
            Logger.e("TAG_POINTS", pointValue.getX() + "+++++++++++++" + pointValue.getX() + "---111---" + pointValue);
            if (i1 >= abilityChart.getData().get(selectedIndex).getAbility().size()) {
                return;
            }
            // Unlike showAbilityDetail, this check looks at whether the tapped record's own id is
            // empty, not the abilityId.
            if (!TextUtils.equals(abilityChart.getData().get(selectedIndex).getAbility().get(i1).getId(), "0")
                    && !TextUtils.isEmpty(abilityChart.getData().get(selectedIndex).getAbility().get(i1).getId())) {
                noStudyData = false;
                String date = TimeUtils.formatTime(abilityChart.getData().get(selectedIndex).getAbility().get(i1).getCreateTime());
                tvGrowAbilityIncrease.setText(date.substring(0, 11) + " " + abilityChart.getData().get(selectedIndex).getName() + " +" +
                        abilityChart.getData().get(selectedIndex).getAbility().get(i1).getScoreIncrementSum());
                presenter.loadStudyDetail(abilityChart.getData().get(selectedIndex).getAbility().get(i1).getId(), abilityChart.getData().get(selectedIndex).getAbilityId());

            } else {
                // Same no-data path as in showAbilityDetail: all study views are hidden, no
                // request is sent, and the line ends in "+0".
                noStudyData = true;
                llGrowDefault.setVisibility(View.GONE);
                rlvGrowPlan.setVisibility(View.GONE);
                tvGrowStudyPlan.setVisibility(View.GONE);
                ivGrowStudyPlan.setVisibility(View.GONE);
                tvGrowStudyCourse.setVisibility(View.GONE);
                ivGrowStudyCourse.setVisibility(View.GONE);
                rlvGrowCourse.setVisibility(View.GONE);
                String date = TimeUtils.formatTime(abilityChart.getData().get(selectedIndex).getAbility().get(i1).getCreateTime());
                tvGrowAbilityIncrease.setText(date.substring(0, 11) + " " + abilityChart.getData().get(selectedIndex).getName() + " +0");
            }
        }

        /**
         * Deselecting leaves the increase line and the study sections as the last selection set
         * them.
         */
        @Override
        public void onValueDeselected() {

        }
    }
}
