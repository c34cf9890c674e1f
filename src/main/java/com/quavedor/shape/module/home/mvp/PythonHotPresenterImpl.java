/*
 * Posts a request described by a PythonHomeHotEntity and passes the raw response string to the
 * view.
 */
package com.quavedor.shape.module.home.mvp;

import com.quavedor.shape.api.ShapeApi;
import com.quavedor.shape.api.entity.PythonHomeHotEntity;
import com.quavedor.shape.util.LogUtils;
import com.quavedor.shape.util.SpUtils;

public class PythonHotPresenterImpl implements PythonHotContract.PythonHotPresenter {

    private PythonHotContract.PythonHotView view;
    private PythonHomeHotEntity pythonHot;

    public PythonHotPresenterImpl(PythonHotContract.PythonHotView view) {
        this.view = view;
    }


    public void loadPython(PythonHomeHotEntity pythonHomeHotEntity) {
        // The entity is kept in a field and must be non-null, since its URL and parameters are
        // read immediately.
        pythonHot = pythonHomeHotEntity;
        // The target URL is baseURL followed by requestURL. The token comes from the stored
        // "user_token", with "0" as default, and the body is the params' toString.
        ShapeApi.postJsonToUrl(pythonHot.getBaseURL() + pythonHot.getRequestURL(), SpUtils.getString("user_token", "0")
                , pythonHot.getParams().toString(), new ShapeApi.ResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.e("TAG_AAA", response);
                        view.showPythonHot(response);
                    }

                    @Override
                    public void onError(String code, String msg, String cId, String pythonSessionId) {

                    }
                });

    }
}
