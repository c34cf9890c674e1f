/*
 * Declares a view that receives a raw response string, and an empty presenter contract.
 */
package com.quavedor.shape.module.home.mvp;

public interface PythonHotContract {

    interface PythonHotPresenter {

    }


    interface PythonHotView  {

        void showPythonHot(String response);
    }


}
