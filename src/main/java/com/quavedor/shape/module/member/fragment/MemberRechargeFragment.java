/*
 * Shows the result of a membership card recharge as a dialog, driven by a state code and a message
 * passed in the arguments bundle. onCreateView binds the views, reads the two values, and calls
 * showResultState to pick the icon and texts. It then wires the single button. Codes "-1", "-2"
 * and "-3" just close the dialog. Code "1" closes it, opens MemberRightsActivity and finishes the
 * host activity. onCreateDialog builds the dialog with a key listener that swallows the back key.
 */
package com.quavedor.shape.module.member.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.module.member.activity.MemberRightsActivity;

public class MemberRechargeFragment extends DialogFragment {

    /**
     * Filled by MemberRechargeFragment_ViewBinding when ButterKnife.bind runs in onCreateView, so
     * these are null before that call.
     */
    @BindView(R.id.iv_recharge_coin)
    ImageView ivRechargeCoin;
    @BindView(R.id.tv_recharge_coin)
    TextView tvRechargeCoin;
    @BindView(R.id.tv_recharge_result)
    TextView tvRechargeResult;
    @BindView(R.id.tv_recharge_use)
    TextView tvRechargeUse;

    /**
     * Result code read from the "states" argument; only "1", "-1", "-2" and "-3" change the screen
     * or the button.
     */
    private String state;

    /**
     * Read from the "msg" argument and used only in the success text, where it is placed before a
     * fixed suffix.
     */
    private String message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content view is set, which DialogFragment does after
        // onCreateView returns; otherwise the window feature request is rejected.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_member_recharge, container, false);
        ButterKnife.bind(this, view);
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments bundle.
        Bundle mBundle = getArguments();
        state = mBundle.getString("states");
        message = mBundle.getString("msg");
        // Views must already be bound here, since showResultState writes to them directly.
        showResultState();
        tvRechargeCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty, null or unknown state leaves the button with no effect, which matches
                // showResultState leaving the default layout untouched.
                if (!TextUtils.isEmpty(state)) {
                    switch (state) {
                        case "-1":
                        case "-2":
                        case "-3":
                            dismiss();
                            break;
                        case "1":
                            dismiss();
                            Intent intent = new Intent(getActivity(), MemberRightsActivity.class);
                            getActivity().startActivity(intent);
                            // Finishing the host removes the recharge screen from the back stack,
                            // so going back from MemberRightsActivity does not return to it.
                            getActivity().finish();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        return view;
    }

    private void showResultState() {
        if (!TextUtils.isEmpty(state)) {
            switch (state) {
                case "1":
                    ivRechargeCoin.setBackgroundResource(R.drawable.icon_member_succcess);
                    tvRechargeResult.setText("绑定成功");
                    // A null message is concatenated as the text "null" ahead of the suffix.
                    tvRechargeUse.setText(message + "开通成功");
                    tvRechargeCoin.setText("查看");
                    break;
                case "-1":
                    ivRechargeCoin.setBackgroundResource(R.drawable.icon_message_passsword_error);
                    tvRechargeResult.setText("会员卡无效");
                    tvRechargeUse.setText("请输入正确的会员卡密码");
                    tvRechargeCoin.setText("确定");
                    break;
                case "-2":
                    ivRechargeCoin.setBackgroundResource(R.drawable.icon_message_password_lose);
                    tvRechargeResult.setText("密码已失效");
                    tvRechargeUse.setText("该会员卡已过期");
                    tvRechargeCoin.setText("确定");
                    break;
                case "-3":
                    ivRechargeCoin.setBackgroundResource(R.drawable.icon_message_password_used);
                    tvRechargeResult.setText("会员卡已使用");
                    tvRechargeUse.setText("该会员卡密码已被使用");
                    tvRechargeCoin.setText("确定");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 初始化Dialog相关属性
     *
     * @param savedInstanceState instanceState
     * @return dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setCanceledOnTouchOutside(true);
        // The fragment-level cancelable flag is separate from the dialog's, and the key listener
        // below still consumes back presses either way.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both the down and up events of the back key, so back
                // never closes the dialog; all other keys return false and are handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    /**
     * Only delegates to DialogFragment.show with the same manager and tag.
     */
    @Override
    public void show(FragmentManager fragmentManager, String Tag) {
        super.show(fragmentManager, Tag);
    }
}
