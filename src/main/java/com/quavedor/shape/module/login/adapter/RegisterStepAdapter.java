/*
 * Backs a BaseAdapter list with the "next" options of one registration step, showing each option's
 * name and highlighting one chosen position. setSelected only stores the index, so the caller has
 * to refresh the list for the highlight to move. Rows are reused through convertView, with a
 * holder stored in the view's tag.
 */
package com.quavedor.shape.module.login.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.RegisterUserInfoEntity;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class RegisterStepAdapter extends BaseAdapter {
    private Context context;
    private List<RegisterUserInfoEntity.DataBean.InitializeBean.NextBean> nextSteps;
    /**
     * Starts at 0, so the first option is highlighted until setSelected is called. An index
     * outside 0..count-1 highlights nothing.
     */
    private int selectedIndex;

    public RegisterStepAdapter(RegisterUserInfoEntity.DataBean.InitializeBean data, Context context) {
        this.context = context;
        // Keeps the list returned by data.getNext(), so data must not be null.
        this.nextSteps = data.getNext();
    }

    public void setSelected(int position) {
        this.selectedIndex = position;
    }

    @Override
    public int getCount() {
        return nextSteps.size();
    }

    @Override
    public Object getItem(int i) {
        return nextSteps.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids change if the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.register_user_info_item, null);
        }
        StepItemViewHolder holder = getHolder(view);
        holder.nameView.setText(nextSteps.get(i).getName());
        // Both branches set the text colour and the background, so a reused row loses the
        // highlight it had before.
        if (selectedIndex == i) {
            holder.nameView.setTextColor(Color.WHITE);
            holder.nameView.setBackgroundResource(R.drawable.background_plan_join);
        } else {
            holder.nameView.setTextColor(Color.parseColor("#333333"));
            holder.nameView.setBackgroundResource(R.drawable.background_stroke_ring);
        }
        return view;

    }


    /**
     * Returns the holder stored in the view's tag, creating and storing one on first use, so
     * findViewById runs once per inflated view.
     */
    public StepItemViewHolder getHolder(View v) {
        StepItemViewHolder holder = (StepItemViewHolder) v.getTag();
        if (holder == null) {
            holder = new StepItemViewHolder(v);
            v.setTag(holder);
        }
        return holder;
    }

    private class StepItemViewHolder {
        private AutofitTextView nameView;

        public StepItemViewHolder(View view) {
            nameView = (AutofitTextView) view.findViewById(R.id.tv_user_info_item);
        }
    }
}
