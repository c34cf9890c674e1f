/*
 * Shows the result of redeeming a recharge card in a dialog. onCreateView reads the "states"
 * argument, and showResult maps the codes "1", "-1", "-2" and "-3" to an icon and three texts. The
 * one button closes the dialog for the negative codes; for "1" it also opens PurseActivity and
 * finishes the host activity. onCreateDialog builds the dialog, and its key listener keeps the
 * back key from closing it. The arguments must be set before the fragment is shown, because
 * onCreateView reads them straight away.
 */
package com.quavedor.shape.module.me.fragment;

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
import com.quavedor.shape.module.me.activity.PurseActivity;

public class RechargeCardResultFragment extends DialogFragment {


    /**
     * These four fields are filled by RechargeCardResultFragment_ViewBinding when ButterKnife.bind
     * runs in onCreateView, so they are null before that call.
     */
    @BindView(R.id.iv_recharge_coin)
    ImageView ivRechargeCoin;
    @BindView(R.id.tv_recharge_coin)
    TextView tvRechargeCoin;
    @BindView(R.id.tv_recharge_result)
    TextView tvRechargeResult;
    @BindView(R.id.tv_recharge_use)
    TextView tvRechargeUse;


    private String state;
    private String message;

    public RechargeCardResultFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists at this point because onCreateDialog runs first, and this
        // request is made before any content view is attached.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.fragment_recharge_card_result, container, false);
        ButterKnife.bind(this, view);

        // If no arguments bundle was set, getArguments() returns null and this line throws. If the
        // "states" key is missing, state stays null, nothing is filled in and the button does
        // nothing.
        state=getArguments().getString("states");

        // This must run after bind, because showResult writes to the bound views.
        showResult();



        tvRechargeCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With an empty or null state the click is ignored and the dialog stays open.
                if (TextUtils.isEmpty(state)) {
                    return;
                }

                switch (state) {

                    case "-1":
                    case "-2":
                    case "-3":
                        dismiss();
                        break;

                    // On success the host activity is finished after PurseActivity starts, so it
                    // leaves the back stack.
                    case "1":
                        dismiss();
                        Intent intent = new Intent(getActivity(), PurseActivity.class);
                        getActivity().startActivity(intent);
                        getActivity().finish();
                        break;

                }


            }
        });

        return view;
    }

    private void showResult() {

        if (TextUtils.isEmpty(state)) {
            return;
        }

        // Any value other than the four known codes leaves the layout's own default icon and
        // texts.
        switch (state) {

            case "1":
                ivRechargeCoin.setBackgroundResource(R.drawable.icon_recharge_success);
                tvRechargeResult.setText("充值成功");
                tvRechargeUse.setText("请前往钱包查看");
                tvRechargeCoin.setText("查看");
                break;

            case "-1":
                ivRechargeCoin.setBackgroundResource(R.drawable.icon_recharge_password_error);
                tvRechargeResult.setText("密码错误");
                tvRechargeUse.setText("请重试");
                tvRechargeCoin.setText("确定");
                break;


            case "-2":
                ivRechargeCoin.setBackgroundResource(R.drawable.icon_recharge_password_lose);
                tvRechargeResult.setText("密码已失效");
                tvRechargeUse.setText("该充值卡已过期");
                tvRechargeCoin.setText("确定");
                break;

            case "-3":
                ivRechargeCoin.setBackgroundResource(R.drawable.icon_recharge_used);
                tvRechargeResult.setText("充值卡已使用");
                tvRechargeUse.setText("该充值密码已被使用");
                tvRechargeCoin.setText("确定");
                break;


        }

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // BottomDialog is an app style, and its look and placement are defined in resources.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setCancelable(false);


        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns true only for KEYCODE_BACK, which consumes it. Every other key returns
                // false and gets the dialog's normal handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });


        return dialog;
    }

    /**
     * Only delegates to DialogFragment.show, so behaviour is unchanged.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

}
