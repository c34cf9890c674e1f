/*
 * Builds and displays the app's pop-up dialogs. The three instance methods show material-dialogs
 * confirm and alert boxes while the activity is not finishing, and they send button presses to the
 * ActionCallback stored by setCallback. That callback must be set before any button is pressed.
 * The static methods inflate a layout into a plain Dialog, size its window with wrapDialogContent
 * or fillDialogWindow, wire click listeners, and return the dialog unshown, so the caller must
 * call show(). The guide flows keep their current page in a one-element array that both button
 * listeners read and write, and several listeners record flags through SpUtils.
 */
package com.quavedor.shape.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.widget.RoundedCornersTransform;

/**
 * Stateful only through the callback field, which every dialog shown by one instance shares; the
 * static builders never read it.
 */
public class MaterialDialogUtils {
    /**
     * Read when a button is pressed, not when the dialog is built, so it can be set after show(),
     * but it must be non-null by the first press or the handler throws a NullPointerException.
     */
    private ActionCallback callback;
    /**
     * Replaces any earlier callback, and dialogs already on screen from this instance report to
     * the new one, because their handlers read the field at press time.
     */
    public void setCallback(ActionCallback callback){
        this.callback=callback;
    }

    /**
     * Shows a two-button dialog in which ok and cancel are the button labels; nothing is returned,
     * so the caller learns the choice only through the callback.
     */
    public void showConfirmDialog(Activity activity, String title, String msg, String ok,String cancel){
        // When the activity is finishing, nothing is built or shown and neither callback method
        // runs.
        if(!activity.isFinishing()){
            // The colours are read from resources on each call. cancelable(false) and
            // canceledOnTouchOutside(false) keep the back key and outside taps from closing the
            // dialog, so the user leaves it through a button, which is the path that reaches the
            // callback.
            new com.afollestad.materialdialogs.MaterialDialog.Builder(activity)
                    .title(title)
                    .content(msg)
                    .positiveText(ok)
                    .negativeText(cancel)
                    .backgroundColor(activity.getResources().getColor(R.color.color_white))
                    .titleColor(activity.getResources().getColor(R.color.color_222f3b))
                    .contentColor(activity.getResources().getColor(R.color.color_black))
                    .positiveColor(activity.getResources().getColor(R.color.color_d70050))
                    .negativeColor(activity.getResources().getColor(R.color.color_d70050))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .callback(new com.afollestad.materialdialogs.MaterialDialog.ButtonCallback() {
                        @Override
                        public void onAny(com.afollestad.materialdialogs.MaterialDialog materialDialog) {

                            super.onAny(materialDialog);
                        }

                        @Override
                        public void onPositive(com.afollestad.materialdialogs.MaterialDialog materialDialog) {

                            super.onPositive(materialDialog);
                            // onPositive reports onConfirm and onNegative reports onCancel2. Each
                            // then dismisses the dialog itself.
                            callback.onConfirm();
                            // Dismissal comes after the callback returns, so the callback runs
                            // while the dialog is still on screen; if the callback throws, the
                            // dialog stays open.
                            materialDialog.dismiss();
                        }

                        @Override
                        public void onNegative(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
                            super.onNegative(materialDialog);
                            // The negative button, labelled with the cancel argument, lands here.
                            callback.onCancel2();
                            materialDialog.dismiss();
                        }

                        // No neutral label is set on this builder, and ActionCallback has no
                        // method for a neutral press, so this override only defers to super.
                        @Override
                        public void onNeutral(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
                            super.onNeutral(materialDialog);
                        }
                    })
                    .show();
        }
    }

    /**
     * Same colours and handlers as showConfirmDialog, with no title(title) call.
     */
    public void showDialogWithoutTitle(Activity activity, String msg, String ok,String cancel){
        // Same finishing guard as showConfirmDialog: a finishing activity gets no dialog and no
        // callback.
        if(!activity.isFinishing()){
            new com.afollestad.materialdialogs.MaterialDialog.Builder(activity)
                    .content(msg)
                    .positiveText(ok)
                    .negativeText(cancel)
                    .backgroundColor(activity.getResources().getColor(R.color.color_white))
                    .titleColor(activity.getResources().getColor(R.color.color_222f3b))
                    .contentColor(activity.getResources().getColor(R.color.color_black))
                    .positiveColor(activity.getResources().getColor(R.color.color_d70050))
                    .negativeColor(activity.getResources().getColor(R.color.color_d70050))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .callback(new com.afollestad.materialdialogs.MaterialDialog.ButtonCallback() {
                        @Override
                        public void onAny(com.afollestad.materialdialogs.MaterialDialog materialDialog) {

                            super.onAny(materialDialog);
                        }

                        @Override
                        public void onPositive(com.afollestad.materialdialogs.MaterialDialog materialDialog) {

                            super.onPositive(materialDialog);
                            callback.onConfirm();
                            materialDialog.dismiss();
                        }

                        @Override
                        public void onNegative(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
                            super.onNegative(materialDialog);
                            callback.onCancel2();
                            materialDialog.dismiss();
                        }

                        @Override
                        public void onNeutral(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
                            super.onNeutral(materialDialog);
                        }
                    })
                    .show();
        }
    }

    /**
     * Takes a single label, so there is no negativeText(cancel) or negativeColor(...) call here.
     * The onPositive and onNegative handlers match the other two methods.
     */
    public void showPositiveDialog(Activity activity, String title, String msg, String ok){
        // This dialog has a single button, so the caller hears back through onConfirm, the same
        // method the two-button dialogs use for ok.
        if(!activity.isFinishing()){
            new com.afollestad.materialdialogs.MaterialDialog.Builder(activity)
                    .title(title)
                    .content(msg)
                    .positiveText(ok)
                    .backgroundColor(activity.getResources().getColor(R.color.color_white))
                    .titleColor(activity.getResources().getColor(R.color.color_222f3b))
                    .contentColor(activity.getResources().getColor(R.color.color_black))
                    .positiveColor(activity.getResources().getColor(R.color.color_d70050))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .callback(new com.afollestad.materialdialogs.MaterialDialog.ButtonCallback() {
                        @Override
                        public void onAny(com.afollestad.materialdialogs.MaterialDialog materialDialog) {

                            super.onAny(materialDialog);
                        }

                        @Override
                        public void onPositive(com.afollestad.materialdialogs.MaterialDialog materialDialog) {

                            super.onPositive(materialDialog);
                            callback.onConfirm();
                            materialDialog.dismiss();
                        }

                        @Override
                        public void onNegative(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
                            super.onNegative(materialDialog);
                            callback.onCancel2();
                            materialDialog.dismiss();
                        }

                        @Override
                        public void onNeutral(com.afollestad.materialdialogs.MaterialDialog materialDialog) {
                            super.onNeutral(materialDialog);
                        }
                    })
                    .show();

        }
    }

    /**
     * 九宫格引导流程
     * @param context
     * @return
     */
    public static Dialog showNineFunctionGuide(final Context context){
        // Inflating with no parent drops the root's XML width and height, so the window size set
        // by wrapDialogContent decides how large the guide appears.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guide_nine_function, null);
        final Dialog dialog= new Dialog(context, R.style.Dialog_Transparent);
        // An outside tap closes the guide at once; the button below gives the other way out.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        wrapDialogContent(dialog);

        // This guide has a single page, so the click only dismisses.
        Button okBtn = (Button) view.findViewById(R.id.bt_guide_nine);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });
        // Returned unshown; the caller decides when to call show().
        return dialog;
    }

    /**
     * 头条引导流程
     * @param context
     * @return
     */
    public static Dialog showNewUpGuide(final Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guide_new_up, null);
        final Dialog dialog= new Dialog(context, R.style.Dialog_Transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        wrapDialogContent(dialog);

        Button button = (Button) view.findViewById(R.id.bt_guide_ok);
        Button nextBtn = (Button) view.findViewById(R.id.bt_guide_next);
        LinearLayout layout=(LinearLayout)view.findViewById(R.id.ll_guide_layout);
        // Page counter for a flow of three transitions, held in an array cell because the
        // anonymous listeners can only capture effectively final locals yet both must update it.
        // It starts at 0, with next visible and ok hidden.
        final int[] steps = {0};
        nextBtn.setVisibility(View.VISIBLE);
        button.setVisibility(View.INVISIBLE);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog!=null){
                    // Walkthrough: next at 0 swaps to the ok button and sets step 1; ok at 1 sets
                    // step 2; next at 2 shows the third image and sets step 3; next at 3 falls to
                    // the else branch. So the clicks next, ok, next, next move the step 0, 1, 2, 3
                    // and then close.
                    if(steps[0] ==0){
                        nextBtn.setVisibility(View.INVISIBLE);
                        button.setVisibility(View.VISIBLE);
                        layout.setBackgroundResource(R.drawable.icon_guide_type_look);
                        steps[0]=1;
                    }
                    else if(steps[0]==2){
                        layout.setBackgroundResource(R.drawable.icon_guide_hot_leader);
                        steps[0]=3;
                    }else {
                        // Resetting to 0 before dismissing lets the next click on a reshown dialog
                        // start again from the first transition.
                        steps[0]=0;
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                    }
                }
            }
        });

                button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ok acts only at step 1, where it is the visible button. It hands control back to
                // next and moves to step 2; at any other step a click does nothing.
                if (steps[0]==1) {
                    nextBtn.setVisibility(View.VISIBLE);
                    button.setVisibility(View.INVISIBLE);
                    layout.setBackgroundResource(R.drawable.icon_guide_five_type);
                    steps[0]=2;
                }
            }
        });
        return dialog;
    }

    /**
     * 登录引导流程
     * @param context
     * @return
     */
    public static Dialog showLoginGuide(final Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_guide_login, null);
        final Dialog dialog= new Dialog(context, R.style.Dialog_Transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        wrapDialogContent(dialog);

        Button button = (Button) view.findViewById(R.id.bt_guide_ok);
        Button nextBtn = (Button) view.findViewById(R.id.bt_guide_next);
        LinearLayout layout=(LinearLayout)view.findViewById(R.id.ll_guide_layout);
        // Starts at 1, not 0, and passes through five states: next moves 1 to 2 and hands over to
        // ok; ok moves 2 to 3 and hands back; next moves 3 to 4 and 4 to 5; next at 5 ends the
        // flow.
        final int[] steps = {1};
        nextBtn.setVisibility(View.VISIBLE);
        button.setVisibility(View.INVISIBLE);
        nextBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if (dialog!=null) {
                   // Steps 1, 3 and 4 each change the background image before advancing. Any other
                   // value, including 5, takes the else branch.
                   if (steps[0] == 1) {
                       layout.setBackgroundResource(R.drawable.icon_guide_second);
                       steps[0]=2;
                       nextBtn.setVisibility(View.INVISIBLE);
                       button.setVisibility(View.VISIBLE);
                   } else if (steps[0] == 3) {
                       layout.setBackgroundResource(R.drawable.icon_guide_four);
                       steps[0] = 4;

                   } else if(steps[0]==4){
                       layout.setBackgroundResource(R.drawable.icon_guide_five);
                       steps[0]=5;
                   }else {
                       // Back to the starting value 1, so a reshown dialog's first next click
                       // repeats the first transition.
                       steps[0]=1;
                       if (dialog!=null) {
                           dialog.dismiss();
                       }
                   }

               }
           }
       });

         button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ok acts only at step 2; clicks at any other step are ignored.
                    if (steps[0]==2) {
                        steps[0] = 3;
                        layout.setBackgroundResource(R.drawable.icon_guide_third);
                        nextBtn.setVisibility(View.VISIBLE);
                        button.setVisibility(View.INVISIBLE);
                    }
                }
            });
        return dialog;
    }

    /**
     * Glide loads giftUrl into the image view. An outside tap closes the dialog without writing
     * the user_gift flag.
     */
    public static Dialog showGiftDialog(Context context, String giftUrl, final View.OnClickListener listener){
        View view = LayoutInflater.from(context).inflate(R.layout.popup_gift_layout, null);
        final Dialog dialog = new Dialog(context, R.style.Dialog_Transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        wrapDialogContent(dialog);
        ImageView adv=(ImageView)view.findViewById(R.id.iv_gift_url);
        ImageView cancelLay=(ImageView)view.findViewById(R.id.iv_gift_cancel);
        com.bumptech.glide.Glide.with(context)
                .load(giftUrl)
                .into(adv);

        // Tapping the image writes user_gift as "1", calls the caller's listener with the image
        // view, and then dismisses. The flag is stored before the listener runs, so it is kept
        // even if the listener throws.
        adv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.put("user_gift","1");
                listener.onClick(view);
                dialog.dismiss();
            }
        });

        // The close icon writes the same flag but does not call the listener.
        cancelLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.put("user_gift","1");
                if (dialog!=null) {
                    dialog.dismiss();
                }
            }
        });

        return dialog;
    }

    public static Dialog showCourseShareSuccessDialog(Context context, String courseName, final View.OnClickListener listener){
        View view = LayoutInflater.from(context).inflate(R.layout.popup_share_course_success_layout, null);
        final Dialog dialog = new Dialog(context, R.style.Dialog_Transparent_new);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        wrapDialogContent(dialog);
        ImageView cancelView=(ImageView)view.findViewById(R.id.iv_course_share_cancel);
        LinearLayout share_course=(LinearLayout)view.findViewById(R.id.ll_course_share);
        TextView course_name=(TextView)view.findViewById(R.id.popup_course_name);
        // For example, courseName "Java" displays as 《Java》; a null name shows 《null》 through
        // string concatenation.
        course_name.setText("《"+ courseName+"》");
        // The share row calls the listener with the row view before dismissing and stores no flag.
        share_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dialog.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing here writes the same user_gift flag that showGiftDialog writes.
                SpUtils.put("user_gift","1");
                if (dialog!=null) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    public static Dialog showPresenterDialog(Context context, String presenterUrl, final View.OnClickListener listener){
        View view = LayoutInflater.from(context).inflate(R.layout.popup_presenter_layout, null);
        final Dialog dialog = new Dialog(context, R.style.Dialog_Transparent_new);
        // Outside taps leave this dialog open; the image click is its one wired handler that
        // dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        wrapDialogContent(dialog);
        ImageView adv=(ImageView)view.findViewById(R.id.iv_presenter_url);
        com.bumptech.glide.Glide.with(context)
                .load(presenterUrl)
                .into(adv);

        adv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the dismiss and receives the image view.
                listener.onClick(view);
                if (dialog!=null) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    /**
     *广告弹窗
     * @param context
     * @return
     */
    public static Dialog showAdDialog(Context context, String advUrl, final View.OnClickListener listener){
        View view = LayoutInflater.from(context).inflate(R.layout.popup_adv_layout, null);
        final Dialog dialog = new Dialog(context, R.style.Dialog_Transparent_new);
        // Outside taps do not close the ad, so it stays up until the close icon or the image is
        // clicked, or until it is cancelled in some other way.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        wrapDialogContent(dialog);
        ImageView adv=(ImageView)view.findViewById(R.id.iv_adv_url);
        ImageView cancelLay=(ImageView)view.findViewById(R.id.iv_adv_close);
        // Glide loads advUrl and applies RoundedCornersTransform to all corners before setting the
        // image.
        com.bumptech.glide.Glide.with(context)
                .load(advUrl)
                .transform(new RoundedCornersTransform(context,10,0, RoundedCornersTransform.CornerType.ALL))
                .into(adv);

        // Both handlers dismiss first and then set user_adv_read to "1", so the flag is written
        // whether the user closes the ad or opens it.
        cancelLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog!=null) {
                    dialog.dismiss();
                }
                SpUtils.put("user_adv_read","1");
            }
        });

        adv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's listener gets the image view and runs before the dialog is
                // dismissed.
                listener.onClick(view);
                if (dialog!=null) {
                    dialog.dismiss();
                }
                SpUtils.put("user_adv_read","1");
            }
        });
        return dialog;
    }

    /**
     *打卡文案提示
     * @param context
     * @return
     */
    public static Dialog showPunchcardGuide(Context context, final View.OnClickListener listener){
        View view = LayoutInflater.from(context).inflate(R.layout.guide_punchcard, null);
        final Dialog dialog = new Dialog(context, R.style.Dialog_Transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // Unlike the other builders, this one uses fillDialogWindow, so the guide's window
        // stretches to match its parent in both directions.
        fillDialogWindow(dialog);
        RelativeLayout rl_me_pushcard=(RelativeLayout)view.findViewById(R.id.rl_me_pushcard);

        rl_me_pushcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores a boolean true here, where the other flags store the string "1".
                SpUtils.put("user_punchcard",true);
                listener.onClick(view);
                if (dialog!=null) {
                    dialog.dismiss();
                }
            }
        });
        return dialog;
    }

    /**
     * 双按钮对话框
     * @param context
     * @return
     */
    public static Dialog showDoubleButtonDialog(Context context, final View.OnClickListener listener, boolean isTitle){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_doublebutton, null);
        // Uses the Dialog_Transparent_bg style instead of the two transparent styles used above.
        final Dialog dialog = new Dialog(context, R.style.Dialog_Transparent_bg);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        wrapDialogContent(dialog);

        Button cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        TextView tv_tip = (TextView) view.findViewById(R.id.title);
        // When isTitle is true, the title text is centred; when false, the layout's own gravity is
        // kept.
        if (isTitle){
            tv_tip.setGravity(Gravity.CENTER);
        }
        Button okBtn = (Button) view.findViewById(R.id.btn_ok);

        // Ok only dismisses, so the caller's listener is not told about this button.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Cancel dismisses first and then passes the cancel button view to the listener, so the
        // listener fires for this button alone.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onClick(view);
            }
        });

        return dialog;
    }

    /**
     * 更改Dialog大小
     * @param dialog
     */
    private static void wrapDialogContent(Dialog dialog) {
        // getWindow() can return null; in that case the size is left to the style.
        Window dialogWindow =  dialog.getWindow();
        if (dialogWindow != null) {
            // 设置弹出对话框的宽度和高度等属性
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            // The attributes are read, edited and written back through setAttributes, which
            // applies the new width and height to the window.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // With WRAP_CONTENT on both axes and the decor padding cleared, the window takes the
            // inflated content's own size with no inset.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;

            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

        }
    }

    /**
     * Same steps as wrapDialogContent, but with MATCH_PARENT on both axes so the window fills the
     * space it is given; showPunchcardGuide uses this.
     */
    private static void fillDialogWindow(Dialog dialog){
        Window dialogWindow =  dialog.getWindow();
        if (dialogWindow != null) {
            // 设置弹出对话框的宽度和高度等属性
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Receives the button presses from the instance dialogs: onConfirm for the positive button and
     * onCancel2 for the negative one. A neutral press reaches neither method.
     */
    public  interface  ActionCallback {
        public void onConfirm();
        public void onCancel2();
    }
}
