/*
 * Shows a user's photo album in a grid, requesting the first page of photos from the server when
 * the view is created. newInstance puts the user id in the arguments. onCreateView binds views,
 * hides the placeholder image and text, reads the id, then calls loadPictures, which sends the
 * "user_tweet_photos" action with the id and page through HttpApi along with a
 * CourseRefreshListener tied to this fragment. runOnMainThread posts a UiUpdateRunnable carrying
 * data, pager and error message to the UI thread. PictureAdapter turns a list of image entries
 * into grid cells.
 */
package com.quavedor.shape.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ImageUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ViewHolder;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.UserProfilePictureEntity;
import com.quavedor.shape.view.WrapHeightGridView;

import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * <p>用户详情相册界面</p>
 */
public class UserProfilePictureFragment extends Fragment {
    @BindView(R.id.gv_fragment_angel_pictrue)
    WrapHeightGridView gvFragmentAngelPicture;
    @BindView(R.id.iv_fragment_angel_account_bitmap)
    ImageView ivFragmentAngelAccountBitmap;
    @BindView(R.id.tv_fragment_angel_text)
    TextView tvFragmentAngelText;
    private String userId;


    public static UserProfilePictureFragment newInstance(String param1) {
        UserProfilePictureFragment fragment = new UserProfilePictureFragment();
        Bundle args = new Bundle();
        args.putString("user_id", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_user_profile_picture, container, false);
        ButterKnife.bind(this, view);
        // GONE removes both views from the layout, so they take no space until shown again.
        ivFragmentAngelAccountBitmap.setVisibility(View.GONE);
        tvFragmentAngelText.setVisibility(View.GONE);
        // Read before loadPictures, which puts userId into the request parameters.
        userId = getArguments().getString("user_id");
        initViews();
        loadPictures();
        return view;
    }

    private void loadPictures() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        // Only the first page is requested, and "page" is sent as a string.
        params.put("page", "1");
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "user_tweet_photos",
                PreferenceUtil.getString("user_token", "0"), params, new CourseRefreshListener(this));
    }

    final void runOnMainThread(final String data, final String pager, final String errorMsg) {
        // When the fragment is not attached, getActivity() can be null, so the result is dropped
        // rather than posted.
        if (isAdded()) {
            // Hand the result over to the UI thread.
            getActivity().runOnUiThread(new UiUpdateRunnable(this, data, pager, errorMsg));
        }
    }

    private void initViews() {
    }


    class PictureAdapter extends BaseAdapter {
        private Context context;
        private List<UserProfilePictureEntity.ImagesBean> pictures;

        public PictureAdapter(Context context, List<UserProfilePictureEntity.ImagesBean> pictures) {
            this.context = context;
            this.pictures = pictures;
        }
        @Override
        public int getCount() {
            // Count follows the list given at construction: three entries give three cells.
            return pictures.size();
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
            if (convertView == null) {
                // Recycled cells are reused and only a null convertView is inflated; the image
                // view is fetched through ViewHolder.get on every call.
                convertView = View.inflate(context, R.layout.common_item_picture, null);
            }
            final ImageView photo = ViewHolder.get(convertView, R.id.iv_common_item_picture);
            ImageUtil.loadImage(context, pictures.get(position).getImageUrl(), photo);
            return convertView;
        }
    }

}
