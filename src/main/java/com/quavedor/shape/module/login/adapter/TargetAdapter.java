/*
 * Shows interest targets as a RecyclerView of buttons, one per interest name. Each tap reports to
 * the listener twice: first with the interest id, then with the name and id, both times passing
 * the tapped button. Any selection state lives with the listener, not in this adapter.
 */
package com.quavedor.shape.module.login.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserTargetEntity;

import java.util.List;

public class TargetAdapter extends RecyclerView.Adapter<TargetAdapter.TargetViewHolder> {

    private List<UserTargetEntity.DataBean.InterestsBean> interests;

    @Override
    public TargetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_init_target_layout, viewGroup, false);
        return new TargetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TargetViewHolder targetViewHolder, final int i) {
        // An empty name leaves the button text unchanged, so a recycled button can keep the name
        // of a row it showed before.
        if (!TextUtils.isEmpty(interests.get(i).getName())) {
            targetViewHolder.targetButton.setText(interests.get(i).getName());
        }
        // The listener is read at tap time, so setListener must be called before any tap. The
        // closure uses this bind's position i.
        targetViewHolder.targetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTargetClick(targetViewHolder.targetButton, interests.get(i).getId());
                listener.onTargetSelected(targetViewHolder.targetButton, interests.get(i).getName(), interests.get(i).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return interests.size();
    }

    /**
     * On the same tap, onTargetClick always runs before onTargetSelected.
     */
    public interface OnTargetClickListener {
        void onTargetClick(Button button, String targetId);

        void onTargetSelected(Button button, String targetName, String targetId);
    }

    private OnTargetClickListener listener;

    public void setListener(OnTargetClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list as given; its size is the item count.
     */
    public TargetAdapter(List<UserTargetEntity.DataBean.InterestsBean> interests) {
        this.interests = interests;
    }

    public class TargetViewHolder extends RecyclerView.ViewHolder {

        private Button targetButton;

        public TargetViewHolder(View view) {
            super(view);
            targetButton = (Button) view.findViewById(R.id.bt_user_init_target);
        }
    }
}
