/*
 * Runs the screen for buying a membership bundle. It lists the bundles, tracks the chosen bundle's
 * id, price, name and gift flag, and then either opens OrderActivity directly or first collects a
 * name, phone and address for bundles that carry a gift. initView fills the header from SpUtils
 * and the intent and creates the presenter; results then reach the screen through the MemberView
 * methods. showMemberList preselects the recommended bundle and onCoinSelected replaces that
 * choice, so both write the order fields that onClick and showEmpty read. A global-layout listener
 * on the KeyBoardLayout scrolls it so the pay button stays above the soft keyboard.
 */
package com.quavedor.shape.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MemberEntity;
import com.quavedor.shape.api.entity.MemberInfoEntity;
import com.quavedor.shape.api.entity.MemberListEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.member.MemberContract;
import com.quavedor.shape.module.member.adapter.MemberAdapter;
import com.quavedor.shape.module.member.adapter.MemberGiftAdapter;
import com.quavedor.shape.module.member.presenter.MemberPresenter;
import com.quavedor.shape.module.ship.activity.OrderActivity;
import com.quavedor.shape.util.SpUtils;
import com.quavedor.shape.widget.KeyBoardLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Implements CoinBundleSelectListener so MemberAdapter can report a tapped bundle through
 * onCoinSelected; the listener is registered in showMemberList.
 */
public class OpenMemberActivity extends BaseActivity implements MemberContract.MemberView, MemberAdapter.CoinBundleSelectListener {

    @BindView(R.id.iv_orders_back)
    LinearLayout ivOrdersBack;
    @BindView(R.id.civ_member_avatar)
    CircleImageView civMemberAvatar;
    @BindView(R.id.ll_member_info)
    LinearLayout llMemberInfo;
    @BindView(R.id.ll_member_shop)
    LinearLayout llMemberShop;
    @BindView(R.id.rcv_member_list)
    RecyclerView rcvMemberList;
    @BindView(R.id.bt_member_pay)
    Button btMemberPay;
    /**
     * Created anew on each showMemberList call, replacing any earlier adapter.
     */
    private MemberAdapter coinBundleAdapter;
    private MemberPresenter presenter;
    @BindView(R.id.rl_member_title)
    RelativeLayout rlMemberTitle;
    @BindView(R.id.tv_member_nick_name)
    TextView tvMemberNickName;
    @BindView(R.id.tv_member_price)
    TextView tvMemberPrice;
    /**
     * Order details of the selected bundle. They stay null until showMemberList finds a
     * recommended bundle or the user taps one, and isGift decides in onClick whether the contact
     * fields must be filled first.
     */
    private String orderId, orderMoney, isGift, memberName;
    private Context context;

    @BindView(R.id.iv_is_member)
    ImageView ivIsMember;
    /**
     * Read once from the "user_is_member" intent extra; only "1" shows the badge.
     */
    private String isMember;
    @BindView(R.id.sv_open_member)
    ScrollView svOpenMember;
    @BindView(R.id.kl_open_member)
    KeyBoardLayout klOpenMember;
    @BindView(R.id.rl_open_member_info)
    RelativeLayout rlOpenMemberInfo;

    @BindView(R.id.tv_open_member_gift)
    TextView tvOpenMemberGift;
    @BindView(R.id.ll_open_member_price)
    LinearLayout llOpenMemberPrice;
    private MemberGiftAdapter giftAdapter;
    /**
     * Total scroll applied to the keyboard layout, summed across layout passes and reset to 0 when
     * the keyboard is judged closed.
     */
    private int keyboardOffset = 0;
    @BindView(R.id.rv_open_member_gift)
    RecyclerView rvOpenMemberGift;
    @BindView(R.id.et_open_member_name)
    EditText etOpenMemberName;
    @BindView(R.id.et_open_member_phone)
    EditText etOpenMemberPhone;
    @BindView(R.id.et_open_member_address)
    EditText etOpenMemberAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_member;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Set first because Glide and the layout managers created later use it.
        context=OpenMemberActivity.this;
        bindKeyboardScroll(klOpenMember,btMemberPay);
        applyGrayStatusBar();
        // Avatar and nickname come from SpUtils with an empty default. An empty value keeps what
        // the layout shows instead of loading or setting an empty string.
        if (!TextUtils.isEmpty(SpUtils.getString("user_avatar", ""))) {
            Glide.with(context).load(SpUtils.getString("user_avatar", "")).into(civMemberAvatar);
        }
        if (!TextUtils.isEmpty(SpUtils.getString("user_nick_name", ""))) {
            tvMemberNickName.setText(SpUtils.getString("user_nick_name", ""));
        }
        // The presenter is built with this view and initViews is its first call; later results
        // arrive through the MemberView callbacks below.
        presenter = new MemberPresenter(this);
        presenter.initViews();
        Intent intent = getIntent();

        isMember = intent.getStringExtra("user_is_member");
        // A missing extra, or any value other than "1", "-1" or "-2", leaves the badge's
        // visibility as the layout defined it; "-1" and "-2" both hide it.
        if (!TextUtils.isEmpty(isMember)) {
            if (TextUtils.equals("1", isMember)) {
                ivIsMember.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("-1", isMember)) {
                ivIsMember.setVisibility(View.GONE);
            } else if (TextUtils.equals("-2", isMember)) {
                ivIsMember.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showMemberList(MemberListEntity entity) {
        // Each call builds a new layout manager and adapter, so a repeated result replaces the
        // list instead of appending to it.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvMemberList.setLayoutManager(gridLayoutManager);
        coinBundleAdapter = new MemberAdapter(entity.getData().getCoinBundles());
        rcvMemberList.setAdapter(coinBundleAdapter);
        coinBundleAdapter.setOnCoinSelectListener(this);
        // Preselects the recommended bundle. Every bundle whose isRecommend is "1" overwrites the
        // price label and order fields, so with two recommended bundles the later one wins. With
        // none, the fields keep their old values and the price label is not set.
        for (int i = 0; i < entity.getData().getCoinBundles().size(); i++) {
            if ("1".equals(entity.getData().getCoinBundles().get(i).getIsRecommend())) {
                tvMemberPrice.setText(entity.getData().getCoinBundles().get(i).getPriceInCny() + "元");
                orderId = entity.getData().getCoinBundles().get(i).getId();
                orderMoney = entity.getData().getCoinBundles().get(i).getPriceInCny();
                memberName = entity.getData().getCoinBundles().get(i).getName();
                isGift = entity.getData().getCoinBundles().get(i).getIsGift();
                // Gift panel rule, shared with onCoinSelected: "1" shows the title and gift list,
                // any other non-empty value hides the panel, and an empty or null flag leaves the
                // panel as it was.
                if (!TextUtils.isEmpty(entity.getData().getCoinBundles().get(i).getIsGift())) {
                    if ("1".equals(entity.getData().getCoinBundles().get(i).getIsGift())) {
                        rlOpenMemberInfo.setVisibility(View.VISIBLE);
                        tvOpenMemberGift.setText(entity.getData().getCoinBundles().get(i).getGiftTitle());
                        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(context);
                        gridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                        rvOpenMemberGift.setLayoutManager(gridLayoutManager1);
                        giftAdapter = new MemberGiftAdapter(entity.getData().getCoinBundles().get(i).getGiftList());
                        rvOpenMemberGift.setAdapter(giftAdapter);
                    } else {
                        rlOpenMemberInfo.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void showMember(MemberEntity entity) {

    }

    @Override
    public void showMemberInfo(MemberInfoEntity entity) {

    }

    @Override
    public void showEmpty(EmptyEntity entity) {
        // Only code "1" continues; any other code leaves the user here with nothing shown. On "1"
        // it sends the same extras as the non-gift branch of onClick, then finishes so that back
        // does not return here.
        if ("1".equals(entity.getCode())) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("intent_order_money", orderMoney);
            intent.putExtra("intent_order_amount", "1");
            intent.putExtra("intent_order_member", "0");
            intent.putExtra("intent_order_member_name", memberName);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Called by MemberAdapter when a bundle is picked; it overwrites the order fields that
     * showMemberList preselected.
     */
    @Override
    public void onCoinSelected(String id, String money, String name, String isgift, String giftTitle, List<MemberListEntity.DataBean.CoinBundlesBean.GiftListBean> giftList) {
        orderId = id;
        orderMoney = money;
        memberName = name;
        isGift = isgift;
        // The price label always updates, even when isgift is empty and the gift panel keeps its
        // previous state.
        tvMemberPrice.setText(money + "元");
        if (!TextUtils.isEmpty(isgift)) {
            if ("1".equals(isgift)) {
                rlOpenMemberInfo.setVisibility(View.VISIBLE);
                tvOpenMemberGift.setText(giftTitle);
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
                gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvOpenMemberGift.setLayoutManager(gridLayoutManager);
                // A fresh gift adapter for each selection, so the list shows only the chosen
                // bundle's gifts.
                giftAdapter = new MemberGiftAdapter(giftList);
                rvOpenMemberGift.setAdapter(giftAdapter);
            } else {
                rlOpenMemberInfo.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_orders_back, R.id.bt_member_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_orders_back:
                finish();
                break;
            case R.id.bt_member_pay:
                // Hides the keyboard before validating or leaving, so a toast is not covered and
                // the next layout pass can reset keyboardOffset.
                InputMethodManager imm = (InputMethodManager) etOpenMemberName.getContext().getSystemService(INPUT_METHOD_SERVICE);
                boolean isOpen = imm.isActive();
                if (isOpen) {
                    imm.hideSoftInputFromWindow(etOpenMemberName.getApplicationWindowToken(), 0);
                }

                // Gift bundles need a name, phone and address, checked in that order after
                // trimming. Only the first blank field gets a toast, and submitRecharge runs only
                // when all three are filled. A null isGift, before any bundle is chosen, takes the
                // direct path below.
                if ("1".equals(isGift)) {
                    if (TextUtils.isEmpty(etOpenMemberName.getText().toString().trim())) {
                        showToast("您的姓名不能为空~");
                    } else if (TextUtils.isEmpty(etOpenMemberPhone.getText().toString().trim())) {
                        showToast("您的手机号码不能为空~");
                    } else if (TextUtils.isEmpty(etOpenMemberAddress.getText().toString().trim())) {
                        showToast("您的详细地址不能为空~");
                    } else {
                        presenter.submitRecharge(etOpenMemberName.getText().toString().trim(), etOpenMemberPhone.getText().toString().trim(), etOpenMemberAddress.getText().toString().trim());
                    }
                } else {
                    // Non-gift path: the order extras come from the selected bundle, with amount
                    // "1" and member "0" fixed. If nothing was ever selected, the id, money and
                    // name extras are null.
                    Intent intent = new Intent(context, OrderActivity.class);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("intent_order_money", orderMoney);
                    intent.putExtra("intent_order_amount", "1");
                    intent.putExtra("intent_order_member", "0");
                    intent.putExtra("intent_order_member_name", memberName);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Scrolls root so the bottom of target sits at the top edge of the keyboard. The listener is
     * never removed and runs on every layout pass.
     */
    private void bindKeyboardScroll(final View root, final View target) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // getWindowVisibleDisplayFrame fills a new Rect on each pass with the part
                        // of the window not covered by system UI or the keyboard.
                        Rect r = new Rect();
                        root.getWindowVisibleDisplayFrame(r);
                        int screenHeight = root.getRootView().getHeight();
                        // r.bottom is the position above soft keypad or device
                        // button.
                        // if keypad is shown, the r.bottom is smaller than that
                        // before.
                        int keypadHeight = screenHeight - r.bottom;

                        // Gaps above 160 pixels count as an open keyboard. With a root height of
                        // 1920 and r.bottom at 1800, the gap is 120 and counts as closed; with
                        // r.bottom at 1100, it is 820 and counts as open.
                        if (keypadHeight > 160) {
                            // keyboard is opened
                            int[] location = new int[2];
                            target.getLocationInWindow(location);
                            // Offsets add up across passes. If target's bottom is at 1500 and the
                            // visible bottom is 1100, it adds 400. After scrolling, target's bottom
                            // reads 1100, so the next pass adds 0 and the value settles. A
                            // negative value scrolls back down.
                            int newOffset = location[1] + target.getHeight() - r.bottom;
                            keyboardOffset += newOffset;

                        } else {
                            // keyboard is closed
                            keyboardOffset = 0;
                        }
                        // This scrolls root itself, not svOpenMember.
                        root.scrollTo(0, keyboardOffset);
                    }
                });
    }
}
