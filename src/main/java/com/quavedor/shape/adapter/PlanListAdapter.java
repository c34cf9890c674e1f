/*
 * Fills plan rows for a list view. getView inflates or reuses the row, loads the cover through
 * ImageLoader, sets the name and performer count, and puts a click on the whole row that starts
 * PlanActivity with the plan id under planId. getCount and getItem read the list passed to the
 * constructor, which is kept by reference.
 */
package com.quavedor.shape.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.http.entity.ProfileAngelPlanEntity;
import com.quavedor.shape.module.plan.activity.PlanActivity;
import com.quavedor.shape.util.ImageLoader;

import java.util.List;

/**
 * An angel teacher's plans: cover, name and how many take part. A row opens the plan.
 */
public class PlanListAdapter extends BaseAdapter {
    private Context context;
    private List<ProfileAngelPlanEntity.PlanBean> plans;

    public PlanListAdapter(Context context, List<ProfileAngelPlanEntity.PlanBean> plans) {
        this.context = context;
        this.plans = plans;
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    @Override
    public Object getItem(int position) {
        return plans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift when items are added or removed ahead of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // With a null parent the layout's root attributes have nothing to apply to, so the
            // list view gives the row default layout parameters.
            convertView = View.inflate(context, R.layout.item_fragment_angel_plan, null);
        }
        ImageView photo = (ImageView) convertView.findViewById(R.id.iv_item_angel_plan_photo);
        TextView name = (TextView) convertView.findViewById(R.id.tv_item_angel_plan_name);
        TextView number = (TextView) convertView.findViewById(R.id.tv_item_angel_plan_number);
        final ProfileAngelPlanEntity.PlanBean plan = plans.get(position);
        ImageLoader.load(context, photo, plan.getCoverUrl());
        name.setText(plan.getName());
        number.setText(plan.getPerformerCount());
        // A fresh listener on each bind keeps a recycled row pointing at the plan it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlanActivity.class);
                intent.putExtra("planId", plan.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
