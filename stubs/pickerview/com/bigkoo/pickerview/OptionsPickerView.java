/*
 * Stand-in for the Android-PickerView library's OptionsPickerView: the options picker of b_2
 * under its real name, with its Builder and OnOptionsSelectListener (see b_2 for the names).
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

public class OptionsPickerView<T> extends b_2<T> {

    public interface OnOptionsSelectListener extends b_3 {
        void onOptionsSelect(int options1, int options2, int options3, View v);

        @Override
        default void a(int options1, int options2, int options3, View v) {
            onOptionsSelect(options1, options2, options3, v);
        }
    }

    public OptionsPickerView(Context context) {
        super(context);
    }

    OptionsPickerView(Context context, Options options) {
        super(context, options);
    }

    public static class Builder extends b_2.a_2 {
        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context, listener);
        }

        @Override
        public Builder a(String submitText) {
            super.a(submitText);
            return this;
        }

        @Override
        public Builder b(String cancelText) {
            super.b(cancelText);
            return this;
        }

        @Override
        public Builder g(int titleSize) {
            super.g(titleSize);
            return this;
        }

        @Override
        public Builder a(int color) {
            super.a(color);
            return this;
        }

        @Override
        public Builder b(int color) {
            super.b(color);
            return this;
        }

        @Override
        public Builder e(int color) {
            super.e(color);
            return this;
        }

        @Override
        public Builder d(int color) {
            super.d(color);
            return this;
        }

        @Override
        public Builder i(int size) {
            super.i(size);
            return this;
        }

        @Override
        public Builder k(int color) {
            super.k(color);
            return this;
        }

        @Override
        public Builder c(boolean flag) {
            super.c(flag);
            return this;
        }

        @Override
        public Builder d(boolean flag) {
            super.d(flag);
            return this;
        }

        @Override
        public Builder a(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            super.a(cyclic1, cyclic2, cyclic3);
            return this;
        }

        @Override
        public Builder a(int option1, int option2, int option3) {
            super.a(option1, option2, option3);
            return this;
        }

        @Override
        public Builder b(boolean cancelable) {
            super.b(cancelable);
            return this;
        }

        @Override
        public Builder a(boolean flag) {
            super.a(flag);
            return this;
        }

        @Override
        public OptionsPickerView a() {
            return new OptionsPickerView(context, options);
        }
    }
}
