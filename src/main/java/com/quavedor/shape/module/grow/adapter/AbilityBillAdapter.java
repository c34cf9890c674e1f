/*
 * Shows one list of score gains in a RecyclerView, built from the course, init or program entries
 * of an ability bill. Each constructor stores exactly one list and sets the mode. Both
 * onBindViewHolder and getItemCount read that mode, so only the list that matches it is ever
 * touched and the other two stay null. Every row shows a leading icon, the entry's object name and
 * its score increase after a plus sign.
 */
package com.quavedor.shape.module.grow.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.AbilityBillDetailEntity;

import java.util.List;

public class AbilityBillAdapter extends RecyclerView.Adapter<AbilityBillAdapter.AbilityBillViewHolder> {
    private List<AbilityBillDetailEntity.DataBean.CourseBean> courses;
    private List<AbilityBillDetailEntity.DataBean.InitBean> inits;

    private List<AbilityBillDetailEntity.DataBean.ProgramBean> programs;
    private Context context;
    /**
     * Mode 0 reads courses and 2 reads inits. Any other value reads programs, so the program
     * constructor must be given a value other than 0 and 2.
     */
    private int mode;//0:courses 2:inits otherwise:programs

    public AbilityBillAdapter(Context context, List<AbilityBillDetailEntity.DataBean.CourseBean> courses) {
        this.courses = courses;
        this.context = context;
        mode = 0;
    }

    /**
     * The boolean only separates this overload from the course one, because both take a Context
     * and a List. Its value is never read.
     */
    public AbilityBillAdapter(Context context, List<AbilityBillDetailEntity.DataBean.InitBean> inits, boolean flag) {
        this.inits = inits;
        this.context = context;
        mode = 2;
    }

    /**
     * The int is stored directly as the mode. Any value other than 0 or 2 makes every row read
     * from programs.
     */
    public AbilityBillAdapter(Context context, List<AbilityBillDetailEntity.DataBean.ProgramBean> programs, int i) {
        this.programs = programs;
        this.context = context;
        mode = i;
    }

    @Override
    public AbilityBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grow_ability, null);
        return new AbilityBillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AbilityBillViewHolder holder, int position) {
        if (mode == 0) {
            // A course whose object type is neither audio nor video gets no icon here. A recycled
            // row then keeps the compound drawable from its previous binding.
            if (TextUtils.equals(courses.get(position).getObjectType(), "audio")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_audio);
                // setCompoundDrawables draws nothing without bounds. These run from 0,0 to the
                // drawable's minimum width and height, so a 24 by 24 icon gets bounds 0,0,24,24.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.nameText.setCompoundDrawables(drawable, null, null, null);
            } else if (TextUtils.equals(courses.get(position).getObjectType(), "video")) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_video);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.nameText.setCompoundDrawables(drawable, null, null, null);
            }
            holder.nameText.setText(courses.get(position).getObjectName());
            // The score is appended to a plus sign as given, so a score of 5 shows "+5".
            holder.sumText.setText("+" + courses.get(position).getScoreIncreased());
        } else if (mode == 2) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_ability_test);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.nameText.setCompoundDrawables(drawable, null, null, null);
            holder.nameText.setText(inits.get(position).getObjectName());
            holder.sumText.setText("+" + inits.get(position).getScoreIncreased());
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_grow_plan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.nameText.setCompoundDrawables(drawable, null, null, null);
            holder.nameText.setText(programs.get(position).getObjectName());
            holder.sumText.setText("+" + programs.get(position).getScoreIncreased());
        }

    }

    @Override
    public int getItemCount() {
        // Uses the same mode rule as binding, so the count always comes from the list that binding
        // reads.
        return mode == 0 ? courses.size() : mode == 2 ? inits.size() : programs.size();
    }

    /**
     * Looks up the two text views once for each inflated row, so binding does not repeat
     * findViewById.
     */
    public class AbilityBillViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout contentLayout;
        private TextView sumText;
        private TextView nameText;

        public AbilityBillViewHolder(View itemView) {
            super(itemView);
            sumText = itemView.findViewById(R.id.tv_grow_bill_sum);
            nameText = itemView.findViewById(R.id.tv_grow_bill_name);
        }
    }
}
