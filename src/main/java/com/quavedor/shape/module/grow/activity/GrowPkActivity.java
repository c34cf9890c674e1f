/*
 * Shows a comparison between the user and a character as two overlaid radar polygons, a score bar,
 * a status line and a clickable list of recommended abilities. initView reads the character id
 * from the launching intent, builds the presenter with it and styles the chart. When
 * showCharacterPk receives a CharacterPkEntity it configures the axes first, then sets the radar
 * data, then fills the score views and the list. Every step reads from the same entity, and the
 * chart, score texts, avatars and list are all refilled on each call.
 */
package com.quavedor.shape.module.grow.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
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
import com.quavedor.shape.api.entity.CharacterPkEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.grow.adapter.AbilityPkAdapter;
import com.quavedor.shape.module.grow.presenter.CharacterPkContract;
import com.quavedor.shape.module.grow.presenter.CharacterPkPresenter;
import com.quavedor.shape.module.home.activity.HomeListActivity;
import com.quavedor.shape.widget.LinearGradientView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GrowPkActivity extends BaseActivity implements CharacterPkContract.View2 {

    @BindView(R.id.rc_grow_pk)
    RadarChart rcGrowPk;
    @BindView(R.id.iv_grow_pk_back)
    ImageView ivGrowPkBack;
    @BindView(R.id.civ_grow_pk_user)
    CircleImageView civGrowPkUser;
    @BindView(R.id.civ_grow_pk_robot)
    CircleImageView civGrowPkRobot;
    @BindView(R.id.tv_grow_pk_user_score)
    TextView tvGrowPkUserScore;
    @BindView(R.id.lgv_grow_pk_progress)
    LinearGradientView lgvGrowPkProgress;
    @BindView(R.id.tv_grow_pk_robot_score)
    TextView tvGrowPkRobotScore;
    @BindView(R.id.rlv_grow_pk)
    RecyclerView rlvGrowPk;
    @BindView(R.id.tv_grow_pk_character_name)
    TextView tvGrowPkCharacterName;

    /**
     * Created in initView from this view and the character id, and kept for the life of the
     * activity.
     */
    private CharacterPkPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_pk;
    }

    @Override
    protected void initView() {

        // If the extra is absent this is null, and it is passed to the presenter unchanged.
        String characterId = getIntent().getStringExtra("intent_character_id");

        presenter = new CharacterPkPresenter(this, characterId);


        presenter.initViews();

        rcGrowPk.setBackgroundColor(Color.rgb(255, 255, 255));

        // The outer and inner web lines share one width and colour; a web alpha of 100 out of 255
        // leaves the grid faint behind the data.
        rcGrowPk.getDescription().setEnabled(false);
        rcGrowPk.setWebLineWidth(2f);
        rcGrowPk.setWebColor(Color.parseColor("#ffbdc8"));
        rcGrowPk.setWebLineWidthInner(2f);
        rcGrowPk.setWebColorInner(Color.parseColor("#ffbdc8"));
        rcGrowPk.setWebAlpha(100);


        // Both axes animate over 1400 ms with the same quadratic ease in and out.
        rcGrowPk.animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);

        // NONE removes the legend's colour markers; both datasets also carry empty labels.
        rcGrowPk.getLegend().setForm(Legend.LegendForm.NONE);

    }

    @Override
    protected void initData() {

    }

    /**
     * Each score string is parsed with Float.parseFloat. One try block covers both loops, so a bad
     * value or null list stops filling at that point and keeps what was already added. For
     * example, user scores "80","x","70" give one user entry and no character entries, because the
     * second loop never runs.
     */
    public void setRadarData(CharacterPkEntity characterPkEntity) {
        ArrayList<RadarEntry> userEntries = new ArrayList<>();
        ArrayList<RadarEntry> characterEntries = new ArrayList<>();
        try {
            for (int i = 0; i < characterPkEntity.getData().getUserAbilityList().size(); i++) {
                // A RadarEntry holds only a value; its spoke is its list position, so index i of
                // both lists shares the axis label built in setupAbilityChart.
                float val = Float.parseFloat(characterPkEntity.getData().getUserAbilityList().get(i).getScore());
                userEntries.add(new RadarEntry(val));
            }

            for (int i = 0; i < characterPkEntity.getData().getCharacterAbilityList().size(); i++) {
                float val = Float.parseFloat(characterPkEntity.getData().getCharacterAbilityList().get(i).getScore());
                characterEntries.add(new RadarEntry(val));
            }
        } catch (Exception e) {

        }

        // user scores
        RadarDataSet set1 = new RadarDataSet(userEntries, "");
        // The user polygon uses one colour for outline, fill and highlight. A fill alpha of 30
        // keeps both overlapping polygons see-through.
        set1.setColor(Color.parseColor("#d70050"));
        set1.setFillColor(Color.parseColor("#d70050"));
        set1.setHighLightColor(Color.parseColor("#d70050"));
        set1.setDrawFilled(true);
        set1.setFillAlpha(30);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        // A tapped point gets a circle but no crosshair indicator lines.
        set1.setDrawHighlightIndicators(false);


        // character scores
        RadarDataSet set2 = new RadarDataSet(characterEntries, "");
        // No highlight colour is set here, so the character set keeps the dataset default.
        set2.setColor(Color.parseColor("#7896f6"));
        set2.setFillColor(Color.parseColor("#7896f6"));
        set2.setDrawFilled(true);
        set2.setFillAlpha(30);
        set2.setLineWidth(2f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);


        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        // The user set goes in first and is drawn first, so the character polygon lies on top of
        // it.
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are hidden, so the text size and colour above only take effect if drawing is
        // turned back on.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        rcGrowPk.setData(data);
        // Redraws the chart with the new data and the axis settings already applied.
        rcGrowPk.invalidate();
    }

    @OnClick(R.id.iv_grow_pk_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showCharacterPk(CharacterPkEntity characterPkEntity) {

        // The axis formatter and y maximum are set before setRadarData calls setData and
        // invalidate, so the first draw uses them.
        setupAbilityChart(characterPkEntity);
        setRadarData(characterPkEntity);
        updateScoreViews(characterPkEntity);
        setupRecommendList(characterPkEntity);
    }

    /**
     * Shows both scores exactly as received and loads both pictures with Glide. The bar shows the
     * user's share of the combined score as a whole percent. For example, scores 60 and 40 give a
     * total of 100, a share of 0.6 and a progress of 60.
     */
    private void updateScoreViews(CharacterPkEntity characterPkEntity) {
        tvGrowPkUserScore.setText(characterPkEntity.getData().getUserInfo().getScore());
        tvGrowPkRobotScore.setText(characterPkEntity.getData().getCharacterInfo().getScore());

        Glide.with(this)
                .load(characterPkEntity.getData().getUserInfo().getAvatarUrl())
                .into(civGrowPkUser);


        Glide.with(this)
                .load(characterPkEntity.getData().getCharacterInfo().getIconUrl())
                .into(civGrowPkRobot);

            try {
                // Scores must be whole numbers here; a value such as "72.5" throws
                // NumberFormatException, and the catch leaves the bar and status text unchanged.
                // If both scores are 0, then 0f / 0 is NaN, and casting NaN to int gives a
                // progress of 0.
                int total = Integer.parseInt(characterPkEntity.getData().getUserInfo().getScore()) + Integer.parseInt(characterPkEntity.getData().getCharacterInfo().getScore());
                float progress = Float.parseFloat(characterPkEntity.getData().getUserInfo().getScore()) / total;
                // The cast truncates: 2 against 1 gives 0.666…, which becomes 66, not 67.
                lgvGrowPkProgress.setProgressValue((int) (progress * 100));
                lgvGrowPkProgress.invalidate();

                // The test is strict, so a tie shows the second text. The first text says the user
                // has become a qualified <name>; the second says "want to become <name>".
                if (Integer.parseInt(characterPkEntity.getData().getUserInfo().getScore())>Integer.parseInt(characterPkEntity.getData().getCharacterInfo().getScore())){
                    tvGrowPkCharacterName.setText("您已经成为合格的"+characterPkEntity.getData().getCharacterInfo().getName());
                }else {
                    tvGrowPkCharacterName.setText("想成为"+characterPkEntity.getData().getCharacterInfo().getName());
                }

            } catch (Exception e) {
            }
    }

    /**
     * A new layout manager and adapter are built on every call, and they replace the previous
     * ones.
     */
    private void setupRecommendList(CharacterPkEntity characterPkEntity) {
        rlvGrowPk.setHasFixedSize(false);
        rlvGrowPk.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        // With nested scrolling off, the RecyclerView does not take part in nested scroll
        // handling, so scrolling is left to its parent, while auto-measure sizes it to its items.
        rlvGrowPk.setNestedScrollingEnabled(false);

        rlvGrowPk.setLayoutManager(linearLayoutManager);

        AbilityPkAdapter abilityPkAdapter = new AbilityPkAdapter(this, characterPkEntity.getData().getRecommendList());
        rlvGrowPk.setAdapter(abilityPkAdapter);
        abilityPkAdapter.setAbilityListener(new AbilityPkAdapter.OnAbilityPkClickListener() {
            @Override
            public void onAbilityClick(String abilityId, String abilityName) {
                // All extras are strings. The category id is empty, and the ability's name and id
                // identify what the next screen lists.
                Intent intent = new Intent(GrowPkActivity.this, HomeListActivity.class);
                intent.putExtra("home_list_category_id", "");
                intent.putExtra("home_list_category_name", abilityName);
                intent.putExtra("home_list_category_type", "0");
                intent.putExtra("home_list_for_member", "2");
                intent.putExtra("home_list_is_character", "2");
                intent.putExtra("home_list_ability_id", abilityId);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns without touching the axes if either ability list is null, and does nothing if either
     * list is empty. Otherwise it pools every score and sorts them in descending order by integer
     * value. For example, user scores "70","85" and character scores "90","60" become
     * "90","85","70","60", which sets the y maximum to 90. A non-integer score throws during the
     * sort, before any axis setup, so the axes keep their previous settings.
     */
    private void setupAbilityChart(final CharacterPkEntity characterPkEntity) {

        ArrayList<String> data = new ArrayList<>();

        List<CharacterPkEntity.DataBean.UserAbilityListBean> userAbilityList = characterPkEntity.getData().getUserAbilityList();
        List<CharacterPkEntity.DataBean.CharacterAbilityListBean> characterAbilityList = characterPkEntity.getData().getCharacterAbilityList();

        if (userAbilityList == null || characterAbilityList == null) {
            return;
        }

        try {
            if (userAbilityList.size() > 0 && characterAbilityList.size() > 0) {
                for (int i = 0; i < userAbilityList.size(); i++) {
                    data.add(userAbilityList.get(i).getScore());
                }
                for (int i = 0; i < characterAbilityList.size(); i++) {
                    data.add(characterAbilityList.get(i).getScore());
                }

                // sort all scores descending so the highest one sets the y-axis maximum
                for (int i = 0; i < data.size(); i++) {
                    // After pass i, the i smallest values already sit at the end, so the inner
                    // loop stops earlier each time.
                    for (int j = 0; j < data.size() - i - 1; j++) {

                        if (Integer.parseInt(data.get(j)) < Integer.parseInt(data.get(j + 1))) {
                            String temp = data.get(j);
                            data.set(j, data.get(j + 1));
                            data.set(j + 1, temp);
                        }
                    }
                }


                XAxis xAxis = rcGrowPk.getXAxis();
                xAxis.setTextSize(9f);
                xAxis.setYOffset(0f);
                xAxis.setXOffset(0f);

                xAxis.setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // The value is a spoke index, and the modulo keeps it inside the user
                        // list. With 5 abilities, 6 maps to 1. Labels come only from the user
                        // list's names.
                        return characterPkEntity.getData().getUserAbilityList().get((int) (value % characterPkEntity.getData().getUserAbilityList().size())).getName();
                    }
                });

                xAxis.setTextColor(Color.BLACK);

                YAxis yAxis = rcGrowPk.getYAxis();
                // Five labels, without forcing them to exact positions.
                yAxis.setLabelCount(5,false);
                yAxis.setTextSize(9f);
                yAxis.setAxisMinimum(Integer.parseInt("0"));
                // After the descending sort, element 0 is the largest score, so the highest point
                // of either polygon reaches the outermost ring.
                yAxis.setAxisMaximum(Integer.parseInt(data.get(0)));

                yAxis.setDrawLabels(true);
            }
        }catch (Exception e){

        }
    }
}
