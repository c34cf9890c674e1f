/*
 * Shows a URL entry field and a commit button; onCreate binds both and attaches a commit click
 * listener built with this activity, while the BaseActivity hooks are left empty.
 */
package com.quavedor.shape.activity.setting;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.base.BaseActivity;

public class H5Activity extends BaseActivity{
    @BindView(R.id.et_h5_url)
    EditText etH5Url;
    @BindView(R.id.bt_h5_commit)
    Button btH5Commit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        ButterKnife.bind(this);
        // Binding above must come first, since btH5Commit is null until then.
        btH5Commit.setOnClickListener(new H5CommitClickListener(this));
    }
    @Override
    public void onNetworkStatus(int netWorkStatus) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }
}
