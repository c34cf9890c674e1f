/*
 * Lists course collections in a RecyclerView and supports an edit mode in which each row shows a
 * checkbox for multi-selection. bindCollection fills the row from the entry at that position and
 * wires the checkbox, click and long-press handlers. The checkbox listener records the selection
 * in three maps and keeps them in step. toggleEditMode, getCheckedIds and removeChecked read or
 * reset that selection, and CollectionActionListener receives row clicks and long presses. The
 * list given to the constructor is edited in place by addCollections, removeAt and removeChecked.
 */
package com.quavedor.shape.module.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.CollectionListEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程收藏
 */

public class CollectionAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CollectionListEntity.DataBean.CollectionsBean> collections;
    /**
     * Public, and read in bindCollection to show or hide every checkbox. Change it through
     * toggleEditMode, so that the rows are redrawn and the selection is cleared.
     */
    public boolean editMode = false;
    /**
     * Selected rows keyed by adapter position; this decides the checkbox state when a row is
     * rebound.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * The same selection keyed by the entry's id; removeChecked walks this map to find the rows to
     * delete.
     */
    private Map<String, Boolean> checkedIds = new HashMap<>();
    /**
     * Maps each selected position to its entry id; getCheckedIds joins the values in ascending
     * position order.
     */
    private SparseArray checkedObjIds = new SparseArray();
    private CollectionActionListener listener;

    public CollectionAdapter(Context context, List<CollectionListEntity.DataBean.CollectionsBean> collections) {
        this.context = context;
        this.collections = collections;
    }

    public void setListener(CollectionActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createCollectionHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindCollection((CollectionViewHolder) holder, position);
    }


    /*
    创建ViewHolder
     */
    public CollectionViewHolder createCollectionHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_like_layout, null);
        return new CollectionViewHolder(view);
    }


    /*
    将数据绑定至View上
    */
    public void bindCollection(CollectionViewHolder holder, int position) {
        if (!TextUtils.isEmpty(collections.get(position).getObjTitle())) {
            holder.titleText.setText(collections.get(position).getObjTitle());
        }
        if (!TextUtils.isEmpty(collections.get(position).getObjCreator())) {
            // An objType of "1" labels the creator 唤醒天使, and any other value labels it 讲师.
            // getObjType is dereferenced here, so it must be non-null whenever a creator is
            // present.
            if (collections.get(position).getObjType().equals("1")) {
                holder.userText.setText("  唤醒天使：" + collections.get(position).getObjCreator());
            } else {
                holder.userText.setText("  讲师："+collections.get(position).getObjCreator());
            }
        }
        if (!TextUtils.isEmpty(collections.get(position).getObjCoins())) {
            // A coin value of "0" shows 免费; any other value, for example "30", shows "  30星光币".
            if (TextUtils.equals("0", collections.get(position).getObjCoins())) {
                holder.coinText.setText("  免费");
            } else {
                holder.coinText.setText("  " + collections.get(position).getObjCoins() + "星光币");
            }
        }

        if (!TextUtils.isEmpty(collections.get(position).getObjPic())) {
            Glide.with(context).load(collections.get(position).getObjPic()).into(holder.cover);
        }

        if (editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // The tag carries the current position to the checkbox listener, which reads it instead of
        // a captured value. It is set before setChecked below because setChecked fires the
        // listener on a recycled holder. With a stale tag, a holder moving from checked row 2 to
        // unchecked row 9 would uncheck row 2.
        holder.checkBox.setTag(position);

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int position1 = (int) buttonView.getTag();

                // Checking writes to all three maps and unchecking removes from all three, so the
                // maps stay in step.
                if (isChecked) {
                    checkedStates.put(position1, true);
                    checkedObjIds.put(position1, collections.get(position1).getId());
                    checkedIds.put(collections.get(position1).getId(), true);
                } else {
                    checkedStates.delete(position1);
                    checkedObjIds.delete(position1);
                    checkedIds.remove(collections.get(position1).getId());
                }
            }
        });

        // Restores the stored selection for this position, or false when there is none. The
        // listener above then records the same state again without changing it.
        holder.checkBox.setChecked(checkedStates.get(position, false));


        holder.layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so the click listener below does not
                // also fire.
                listener.onItemLongPress(collections.get(position).getObjId(), collections.get(position).getObjType(), position);
                return true;
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain click reports the entry's objId and objType through onItemRemove.
                // setListener must be called before any click or long press, or these calls throw
                // NullPointerException.
                listener.onItemRemove(collections.get(position).getObjId(), collections.get(position).getObjType());
            }
        });

    }

    /**
     * 返回元素的数目
     */
    @Override
    public int getItemCount() {
        return collections.size();
    }

    public void addCollections(List<CollectionListEntity.DataBean.CollectionsBean> collections) {
        // Appends only when both lists are non-empty, so an adapter built with an empty list
        // ignores every later batch.
        if (collections != null && this.collections != null && collections.size() > 0 && this.collections.size() > 0) {
            this.collections.addAll(collections);
            notifyDataSetChanged();
        }
    }

    /**
     * Each toggle flips the visibility of all checkboxes and empties the selection, so entering or
     * leaving edit mode starts with nothing checked.
     */
    public void toggleEditMode() {
        editMode = !editMode;
        notifyDataSetChanged();
        checkedStates.clear();
        checkedObjIds.clear();
        checkedIds.clear();
    }

    /**
     * Later entries shift down by one index, and the whole list is redrawn rather than only the
     * removed row.
     */
    public void removeAt(int position) {
        collections.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Joins the ids of checked rows with commas, with no trailing comma, in ascending position
     * order. For example, rows 4 and 1 checked with ids "a7" and "b2" give "b2,a7", and no
     * selection gives an empty string.
     */
    public String getCheckedIds() {
        String ids = "";
        StringBuilder sb = new StringBuilder();
        if (checkedObjIds != null) {
            if (checkedObjIds.size() == 0) {
                ids = sb.toString();
            } else {
                for (int i = 0; i < checkedObjIds.size(); i++) {
                    if (i == checkedObjIds.size() - 1) {
                        sb.append(checkedObjIds.valueAt(i));
                    } else {
                        sb.append(checkedObjIds.valueAt(i) + ",");
                    }
                }
                ids = sb.toString();
            }
        } else {
            ids = sb.toString();
        }

        return ids;
    }

    /**
     * Deletes every entry whose id is a key of checkedIds, clears the two position-keyed maps,
     * then flips editMode and redraws.
     */
    public void removeChecked() {
        for (Map.Entry<String, Boolean> entry : checkedIds.entrySet()) {
            for (int i = 0; i < collections.size(); i++) {
                if (collections.get(i).getId().equals(entry.getKey())) {
                    collections.remove(i);
                }
            }
        }
        checkedObjIds.clear();
        checkedStates.clear();
        editMode = !editMode;
        notifyDataSetChanged();
    }


    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public TextView titleText;
        public TextView userText;
        public TextView coinText;
        public CheckBox checkBox;
        public RelativeLayout layout;

        public CollectionViewHolder(View view) {
            super(view);

            cover = (ImageView) view.findViewById(R.id.iv_course_like_image);
            titleText = (TextView) view.findViewById(R.id.tv_course_like_title);
            userText = (TextView) view.findViewById(R.id.tv_course_like_user);
            coinText = (TextView) view.findViewById(R.id.tv_course_like_coin);
            checkBox = (CheckBox) view.findViewById(R.id.cb_course_like_choose);
            layout = (RelativeLayout) view.findViewById(R.id.rl_course_like_layout);

        }
    }


    /**
     * objId and objType come from the bound entry; onItemLongPress also receives the position
     * captured at bind time.
     */
    public interface CollectionActionListener {

        void onItemRemove(String objId, String objType);

        void onItemLongPress(String objId, String objType, int position);

    }


}
