/*
 * Shows the settings screen: a title bar, a list of rows that open other screens, a share popup, a
 * logout confirmation and a label with the size of the image disk cache. onCreate binds views,
 * registers with EventBus, fills the cache label and title, builds the share popup and asks the
 * server for share content. Views are bound first because the later steps read them. Every row tap
 * arrives at onClick, which switches on the view id. Cache sizing and cache clearing both work on
 * the image_manager_disk_cache folder under the app cache directory. String events from EventBus
 * switch the title's right icon between two audio states.
 */
package com.quavedor.shape.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.activity.main.ShapeWebViewActivity;
import com.quavedor.shape.activity.message.MessageSettingActivity;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.LogUtil;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.util.ToastUtil;
import com.quavedor.shape.base.BaseActivity;
import com.quavedor.shape.http.HttpApi;
import com.quavedor.shape.view.MyTitleLayout;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The names of the bound fields must match those the view binder assigns, so renaming a bound
 * field means changing the binder too.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_setting)
    MyTitleLayout titleSetting;

    @BindView(R.id.rl_setting_message_remind)
    RelativeLayout rlSettingMessageRemind;
    @BindView(R.id.rl_setting_account_binding)
    RelativeLayout rlSettingAccountBinding;
    @BindView(R.id.rl_setting_phone_binding)
    RelativeLayout rlSettingPhoneBinding;
    @BindView(R.id.rl_setting_opinion)
    RelativeLayout rlSettingOpinion;
    @BindView(R.id.rl_setting_share)
    RelativeLayout rlSettingShare;
    @BindView(R.id.rl_setting_grade)
    RelativeLayout rlSettingGrade;
    @BindView(R.id.rl_setting_about)
    RelativeLayout rlSettingAbout;
    @BindView(R.id.rl_setting_clear_cache)
    RelativeLayout rlSettingClearCache;
    @BindView(R.id.rl_setting_exit)
    RelativeLayout rlSettingExit;
    @BindView(R.id.tv_setting_cache)
    TextView tvSettingCache;
    @BindView(R.id.rl_setting_help)
    RelativeLayout rlSettingHelp;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.rl_setting_H5)
    RelativeLayout rlSettingH5;
    /**
     * This activity itself, set in onCreate. It is used for color lookups and as the context for
     * HTTP calls.
     */
    private Context context;

    /**
     * Set up by initPopupWindow, which must run before bindPopupClickListeners, or the listener
     * setup would hit null fields.
     */
    private TextView wechatText, friendCircleText,
            cancelText, qqZoneText, qqText, sinaText;
    /**
     * Points to the same object as sharePopup. The popup's buttons dismiss through this reference.
     */
    private PopupWindow currentPopup;
    PopupWindow sharePopup;
    String shareUrl, shareIconUrl, shareTitle, shareContent;
    /**
     * Holds -1 until the first audio event, then the last code applied (0 or 1). A repeated code
     * therefore does not reload the icon.
     */
    private int audioStatus;
    /**
     * Dismissed on each network status change whenever it is non-null.
     */
    MaterialDialog dialog;

    /**
     * 方法说明： 进入此界面
     */
    public static void start(Activity activity) {//启动方法
        // Uses the passed activity as the context, so no extras or flags go with the launch.
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Registration is needed for getAudioStatus to receive events, and it is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Starting at -1 means the first "0" or "1" event always differs from the stored value and
        // is applied.
        audioStatus = -1;
        context = this;
        // These calls read bound views, so they must follow ButterKnife.bind above.
        initCacheText();
        initTitle();
        initPopupWindow();
        requestShareContent();


    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /**
     * 方法说明： 初始化分享popupWindow
     */
    private void initPopupWindow() {
        // 利用layoutInflater获得View
        View shareLayout = LayoutInflater.from(this).inflate(R.layout.popupwindow_personal_detail_layout, null);
        // These views are found in the popup's own inflated layout, not in the activity layout.
        wechatText = ((TextView) shareLayout.findViewById(R.id.tv_personal_detail_wechat));
        friendCircleText = (TextView) shareLayout.findViewById(R.id.tv_personal_detail_friend_circle);
        cancelText = (TextView) shareLayout.findViewById(R.id.tv_personal_detail_cancel);
        qqZoneText = (TextView) shareLayout.findViewById(R.id.tv_personal_detail_qq_zone);
        sinaText = (TextView) shareLayout.findViewById(R.id.tv_personal_detail_sina);
        qqText = (TextView) shareLayout.findViewById(R.id.tv_personal_detail_qq);
        // 创建一个PopupWindow
        sharePopup = new PopupWindow(shareLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // A non-null background lets the focusable popup be dismissed by a touch outside it.
        currentPopup = sharePopup;
        currentPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 方法说明：实现本Activity 的title
     */
    public void initTitle() {
        // The right icon is always made visible. The audio image and its listener are set only
        // when the condition below holds.
        titleSetting.getIvRight().setVisibility(View.VISIBLE);
        titleSetting.getIvBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleSetting.setTitle("设置");

        // All three stored values must match. For example, audio_join 1, course_id "12" and
        // lesson_id "3" show the icon. If any id is "-1" or missing, it falls back to "-1" and the
        // icon is left as it is.
        if (PreferenceUtil.getInt("audio_join", 0) == 1 && !PreferenceUtil.getString("course_id", "-1").equals("-1") && !PreferenceUtil.getString("lesson_id", "-1").equals("-1")) {
            titleSetting.getIvRight().setImageResource(R.drawable.icon_pink_audio_join);
            titleSetting.getIvRight().setOnClickListener(new AudioJoinClickListener(this));
        }
    }

    /**
     * 方法说明：显示缓存大小
     */
    public void initCacheText() {
        String size = getCacheSize();
        // Shows either a formatted size such as "1.50KB" or getCacheSize's failure text.
        tvSettingCache.setText(size);
    }

    /**
     * 方法说明：各个控件的单击事件
     */
    @OnClick({R.id.rl_setting_message_remind, R.id.rl_setting_account_binding,
            R.id.rl_setting_phone_binding, R.id.rl_setting_opinion,
            R.id.rl_setting_share, R.id.rl_setting_grade,
            R.id.rl_setting_about, R.id.rl_setting_clear_cache,
            R.id.rl_setting_exit, R.id.rl_setting_help,
            R.id.rl_setting_H5})
    public void onClick(View view) {
        // The ids here are the same ones listed in @OnClick. Any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.rl_setting_message_remind:
                MessageSettingActivity.start(this);
                break;
            case R.id.rl_setting_account_binding:
                BindingAccountActivity.start(this);
                break;
            case R.id.rl_setting_phone_binding:
                BindingPhoneNumberActivity.start(this);
                break;
            case R.id.rl_setting_opinion:

                OpinionActivity.launch(this);
                break;
            case R.id.rl_setting_share:

                // A fresh copy of the activity layout is inflated only to serve as the parent view
                // for showAtLocation. The popup opens at the bottom with no offset.
                View shareLayout = LayoutInflater.from(this).inflate(R.layout.activity_setting, null);
                sharePopup.showAtLocation(shareLayout, Gravity.BOTTOM, 0, 0);
                // After the popup is shown, its background is replaced with a transparent color.
                ColorDrawable dw = new ColorDrawable(0);
                sharePopup.setBackgroundDrawable(dw);
                // Dims this activity to half opacity while the popup is open. The dismiss listener
                // below restores full opacity, however the popup closes.
                setWindowAlpha(this, 0.5f);
                sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(SettingActivity.this, 1);
                    }
                });
                // Rebinds the six popup buttons each time the popup opens. Each new listener
                // replaces the previous one.
                bindPopupClickListeners();

                break;
            case R.id.rl_setting_grade:
                // Shows a short toast before opening ReportActivity.
                ToastUtil.showToast("评分");
                ReportActivity.launch(this);
                break;
            case R.id.rl_setting_about:

                AboutActivity.start(this);
                break;
            case R.id.rl_setting_clear_cache:
                // Chooses the toast from deleteFile's result, then measures the folder again so
                // the label shows what is left.
                if (clearGlideCache()) {
                    ToastUtil.showToast("清理成功");
                } else {
                    ToastUtil.showToast("清理失败");
                }
                String size = getCacheSize();
                tvSettingCache.setText(size);
                break;
            case R.id.rl_setting_exit:
                // The dialog cannot be closed by the back key or an outside tap, so only its two
                // buttons end it. ExitConfirmCallback receives the choice.
                new MaterialDialog.Builder(this)
                        .title((CharSequence) "确认退出")
                        .content("退出当前账号")
                        .positiveText("退出")
                        .negativeText("取消")
                        .backgroundColor(context.getResources().getColor(R.color.color_white))
                        .titleColor(context.getResources().getColor(R.color.color_333333))
                        .contentColor(context.getResources().getColor(R.color.color_black))
                        .positiveColor(context.getResources().getColor(R.color.color_fe426f))
                        .negativeColor(context.getResources().getColor(R.color.color_fe426f))
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .callback(new ExitConfirmCallback(this))
                        .show();
                break;
            case R.id.rl_setting_help:
                Intent intent = new Intent(this, ShapeWebViewActivity.class);
                // The help page address is fixed and passed under the "url" extra.
                intent.putExtra("url", "http://app.example/questions/help");
                startActivity(intent);
                break;
            case R.id.rl_setting_H5:
                startActivity(new Intent(this, H5Activity.class));
                break;
        }
    }

    //递归求取目录大小
    private long getDirSize(File dir) throws Exception {
        // Sums the lengths of all regular files below dir, going into subfolders recursively.
        long dirSize = 0;
        try {
            // listFiles returns null for a missing folder or a plain file. The loop then throws,
            // the catch swallows it, and the total so far (0 for a missing folder) is returned.
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isDirectory()) {
                    dirSize += getDirSize(file); // 递归调用继续统计
                } else {
                    dirSize += file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirSize;
    }

    //清空缓存的具体操作
    public boolean clearGlideCache() {
        // Passing true removes the folder itself too, once its contents are gone.
        return deleteFile(getCacheDir() + "/image_manager_disk_cache", true);

    }

    /**
     * Deletes depth first: each child is processed before its parent is checked for emptiness. The
     * result is false only when an exception escapes the body; the booleans from delete and from
     * the recursive calls are not checked.
     */
    private boolean deleteFile(String path, boolean isDeleteDir) {
        boolean flag = true;
        try {
            File file = new File(path);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File value : files) {
                    deleteFile(value.getAbsolutePath(), true);
                }
            }
            if (isDeleteDir) {
                if (!file.isDirectory()) {
                    file.delete();
                } else if (file.listFiles().length == 0) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    //使用异步的方式清空缓存
    public boolean clearCacheAsync() {
        // Glide clears its disk cache only off the main thread. On the main thread the work goes
        // to a new thread; otherwise it runs inline.
        boolean success = false;
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        Glide.get(ShapeApplication.getInstance()).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(ShapeApplication.getInstance()).clearDiskCache();
            }
            // On the main thread path, true means the clearing thread was started, not that
            // clearing has finished.
            success = true;

        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    //对缓存大小进行格式化
    private static String formatSize(double size) {
        // Divides by 1024 until the value drops below 1024 and rounds it half up to two places.
        // For example, 500 gives k≈0.49, so it returns "500.0B" (no rounding in this branch). 1536
        // gives k=1.5 and m<1, so it returns "1.50KB".
        String suffix;
        double k = size / 1024.0;
        if (k < 1) {
            suffix = "B";
            return size + suffix;
        }
        double m = k / 1024.0;
        if (m < 1) {
            suffix = "KB";

            return new BigDecimal(Double.toString(k)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + suffix;
        }
        double g = m / 1024.0;
        if (g < 1) {
            suffix = "MB";

            return new BigDecimal(Double.toString(m)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + suffix;
        }
        double t = g / 1024.0;
        if (t < 1) {
            suffix = "GB";

            return new BigDecimal(Double.toString(g)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + suffix;
        }
        // Values of 1024 GB or more land here and are shown in TB.
        suffix = "TB";

        return new BigDecimal(t).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + suffix;
    }

    //利用File以及拼接好的路径获取到总缓存的大小
    public String getCacheSize() {
        // This text is returned if measuring or formatting throws. A missing folder does not
        // throw, because getDirSize returns 0, which shows as "0.0B".
        String result = "获取失败";
        try {
            String path = getCacheDir() + "/image_manager_disk_cache";
            File file = new File(path);
            long size = getDirSize(file);
            String format = formatSize(size);
            result = format;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("SET_GLIDE", "获取失败");

        }
        return result;
    }

    public void setWindowAlpha(Activity context, float f) {
        // Writes the alpha into the window attributes and turns on FLAG_DIM_BEHIND. setAttributes
        // then applies the change. Alpha 1 restores normal opacity.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 方法说明：获取分享H5界面的地址；
     */
    private void requestShareContent() {
        // Sends the stored user_id (empty if none) and user_token (default "0") to the
        // "app_share_content" endpoint. ShareContentCallback handles the reply.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceUtil.getString("user_id", ""));
        HttpApi.newInstance().execute(this, context, "app_share_content", PreferenceUtil.getString("user_token", "0"), paramsMap, new ShareContentCallback(this));
    }

    public boolean isWeChatInstalled() {
        boolean flag = false;
        // 获取packagemanager
        final PackageManager packageManager = ShapeApplication.getAppContext().getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        if (installedPackages != null) {
            // Returns true on the first installed package whose name matches. If none matches, or
            // the list is null, it returns false.
            for (int i = 0; i < installedPackages.size(); i++) {
                // 找出微信应用
                if (installedPackages.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                } else {
                    flag = false;
                }
            }
        }
        return flag;
    }

    /**
     * All six buttons just dismiss the popup, which fires its dismiss listener and restores the
     * window opacity.
     */
    private void bindPopupClickListeners() {
        friendCircleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopup.dismiss();
            }
        });
        wechatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopup.dismiss();
            }
        });
        qqText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopup.dismiss();
            }
        });
        qqZoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopup.dismiss();
            }
        });
        sinaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopup.dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPopup.dismiss();
            }
        });
    }

    //注销接口
    final void logout() {
        // Unlike requestShareContent, this uses "0" as the default user_id. LogoutCallback
        // receives the server response.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_id", PreferenceUtil.getString("user_id", "0"));
        HttpApi.newInstance().execute(this, context, "logout", PreferenceUtil.getString("user_token", "0"), paramsMap, new LogoutCallback(this));

    }

    final void showResult(final String successMsg, final String errorMsg, final String token) {
        // Hands the three strings to ShowResultRunnable on the UI thread, so callers on any thread
        // can use this method.
        runOnUiThread(new ShowResultRunnable(this, successMsg, errorMsg, token));
    }


    @Override
    public void onNetworkStatus(int status) {
        // Codes 1 and 0 dismiss the dialog directly. Code -1 dismisses it through runOnUiThread.
        // Any other code is ignored.
        if (status == 1) {
            LogUtil.e("inspectNet", "连接wifi");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (status == 0) {
            LogUtil.e("inspectNet", "连接移动数据");
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (status == -1) {//网络状态更改为“没有网络 ”
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this destroyed activity and its released views.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAudioStatus(String code) {
        // Only "0" and "1" are handled, and only when they differ from audioStatus. "0" loads the
        // static audio image with the off-state listener; "1" loads an animated GIF with the
        // on-state listener. Other strings leave the icon unchanged.
        if (code.equals("0") && audioStatus != 0) {
            audioStatus = 0;
            Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_pink_audio_join).into(titleSetting.getIvRight());
            titleSetting.getIvRight().setOnClickListener(new AudioStatusOffClickListener(this));
        } else if (code.equals("1") && audioStatus != 1) {
            audioStatus = 1;
            Glide.with(ShapeApplication.getAppContext()).load(R.drawable.icon_gif_audio_status).asGif().into(titleSetting.getIvRight());
            titleSetting.getIvRight().setOnClickListener(new AudioStatusOnClickListener(this));
        }
    }

}
