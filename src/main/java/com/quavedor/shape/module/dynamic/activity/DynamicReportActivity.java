/*
 * Collects a report on a dynamic, a reply or a course comment. initView reads the target ids from
 * the intent and builds the presenter, initData asks it for the reasons, and showReportReasons
 * fills the list. ReportAdapter reports the picked reason through onReportSelected, which stores
 * it in reason. The submit tap sends that reason and the trimmed description to one of three
 * presenter calls. Both result callbacks share showReportResult.
 */
package com.quavedor.shape.module.dynamic.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.DynamicReportEntity;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.dynamic.adapter.ReportAdapter;
import com.quavedor.shape.module.dynamic.presenter.DynamicReportContract;
import com.quavedor.shape.module.dynamic.presenter.DynamicReportPresenter;

/**
 * 举报页: the reasons come from the server, one is chosen, an optional description is added.
 * What is reported depends on the extra the caller set: "intent_tweet_id" or "intent_topic_id"
 * (a dynamic), "intent_tweet_comment_id" (a reply), "intent_course_comment_id" (a course comment).
 */
public class DynamicReportActivity extends BaseActivity implements View.OnClickListener, DynamicReportContract.View2, ReportAdapter.ReportListener {

    private ImageView ivDynamicReportBack;
    private RecyclerView rlvDynamicReport;
    private EditText etDynamicReportDesc;
    private TextView tvDynamicReportSubmit;

    private DynamicReportPresenter presenter;
    private ReportAdapter adapter;
    /**
     * Holds the tweet id, or the topic id when no tweet id was passed. It is used only when
     * neither comment id is set.
     */
    private String tweetId;
    private String commentId;
    private String courseCommentId;
    // id of the chosen reason
    private String reason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_report;
    }

    @Override
    protected void initView() {
        ivDynamicReportBack = (ImageView) findViewById(R.id.iv_dynamic_report_back);
        rlvDynamicReport = (RecyclerView) findViewById(R.id.rlv_dynamic_report);
        etDynamicReportDesc = (EditText) findViewById(R.id.et_dynamic_report_desc);
        tvDynamicReportSubmit = (TextView) findViewById(R.id.tv_dynamic_report_submit);
        ivDynamicReportBack.setOnClickListener(this);
        tvDynamicReportSubmit.setOnClickListener(this);

        tweetId = getIntent().getStringExtra("intent_tweet_id");
        // A topic is reported the same way as a dynamic, so an empty or missing tweet id falls
        // back to the topic id.
        if (TextUtils.isEmpty(tweetId)) {
            tweetId = getIntent().getStringExtra("intent_topic_id");
        }
        commentId = getIntent().getStringExtra("intent_tweet_comment_id");
        courseCommentId = getIntent().getStringExtra("intent_course_comment_id");

        presenter = new DynamicReportPresenter(this);
        presenter.initViews();
    }

    @Override
    protected void initData() {
        presenter.loadReportReasons();
    }

    @Override
    public void showReportReasons(DynamicReportEntity dynamicReportEntity) {
        // Without data or its report list the method returns early. The list then stays empty and
        // reason stays null, so a later submit only shows the choose-a-reason toast.
        if (dynamicReportEntity.getData() == null || dynamicReportEntity.getData().getReport() == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvDynamicReport.setLayoutManager(layoutManager);
        // A new adapter is built for every response rather than updating an earlier one.
        adapter = new ReportAdapter(dynamicReportEntity.getData().getReport());
        adapter.setListener(this);
        rlvDynamicReport.setAdapter(adapter);
    }

    @Override
    public void onReportSelected(String accountId) {
        // The id handed over by the adapter is kept as the chosen reason, and a later pick
        // replaces it.
        reason = accountId;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dynamic_report_back:
                finish();
                break;
            case R.id.tv_dynamic_report_submit:
                if (TextUtils.isEmpty(reason)) {
                    showToast("请选择举报原因");
                    return;
                }
                String desc = etDynamicReportDesc.getText().toString().trim();
                // Course comment comes before reply, and reply before dynamic: if the intent
                // carries both a course comment id and a reply id, only the course comment is
                // reported. The course-comment call sends no description.
                if (!TextUtils.isEmpty(courseCommentId)) {
                    presenter.deleteReport(reason, courseCommentId);
                } else if (!TextUtils.isEmpty(commentId)) {
                    presenter.reportReply(commentId, reason, desc);
                } else {
                    presenter.reportDynamic(tweetId, reason, desc);
                }
                break;
        }
    }

    @Override
    public void showReportSubmitted(EmptyEntity emptyEntity) {
        showReportResult(emptyEntity);
    }

    @Override
    public void showDeleteReportResult(EmptyEntity emptyEntity) {
        showReportResult(emptyEntity);
    }

    /**
     * A code of "1" counts as success, so the toast shows and the screen closes. Any other code,
     * including null, shows the server message and keeps the screen open so the user can submit
     * again.
     */
    private void showReportResult(EmptyEntity emptyEntity) {
        if (TextUtils.equals(emptyEntity.getCode(), "1")) {
            showToast("举报成功");
            finish();
        } else {
            showToast(emptyEntity.getMessage());
        }
    }
}
