/*
 * Shows the user's ability radar chart together with a user card and a progress bar. initView
 * styles the RadarChart and starts an AbilityRadarPresenter request. The response comes back
 * through showAbilityRadar, which stores the matched character id, sets the axis labels and Y
 * range, fills the card, and then plots the scores. The stored id is what the PK button later
 * passes to GrowPkActivity, so that button does nothing until a response naming a character has
 * arrived.
 */
package com.quavedor.shape.module.grow.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AbilityRadarEntity;
import com.quavedor.shape.module.base.BaseFragment;
import com.quavedor.shape.module.grow.activity.CharacterActivity;
import com.quavedor.shape.module.grow.activity.GrowPkActivity;
import com.quavedor.shape.module.grow.presenter.AbilityRadarContract;
import com.quavedor.shape.module.grow.presenter.AbilityRadarPresenter;
import com.quavedor.shape.widget.GoodProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GrowAbilityFragment extends BaseFragment implements AbilityRadarContract.View2 {
    /**
     * Created in initView with this fragment as its view; it delivers the radar response to
     * showAbilityRadar.
     */
    private AbilityRadarPresenter presenter3;
    @BindView(R.id.rc_grow_ability)
    RadarChart rcGrowAbility;
    @BindView(R.id.tv_grow_ability_pk)
    TextView tvGrowAbilityPk;
    @BindView(R.id.tv_grow_ability_other_pk)
    TextView tvGrowAbilityOtherPk;
    @BindView(R.id.tv_grow_ability_nickname)
    TextView tvGrowAbilityNickname;
    @BindView(R.id.civ_grow_ability_avatar)
    CircleImageView civGrowAbilityAvatar;
    @BindView(R.id.gpv_grow_ability)
    GoodProgressView gpvGrowAbility;
    @BindView(R.id.tv_grow_ability_subtitle)
    TextView tvGrowAbilitySubtitle;
    /**
     * Id of the character taken from the latest radar response. It is null when that response has
     * no character, and then a click on the PK label is ignored.
     */
    private String characterId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grow_ability;
    }

    @Override
    protected void initView() {
        // Only styling happens here, before any data exists; the data itself is set later by
        // renderRadar.
        rcGrowAbility.setBackgroundColor(Color.rgb(255, 255, 255));
        rcGrowAbility.getDescription().setEnabled(false);
        rcGrowAbility.setWebLineWidth(2.0F);
        rcGrowAbility.setWebColor(Color.parseColor("#ffbdc8"));
        rcGrowAbility.setWebLineWidthInner(2.0F);
        rcGrowAbility.setWebColorInner(Color.parseColor("#ffbdc8"));
        rcGrowAbility.setWebAlpha(100);
        rcGrowAbility.animateXY(1400, 1400, com.github.mikephil.charting.animation.Easing.EasingOption.EaseInOutQuad,
                com.github.mikephil.charting.animation.Easing.EasingOption.EaseInOutQuad);
        // Starts the radar request; the result reaches showAbilityRadar later, so nothing in this
        // method waits for data.
        presenter3 = new AbilityRadarPresenter(this);
        presenter3.initViews();
        rcGrowAbility.getLegend().setForm(com.github.mikephil.charting.components.Legend.LegendForm.NONE);
    }

    @Override
    protected void initData() {

    }


    /**
     * Turns each ability's score string into one RadarEntry, keeping the response list's order, so
     * entry i lines up with the name the setupAxes formatter returns for position i. It then wraps
     * the entries in a single filled data set and redraws the chart.
     */
    public void renderRadar(AbilityRadarEntity abilityRadar) {
        ArrayList<RadarEntry> entries = new ArrayList<>();
        // A score that fails to parse as a float ends the loop, and the entries gathered before it
        // are still plotted; for scores "40", "x", "60" only the first point is drawn.
        try {
            for (int i = 0; i < abilityRadar.getData().getUserAbilityList().size(); i++) {
                float val = Float.parseFloat(abilityRadar.getData().getUserAbilityList().get(i).getScore());
                entries.add(new RadarEntry(val));
            }
        } catch (Exception ex) {

        }
        // The label is empty; initView sets the legend form to NONE.
        RadarDataSet set1 = new RadarDataSet(entries, "");
        set1.setColor(Color.parseColor("#d70050"));
        set1.setFillColor(Color.parseColor("#d70050"));
        set1.setHighLightColor(Color.parseColor("#d70050"));
        set1.setDrawFilled(true);
        set1.setFillAlpha(20);
        set1.setLineWidth(2F);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<IRadarDataSet>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Value labels are off, so the text size and colour set around this line take effect only
        // if drawing values is turned back on.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        // invalidate forces a redraw so the new data shows at once.
        rcGrowAbility.setData(data);
        rcGrowAbility.invalidate();
    }

    /**
     * Both PK labels share this handler, and the view id picks the branch.
     */
    @OnClick({R.id.tv_grow_ability_pk, R.id.tv_grow_ability_other_pk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_grow_ability_pk:
                // Without a character id from the radar response there is no character to compare
                // against, so the click is ignored.
                if (!TextUtils.isEmpty(characterId)) {
                    Intent intent = new Intent(context, GrowPkActivity.class);
                    intent.putExtra("intent_character_id", characterId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_grow_ability_other_pk:
                // Opens CharacterActivity without extras; this branch works even when no character
                // id is known.
                openActivity(CharacterActivity.class);
                break;
        }
    }

    @Override
    public void showAbilityRadar(AbilityRadarEntity abilityRadar) {
        // The id is stored before the card and chart are filled, so any PK click from here on uses
        // the current character. A response without a character resets it to null.
        characterId = abilityRadar.getData().getUserCharacter() != null
                ? abilityRadar.getData().getUserCharacter().getId() : null;
        // Axes are configured before renderRadar, so the labels and the Y range are in place when
        // setData and invalidate draw the chart.
        setupAxes(abilityRadar);
        bindUserCard(abilityRadar);
        renderRadar(abilityRadar);
    }

    /**
     * Picks one of two card states from the response's character, then sets the progress bar in
     * both cases. A missing character or an empty title gives the empty state: the PK label is
     * hidden, the avatar shows a placeholder, the nickname is blank and a fixed subtitle is shown.
     * Otherwise the character's icon and title are shown, with PK text built from the title.
     */
    private void bindUserCard(AbilityRadarEntity abilityRadar) {
        if (abilityRadar.getData().getUserCharacter() == null || TextUtils.isEmpty(abilityRadar.getData().getUserCharacter().getTitle())) {
            tvGrowAbilityPk.setVisibility(View.GONE);
            tvGrowAbilitySubtitle.setText("当前能力值太小，无法猜测你的潜力");
            tvGrowAbilityOtherPk.setText("与众多人物进行能力PK");
            civGrowAbilityAvatar.setImageResource(R.drawable.icon_grow_avatar_empty);
            tvGrowAbilityNickname.setText("");
        } else {
            tvGrowAbilityPk.setVisibility(View.VISIBLE);
            // Glide loads the icon into the circular avatar asynchronously.
            Glide.with(context).load(abilityRadar.getData().getUserCharacter().getIconUrl()).into(civGrowAbilityAvatar);
            tvGrowAbilityNickname.setText(abilityRadar.getData().getUserCharacter().getTitle());
            tvGrowAbilityPk.setText("与" + abilityRadar.getData().getUserCharacter().getTitle() + "进行能力PK");
            tvGrowAbilityOtherPk.setText("与其他人物进行能力PK");
            tvGrowAbilitySubtitle.setText("通过与你当前的能力值比较,与你能力最接近的是");
        }
        // Progress is the user's ability as a share of the system ability: user "30" and system
        // "120" give 0.25, which is set as 25, passed along with the raw string "30". Both strings
        // must parse as floats, or Float.parseFloat throws out of this method.
        float abilityRate = Float.parseFloat(abilityRadar.getData().getUserAbility()) / Float.parseFloat(abilityRadar.getData().getSystemAbility());
        gpvGrowAbility.setProgress((int) (abilityRate * 100), abilityRadar.getData().getUserAbility());
        gpvGrowAbility.invalidate();
    }

    /**
     * Builds a copy of the ability list sorted by score to find the top score for the Y maximum,
     * and sets the X formatter that names each axis. Any exception inside the try skips the rest
     * of the axis setup.
     */
    private void setupAxes(final AbilityRadarEntity abilityRadar) {
        List<AbilityRadarEntity.DataBean.UserAbilityListBean> axises = new ArrayList<>();
        // Copying keeps the response's own list in its original order; the formatter and
        // renderRadar read that list, and only this copy is reordered.
        axises.addAll(abilityRadar.getData().getUserAbilityList());
        if (axises != null && axises.size() > 0) {
            try {
                // Sort a copy by score, highest first
                for (int i = 0; i < abilityRadar.getData().getUserAbilityList().size(); i++) {
                    for (int j = 0; j < abilityRadar.getData().getUserAbilityList().size() - i - 1; j++) {
                        // Scores must be integer strings here; a value such as "7.5" throws
                        // NumberFormatException and the catch skips the remaining setup.
                        int first =
                                Integer.parseInt(axises.get(j).getScore());
                        int second =
                                Integer.parseInt(axises.get(j + 1).getScore());
                        // Swapping whenever the left score is smaller moves larger scores forward;
                        // for 20, 75, 40 the first pass gives 75, 40, 20.
                        if (first < second) {
                            AbilityRadarEntity.DataBean.UserAbilityListBean tmp;
                            tmp = axises.get(j);
                            axises.set(j, axises.get(j + 1));
                            axises.set(j + 1, tmp);
                        }

                    }
                }
                final XAxis xAxis = rcGrowAbility.getXAxis();
                xAxis.setTextSize(9f);
                xAxis.setYOffset(0f);
                xAxis.setXOffset(0f);
                // Maps an axis position to its ability name. The modulo wraps positions past the
                // end, so with 5 abilities position 6 shows the name at index 1. The lookup uses
                // the unsorted response list, which matches the entry order in renderRadar.
                xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float v, AxisBase axisBase) {
                        return abilityRadar.getData().getUserAbilityList().get((int) (v % abilityRadar.getData().getUserAbilityList().size())).getName();
                    }
                });
                xAxis.b(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float v, AxisBase axisBase) {
                        return "";
                    }
                });
                xAxis.setTextColor(Color.BLACK);
                // After the descending sort the last item holds the lowest score and the first
                // item the highest.
                final String min = axises.get(axises.size() - 1).getScore();
                String max = axises.get(0).getScore();
                // All scores zero: use a fixed axis maximum
                if (TextUtils.equals(axises.get(axises.size() - 1).getScore(), "0") && TextUtils.equals(axises.get(0).getScore(), "0")) {
                    // Without this, all-zero scores would give an axis maximum of 0, equal to the
                    // minimum. Only exact "0" strings match, and because the list is sorted in
                    // descending order, a first and last of "0" mean every score is zero.
                    max = "50";
                }
                com.github.mikephil.charting.components.YAxis yAxis = rcGrowAbility.getYAxis();
                yAxis.setLabelCount(5, false);
                yAxis.setTextSize(9f);
                yAxis.setAxisMinimum((float) Integer.parseInt("0"));
                // The Y range runs from 0 to the top score, for example 0 to 75 for scores 75, 40,
                // 20. It shows 5 labels that are not forced to exact steps.
                yAxis.setAxisMaximum((float) Integer.parseInt(max));
                yAxis.setDrawLabels(true);
            } catch (Exception ex) {

            }
        }
    }
}
