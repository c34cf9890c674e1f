package com.quavedor.shape.module.base;

/**
 * Description: 页面初始化
 */
public interface PageInitializer {

	/**
	 * 初始化视图
	 * Initialize views.
	 */
	void initViews();

	/**
	 * 初始化，绑定数据
	 * initialize data;
	 */
	void initData();

}
