/*
 * Binds TweetsActivity's views by id and wires its click handlers, matching the activity's
 * @BindView and @OnClick fields. The constructor looks up each required view and casts it into the
 * target's field. The back and edit views get debouncing listeners that forward to target.onClick,
 * and they are kept in fields so unbind can detach them. unbind nulls every bound field and
 * listener, and works only once per binding.
 */
package com.quavedor.shape.module.me.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavedor.shape.R;
import com.quavedor.shape.module.base.BaseActivity_ViewBinding;
import com.quavedor.shape.widget.PullRefreshLayout;

public class TweetsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TweetsActivity target;

    private View backView;
    private View editView;

    @UiThread
    public TweetsActivity_ViewBinding(TweetsActivity target) {
        // The window's decor view is used as the search root, so ids are looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TweetsActivity_ViewBinding(final TweetsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the id is absent. The description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_tweets_back, "field 'ivTweetsBack' and method 'onClick'");
        target.ivTweetsBack = Utils.castView(view, R.id.iv_tweets_back, "field 'ivTweetsBack'", LinearLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tweets_edit, "field 'ivTweetsEdit' and method 'onClick'");
        target.ivTweetsEdit = Utils.castView(view, R.id.iv_tweets_edit, "field 'ivTweetsEdit'", ImageView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlBindingTitle = Utils.findRequiredViewAsType(source, R.id.rl_binding_title, "field 'rlBindingTitle'", RelativeLayout.class);
        target.rlvRlTweetList = Utils.findRequiredViewAsType(source, R.id.rlv_rl_tweet_list, "field 'rlvRlTweetList'", RecyclerView.class);
        target.srlRlTweetList = Utils.findRequiredViewAsType(source, R.id.srl_rl_tweet_list, "field 'srlRlTweetList'", SwipeRefreshLayout.class);
        target.pullRlTweetList = Utils.findRequiredViewAsType(source, R.id.pull_rl_tweet_list, "field 'pullRlTweetList'", PullRefreshLayout.class);
        target.ivTweetsAudioJoin = Utils.findRequiredViewAsType(source, R.id.iv_tweets_audio_join, "field 'ivTweetsAudioJoin'", ImageView.class);
    }

    @Override
    public void unbind() {
        TweetsActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTweetsBack = null;
        target.ivTweetsEdit = null;
        target.rlBindingTitle = null;
        target.rlvRlTweetList = null;
        target.srlRlTweetList = null;
        target.pullRlTweetList = null;
        target.ivTweetsAudioJoin = null;

        // Removing the listeners drops the anonymous classes that hold the activity, after which
        // the view references are released.
        backView.setOnClickListener(null);
        backView = null;
        editView.setOnClickListener(null);
        editView = null;

        super.unbind();
    }
}
