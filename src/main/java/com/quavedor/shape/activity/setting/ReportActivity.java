/*
 * Report screen with a title bar, five selectable report options and an upload button. The title's
 * back icon closes the activity. onCreate sets the layout before ButterKnife.bind so the annotated
 * fields can be found in it. The generated binder then sends clicks on the options and the button
 * to onClick.
 */
package com.quavedor.shape.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.title_report) MyTitleLayout titleReport;
    @BindView(R.id.rb_report_01) RadioButton rbReport01;
    @BindView(R.id.rb_report_02) RadioButton rbReport02;
    @BindView(R.id.rb_report_03) RadioButton rbReport03;
    @BindView(R.id.rb_report_04) RadioButton rbReport04;
    @BindView(R.id.rb_report_05) RadioButton rbReport05;
    @BindView(R.id.bt_report_upload) Button btReportUpload;


    /**
     * Opens this screen from the given activity with an explicit intent that carries no extras.
     */
    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity,ReportActivity.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);

        titleReport.setTitle("举报");
        titleReport.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
    }

    @Override public void initViews() {

    }

    @Override public void initData() {

    }

    @Override public void onErrorCode(int errorCode) {

    }

    /**
     * One handler serves all six ids; it tells them apart by the clicked view's id.
     */
    @OnClick({R.id.rb_report_01, R.id.rb_report_02, R.id.rb_report_03, R.id.rb_report_04, R.id.rb_report_05, R.id.bt_report_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_report_01:
                break;
            case R.id.rb_report_02:
                break;
            case R.id.rb_report_03:
                break;
            case R.id.rb_report_04:
                break;
            case R.id.rb_report_05:
                break;
        }
    }
}
