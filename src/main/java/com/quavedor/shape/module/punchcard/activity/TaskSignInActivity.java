/*
 * Collects a note and an optional gallery photo for one punch card task and submits them through
 * PlanSignInPresenter, which answers through onPunchCardTaskLoaded and onPlanSignIn. initView
 * reads the ids from the launch intent and builds the presenter with the task id before asking it
 * to start. Only the task name is kept from the loaded task; no default picture is taken.
 * photoPath, set by the picker, and taskName are read by openPoster when it runs, and the caller
 * learns of success through the result code set just before finishing.
 */
package com.quavedor.shape.module.punchcard.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PlanSignInPythonEntity;
import com.quavedor.shape.api.entity.PunchCardTaskEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.plan.activity.PreviewPosterActivity;
import com.quavedor.shape.module.punchcard.mvp.PlanSignInContract;
import com.quavedor.shape.module.punchcard.mvp.PlanSignInPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 打卡任务签到界面. Opened for result with "planId", "intent_plan_task_id" and
 * "intent_tweet_deadline". Loads the punch card task for its name, takes a note and an optional
 * photo and finishes the task. A successful sign-in returns result code 101 (the callers reload on
 * it), after the first checked share platform has been handed the sign-in poster.
 */
public class TaskSignInActivity extends BaseActivity implements PlanSignInContract.View2 {
    private static final int REQUEST_PHOTO = 1001;
    private static final int CONTENT_MAX = 1000;

    ImageView ivPlanSignBack;
    ImageView ivPlanSignAudio;
    EditText etSignInContent;
    TextView tvPlanSignContentNumber;
    ImageView ivPlanSignInPoster;
    ImageView ivPlanSignInCamera;
    LinearLayout llPlanSignInLocation;
    TextView tvPlanSignTime;
    LinearLayout llPlanSignTime;
    CheckBox ivPlanSignWechat;
    CheckBox ivPlanSignWechatCircle;
    CheckBox ivPlanSignSina;
    CheckBox ivPlanSignQqZone;
    LinearLayout rgPlanSignShare;
    Button btPlanSign;
    TextView tvPlanSignInLocation;
    CheckBox ivPlanSignQq;
    TextView tvPlanSignInPreview;

    private PlanSignInPresenter presenter;
    private String planId;
    private String taskId;
    /**
     * Set only by onPunchCardTaskLoaded, so it stays null if the load fails or returns no data.
     */
    private String taskName;
    /** The photo the user picked, or null. */
    private String photoPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_sign_in;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        planId = getIntent().getStringExtra("planId");
        taskId = getIntent().getStringExtra("intent_plan_task_id");
        // Kept local because it is only displayed; a missing or empty value hides the time row.
        String tweetDeadline = getIntent().getStringExtra("intent_tweet_deadline");
        if (!TextUtils.isEmpty(tweetDeadline)) {
            tvPlanSignTime.setText(tweetDeadline);
        } else {
            llPlanSignTime.setVisibility(View.GONE);
        }
        tvPlanSignInLocation.setText("不显示位置");
        tvPlanSignContentNumber.setText("0/" + CONTENT_MAX);
        etSignInContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the untrimmed text while submission trims it, so "  hi " shows 5/1000 but
                // sends "hi".
                tvPlanSignContentNumber.setText(editable.length() + "/" + CONTENT_MAX);
            }
        });

        // Same id as TastInfoActivity hands its task presenter.
        presenter = new PlanSignInPresenter(this, taskId);
        presenter.initViews();
    }

    @Override
    protected void initData() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_plan_sign_back:
                finish();
                break;
            case R.id.iv_plan_sign_in_camera:
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PHOTO);
                break;
            case R.id.ll_plan_sign_in_location:
                // No place picker in this build: the location stays "不显示位置".
                break;
            case R.id.tv_plan_sign_in_preview:
                // Platform "999" only previews the poster; the screen stays open.
                openPoster("999");
                break;
            case R.id.bt_plan_sign:
                String content = etSignInContent.getText().toString().trim();
                // Trimming first means whitespace-only input with no photo is rejected like empty
                // input.
                if (content.length() < 1 && photoPath == null) {
                    showToast("请输入内容或者上传图片~");
                    return;
                }
                // Sent empty; unlike the plan sign-in, no check time is added here.
                Map<String, Object> params = new HashMap<>();
                String[] images = photoPath == null ? new String[0] : new String[]{photoPath};
                // Both ids go with the submission, and the images array holds zero or one element.
                presenter.loadPlanSignIn(planId, taskId, params, content, images);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves any earlier photo and preview untouched.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // A content URI string, not a file path, which Glide loads directly.
            photoPath = data.getData().toString();
            Glide.with(this).load(photoPath).into(ivPlanSignInPoster);
        }
    }

    @Override
    public void onPunchCardTaskLoaded(PunchCardTaskEntity entity) {
        // Without data the name stays null and the poster gets no plan name.
        if (entity.getData() != null) {
            taskName = entity.getData().getName();
        }
    }

    @Override
    public void onPlanSignIn(PlanSignInPythonEntity entity) {
        showToast("签到成功");
        // Codes as PreviewPosterActivity reads them: 1 朋友圈, 2 微信, 3 QQ空间, 4 QQ, 5 微博.
        if (ivPlanSignWechatCircle.isChecked()) {
            openPoster("1");
        } else if (ivPlanSignWechat.isChecked()) {
            openPoster("2");
        } else if (ivPlanSignQqZone.isChecked()) {
            openPoster("3");
        } else if (ivPlanSignQq.isChecked()) {
            openPoster("4");
        } else if (ivPlanSignSina.isChecked()) {
            openPoster("5");
        }
        // Set before finish so the caller sees 101; leaving by the back button finishes without
        // it, so the activity's default result is returned.
        setResult(101);
        finish();
    }

    /**
     * Sends no default-photo extra, so without a picked photo the poster receives only a null
     * photo.
     */
    private void openPoster(String platform) {
        String content = etSignInContent.getText().toString().trim();
        Intent intent = new Intent(this, PreviewPosterActivity.class);
        intent.putExtra("intent_preview_photo", photoPath);
        intent.putExtra("intent_preview_content", content);
        intent.putExtra("intent_preview_day", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        intent.putExtra("intent_preview_plan_name", taskName);
        intent.putExtra("intent_preview_platform", platform);
        intent.putExtra("preview_sina_text", content);
        intent.putExtra("intent_preview_object_id", taskId);
        intent.putExtra("intent_preview_location", tvPlanSignInLocation.getText().toString());
        startActivity(intent);
    }
}
