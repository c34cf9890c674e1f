/*
 * Shows the message-reminder settings screen: a title bar whose back icon finishes the activity
 * and three switches bound by ButterKnife. Clicks on all three switches reach onClick, which tells
 * them apart by id, though each case takes no action.
 */
package com.quavedor.shape.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.view.MyTitleLayout;

public class MessageSettingActivity extends BaseActivity {
    @BindView(R.id.title_message_setting)
    MyTitleLayout titleMessageSetting;
    @BindView(R.id.swithc_message_setting_comment)
    Switch swithcMessageSettingComment;
    @BindView(R.id.swithc_message_setting_cheer)
    Switch swithcMessageSettingCheer;
    @BindView(R.id.swithc_message_setting_fans)
    Switch swithcMessageSettingFans;
    MaterialDialog netDialog;

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MessageSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        // Must follow setContentView, since the title and switches are looked up in that layout
        // and the title is used right below.
        ButterKnife.bind(this);

        titleMessageSetting.setTitle("消息提醒");
        titleMessageSetting.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Lists the same three ids the binder attaches debouncing listeners to; an id added here needs
     * a matching view in the layout.
     */
    @OnClick({R.id.swithc_message_setting_comment, R.id.swithc_message_setting_cheer, R.id
            .swithc_message_setting_fans})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.swithc_message_setting_comment:
                break;
            case R.id.swithc_message_setting_cheer:
                break;
            case R.id.swithc_message_setting_fans:
                break;
        }
    }

    /**
     * Code 1 is logged as wifi and 0 as mobile data; both dismiss netDialog if it is set.
     */
    @Override
    public void onNetStateChanged(int netMobile) {
        if (netMobile == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (netDialog != null) {
                netDialog.dismiss();
            }
        } else if (netMobile == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (netDialog != null) {
                netDialog.dismiss();
            }
        } else if (netMobile == -1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }
}
