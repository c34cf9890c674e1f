/*
 * A course comment screen: onCreate reads courseId from the Intent and attaches
 * CourseCommentSendListener to the send text, while sendComment posts a text to the
 * course/sendreview endpoint and lets CourseSendCommentCallback handle the reply.
 */
package com.quavedor.shape.activity.university;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.http.HttpApi;

import java.util.HashMap;
import java.util.Map;

public class CourseCommentActivity extends BaseActivity {


    @BindView(R.id.tv_course_comment_title)
    TextView tvCourseCommentTitle;
    @BindView(R.id.ll_course_comment_back)
    LinearLayout llCourseCommentBack;
    @BindView(R.id.tv_course_comment_send)
    TextView tvCourseCommentSend;
    @BindView(R.id.rl_course_comment_title)
    RelativeLayout rlCourseCommentTitle;
    @BindView(R.id.view_course_comment)
    View viewCourseComment;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.activity_course_comment)
    LinearLayout activityCourseComment;
    private String courseId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_comment);
        ButterKnife.bind(this);
        courseId = getIntent().getStringExtra("courseId");
        // The listener is set after ButterKnife.bind because tvCourseCommentSend is null until
        // bind fills it.
        tvCourseCommentSend.setOnClickListener(new CourseCommentSendListener(this));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetworkChanged(int networkStatus) {

    }

    /**
     * 发送评论
     */
    void sendComment(String comment) {
        // Unlike the all-comments screen, no lessonId is sent, only the course id and the text,
        // and the text goes out as given with no empty check here.
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("content", comment);
        // Uses the application context and the stored user token, with "0" as the fallback
        // argument.
        HttpApi.newInstance().executeGet(this, ShapeApplication.getAppContext(), "course/sendreview", PreferenceUtil.getString("user_token", "0"), params, new CourseSendCommentCallback(this));
    }
}
