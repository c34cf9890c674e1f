/*
 * Lets a user submit a membership card password. The bind button sends the trimmed text to the
 * presenter's submitRecharge. The reply arrives at showMember, which opens a
 * MemberRechargeFragment dialog carrying the reply's states and msg. The layout is set in onCreate
 * and also returned from getLayoutId, and views are bound with ButterKnife in onCreate.
 */
package com.quavedor.shape.module.member.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MemberEntity;
import com.quavedor.shape.api.entity.MemberInfoEntity;
import com.quavedor.shape.api.entity.MemberListEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.member.MemberContract;
import com.quavedor.shape.module.member.fragment.MemberRechargeFragment;
import com.quavedor.shape.module.member.presenter.MemberPresenter;

public class MemberBindingActivity extends BaseActivity implements MemberContract.MemberView {
    @BindView(R.id.iv_recharge_coin_back)
    LinearLayout ivRechargeCoinBack;
    @BindView(R.id.rl_member_binding_title)
    RelativeLayout rlMemberBindingTitle;
    @BindView(R.id.et_member_binding_password)
    EditText etMemberBindingPassword;
    @BindView(R.id.tv_member_binding)
    TextView tvMemberBinding;
    private MemberPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_bindingctivity);
        ButterKnife.bind(this);
    }


    /**
     * Besides returning the layout id, this applies the immersion bar each time it is called.
     */
    @Override
    protected int getLayoutId() {
        initImmersionBar();
        return R.layout.activity_member_bindingctivity;
    }

    @Override
    protected void initView() {
        // The presenter is built with this activity as its view.
        presenter = new MemberPresenter(this);
    }

    @Override
    protected void initData() {


    }

    /**
     * One handler serves both views, told apart by id: the back container finishes the activity
     * and the bind button validates the input, then submits it.
     */
    @OnClick({R.id.iv_recharge_coin_back, R.id.tv_member_binding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_recharge_coin_back:
                finish();
                break;
            case R.id.tv_member_binding:
                // The text is trimmed first, so a password of only spaces counts as empty and
                // shows the prompt toast instead of reaching the presenter.
                String memberPassword = etMemberBindingPassword.getText().toString().trim();
                if (TextUtils.isEmpty(memberPassword)) {
                    showToast("请输入会员卡密码~");
                } else {
                    presenter.submitRecharge(memberPassword);
                }
                break;
        }
    }

    @Override
    public void showMemberList(MemberListEntity entity) {

    }

    @Override
    public void showMember(MemberEntity entity) {
        // The dialog is shown through the platform fragment manager under the tag
        // "memberRechargeFragment". The reply's states and msg go into the arguments under keys of
        // the same names.
        MemberRechargeFragment fragment = new MemberRechargeFragment();
        fragment.show(getFragmentManager(), "memberRechargeFragment");
        Bundle args = new Bundle();
        String states = entity.getData().getStates();
        String msg = entity.getData().getMsg();
        args.putString("states", states);
        args.putString("msg", msg);
        fragment.setArguments(args);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMemberInfo(MemberInfoEntity entity) {

    }

    @Override
    public void showEmpty(EmptyEntity entity) {

    }
}
