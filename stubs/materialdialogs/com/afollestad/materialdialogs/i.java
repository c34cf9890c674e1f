/*
 * Stand-in for material-dialogs' MaterialDialog under an obfuscated name (older builds of the
 * sources): the same dialog, built by i.a_2 with the same builder calls.
 */
package com.afollestad.materialdialogs;

import android.content.Context;

public class i extends MaterialDialog {

    protected i(Builder builder) {
        super(builder);
    }

    public static class a_2 extends MaterialDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        @Override
        public i build() {
            return new i(this);
        }

        @Override
        public i i() {
            i dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
