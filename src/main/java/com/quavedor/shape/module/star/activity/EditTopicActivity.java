/*
 * Lets the user write either a new titled post in a group or a comment on a topic, and picks the
 * mode by whether a group id extra is present. initView reads the extras, adds text watchers that
 * keep a character counter and the publish button's look in step with the input, and picks which
 * field gets the keyboard. A tap on the publish text hides the keyboard and checks login and
 * required content. publishTopic then hands the text and image paths to the presenter. The
 * presenter reports back through the two show methods, which close the screen with result code 100
 * when the reply code is "1".
 */
package com.quavedor.shape.module.star.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.login.activity.LoginActivity;
import com.quavedor.shape.module.star.community.EmptyContract;
import com.quavedor.shape.module.star.community.PublishPresenter;
import com.quavedor.shape.util.KeyboardUtils;
import com.quavedor.shape.util.LocationHelper;
import com.quavedor.shape.util.LoginUtils;
import com.quavedor.shape.widget.TagEditText;
import com.quavedor.shape.widget.media.TweetPicturesPreviewer;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表话题或评论
 */
public class EditTopicActivity extends BaseActivity implements View.OnClickListener,EmptyContract.PublishView{

    @BindView(R.id.iv_account_back)
    LinearLayout ivAccountBack;
    @BindView(R.id.rl_dynamic_title)
    RelativeLayout rlDynamicTitle;
    @BindView(R.id.et_dynamic_text)
    TagEditText etDynamicText;
    @BindView(R.id.iv_dynamic_camera)
    ImageView ivDynamicCamera;
    @BindView(R.id.tv_dynamic_number)
    TextView tvDynamicNumber;
    @BindView(R.id.bt_dynamic_publish)
    Button btDynamicPublish;
    @BindView(R.id.tv_dynamic_publish)
    TextView tvDynamicPublish;
    @BindView(R.id.et_dynamic_title)
    TagEditText etDynamicTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    private Context context;

    @BindView(R.id.recycler_images)
    TweetPicturesPreviewer recyclerImages;
    /**
     * Filled from the image previewer only when publish is tapped, so it holds the pictures chosen
     * at that moment.
     */
    private List<String> imagePaths;
    private String commentId;
    public double pendingValue;
    private PublishPresenter presenter;
    /**
     * A non-empty value selects post mode: the title row shows, a title is required and
     * publishPost is used. An empty or missing value selects comment mode.
     */
    private String groupId;
    private String topicId;
    /**
     * True hides the add-image row, so a reply to a comment is sent without picking pictures.
     */
    private boolean isReComment = false;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_add_img)
    LinearLayout llAddImg;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {

        applyGrayStatusBar();
        imagePaths = new ArrayList<>();
        // The presenter gets this activity as its view, which lets it call showFollowResult or
        // showUnfollowResult later.
        presenter = new PublishPresenter(this);
        groupId = getIntent().getStringExtra("intent_group_id");
        topicId = getIntent().getStringExtra("intent_topic_id");
        commentId = getIntent().getStringExtra("intent_comment_id");
        // Absent extras leave the ids null, which TextUtils.isEmpty treats the same as empty, so a
        // missing group id means comment mode.
        isReComment = getIntent().getBooleanExtra("isReComment",false);

        etDynamicText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // In comment mode only the body matters: empty text shows the publish drawable,
                // any text shows the circle drawable. In post mode both title and body must be
                // non-empty for the circle; for example, title "Hi" with an empty body keeps the
                // publish drawable.
                if (TextUtils.isEmpty(groupId)){
                    if (editable.length() == 0) {
                        // The counter reads length over 1000, for example 12 characters give
                        // "12/1000"; the 1000 is fixed text here and does not cap the input.
                        tvDynamicNumber.setText(editable.length() + "/" + 1000);
                        btDynamicPublish.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_button_publish));
                    } else {
                        tvDynamicNumber.setText(editable.length() + "/" + 1000);
                        btDynamicPublish.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_button_circle));
                    }
                }else{
                    if (editable.length() == 0||etDynamicTitle.getText().toString().length()==0) {
                        tvDynamicNumber.setText(editable.length() + "/" + 1000);
                        btDynamicPublish.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_button_publish));
                    } else {
                        tvDynamicNumber.setText(editable.length() + "/" + 1000);
                        btDynamicPublish.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_button_circle));
                    }
                }
            }
        });


        etDynamicTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Applies the same rule as the body watcher from the title side, so the button
                // look updates whichever field changes last.
                if (TextUtils.isEmpty(groupId)){
                    if (editable.length() == 0) {
                        tvDynamicNumber.setText(editable.length() + "/" + 1000);
                        btDynamicPublish.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_button_publish));
                    } else {
                        tvDynamicNumber.setText(editable.length() + "/" + 1000);
                        btDynamicPublish.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_button_circle));
                    }
                }else{
                    if (editable.length() == 0||etDynamicText.getText().toString().length()==0) {
                        tvDynamicNumber.setText(editable.length() + "/" + 1000);
                        btDynamicPublish.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_button_publish));
                    } else {
                        tvDynamicNumber.setText(editable.length() + "/" + 1000);
                        btDynamicPublish.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_button_circle));
                    }
                }
            }
        });


        // Keyboard focus follows the mode: the body in comment mode, where the title row is
        // hidden, and the title in post mode.
        if (TextUtils.isEmpty(groupId)){
            llTitle.setVisibility(View.GONE);
            tvTitle.setText("评论");
            KeyboardUtils.showKeyboard(etDynamicText, true);
        }else{
            llTitle.setVisibility(View.VISIBLE);
            KeyboardUtils.showKeyboard(etDynamicTitle, true);
        }

        if (isReComment){
            llAddImg.setVisibility(View.GONE);
        }else{
            llAddImg.setVisibility(View.VISIBLE);
        }



        recyclerImages.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves the touch unconsumed, so the previewer still handles it
                // in the normal way.
                return false;
            }
        });
        recyclerImages.setImg(ivDynamicCamera);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls LocationHelper's static release once this screen is destroyed.
        LocationHelper.release();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // Besides returning the layout, this stores the activity in context as a side effect.
        context = this;
        return R.layout.activity_edit_topic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity through its
        // binding class.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_account_back, R.id.et_dynamic_text, R.id.iv_dynamic_camera, R.id.tv_dynamic_publish})
    @Override
    public void onClick(View view) {
        // The body field is listed in @OnClick but has no case here, so tapping it does nothing in
        // this method.
        switch (view.getId()) {
            case R.id.iv_account_back:
                // finish is called before the keyboard is hidden; the back row is still attached
                // at that point because finish does not tear the window down at once.
                finish();
                InputMethodManager inm = (InputMethodManager)ivAccountBack.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                  if(inm.isActive()){
                  inm.hideSoftInputFromWindow(ivAccountBack.getApplicationWindowToken(), 0);
              }

                break;
            case R.id.iv_dynamic_camera:
                recyclerImages.openCamera();
                break;
            case R.id.tv_dynamic_publish:
                (( InputMethodManager )getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow( view.getWindowToken(),  0 );
                // Takes the previewer's current list at the moment of publishing; the later checks
                // and the presenter call use this list.
                imagePaths = recyclerImages.imagePaths;
                // Logged-out users are sent to the login screen and nothing is published.
                if (!LoginUtils.isLogin()) {
                    openActivityNoLogin(LoginActivity.class);
                } else {
                    // A title is required only in post mode; trim means a title of spaces alone
                    // counts as empty.
                    if (etDynamicTitle.getText().toString().trim().length()<1 && !TextUtils.isEmpty(groupId)){
                        showToast("标题不能为空~");
                        return;
                    }
                    // Needs body text or at least one image; for example, a body of "   " with no
                    // images trims to length 0 and shows the hint.
                    if (etDynamicText.getText().toString().trim().length()<1 && imagePaths.size()==0){
                        showToast("请输入正文或者上传图片~");
                        return;
                    }
                    publishTopic();
                }

                break;
        }
    }

    /**
     * Post mode sends group id, body, title and images; comment mode sends topic id, body, comment
     * id and images, with no title.
     */
    private void publishTopic() {
        if (!TextUtils.isEmpty(groupId)) {
            presenter.publishPost(groupId, etDynamicText.getText().toString(), etDynamicTitle.getText().toString(), imagePaths);
        } else {
            presenter.updatePost(topicId, etDynamicText.getText().toString(),commentId, imagePaths);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showFollowResult(EmptyEntity data) {
        // Only code "1" counts as success; any other code leaves the screen open with no message.
        if (!TextUtils.isEmpty(data.getCode()) && data.getCode().equals("1")) {
            showToast("发表成功~");
            // Returns result code 100 with an empty intent to the caller before closing.
            setResult(100,new Intent());
            finish();
        }
    }

    @Override
    public void showUnfollowResult(EmptyEntity data) {
        // Same success handling as the post result, differing only in the toast text.
        if (!TextUtils.isEmpty(data.getCode()) && data.getCode().equals("1")) {
            showToast("评论成功~");
            setResult(100,new Intent());
            finish();
        }
    }
}
