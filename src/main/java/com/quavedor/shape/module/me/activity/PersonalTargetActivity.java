/*
 * Lets the user pick one or more personal targets from a list and returns the chosen names to the
 * calling screen. initView creates a UserTargetPresenter and calls initViews, and the contract
 * callback onUserTarget fills the RecyclerView and registers this activity as the click listener.
 * onTargetSelected toggles each button and keeps the selected ids and names in step. The submit
 * click serializes those pairs to a JSON array for presenter.verifyPhone. onTargetSaved then
 * stores the space-joined names in SpUtils and hands them back through setResult before finishing.
 */
package com.quavedor.shape.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.UserTargetEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.adapter.TargetAdapter;
import com.quavedor.shape.module.login.presenter.UserTargetPresenter;
import com.quavedor.shape.module.login.presenter.UserTargetContract;
import com.quavedor.shape.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择个人目标页面
 */
public class PersonalTargetActivity extends BaseActivity implements TargetAdapter.OnTargetClickListener, UserTargetContract.View2 {

    @BindView(R.id.iv_user_init_target_back)
    LinearLayout ivUserInitTargetBack;
    @BindView(R.id.lv_user_init_target)
    RecyclerView lvUserInitTarget;
    @BindView(R.id.bt_user_init_target)
    Button btUserInitTarget;
    /**
     * Ids of the currently highlighted buttons, kept in step with selectedNames by
     * onTargetSelected so that the submit click can pair them by index.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private ArrayList<String> selectedNames = new ArrayList<>();
    private Context context;
    private UserTargetPresenter presenter;
    /**
     * Built only by the submit click and read by onTargetSaved, so a submit must happen before the
     * saved callback arrives.
     */
    private StringBuffer targetNames;
    private List<UserTargetEntity.DataBean.InterestsBean> interests;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_target;
    }

    @Override
    protected void initView() {
        context = this;
        applyGrayStatusBar();
        presenter = new UserTargetPresenter(this);
        presenter.initViews();
    }

    @Override
    protected void initData() {
    }


    /**
     * 显示可选择的目标列表
     *
     * @param entity
     */
    @Override
    public void onUserTarget(UserTargetEntity entity) {
        // The list is kept in a field as well as handed to the adapter, so it outlives this
        // callback.
        interests = entity.getData().getInterests();
        TargetAdapter adapter = new TargetAdapter(interests);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lvUserInitTarget.setLayoutManager(manager);
        lvUserInitTarget.setItemAnimator(new SlideInUpAnimator());
        lvUserInitTarget.setAdapter(adapter);
        // The listener is attached after the adapter is set; onTargetSelected only starts
        // receiving taps from this point.
        adapter.setListener(this);
    }

    /**
     * Required by TargetAdapter.OnTargetClickListener; selection is handled in onTargetSelected
     * instead, so this body is empty.
     */
    @Override
    public void onTargetClick(Button v, String name) {

    }

    /**
     * 切换按钮选中状态，高亮提示并记录所选目标
     *
     * @param v
     * @param name
     * @param id
     */
    @Override
    public void onTargetSelected(Button v, String name, String id) {
        // The button's tag is the selection flag: null means unselected. The first tap sets it,
        // highlights the button and appends id and name. A second tap clears it, restores the grey
        // colours and removes both values; List.remove(Object) drops the first equal element.
        if (v.getTag() == null) {
            v.setTag("true");
            v.setTextColor(getResources().getColor(R.color.color_white));
            v.setBackgroundColor(getResources().getColor(R.color.color_d70050));
            selectedIds.add(id);
            selectedNames.add(name);
        } else {
            v.setTag(null);
            v.setTextColor(getResources().getColor(R.color.color_222f3b));
            v.setBackgroundColor(getResources().getColor(R.color.color_e1e1e1));
            selectedIds.remove(id);
            selectedNames.remove(name);
        }
    }

    @OnClick({R.id.iv_user_init_target_back, R.id.bt_user_init_target})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_init_target_back:
                finish();
                break;
            case R.id.bt_user_init_target:
                // Each name is followed by one space, so ["Run", "Swim"] becomes "Run Swim " with
                // a trailing space; an empty selection leaves an empty buffer.
                targetNames = new StringBuffer();
                if (selectedNames.size() > 0) {
                    for (String string : selectedNames) {
                        targetNames.append(string + " ");
                    }
                }
                // With nothing selected only a toast is shown and no request is sent.
                if (selectedIds.size() == 0) {
                    showToast("请至少选择一个目标~");
                } else {
                    JSONArray mJSONArray = new JSONArray();
                    int i = selectedIds.size();
                    // Pairs entries by index, e.g. ids ["3","7"] and names ["A","B"] give
                    // [{"id":"3","name":"A"},{"id":"7","name":"B"}]. A JSONException is only
                    // printed, and the object is still added.
                    for (int x = 0; x < i; x++) {
                        JSONObject mJSONObject = new JSONObject();
                        try {
                            mJSONObject.put("id", selectedIds.get(x));
                            mJSONObject.put("name", selectedNames.get(x));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mJSONArray.put(mJSONObject);
                    }
                    String targets = mJSONArray.toString();
                    presenter.verifyPhone(targets);
                }
                break;
        }
    }

    /**
     * Required by UserTargetContract.View2; this screen acts only on onTargetSaved.
     */
    @Override
    public void onTargetPhone(LoginPhoneEntity entity) {

    }

    @Override
    public void onTargetSaved(LoginPhoneEntity entity) {
        // The same joined string is saved under "user_target" and returned under
        // "intent_personal_target" with RESULT_OK, so the caller and later reads of the preference
        // see identical text.
        SpUtils.putString("user_target", targetNames.toString());
        Intent dataIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("intent_personal_target", targetNames.toString());
        dataIntent.putExtras(bundle);
        setResult(RESULT_OK, dataIntent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
