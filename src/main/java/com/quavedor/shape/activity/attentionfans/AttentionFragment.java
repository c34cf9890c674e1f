/*
 * Shows the users the current user follows in a pull-to-refresh list. onCreateView binds the
 * views, starts a fresh list with page 1, configures pulling at both ends and then requests page
 * "1" for the user id stored in preferences. The request hands its reply handling to
 * AttentionFollowedCallback. onFollowedLoaded moves a result onto the UI thread through
 * AttentionUiRunnable, but only while the fragment is attached. AttentionAdapter fills each row
 * from FollowedBean items and reuses a holder kept in the row's tag.
 */
package com.quavedor.shape.activity.attentionfans;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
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

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.AttentionsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Description:关注的用户的信息Fragment
 */
public class AttentionFragment extends Fragment {

    @BindView(R.id.plv_fragment_attention)
    PullToRefreshListView plvFragmentAttention;
    @BindView(R.id.ll_no_attentions)
    LinearLayout llNoAttentions;
    /**
     * Inner ListView taken from the pull-to-refresh wrapper in setupListView; it is null before
     * that call.
     */
    ListView listView;

    /**
     * Paging counter, reset to 1 on each view creation; the first request passes the literal "1"
     * rather than this field.
     */
    int page = 1;

    AttentionAdapter adapter;
    List<AttentionsEntity.FollowedBean> followedList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attention, container, false);
        // Binding must come before setupListView, which dereferences plvFragmentAttention straight
        // away.
        ButterKnife.bind(this, view);
        // A new list on each view creation means a recreated view starts with no entries from an
        // earlier one.
        followedList = new ArrayList<>();
        page = 1;
        setupListView();
        // When no user id is stored, "0" is sent, and the first request always asks for page one.
        loadFollowed(PreferenceUtil.getString("user_id", "0"), "1");
        return view;
    }

    /**
     * 初始化ListView
     */
    public void setupListView() {
        // BOTH allows pulling from the top and from the bottom, so both loading layouts are shown
        // and both get labels in setRefreshLabels.
        plvFragmentAttention.setMode(PullToRefreshBase.Mode.BOTH);
        setRefreshLabels();

        plvFragmentAttention.setOnRefreshListener(new AttentionRefreshListener(this));

        listView = plvFragmentAttention.getRefreshableView();
        // The inner list is registered, not the wrapper, so long presses on rows reach the
        // fragment's context-menu callbacks.
        registerForContextMenu(listView);
    }

    /**
     * 设置下拉刷新的标签
     */
    private void setRefreshLabels() {
        String pullLabelUp = "下拉刷新...";
        String releaseLabelUp = "放开立即刷新...";
        String refreshingLabelUp = "正在刷新...";
        String pullLabelDown = "上拉加载更多...";
        String releaseLabelDown = "放开加载更多...";
        String refreshingLabelDown = "正在加载...";
        // One timestamp, with date, time and abbreviated names, is shared as the last-updated text
        // of both ends.
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // (true, false) selects only the start (top) layout and (false, true) only the end layout,
        // so each end gets its own pull, release and refreshing text.
        ILoadingLayout beginLabel = plvFragmentAttention.getLoadingLayoutProxy(true, false);
        beginLabel.setLastUpdatedLabel(label);
        beginLabel.setPullLabel(pullLabelUp);
        beginLabel.setReleaseLabel(releaseLabelUp);
        beginLabel.setRefreshingLabel(refreshingLabelUp);
        ILoadingLayout endLabel = plvFragmentAttention.getLoadingLayoutProxy(false, true);
        endLabel.setLastUpdatedLabel(label);
        endLabel.setPullLabel(pullLabelDown);
        endLabel.setReleaseLabel(releaseLabelDown);
        endLabel.setRefreshingLabel(refreshingLabelDown);
    }
    /**
     * 更新下拉刷新的标签
     */
    private void updateLastUpdatedTime(PullToRefreshBase refreshView) {
        // Formats the current time the same way as setRefreshLabels and writes it through the
        // wrapper's no-argument loading-layout proxy.
        String label = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    /**
     * 获取网络
     */
    final void loadFollowed(String user_id, String page) {
        // TreeMap keeps the parameters sorted by key, so they are iterated in a fixed order: page,
        // then user_id.
        Map<String, Object> params = new TreeMap<>();
        params.put("user_id", user_id);
        params.put("page", page);
        // getActivity() and getContext() return null once the fragment is detached, so this
        // request must be started while it is attached; the token falls back to "0".
        HttpApi.newInstance().execute(getActivity(), getContext(), "followed", PreferenceUtil.getString("user_token", "0"), params, new AttentionFollowedCallback(this));
    }

    /**
     * 回到UI线程处理UI中显示
     */
    final void onFollowedLoaded(String userId, String page, String entity) {
        // isAdded guards getActivity(), so a reply arriving after the fragment was detached is
        // dropped instead of dereferencing a null activity.
        if (isAdded()) {
            getActivity().runOnUiThread(new AttentionUiRunnable(this, userId, page, entity));
        }
    }


    /**
     * 获得当前ViewHolder对象
     */
    public AttentionViewHolder getViewHolder(View view) {
        // The first call on a freshly inflated row creates the holder and runs its four
        // findViewById lookups; later calls on the recycled row reuse the holder from the tag.
        AttentionViewHolder viewHolder = (AttentionViewHolder) view.getTag();
        if (viewHolder == null) {
            viewHolder = new AttentionViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    /**
     * 获取用户信息的接口
     */
    private void loadUserInfo(String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        HttpApi.newInstance().execute(getActivity(), com.tendcloud.tenddata.h.d, "user_info", PreferenceUtil.getString("user_token", "0"), params, new AttentionUserInfoCallback(this, userId));
    }

    class AttentionAdapter extends BaseAdapter {

        private Context context;
        /**
         * The constructor replaces this empty list with the caller's list by reference, so the
         * adapter reads whatever that list holds at the moment.
         */
        List<AttentionsEntity.FollowedBean> items = new ArrayList<>();

        public AttentionAdapter(Context context, List<AttentionsEntity.FollowedBean> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as the id, so an id follows the slot and not the user when items
            // are inserted or removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Only a missing row is inflated; a recycled row already carries its holder in the
            // tag.
            if (null == convertView) {
                convertView = View.inflate(context, R.layout.item_fans_attention, null);
            }
            AttentionViewHolder viewHolder = getViewHolder(convertView);
            // A null field clears the view, so a recycled row does not keep what it showed before.
            if(items.get(position).getNickname() != null) {
                viewHolder.nicknameView.setText(items.get(position).getNickname());
            } else {
                viewHolder.nicknameView.setText("");
            }
            if(items.get(position).getAboutMe() != null) {
                viewHolder.introduceView.setText(items.get(position).getAboutMe());
            } else {
                viewHolder.introduceView.setText("");
            }
            if(items.get(position).getAvatarUrl() != null) {
                ImageLoader.loadImage(context, items.get(position).getAvatarUrl(), viewHolder.avatarView);
            } else {
                viewHolder.avatarView.setImageDrawable(null);
            }
            // A new listener is set on each bind with the current position, replacing the one a
            // recycled row kept from its earlier position.
            viewHolder.itemLayout.setOnClickListener(new AttentionItemClickListener(this, position));
            return convertView;
        }
    }

    /**
     * 关注的ViewHolder
     */
    private class AttentionViewHolder {

        private TextView nicknameView;
        private TextView introduceView;
        private ImageView avatarView;
        /**
         * Row container whose click listener is reset per position in getView.
         */
        private RelativeLayout itemLayout;

        public AttentionViewHolder(View convertView) {
            nicknameView = (TextView) convertView.findViewById(R.id.tv_fans_user_nickname_item);
            introduceView = (TextView) convertView.findViewById(R.id.tv_fans_user_introduce_item);
            avatarView = (ImageView) convertView.findViewById(R.id.iv_fans_user_image_item);
            itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_fans_item);
        }
    }

}
