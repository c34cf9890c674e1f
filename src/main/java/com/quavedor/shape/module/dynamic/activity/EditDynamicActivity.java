/*
 * Composes and publishes a text dynamic. Clicks drive the flow: the location row starts a position
 * lookup and opens LocationActivity for a result. onActivityResult stores the chosen place in
 * location and shows it on the row. Publish sends the trimmed text, the group id and that place
 * through the presenter. showPublishResult then either closes the screen or shows the server
 * message.
 */
package com.quavedor.shape.module.dynamic.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.PublishDynamicEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.dynamic.presenter.PublishDynamicContract;
import com.quavedor.shape.module.dynamic.presenter.PublishDynamicPresenter;
import com.quavedor.shape.util.LocationUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布动态: text plus an optional place picked in LocationActivity. A group screen passes its
 * group id ("intent_group_id"), which is sent as the dynamic's tag. A successful publish closes
 * the screen with result code 100.
 */
public class EditDynamicActivity extends BaseActivity implements View.OnClickListener, PublishDynamicContract.View2 {

    /**
     * Request code checked in onActivityResult to tell the picker's answer apart from other
     * results.
     */
    private static final int REQUEST_LOCATION = 1;

    private ImageView ivEditDynamicBack;
    private TextView tvEditDynamicPublish;
    private EditText etEditDynamicText;
    private TextView tvEditDynamicLocation;

    private PublishDynamicPresenter presenter;
    private String groupId;
    /**
     * Starts empty, so publishing without picking a place sends an empty location.
     * onActivityResult also resets it to empty for the no-location row.
     */
    private String location = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_dynamic;
    }

    @Override
    protected void initView() {
        ivEditDynamicBack = (ImageView) findViewById(R.id.iv_edit_dynamic_back);
        tvEditDynamicPublish = (TextView) findViewById(R.id.tv_edit_dynamic_publish);
        etEditDynamicText = (EditText) findViewById(R.id.et_edit_dynamic_text);
        tvEditDynamicLocation = (TextView) findViewById(R.id.tv_edit_dynamic_location);
        ivEditDynamicBack.setOnClickListener(this);
        tvEditDynamicPublish.setOnClickListener(this);
        tvEditDynamicLocation.setOnClickListener(this);
        groupId = getIntent().getStringExtra("intent_group_id");
        presenter = new PublishDynamicPresenter(this);
        presenter.initViews();
    }

    @Override
    protected void initData() {
        presenter.initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_dynamic_back:
                finish();
                break;
            case R.id.tv_edit_dynamic_location:
                // Final so the anonymous callback below can write the coordinates into it.
                final Intent intent = new Intent(this, LocationActivity.class);
                // The picker searches around the phone's last known position, reported at once.
                LocationUtil.startLocation(this, new LocationUtil.LocateCallback() {
                    @Override
                    public void onLocated(double latitude, double longitude) {
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("longitude", longitude);
                    }
                });
                // The coordinates must be in the intent before this call, because LocationActivity
                // reads a missing latitude or longitude as 0.0.
                startActivityForResult(intent, REQUEST_LOCATION);
                break;
            case R.id.tv_edit_dynamic_publish:
                String content = etEditDynamicText.getText().toString().trim();
                // Text that is empty after trimming, such as only spaces, is rejected before any
                // request is sent.
                if (TextUtils.isEmpty(content)) {
                    showToast("内容不能为空~");
                    return;
                }
                // No images are attached: an empty map is sent, along with an empty final
                // argument.
                Map<String, Object> imgs = new HashMap<>();
                // A missing group id becomes an empty string, so a dynamic posted outside a group
                // carries an empty tag.
                presenter.publishDynamic(groupId == null ? "" : groupId, content, location, imgs, "");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the previous location and label unchanged.
        if (requestCode == REQUEST_LOCATION && resultCode == RESULT_OK && data != null) {
            location = data.getStringExtra("location");
            // "不显示位置" (row 0 of the picker) means no place is sent.
            if (TextUtils.equals(location, "不显示位置")) {
                location = "";
                // The row goes back to its default label.
                tvEditDynamicLocation.setText("所在位置");
            } else {
                tvEditDynamicLocation.setText(location);
            }
        }
    }

    @Override
    public void showPublishResult(PublishDynamicEntity publishDynamicEntity) {
        if (TextUtils.equals(publishDynamicEntity.getCode(), "1")) {
            showToast("发表成功~");
            setResult(100, new Intent());
            finish();
        } else {
            showToast(publishDynamicEntity.getMessage());
        }
    }
}
