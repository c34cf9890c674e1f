/*
 * Shows one category's courses in a pull-to-refresh list and pages through them from the server.
 * newInstance stores the category id and media type as arguments, and onCreateView reads them
 * back, requests the first page and wires up the pull gestures. A single page counter drives the
 * paging. A pull from the top resets it to 1 and reloads, a pull from the bottom increments it,
 * and loadCourses' callback uses it to choose between replacing the list and appending to it.
 */
package com.quavedor.shape.activity.university;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.adapter.CourseAdapter;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.CoursesEntity;
import com.quavedor.shape.http.entity.ShapeExEntity;
import com.quavedor.shape.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class WatchVideoFragment extends Fragment {

    @BindView(R.id.pull_refresh_list_watch_video)
    PullToRefreshListView pullRefreshListWatchVideo;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";

    /**
     * Read from the arguments. It must parse as an integer, because Integer.valueOf is applied to
     * it when the adapter is built.
     */
    String categoryId;
    String mediaType;
    CourseAdapter adapter;
    /**
     * Page to request next; it starts at 1.
     */
    int page = 1;
    /**
     * The list the adapter shows. Page 1 replaces it, and later pages append to that same list,
     * which is why notifyDataSetChanged is enough for them.
     */
    List<CoursesEntity.CoursesBean> courses = new ArrayList<>();

    public static WatchVideoFragment newInstance(String id, String type) {
        WatchVideoFragment fragment = new WatchVideoFragment();
        // Capacity 2 matches the two arguments stored below.
        Bundle args = new Bundle(2);
        args.putString(ARG_ID, id);
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_watch_video, container, false);
        ButterKnife.bind(this, view);
        categoryId = getArguments().getString(ARG_ID);
        mediaType = getArguments().getString(ARG_TYPE);
        loadCourses();
        initPullRefresh();
        return view;
    }

    private void initPullRefresh() {
        // BOTH enables pulls from the top and the bottom, and onRefresh tells them apart with
        // getCurrentMode.
        pullRefreshListWatchVideo.setMode(PullToRefreshBase.Mode.BOTH);
        setRefreshLabels();
        pullRefreshListWatchVideo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (pullRefreshListWatchVideo.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    page = 1;
                    loadCourses();
                } else if (pullRefreshListWatchVideo.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    // After page 1 loads, one bottom pull requests page 2 and a second pull
                    // requests page 3.
                    page += 1;
                    loadCourses();
                }
            }
        });
    }

    /**
     * Sends mediaType, categoryId and the current page, along with the stored user_token or "0"
     * when none is saved.
     */
    public void loadCourses() {
        Map<String, Object> getParams = new HashMap<>();
        getParams.put("mediaType", mediaType);
        getParams.put("categoryId", categoryId);
        getParams.put("page", page);
        HttpApi.newInstance().executeNew(getActivity(), ShapeApplication.getAppContext(),
                "course/list", PreferenceUtil.getString("user_token", "0"),
                getParams, new Subscriber<ShapeExEntity<CoursesEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both branches hide the empty view and end the pull indicator.
                        if (page == 1) {
                            llNoContent.setVisibility(View.GONE);
                            pullRefreshListWatchVideo.onRefreshComplete();
                        } else {
                            llNoContent.setVisibility(View.GONE);
                            pullRefreshListWatchVideo.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onNext(ShapeExEntity<CoursesEntity> coursesEntityShapeExEntity) {
                        // An empty first page shows the empty view. Every first page replaces the
                        // adapter.
                        if (page == 1) {
                            // The response's list becomes courses, so later pages append to this
                            // list.
                            courses = coursesEntityShapeExEntity.t.getCourses();
                            if (courses.size() == 0) {
                                llNoContent.setVisibility(View.VISIBLE);
                                // Both branches build a new adapter, so the list is reset even
                                // when the first page is empty.
                                adapter = new CourseAdapter(getActivity(),courses,Integer.valueOf(categoryId));
                                pullRefreshListWatchVideo.setAdapter(adapter);
                            } else {
                                llNoContent.setVisibility(View.GONE);
                                adapter = new CourseAdapter(getActivity(),courses,Integer.valueOf(categoryId));
                                pullRefreshListWatchVideo.setAdapter(adapter);
                            }
                            pullRefreshListWatchVideo.onRefreshComplete();
                        } else {
                            List<CoursesEntity.CoursesBean> coursesAddMore = coursesEntityShapeExEntity.t.getCourses();
                            // An empty later page only ends the loading indicator, and the rows
                            // already shown stay.
                            if (coursesAddMore.size() != 0) {
                                courses.addAll(coursesAddMore);
                                adapter.notifyDataSetChanged();
                                pullRefreshListWatchVideo.onRefreshComplete();
                            } else {
                                pullRefreshListWatchVideo.onRefreshComplete();
                            }
                        }
                    }
                });
    }

    /**
     * Sets the header and footer texts once, with a timestamp taken at setup. Later pulls do not
     * refresh the label.
     */
    private void setRefreshLabels() {
        // Now update the LastUpdatedLabel
        String label = DateUtils.formatDateTime(
                ShapeApplication.getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL
        );
        // (true, false) targets only the top header; the (false, true) call below targets only the
        // bottom footer.
        ILoadingLayout startLabels = pullRefreshListWatchVideo.getLoadingLayoutProxy(true, false);
        startLabels.setLastUpdatedLabel(label);
        startLabels.setPullLabel("下拉刷新...");
        startLabels.setReleaseLabel("放开立即刷新...");
        startLabels.setRefreshingLabel("正在刷新...");

        ILoadingLayout endLabels = pullRefreshListWatchVideo.getLoadingLayoutProxy(false, true);
        endLabels.setLastUpdatedLabel(label);
        endLabels.setPullLabel("上拉加载更多...");
        endLabels.setReleaseLabel("放开加载更多...");
        endLabels.setRefreshingLabel("正在加载...");
    }
}
