/*
 * Collects the user's sex and several profile choices during registration, then submits them and
 * moves on to the psychological step. The presenter loads option groups for the chosen sex and
 * returns them through onRegisterInfo, which rebuilds up to three grids and preselects each
 * group's first item. The shadow graphic behind the grids is collapsed at that point and resized
 * by a delayed handler message once the new layout exists. Tapping next packs the year and job
 * selections into a JSON array for the presenter, and a successful onUserPhone reply stores the
 * profile and passes characterId to UserPsychologicalActivity.
 */
package com.quavedor.shape.module.login.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.RegisterUserInfoEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.adapter.RegisterStepAdapter;
import com.quavedor.shape.module.login.presenter.UserInfoPresenter;
import com.quavedor.shape.module.login.presenter.UserInfoContract;
import com.quavedor.shape.module.main.MainActivity;
import com.quavedor.shape.util.ActivityCollector;
import com.quavedor.shape.util.AndroidUtils;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.ProgressDialogUtil;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.MyGridView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity implements UserInfoContract.View2 {
    @BindView(R.id.iv_user_info_back)
    ImageView ivUserInfoBack;
    @BindView(R.id.rl_user_info_title)
    RelativeLayout rlUserInfoTitle;
    @BindView(R.id.iv_user_info_boy)
    ImageView ivUserInfoBoy;
    @BindView(R.id.iv_user_info_girl)
    ImageView ivUserInfoGirl;
    @BindView(R.id.gv_user_info_year)
    MyGridView gvUserInfoYear;
    @BindView(R.id.gv_user_info_job)
    MyGridView gvUserInfoJob;
    @BindView(R.id.tv_user_info_year)
    TextView tvUserInfoYear;
    @BindView(R.id.tv_user_info_job)
    TextView tvUserInfoJob;
    @BindView(R.id.iv_user_info_shadow_triangle_boy)
    ImageView ivUserInfoShadowTriangleBoy;
    @BindView(R.id.iv_user_info_shadow_triangle_girl)
    ImageView ivUserInfoShadowTriangleGirl;
    @BindView(R.id.tv_user_info_next)
    TextView tvUserInfoNext;
    @BindView(R.id.iv_shadow_rectangle)
    ImageView ivShadowRectangle;
    @BindView(R.id.gv_user_info_target)
    MyGridView gvUserInfoTarget;
    @BindView(R.id.tv_user_info_target)
    TextView tvUserInfoTarget;
    @BindView(R.id.rl_shadow_rectangle)
    RelativeLayout rlShadowRectangle;
    @BindView(R.id.tv_user_info_change_sex)
    TextView tvUserInfoChangeSex;
    @BindView(R.id.rl_user_info_change_sex)
    RelativeLayout rlUserInfoChangeSex;
    private UserInfoPresenter presenter;

    /**
     * targetId and characterId start as "0"; the year and job fields stay null until options
     * arrive, and null values are left out when next builds its array.
     */
    private String yearId, jobId, targetId = "0",characterId = "0";
    private String targetType, yearType, jobType;
    // 1: girl selected, 0: boy selected, -1: no pending resize
    private int sexState;
    /**
     * Cached shadow heights, one per sex; 0 means not measured yet, so each is measured the first
     * time its sex's options are laid out and reused afterwards.
     */
    private int boyShadowHeight, girlShadowHeight;
    private String avatarUrl;
    private String nickName;

    /**
     * Runs 500 ms after onRegisterInfo, so rlShadowRectangle already has its new measured height.
     * It resizes the shadow for the sex in sexState, re-enables both sex buttons and sets sexState
     * to -1 so a repeated message changes nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (sexState == 1) {
                        ViewGroup.LayoutParams layoutParams = ivShadowRectangle.getLayoutParams();
                        if (girlShadowHeight == 0)
                            girlShadowHeight= rlShadowRectangle.getHeight() + AndroidUtils.dip2px(UserInfoActivity.this, 50.0F);
                        layoutParams.height = girlShadowHeight;
                        LogUtils.e("TAG_IISO", girlShadowHeight + "--------" + rlShadowRectangle.getHeight());
                        ivShadowRectangle.setLayoutParams(layoutParams);
                        // FIT_XY stretches the shadow image to the new height instead of keeping
                        // its aspect ratio.
                        ivShadowRectangle.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivUserInfoBoy.setEnabled(true);
                        ivUserInfoGirl.setEnabled(true);
                        sexState = -1;
                    } else if (sexState == 0) {
                        ViewGroup.LayoutParams layoutParams = ivShadowRectangle.getLayoutParams();
                        if (boyShadowHeight == 0)
                            boyShadowHeight = rlShadowRectangle.getHeight() + AndroidUtils.dip2px(UserInfoActivity.this, 50.0F);
                        layoutParams.height = boyShadowHeight;
                        LogUtils.e("TAG_IISO", boyShadowHeight + "--------" + rlShadowRectangle.getHeight());
                        ivShadowRectangle.setLayoutParams(layoutParams);
                        ivShadowRectangle.setScaleType(ImageView.ScaleType.FIT_XY);
                        ivUserInfoBoy.setEnabled(true);
                        ivUserInfoGirl.setEnabled(true);
                        sexState = -1;


                    }
                    break;
            }
        }
    };
    /**
     * Parallel lists: index i of selectedIds and selectedTypes form one id/type pair, so both must
     * always be added to together.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private ArrayList<String> selectedTypes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        // Starts in the girl state to match the "2" given to the presenter below, so the first
        // delayed resize uses girlShadowHeight.
        sexState = 1;
        boyShadowHeight = 0;
        girlShadowHeight = 0;
        presenter = new UserInfoPresenter(this, "2");
        presenter.initViews();
        // Nickname and avatar passed in by the launching screen.
        nickName=getIntent().getStringExtra("user_nick_name");
        avatarUrl=getIntent().getStringExtra("user_avatar");

        applyGrayStatusBar();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Collapses the shadow to height 1 before the grids are rebuilt; the handler gives it the real
     * height afterwards. Group counts of 1 to 3 select how many grids are filled, and any other
     * count fills none, yet the dialog is still dismissed and the resize message still posted.
     */
    @Override
    public void onRegisterInfo(RegisterUserInfoEntity entity) {
        ViewGroup.LayoutParams layoutParams = ivShadowRectangle.getLayoutParams();
        layoutParams.height = 1;
        ivShadowRectangle.setLayoutParams(layoutParams);
        switch (entity.getData().getInitialize().size()) {
            case 1:
                showYearOptions(entity);
                break;
            case 2:
                showYearOptions(entity);
                showJobOptions(entity);
                break;
            case 3:
                showYearOptions(entity);
                showJobOptions(entity);
                showTargetOptions(entity);
                break;
        }
        ProgressDialogUtil.dismiss();
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Fills the third grid and preselects its first item. An item whose type is "2" also becomes
     * characterId; since groups run in year, job, target order, a type "2" default here overrides
     * one set by the earlier groups.
     */
    private void showTargetOptions(RegisterUserInfoEntity entity) {
        // Fewer than three groups hides this section; a third group with no items leaves its
        // visibility unchanged.
        if (entity.getData().getInitialize().size() > 2) {
            if (entity.getData().getInitialize().get(2).getNext().size() > 0) {
                gvUserInfoTarget.setVisibility(View.VISIBLE);
                tvUserInfoTarget.setVisibility(View.VISIBLE);
                targetId = entity.getData().getInitialize().get(2).getNext().get(0).getId();
                targetType = entity.getData().getInitialize().get(2).getNext().get(0).getType();
                if(TextUtils.equals("2",targetType)){
                    characterId=targetId;
                }
                tvUserInfoTarget.setText(entity.getData().getInitialize().get(2).getName());
                RegisterStepAdapter adapter = new RegisterStepAdapter(entity.getData().getInitialize().get(2), this);
                gvUserInfoTarget.setAdapter(adapter);
                // The listener keeps this entity and adapter, so a position always indexes the
                // list the grid was built from; picking an item not of type "2" leaves characterId
                // at its last value.
                gvUserInfoTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            adapter.setSelected(position);
                            adapter.notifyDataSetChanged();
                            targetId = entity.getData().getInitialize().get(2).getNext().get(position).getId();
                            targetType = entity.getData().getInitialize().get(2).getNext().get(position).getType();
                        if(TextUtils.equals("2",targetType)){
                            characterId=targetId;
                        }
                    }
                });
            }
        } else {
            gvUserInfoTarget.setVisibility(View.GONE);
            tvUserInfoTarget.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as showTargetOptions for the second group, storing jobId and jobType; a null group
     * hides the section instead.
     */
    private void showJobOptions(RegisterUserInfoEntity entity) {
        if (entity.getData().getInitialize().get(1) != null) {
            if (entity.getData().getInitialize().get(1).getNext().size() > 0) {
                gvUserInfoJob.setVisibility(View.VISIBLE);
                tvUserInfoJob.setVisibility(View.VISIBLE);
                jobId = entity.getData().getInitialize().get(1).getNext().get(0).getId();
                jobType = entity.getData().getInitialize().get(1).getNext().get(0).getType();
                if(TextUtils.equals("2",jobType)){
                    characterId=jobId;
                }
                tvUserInfoJob.setText(entity.getData().getInitialize().get(1).getName());
                RegisterStepAdapter adapter = new RegisterStepAdapter(entity.getData().getInitialize().get(1), this);
                gvUserInfoJob.setAdapter(adapter);
                gvUserInfoJob.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            adapter.setSelected(position);
                            adapter.notifyDataSetChanged();
                            jobId = entity.getData().getInitialize().get(1).getNext().get(position).getId();
                            jobType = entity.getData().getInitialize().get(1).getNext().get(position).getType();
                        if(TextUtils.equals("2",jobType)){
                            characterId=jobId;
                        }
                    }
                });
            }
        } else {
            gvUserInfoJob.setVisibility(View.GONE);
            tvUserInfoJob.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow for the first group, storing yearId and yearType, the first pair later submitted
     * by next.
     */
    private void showYearOptions(RegisterUserInfoEntity entity) {
        if (entity.getData().getInitialize().get(0) != null) {
            if (entity.getData().getInitialize().get(0).getNext().size() > 0) {
                gvUserInfoYear.setVisibility(View.VISIBLE);
                tvUserInfoYear.setVisibility(View.VISIBLE);
                yearId = entity.getData().getInitialize().get(0).getNext().get(0).getId();
                yearType = entity.getData().getInitialize().get(0).getNext().get(0).getType();
                if(TextUtils.equals("2",yearType)){
                    characterId=yearId;
                }
                tvUserInfoYear.setText(entity.getData().getInitialize().get(0).getName());
                RegisterStepAdapter adapter = new RegisterStepAdapter(entity.getData().getInitialize().get(0), this);
                gvUserInfoYear.setAdapter(adapter);
                gvUserInfoYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            adapter.setSelected(position);
                            adapter.notifyDataSetChanged();
                            yearId = entity.getData().getInitialize().get(0).getNext().get(position).getId();
                            yearType = entity.getData().getInitialize().get(0).getNext().get(position).getType();
                        if(TextUtils.equals("2",yearType)){
                            characterId=yearId;
                        }
                    }
                });
            }
        } else {
            gvUserInfoYear.setVisibility(View.GONE);
            tvUserInfoYear.setVisibility(View.GONE);
        }
    }


    /**
     * Sex buttons each reload the options through the presenter, passing "2" for girl and "1" for
     * boy, and record the sex in sexState for the handler.
     */
    @OnClick({R.id.tv_user_info_skip, R.id.iv_user_info_back, R.id.iv_user_info_boy, R.id.iv_user_info_girl, R.id.tv_user_info_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_info_back:
                finish();
                break;
            case R.id.tv_user_info_skip:
                // Both flags are written false before MainActivity opens, so other screens reading
                // them see this step as passed.
                SpUtils.put("first_skip",false);
                SpUtils.put("first_init",false);
                openActivity(MainActivity.class);
                break;
            case R.id.iv_user_info_girl:
                ivUserInfoGirl.setImageResource(R.drawable.icon_register_girl_select);
                ivUserInfoBoy.setImageResource(R.drawable.icon_register_boy_default_select);
                ivUserInfoShadowTriangleGirl.setVisibility(View.VISIBLE);
                ivUserInfoShadowTriangleBoy.setVisibility(View.GONE);
                presenter.setPhone("2");
                presenter.initViews();
                sexState = 1;
                // Only the tapped button is disabled here; the handler re-enables both once
                // onRegisterInfo has posted its message, so a reply that never arrives leaves it
                // disabled.
                ivUserInfoGirl.setEnabled(false);
                ProgressDialogUtil.show(this, "加载中...");
                break;
            case R.id.iv_user_info_boy:
                ivUserInfoGirl.setImageResource(R.drawable.icon_register_girl_default_select);
                ivUserInfoBoy.setImageResource(R.drawable.icon_register_boy_select);
                ivUserInfoShadowTriangleGirl.setVisibility(View.GONE);
                ivUserInfoShadowTriangleBoy.setVisibility(View.VISIBLE);
                presenter.setPhone("1");
                presenter.initViews();
                sexState = 0;
                ivUserInfoBoy.setEnabled(false);
                ProgressDialogUtil.show(this, "加载中...");
                break;
            case R.id.tv_user_info_next:
                // start from the current selection on every submit
                selectedIds.clear();
                selectedTypes.clear();
                // A pair is added only when both its id and type are non-empty; with a year and a
                // job chosen the payload is an array of two {"id","type"} objects, year first.
                if (!TextUtils.isEmpty(yearId) && !TextUtils.isEmpty(yearType)) {
                    selectedIds.add(yearId);
                    selectedTypes.add(yearType);
                }
                if (!TextUtils.isEmpty(jobId) && !TextUtils.isEmpty(jobType)) {
                    selectedIds.add(jobId);
                    selectedTypes.add(jobType);
                }
                JSONArray array = new JSONArray();
                for (int i = 0; i < selectedIds.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", selectedIds.get(i));
                        object.put("type", selectedTypes.get(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    array.put(object);
                }
                // An empty selection still sends "[]".
                String json = array.toString();
                presenter.loadUserByPhone(json);
                break;
        }
    }

    /**
     * The code is turned into a string before comparing, so both a numeric 1 and a string "1"
     * count as success; any other code does nothing on this screen.
     */
    @Override
    public void onUserPhone(LoginPhoneEntity entity) {
        if (("" + entity.getCode()).equals("1")) {
            // Profile values from the reply are stored in SpUtils under the same keys this
            // activity reads from its launching intent.
            SpUtils.put("user_avatar", entity.getData().getUserInfo().getAvatarUrl());
            SpUtils.put("user_nick_name", entity.getData().getUserInfo().getNickname());
            Intent intent = new Intent(this, UserPsychologicalActivity.class);
            // characterId is the id of the last type "2" item picked in any group, or "0" if none
            // was.
            intent.putExtra("intent_character_id", characterId);
            startActivity(intent);
            // Registered with ActivityCollector after the next screen starts, instead of finishing
            // here, so the back stack still holds this screen.
            ActivityCollector.addActivity(this);
        }
    }
}
