/*
 * Shows the message overview list and lets the user open one message type or mark every message
 * read. initView builds a MessagePresenterImpl over this activity and asks it to load, and
 * onResume asks again. The presenter answers through showMessageList and onEmptyResult. The
 * adapter field holds the list that is currently shown, so the mark-read result can update it.
 * Item taps pass the chosen id on to MessageTypeListActivity.
 */
package com.quavedor.shape.module.message.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.EmptyEntity;
import com.quavedor.shape.api.entity.MessageListEntity;
import com.quavedor.shape.module.base.BaseActivity;
import com.quavedor.shape.module.message.adapter.MessageListAdapter;
import com.quavedor.shape.module.message.presenter.MessageContract;
import com.quavedor.shape.module.message.presenter.MessagePresenterImpl;

public class MessageListActivity extends BaseActivity implements MessageListAdapter.ItemClickListener, MessageContract.MessageView {
    @BindView(R.id.iv_message_list_back)
    LinearLayout ivMessageListBack;
    @BindView(R.id.tv_message_list_read)
    TextView tvMessageListRead;
    @BindView(R.id.rv_message_list)
    RecyclerView rvMessageList;
    /**
     * Set to this activity in initView, and used as the Context for the adapter and the layout
     * manager.
     */
    private Context context;
    private MessagePresenterImpl presenter;
    /**
     * Null until the first showMessageList call; onEmptyResult checks for that.
     */
    private MessageListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifications;
    }

    @Override
    protected void initView() {
        context = this;
        // The presenter keeps this activity as its view, so its results come back through
        // showMessageList and onEmptyResult.
        presenter = new MessagePresenterImpl(this);
        presenter.initViews();
        applyGrayStatusBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter is only assigned in initView, so this check keeps onResume from failing if it
        // runs while no presenter exists.
        if (presenter != null) {
            presenter.initViews();
        }
    }

    @Override
    public void showMessageList(MessageListEntity entity) {
        // A new adapter replaces the old one on every call, so each result redraws the whole list
        // rather than merging with what was shown.
        adapter = new MessageListAdapter(context,entity.getData().getNotificationList());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMessageList.setLayoutManager(manager);
        rvMessageList.setAdapter(adapter);
        adapter.setListener(this);
    }

    @OnClick({R.id.iv_message_list_back, R.id.tv_message_list_read})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_message_list_back:
                finish();
                break;
            case R.id.tv_message_list_read:
                // The outcome is not handled here; it arrives later in onEmptyResult.
                presenter.loadEmptyStatus();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(String id) {
        Intent intent = new Intent(MessageListActivity.this,MessageTypeListActivity.class);
        // MessageTypeListActivity reads this extra to choose its title and adapter. It handles "1"
        // to "4"; any other id leaves its title unset and installs no adapter.
        intent.putExtra("intent_message_type_list",id);
        startActivity(intent);
    }

    @Override
    public void onEmptyResult(EmptyEntity entity) {
        // Only code "1" counts as success. Any other code leaves the counts visible and shows no
        // toast.
        if (entity.getCode().equals("1")) {
            // The adapter is still null if no list has been delivered yet; the toast is shown in
            // that case too.
            if (adapter != null) {
                adapter.hideNumbers();
            }
            showToast("全部标记已读~");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
