/*
 * Shows the audio courses the user has joined. The view is inflated and bound, then the first page
 * of the user's courses is requested with the media type set to audio. The response goes to a
 * callback that keeps a reference to this fragment.
 */
package com.quavedor.shape.activity.university.join;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.ShapeCategory;

import java.util.HashMap;

/**
 * 我的加入 - 音频课程Fragment
 *
 */

public class MyAudioFragment extends Fragment{

    @BindView(R.id.ll_audio_list_view)
    ListView llAudioListView;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_audio, container, false);
        // Binding comes before loadMyCourses, so the list and empty-state fields are already set
        // when the request starts.
        ButterKnife.bind(this,view);

        //加载我的音频课程列表
        loadMyCourses();

        return view;
    }

    private void loadMyCourses(){
        HashMap<String, Object> params = new HashMap<>();
        // Appending an empty string turns the audio category into a string, the form every
        // parameter here takes.
        params.put("mediaType", ShapeCategory.audio + "");
        params.put("page", "1");
        // The stored user token is sent with the request, or "0" when none is stored.
        HttpApi.newInstance().executeGet(getActivity(), ShapeApplication.getAppContext(), "user/MyCourses", PreferenceUtil.getString("user_token", "0"), params, new MyCoursesCallback(this));
    }
}
