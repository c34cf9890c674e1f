/*
 * Screen that only supplies its layout; initView and initData are empty, so it shows the inflated
 * layout with no data or listeners.
 */
package com.quavedor.shape.module.login.activity;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;

public class UserAnalysisResultNewActivity extends BaseActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_user_analysis_result_new;
	}

	@Override
	protected void initView() {
	}

	@Override
	protected void initData() {

	}

}
