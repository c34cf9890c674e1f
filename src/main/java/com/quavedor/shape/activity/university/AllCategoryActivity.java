/*
 * Shows a two-level category screen with an audio control. onCreate binds the views and registers
 * this activity with the default EventBus. When saved preferences show audio_join as 1 and neither
 * course_id nor lesson_id is "-1", it also sets the audio-join icon and its click handler.
 * initData requests default/allcategory for the stored user id and token and hands the response to
 * CategoryCallback. String events on the main thread switch the audio icon between two states.
 * FirstCategoryAdapter gives each top-level category a row that holds a nested
 * SecondCategoryListView, which a ChildCategoryAdapter fills with that category's children.
 */
package com.quavedor.shape.activity.university;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.AllCategoryEntity;
import com.quavedor.shape.view.SecondCategoryListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllCategoryActivity extends BaseActivity {
    @BindView(R.id.iv_all_category_back)
    LinearLayout ivAllCategoryBack;
    @BindView(R.id.ll_all_category)
    ListView llAllCategory;
    @BindView(R.id.iv_all_category_audio)
    ImageView ivAllCategoryAudio;
    // Last audio status shown on the icon; -1 until the first event arrives
    private int audioStatus;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_category);
        ButterKnife.bind(this);
        // Registering here lets audio events reach getAudioStatus. It is paired with the
        // unregister in onDestroy, so the bus stops holding this activity once it is destroyed.
        EventBus.getDefault().register(this);
        // Neither "0" nor "1" matches -1, so the first event of either kind always updates the
        // icon.
        audioStatus = -1;
        context = this;

        // All three checks must pass. For example, audio_join 1 with lesson_id still at its
        // default "-1" leaves the icon and listener as the layout defines them.
        if (PreferenceUtil.getInt("audio_join", 0) == 1 && !PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            ivAllCategoryAudio.setImageResource(R.drawable.icon_pink_audio_join);
            ivAllCategoryAudio.setOnClickListener(new AudioJoinClickListener(this));
        }

        ivAllCategoryBack.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", PreferenceUtil.getString("user_id", ""));
        // The user id falls back to an empty string and the token to "0" when nothing is stored.
        HttpApi.newInstance().executeGet(this, context, "default/allcategory", PreferenceUtil.getString("user_token", "0"), params, new CategoryCallback(this));
    }

    @Override
    public void onNetworkChanged(int type) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String event) {
        if (event.equals("0") && audioStatus != 0) {
            audioStatus = 0;
            // Glide is given the application context rather than this activity, so the load is
            // tied to the application's lifetime.
            Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_pink_audio_join).into(ivAllCategoryAudio);
            ivAllCategoryAudio.setOnClickListener(new AudioOffClickListener(this));
        } else if (event.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            // asGif makes Glide decode the drawable as an animated GIF, so the icon animates while
            // status "1" holds.
            Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_gif_audio_status).asGif().into(ivAllCategoryAudio);
            ivAllCategoryAudio.setOnClickListener(new AudioOnClickListener(this));
        }
    }

    /**
     * Top-level adapter with one row per entry of entity.getCategories(). Each row shows the
     * category title and holds a nested list of that category's children.
     */
    class FirstCategoryAdapter extends BaseAdapter {
        private Context context;
        private AllCategoryEntity entity;

        public FirstCategoryAdapter(Context context, AllCategoryEntity entity) {
            this.context = context;
            this.entity = entity;
        }

        @Override
        public int getCount() {
            // The count is read straight from the category list, so entity and its categories must
            // be non-null by the time the list asks for it.
            return entity.getCategories().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is passed in. getViewHolder then reuses
            // the holder stored in the view's tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.category_first_item, null);
            }
            FirstViewHolder holder = getViewHolder(convertView);
            if (!TextUtils.isEmpty(entity.getCategories().get(position).getTitle())) {
                holder.name.setText(entity.getCategories().get(position).getTitle());
            }
            // A fresh ChildCategoryAdapter is set on every bind. A null children list gets an
            // empty adapter, so a recycled row does not keep showing the previous category's
            // children.
            if (entity.getCategories().get(position).getChildren() != null) {
                ChildCategoryAdapter adapter = new ChildCategoryAdapter(context, entity.getCategories().get(position).getChildren());

                holder.list.setAdapter(adapter);

            } else {
                holder.list.setAdapter(new ChildCategoryAdapter(context, new ArrayList<AllCategoryEntity.CategoriesBean.ChildrenBean>()));
            }
            return convertView;
        }

        /**
         * The holder is cached in the row's tag on first use, so the findViewById lookups run once
         * per inflated row.
         */
        public FirstViewHolder getViewHolder(View convertView) {
            FirstViewHolder holder = (FirstViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new FirstViewHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }

        private class FirstViewHolder {
            private TextView name;
            private SecondCategoryListView list;

            public FirstViewHolder(View convertView) {
                this.name = (TextView) convertView.findViewById(R.id.tv_first_category_name);
                this.list = (SecondCategoryListView) convertView.findViewById(R.id.ll_tv_first_category);
            }
        }
    }


    /**
     * Second-level adapter over one category's children. Each row shows a title, count, icon and
     * update marker, and its click area passes the row position to ChildClickListener.
     */
    class ChildCategoryAdapter extends BaseAdapter {
        private Context context;
        List<AllCategoryEntity.CategoriesBean.ChildrenBean> children;

        public ChildCategoryAdapter(Context context, List<AllCategoryEntity.CategoriesBean.ChildrenBean> children) {
            this.context = context;
            this.children = children;
        }

        @Override
        public int getCount() {
            return children.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.category_second_item, null);
            }
            ChildViewHolder holder = getViewHolder(convertView);
            if (!TextUtils.isEmpty(children.get(position).getTitle())) {
                holder.name.setText(children.get(position).getTitle());
            }
            if (!TextUtils.isEmpty(children.get(position).getCount())) {
                holder.count.setText(children.get(position).getCount());
            }
            if (!TextUtils.isEmpty(children.get(position).getIcon())) {
                ImageLoader.display(context, children.get(position).getIcon(), holder.icon);
            }
            // The update marker shows only when showNewNum parses to a number above zero. For
            // example, "3" shows it and "0" hides it. An empty value leaves the visibility
            // unchanged.
            if (!TextUtils.isEmpty(children.get(position).getShowNewNum())) {
                if (Integer.parseInt(children.get(position).getShowNewNum()) > 0) {
                    holder.update.setVisibility(View.VISIBLE);
                } else {
                    holder.update.setVisibility(View.GONE);
                }
            }
            // A new listener is attached on every bind, so the position it holds matches the row
            // this recycled view now shows.
            holder.clickArea.setOnClickListener(new ChildClickListener(this, position));
            return convertView;
        }

        /**
         * Uses the same tag-cached holder lookup as the top-level adapter, here for
         * category_second_item rows.
         */
        public ChildViewHolder getViewHolder(View convertView) {
            ChildViewHolder holder = (ChildViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new ChildViewHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }

        private class ChildViewHolder {
            private RelativeLayout clickArea;
            private TextView name;
            private TextView count;
            private ImageView icon;
            private ImageView update;

            public ChildViewHolder(View convertView) {
                this.clickArea = (RelativeLayout) convertView.findViewById(R.id.rl_second_category_click);
                this.name = (TextView) convertView.findViewById(R.id.tv_second_category_name);
                this.count = (TextView) convertView.findViewById(R.id.tv_second_category_number);
                this.icon = (ImageView) convertView.findViewById(R.id.iv_second_category_image);
                this.update = (ImageView) convertView.findViewById(R.id.iv_second_category_update);
            }
        }
    }

}
