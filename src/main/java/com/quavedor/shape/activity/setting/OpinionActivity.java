/*
 * Feedback screen where the user enters an opinion and a contact number and sends them to the
 * server. onCreate inflates the layout, binds the views through ButterKnife and makes the title's
 * back icon finish the activity. Tapping upload checks that both trimmed fields have text, builds
 * a request map and calls HttpApi with the "make_a_suggestion" action and the stored user token.
 * On success it shows a toast and closes the screen on the UI thread.
 */
package com.quavedor.shape.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.HashMap;

public class OpinionActivity extends BaseActivity {
    @BindView(R.id.title_opinion) MyTitleLayout titleOpinion;
    @BindView(R.id.et_opinion) EditText etOpinion;
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.bt_opinion_upload) Button btOinionUpload;

    private Context context;


    /**
     * Starts this screen from the given activity with a plain explicit intent and no extras.
     */
    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity,OpinionActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. The title calls just below would fail on unbound fields otherwise.
        ButterKnife.bind(this);
        // The activity itself is kept as the context passed to HttpApi when submitting.
        context = this;

        titleOpinion.setTitle("提意见");
        titleOpinion.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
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

    @Override
    public void onErrorCode(int errorCode) {

    }

    @OnClick({R.id.bt_opinion_upload}) public void onClick() {
        String opinion = etOpinion.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Both values are trimmed first, so input of only spaces counts as empty and blocks
        // submission.
        if (TextUtils.isEmpty(opinion) || TextUtils.isEmpty(phone)){
            ToastUtil.show("请填写完整信息");
            return;
        }
        submitOpinion(opinion,phone);
    }

    private void submitOpinion(String opinion,String contact){
        // The map keys are the server's field names for the feedback text and the contact value.
        HashMap<String,Object> requestParams = new HashMap<>();
        requestParams.put("content_text",opinion);
        requestParams.put("contact_info",contact);
        // When no token is stored, the string "0" is sent in its place.
        HttpApi.newInstance().execute(this,context,"make_a_suggestion",
                PreferenceUtil.getString("user_token","0"),
                requestParams,new HttpApi.OnHttpCallBack(){
                    @Override public void onSuccess(String time, String sn, String data) {
                        showResult(time,sn,data);
                    }
                });
    }

    /**
     * The toast and finish are posted to the UI thread, so they run there whatever thread the
     * success callback arrives on.
     */
    final void showResult(final String time, final String sn, final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("提交成功");
                finish();
            }
        });
    }
}
