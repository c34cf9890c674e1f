package com.quavedor.shape.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The share sheet: a popup at the bottom of the screen with one button per platform and a cancel
 * button. A tap on a platform closes the sheet and hands the choice to the {@link ShareDataListener};
 * the {@link ShareStatusListener} hears when the sheet has closed (the screens dim the window while
 * it is open and brighten it again there).
 */
public class ShareHelper {

    /**
     * What a screen does for each platform. The screens name these callbacks differently, so each
     * name is a method here; a screen overrides the ones it uses and the others do nothing.
     */
    public interface ShareDataListener {
        default void shareToQQ() {
        }

        default void shareToQq() {
        }

        default void shareToQqFriend() {
        }

        default void shareToQQFriend() {
        }

        default void onQqShare() {
        }

        default void shareToQzone() {
        }

        default void onQzoneShare() {
        }

        default void shareToWechat() {
        }

        default void shareToWeixin() {
        }

        default void onWechatShare() {
        }

        default void shareToWechatCircle() {
        }

        default void shareToWeixinCircle() {
        }

        default void onMomentsShare() {
        }

        default void shareToWeibo() {
        }

        default void onWeiboShare() {
        }
    }

    /**
     * Told when the sheet has closed, under whichever of these names the screen uses.
     */
    public interface ShareStatusListener {
        default void onShareDismissed() {
        }

        default void onShareDismiss() {
        }

        default void onShareFinished() {
        }

        default void onPopupDismiss() {
        }

        default void onPopupDismissed() {
        }
    }

    static final int QQ = 0;
    static final int QZONE = 1;
    static final int WEIXIN = 2;
    static final int WEIXIN_CIRCLE = 3;
    static final int WEIBO = 4;

    private Context context;
    private ShareDataListener dataListener;
    private ShareStatusListener statusListener;
    private PopupWindow popupWindow;

    public void init(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setShareDataListener(ShareDataListener listener) {
        this.dataListener = listener;
    }

    public void setDataListener(ShareDataListener listener) {
        this.dataListener = listener;
    }

    public void setShareStatusListener(ShareStatusListener listener) {
        this.statusListener = listener;
    }

    public void setStatusListener(ShareStatusListener listener) {
        this.statusListener = listener;
    }

    /**
     * Opens the sheet over activity's window. parentLayoutId names the screen layout the sheet is
     * shown over; the sheet is anchored to the activity's window itself.
     */
    public void show(Activity activity, int parentLayoutId) {
        if (context == null) {
            context = activity;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        popupWindow = new PopupWindow(buildSheet(activity), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                notifyDismissed();
            }
        });
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void showSharePopup(Activity activity, int parentLayoutId) {
        show(activity, parentLayoutId);
    }

    public void share(Activity activity, int parentLayoutId) {
        show(activity, parentLayoutId);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    void notifyDismissed() {
        if (statusListener != null) {
            statusListener.onShareDismissed();
            statusListener.onShareDismiss();
            statusListener.onShareFinished();
            statusListener.onPopupDismiss();
            statusListener.onPopupDismissed();
        }
    }

    /**
     * Hands a platform choice to the data listener under each of its names.
     */
    void choose(int platform) {
        if (dataListener == null) {
            return;
        }
        switch (platform) {
            case QQ:
                dataListener.shareToQQ();
                dataListener.shareToQq();
                dataListener.shareToQqFriend();
                dataListener.shareToQQFriend();
                dataListener.onQqShare();
                break;
            case QZONE:
                dataListener.shareToQzone();
                dataListener.onQzoneShare();
                break;
            case WEIXIN:
                dataListener.shareToWechat();
                dataListener.shareToWeixin();
                dataListener.onWechatShare();
                break;
            case WEIXIN_CIRCLE:
                dataListener.shareToWechatCircle();
                dataListener.shareToWeixinCircle();
                dataListener.onMomentsShare();
                break;
            case WEIBO:
                dataListener.shareToWeibo();
                dataListener.onWeiboShare();
                break;
        }
    }

    private View buildSheet(Context ctx) {
        LinearLayout sheet = new LinearLayout(ctx);
        sheet.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.HORIZONTAL);
        String[] names = {"QQ", "QQ空间", "微信", "朋友圈", "微博"};
        for (int i = 0; i < names.length; i++) {
            final int platform = i;
            TextView button = sheetButton(ctx, names[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    choose(platform);
                }
            });
            row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        sheet.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = sheetButton(ctx, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sheet.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return sheet;
    }

    static TextView sheetButton(Context ctx, String text) {
        TextView button = new TextView(ctx);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.parseColor("#333333"));
        int padding = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        button.setPadding(0, padding, 0, padding);
        return button;
    }
}
