/*
 * Stand-in for the Android-PickerView library's OptionsPickerView: a dialog with up to three
 * wheels (NumberPickers) of options, the second linked to the first (one list of options for each
 * first option), and cancel / submit buttons; submit reports the chosen indexes to the
 * OnOptionsSelectListener. Built by its Builder (submit / cancel text, their text size and
 * colours, title bar and wheel colours, wheel text size and selected text colour, cyclic wheels,
 * selected options, cancel on outside touch; the linkage, centre-label and dialog flags are kept)
 * or made with the older constructor and its setters.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.List;

public class OptionsPickerView<T> {

    /** Told the chosen indexes of the three wheels when submit is tapped. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    static final class Options {
        String submitText = "确定";
        String cancelText = "取消";
        int subCalSize = 17;
        int submitColor = Color.BLUE;
        int cancelColor = Color.BLUE;
        int titleBgColor = Color.parseColor("#f5f5f5");
        int bgColor = Color.WHITE;
        /**
         * The wheel text size and selected text colour are stored but never applied in this stub;
         * the NumberPicker wheels keep the platform's look. The library draws its wheels in this
         * size and colour.
         */
        int contentSize = 18;
        int textColorCenter = Color.BLACK;
        boolean cyclic1, cyclic2, cyclic3;
        int option1, option2, option3;
        boolean cancelable = true;
        boolean linkage, centerLabel, dialog;
        OnOptionsSelectListener listener;
    }

    /** Builder of a picker. */
    public static class Builder {
        final Context context;
        final Options options = new Options();

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            options.listener = listener;
        }

        public Builder setSubmitText(String submitText) {
            options.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            options.cancelText = cancelText;
            return this;
        }

        public Builder setSubCalSize(int subCalSize) {
            options.subCalSize = subCalSize;
            return this;
        }

        public Builder setSubmitColor(int color) {
            options.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            options.cancelColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            options.titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            options.bgColor = color;
            return this;
        }

        public Builder setContentTextSize(int size) {
            options.contentSize = size;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            options.textColorCenter = color;
            return this;
        }

        public Builder setLinkage(boolean linkage) {
            options.linkage = linkage;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            options.centerLabel = centerLabel;
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            options.cyclic1 = cyclic1;
            options.cyclic2 = cyclic2;
            options.cyclic3 = cyclic3;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            options.option1 = option1;
            options.option2 = option2;
            options.option3 = option3;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            options.cancelable = cancelable;
            return this;
        }

        /**
         * The flag is stored but never read here, so the picker always opens as a Dialog at the
         * bottom of the screen. The library shows it in a dialog only when this flag is true.
         */
        public Builder isDialog(boolean dialog) {
            options.dialog = dialog;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(context, options);
        }
    }

    final Context context;
    final Options options;
    private List<T> items1;
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;
    private OnDismissListener dismissListener;
    private Dialog dialog;

    public OptionsPickerView(Context context) {
        this(context, new Options());
    }

    OptionsPickerView(Context context, Options options) {
        this.context = context;
        this.options = options;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items, List<? extends List<? extends List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
    }

    /**
     * The linkage argument is ignored in this stub, so the second wheel always follows the first.
     * In the library, linkage false leaves the two lists independent.
     */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setSelectOptions(int option1) {
        options.option1 = option1;
    }

    public void setSelectOptions(int option1, int option2) {
        options.option1 = option1;
        options.option2 = option2;
    }

    public void setCyclic(boolean cyclic) {
        options.cyclic1 = options.cyclic2 = options.cyclic3 = cyclic;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        options.listener = listener;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = createDialog();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    // ---- the dialog ----

    private Dialog createDialog() {
        final Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(options.cancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = button(options.cancelText, options.cancelColor);
        TextView submit = button(options.submitText, options.submitColor);
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker wheel1 = wheel(wheels);
        final NumberPicker wheel2 = items2 != null ? wheel(wheels) : null;
        final NumberPicker wheel3 = items3 != null ? wheel(wheels) : null;
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        fill(wheel1, items1, options.option1, options.cyclic1);
        if (wheel2 != null) {
            fill(wheel2, linked2(options.option1), options.option2, options.cyclic2);
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(wheel2, linked2(newVal), 0, options.cyclic2);
                    if (wheel3 != null) {
                        fill(wheel3, linked3(newVal, 0), 0, options.cyclic3);
                    }
                }
            });
        }
        if (wheel3 != null) {
            fill(wheel3, linked3(options.option1, options.option2), options.option3, options.cyclic3);
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(wheel3, linked3(wheel1.getValue(), newVal), 0, options.cyclic3);
                }
            });
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (options.listener != null) {
                    options.listener.onOptionsSelect(wheel1.getValue(), wheel2 != null ? wheel2.getValue() : 0,
                            wheel3 != null ? wheel3.getValue() : 0, v);
                }
                d.dismiss();
            }
        });
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(OptionsPickerView.this);
                }
            }
        });
        d.setContentView(root);
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private List<T> linked2(int option1) {
        return items2 != null && option1 >= 0 && option1 < items2.size() ? items2.get(option1) : null;
    }

    private List<T> linked3(int option1, int option2) {
        if (items3 == null || option1 < 0 || option1 >= items3.size()) {
            return null;
        }
        List<? extends List<T>> lists = items3.get(option1);
        return option2 >= 0 && option2 < lists.size() ? lists.get(option2) : null;
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setClickable(true);
        return button;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void fill(NumberPicker picker, List<T> items, int selected, boolean cyclic) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        picker.setWrapSelectorWheel(cyclic);
    }
}
