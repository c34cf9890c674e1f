/*
 * Shows one user's posts inside the profile pager. onCreateView binds the views, takes the user id
 * from the fragment arguments and starts a "user_tweets" request for page 1. TweetsCallback
 * receives the reply, and postUiUpdate forwards author name, avatar url and text to a
 * DynamicUiUpdateTask on the main thread. DynamicAdapter renders each post row from a list of
 * TweetsBean, building the tagged content text and attaching click and praise listeners that
 * receive the row position.
 */
package com.quavedor.shape.activity.angel;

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
import java.util.Iterator;
import java.util.List;

public class AngelProfileDynamicFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreateView, so both must use this constant.
     */
    private static final String USER_ID = "user_id";

    @BindView(R.id.lv_angel_profile_dynamic)
    WrapContentHeightListView lvAngelProfileDynamic;
    @BindView(R.id.iv_fragment_angel_dynamic_account_bitmap)
    ImageView ivFragmentAngelDynamicAccountBitmap;
    @BindView(R.id.tv_fragment_angel_dynamic_text)
    TextView tvFragmentAngelDynamicText;

    /**
     * Reset in every getView call, so it holds the praise state of whichever row was rendered
     * last, not of any particular row.
     */
    boolean praised=false;
    int pageIndex = 0;
    private String user_id;


    /**
     * Passing the id through arguments rather than a constructor lets the platform recreate the
     * fragment with the same id.
     */
    public static AngelProfileDynamicFragment newInstance(String userId) {
        AngelProfileDynamicFragment fragment = new AngelProfileDynamicFragment();
        Bundle args = new Bundle();
        args.putString(USER_ID,userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_angel_profile_dynamic, container, false);

            ButterKnife.bind(this,view);
        // Works only for instances made by newInstance. Otherwise getArguments returns null and
        // this call throws.
        user_id = getArguments().getString(USER_ID);
        loadTweets();

        return view;
    }

    private void loadTweets() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id",user_id);
        // The page number sent is always "1".
        map.put("page","1");
        // Passes the activity and the application context as the first two arguments, with the
        // stored token or "0" if none is saved.
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "user_tweets",
                PreferenceUtil.getString("user_token","0"),
                map, new TweetsCallback(this));
    }

    final void postUiUpdate(String authorName,String userAvaterUrl, String dynamicText) {

        // isAdded guards getActivity, which returns null once the fragment is detached; a reply
        // that arrives after that is dropped.
        if (isAdded()){
            getActivity().runOnUiThread(new DynamicUiUpdateTask (this, authorName,userAvaterUrl, dynamicText));}
    }

    /**
     * Declared as an inner class so its listeners and the getResources call can reach the
     * fragment. getItem and getItemId return fixed values, so rows are read straight from tweets
     * by position.
     */
    class DynamicAdapter extends BaseAdapter {

        private Context context;
        List<UserProfileDynamicEntity.TweetsBean> tweets;

        public DynamicAdapter(Context context, List<UserProfileDynamicEntity.TweetsBean> tweets) {
            this.context = context;
            this.tweets = tweets;
        }

        @Override
        public int getCount() {
            // tweets must be non-null; an empty list shows no rows.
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

            // A recycled row is reused as it is, so every branch below must reset what a previous
            // post set. This is why an empty url clears the image and a post without images hides
            // it.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.common_item_dynamic, null);
            }
            ImageView ivUserAvatar = (ImageView) ViewHolder.find(convertView, R.id.iv_common_item_photo);
            ImageView ivDynamicIamge = (ImageView) ViewHolder.find(convertView, R.id.iv_common_item_image);
            TextView tvNickname = (TextView) ViewHolder.find(convertView, R.id.tv_common_item_nickname);
            TextView tvTime = (TextView) ViewHolder.find(convertView, R.id.tv_common_item_time);
            TagTextView etDynamicContent = (TagTextView) ViewHolder.find(convertView, R.id.tv_common_item_content);
            TextView tvSpot = (TextView) ViewHolder.find(convertView, R.id.tv_common_item_spot);
            TextView tvComment = (TextView) ViewHolder.find(convertView, R.id.tv_common_item_comment);
            LinearLayout llClick = (LinearLayout) ViewHolder.find(convertView, R.id.ll_my_dynamic_item_click);
            if (!TextUtils.isEmpty(tweets.get(position).getAuthorAvatarUrl())) {
                ImageLoader.load(context,tweets.get(position).getAuthorAvatarUrl(),ivUserAvatar);
            } else {
                ivUserAvatar.setImageDrawable(null);
            }
            // Only the first image url is shown; any further urls in the list are ignored.
            if (tweets.get(position).getImageUrls().size() > 0) {
                ivDynamicIamge.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(tweets.get(position).getImageUrls().get(0))) {
                    ImageLoader.loadRounded(context,tweets.get(position).getImageUrls().get(0),ivDynamicIamge);

                } else {
                    ivDynamicIamge.setImageDrawable(null);
                }
            } else {
                ivDynamicIamge.setVisibility(View.GONE);
            }
            tvNickname.setText(tweets.get(position).getAuthorNickname());
            // Keeps the first ten characters of the creation time; a shorter string throws
            // StringIndexOutOfBoundsException.
            tvTime.setText(tweets.get(position).getCreatTime().substring(0,10));
            tvSpot.setText(tweets.get(position).getPraiseCount());
            tvComment.setText(tweets.get(position).getCommentCount());
            etDynamicContent.setText(tweets.get(position).getContentText());
            // Each tag becomes "#name# " in front of the post text. For tags "run" and "diet" and
            // text "Hi", the result is "#run# #diet#  Hi", with two spaces before the text. With
            // no tags it is " Hi".
            List<UserProfileDynamicEntity.TweetsBean.TagsBean> tags = tweets.get(position).getTags();
            StringBuilder stringBuilder = new StringBuilder();
            Iterator iterator = tags.iterator();
            while (iterator.hasNext()) {
                stringBuilder.append("#" + ((UserProfileDynamicEntity.TweetsBean.TagsBean) iterator.next()).getName() + "# ");

            }
            stringBuilder.append(" " + tweets.get(position).getContentText());
            // The "#" start and end markers match the wrapping used when building the string
            // above.
            etDynamicContent.setTagColor(getResources().getColor(R.color.color_fe426f)).setTagMarkers("#", "#");
            etDynamicContent.setCallback(new TagClickCallback(this));
            etDynamicContent.setContent(stringBuilder);


            // A new listener bound to this position replaces any listener left on a recycled row.
            llClick.setOnClickListener(new ItemClickListener(this, position));
            // Both icons are loaded and sized for every row. setCompoundDrawables draws nothing
            // for a drawable without bounds, so setBounds must come before use.
            final Drawable drawable2 = ShapeApplication.getAppContext().getResources().getDrawable(R.drawable.icon_common_praised);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            final Drawable drawable3 = ShapeApplication.getAppContext().getResources().getDrawable(R.drawable.icon_common_spot);
            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
            // Only the exact string "1" counts as praised; any other value shows the plain icon,
            // and a null value throws.
            if (tweets.get(position).getPraised().equals("1")) {
                tvSpot.setCompoundDrawables(drawable2, null, null, null);
                praised=true;
            }else {
                tvSpot.setCompoundDrawables(drawable3, null, null, null);
                praised=false;
            }
            // Built per row with this position, the count view and both sized icons. Because rows
            // are recycled, each getView call replaces the previous listener.
            tvSpot.setOnClickListener(new PraiseClickListener(this, position, tvSpot, drawable2, drawable3));
            return convertView;
        }
    }

}
