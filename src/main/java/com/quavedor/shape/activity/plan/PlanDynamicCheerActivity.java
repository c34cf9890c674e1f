/*
 * Shows the users who cheered a given tweet, and a tap on a row requests that user's info.
 * onCreate binds the views, starts the praisers request for the tweet id from the launching
 * intent, then sets up the title, back button and pull-to-refresh list. The request's success
 * callback fills the list by attaching a PraisersAdapter to the inner ListView. Rows reuse a
 * FansViewHolder kept in each row view's tag, and the adapter inflates rows with the activity's
 * context.
 */
package com.quavedor.shape.activity.plan;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.HttpListener;
import com.quavedor.shape.http.ServerException;
import com.quavedor.shape.http.entity.CheersEntity;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanDynamicCheerActivity extends BaseActivity {

    @BindView(R.id.plan_dynamic_cheer_title_info)
    MyTitleLayout       planDynamicCheerTitleInfo;
    @BindView(R.id.pv_plan_dynamic_cheer)
    PullToRefreshListView pvPlanDynamicCheer;

    /**
     * Holds the last praisers response and is assigned only in the success callback.
     */
    CheersEntity cheersEntity;
    /**
     * The ListView wrapped by the pull-to-refresh view; it is assigned in setupViews and gets its
     * adapter once the praisers load.
     */
    ListView listView;
    Context    context;

    private String tweetId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_dynamic_cheer);
        ButterKnife.bind(this);
        // context is set before loadPraisers because both the request and the adapter it creates
        // use it.
        context = this;

        loadPraisers();

        setupViews();
    }

    @Override
    public void initViews() {

    }

    private void setupViews() {
        planDynamicCheerTitleInfo.setTitle("加油");
        planDynamicCheerTitleInfo.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // DISABLED turns off pulling at both ends, so the labels and listener set next take effect
        // only once another mode is chosen.
        pvPlanDynamicCheer.setMode(PullToRefreshBase.Mode.DISABLED);
        setupRefreshLabels();
        pvPlanDynamicCheer.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A refresh only restamps the last-updated label with the current time and reloads
                // no data.
                refreshLastUpdatedTime(refreshView);
            }
        });
        listView = pvPlanDynamicCheer.getRefreshableView();
        registerForContextMenu(listView);
    }

    private void loadPraisers() {
        // tweet_id is read from the launching intent and is null if the extra is missing; it is
        // sent to the server unchanged.
        tweetId = getIntent().getStringExtra("tweet_id");
        Map<String, Object> params = new HashMap<>();
        params.put("tweet_id", tweetId);
        // Only page 0 is requested, and no later pages are fetched anywhere in this activity.
        params.put("page", "0");
        HttpApi.newInstance().execute(this, context, "tweet_praisers",
                PreferenceUtil.getString("user_token", "0"), params, new HttpListener<CheersEntity>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // data arrives as an Object and is cast to CheersEntity, and each success
                        // replaces the list's adapter with a new one.
                        cheersEntity = (CheersEntity) data;
                        listView.setAdapter(new PraisersAdapter(context, cheersEntity.getPraisers()));
                    }

                    @Override
                    protected void onError(ServerException e) {

                    }
                });
    }

    @Override
    public void onError(int httpCall) {

    }

    @Override
    public void initData() {

    }

    //设置下拉刷新时显示的提示信息
    private void setupRefreshLabels() {
        // The label is the current date and time in abbreviated form. It is computed once so the
        // header and footer start with the same stamp.
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The arguments (true, false) select only the start (header) loading layout; (false, true)
        // below selects only the end (footer) one.
        ILoadingLayout startLabels = pvPlanDynamicCheer.getLoadingLayoutProxy(true,
                false);
        startLabels.setLastUpdatedLabel(label);
        startLabels.setPullLabel("下拉刷新...");
        startLabels.setReleaseLabel("放开立即刷新...");
        startLabels.setRefreshingLabel("正在刷新...");

        ILoadingLayout endLabels = pvPlanDynamicCheer.getLoadingLayoutProxy(false,
                true);
        endLabels.setLastUpdatedLabel(label);
        endLabels.setPullLabel("上拉加载更多...");
        endLabels.setReleaseLabel("放开加载更多...");
        endLabels.setRefreshingLabel("正在加载...");
    }

    private void refreshLastUpdatedTime(final PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // The no-argument proxy covers both ends, so the header and footer both get the new stamp.
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    //复用listView
    public FansViewHolder getViewHolder(View convertView) {

        // A freshly inflated row has no tag, so its holder is built once and cached in the tag.
        // Recycled rows return the cached holder without repeating the findViewById lookups.
        FansViewHolder holder = (FansViewHolder) convertView.getTag();
        if (holder == null) {

            holder = new FansViewHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    class PraisersAdapter extends BaseAdapter {

        List<CheersEntity.PraisersBean> praisers;
        private Context context;

        public PraisersAdapter(Context context, List<CheersEntity.PraisersBean> praisers) {
            this.context = context;
            this.praisers = praisers;
        }

        @Override
        public int getCount() {
            // praisers must be non-null here; an empty list gives zero rows.
            return this.praisers.size();
        }

        @Override
        public Object getItem(int position) {
            return this.praisers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they do not stay stable when the data changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // convertView is null when there is no row to recycle, so a new item_fans_attention
            // row is inflated.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_fans_attention, null);
            }
            FansViewHolder holder = getViewHolder(convertView);
            if (praisers.get(position).getNickname() != null) {
                holder.nicknameView.setText(praisers.get(position).getNickname());
            }

            if (praisers.get(position).getAvatarUrl() != null) {
                Uri uri = Uri.parse(praisers.get(position).getAvatarUrl());
                holder.avatarView.setImageURI(uri);
            } else {
                // Clearing the image when the avatar URL is null keeps a recycled row from showing
                // the previous user's avatar.
                holder.avatarView.setImageURI((Uri) null);
            }

            //单击 获取该用户信息
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadUserInfo(praisers.get(position).getUserId());
                }
            });

            // The row layout's intro line is hidden for every cheer entry.
            holder.introView.setVisibility(View.GONE);

            return convertView;
        }

    }

    /**
     * Caches the four child views of one row so getView can fill them without looking them up
     * again.
     */
    private class FansViewHolder {
        private SimpleDraweeView avatarView;//用户头像
        private TextView nicknameView;//用户昵称
        private RelativeLayout itemLayout;
        private TextView introView;//用户简介

        public FansViewHolder(View view) {
            nicknameView = (TextView) view.findViewById(R.id.tv_fans_user_nickname_item);
            avatarView = (SimpleDraweeView) view.findViewById(R.id.iv_fans_user_image_item);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_fans_item);
            introView = (TextView) view.findViewById(R.id.tv_fans_user_introduce_item);
        }

    }

    private void loadUserInfo(final String userId) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends user_info for the tapped user's id, with the stored token falling back to "0" as
        // in the praisers call.
        params.put("user_id", userId);
        HttpApi.newInstance().execute(this, context, "user_info",
                PreferenceUtil.getString("user_token", "0"), params, new HttpListener() {
                    @Override
                    protected void onSuccess(Object data) {

                    }

                    @Override
                    protected void onError(ServerException e) {

                    }
                }
        );
    }
}
