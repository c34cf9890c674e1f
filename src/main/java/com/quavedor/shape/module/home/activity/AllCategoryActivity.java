/*
 * Shows a list of all categories and an audio button that reopens the saved audio lesson. initView
 * creates the presenter and calls its initViews, and showTitles puts the titles it receives into a
 * CategoryFirstAdapter on the ListView. The audio button is first set from values saved in
 * SpUtils, then kept up to date by String events handled in getAudioStatus, whose audioStatus
 * field remembers which icon is shown. Every path that shows the button wires the same click,
 * which opens CourseDetailAudioActivity with the saved course and lesson ids.
 */
package com.quavedor.shape.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.HomeListTitleEntity;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.course.activity.CourseDetailAudioActivity;
import com.quavedor.shape.module.home.adapter.CategoryFirstAdapter;
import com.quavedor.shape.module.home.mvp.HomeTitleContract;
import com.quavedor.shape.module.home.mvp.HomeTitlePresenterImpl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllCategoryActivity extends BaseActivity implements HomeTitleContract.HomeTitleView {

    @BindView(R.id.iv_all_category_back)
    LinearLayout ivAllCategoryBack;
    @BindView(R.id.iv_all_category_audio)
    ImageView ivAllCategoryAudio;
    @BindView(R.id.rlv_all_category)
    ListView rlvAllCategory;
    /**
     * Created in initView with this activity as its view.
     */
    private HomeTitlePresenterImpl presenter;
    /**
     * Set in initView before the presenter is created, so showTitles has a Context even if the
     * presenter answers at once.
     */
    private Context context;
    /**
     * Last status applied by getAudioStatus: -1 before any event, then 0, 1 or 2.
     */
    protected int audioStatus;

    @Override
    protected int getLayoutId() {
        // Sets the inherited eventBusEnabled flag and starts audioStatus at -1. Because -1 equals
        // neither 0 nor 1, the first "0" or "1" event is always applied.
        eventBusEnabled=true;
        audioStatus=-1;
        return R.layout.activity_all_category;
    }

    @Override
    protected void initView() {
        applyGrayStatusBar();
        context=this;
        presenter = new HomeTitlePresenterImpl(this);
        presenter.initViews();
        // The button is shown only when audio_join is 1 and neither course_id nor lesson_id still
        // holds its "-1" default. Otherwise it is left as the layout sets it until a status event
        // arrives.
        if (SpUtils.getInt("audio_join", 0) == 1 && !SpUtils.getString("course_id", "-1").equals("-1") && !SpUtils.getString("lesson_id", "-1").equals("-1")) {
            ivAllCategoryAudio.setVisibility(View.VISIBLE);
            ivAllCategoryAudio.setImageResource(R.drawable.icon_pink_audio_join);
            // The ids are read again at click time, so a later change in SpUtils is picked up. A
            // missing id is sent as "0".
            ivAllCategoryAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(AllCategoryActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId",SpUtils.getString("course_id","0"));
                    intent.putExtra("intent_lesson_id",SpUtils.getString("lesson_id","0"));
                    intent.putExtra("intent_audio_repeat",false);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showTitles(HomeListTitleEntity data) {
        // A new adapter is built on each call, replacing any list shown before.
        CategoryFirstAdapter categoryAdapter=new CategoryFirstAdapter(context,data);
        rlvAllCategory.setAdapter(categoryAdapter);
    }

    @OnClick(R.id.iv_all_category_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives String events on the main thread. "0" shows the static icon, "1" shows the animated
     * one, "2" hides the button, and any other value is ignored. The audioStatus check skips
     * reloading an icon that is already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String statusType){
        if(statusType.equals("0")&&audioStatus!=0){
            audioStatus=0;
            ivAllCategoryAudio.setVisibility(View.VISIBLE);
            // Glide replaces the image with the static icon, including a GIF loaded by the "1"
            // branch.
            Glide.with(ShapeApplication.getContext()).load(R.drawable.icon_pink_audio_join).into(ivAllCategoryAudio);
            // The listener is set again on each switch and opens the same screen as the one set in
            // initView.
            ivAllCategoryAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(AllCategoryActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId",SpUtils.getString("course_id","0"));
                    intent.putExtra("intent_lesson_id",SpUtils.getString("lesson_id","0"));
                    intent.putExtra("intent_audio_repeat",false);
                    startActivity(intent);
                }
            });
        }else if(statusType.equals("1")&&audioStatus!=1){
            audioStatus=1;
            ivAllCategoryAudio.setVisibility(View.VISIBLE);
            ImageLoader.loadGif(ShapeApplication.getContext(),ivAllCategoryAudio,R.drawable.icon_gif_audio_status);
            ivAllCategoryAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(AllCategoryActivity.this, CourseDetailAudioActivity.class);
                    intent.putExtra("courseId",SpUtils.getString("course_id","0"));
                    intent.putExtra("intent_lesson_id",SpUtils.getString("lesson_id","0"));
                    intent.putExtra("intent_audio_repeat",false);
                    startActivity(intent);
                }
            });

        }else if(statusType.equals("2")){
            // Unlike "0" and "1", this branch has no audioStatus check, so repeating it only hides
            // the view again. The click listener stays attached, but a GONE view cannot be
            // pressed.
            audioStatus=2;
            ivAllCategoryAudio.setVisibility(View.GONE);
        }
    }
}
