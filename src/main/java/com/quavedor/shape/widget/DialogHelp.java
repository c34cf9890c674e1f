package com.quavedor.shape.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Ready-made dialogs of the punch-card screens: the rules of the coin stake and of a task.
 */
public class DialogHelp {

    public static AlertDialog.Builder getDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static AlertDialog.Builder getMessageDialog(Context context, String title, String message) {
        return getDialog(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /** Rules of staking coins on a punch card. */
    public static AlertDialog.Builder showSaleRuleDialog(Context context) {
        return getMessageDialog(context, "押金规则",
                "创建打卡计划时可以押上趁早币。按时完成全部打卡，押金如数退回；中途未完成打卡，押金不予退回。");
    }

    /** Rules of a punch-card task. */
    public static AlertDialog.Builder showTaskRuleDialog(Context context) {
        return getMessageDialog(context, "任务规则",
                "在计划的时间内每天完成打卡任务。按时完成全部打卡即视为完成任务；错过打卡时间视为未完成。");
    }
}
