/*
 * Shows the result of a growth analysis: a radar chart and scores comparing the user's abilities
 * with those of a target character, a bar for the user's share of the combined score, and an
 * expandable list of recommended courses the user can tick for purchase. initView uses the
 * fragment arguments to choose between an empty prompt and the result view, then styles the chart.
 * onResume asks the presenter for data, and showAnalysisDetail fills the axis, chart, info and
 * course list in that order. Ticked courses are tracked in two maps keyed by course id, and their
 * coin prices are summed into totalCoin. The join button turns the selection into course copies
 * and opens the one-click purchase screen with them.
 */
package com.quavedor.shape.module.grow.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AnalysisResultEntity;
import com.quavedor.shape.api.entity.GrowRecommendEntity;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.course.activity.CourseIntroduceActivity;
import com.quavedor.shape.module.grow.activity.AbilityEvaluationActivity;
import com.quavedor.shape.module.grow.adapter.GrowResultRecommendAdapter;
import com.quavedor.shape.module.login.activity.CourseOneClickBuyActivity;
import com.quavedor.shape.module.login.activity.UserInfoActivity;
import com.quavedor.shape.module.login.presenter.AnalysisContract;
import com.quavedor.shape.module.login.presenter.AnalysisPresenter;
import com.quavedor.shape.widget.LinearGradientView;
import com.quavedor.shape.widget.WrapContentExpandableListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.grantland.widget.AutofitTextView;

/**
 * GrowResultFragment 成长解析结果
 */

public class GrowResultFragment extends BaseFragment implements AnalysisContract.View2 {

    @BindView(R.id.tv_grow_result_character_dream)
    TextView tvGrowResultCharacterDream;
    @BindView(R.id.tv_grow_result_robot)
    TextView tvGrowResultRobot;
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
    @BindView(R.id.civ_analysis_result_user)
    CircleImageView civAnalysisResultUser;
    @BindView(R.id.civ_analysis_result_robot)
    CircleImageView civAnalysisResultRobot;
    @BindView(R.id.lgv_analysis_result_progress)
    LinearGradientView lgvAnalysisResultProgress;
    @BindView(R.id.tv_grow_result_test)
    TextView tvGrowResultTest;
    @BindView(R.id.rlv_grow_result)
    WrapContentExpandableListView elvGrowResult;
    @BindView(R.id.tv_grow_result_choose_course)
    TextView tvGrowResultChooseCourse;
    @BindView(R.id.tv_grow_result_coin)
    TextView tvGrowResultCoin;
    @BindView(R.id.tv_grow_result_join)
    TextView tvGrowResultJoin;
    @BindView(R.id.ll_grow_result_empty)
    LinearLayout llGrowResultEmpty;
    @BindView(R.id.tv_grow_result_empty)
    TextView tvGrowResultEmpty;
    @BindView(R.id.rl_grow_result_pay)
    RelativeLayout rlGrowResultPay;
    @BindView(R.id.nsv_grow_result)
    NestedScrollView nsvGrowResult;
    /**
     * Created in initView and used in onResume, so initView must run first or the resume call hits
     * null.
     */
    private AnalysisPresenter presenter5;
    private String sex;
    /**
     * Ticked course ids, each stored against itself, so keys and values are equal; null until the
     * first result builds the list.
     */
    private HashMap<String, String> selectedCourseIds;
    /**
     * Coin price for each ticked course id, kept in step with selectedCourseIds so the total can
     * be summed from it.
     */
    private HashMap<String, Integer> selectedCoursePrices;
    /**
     * Sum of selectedCoursePrices as last recomputed; it is sent to the purchase screen.
     */
    private int totalCoin;
    /**
     * Last result delivered, which collectSelectedCourses reads again when join is pressed.
     */
    private AnalysisResultEntity analysisResult;
    private ArrayList<GrowRecommendEntity> allRecommendCourses;
    /**
     * Courses matching the ticked ids, rebuilt on each join tap and passed to the purchase screen.
     */
    private ArrayList<GrowRecommendEntity> selectedCourses;
    /**
     * Character name and user avatar copied from the result so the click handlers can pass them
     * on; both stay null until a result arrives.
     */
    private String characterName;
    private String avatarUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grow_result;
    }

    @Override
    protected void initView() {
        tvGrowResultRobot.setFocusable(true);
        tvGrowResultRobot.setFocusableInTouchMode(true);
        tvGrowResultRobot.requestFocus();

        // Arguments must be set. "0" in intent_is_init shows only the empty prompt, while any
        // other value, including a missing one, shows the scroll view and pay bar.
        String isFirstTime = getArguments().getString("intent_is_init");
        sex = getArguments().getString("intent_sex");
        if (TextUtils.equals("0", isFirstTime)) {
            tvGrowResultEmpty.setVisibility(View.VISIBLE);
            llGrowResultEmpty.setVisibility(View.VISIBLE);
            rlGrowResultPay.setVisibility(View.GONE);
            nsvGrowResult.setVisibility(View.GONE);
        } else {
            tvGrowResultEmpty.setVisibility(View.GONE);
            llGrowResultEmpty.setVisibility(View.GONE);
            rlGrowResultPay.setVisibility(View.VISIBLE);
            nsvGrowResult.setVisibility(View.VISIBLE);
        }
        presenter5 = new AnalysisPresenter(this);

        //雷达图设置
        rcAnalysisResultRadar.setBackgroundColor(Color.rgb(255, 255, 255));
        rcAnalysisResultRadar.getDescription().setEnabled(false);
        rcAnalysisResultRadar.setWebLineWidth(2f);
        rcAnalysisResultRadar.setWebColor(Color.parseColor("#ffbdc8"));
        rcAnalysisResultRadar.setWebLineWidthInner(2f);
        rcAnalysisResultRadar.setWebColorInner(Color.parseColor("#ffbdc8"));
        rcAnalysisResultRadar.setWebAlpha(100);
        rcAnalysisResultRadar.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);
        Legend l = rcAnalysisResultRadar.getLegend();
        // With form NONE the legend draws no colour keys for the two data sets.
        l.setForm(Legend.LegendForm.NONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is requested on every resume, so returning from the screens this fragment opens
        // asks for it again.
        presenter5.initData();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showAnalysis(AnalysisResultEntity analysisResultEntity) {

    }

    @Override
    public void showAnalysisDetail(final AnalysisResultEntity analysisResult) {
        // Kept for collectSelectedCourses, which rebuilds course copies from the recommend groups
        // at join time.
        this.analysisResult = analysisResult;
        // The axis runs before the chart so the y range and labels are already configured when
        // setupRadarChart sets data and invalidates.
        setupRadarAxis(analysisResult);
        setupRadarChart(analysisResult);
        bindResultInfo(analysisResult);
        setupRecommendList(analysisResult);
    }

    private void setupRecommendList(final AnalysisResultEntity analysisResult) {
        // New maps on every call discard any earlier selection, so a fresh result also clears the
        // ticks; the labels and join background below are reset to the matching zero state.
        selectedCourseIds = new HashMap<String, String>();
        selectedCoursePrices = new HashMap<String, Integer>();
        tvGrowResultChooseCourse.setText("所选课程(0)");
        tvGrowResultCoin.setText("0趁早币");
        tvGrowResultChooseCourse.setTextColor(Color.parseColor("#999999"));
        tvGrowResultCoin.setTextColor(Color.parseColor("#999999"));

        tvGrowResultJoin.setBackgroundResource(R.drawable.backgound_toggle_button);
        // Removes the default expand arrow from group rows.
        elvGrowResult.setGroupIndicator(null);
        final GrowResultRecommendAdapter growResultRecommendAdapter = new GrowResultRecommendAdapter(context, analysisResult.getData().getRecommend());
        elvGrowResult.setAdapter(growResultRecommendAdapter);
        // Expands every recommend group so all courses are visible at once.
        for (int i = 0; i < analysisResult.getData().getRecommend().size(); i++) {
            elvGrowResult.expandGroup(i);
        }
        elvGrowResult.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so groups can never be collapsed.
                return true;
            }
        });

        growResultRecommendAdapter.setListener(new GrowResultRecommendAdapter.OnCourseActionListener() {
            @Override
            public void onStudyToggle(String id, String coin, boolean isChecked) {
                // Both maps are keyed by course id, so ticking the same id again overwrites its
                // entry rather than counting it twice.
                if (isChecked) {
                    selectedCourseIds.put(id, id);
                    selectedCoursePrices.put(id, Integer.parseInt(coin));
                } else {
                    selectedCourseIds.remove(id);
                    selectedCoursePrices.remove(id);
                }
                // The total is recomputed from scratch over all ticked prices. For example,
                // ticking courses priced 30 and 20 gives 50 and "所选课程(2)", and unticking the 20
                // one then leaves 30 and a count of 1.
                if (selectedCourseIds.size() > 0) {
                    Set<String> keys = selectedCoursePrices.keySet();
                    Iterator<String> iterator = keys.iterator();
                    totalCoin = 0;
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        Integer value = selectedCoursePrices.get(key);
                        totalCoin += value;
                    }
                    tvGrowResultChooseCourse.setText("所选课程(" + selectedCourseIds.size() + ")");
                    tvGrowResultCoin.setText(totalCoin + "趁早币");
                    tvGrowResultChooseCourse.setTextColor(Color.parseColor("#d70050"));
                    tvGrowResultCoin.setTextColor(Color.parseColor("#d70050"));

                    tvGrowResultJoin.setBackgroundResource(R.drawable.background_plan_join);
                } else {
                    // Here totalCoin keeps its previous sum, but join reads it only when the
                    // selection is non-empty, and any non-empty selection has just passed through
                    // the recompute above.
                    tvGrowResultChooseCourse.setText("所选课程(0)");
                    tvGrowResultCoin.setText("0趁早币");
                    tvGrowResultChooseCourse.setTextColor(Color.parseColor("#999999"));
                    tvGrowResultCoin.setTextColor(Color.parseColor("#999999"));
                    tvGrowResultJoin.setBackgroundResource(R.drawable.backgound_toggle_button);
                }
            }

            @Override
            public void onCourseClick(String courseId) {
                // Opens the course's introduction whatever its tick state.
                Intent intent = new Intent(context, CourseIntroduceActivity.class);
                intent.putExtra("courseId", courseId);
                context.startActivity(intent);
            }
        });


    }

    /**
     * 设置雷达图(蜘蛛网)
     */
    public void setupRadarChart(AnalysisResultEntity analysisResult) {
        // Scores are parsed as floats here, so decimal values are accepted, unlike in
        // setupRadarAxis.
        ArrayList<RadarEntry> usersEntry = new ArrayList<RadarEntry>();  //用户实际能力
        ArrayList<RadarEntry> robotsEntry = new ArrayList<RadarEntry>();  //目标人设的能力

        // Any exception, such as missing data or a non-numeric score, ends parsing; entries added
        // before it stay, so a set can be shorter than its list or empty.
        try {
            for (int i = 0; i < analysisResult.getData().getUserAbilityList().size(); ++i) {
                float val1 = Float.parseFloat(analysisResult.getData().getUserAbilityList().get(i).getScore());
                usersEntry.add(new RadarEntry(val1));
            }
            for (int i = 0; i < analysisResult.getData().getCharacterAbilityList().size(); ++i) {
                float val2 = Float.parseFloat(analysisResult.getData().getCharacterAbilityList().get(i).getScore());
                robotsEntry.add(new RadarEntry(val2));
            }

        } catch (Exception e) {
        }

        // The user set is added first in #d70050 and the character set second in #7896f6, each
        // with a faint fill so overlapping areas stay visible.
        RadarDataSet set1 = new RadarDataSet(usersEntry, "");  //用户实际能力
        set1.setColor(Color.parseColor("#d70050"));
        set1.setFillColor(Color.parseColor("#d70050"));
        set1.setHighLightColor(Color.parseColor("#d70050"));
        set1.setDrawFilled(true);
        set1.setFillAlpha(30);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        RadarDataSet set2 = new RadarDataSet(robotsEntry, ""); //目标人设的能力
        set2.setColor(Color.parseColor("#7896f6"));
        set2.setFillColor(Color.parseColor("#7896f6"));
        set2.setDrawFilled(true);
        set2.setFillAlpha(30);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);

        data.setValueTextSize(8f);
        // Values are not drawn on the web, so the text size and colour set around this line only
        // take effect if drawing values is switched back on.
        data.setDrawValues(false);

        data.setValueTextColor(Color.WHITE);

        rcAnalysisResultRadar.setData(data);
        // Redraws the chart with the new data sets.
        rcAnalysisResultRadar.invalidate();
    }

    /**
     * 设置雷达图表轴
     */
    private void setupRadarAxis(final AnalysisResultEntity analysisResult) {
        ArrayList<String> scoreList = new ArrayList<String>();
        final List<AnalysisResultEntity.DataBean.UserAbilityListBean> getuserAbilityList = analysisResult.getData().getUserAbilityList();
        List<AnalysisResultEntity.DataBean.CharacterAbilityListBean> getcharacterAbilityList = analysisResult.getData().getCharacterAbilityList();
        // If either list is null or empty the method returns early, leaving the axis settings from
        // any earlier result unchanged.
        if (getuserAbilityList == null || getcharacterAbilityList == null) {
            return;
        }
        try {
            if (getuserAbilityList.size() <= 0 || getcharacterAbilityList.size() <= 0) {
                return;
            }

            // Scores from both sides are pooled so the y maximum fits the higher of the two
            // profiles.
            for (int i = 0; i < getuserAbilityList.size(); i++) {
                scoreList.add(getuserAbilityList.get(i).getScore());
            }

            for (int i = 0; i < getcharacterAbilityList.size(); i++) {
                scoreList.add(getcharacterAbilityList.get(i).getScore());
            }

            // 按分数从高到低排序, 最高分作为 y 轴最大值
            for (int j = 0; j < scoreList.size(); j++) {
                for (int i = 0; i < scoreList.size() - j - 1; i++) {
                    // Adjacent swaps move larger values forward. For user scores 60, 80 and
                    // character scores 90, 70 the list ends as 90, 80, 70, 60, so the axis tops
                    // out at 90. Scores are compared as integers, so a decimal score throws, and
                    // the catch then skips the rest of the axis setup.
                    if (Integer.parseInt(scoreList.get(i)) < Integer.parseInt(scoreList.get(i + 1))) {
                        String temp = scoreList.get(i);
                        scoreList.set(i, scoreList.get(i + 1));
                        scoreList.set((i + 1), temp);
                    }

                }
            }


            XAxis xAxis = rcAnalysisResultRadar.getXAxis();

            xAxis.setTextSize(9f);
            xAxis.setYOffset(0f);
            xAxis.setXOffset(0f);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Labels come only from the user ability names, and the modulo wraps the
                    // index. With five abilities, a value of 6 maps to index 1. The formatter runs
                    // when the chart draws, outside this method's try block, and reads the result
                    // captured here.
                    return analysisResult.getData().getUserAbilityList().get((int) (value % (analysisResult.getData().getUserAbilityList().size()))).getName();
                }
            });

            xAxis.setTextColor(Color.BLACK);

            //设置y轴
            YAxis yAxis = rcAnalysisResultRadar.getYAxis();
            // Five labels are asked for but not forced, so the chart may space them differently to
            // keep round steps.
            yAxis.setLabelCount(5, false);
            yAxis.setTextSize(9f);
            // The web starts at zero, so a score's distance from the centre is proportional to its
            // value.
            yAxis.setAxisMinimum(Integer.parseInt("0"));
            yAxis.setAxisMaximum(Integer.parseInt(scoreList.get(0)));
            yAxis.setDrawLabels(true);
        } catch (Exception e) {

        }
    }

    /**
     * 下方结果信息
     */
    private void bindResultInfo(final AnalysisResultEntity analysisResult) {
        tvGrowResultCharacterDream.setText("想成为" + analysisResult.getData().getCharacterInfo().getName());
        characterName = analysisResult.getData().getCharacterInfo().getName();
        tvGrowResultRobot.setText("你与目标人设\"" + analysisResult.getData().getCharacterInfo().getName() + "\"的能力对比结果如下");
        tvAnalysisResultUserScore.setText(analysisResult.getData().getUserInfo().getScore());
        tvAnalysisResultRobotScore.setText(analysisResult.getData().getCharacterInfo().getScore());
        avatarUrl = analysisResult.getData().getUserInfo().getAvatarUrl();

        Glide.with(context).load(analysisResult.getData().getUserInfo().getAvatarUrl()).into(civAnalysisResultUser);
        Glide.with(context).load(analysisResult.getData().getCharacterInfo().getIconUrl()).into(civAnalysisResultRobot);

        tvAnalysisResultRadarRobot.setText(analysisResult.getData().getCharacterInfo().getName());


        try {
            // This is the user's share of the combined score: user 60 and character 40 give 60 /
            // 100 = 0.6, shown as 60. The division is done in float, so both scores at zero give
            // NaN, which the int cast turns into 0. A non-integer score throws and leaves the bar
            // as it was.
            int number = Integer.parseInt(analysisResult.getData().getUserInfo().getScore()) + Integer.parseInt(analysisResult.getData().getCharacterInfo().getScore());

            float progress = Float.parseFloat(analysisResult.getData().getUserInfo().getScore()) / number;
            lgvAnalysisResultProgress.setProgressValue((int) (progress * 100));
            lgvAnalysisResultProgress.invalidate();
        } catch (Exception e) {

        }
    }


    /**
     * One handler serves the evaluation, join and empty-prompt buttons.
     */
    @OnClick({R.id.tv_grow_result_test, R.id.tv_grow_result_join, R.id.tv_grow_result_empty})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_grow_result_test:
                intent = new Intent(context, AbilityEvaluationActivity.class);
                intent.putExtra("intent_sex", sex);
                // avatarUrl is null if no result has been shown yet.
                intent.putExtra("intent_user_avatar", avatarUrl);
                startActivity(intent);
                break;
            case R.id.tv_grow_result_join:
                // The null check covers a join tap before any result has built the maps.
                if (selectedCourseIds != null && selectedCourseIds.size() > 0) {
                    // This fills selectedCourses before it is put into the intent.
                    collectSelectedCourses();
                    intent = new Intent(context, CourseOneClickBuyActivity.class);
                    intent.putExtra("intent_grow_course_recommend", selectedCourses);
                    intent.putExtra("intent_course_character_name", characterName);
                    // This is the same total shown in the coin label, last recomputed on a tick
                    // that left the selection non-empty.
                    intent.putExtra("intent_grow_course_price", totalCoin);
                    startActivity(intent);
                } else {
                    showToast("您还未选择一门课");
                }
                break;
            case R.id.tv_grow_result_empty:
                // From the empty prompt, the user is sent to the user info screen.
                openActivity(UserInfoActivity.class);
                break;

        }
    }

    private void collectSelectedCourses() {
        // Fresh lists on each call, so earlier taps leave no stale entries.
        allRecommendCourses = new ArrayList<>();
        selectedCourses = new ArrayList<>();

        // Flattens the media lists of every recommend group into new GrowRecommendEntity objects,
        // copying each field one by one.
        for (int i = 0; i < analysisResult.getData().getRecommend().size(); i++) {
            for (int j = 0; j < analysisResult.getData().getRecommend().get(i).getMediaList().size(); j++) {
                GrowRecommendEntity courseinstance = new GrowRecommendEntity();
                courseinstance.setCourseId(analysisResult.getData().getRecommend().get(i).getMediaList().get(j).getCourseId());
                courseinstance.setAvatarUrl(analysisResult.getData().getRecommend().get(i).getMediaList().get(j).getAvatarUrl());
                courseinstance.setCoinPrice(analysisResult.getData().getRecommend().get(i).getMediaList().get(j).getCoinPrice());
                courseinstance.setCoverUrl(analysisResult.getData().getRecommend().get(i).getMediaList().get(j).getCoverUrl());
                courseinstance.setDesc(analysisResult.getData().getRecommend().get(i).getMediaList().get(j).getDesc());
                courseinstance.setStatus(analysisResult.getData().getRecommend().get(i).getMediaList().get(j).getStatus());
                courseinstance.setTeacherId(analysisResult.getData().getRecommend().get(i).getMediaList().get(j).getTeacherId());
                courseinstance.setTeacherName(analysisResult.getData().getRecommend().get(i).getMediaList().get(j).getTeacherName());
                courseinstance.setTitle(analysisResult.getData().getRecommend().get(i).getMediaList().get(j).getTitle());
                allRecommendCourses.add(courseinstance);
            }
        }
        // Keeps each course whose id equals a ticked id. The order follows the recommend groups,
        // not tick order, and a course id listed in two groups yields one entry per occurrence.
        for (int k = 0; k < allRecommendCourses.size(); k++) {
            Set<String> keys = selectedCourseIds.keySet();
            for (String key : keys) {
                if (selectedCourseIds.get(key).equals(allRecommendCourses.get(k).getCourseId())) {
                    selectedCourses.add(allRecommendCourses.get(k));
                }
            }
        }


    }


}
