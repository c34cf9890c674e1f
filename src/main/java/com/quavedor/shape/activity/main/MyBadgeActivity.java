/*
 * Shows the signed-in user's badges in a pull-to-refresh list, filled from the "my_badges" request
 * and backed by an inner adapter whose rows open a badge detail screen. onCreate binds the views,
 * registers with EventBus, starts the first load and then wires the refresh listener and title
 * bar. Each successful load builds a fresh adapter or, when no badges come back, shows the empty
 * layout. String events posted on EventBus switch the title bar's right icon between a static and
 * an animated audio icon, and each icon has its own click action leading to AudioMeetingActivity.
 */
package com.quavedor.shape.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.ActivitysManager;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.BaseObserver;
import com.quavedor.shape.http.BaseResponse;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.BackEntity;
import com.quavedor.shape.http.entity.MyBadgeEntity;
import com.quavedor.shape.util.UtcDateUtils;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.CustomOnClickListener;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的徽章
 */

public class MyBadgeActivity extends BaseActivity {

    /**
     * Holds this activity so the request callback can build the adapter with it.
     */
    Context context;

    @BindView(R.id.my_badge_title_info)

    MyTitleLayout myBadgeTitleInfo;

    @BindView(R.id.pull_refresh_list_my_badge)

    PullToRefreshListView pullRefreshListMyBadge;

    @BindView(R.id.ll_no_badge)
    LinearLayout llNoBadge;
    /**
     * Last audio state applied to the title icon; -1 means none yet, so the first "0" or "1" event
     * always takes effect.
     */
    private int audioState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_badge);
        // Must run before anything touches the @BindView fields, since they stay null until bound.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; getAudioStatus only receives events while
        // registered.
        EventBus.getDefault().register(this);
        audioState = -1;
        context = this;
        loadBadges();
        setupRefresh();
        setupTitle();
    }

    private void setupRefresh() {
        // Only a pull-down gesture triggers a refresh; each refresh reloads page 1 rather than
        // appending.
        pullRefreshListMyBadge.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setRefreshLabels();
        pullRefreshListMyBadge.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Stamps the header with the current time before the reload starts.
                updateLastUpdatedLabel(refreshView);
                loadBadges();
            }
        });
    }

    private void setupTitle() {
        myBadgeTitleInfo.setTitle("我的徽章");
        myBadgeTitleInfo.getIvRight().setVisibility(View.VISIBLE);
        myBadgeTitleInfo.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The icon image and click action are set only when audio_join is 1 and both course_id and
        // lesson_id differ from their "-1" defaults; otherwise the icon is made visible without
        // either.
        if (PreferenceUtil.getInt("audio_join", 0) == 1 && !PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            myBadgeTitleInfo.getIvRight().setImageResource(R.drawable.icon_pink_audio_join);
            myBadgeTitleInfo.getIvRight().setOnClickListener(new CustomOnClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // When the manager reports the audio activity's tag in its stack, an
                    // "openaudio" event is posted instead of starting another instance.
                    if (ActivitysManager.getInstance().getActivityInStack(AudioMeetingActivity.audioLandTag)) {
                        EventBus.getDefault().post(new BackEntity("openaudio"));
                    } else {
                        Intent intent = new Intent(MyBadgeActivity.this, AudioMeetingActivity.class);
                        MyBadgeActivity.this.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void initViews() {

    }

    private void setRefreshLabels() {
        // Formats the current time with date and time shown and all parts abbreviated, e.g. a
        // short month name plus hour and minute.
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
// Update the LastUpdatedLabel
        ILoadingLayout startLabels = pullRefreshListMyBadge.getLoadingLayoutProxy(
                true, false);
        // The proxy for (true, false) affects only the header at the start of the list.
        startLabels.setLastUpdatedLabel(label);
        startLabels.setPullLabel("下拉刷新...");
        startLabels.setReleaseLabel("放开立即刷新...");
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时

        // The proxy for (false, true) affects only the footer at the end of the list.
        ILoadingLayout endLabels = pullRefreshListMyBadge.getLoadingLayoutProxy(
                false, true);
        endLabels.setLastUpdatedLabel(label);
        endLabels.setPullLabel("上拉加载更多...");// 刚下拉时，显示的提示
        endLabels.setReleaseLabel("放开加载更多...");// 下来达到一定距离时，显示的提示
        endLabels.setRefreshingLabel("正在加载...");// 刷新时
    }

    private void updateLastUpdatedLabel(PullToRefreshBase refreshView) {
        // Uses the same format as setRefreshLabels so both labels look alike.
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
// Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPositionChanged(int top) {

    }


    final void loadBadges() {
        HashMap<String, Object> params = new HashMap<>();
        // Always asks for page 1, so every load replaces the whole list.
        params.put("page", "1");
        // The stored user token, or "0" when none is saved, goes with the request.
        HttpApi.newInstance().execute(this, ShapeApplication.getAppContext(), "my_badges", PreferenceUtil.getString("user_token", "0"),
                params, new BaseObserver<MyBadgeEntity>() {
                    @Override
                    public void onNext(BaseResponse<MyBadgeEntity> t) {
                        // Ends the refresh spinner first, whatever the response holds.
                        pullRefreshListMyBadge.onRefreshComplete();
                        // Null data, a null badge list or an empty list all show llNoBadge; only a
                        // non-empty list gets a new adapter and hides it.
                        if (t.getData() != null && t.getData().getBadges() != null) {
                            if (t.getData().getBadges().size() > 0) {
                                BadgeAdapter adapter = new BadgeAdapter(context, t.getData().getBadges());
                                pullRefreshListMyBadge.setAdapter(adapter);
                                llNoBadge.setVisibility(View.GONE);
                            } else {
                                llNoBadge.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llNoBadge.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner stops and the list and empty view keep their
                        // earlier state.
                        pullRefreshListMyBadge.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String s) {
        // Repeated events for the current state are ignored, so the icon is not reloaded; for
        // example "1", "1", "0" loads the animated icon once and then the static one.
        if (s.equals("0") && audioState != 0) {
            audioState = 0;
            Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_pink_audio_join).into(myBadgeTitleInfo.getIvRight());
            myBadgeTitleInfo.getIvRight().setOnClickListener(new CustomOnClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Intent intent = new Intent(MyBadgeActivity.this, AudioMeetingActivity.class);
                    startActivity(intent);
                }
            });
        } else if (s.equals("1") && audioState != 1) {
            // State 1 shows the animated GIF and reuses the check for a running audio activity
            // before starting a new one.
            audioState = 1;
            Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_gif_audio_status).asGif().into(myBadgeTitleInfo.getIvRight());
            myBadgeTitleInfo.getIvRight().setOnClickListener(new CustomOnClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (ActivitysManager.getInstance().getActivityInStack(AudioMeetingActivity.audioLandTag)) {
                        EventBus.getDefault().post(new BackEntity("openaudio"));
                    } else {
                        Intent intent = new Intent(MyBadgeActivity.this, AudioMeetingActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Lists badges from one response; the list passed in is used directly as the data source.
     */
    class BadgeAdapter extends BaseAdapter {

        private Context context;

        List<MyBadgeEntity.BadgesBean> list;

        private BadgeViewHolder holder;

        public BadgeAdapter(Context context, List<MyBadgeEntity.BadgesBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // Row count equals the list size, so the list must not be null.
            return list.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {

            holder = new BadgeViewHolder();

            // Inflates a row only when no recycled view is offered and stores its holder as the
            // view's tag for reuse.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_my_badge, null);
                holder = new BadgeViewHolder();
                holder.image = (SimpleDraweeView) convertView.findViewById(R.id.iv_my_badge_image_item);
                holder.name = (TextView) convertView.findViewById(R.id.tv_my_badge_name_item);
                holder.time = (TextView) convertView.findViewById(R.id.tv_my_badge_time_item);
                holder.layout = (RelativeLayout) convertView.findViewById(R.id.rl_my_badge_item);
                convertView.setTag(holder);
            } else {
                // A recycled row already carries its holder, so its views are found without
                // another lookup.
                holder = (BadgeViewHolder) convertView.getTag();
            }
            holder.name.setText(list.get(position).getName());
            String time = UtcDateUtils.formatDate(list.get(position).getCreatTime());
            // Shows the formatted creation time as "于<time>获得".
            holder.time.setText("于" + time + "获得");
            if (!TextUtils.isEmpty(list.get(position).getImageUrl())) {
                holder.image.setImageURI(list.get(position).getImageUrl());
            }
            // The colour is stored without '#', so "FF6600" becomes "#FF6600"; Color.parseColor
            // throws IllegalArgumentException for text it cannot parse.
            if (!TextUtils.isEmpty(list.get(position).getNameColor()))
                holder.name.setTextColor(Color.parseColor("#" + list.get(position).getNameColor()));
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyBadgeActivity.this, BadgeDetailActivity.class);
                    // The badge id is passed as a string extra named "badge_id".
                    intent.putExtra("badge_id", list.get(position).getId() + "");
                    startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * Caches the four row views found once per inflated row.
         */
        public final class BadgeViewHolder {
            public SimpleDraweeView image;
            public TextView name;
            public TextView time;
            private RelativeLayout layout;
        }
    }
}
