/*
 * Lists one user's tweets in a list view. newInstance stores the user id in the arguments.
 * onCreateView inflates the layout, hides the account image and its text view, and requests page 1
 * of user_tweets. TweetsCallback hands the results to updateTweets, which posts them to the UI
 * thread only while the fragment is attached. TweetAdapter binds each TweetsBean into a recycled
 * row, builds the tag text and chooses the praise icon.
 */
package com.quavedor.shape.activity.user;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ViewHolder;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.UserProfileDynamicEntity;
import com.quavedor.shape.view.TagTextView;
import com.quavedor.shape.view.WrapContentHeightListView;

import java.util.HashMap;
import java.util.List;

public class UserProfileDynamicFragment extends Fragment {

    @BindView(R.id.pl_angel_fragment)
    WrapContentHeightListView plAngelFragment;
    @BindView(R.id.iv_fragment_angel_dynamic_account_bitmap)
    ImageView ivFragmentAngelDynamicAccountBitmap;
    @BindView(R.id.tv_fragment_angel_dynamic_text)
    TextView tvFragmentAngelDynamicText;
    private String userId;
    int pageIndex = 0;

    /**
     * Passing the id through arguments lets the fragment read it back in onCreateView even after
     * the system recreates it.
     */
    public static UserProfileDynamicFragment newInstance(String userId) {
        UserProfileDynamicFragment planFragment = new UserProfileDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        planFragment.setArguments(bundle);
        return planFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user_profile_dynamic, container, false);
        ButterKnife.bind(this, view);
        ivFragmentAngelDynamicAccountBitmap.setVisibility(View.GONE);
        tvFragmentAngelDynamicText.setVisibility(View.GONE);
        // userId has to be set before loadTweets, which puts it in the request.
        userId = getArguments().getString("user_id");

        loadTweets();
        return view;
    }

    private void loadTweets() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        // The page requested is fixed at "1".
        params.put("page", "1");
        String userToken = PreferenceUtil.getString("user_token", "0");
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "user_tweets", userToken, params, new TweetsCallback(this));
    }

    final void updateTweets(String tweets, String firstImage, String nickName) {
        // Once the fragment is detached, getActivity returns null, so results that arrive late are
        // dropped instead of crashing.
        if (isAdded()) {
            getActivity().runOnUiThread(new UpdateTweetsRunnable(this, tweets, firstImage, nickName));
        }

    }

    /**
     * Written by every getView call, so it holds the praise state of the row bound most recently,
     * not of any particular tweet.
     */
    boolean praised;

    class TweetAdapter extends BaseAdapter {
        List<UserProfileDynamicEntity.TweetsBean> tweets;
        private Context context;

        public TweetAdapter(Context context, List<UserProfileDynamicEntity.TweetsBean> tweets) {
            this.context = context;
            this.tweets = tweets;
        }

        @Override
        public int getCount() {
            // tweets must not be null; the list is held, not copied, so changes to it show after
            // notifyDataSetChanged.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every view below is set or reset on each call; otherwise
            // values from an earlier tweet would remain.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.common_item_dynamic, null);
            }
            ImageView ivPhoto = (ImageView) ViewHolder.get(convertView, R.id.iv_common_item_photo);
            ImageView ivImage = (ImageView) ViewHolder.get(convertView, R.id.iv_common_item_image);
            TextView tvNickname = (TextView) ViewHolder.get(convertView, R.id.tv_common_item_nickname);
            TextView tvTime = (TextView) ViewHolder.get(convertView, R.id.tv_common_item_time);
            TagTextView tvContent = (TagTextView) ViewHolder.get(convertView, R.id.tv_common_item_content);
            TextView tvSpot = (TextView) ViewHolder.get(convertView, R.id.tv_common_item_spot);
            TextView tvComment = (TextView) ViewHolder.get(convertView, R.id.tv_common_item_comment);
            LinearLayout llClick = (LinearLayout) ViewHolder.get(convertView, R.id.ll_my_dynamic_item_click);

            // An empty avatar URL clears the image rather than leaving a recycled one in place.
            if (!TextUtils.isEmpty(tweets.get(position).getAuthorAvatarUrl()))
                ImageLoader.loadAvatar(context, tweets.get(position).getAuthorAvatarUrl(), ivPhoto);
            else
                ivPhoto.setImageDrawable(null);
            if (tweets.get(position).getImageUrls().size() > 0) {
                // 复用的条目可能之前被隐藏
                ivImage.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(tweets.get(position).getImageUrls().get(0)))
                    ImageLoader.loadImage(context, tweets.get(position).getImageUrls().get(0), ivImage);
                else
                    ivImage.setImageDrawable(null);
            } else {
                ivImage.setVisibility(View.GONE);
            }
            tvNickname.setText(tweets.get(position).getAuthorNickname());
            // Keeps the first 10 characters of the creation time; the string must be at least that
            // long or substring throws.
            tvTime.setText(tweets.get(position).getCreatTime().substring(0, 10));
            tvSpot.setText(tweets.get(position).getPraiseCount());
            tvComment.setText(tweets.get(position).getCommentCount());
            tvContent.setText(tweets.get(position).getContentText());

            List<UserProfileDynamicEntity.TweetsBean.TagsBean> tags = tweets.get(position).getTags();
            StringBuilder tagBuilder = new StringBuilder();
            // Each tag becomes "#name# ". For tags run and gym with content hi, the builder ends
            // as "#run# #gym#  hi"; the double space comes from the leading space added below.
            for (UserProfileDynamicEntity.TweetsBean.TagsBean tag : tags) {
                tagBuilder.append("#" + tag.getName() + "# ");
            }
            StringBuilder builder = tagBuilder.append(" " + tweets.get(position).getContentText());
            tvContent.setTagColor(getResources().getColor(R.color.color_fe426f)).setTagDelimiters("#", "#");
            tvContent.setCallback(new TagClickCallback(this));
            tvContent.setTagText(builder);
            // The click listener keeps this row's position, so it must be set on every bind to
            // replace the one from the row's earlier use.
            llClick.setOnClickListener(new ItemClickListener(this, position));


            final Drawable drawable = ShapeApplication.getAppContext().getResources().getDrawable(R.drawable.icon_common_praised);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            final Drawable drawables = ShapeApplication.getAppContext().getResources().getDrawable(R.drawable.icon_common_spot);
            // 这一步必须要做,否则不会显示.
            drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());

            // getPraised must not be null. Only the exact string "1" counts as praised; any other
            // value gets the spot icon.
            if (tweets.get(position).getPraised().equals("1")) {
                tvSpot.setCompoundDrawables(drawable, null, null, null);
                praised = true;
            } else {
                tvSpot.setCompoundDrawables(drawables, null, null, null);
                praised = false;
            }


            // Both icons are handed to the listener along with the row's position and its text
            // view.
            tvSpot.setOnClickListener(new PraiseClickListener(this, position, tvSpot, drawable, drawables));
            return convertView;
        }
    }
}
