/*
 * Collects a note and an optional gallery photo for one training-camp task and submits them
 * through SignInPresenter, which reports back through showTaskDetail and showSignIn. initView
 * reads the ids and deadline from the launch intent, wires the character counter and only then
 * builds the presenter, since it is constructed with the task id. taskName, defaultPhoto and
 * photoPath are filled in by the task callback and the photo picker, in either order. openPoster
 * reads them as they stand when it runs, so a preview tapped before the task arrives carries null
 * name and picture.
 */
package com.quavedor.shape.module.plan.activity;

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
import com.quavedor.shape.api.entity.TaskDetailEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.plan.mvp.SignInContract;
import com.quavedor.shape.module.plan.mvp.SignInPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 训练营任务签到界面. Opened with "planId", "intent_plan_task_id" and "intent_tweet_deadline"
 * (yyyy-MM-dd HH:mm:ss). Loads the task for its name and poster, takes a note and an optional
 * photo, and posts the sign-in. After a successful sign-in the first checked share platform gets
 * the sign-in poster (PreviewPosterActivity), and this screen closes.
 */
public class PlanSignInActivity extends BaseActivity implements SignInContract.View2 {
    /**
     * Lets onActivityResult tell the gallery pick apart from other results reaching this activity.
     */
    private static final int REQUEST_PHOTO = 1001;
    /**
     * Used only as the denominator of the counter label; for example, 12 typed characters show
     * "12/1000".
     */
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
    /**
     * The five share boxes are independent checkboxes, so several can be checked at once;
     * showSignIn acts on just one of them.
     */
    CheckBox ivPlanSignWechat;
    CheckBox ivPlanSignWechatCircle;
    CheckBox ivPlanSignSina;
    CheckBox ivPlanSignQqZone;
    LinearLayout rgPlanSignShare;
    Button btPlanSign;
    TextView tvPlanSignInLocation;
    CheckBox ivPlanSignQq;
    TextView tvPlanSignInPreview;

    private SignInPresenter presenter;
    /**
     * planId goes to presenter.signIn, while taskId goes to the presenter's constructor and to the
     * poster as its object id.
     */
    private String planId;
    private String taskId;
    private String tweetDeadline;
    private String taskName;
    /** The task's own picture, shown until the user picks a photo. */
    private String defaultPhoto;
    /** The photo the user picked, or null. */
    private String photoPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_sign_in;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        planId = getIntent().getStringExtra("planId");
        taskId = getIntent().getStringExtra("intent_plan_task_id");
        tweetDeadline = getIntent().getStringExtra("intent_tweet_deadline");
        // A missing or empty deadline hides the whole time row rather than showing a blank value.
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

        presenter = new SignInPresenter(this, taskId);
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
                // Platform "999" only shows the poster.
                openPoster("999");
                break;
            case R.id.bt_plan_sign:
                String content = etSignInContent.getText().toString().trim();
                // Because the text is trimmed first, whitespace-only input with no photo is
                // rejected like empty input.
                if (content.length() < 1 && photoPath == null) {
                    showToast("请输入内容或者上传图片~");
                    return;
                }
                // The check time is the device's local clock at the tap, written in the same
                // pattern as the deadline extra.
                String checkTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                Map<String, Object> subParams = new HashMap<>();
                // The array holds zero elements without a photo and exactly one with it.
                String[] photos = photoPath == null ? new String[0] : new String[]{photoPath};
                presenter.signIn(planId, checkTime, subParams, content, photos);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves any earlier photoPath and preview
        // untouched.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Stores the returned content URI as a string, not a file path; Glide loads it
            // directly.
            photoPath = data.getData().toString();
            Glide.with(this).load(photoPath).into(ivPlanSignInPoster);
        }
    }

    @Override
    public void showTaskDetail(TaskDetailEntity entity) {
        // On a missing data or task object, taskName and defaultPhoto stay as they were, null on
        // the first load.
        if (entity.getData() == null || entity.getData().getTask() == null) {
            return;
        }
        TaskDetailEntity.DataBean.TaskBean task = entity.getData().getTask();
        taskName = task.getName();
        if (task.getResources() != null) {
            // The first resource whose URL ends in .jpg, .jpeg or .png wins; the test is
            // case-sensitive, so ".JPG" is skipped, as are other media.
            for (TaskDetailEntity.DataBean.TaskBean.ResourcesBean resource : task.getResources()) {
                String url = resource.getUrl();
                if (url != null && (url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".png"))) {
                    defaultPhoto = url;
                    break;
                }
            }
        }
        // Skipped when the user has already picked a photo, so a late task reply cannot overwrite
        // their choice in the preview.
        if (photoPath == null && !TextUtils.isEmpty(defaultPhoto)) {
            Glide.with(this).load(defaultPhoto).into(ivPlanSignInPoster);
        }
    }

    @Override
    public void showSignIn(PlanSignInPythonEntity entity) {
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
        // Runs right after startActivity, so the poster screen stays open while this one closes.
        finish();
    }

    private void openPoster(String platform) {
        String content = etSignInContent.getText().toString().trim();
        Intent intent = new Intent(this, PreviewPosterActivity.class);
        // Null when no photo was picked, in which case the default-photo extra below is the
        // fallback the poster can use.
        intent.putExtra("intent_preview_photo", photoPath);
        intent.putExtra("intent_preview_content", content);
        intent.putExtra("intent_preview_default_photo", defaultPhoto);
        intent.putExtra("intent_preview_day", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        intent.putExtra("intent_preview_plan_name", taskName);
        intent.putExtra("intent_preview_platform", platform);
        intent.putExtra("preview_sina_text", content);
        intent.putExtra("intent_preview_object_id", taskId);
        intent.putExtra("intent_preview_location", tvPlanSignInLocation.getText().toString());
        startActivity(intent);
    }
}
