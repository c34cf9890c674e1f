/*
 * Stand-in for material-dialogs' MaterialDialog under another obfuscated name, with its own
 * builder names: g.a_2 a(CharSequence) = title, b = content, c = positiveText, e = negativeText,
 * Q(int) = backgroundColor, k(int) = titleColor, e(int) = contentColor, t(int) = positiveColor,
 * x(int) = negativeColor, g(boolean) = cancelable, e(boolean) = canceledOnTouchOutside,
 * a(b_2) = callback, i() = show; and its button callback g.b_2: a = onAny, b = onPositive,
 * c = onNegative, d = onNeutral.
 */
package com.afollestad.materialdialogs;

import android.content.Context;

public class g extends MaterialDialog {

    protected g(MaterialDialog.Builder builder) {
        super(builder);
    }

    public abstract static class b_2 {
        public void a(g dialog) {
        }

        public void b(g dialog) {
        }

        public void c(g dialog) {
        }

        public void d(g dialog) {
        }
    }

    public static class a_2 {
        private final MaterialDialog.Builder builder;

        public a_2(Context context) {
            builder = new MaterialDialog.Builder(context) {
                @Override
                public MaterialDialog build() {
                    return new g(this);
                }
            };
        }

        public a_2 a(CharSequence title) {
            builder.title(title);
            return this;
        }

        public a_2 b(CharSequence content) {
            builder.content(content);
            return this;
        }

        public a_2 c(CharSequence text) {
            builder.positiveText(text);
            return this;
        }

        public a_2 e(CharSequence text) {
            builder.negativeText(text);
            return this;
        }

        public a_2 Q(int color) {
            builder.backgroundColor(color);
            return this;
        }

        public a_2 k(int color) {
            builder.titleColor(color);
            return this;
        }

        public a_2 e(int color) {
            builder.contentColor(color);
            return this;
        }

        public a_2 t(int color) {
            builder.positiveColor(color);
            return this;
        }

        public a_2 x(int color) {
            builder.negativeColor(color);
            return this;
        }

        public a_2 g(boolean cancelable) {
            builder.cancelable(cancelable);
            return this;
        }

        public a_2 e(boolean canceledOnTouchOutside) {
            builder.canceledOnTouchOutside(canceledOnTouchOutside);
            return this;
        }

        public a_2 a(final b_2 callback) {
            builder.callback(new ButtonCallback() {
                @Override
                public void onAny(MaterialDialog dialog) {
                    callback.a((g) dialog);
                }

                @Override
                public void onPositive(MaterialDialog dialog) {
                    callback.b((g) dialog);
                }

                @Override
                public void onNegative(MaterialDialog dialog) {
                    callback.c((g) dialog);
                }

                @Override
                public void onNeutral(MaterialDialog dialog) {
                    callback.d((g) dialog);
                }
            });
            return this;
        }

        public g i() {
            return (g) builder.show();
        }
    }
}
