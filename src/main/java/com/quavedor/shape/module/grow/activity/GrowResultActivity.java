/*
 * Declares a results screen whose layout, activity_user_analysis_result, holds a radar chart, two
 * avatars, a score bar, an expandable list and three ring images. Its eighteen annotated fields
 * are bound to that layout. initView and initData are both empty, so nothing fills, styles or
 * animates these views here, and no click is handled. The screen shows the layout exactly as
 * declared.
 */
package com.quavedor.shape.module.grow.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.RadarChart;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.widget.LinearGradientView;
import com.quavedor.shape.widget.WrapContentExpandableListView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

public class GrowResultActivity extends BaseActivity {

    @BindView(R.id.iv_analysis_result_title)
    TextView ivAnalysisResultTitle;
    @BindView(R.id.tv_analysis_result_skip)
    TextView tvAnalysisResultSkip;
    @BindView(R.id.rl_result_title)
    RelativeLayout rlResultTitle;
    @BindView(R.id.tv_analysis_result_robot)
    TextView tvAnalysisResultRobot;
    @BindView(R.id.civ_analysis_result_user)
    CircleImageView civAnalysisResultUser;
    @BindView(R.id.civ_analysis_result_robot)
    CircleImageView civAnalysisResultRobot;
    /**
     * The score texts are AutofitTextView, so the layout must declare these ids with that type or
     * binding throws.
     */
    @BindView(R.id.tv_analysis_result_user_score)
    AutofitTextView tvAnalysisResultUserScore;
    @BindView(R.id.lgv_analysis_result_progress)
    LinearGradientView lgvAnalysisResultProgress;
    @BindView(R.id.tv_analysis_result_robot_score)
    AutofitTextView tvAnalysisResultRobotScore;
    @BindView(R.id.rc_analysis_result_radar)
    RadarChart rcAnalysisResultRadar;
    @BindView(R.id.tv_analysis_result_character_dream)
    TextView tvAnalysisResultCharacterDream;
    /**
     * The field type is WrapContentExpandableListView, a widget from this app's package, not a
     * RecyclerView.
     */
    @BindView(R.id.rlv_analysis_result)
    WrapContentExpandableListView rlvAnalysisResult;
    @BindView(R.id.iv_analysis_result_back)
    ImageView ivAnalysisResultBack;
    @BindView(R.id.iv_analysis_result_robot)
    ImageView ivAnalysisResultRobot;
    @BindView(R.id.iv_analysis_result_ring_one)
    ImageView ivAnalysisResultRingOne;
    @BindView(R.id.iv_analysis_result_ring_two)
    ImageView ivAnalysisResultRingTwo;
    @BindView(R.id.iv_analysis_result_ring_three)
    ImageView ivAnalysisResultRingThree;
    @BindView(R.id.rl_analysis_result_loading)
    RelativeLayout rlAnalysisResultLoading;

    @Override
    protected int getLayoutId() {
        // Every id bound below must exist in this layout, or binding fails when the activity binds
        // its views.
        return R.layout.activity_user_analysis_result;
    }

    /**
     * Left empty, so the chart, scores, images and list keep the contents set in the layout.
     */
    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

    }
}
