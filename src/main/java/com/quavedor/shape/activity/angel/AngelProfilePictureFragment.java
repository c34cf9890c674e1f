/*
 * Shows one user's posted photos in a grid inside a fragment. newInstance stores the user id in
 * the arguments. onCreateView inflates the layout, binds the views, hides the image and text
 * views, reads the id back and requests the first page of photos. The request's callback receives
 * this fragment, and updateUi passes the status, error code and message to a task that runs on the
 * UI thread. PictureAdapter renders each image bean through ImageLoader.
 */
package com.quavedor.shape.activity.angel;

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
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ViewHolder;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.PictureEntity;
import com.quavedor.shape.http.entity.UserProfilePictureEntity;
import com.quavedor.shape.view.WrapHeightGridView;

import java.util.HashMap;
import java.util.List;

public class AngelProfilePictureFragment extends Fragment {


    List<PictureEntity> pictures;
    @BindView(R.id.gv_angel_profile_pictrue)
    WrapHeightGridView gvAngelProfilePicture;
    @BindView(R.id.iv_fragment_angel_account_bitmap)
    ImageView ivFragmentAngelAccountBitmap;
    @BindView(R.id.tv_fragment_angel_text)
    TextView tvFragmentAngelText;
    private String userId;

    public static AngelProfilePictureFragment newInstance(String userId) {
        AngelProfilePictureFragment fragment = new AngelProfilePictureFragment();

        Bundle bundle = new Bundle();
        // The key must match the one read in onCreateView, or userId is null there.
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_angel_profile_picture, container, false);
        // Binding must come before the visibility calls below, since the view fields are null
        // until then.
        ButterKnife.bind(this, view);

        ivFragmentAngelAccountBitmap.setVisibility(View.GONE);
        tvFragmentAngelText.setVisibility(View.GONE);

        // getArguments() returns the bundle only when the fragment was built through newInstance.
        userId = getArguments().getString("user_id");

        loadPictures();


        return view;
    }

    /**
     * 加载图片数据
     */
    private void loadPictures() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", userId);
        // Only the first page is requested, and the page number is sent as a string.
        params.put("page", "1");

        // Falls back to the token "0" when no user_token preference is stored.
        HttpApi.newInstance().execute(getActivity(),
                ShapeApplication.getAppContext(),
                "user_tweet_photos",
                PreferenceUtil.get("user_token", "0"),
                params,
                new PictureListCallback(this) );

    }

    final void updateUi(final String status, final String errCode, final String errMsg) {

        // getActivity() is dereferenced directly, so this must run while the fragment is attached.
        getActivity().runOnUiThread(new PictureUiUpdateTask(
                AngelProfilePictureFragment.this, status, errCode, errMsg));

    }

    /**
     * 图片适配器
     */
    class PictureAdapter extends BaseAdapter {

        private Context context;
        private List<UserProfilePictureEntity.ImagesBean> items;

        public PictureAdapter(Context context,
                              List<UserProfilePictureEntity.ImagesBean> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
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

            // Rows are recycled: a view is inflated only when the grid has none to reuse, and its
            // image is reloaded for the new position on every call.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.common_item_picture, null);
            }
            ImageView ivPictrue = (ImageView) ViewHolder.get(convertView, R.id.iv_common_item_picture);
            ImageLoader.load(context, items.get(position).getImageUrl(), ivPictrue);

            return convertView;
        }
    }

}
