/*
 * Inflates the video tab, binds its list and empty-state views, and requests the first page of the
 * user's courses filtered to the video media type through a GET to user/MyCourses. A network error
 * shows a toast while an activity is attached.
 */
package com.quavedor.shape.activity.university.join;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.error.ANError;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.ShapeCategory;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.HashMap;

public class MyVideoFragment extends Fragment {

    @BindView(R.id.ll_video_list_view)
    ListView llVideoListView;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_video, container, false);
        // Binding precedes initData because the request is started from there.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        loadVideos();

    }

    private void loadVideos() {

        HashMap<String, Object> params = new HashMap<>();
        // Appending "" sends ShapeCategory.video as text, as the other params are.
        params.put("mediaType", ShapeCategory.video + "");
        params.put("page", "1");

        HttpApi.newInstance().executeGet(getActivity(), ShapeApplication.getBaseUrl(), "user/MyCourses",
                PreferenceUtil.getString("user_token", "0"), params, new HttpApi.RequestListener() {
                    @Override
                    public void onResponse(Object response) {
                    }

                    @Override
                    public void onErrorResponse(ANError anError) {
                        // getActivity is null once the fragment is detached, and Toast needs a
                        // Context, so the message is skipped then.
                        if (getActivity() == null) {
                            return;
                        }
                        Toast.makeText(getActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                    }
                });

    }

}
