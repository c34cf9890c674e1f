/*
 * Shows how a user's ability scores compare with a target character's, and lets the user pick
 * recommended courses to buy together. initView reads the intent extras and builds the presenter
 * in one of two ways. onResume then asks the presenter for data, and it calls back showAnalysis or
 * showAnalysisDetail. Both callbacks fill the radar chart, the score header and the course list
 * from one AnalysisResultEntity. Course checkboxes in the adapter update two maps and a coin total
 * held in fields. The join button turns that selection, read against the last result kept in
 * currentEntity, into course entities for CourseOneClickBuyActivity.
 */
package com.quavedor.shape.module.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AnalysisResultEntity;
import com.quavedor.shape.api.entity.GrowRecommendEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.dynamic.activity.DynamicDetailActivity;
import com.quavedor.shape.module.grow.adapter.GrowResultRecommendAdapter;
import com.quavedor.shape.module.home.activity.GoodsKillActivity;
import com.quavedor.shape.module.home.activity.HomeHotActivity;
import com.quavedor.shape.module.login.presenter.AnalysisContract;
import com.quavedor.shape.module.login.presenter.AnalysisPresenter;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.module.me.activity.AttentionAndFansActivity;
import com.quavedor.shape.module.message.activity.SignReportActivity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.module.profile.activity.UserProfileActivity;
import com.quavedor.shape.module.ship.activity.ShipActivity;
import com.quavedor.shape.module.web.JsActivity;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.widget.LinearGradientView;
import com.quavedor.shape.widget.WrapContentExpandableListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * @describe 用户分析结果页面
 */

public class UserAnalysisResultActivity extends BaseActivity implements AnalysisContract.View2 {
    @BindView(R.id.iv_analysis_result_back)
    ImageView ivAnalysisResultBack;
    @BindView(R.id.iv_analysis_result_title)
    TextView ivAnalysisResultTitle;
    @BindView(R.id.rl_result_title)
    RelativeLayout rlResultTitle;
    @BindView(R.id.tv_analysis_result_user_score)
    AutofitTextView tvAnalysisResultUserScore;
    @BindView(R.id.tv_analysis_result_robot_score)
    AutofitTextView tvAnalysisResultRobotScore;
    @BindView(R.id.rc_analysis_result_radar)
    RadarChart rcAnalysisResultRadar;
    @BindView(R.id.tv_analysis_result_radar_user)
    TextView tvAnalysisResultRadarUser;
    @BindView(R.id.tv_analysis_result_radar_robot)
    TextView tvAnalysisResultRadarRobot;
    @BindView(R.id.iv_analysis_result_robot)
    ImageView ivAnalysisResultRobot;
    @BindView(R.id.tv_analysis_result_character_dream)
    TextView tvAnalysisResultCharacterDream;
    @BindView(R.id.tv_analysis_result_skip)
    TextView tvAnalysisResultSkip;
    @BindView(R.id.tv_analysis_result_robot)
    TextView tvAnalysisResultRobot;
    @BindView(R.id.rlv_analysis_result)
    WrapContentExpandableListView rlvAnalysisResult;
    @BindView(R.id.iv_analysis_result_ring_one)
    ImageView ivAnalysisResultRingOne;
    @BindView(R.id.iv_analysis_result_ring_two)
    ImageView ivAnalysisResultRingTwo;
    @BindView(R.id.iv_analysis_result_ring_three)
    ImageView ivAnalysisResultRingThree;
    @BindView(R.id.lgv_analysis_result_progress)
    LinearGradientView lgvAnalysisResultProgress;
    @BindView(R.id.civ_analysis_result_user)
    CircleImageView civAnalysisResultUser;
    @BindView(R.id.civ_analysis_result_robot)
    CircleImageView civAnalysisResultRobot;
    @BindView(R.id.tv_analysis_result_join)
    TextView tvAnalysisResultJoin;
    @BindView(R.id.rl_analysis_result_loading)
    RelativeLayout rlAnalysisResultLoading;
    @BindView(R.id.rl_analysis_result_pay)
    RelativeLayout rlAnalysisResultPay;
    @BindView(R.id.tv_analysis_result_choose_course)
    TextView tvAnalysisResultChooseCourse;
    @BindView(R.id.tv_analysis_result_coin)
    TextView tvAnalysisResultCoin;
    private AnalysisPresenter presenter;
    private AnalysisResultEntity analysisEntity;
    /**
     * The last result passed to either show callback; collectSelectedCourses reads its recommend
     * groups, so it must match the list the adapter was built from.
     */
    private AnalysisResultEntity currentEntity;
    /**
     * Every course in every recommend group of currentEntity, flattened into new
     * GrowRecommendEntity objects; rebuilt on each join click.
     */
    private ArrayList<GrowRecommendEntity> recommendEntities;
    /**
     * The subset of recommendEntities whose course id is selected; it is passed on to the purchase
     * screen.
     */
    private ArrayList<GrowRecommendEntity> selectedRecommendEntities;
    /**
     * Selected course ids, stored with the id as both key and value; its size drives the count
     * label and gates the join button.
     */
    private HashMap<String, String> selectedCourseIds;
    /**
     * Coin price of each selected course keyed by course id, summed into totalCoin on every
     * toggle.
     */
    private HashMap<String, Integer> selectedCoursePrices;
    /**
     * Sum of selectedCoursePrices, recomputed only while at least one course is selected, so it
     * keeps its last value once the selection empties; the join click reads it only when the
     * selection is non-empty.
     */
    private int totalCoin;
    private String characterName;
    /**
     * Read once from the intent; it picks both the presenter constructor and which presenter
     * method onResume calls.
     */
    private Boolean isGrowResult;
    /**
     * The four banner fields hold the values handleBannerJump takes as its arguments.
     */
    private String bannerUrl;
    private String bannerIsShare;
    private String bannerTarget;
    private String bannerObjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_analysis_result;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        tvAnalysisResultRobot.setFocusable(true);
        tvAnalysisResultRobot.setFocusableInTouchMode(true);
        tvAnalysisResultRobot.requestFocus();
        // Result string and character id are only used by the second presenter constructor; when
        // the grow-result flag is set they are read but ignored.
        String result = getIntent().getStringExtra("intent_analysis_result");
        String characterId = getIntent().getStringExtra("intent_character_id");
        // getBooleanExtra defaults to false, so an intent without this extra takes the
        // analysis-result path.
        isGrowResult = getIntent().getBooleanExtra("intent_is_grow_result", false);
        if (isGrowResult) {
            presenter = new AnalysisPresenter(this);
        } else {
            presenter = new AnalysisPresenter(result, characterId, this);
        }
        // Radar chart styling is set once here; the data and axes are replaced later by each show
        // callback.
        rcAnalysisResultRadar.setBackgroundColor(Color.rgb(255, 255, 255));
        rcAnalysisResultRadar.getDescription().setEnabled(false);
        rcAnalysisResultRadar.setWebLineWidth(2f);
        rcAnalysisResultRadar.setWebColor(Color.parseColor("#ffbdc8"));
        rcAnalysisResultRadar.setWebLineWidthInner(2f);
        rcAnalysisResultRadar.setWebColorInner(Color.parseColor("#ffbdc8"));
        rcAnalysisResultRadar.setWebAlpha(100);
        // Both axes animate for 1400 ms with the same ease-in-out curve.
        rcAnalysisResultRadar.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);
        com.github.mikephil.charting.components.Legend l = rcAnalysisResultRadar.getLegend();
        // Legend form NONE draws no colour keys for the two data sets.
        l.setForm(com.github.mikephil.charting.components.Legend.LegendForm.NONE);
    }

    @Override
    protected void initData() {

    }

    /**
     * Data is requested on every resume, not only once, so returning to this screen reloads the
     * result and rebuilds the course list, clearing any selection. This reads presenter and
     * isGrowResult, so initView must have run first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isGrowResult) {
            presenter.initData();
        } else {
            presenter.initViews();
        }
    }

    @Override
    public void showAnalysis(AnalysisResultEntity result) {
        // The banner fields are kept so they can be used for the banner jump later. A result with
        // no banner leaves them as they were.
        if (result.getData().getBanner() != null) {
            bannerIsShare = result.getData().getBanner().getIsshare();
            bannerObjectId = result.getData().getBanner().getObjectId();
            bannerTarget = result.getData().getBanner().getTarget();
            bannerUrl = result.getData().getBanner().getUrl();
        }
        // Stored before the chart and list are built; collectSelectedCourses later reads this
        // entity, not the adapter.
        currentEntity = result;
        // Axes are configured before the chart data is set, so the y maximum and labels are in
        // place when setData redraws.
        setupRadarAxes(result);
        setupRadarChart(result);
        showCharacterInfo(result);
        setupCourseList(result);
    }

    @Override
    public void showAnalysisDetail(AnalysisResultEntity result) {
        // Same steps as showAnalysis; only the point at which currentEntity is stored differs.
        currentEntity = result;
        if (result.getData().getBanner() != null) {
            bannerIsShare = result.getData().getBanner().getIsshare();
            bannerObjectId = result.getData().getBanner().getObjectId();
            bannerTarget = result.getData().getBanner().getTarget();
            bannerUrl = result.getData().getBanner().getUrl();
        }
        setupRadarAxes(result);
        setupRadarChart(result);
        showCharacterInfo(result);
        setupCourseList(result);
    }

    /**
     * Builds the expandable course list for a result and wires its checkbox and click events to
     * the selection state. Both maps are replaced with new empty ones and the labels reset to
     * zero, so any earlier selection is dropped each time a result is shown.
     */
    private void setupCourseList(AnalysisResultEntity result) {
        selectedCourseIds = new HashMap<>();
        selectedCoursePrices = new HashMap<>();
        tvAnalysisResultChooseCourse.setText("所选课程(" + "0" + ")");
        tvAnalysisResultCoin.setText("0" + "趁早币");
        tvAnalysisResultChooseCourse.setTextColor(Color.parseColor("#999999"));
        tvAnalysisResultCoin.setTextColor(Color.parseColor("#999999"));
        tvAnalysisResultJoin.setBackgroundResource(R.drawable.backgound_toggle_button);
        // A null group indicator hides the default expand/collapse arrow.
        rlvAnalysisResult.setGroupIndicator(null);
        GrowResultRecommendAdapter growResultRecommendAdapter = new GrowResultRecommendAdapter(this, result.getData().getRecommend());
        rlvAnalysisResult.setAdapter(growResultRecommendAdapter);
        // Every group is expanded up front; together with the click listener returning true,
        // groups can never be collapsed.
        for (int i = 0; i < result.getData().getRecommend().size(); i++) {
            rlvAnalysisResult.expandGroup(i);
        }
        rlvAnalysisResult.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        growResultRecommendAdapter.setListener(new GrowResultRecommendAdapter.OnCourseActionListener() {
            @Override
            public void onStudyToggle(String id, String coinNum, boolean isChecked) {
                if (isChecked) {
                    selectedCourseIds.put(id, id);
                    selectedCoursePrices.put(id, Integer.parseInt(coinNum));
                } else {
                    selectedCourseIds.remove(id);
                    selectedCoursePrices.remove(id);
                }


                if (UserAnalysisResultActivity.this.selectedCourseIds.size() > 0) {
                    tvAnalysisResultChooseCourse.setText("所选课程(" + selectedCourseIds.size() + ")");
                    // The total is rebuilt from scratch over all selected prices rather than
                    // adjusted by the toggled price, so it always matches the map.
                    totalCoin = 0;
                    Iterator iter = selectedCoursePrices.keySet().iterator();
                    while (iter.hasNext()) {
                        Object key = iter.next();
                        int val = selectedCoursePrices.get(key);
                        totalCoin = totalCoin + val;
                    }
                    tvAnalysisResultCoin.setText(totalCoin + "趁早币");
                    tvAnalysisResultChooseCourse.setTextColor(Color.parseColor("#d70050"));
                    tvAnalysisResultCoin.setTextColor(Color.parseColor("#d70050"));
                    tvAnalysisResultJoin.setBackgroundResource(R.drawable.background_plan_join);
                } else {
                    tvAnalysisResultChooseCourse.setText("所选课程(" + "0" + ")");
                    tvAnalysisResultCoin.setText("0" + "趁早币");
                    tvAnalysisResultChooseCourse.setTextColor(Color.parseColor("#999999"));
                    tvAnalysisResultCoin.setTextColor(Color.parseColor("#999999"));
                    tvAnalysisResultJoin.setBackgroundResource(R.drawable.backgound_toggle_button);
                }
            }

            @Override
            public void onCourseClick(String courseIdId) {
                Intent intent = new Intent(UserAnalysisResultActivity.this, CourseIntroduceActivity.class);
                intent.putExtra("courseId", courseIdId);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds two radar data sets, user scores (set1) and character scores (set2), with entries in
     * list order so index i of each lines up with axis i. Scores are parsed as floats. If any
     * parse or list access throws, the catch keeps whatever entries were already added and the
     * chart is still drawn with them.
     */
    public void setupRadarChart(AnalysisResultEntity result) {
        ArrayList<RadarEntry> entries1 = new ArrayList<RadarEntry>();

        ArrayList<RadarEntry> entries2 = new ArrayList<RadarEntry>();

        try {
            for (int i = 0; i < result.getData().getUserAbilityList().size(); i++) {
                float val1 = Float.parseFloat(result.getData().getUserAbilityList().get(i).getScore());

                entries1.add(new RadarEntry(val1));
            }

            for (int i = 0; i < result.getData().getCharacterAbilityList().size(); i++) {
                float val2 = Float.parseFloat(result.getData().getCharacterAbilityList().get(i).getScore());

                entries2.add(new RadarEntry(val2));
            }

        } catch (Exception e) {
        }


        RadarDataSet set1 = new RadarDataSet(entries1, "");
        set1.setColor(Color.parseColor("#d70050"));
        set1.setFillColor(Color.parseColor("#d70050"));
        set1.setHighLightColor(Color.parseColor("#d70050"));
        set1.setDrawFilled(true);
        set1.setFillAlpha(30);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        RadarDataSet set2 = new RadarDataSet(entries2, "");
        set2.setColor(Color.parseColor("#7896f6"));
        set2.setFillColor(Color.parseColor("#7896f6"));
        set2.setDrawFilled(true);
        set2.setFillAlpha(30);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are not drawn on the chart, so the text size and colour below take effect only if
        // drawing is switched on.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        rcAnalysisResultRadar.setData(data);
        rcAnalysisResultRadar.invalidate();
    }

    /**
     * Sets the radar axes: x labels come from the user ability names and the y range runs from 0
     * to the highest score in either list. Returns early if either list is null, and does nothing
     * if either is empty.
     */
    private void setupRadarAxes(AnalysisResultEntity result) {
        ArrayList<String> values = new ArrayList<>();
        final List<AnalysisResultEntity.DataBean.UserAbilityListBean> userAbilityList = result.getData().getUserAbilityList();
        final List<AnalysisResultEntity.DataBean.CharacterAbilityListBean> characterAbilityList = result.getData().getCharacterAbilityList();
        if (userAbilityList == null||characterAbilityList==null) {
            return ;
        }

        try {
            if (userAbilityList.size() > 0 && characterAbilityList.size() > 0) {
                for (int i = 0; i < userAbilityList.size(); i++) {
                    String value = userAbilityList.get(i).getScore();
                    values.add(value);
                }

                for (int i = 0; i < characterAbilityList.size(); i++) {
                    String value = characterAbilityList.get(i).getScore();
                    values.add(value);
                }

                // Sorts all scores from both lists in descending order so values.get(0) is the
                // maximum. Example: user [60, 80] and character [90, 70] give [90, 80, 70, 60], so
                // the y axis ends at 90. Scores are parsed with Integer.parseInt here, so a
                // decimal score throws and the catch skips all axis settings.
                for (int i = 0; i < values.size(); i++) { // 冒泡排序实现
                    for (int j = 0; j < values.size() - i - 1; j++) {
                        if (Integer.parseInt(values.get(j)) < Integer.parseInt(values.get(j + 1))) {   // 比较两个整数的大小
                            String temp = values.get(j);
                            values.set(j, values.get(j + 1));
                            values.set(j + 1, temp);
                        }
                    }
                }

                XAxis xAxis = rcAnalysisResultRadar.getXAxis();
                xAxis.setTextSize(9f);
                xAxis.setYOffset(0f);
                xAxis.setXOffset(0f);
                xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                        return result.getData().getUserAbilityList().get((int) (value % result.getData().getUserAbilityList().size())).getName();
                    }
                });
                xAxis.setTextColor(Color.BLACK);

                com.github.mikephil.charting.components.YAxis yAxis = rcAnalysisResultRadar.getYAxis();
                // Five labels, not forced, so the chart may adjust the count to fit the range.
                yAxis.setLabelCount(5, false);
                yAxis.setTextSize(9f);
                yAxis.setAxisMinimum((float) Integer.parseInt("0"));
                yAxis.setAxisMaximum((float) Integer.parseInt(values.get(0)));
                yAxis.setDrawLabels(true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills the header with the character name, both scores and both avatars, and sets the
     * progress bar to the user's share of the two scores combined. characterName is kept here for
     * the join intent.
     */
    private void showCharacterInfo(AnalysisResultEntity result) {
        tvAnalysisResultCharacterDream.setText("想成为" + result.getData().getCharacterInfo().getName());
        characterName = result.getData().getCharacterInfo().getName();
        tvAnalysisResultRadarRobot.setText(result.getData().getCharacterInfo().getName());
        tvAnalysisResultRobot.setText("你与目标人设\"" + result.getData().getCharacterInfo().getName() + "\"的能力对比结果如下");
        tvAnalysisResultUserScore.setText(result.getData().getUserInfo().getScore());
        tvAnalysisResultRobotScore.setText(result.getData().getCharacterInfo().getScore());
        Glide.with(this).load(result.getData().getUserInfo().getAvatarUrl()).into(civAnalysisResultUser);
        Glide.with(this).load(result.getData().getCharacterInfo().getIconUrl()).into(civAnalysisResultRobot);
        try {
            // Share = user / (user + character), truncated to a whole percent. Example: user 60,
            // character 90 gives 60 / 150 = 0.4, so progress 40. If both are 0 the float division
            // gives NaN, which casts to 0. Non-integer scores throw in parseInt, and the catch
            // leaves the bar unchanged.
            int allScore = Integer.parseInt(result.getData().getUserInfo().getScore()) + Integer.parseInt(result.getData().getCharacterInfo().getScore());
            float otherFloat = Float.parseFloat(result.getData().getUserInfo().getScore()) / allScore;
            int other = (int) (otherFloat * 100);
            lgvAnalysisResultProgress.setProgressValue(other);
            lgvAnalysisResultProgress.invalidate();

        } catch (Exception e) {

        }
    }

    /**
     * Opens the screen matching a banner target code, passing objectId or url under the extra key
     * each screen reads. Codes 1 to 4, 7, 8 and 12 all open the dynamic detail screen. Code 6 and
     * any code not listed do nothing. target must not be null, since a switch on a null String
     * throws NullPointerException.
     */
    private void handleBannerJump(String target, String objectId, String url, String isShare) {
        Intent intent;
        switch (target) {
            case "0":
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case "1":
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                intent = new Intent(this, DynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", objectId);
                startActivity(intent);
                break;
            case "5":
                startActivity(new Intent(this, AttentionAndFansActivity.class));
                break;
            case "9":
            case "10":
            case "11":
                intent = new Intent(this, PlanActivity.class);
                intent.putExtra("planId", objectId);
                startActivity(intent);
                break;
            case "12":
                intent = new Intent(this, DynamicDetailActivity.class);
                intent.putExtra("intent_tweet_id", objectId);
                startActivity(intent);
                break;
            case "13":
                intent = new Intent(this, JsActivity.class);
                intent.putExtra("intent_js_url", url);
                intent.putExtra("isShare", isShare);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case "14":
                intent = new Intent(this, SignReportActivity.class);
                intent.putExtra("sign_report_message", url);
                startActivity(intent);
                break;
            case "15":
                intent = new Intent(this, CourseIntroduceActivity.class);
                intent.putExtra("courseId", objectId);
                startActivity(intent);
                break;
            case "16":
                intent = new Intent(this, UserProfileActivity.class);
                intent.putExtra("userId", objectId);
                startActivity(intent);
                break;
            case "18":
                openActivity(ShipActivity.class);
                break;
            case "19":
                // Only this target checks login; when logged out it opens the login screen instead
                // of the hot page.
                if (LoginUtils.isLoggedIn()) {
                    intent = new Intent(this, HomeHotActivity.class);
                    intent.putExtra("intent_home_hot_url", url);
                    startActivity(intent);
                } else {
                    openActivityNoLogin(LoginActivity.class);
                }
                break;
            case "21":
                openActivity(GoodsKillActivity.class);
                break;
            case "6":

                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler for the three clickable views, dispatched on view id.
     */
    @OnClick({R.id.iv_analysis_result_back, R.id.tv_analysis_result_skip, R.id.tv_analysis_result_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_analysis_result_back:
                finish();
                break;
            case R.id.tv_analysis_result_skip:
                openActivity(MainActivity.class);
                break;
            case R.id.tv_analysis_result_join:
                // Joining needs at least one selected course; a null map means no result has been
                // shown yet, and that case also falls to the toast.
                if (selectedCourseIds != null && selectedCourseIds.size() > 0) {
                    // Must run before the intent is built, because it fills
                    // selectedRecommendEntities, which the intent carries.
                    collectSelectedCourses();
                    Intent intent = new Intent(UserAnalysisResultActivity.this, CourseOneClickBuyActivity.class);
                    intent.putExtra("intent_grow_course_recommend", selectedRecommendEntities);
                    intent.putExtra("intent_course_character_name", characterName);
                    intent.putExtra("intent_grow_course_price", totalCoin);
                    startActivity(intent);
                } else {
                    showToast("您还未选择一门课");
                }
                break;
        }
    }

    /**
     * Copies every course of every recommend group of currentEntity into a flat list, then keeps
     * the courses whose id is among the selected ids. Output order follows the list order, not the
     * order of selection. A course id that appears in two groups is added twice.
     */
    private void collectSelectedCourses() {
        recommendEntities = new ArrayList<>();
        selectedRecommendEntities = new ArrayList<>();
        for (int i = 0; i < currentEntity.getData().getRecommend().size(); i++) {
            for (int j = 0; j < currentEntity.getData().getRecommend().get(i).getMediaList().size(); j++) {
                GrowRecommendEntity bean = new GrowRecommendEntity();
                bean.setCourseId(currentEntity.getData().getRecommend().get(i).getMediaList().get(j).getCourseId());
                bean.setAvatarUrl(currentEntity.getData().getRecommend().get(i).getMediaList().get(j).getAvatarUrl());
                bean.setCoinPrice(currentEntity.getData().getRecommend().get(i).getMediaList().get(j).getCoinPrice());
                bean.setCoverUrl(currentEntity.getData().getRecommend().get(i).getMediaList().get(j).getCoverUrl());
                bean.setDesc(currentEntity.getData().getRecommend().get(i).getMediaList().get(j).getDesc());
                bean.setStatus(currentEntity.getData().getRecommend().get(i).getMediaList().get(j).getStatus());
                bean.setTeacherId(currentEntity.getData().getRecommend().get(i).getMediaList().get(j).getTeacherId());
                bean.setTeacherName(currentEntity.getData().getRecommend().get(i).getMediaList().get(j).getTeacherName());
                bean.setTitle(currentEntity.getData().getRecommend().get(i).getMediaList().get(j).getTitle());
                recommendEntities.add(bean);
            }
        }

        for (int i = 0; i < recommendEntities.size(); i++) {
            for (Object key : selectedCourseIds.keySet()) {
                // Keys and values of selectedCourseIds are the same id, so this loop amounts to
                // checking whether the course id is selected.
                if (selectedCourseIds.get(key).equals(recommendEntities.get(i).getCourseId())) {
                    selectedRecommendEntities.add(recommendEntities.get(i));
                }
            }
        }
    }
}
