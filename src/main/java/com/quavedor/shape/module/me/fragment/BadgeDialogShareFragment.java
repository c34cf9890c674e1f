/*
 * Shows one badge, passed in the arguments under "badge", in a dialog that can't be cancelled,
 * laid out one way when its isMyBadge flag is "1" and another way otherwise. A BadgePresenterImpl
 * is created with this dialog as its view; its showLoginPhone callback stores the user's avatar
 * URL and nickname, and the share button does nothing until both are set. Sharing opens
 * ShareImageActivity for a result with request code 10 behind a progress dialog, and the returning
 * result dismisses both. The back key is consumed with a toast, so besides a finished share, the
 * close image is what dismisses the dialog.
 */
package com.quavedor.shape.module.me.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.ShapeApplication;
import com.quavedor.shape.api.entity.LoginPhoneEntity;
import com.quavedor.shape.api.entity.UserBadgeEntity;
import com.quavedor.shape.module.badge.BadgeContract;
import com.quavedor.shape.module.badge.BadgePresenterImpl;
import com.quavedor.shape.module.badge.ShareImageActivity;
import com.quavedor.shape.util.ProgressDialogUtil;

public class BadgeDialogShareFragment extends DialogFragment implements BadgeContract.BadgeView {

    @BindView(R.id.iv_dialog_dismiss)
    ImageView ivDialogDismiss;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    @BindView(R.id.tv_badge_second_content)
    TextView tvBadgeSecondContent;
    @BindView(R.id.tv_badge_people)
    TextView tvBadgePeople;
    @BindView(R.id.tv_badge_title)
    TextView tvBadgeTitle;
    @BindView(R.id.tv_badge_content)
    TextView tvBadgeContent;
    @BindView(R.id.tv_dialog_badge_share)
    TextView tvDialogBadgeShare;
    @BindView(R.id.iv_dialog_share)
    ImageView ivDialogShare;
    /**
     * Read from the arguments in onCreateView; the two strings below are filled only by
     * showLoginPhone.
     */
    private UserBadgeEntity.DataBean.BadgesBean badge;
    private String shareUserAvatar;
    private String shareNickname;
    private BadgePresenterImpl presenter;

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed before the layout is inflated into the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.badge_dialog_share_fragment_layout, container);
        ButterKnife.bind(this, view);
        // Created after ButterKnife.bind, so the bound views already exist when the presenter
        // starts.
        presenter = new BadgePresenterImpl(this);
        presenter.initViews();
        ivDialogDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (getArguments() != null) {
            badge = getArguments().getParcelable("badge");
        }
        // Every step below reads the badge, so the arguments must carry it; an empty flag skips
        // both layouts and leaves only the name and its color.
        if (!TextUtils.isEmpty(badge.getIsMyBadge())) {
            if (TextUtils.equals("1", badge.getIsMyBadge())) {//自己拥有的勋章
                Glide.with(this)
                        .load(badge.getImageUrl())
                        .into(ivBadge);
                // For an owned badge, the second line, the share background and the owner count
                // are filled only when the where-to-use text is non-empty; an owner count of 12 is
                // placed between the two fixed text parts.
                if (!TextUtils.isEmpty(badge.getWhereToUseText())){
                    tvBadgeSecondContent.setText(badge.getWhereToUseText());
                    ivDialogShare.setBackgroundResource(R.drawable.background_badge_fragment);
                    tvBadgePeople.setText("已有" + badge.getOwnerCount() + "人获得徽章");
                }

            } else {//自己没有拥有的勋章
                Glide.with(this)
                        .load(badge.getOriginalPic())
                        .into(ivBadge);
                // An unowned badge can't be shared, so its button is hidden and the where-to-use
                // text is shown in the owner-count line.
                tvDialogBadgeShare.setVisibility(View.GONE);
                ivDialogShare.setBackgroundResource(R.drawable.background_badge_no_share_fragment);
                tvBadgeSecondContent.setText("获得方式");
                tvBadgePeople.setText(badge.getWhereToUseText());
            }
        }
        tvBadgeContent.setText(badge.getName());
        if (!TextUtils.isEmpty(badge.getNameColor())) {
            // The stored color has no leading '#', so one is added: "ff0000" becomes "#ff0000".
            tvBadgeContent.setTextColor(Color.parseColor("#" + badge.getNameColor()));
        }

        tvDialogBadgeShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sharing needs the badge and the user's avatar and nickname
                if (badge != null && shareUserAvatar != null && shareNickname != null) {
                    // A tap before showLoginPhone has set both strings gives no feedback at all.
                    ProgressDialogUtil.show(getActivity(), "分享中...");
                    Intent intent = new Intent(getActivity(), ShareImageActivity.class);
                    intent.putExtra("intent_badge_id", badge.getId());
                    intent.putExtra("badge_share", badge);
                    intent.putExtra("badge_share_user", shareUserAvatar);
                    intent.putExtra("badge_share_nickname", shareNickname);
                    intent.putExtra("flag", "1");
                    // Request code 10 must match the check in onActivityResult, which closes the
                    // progress dialog shown just above.
                    startActivityForResult(intent, 10);
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built by hand so the BottomDialog style is applied.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // Neither a touch outside nor the back key cancels the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean flag = false;
                // Returning true for back consumes the key so the dialog stays open; other keys
                // return false and are handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Toast.makeText(ShapeApplication.getContext(), "返回", Toast.LENGTH_SHORT).show();
                    flag = true;
                }
                return flag;
            }
        });
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancelled share, closes both the progress dialog and this
        // dialog.
        if (requestCode == 10) {
            ProgressDialogUtil.dismiss();
            dismiss();
        }
    }

    @Override
    public void showLoginPhone(LoginPhoneEntity entity) {
        // Expects the entity to carry data and user info; these two values enable the share
        // button.
        shareUserAvatar = entity.getData().getUserInfo().getAvatarUrl();
        shareNickname = entity.getData().getUserInfo().getNickname();
    }

}
