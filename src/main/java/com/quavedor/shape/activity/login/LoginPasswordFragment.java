/*
 * Fragment for logging in with a phone number and password. onCreateView inflates the layout,
 * binds the views and attaches a LoginPasswordClickListener that holds this fragment.
 * loginWithPassword posts a login_with_password request, and its LoginPasswordCallback reports
 * back through postToUiIfAdded. Results reach LoginPasswordResultRunnable on the UI thread only
 * while the fragment is attached.
 */
package com.quavedor.shape.activity.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedor.shape.R;
import com.quavedor.shape.application.ShapeApplication;
import com.quavedor.shape.util.PreferenceUtil;
import com.quavedor.shape.http.HttpApi;

import java.util.HashMap;

public class LoginPasswordFragment extends Fragment {
    @BindView(R.id.et_login_password_phone)
    EditText etLoginPasswordPhone;
    @BindView(R.id.et_login_password_password)
    EditText etLoginPasswordPassword;
    @BindView(R.id.bt_login_password_login)
    Button btLoginPasswordLogin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_password, container, false);
        ButterKnife.bind(this, view);

        // Must come after bind, because the listener is set on the bound button.
        initListeners();
        return view;
    }

    public void initListeners() {
        btLoginPasswordLogin.setOnClickListener(new LoginPasswordClickListener(this));
    }


    final void loginWithPassword(String phoneNumber, String password) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", phoneNumber);
        map.put("password", password);
        // Sends the stored user_token preference, or "0" when none is stored, and passes the
        // application context instead of the fragment's own.
        HttpApi.newInstance().execute(getActivity(), ShapeApplication.getAppContext(), "login_with_password",
                PreferenceUtil.getString("user_token", "0"), map, new LoginPasswordCallback(this));
    }
    final void postToUiIfAdded(String status, String m, String result) {
        // Skips the post once the fragment is detached, since getActivity() is then null.
        if (isAdded()){
            getActivity().runOnUiThread(new LoginPasswordResultRunnable(this,status,m,result));
        }
    }




}
