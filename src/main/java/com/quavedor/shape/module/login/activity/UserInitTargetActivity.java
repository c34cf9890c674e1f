/*
 * Runs the goal-picking step of user setup. It receives the nickname and avatar through its
 * intent, asks UserTargetPresenter for the interest list and shows it in a vertical list. Each tap
 * on an item toggles that button's look and adds or removes its name and id in two parallel lists.
 * The submit button turns those lists into a JSON array and sends it, with the avatar and
 * nickname, through the presenter. A reply with code 1 stores the avatar, the nickname and the
 * returned interest names through SpUtils, then opens UserInitRecommendAngelActivity.
 */
package com.quavedor.shape.module.login.activity;

import android.content.Context;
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
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 初始化 --- 目标选择
 */

public class UserInitTargetActivity extends BaseActivity implements TargetAdapter.OnTargetClickListener, UserTargetContract.View2 {

    @BindView(R.id.iv_user_init_target_back)
    LinearLayout ivUserInitTargetBack;
    @BindView(R.id.lv_user_init_target)
    RecyclerView lvUserInitTarget;
    @BindView(R.id.bt_user_init_target)
    Button btUserInitTarget;

    private Context context;
    private List<UserTargetEntity.DataBean.InterestsBean> interests;
    private UserTargetPresenter presenter;
    /**
     * selectedIds and selectedNames are kept in step: entry i of one belongs with entry i of the
     * other, and the JSON loop depends on that pairing.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    private ArrayList<String> selectedNames = new ArrayList<>();
    private String nickName;
    private String avatar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_init_target;
    }


    @Override
    protected void initView() {
        context = this;
        presenter = new UserTargetPresenter(this);
        presenter.initViews();
        nickName = getIntent().getStringExtra("user_nick_name");
        avatar = getIntent().getStringExtra("user_avatar");
        applyGrayStatusBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onUserTarget(UserTargetEntity entity) {
        interests = entity.getData().getInterests();
        TargetAdapter adapter = new TargetAdapter(interests);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvUserInitTarget.setLayoutManager(layoutManager);
        // SlideInUpAnimator is the item animator supplied by the recyclerview animators library.
        lvUserInitTarget.setItemAnimator(new SlideInUpAnimator());
        lvUserInitTarget.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onTargetClick(Button button, String id) {

    }

    @OnClick({R.id.iv_user_init_target_back, R.id.bt_user_init_target})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_init_target_back:
                finish();
                break;
            case R.id.bt_user_init_target:
                // The names buffer is rebuilt on every submit tap, even when nothing is selected,
                // and onTargetSaved reads it later. Each name is followed by a space, so Run and
                // Yoga give "Run Yoga ".
                targetNamesBuffer = new StringBuffer();
                if (selectedNames.size() > 0) {
                    for (String name : selectedNames) {
                        targetNamesBuffer.append(name+" ");
                    }
                }
                // An empty selection stops here, with a toast asking the user to pick at least one
                // goal.
                if (selectedIds.size() == 0) {
                    showToast("请至少选择一个目标~");
                } else {
                    // Ids and names are paired by index. For example, ids ["3","7"] and names
                    // ["Run","Yoga"] give [{"id":"3","name":"Run"},{"id":"7","name":"Yoga"}].
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < selectedIds.size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id",selectedIds.get(i));
                            jsonObject.put("name",selectedNames.get(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray.put(jsonObject);
                    }
                    String json = jsonArray.toString();
                    LogUtils.e("DANG",json);
                    // The avatar and nickname are the values received in the intent, and either
                    // may be null if its extra was absent.
                    presenter.submitPhoneBinding(avatar,nickName,json);
                }
                break;
        }
    }

    @Override
    public void onTargetSelected(Button button, String target, String id) {
        // The button's tag holds its selection state: null means unselected and "true" means
        // selected. Each tap flips the tag and updates both lists together.
        if (button.getTag() == null) {
            button.setTag("true");
            button.setTextColor(getResources().getColor(R.color.color_white));
            button.setBackgroundColor(getResources().getColor(R.color.color_d70050));
            selectedNames.add(target);
            selectedIds.add(id);
        } else {
            button.setTag(null);
            button.setTextColor(getResources().getColor(R.color.color_222f3b));
            button.setBackgroundColor(getResources().getColor(R.color.color_e1e1e1));
            selectedNames.remove(target);
            selectedIds.remove(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //保存信息
    private List<LoginPhoneEntity.DataBean.UserInfoBean.InterestListBean> interestList;
    private StringBuffer targetNamesBuffer;

    @Override
    public void onTargetPhone(LoginPhoneEntity entity) {
        // Joining the code to "" lets the check read it as text whatever its type. Any code other
        // than 1 leaves the screen as it is.
        if(("" + entity.getCode()).equals("1")){
            SpUtils.putString("user_avatar",entity.getData().getUserInfo().getAvatarUrl());//用户的头像url
            SpUtils.putString("user_nick_name",entity.getData().getUserInfo().getNickname());//用户昵称
            StringBuilder builder=new StringBuilder();
            interestList = entity.getData().getUserInfo().getInterestList();
            // Each name is followed by a space, the same format the submit tap builds, so two
            // interests A and B give "A B ".
            if(interestList.size()>0){//存储至SpUtils
                for (LoginPhoneEntity.DataBean.UserInfoBean.InterestListBean data:interestList) {
                    builder.append(data.getName()+" ");
                }
            }
            SpUtils.putString("user_target",builder.toString());//目标名称
            openActivity(UserInitRecommendAngelActivity.class);
        }
    }

    @Override
    public void onTargetSaved(LoginPhoneEntity entity) {
        // Writes the buffer from the last submit tap under the same "user_target" key that
        // onTargetPhone also writes.
        SpUtils.putString("user_target",targetNamesBuffer.toString());
    }
}
