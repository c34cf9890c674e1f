/*
 * Shows tweets from followed users in a pull-down-to-refresh list. Each row has an avatar, an
 * optional image, a date, praise and comment counts, tag-prefixed text and a praise control.
 * onCreateView inflates the layout, binds views and configures the list, then requests the first
 * page of "followed_tweets", whose response goes to FollowedResponseCallback. FocusTweetAdapter
 * keeps its own tweet list and passes row clicks, tag clicks and praise clicks to separate
 * listener objects built with the adapter and, for row and praise clicks, the row position.
 */
package com.quavedor.shape.activity.star;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.StarAttentionEntity;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.TagTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StarFocusFragment extends Fragment {
    @BindView(R.id.rl_star_focus_fragment)
    PullToRefreshListView rlStarFocusFragment;
    boolean praised;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_star_focus, container, false);
        // Binding must come before initViews, which uses rlStarFocusFragment, and the request is
        // sent only after the list is configured.
        ButterKnife.bind(this, view);
        initViews();
        loadFollowedTweets();
        return view;
    }

    final void loadFollowedTweets() {
        Map<String, Object> params = new HashMap<>();
        // Always asks for page 1 and sends only the page plus the token, which falls back to "0"
        // when none is stored.
        params.put("page", "1");
        HttpApi.newInstance().execute(getActivity(), com.tendcloud.tenddata.h.d, "followed_tweets", PreferenceUtil.getString("user_token", "0"), params, new FollowedResponseCallback(this));
    }

    int page = 0;

    private void initViews() {
        // Only pulling from the top is enabled, so the footer labels set in setRefreshLabels are
        // configured but that end does not trigger a refresh.
        rlStarFocusFragment.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setRefreshLabels();
        rlStarFocusFragment.setOnRefreshListener(new FocusRefreshListener(this));
        // The context menu is registered on the inner ListView returned by getRefreshableView,
        // which holds the rows.
        listView = rlStarFocusFragment.getRefreshableView();
        registerForContextMenu(listView);
    }

    /**
     * Fills the start layout (true, false) with pull-down texts and the end layout (false, true)
     * with pull-up texts, both stamped with the current abbreviated date and time.
     */
    private void setRefreshLabels() {
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);

        // Update the LastUpdatedLabel
        ILoadingLayout proxy = rlStarFocusFragment.getLoadingLayoutProxy(true,
                false);
        proxy.setLastUpdatedLabel(label);
        proxy.setPullLabel("下拉刷新...");
        proxy.setReleaseLabel("放开立即刷新...");
        proxy.setRefreshingLabel("正在刷新...");

        // Update the LastUpdatedLabel
        proxy = rlStarFocusFragment.getLoadingLayoutProxy(false, true);
        proxy.setLastUpdatedLabel(label);
        proxy.setPullLabel("上拉加载更多...");
        proxy.setReleaseLabel("放开加载更多...");
        proxy.setRefreshingLabel("正在加载...");
    }

    /**
     * Updates only the timestamp through the proxy for both ends of the given view; the other
     * labels keep what setRefreshLabels set.
     */
    final void updateLastUpdatedLabel(PullToRefreshBase refreshView) {
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    private ListView listView;

    class FocusTweetAdapter extends BaseAdapter {

        private Context context;
        List<StarAttentionEntity.TweetsBean> tweets;

        public FocusTweetAdapter(Context context, List<StarAttentionEntity.TweetsBean> tweets) {
            this.context = context;
            this.tweets = tweets;
        }

        @Override
        public int getCount() {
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
            if (view == null) {
                view = View.inflate(context, R.layout.common_item_dynamic, null);
            }
            ImageView iv_photo = (ImageView) view.findViewById(R.id.iv_common_item_photo);
            ImageView iv_image = (ImageView) view.findViewById(R.id.iv_common_item_image);
            TextView tv_nickname = (TextView) view.findViewById(R.id.tv_common_item_nickname);
            TextView tv_time = (TextView) view.findViewById(R.id.tv_common_item_time);
            TagTextView tv_content = (TagTextView) view.findViewById(R.id.tv_common_item_content);
            TextView tv_spot = (TextView) view.findViewById(R.id.tv_common_item_spot);
            TextView tv_comment = (TextView) view.findViewById(R.id.tv_common_item_comment);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_my_dynamic_item_click);
            // An empty avatar URL clears the view so a recycled row does not show the previous
            // author's picture.
            if (!TextUtils.isEmpty(tweets.get(position).getAuthorAvatarUrl())) {
                ImageLoader.loadAvatar(context, tweets.get(position).getAuthorAvatarUrl(), iv_photo);
            } else {
                iv_photo.setImageDrawable(null);
            }
            if (tweets.get(position).getImageUrls().size() > 0) {
                // A recycled row may have had its image hidden.
                iv_image.setVisibility(View.VISIBLE);
                // When the first URL is empty, the image view stays visible but its drawable is
                // cleared.
                if (!TextUtils.isEmpty(tweets.get(position).getImageUrls().get(0))) {
                    ImageLoader.loadImage(context, tweets.get(position).getImageUrls().get(0), iv_image);
                } else {
                    iv_image.setImageDrawable(null);
                }
            } else {
                iv_image.setVisibility(View.GONE);
            }
            tv_nickname.setText(tweets.get(position).getAuthorNickname());
            // Keeps only the first ten characters of the creation time, so that string must be at
            // least ten characters long.
            tv_time.setText(tweets.get(position).getCreatTime().substring(0, 10));
            tv_spot.setText(tweets.get(position).getPraiseCount());
            tv_comment.setText(tweets.get(position).getCommentCount());
            tv_content.setText(tweets.get(position).getContentText());
            List<StarAttentionEntity.TweetsBean.TagsBean> tags = tweets.get(position).getTags();
            StringBuilder stringBuilder = new StringBuilder();
            // Each tag is wrapped in # markers with a trailing space, and the content follows
            // after one more space; tags "run" and "yoga" with content "hi" give "#run# #yoga#
            // hi".
            for (StarAttentionEntity.TweetsBean.TagsBean tagsBean : tags) {
                stringBuilder.append("#" + tagsBean.getName() + "# ");
            }
            stringBuilder.append(" " + tweets.get(position).getContentText());
            // The markers match the # wrapping built above, and setTagText runs only after the
            // markers and callback are set.
            tv_content.setTagColor(getResources().getColor(R.color.color_fe426f)).setTagMarkers("#", "#");
            tv_content.setCallback(new TagClickCallback(this));
            tv_content.setTagText(stringBuilder);
            linearLayout.setOnClickListener(new FocusItemClickListener(this, position));
            Drawable drawable_praise = ShapeApplication.getAppContext().getResources().getDrawable(R.drawable.icon_common_praised);
            drawable_praise.setBounds(0, 0, drawable_praise.getMinimumWidth(), drawable_praise.getMinimumHeight());
            Drawable drawable_spot = ShapeApplication.getAppContext().getResources().getDrawable(R.drawable.icon_common_spot);
            drawable_spot.setBounds(0, 0, drawable_spot.getMinimumWidth(), drawable_spot.getMinimumHeight());
            // Only "1" counts as praised; the praised field takes the state of the row bound most
            // recently.
            if (tweets.get(position).getPraised().equals("1")) {
                tv_spot.setCompoundDrawables(drawable_praise, null, null, null);
                praised = true;
            } else {
                tv_spot.setCompoundDrawables(drawable_spot, null, null, null);
                praised = false;
            }
            // The listener receives the row's position, its count view and both prepared icons.
            tv_spot.setOnClickListener(new PraiseClickListener(this, position, tv_spot, drawable_praise, drawable_spot));
            return view;
        }
    }
}
