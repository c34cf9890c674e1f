/*
 * Lists places near a given point and returns the one the user picks. initView reads the
 * coordinates and builds the presenter with an empty keyword, and initData starts it. The
 * presenter hands results to showPoiList, which builds a new adapter each time. The check button
 * reruns the search with the typed keyword. A pick from the adapter sets RESULT_OK with the place
 * name and finishes the screen.
 */
package com.quavedor.shape.module.dynamic.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.dynamic.adapter.LocationAdapter;
import com.quavedor.shape.module.dynamic.presenter.PoiSearchContract;
import com.quavedor.shape.module.dynamic.presenter.PoiSearchPresenter;

import java.util.ArrayList;

/**
 * 所在位置: the places around the point the caller passes ("latitude", "longitude"), searched by
 * the keyword typed in; the chosen place goes back to the caller as "location" (RESULT_OK).
 */
public class LocationActivity extends BaseActivity implements View.OnClickListener, PoiSearchContract.View2, LocationAdapter.LocationListener {
    /**
     * These fields are filled by ButterKnife from the layout, so they must not be private.
     */
    @BindView(R.id.iv_location_back)
    LinearLayout ivLocationBack;
    @BindView(R.id.rl_location)
    RecyclerView rlLocation;
    @BindView(R.id.rl_location_title)
    RelativeLayout rlLocationTitle;
    @BindView(R.id.et_plan_location_text)
    EditText etPlanLocationText;
    @BindView(R.id.iv_location_check)
    ImageView ivLocationCheck;

    private PoiSearchPresenter presenter;
    private LocationAdapter adapter;
    private double latitude;
    private double longitude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initView() {
        // Missing extras default to 0.0, so without them the search centres on latitude 0,
        // longitude 0.
        latitude = getIntent().getDoubleExtra("latitude", 0.0);
        longitude = getIntent().getDoubleExtra("longitude", 0.0);
        ivLocationBack.setOnClickListener(this);
        ivLocationCheck.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlLocation.setLayoutManager(layoutManager);
        // The empty keyword makes the first search cover the area without a search term. The same
        // coordinates are reused for every later search.
        presenter = new PoiSearchPresenter(this, this, latitude, longitude, "");
    }

    @Override
    protected void initData() {
        presenter.initViews();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_location_back:
                finish();
                break;
            case R.id.iv_location_check:
                // Searches again around the same point with the typed keyword.
                presenter.updateParams(this, this, latitude, longitude, etPlanLocationText.getText().toString().trim());
                presenter.initViews();
                break;
        }
    }

    @Override
    public void showPoiList(ArrayList<PoiItem> poiItems) {
        // Each result replaces the adapter, so older results are dropped rather than merged.
        adapter = new LocationAdapter(this, poiItems);
        adapter.setListener(this);
        rlLocation.setAdapter(adapter);
    }

    @Override
    public void onLocationChosen(ImageView icon, String location) {
        // Marks the chosen row, though the screen closes right after.
        icon.setVisibility(View.VISIBLE);
        Intent intent = new Intent();
        intent.putExtra("location", location);
        setResult(RESULT_OK, intent);
        finish();
    }
}
