/*
 * Shows the account-binding screen: onCreate sets its layout, binds the title bar, sets its title
 * and hooks up a back listener built with this activity.
 */
package com.quavedor.shape.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

public class BindingAccountActivity extends BaseActivity {

    @BindView(R.id.title_binding_account)
    MyTitleLayout titleBindingAccount;

    /**
     * Launches this screen from the given activity without extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BindingAccountActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_binding);
        // Must run before titleBindingAccount is used on the next lines, where it would otherwise
        // still be null.
        ButterKnife.bind(this);
        titleBindingAccount.setTitle("账号绑定");
        titleBindingAccount.getIvBack().setOnClickListener(new BindingAccountBackListener(this));
    }
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetworkStatus(int status) {

    }
}
