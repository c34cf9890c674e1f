/*
 * Displays the signed-in user's profile page and sends taps on its entries to the matching
 * screens. When the view is created, it requests the user's info from the server using the stored
 * id and token, fills the nickname from preferences, and may reveal an audio shortcut. Clicks
 * arrive through onClick(View), which switches on the view id. From onCreate to onDestroy the
 * fragment is registered on the default EventBus. String events "0" and "1" switch the audio icon
 * between two images and click handlers, and audioStatus records which one is showing.
 */
package com.quavedor.shape.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.attentionfans.MyFansAndAttentionActivity;
import com.quavedor.shape.activity.dynamic.MyDynamicActivity;
import com.quavedor.shape.activity.main.MyBadgeActivity;
import com.quavedor.shape.activity.main.MyInfoActivity;
import com.quavedor.shape.activity.message.MessageListActivity;
import com.quavedor.shape.activity.money.MyMoneyActivity;
import com.quavedor.shape.activity.plan.DownloadManageActivity;
import com.quavedor.shape.activity.setting.SettingActivity;
import com.quavedor.shape.activity.university.join.MyJoinActivity;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.http.HttpApi;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends Fragment {


    @BindView(R.id.iv_fragment_me_photo)
    ImageView ivFragmentMePhoto;
    @BindView(R.id.iv_fragment_me_message)
    ImageView ivFragmentMeMessage;
    @BindView(R.id.tv_fragment_me_nickname)
    TextView tvFragmentMeNickname;
    @BindView(R.id.ll_fragment_me_clock)
    LinearLayout llFragmentMeClock;
    @BindView(R.id.ll_fragment_me_money)
    LinearLayout llFragmentMeMoney;
    @BindView(R.id.ll_fragment_me_plan)
    LinearLayout llFragmentMePlan;
    @BindView(R.id.ll_fragment_me_dynamic)
    LinearLayout llFragmentMeDynamic;
    @BindView(R.id.ll_fragment_me_like)
    LinearLayout llFragmentMeLike;
    @BindView(R.id.ll_fragment_me_setting)
    LinearLayout llFragmentMeSetting;
    @BindView(R.id.iv_fragment_me_download)
    ImageView ivFragmentMeDownload;
    @BindView(R.id.iv_fragment_me_audio)
    ImageView ivFragmentMeAudio;

    /**
     * Last applied audio state: -1 before any event, then 0 or 1 once getAudioStatus applies one.
     * For example, two "1" events in a row load the animated icon only once.
     */
    private int audioStatus;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy, so events reach this fragment
        // for its whole lifetime rather than only while its view exists.
        EventBus.getDefault().register(this);
        audioStatus = -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        ButterKnife.bind(this, view);
        // Resetting here means a newly created view accepts the next status event even if it
        // repeats the last one, so the new icon gets updated.
        audioStatus = -1;
        loadUserInfo();
        return view;
    }

    private void loadUserInfo(){

        HashMap<String, Object> params = new HashMap<>();
        // Both the id and the token fall back to "0" when nothing is stored in preferences.
        params.put("user_id", PreferenceUtil.getString("user_id", "0"));
        // The request names the "my_user_info" action, and a UserInfoCallback holding this
        // fragment handles its result.
        HttpApi.newInstance().execute(getActivity(),getContext(),"my_user_info",PreferenceUtil.getString("user_token", "0"), params, new UserInfoCallback(this));
        
        // The nickname is shown from preferences right away, without waiting for the request
        // above, with a fixed default when none is saved.
        tvFragmentMeNickname.setText(PreferenceUtil.getString("nik_name", "早星人"));
        LogUtil.e("AOP_TAG",PreferenceUtil.getString("avatar_url",""));
        // Show the audio entry only when a joined course lesson is remembered
        if(PreferenceUtil.getInt("audio_join", 0)==1){
            // "-1" is the default for a missing id, so the icon appears only when both a course id
            // and a lesson id have been saved.
            if (!PreferenceUtil.getString("course_id","-1").equals("-1")&&!PreferenceUtil.getString("lesson_id","-1").equals("-1")){
                ivFragmentMeAudio.setVisibility(View.VISIBLE);
                ivFragmentMeAudio.setImageResource(R.drawable.icon_pink_audio_join_white);
                ivFragmentMeAudio.setOnClickListener(new AudioJoinClickListener(this));
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    final void postUiUpdate(final String title, final String list, final String phone) {
        // isAdded guards the getActivity call, which has no activity to return once the fragment
        // is detached; in that case the update is dropped.
        if (isAdded()) {
            // A CommentBackListener built from this fragment and the three strings is queued on
            // the UI thread, so callers may invoke postUiUpdate from a background thread.
            getActivity().runOnUiThread(new CommentBackListener(this, title, list, phone));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @OnClick(R.id.iv_fragment_me_download)
    public void onClick() {
    }

    @OnClick({R.id.iv_fragment_me_photo, R.id.iv_fragment_me_message, R.id.ll_fragment_me_clock, R.id.ll_fragment_me_money,
            R.id.ll_fragment_me_plan, R.id.ll_fragment_me_dynamic, R.id.ll_fragment_me_like, R.id.ll_fragment_me_setting,
            R.id.iv_fragment_me_download})
    public void onClick(View view) {
        // Every id in the annotation has a case here; each case opens one screen from the current
        // activity.
        switch (view.getId()) {
            case R.id.iv_fragment_me_photo:
                MyInfoActivity.startActivity(getActivity());
                break;
            case R.id.iv_fragment_me_download:
                DownloadManageActivity.start(getActivity());
                break;
            case R.id.iv_fragment_me_message:
                MessageListActivity.start(getActivity());
                break;
            case R.id.ll_fragment_me_clock:
                startActivity(new Intent(getActivity(), MyBadgeActivity.class));
                break;
            case R.id.ll_fragment_me_money:
                MyMoneyActivity.start(getActivity());
                break;
            case R.id.ll_fragment_me_plan:
                startActivity(new Intent(getActivity(), MyJoinActivity.class));
                break;
            case R.id.ll_fragment_me_dynamic:
                MyDynamicActivity.start(getActivity());
                break;
            case R.id.ll_fragment_me_like:
                MyFansAndAttentionActivity.start(getActivity());
                break;
            case R.id.ll_fragment_me_setting:
                SettingActivity.start(getActivity());
                break;

        }
    }


    /**
     * EventBus delivers this on the main thread, so the view updates below are allowed; any string
     * other than "0" or "1" leaves the icon unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String s) {
        // The audioStatus check skips repeated states. For example, with status 1, a "0" event
        // loads the static image, installs the idle handler and sets status 0, and a second "0"
        // does nothing.
        if (s.equals("0")&&audioStatus!=0){
            audioStatus=0;
            ivFragmentMeAudio.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getAppContext())
                    .load(R.drawable.icon_pink_audio_join_white)
                    .into(ivFragmentMeAudio);
            ivFragmentMeAudio.setOnClickListener(new AudioIdleClickListener(this));
        }else if (s.equals("1")&&audioStatus!=1){
            audioStatus=1;
            ivFragmentMeAudio.setVisibility(View.VISIBLE);
            Glide.with(ShapeApplication.getAppContext())
                    .load(R.drawable.icon_gif_audio_status_white)
                    .asGif()
                    .into(ivFragmentMeAudio);
            ivFragmentMeAudio.setOnClickListener(new AudioPlayingClickListener(this));
        }
    }


}
