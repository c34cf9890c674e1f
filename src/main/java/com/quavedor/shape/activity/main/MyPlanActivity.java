/*
 * Lists the programs the user is enrolled in and opens a chosen one. onCreate binds the views,
 * registers with the default EventBus, sets up the title bar and list in initView, then requests
 * page 1 of "enrolled_programs". A pull from the top repeats that request. Each non-empty reply
 * replaces the programs field and installs a new PlanAdapter over it, and tapping a row opens
 * MyPlanDetailActivity. String events on the bus switch the title bar's right icon between a still
 * and an animated image, and onDestroy unregisters to match onCreate.
 */
package com.quavedor.shape.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.BaseCallback;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.http.entity.MyPlanDetailEntity;
import com.quavedor.shape.util.ImageLoader;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.view.MyTitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPlanActivity extends BaseActivity {

    @BindView(R.id.title_my_plan)
    MyTitleLayout titleMyPlan;
    @BindView(R.id.plv_my_plan)
    PullToRefreshListView plvMyPlan;
    //进度对话框
    MaterialDialog progressDialog;
    /**
     * Latest list from the server; the current PlanAdapter reads this same list object, and it is
     * replaced only when a reply holds at least one program.
     */
    List<MyPlanDetailEntity.ProgramsBean> programs;
    Context context;
    PlanAdapter adapter;
    ListView listView;
    /**
     * Last applied audio state, -1 until the first event, so the first "0" or "1" received always
     * updates the icon.
     */
    private int audioStatus;

    /**
     * Starts this screen with no extras.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, MyPlanActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_plan);
        ButterKnife.bind(this);
        // 注册音频状态事件
        EventBus.getDefault().register(this);
        audioStatus = -1;
        // Must be set before loadData, because each request passes this field.
        context = this;
        initView();
        loadData();
    }

    private void loadData() {
        loadEnrolledPrograms();
    }


    public void initView() {
        titleMyPlan.setTitle("我的计划");
        titleMyPlan.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleMyPlan.getIvRight().setVisibility(View.VISIBLE);
        // The icon only gets an image and a click action here when audio_join is 1 and both
        // course_id and lesson_id hold something other than "-1". For example, audio_join 1 with
        // lesson_id unset keeps the default icon with no click action until getAudioStatus
        // supplies one.
        if(PreferenceUtil.getInt("audio_join", 0) ==1 &&!PreferenceUtil.getString("course_id","-1").equals("-1")&&!PreferenceUtil.getString("lesson_id","-1").equals("-1") ){
            titleMyPlan.getIvRight().setImageResource(R.drawable.icon_pink_audio_join);
            //1 开启语音通知协助功能界面
            titleMyPlan.getIvRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyAudioJoinActivity.start(MyPlanActivity.this);
                }
            });
        }
        // Only pulling from the top is enabled, so the end labels set in setRefreshLabels do not
        // appear under this mode.
        plvMyPlan.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setRefreshLabels();
        plvMyPlan.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新
                updateLastUpdated(refreshView);
                // The last-updated label is refreshed first, then page 1 is reloaded;
                // fetchEnrolledPrograms ends the refresh state on either outcome.
                fetchEnrolledPrograms();
            }

        });
        listView = plvMyPlan.getRefreshableView();
        // The inner ListView is registered for a context menu, not the refresh wrapper around it.
        registerForContextMenu(listView);
        plvMyPlan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reading through the parent's adapter keeps the lookup in the same position space
                // the click reports; the null check skips positions that yield no program.
                MyPlanDetailEntity.ProgramsBean programsBean = (MyPlanDetailEntity.ProgramsBean) parent.getAdapter().getItem(position);
                if (programsBean != null) {
                    // The wager string is passed unparsed as the coin count for the detail screen.
                    String coinNum = programsBean.getBet().getWager_in_coin();
                    String programId = String.valueOf(programsBean.getProgram_id());
                    MyPlanDetailActivity.start(MyPlanActivity.this, programId, coinNum);
                }
            }
        });

    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {

    }

    /**
     * Puts the current date and time, abbreviated, as the last-updated text on both loading
     * layouts, along with their pull, release and refreshing prompts.
     */
    private void setRefreshLabels() {
        // lastUpdateLabel
        String lastUpdateLabel = DateUtils.formatDateTime(ShapeApplication
                .getAppContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // 设置下拉刷新文本
        ILoadingLayout startLabels = plvMyPlan.getLoadingLayoutProxy(true, false);
        startLabels.setLastUpdatedLabel(lastUpdateLabel);
        startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setReleaseLabel("放开立即刷新...");// 下拉到一定距离时，显示的提示
        startLabels.setRefreshingLabel("正在刷新...");// 刷新时
        // 设置上拉加载更多文本
        ILoadingLayout endLabels = plvMyPlan.getLoadingLayoutProxy(false, true);
        endLabels.setLastUpdatedLabel(lastUpdateLabel);
        endLabels.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        endLabels.setReleaseLabel("放开加载更多...");// 上拉到一定距离时，显示的提示
        endLabels.setRefreshingLabel("正在加载...");// 加载时
    }

    /**
     * 下拉刷新
     */
    private void fetchEnrolledPrograms() {
        // Sends the same request as loadEnrolledPrograms; only this version calls
        // onRefreshComplete, so the pull-to-refresh state ends whether the reply succeeds or
        // fails.
        HashMap<String, Object> map = new HashMap<>();
        // Only page 1 is ever requested, so refreshing always reloads from the start.
        map.put("page", "1");
        HttpApi.newInstance().execute(this, context, "enrolled_programs", PreferenceUtil.getString("user_token",
                "0"), map, new BaseCallback<MyPlanDetailEntity>() {
            @Override
            public void onRequestSucceed(Object obj) {
                MyPlanDetailEntity entity = (MyPlanDetailEntity) obj;
                programs = entity.getPrograms( );
                if(programs!=null&&programs.size()>0){
                    LogUtil.e("getPrograms", "programs.size(" + programs.size());
                    LogUtil.e("getPrograms", "programs(" + programs.toString());
                }
                // A null or empty reply keeps the old adapter, so the list still shows the
                // previous programs after refreshing.
                if (programs != null && programs.size() > 0) {
                    adapter = new PlanAdapter(MyPlanActivity.this, programs);
                    plvMyPlan.setAdapter(adapter);
                }
                // Called after the adapter swap, so the refresh indicator hides only once the new
                // rows are in place.
                plvMyPlan.onRefreshComplete();
            }

            @Override
            public void onRequestFailedMessage(String message) {
                plvMyPlan.onRefreshComplete();
                message = "服务器断开连接!";
                showMessage("温馨提示！", message, "确定");
            }
        });
    }

    /**
     * 获取报名的计划
     */
    final void loadEnrolledPrograms() {
        // Initial load from onCreate; it never calls onRefreshComplete because no pull is in
        // progress then.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", "1");
        HttpApi.newInstance().execute(this, context, "enrolled_programs", PreferenceUtil.getString("user_token",
                "0"), map, new BaseCallback<MyPlanDetailEntity>() {
            @Override
            public void onRequestSucceed(Object obj) {
                MyPlanDetailEntity entity = (MyPlanDetailEntity) obj;
                programs = entity.getPrograms();
                if(programs!=null&&programs.size()>0){
                    LogUtil.e("getPrograms", "programs.size(" + programs.size());
                    LogUtil.e("getPrograms", "programs(" + programs.toString());
                }
                // A new adapter is set on every non-empty reply instead of notifying the old one,
                // which rebuilds the list from its top.
                if (programs != null && programs.size() > 0) {
                    adapter = new PlanAdapter(MyPlanActivity.this, programs);
                    plvMyPlan.setAdapter(adapter);
                }
            }

            @Override
            public void onRequestFailedMessage(String message) {
                message = "服务器断开连接!";
                showMessage("温馨提示！", message, "确定");
            }
        });
    }

    /**
     * 显示提示信息
     */
    final void showMessage(final
                           String title, final String message, final String button) {
        // runOnUiThread lets network callbacks on any thread show this dialog, which back presses
        // cannot cancel.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new MaterialDialog.Builder(MyPlanActivity.this)
                        .content(title)
                        .positiveText(message)
                        .negativeText(button)
                        .cancelable(false)
                        .show();
            }
        });
    }

    /**
     * 显示确认对话框
     *
     * @param positive YES Button
     * @param negative No Button
     */
    final void showConfirmDialog(final
                                 String title, final String content, final String positive,
                                 final String negative, final String object, final int type) {
        // Builds a themed dialog from the given title, body and button texts with fixed colours.
        // Its button callbacks add no action of their own, and it cannot be closed by a back press
        // or an outside touch.
        new MaterialDialog.Builder(this)
                .title((CharSequence) title)
                .content(content)
                .positiveText(positive)
                .negativeText(negative)
                .backgroundColor(getResources().getColor(R.color.color_white))
                .titleColor(getResources().getColor(R.color.color_333333))
                .contentColor(getResources().getColor(R.color.color_black))
                .positiveColor(getResources().getColor(R.color.color_fe426f))
                .negativeColor(getResources().getColor(R.color.color_fe426f))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNeutral(MaterialDialog dialog) {
                        super.onNeutral(dialog);
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * Shows a themed dialog that back presses and outside touches cannot close. Its positive
     * button routes on order_status: 1 opens CoachCertificateActivity for tag, and 3 opens
     * MyPlanDetailActivity with tag as the program id and an empty coin count. Other values and
     * the other buttons do nothing.
     */
    final void showAlertDialog(String title, String content, String button, String dont_alert, final String tag, final int order_status) {
        new MaterialDialog.Builder(this)
                .content(title)
                .positiveText(content)
                .negativeText(button)
                .backgroundColor(getResources().getColor(R.color.color_white))
                .titleColor(getResources().getColor(R.color.color_333333))
                .contentColor(getResources().getColor(R.color.color_black))
                .positiveColor(getResources().getColor(R.color.color_fe426f))
                .negativeColor(getResources().getColor(R.color.color_fe426f))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .callback(new MaterialDialog.ButtonCallback( ) {
                    @Override
                    public void onNeutral(MaterialDialog dialog) {
                    }

                    @Override
                    public void onNegative(MaterialDialog dialog) {

                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        if (order_status == 1) {
                            CoachCertificateActivity.start(MyPlanActivity.this, tag);
                        } else if (order_status == 3) {
                            MyPlanDetailActivity.start(MyPlanActivity.this, tag, "");
                        }

                    }
                })
                .show();
    }

    /**
     * Row adapter that keeps the exact list reference it was given, so its count and items follow
     * that list object.
     */
    class PlanAdapter extends BaseAdapter {
        private List<MyPlanDetailEntity.ProgramsBean> programs = new ArrayList<>();
        private Context context;
        /**
         * A single holder field shared by all rows; getView reassigns it before each use, so it
         * carries state only within one call.
         */
        private PlanViewHolder holder;

        public PlanAdapter(Context context, List<MyPlanDetailEntity.ProgramsBean> programs) {
            this.context = context;
            this.programs = programs;
        }

        @Override
        public int getCount() {
            return programs.size();
        }

        @Override
        public Object getItem(int position) {
            return programs.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they do not identify a program across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder is stored with setTag, so findViewById runs only when a row is first
            // inflated, not when a recycled row is rebound.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_my_plan, null);
                holder = new PlanViewHolder();
                holder.tvAward = (TextView) convertView.findViewById(R.id.tv_item_plan_award);
                holder.tvBet = (TextView) convertView.findViewById(R.id.tv_item_plan_bet);
                holder.tvDrug = (TextView) convertView.findViewById(R.id.tv_item_plan_drug);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_item_plan_name);
                holder.ivPhoto = (ImageView) convertView.findViewById(R.id.iv_item_my_plan_photo);
                holder.ivStatus = (ImageView) convertView.findViewById(R.id.iv_item_plan_status);

                convertView.setTag(holder);
            } else {
                holder = (PlanViewHolder) convertView.getTag();
            }
            holder.tvName.setText(programs.get(position).getName());
            // The first author's avatar is loaded only when there is at least one author.
            if (programs.get(position).getAuthors() != null &&
                    programs.get(position).getAuthors().size() > 0) {
                ImageLoader.loadImage(context, programs.get(position).getAuthors().get(0).getAvatar_url(), holder.ivPhoto);
            }
            holder.tvBet.setText(programs.get(position).getBet().getWager_in_coin());
            // The award is computed only when both the wager and the benefit rate are non-empty.
            if (!TextUtils.isEmpty(programs.get(position).getBet().getWager_in_coin()) &&
                    !TextUtils.isEmpty(programs.get(position).getBet().getBenefit_rate())) {
                // The wager must parse as a whole number and the rate as a float; wager "100" with
                // rate "1.5" gives 150.0.
                float bet = Integer.parseInt(programs.get(position).getBet().getWager_in_coin()) *
                        Float.parseFloat(programs.get(position).getBet().getBenefit_rate());
                // The cast truncates toward zero, so wager 10 with rate "0.35" gives 3.5 and shows
                // 3.
                int award = (int) bet;
                holder.tvAward.setText(award + "");
            }
            holder.tvDrug.setText(programs.get(position).getBet().getPresent_pill_count());
            // Status "0" or "1" hides the status icon, "2" or "4" shows the fail icon, and "3" or
            // "5" shows the success icon. Each branch sets visibility because rows are recycled.
            if (programs.get(position).getProgram_status().equals("1") || programs.get(position).getProgram_status().equals("0")) {
                holder.ivStatus.setVisibility(View.GONE);
            } else if (programs.get(position).getProgram_status().equals("2") || programs.get(position).getProgram_status().equals("4")) {
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.ivStatus.setImageResource(R.drawable.icon_my_plan_status_fail);
            } else if (programs.get(position).getProgram_status().equals("3") || programs.get(position).getProgram_status().equals("5")) {
                holder.ivStatus.setVisibility(View.VISIBLE);
                holder.ivStatus.setImageResource(R.drawable.icon_my_plan_success);
            }

            return convertView;
        }

        /**
         * Caches one row's child views so that rebinding skips the view lookups.
         */
        public final class PlanViewHolder {
            public TextView tvName;
            public TextView tvBet;
            public TextView tvAward;
            public TextView tvDrug;
            public ImageView ivPhoto;
            public ImageView ivStatus;

        }


    }

    /**
     * 更新上次刷新时间
     */
    private void updateLastUpdated(PullToRefreshBase refreshView) {
        // lastUpdateLabel
        String lastUpdateLabel = DateUtils.formatDateTime(ShapeApplication.getAppContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // 设置最近更新上的文本
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(lastUpdateLabel);
    }

    @Override
    public void onNetworkChanged(int status) {
        // Status 1 and 0 are handled alike, each logging and dismissing progressDialog when one is
        // set; -1 shows a warning dialog that back cannot cancel, and other values are ignored.
        if (status == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            //网络恢复时,取消加载数据的对话框
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else if (status == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            //网络恢复时,取消加载数据的对话框
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else if (status == -1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new MaterialDialog.Builder(MyPlanActivity.this)
                            .content("温馨提示！")
                            .positiveText("您的网络好像有问题，请先设置好网络!")
                            .negativeText("确定")
                            .cancelable(false)
                            .show();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering balances the register call in onCreate; without it the bus would keep
        // delivering events to this destroyed activity.
        super.onDestroy();
        // 注销音频状态事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery lets this handler change the title view directly. Each branch runs only on a
     * change: from the initial -1, "0" loads the still icon, a repeated "0" does nothing, a later
     * "1" loads the GIF, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String audioStatus) {
        if (audioStatus.equals("0") && this.audioStatus != 0) {
            this.audioStatus = 0;
            Glide.with(ShapeApplication.getAppContext())
                    .load(Integer.valueOf(R.drawable.icon_pink_audio_join))
                    .into(titleMyPlan.getIvRight());
            // Both branches attach the click action, so the audio screen becomes reachable even
            // when initView's preference check left the icon without one.
            titleMyPlan.getIvRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyAudioJoinActivity.start(MyPlanActivity.this);
                }
            });
        } else if (audioStatus.equals("1") && this.audioStatus != 1) {
            this.audioStatus = 1;
            // asGif makes Glide decode the drawable as an animation rather than a still frame.
            Glide.with(ShapeApplication.getAppContext())
                    .load(Integer.valueOf(R.drawable.icon_gif_audio_status))
                    .asGif()
                    .into(titleMyPlan.getIvRight());
            titleMyPlan.getIvRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyAudioJoinActivity.start(MyPlanActivity.this);
                }
            });
        }
    }
}
