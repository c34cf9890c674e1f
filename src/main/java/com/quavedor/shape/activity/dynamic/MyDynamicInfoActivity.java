/*
 * Runs a detail screen with a title bar, text and image views bound by Butter Knife, a text input
 * and a comment list. onCreate sets window flags, inflates the layout, binds the views and then
 * calls initView, which sets up the title bar's back and right-side actions and fills the comment
 * list through an inner adapter. The adapter's row count comes from a fixed array of seven names.
 * Network-state callbacks dismiss the dialog field when a connection is reported and hand a
 * runnable to the UI thread when it is lost.
 */
package com.quavedor.shape.activity.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavedor.shape.R;
import com.quavedor.shape.util.ListViewHelper;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.ViewHolder;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.view.MyTitleLayout;

public class MyDynamicInfoActivity extends BaseActivity {

    /**
     * Each annotated field is filled by the view binder during ButterKnife.bind; it is null before
     * that and again after unbinding.
     */
    @BindView(R.id.tv_my_dynamic_info_comment_number)
    TextView tvMyDynamicInfoCommentNumber;
    @BindView(R.id.title_my_dynamic)
    MyTitleLayout titleMyDynamic;
    @BindView(R.id.iv_my_dynamic_info_share)
    ImageView ivMyDynamicInfoShare;
    @BindView(R.id.tv_dynamic_info_spot_number)
    TextView tvDynamicInfoSpotNumber;
    @BindView(R.id.iv_my_dynamic_info_sport)
    ImageView ivMyDynamicInfoSport;
    @BindView(R.id.et_my_dynamic_info_text)
    EditText etMyDynamicInfoText;
    @BindView(R.id.rl_my_dynamic_info_bottom)
    RelativeLayout rlMyDynamicInfoBottom;
    @BindView(R.id.iv_my_dynamic_info_photo)
    ImageView ivMyDynamicInfoPhoto;
    @BindView(R.id.tv_my_dynamic_info_nickname)
    TextView tvMyDynamicInfoNickname;
    @BindView(R.id.tv_my_dynamic_info_time)
    TextView tvMyDynamicInfoTime;
    @BindView(R.id.rl_my_dynamic_info_layout)
    RelativeLayout rlMyDynamicInfoLayout;
    @BindView(R.id.iv_my_dynamic_info_picture)
    ImageView ivMyDynamicInfoPicture;
    @BindView(R.id.tv_my_dynamic_info_content)
    TextView tvMyDynamicInfoContent;
    @BindView(R.id.tv_my_dynamic_info_location)
    TextView tvMyDynamicInfoLocation;
    @BindView(R.id.tv_my_dynamic_info_cheer_number)
    TextView tvMyDynamicInfoCheerNumber;
    @BindView(R.id.ll_my_dynamic_info_cheer)
    LinearLayout llMyDynamicInfoCheer;
    @BindView(R.id.lv_my_dynamic_info_comment)
    ListView lvMyDynamicInfoComment;

    /**
     * Only the array's length is read, so these seven entries give the comment list seven rows.
     */
    private String[] cheeseNames = {
            "Abbaye de Belloc", "Abbaye du Mont des Cats", "Abertam", "Abondance", "Ackawi",
            "Acorn", "Adelost",
    };

    /**
     * May be null; both connection branches of onNetStateChanged check for that before dismissing.
     */
    MaterialDialog dialog;

    /**
     * The Intent carries no extras, so the screen gets no data from its caller.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyDynamicInfoActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window rather than resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // The layout must be set before bind, since the binder finds every required view in it and
        // throws if one is missing.
        setContentView(R.layout.activity_my_dynamic_info);
        ButterKnife.bind(this);
        // initView reads the bound fields, so it must run after bind.
        initView();
    }

    public void initView() {
        titleMyDynamic.setTitle("动态详情");
        titleMyDynamic.getIvBack().setOnClickListener(new TitleBackClickListener(this));
        titleMyDynamic.getTvRight().setVisibility(View.VISIBLE);
        titleMyDynamic.getTvRight().setText("删除");
        titleMyDynamic.getTvRight().setOnClickListener(new CourseBackListener(this));

        lvMyDynamicInfoComment.setAdapter(new CommentAdapter(this));
        // Runs after setAdapter, so the helper works with the list once its adapter and rows are
        // in place.
        ListViewHelper.setListViewHeight(lvMyDynamicInfoComment);
        lvMyDynamicInfoComment.setOnItemClickListener(new CourseRefreshListener(this));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * Empty; the binder puts its own click listener on the share icon.
     */
    @OnClick(R.id.iv_my_dynamic_info_share)
    public void onClick() {

    }

    // 1: wifi, 0: mobile data, -1: no connection
    @Override
    public void onNetStateChanged(int netMobile) {
        // Values other than 1, 0 and -1 match no branch and do nothing.
        if (netMobile == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (netMobile == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (netMobile == -1) {
            // runOnUiThread runs the runnable at once when already on the UI thread and posts it
            // to that thread otherwise.
            runOnUiThread(new NetLostRunnable(this));
        }
    }

    /**
     * Non-static inner class, so it can read the enclosing activity's cheeseNames for its count.
     */
    class CommentAdapter extends BaseAdapter {

        private Context context;

        public CommentAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            int length = cheeseNames.length;
            return length;
        }

        @Override
        public Object getItem(int position) {
            // getItem returns null and getItemId returns 0 for every position, so rows cannot be
            // told apart by item or id.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; only a null convertView leads to inflating the
            // row layout, with no parent.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_my_dynamic_info_comment, null);
            }
            ImageView icon = ViewHolder.get(convertView, R.id.iv_item_my_dynamic_info_comment_photo);
            TextView name = ViewHolder.get(convertView, R.id.tv_item_my_dynamic_info_comment_name);
            TextView time = ViewHolder.get(convertView, R.id.iv_item_my_dynamic_info_comment_time);
            TextView text = ViewHolder.get(convertView, R.id.tv_item_my_dynamic_info_comment_text);

            return convertView;
        }
    }
}
