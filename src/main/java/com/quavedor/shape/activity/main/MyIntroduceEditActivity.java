/*
 * Lets the user edit a self-introduction. onCreate binds the views and prefills the field from the
 * "introduce" intent extra. Pressing save trims the text and, if any is left, sends it as
 * "about_me" in a "modify_user_detail" request with the stored user token. A "success" reply
 * stores the text under "sp_user_introduce" and closes the screen. A failure shows a dialog that
 * the back key cannot cancel.
 */
package com.quavedor.shape.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.BaseCallback;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.HashMap;

public class MyIntroduceEditActivity extends BaseActivity {

    @BindView(R.id.title_introduce)
    MyTitleLayout titleIntroduce;
    @BindView(R.id.et_info_introduce)
    EditText etInfoIntroduce;
    @BindView(R.id.bt_info_introduce_save)
    Button btInfoIntroduceSave;
    //进度对话框
    MaterialDialog progressDialog;

    /**
     * Carries the extra's value into the field, then the trimmed edit into the success callback,
     * which stores whatever this field holds when the reply arrives.
     */
    String introduce;

    /**
     * Starts the screen without an "introduce" extra, so it opens with an empty field.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, MyIntroduceEditActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_introduce);
        // Binding must come before initView, which uses the bound title and text field.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        titleIntroduce.setTitle("自我介绍");
        titleIntroduce.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra yields null, which TextUtils.isEmpty treats as empty, so the field stays
        // blank.
        introduce = getIntent().getStringExtra("introduce");
        if (!TextUtils.isEmpty(introduce)) {
            etInfoIntroduce.setText(introduce);
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.bt_info_introduce_save)
    public void onClick() {
        // After trimming, text of only spaces counts as empty and nothing is sent, with no message
        // shown.
        introduce = etInfoIntroduce.getText().toString().trim();
        if (!TextUtils.isEmpty(introduce)) {
            HashMap<String, Object> aboutMeMap = new HashMap<>();
            aboutMeMap.put("about_me", introduce);
            // The token falls back to "0" when none has been saved.
            HttpApi.newInstance().execute(this, com.tendcloud.tenddata.h.d, "modify_user_detail", PreferenceUtil.getString("user_token", "0"),
                    aboutMeMap, new BaseCallback<String>() {
                        @Override
                        public void onRequestSucceed(Object obj) {
                            // Only the exact reply "success" saves and closes; any other reply
                            // leaves the screen open with no feedback.
                            if("success".equals(obj)){
                                ToastUtil.showToast("自我介绍已同步到服务器");
                                PreferenceUtil.putString("sp_user_introduce",introduce);
                                finish();

                            }
                        }

                        @Override
                        public void onRequestFailedMessage(String message) {
                            // The dialog shows a fixed disconnect text in place of the message
                            // received.
                            message = "服务器断开连接!";
                            showMessage("温馨提示！", message, "确定");
                        }
                    }
            );
        }
    }
    /**
     * 显示提示信息
     */
    final void showMessage(final String title, final String message, final String button) {
        // runOnUiThread lets a callback on any thread show the dialog, and cancelable(false) keeps
        // back presses from dismissing it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new MaterialDialog.Builder(MyIntroduceEditActivity.this)
                        .content(title)
                        .positiveText(message)
                        .negativeText(button)
                        .cancelable(false)
                        .show();
            }
        });
    }


    @Override
    public void onNetworkChanged(int status) {
        // Status 1 and 0 are handled alike, each logging and dismissing progressDialog when one is
        // set; -1 shows a warning dialog that back cannot cancel, and other values are ignored.
        if (status == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            //网络恢复时,取消加载数据的对话框
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else if (status == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            //网络恢复时,取消加载数据的对话框
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else if (status == -1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new MaterialDialog.Builder(MyIntroduceEditActivity.this)
                            .content("温馨提示！")
                            .positiveText("您的网络好像有问题，请先设置好网络!")
                            .negativeText("确定")
                            .cancelable(false)
                            .show();
                }
            });
        }
    }

}
