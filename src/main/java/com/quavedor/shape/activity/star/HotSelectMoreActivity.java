/*
 * Shows a grid of hot selected tweets with pull-to-refresh at both ends, a title bar, and an audio
 * indicator driven by event bus messages. onCreate binds the views, registers with EventBus and
 * configures the title and the refresh grid. It then requests the first page of "elite_tweets"
 * with the stored user id and token, and ElitesResponseCallback receives the response.
 * TweetAdapter reads the activity's shared tweets list directly, so rows reflect whatever that
 * list holds when the grid redraws. getAudioStatus switches the title's right icon and click
 * handler between two states, and onDestroy undoes the EventBus registration made in onCreate.
 */
package com.quavedor.shape.activity.star;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.StarSelectDynamicEntity;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ViewHolder;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotSelectMoreActivity extends BaseActivity {


    TweetAdapter adapter;
    @BindView(R.id.mtl_js_title_info)
    MyTitleLayout mtlJsTitleInfo;
    @BindView(R.id.ptgv_hot_select)
    PullToRefreshGridView ptgvHotSelect;
    List<StarSelectDynamicEntity.TweetsBean> tweets;
    int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_select_more);
        // Binding must come before any use of mtlJsTitleInfo or ptgvHotSelect, which stay null
        // until this call fills them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Starts at -1 rather than the field's default of 0, so the first status event of either
        // "0" or "1" updates the icon; starting at 0 would make an initial "0" be ignored.
        audioStatus = -1;
        mtlJsTitleInfo.setTitle("热门精选");
        mtlJsTitleInfo.getIvBack().setOnClickListener(new BackClickListener(this));
        mtlJsTitleInfo.getIvRight().setVisibility(View.VISIBLE);
        // The audio-join image and its click handler are applied only when audio_join is 1 and
        // both course_id and lesson_id differ from their default "-1"; otherwise the right icon is
        // made visible with no new image or listener here.
        if (PreferenceUtil.getInt("audio_join", 0) == 1) {
            if (!PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
                mtlJsTitleInfo.getIvRight().setImageResource(R.drawable.icon_pink_audio_join);
                mtlJsTitleInfo.getIvRight().setOnClickListener(new AudioJoinClickListener(this));
            }
        }
        setupPullToRefresh();
        // The request sends page as text, so page 1 goes out as "1"; a missing user_id or
        // user_token falls back to "0".
        page = 1;
        tweets = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", PreferenceUtil.getString("user_id", "0"));
        params.put("page", page + "");
        HttpApi.newInstance().execute(this, ShapeApplication.getAppContext(), "elite_tweets", PreferenceUtil.getString("user_token", "0"), params, new ElitesResponseCallback(this));

    }

    private void setupPullToRefresh() {
        // BOTH enables pulling down from the top and pulling up from the bottom, and
        // setRefreshLabels gives each end its own labels.
        ptgvHotSelect.setMode(PullToRefreshBase.Mode.BOTH);
        setRefreshLabels();
        ptgvHotSelect.setOnRefreshListener(new HotSelectRefreshListener(this));
    }


    /**
     * Posts a UiUpdateRunnable carrying the three ids to the main thread, so callers on a
     * background thread can trigger view changes.
     */
    final void runOnUi(final String momentId, final String userId, final String authorId) {
        runOnUiThread(new UiUpdateRunnable(this, momentId, userId, authorId));
    }

    private String[] cheeses = {"Abbaye de Belloc", "Abbaye du Mont des Cats", "Abertam",
            "Abondance", "Ackawi", "Acorn", "Adelost"
    };

    private class RefreshTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected String[] doInBackground(Void... params) {
            // Simulates a background job.
            try {
                Thread.sleep(4000);
            } catch (InterruptedException e) {
            }
            return cheeses;
        }

        @Override
        protected void onPostExecute(String[] result) {
            finishRefresh(result);
        }

        protected void finishRefresh(String[] result) {
            ptgvHotSelect.onRefreshComplete();
            super.onPostExecute(result);
        }
    }

    /**
     * The proxy for the start layout only (true, false) gets the pull-down texts and the proxy for
     * the end layout only (false, true) gets the pull-up texts; both share one timestamp formatted
     * with abbreviated date and time.
     */
    private void setRefreshLabels() {
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        ILoadingLayout proxy = ptgvHotSelect.getLoadingLayoutProxy(true,
                false);
        proxy.setLastUpdatedLabel(label);
        proxy.setPullLabel("下拉刷新...");
        proxy.setReleaseLabel("放开立即刷新...");
        proxy.setRefreshingLabel("正在刷新...");

        // Update the LastUpdatedLabel
        proxy = ptgvHotSelect
                .getLoadingLayoutProxy(false, true);
        proxy.setLastUpdatedLabel(label);
        proxy.setPullLabel("上拉加载更多...");
        proxy.setReleaseLabel("放开加载更多...");
        proxy.setRefreshingLabel("正在加载...");
    }

    private void updateLastUpdatedLabel(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private int audioStatus;

    /**
     * Runs on the main thread because the Glide loads and listener changes touch views. Only "0"
     * and "1" act, and each acts only when it differs from audioStatus; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String status) {
        if (status.equals("0") && audioStatus != 0) {
            audioStatus = 0;
            Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_pink_audio_join)).into(mtlJsTitleInfo.getIvRight());
            mtlJsTitleInfo.getIvRight().setOnClickListener(new PinkAudioClickListener(this));
        } else if (status.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            // asGif makes Glide animate the drawable instead of showing a single still frame.
            Glide.with(ShapeApplication.getAppContext()).load(Integer.valueOf(R.drawable.icon_gif_audio_status)).asGif().into(mtlJsTitleInfo.getIvRight());
            mtlJsTitleInfo.getIvRight().setOnClickListener(new GifAudioClickListener(this));
        }
    }

    class TweetAdapter extends BaseAdapter {

        private Context context;

        public TweetAdapter(Context context, List<StarSelectDynamicEntity.TweetsBean> tweetsBeen) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reads the activity's tweets field, so the row count follows that list.
            return tweets.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Reuses the recycled row when the grid passes one and inflates the item layout only
            // when it does not.
            if (view == null) {
                view = View.inflate(context, R.layout.item_fragment_star_select_subclass, null);
            }
            TextView tvNickname = ViewHolder.get(view, R.id.tv_star_select_user_nickname);
            TextView tvContent = ViewHolder.get(view, R.id.tv_star_select_content);
            ImageView ivImage = ViewHolder.get(view, R.id.iv_star_select_image);
            TextView tvPrised = ViewHolder.get(view, R.id.tv_star_select_prised);
            TextView tvComments = ViewHolder.get(view, R.id.tv_star_select_comments);
            ImageView ivPhoto = ViewHolder.get(view, R.id.iv_star_select_user_avatar);
            TextView tvType = ViewHolder.get(view, R.id.tv_item_fragment_star_type_more);
            LinearLayout llBody = ViewHolder.get(view, R.id.ll_star_select_detail_info);
            tvNickname.setText(tweets.get(position).getAuthorNickname());
            tvContent.setText(tweets.get(position).getContentText());
            // Shows only the first image URL; with none, the drawable is cleared so a recycled row
            // does not keep another tweet's picture.
            if (tweets.get(position).getImageUrls().size() > 0) {
                ImageLoader.loadImage(context, tweets.get(position).getImageUrls().get(0), ivImage);
            } else {
                ivImage.setImageDrawable(null);
            }
            ImageLoader.loadAvatar(context, tweets.get(position).getAuthorAvatarUrl(), ivPhoto);
            tvPrised.setText(tweets.get(position).getPraiseCount());
            tvComments.setText(tweets.get(position).getCommentCount());
            llBody.setOnClickListener(new TweetClickListener(this, position));
            Drawable drawable_praise = ShapeApplication.getAppContext().getResources().getDrawable(R.drawable.icon_common_praised);
            // setCompoundDrawables draws with each drawable's own bounds, so both icons first get
            // bounds from their minimum size; without this they would have empty bounds and not
            // appear.
            drawable_praise.setBounds(0, 0, drawable_praise.getMinimumWidth(), drawable_praise.getMinimumHeight());
            Drawable drawable_spot = ShapeApplication.getAppContext().getResources().getDrawable(R.drawable.icon_common_spot);
            drawable_spot.setBounds(0, 0, drawable_spot.getMinimumWidth(), drawable_spot.getMinimumHeight());
            // Only a praised value of "1" shows the praised icon; any other value shows the spot
            // icon.
            if (tweets.get(position).getPraised().equals("1")) {
                tvPrised.setCompoundDrawables(drawable_praise, null, null, null);
            } else {
                tvPrised.setCompoundDrawables(drawable_spot, null, null, null);
            }
            return view;
        }
    }
}
