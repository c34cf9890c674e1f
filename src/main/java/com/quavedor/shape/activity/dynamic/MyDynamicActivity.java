/*
 * Shows the posts returned by the "my_tweets" request in a pull-to-refresh list, with an audio
 * status icon in the title bar. onCreate binds the views, registers on EventBus, requests page 1
 * with the stored user token and then wires the listeners in initView; the response goes to
 * TweetsCallback. TweetAdapter draws each post's avatar, first image, nickname, date, counts and
 * tag-prefixed text. String events posted on EventBus switch the audio icon between a static image
 * and an animated one. Network status changes either dismiss the dialog or post a no-network task
 * to the UI thread.
 */
package com.quavedor.shape.activity.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.MyDynamicDetailEntity;
import com.quavedor.shape.view.TagTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDynamicActivity extends BaseActivity {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.plv_my_dynamic)
    PullToRefreshListView plvMyDynamic;
    @BindView(R.id.iv_my_dynamic_back)
    ImageView ivMyDynamicBack;
    @BindView(R.id.tv_my_dynamic_title)
    TextView tvTitle;
    @BindView(R.id.iv_my_dynamic_audio_right)
    ImageView ivMyDynamicAudioRight;
    @BindView(R.id.iv_my_dynamic_audio_join)
    ImageView ivMyDynamicAudioJoin;
    @BindView(R.id.rl_my_dynamic_title)
    RelativeLayout rlMyDynamicTitle;
    @BindView(R.id.rl_my_dynamic_activity)
    RelativeLayout rlMyDynamicActivity;
    @BindView(R.id.ll_no_dynamic)
    LinearLayout llNoDynamic;

    List<MyDynamicDetailEntity.TweetsBean> tweets;
    /**
     * The inner ListView of plvMyDynamic, set in initView.
     */
    ListView listView;
    MaterialDialog dialog;
    Context context;
    /**
     * The last audio status applied to the join icon: -1 before any event, then 0 or 1.
     */
    private int audioState;


    /**
     * Opens this screen from another activity without any extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyDynamicActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dynamic);
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        // context has to be set before loadTweets, which passes it to the request.
        context = this;
        EventBus.getDefault().register(this);
        // Starting at -1 means the first "0" or "1" event always passes the change check in
        // getAudioStatus.
        audioState = -1;
        loadTweets();
        initView();

    }

    public void initView() {
        tvTitle.setText("我的动态");
        ivMyDynamicBack.setOnClickListener(new BackClickListener(this));
        //判断音频是否正在开播
        if (PreferenceUtil.getInt("audio_join", 0) == 1&&!PreferenceUtil.getString("course_id","-1").equals("-1")&&!PreferenceUtil.getString("lesson_id","-1").equals("-1")) {
            // The icon is shown only when the saved audio_join flag is 1 and both course_id and
            // lesson_id differ from their "-1" default, so a missing course_id keeps it hidden.
            ivMyDynamicAudioJoin.setVisibility(View.VISIBLE);
            ivMyDynamicAudioJoin.setImageResource(R.drawable.icon_pink_audio_join);
            ivMyDynamicAudioJoin.setOnClickListener(new AudioJoinClickListener(this));
        }
        ivMyDynamicAudioRight.setOnClickListener(new AudioRightClickListener(this));
        plvMyDynamic.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//下拉刷新模式
        initPullLabels();//初始化刷新文字
        plvMyDynamic.setOnRefreshListener(new RefreshListener(this));
        // The wrapped ListView is the one that gets the context menu, while the item click
        // listener goes on the pull-to-refresh wrapper.
        listView = plvMyDynamic.getRefreshableView();
        registerForContextMenu(listView);

        plvMyDynamic.setOnItemClickListener(new ItemClickListener(this));
    }

    private void loadTweets() {
        // Only page 1 is requested, passed as the string "1"; the token falls back to "0" when
        // none is stored.
        Map<String, Object> data = new HashMap<>();
        data.put("page", "1");
        HttpApi.newInstance().execute(this, context, "my_tweets", PreferenceUtil.getString("user_token", "0"), data, new TweetsCallback(this));
    }

    /**
     * A non-static inner class, so getView can call the activity's getResources for the tag color.
     */
    class TweetAdapter extends BaseAdapter {
        private Context context;
        private List<MyDynamicDetailEntity.TweetsBean> tweets = new ArrayList<>();

        public TweetAdapter(Context context, List<MyDynamicDetailEntity.TweetsBean> tweets) {
            this.context = context;
            // The caller's list is kept by reference, not copied; a null list makes getCount
            // throw.
            this.tweets = tweets;
        }

        @Override
        public int getCount() {
            return tweets.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows reuse convertView, and only a fresh row is inflated, without a parent.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.common_item_dynamic, null);
            }
            ImageView photo = (ImageView) convertView.findViewById(R.id.iv_common_item_photo);
            ImageView image = (ImageView) convertView.findViewById(R.id.iv_common_item_image);
            TextView nickname = (TextView) convertView.findViewById(R.id.tv_common_item_nickname);
            TextView time = (TextView) convertView.findViewById(R.id.tv_common_item_time);
            TagTextView content = (TagTextView) convertView.findViewById(R.id.tv_common_item_content);
            TextView spot = (TextView) convertView.findViewById(R.id.tv_common_item_spot);
            TextView comment = (TextView) convertView.findViewById(R.id.tv_common_item_comment);
            LinearLayout ll_click = (LinearLayout) convertView.findViewById(R.id.ll_my_dynamic_item_click);
            if (!TextUtils.isEmpty(tweets.get(position).getAuthor_avatar_url())) {
                ImageLoader.loadAvatar(context, tweets.get(position).getAuthor_avatar_url(), photo);
            }
            // Only the first image URL is shown, and an empty list hides the image view.
            if (tweets.get(position).getImage_urls().size()>0){
                // recycled rows may have had the image hidden
                image.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(tweets.get(position).getImage_urls().get(0))) {
                    ImageLoader.loadImage(context, tweets.get(position).getImage_urls().get(0), image);
                }
            }else {
                image.setVisibility(View.GONE);
            }
            nickname.setText(tweets.get(position).getAuthor_nickname());
            // Keeps the first ten characters of the creation time; a shorter string throws
            // StringIndexOutOfBoundsException.
            time.setText(tweets.get(position).getCreat_time().substring(0, 10));
            spot.setText(tweets.get(position).getPraise_count());
            comment.setText(tweets.get(position).getComment_count());
            content.setText(tweets.get(position).getContent_text());
            List<MyDynamicDetailEntity.TweetsBean.TagsBean> tags = tweets.get(position).getTags();
            // Builds the tagged text: tags "a" and "b" with content "hi" give "#a# #b#  hi", where
            // the double space comes from the tag's trailing space plus the leading space.
            StringBuilder builder = new StringBuilder();
            for (MyDynamicDetailEntity.TweetsBean.TagsBean tag : tags) {
                builder.append("#" + tag.getName() + "# ");
            }
            builder.append(" " + tweets.get(position).getContent_text());
            // The "#" separators match the wrapping used in the builder, so each #name# span is
            // drawn in the accent color.
            content.setTagColor(getResources().getColor(R.color.color_fe426f)).setTagSeparators("#", "#");
            content.setCallback(new TagClickCallback(this));
            // Replaces the plain content text set above with the tag-prefixed version.
            content.setTagText(builder);

            // The position is captured on each bind, so a recycled row's click follows the post it
            // currently shows.
            ll_click.setOnClickListener(new TweetClickListener(this, position));
            return convertView;
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Unregistering pairs with the register call in onCreate, so events stop reaching a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any String posted to the default EventBus, and only "0" and "1"
     * change anything. The audioState check skips repeats: the events "1", "1", "0" load the
     * animated icon once and then the static one once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        //音频没有开播
        if (status.equals("0") && audioState != 0) {
            audioState = 0;
            ivMyDynamicAudioJoin.setVisibility(View.VISIBLE);
            // Loads through the application context, so the request is not tied to this activity's
            // lifecycle.
            com.bumptech.glide.Glide.with(ShapeApplication.getAppContext())
                    .load(Integer.valueOf(R.drawable.icon_pink_audio_join))
                    .into(ivMyDynamicAudioJoin);
            // Each state swaps in its own click listener, replacing the one set in initView.
            ivMyDynamicAudioJoin.setOnClickListener(new AudioIdleClickListener(this));
        } else if (status.equals("1") && audioState != 1) {
            //音频正在开播
            audioState = 1;
            ivMyDynamicAudioJoin.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(ShapeApplication.getAppContext())
                    .load(Integer.valueOf(R.drawable.icon_gif_audio_status))
                    .asGif()
                    .into(ivMyDynamicAudioJoin);
            ivMyDynamicAudioJoin.setOnClickListener(new AudioPlayingClickListener(this));
        }
    }

    /**
     * 初始化刷新栏信息
     */
    private void initPullLabels() {
        // One timestamp is formatted and used for both the header and footer labels.
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System
                .currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_ABBREV_ALL);
        // (true, false) selects the header layout used by pull-from-start; (false, true) below
        // selects the footer, whose labels only show when the mode allows pulling from the end.
        ILoadingLayout startLabels = plvMyDynamic.getLoadingLayoutProxy
                (true, false);
        startLabels.setLastUpdatedLabel(label);
        startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setReleaseLabel("放开立即刷新...");// 下来达到一定距离时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");

        ILoadingLayout endLabels = plvMyDynamic.getLoadingLayoutProxy
                (false, true);
        endLabels.setLastUpdatedLabel(label);
        endLabels.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        endLabels.setReleaseLabel("放开加载更多...");// 上拉达到一定距离时，显示的提示
        endLabels.setRefreshingLabel("正在加载...");
    }

    //更新刷新时间
    private void updateLastRefreshTime(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System
                .currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME
                | DateUtils.FORMAT_ABBREV_ALL);
        // The no-argument proxy applies the label to every loading layout of the given view.
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    /**
     * 1 means Wi-Fi and 0 means mobile data, and both dismiss the dialog if one exists. -1 posts
     * the no-network task to the UI thread, and any other value is ignored.
     */
    @Override
    public void onNetStatusChanged(int status) {
        if (status == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        } else {
            if (status == 0) {
                LogUtil.e("inspectNet", "连接移动数据");
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
            } else {
                if (status == -1) {
                    runOnUiThread(new NoNetworkTask(this));
                }
            }
        }
    }

    @Override
    public void initViews() {
    }

    /**
     * Wrapping the task in runOnUiThread lets callers on background threads show the message; on
     * the UI thread it runs at once.
     */
    final void showMessage(String title, String content, String confirm) {
        this.runOnUiThread(new ShowMessageTask(this, title, content, confirm));
    }


}
