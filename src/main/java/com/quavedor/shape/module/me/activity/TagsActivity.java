/*
 * Shows the activity_tags layout with no view setup or data loading, because both initialization
 * hooks have empty bodies.
 */
package com.quavedor.shape.module.me.activity;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;

/**
 * 兴趣标签
 */
public class TagsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tags;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
