/*
 * Shows the answers of one question as tappable rows with an icon and title. The chosen answer is
 * recorded in a map from question id to answer id that is shared with the caller. Tapping a row to
 * select it marks only that position in checkedMap, stores its answer id and rebinds every row.
 * setQuestion swaps in the next question, clears the marks and replays the slide-in from the given
 * side. Each position slides in once as it first appears, tracked by lastPosition.
 */
package com.quavedor.shape.module.login.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.UserTopicsEntity;

import java.util.HashMap;
import java.util.Map;

public class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.TopicViewHolder> {

    private UserTopicsEntity.DataBean.QuestionBean question;//题目
    /**
     * getSelectedAnswers returns this same map. Because it is keyed by question id, answers to
     * earlier questions stay in it after setQuestion.
     */
    private HashMap<String, String> selectedAnswers;//选中的答案
    /**
     * Highest position animated so far. -1 means none yet, so position 0 still animates.
     */
    private int lastPosition = -1;
    private boolean animateFromLeft;
    /**
     * Filled with false for every answer position by the constructor and by setQuestion, so get(i)
     * in bind always finds an entry.
     */
    private Map<Integer, Boolean> checkedMap;//每个item的选中状态

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topics, null);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicViewHolder topicViewHolder, int i) {
        topicViewHolder.setIsRecyclable(false);
        animateItem(topicViewHolder.itemLayout, i);
        topicViewHolder.titleView.setText(question.getAnswer().get(i).getTitle());
        topicViewHolder.setPosition(i);
        // Bind only ever sets the selected icon, never the default one. A row shows as selected if
        // it is checked here, or if its answer id is the one already stored for this question id,
        // which covers a question whose answer is in the map when setQuestion shows it.
        if (checkedMap.get(i)) {
            topicViewHolder.iconView.setImageResource(R.drawable.icon_topics_item_select);
        }
        if (TextUtils.equals(selectedAnswers.get(question.getId()), question.getAnswer().get(i).getId())) {
            topicViewHolder.iconView.setImageResource(R.drawable.icon_topics_item_select);
        }
    }

    @Override
    public int getItemCount() {
        return question.getAnswer().size();
    }

    //选中/非选中的title
    public class TopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iconView;
        private TextView titleView;
        private LinearLayout itemLayout;
        private int position;

        /**
         * true means the next tap on this row selects it. The constructor sets it true, and each
         * tap flips it.
         */
        private boolean selected;


        public TopicViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_topics_item);
            titleView = (TextView) itemView.findViewById(R.id.tv_topics_item);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_topics_item);
            itemLayout.setOnClickListener(this);
            this.selected = true;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getAnswerPosition() {
            return position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_topics_item:
                    // Selecting clears every mark, marks this position, records this answer under
                    // the question id, then rebinds all rows.
                    if (selected) {
                        iconView.setImageResource(R.drawable.icon_topics_item_select);
                        selected = false;
                        // Looping from 0 to size-1 covers every key, because the keys are exactly
                        // the answer positions.
                        for (int i = 0; i < checkedMap.size(); i++) {
                            checkedMap.put(i, false);
                        }
                        checkedMap.put(position, true);
                        selectedAnswers.put(question.getId(), question.getAnswer().get(position).getId());
                        notifyDataSetChanged();
                    } else {
                        iconView.setImageResource(R.drawable.icon_topics_item_default);
                        selected = true;
                    }
                    break;
            }
        }
    }

    /**
     * The map is used as given, not copied. Every answer position starts unchecked.
     */
    public TopicsAdapter(UserTopicsEntity.DataBean.QuestionBean question, HashMap<String, String> selectedAnswers) {
        this.question = question;
        this.selectedAnswers = selectedAnswers;
        animateFromLeft = true;
        checkedMap = new HashMap<>();
        for (int i = 0; i < question.getAnswer().size(); i++) {
            checkedMap.put(i, false);
        }
    }

    private void animateItem(View view, int position) {
        // Only positions beyond lastPosition animate, so scrolling back does not replay. For
        // example, after 0 to 3 are bound, rebinding 2 does nothing and binding 4 animates.
        if (position > lastPosition) {
            view.clearAnimation();
            if (animateFromLeft) {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.item_left_to_right));
            } else {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.item_right_to_left));
            }
            lastPosition = position;
        }
    }

    /**
     * checkedMap is refilled for the new answer count before notifyDataSetChanged rebinds.
     * lastPosition returns to -1 so every row slides in again from the chosen side.
     */
    public void setQuestion(UserTopicsEntity.DataBean.QuestionBean questionBean, boolean animateFromLeft) {
        this.animateFromLeft = animateFromLeft;
        this.checkedMap.clear();
        this.question = questionBean;
        for (int i = 0; i < question.getAnswer().size(); i++) {
            checkedMap.put(i, false);
        }
        lastPosition = -1;
        this.notifyDataSetChanged();
    }

    public HashMap<String, String> getSelectedAnswers() {
        return selectedAnswers;
    }
}
