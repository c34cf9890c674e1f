/*
 * Builds a title bar entirely in code, with no inflated layout: the constructor creates its four
 * children once, and screens then reach them only through the getters to set icons, text,
 * visibility and click listeners; setTitle is the one setter. The bar is at least 48dp tall, and
 * the back icon, title, right icon and right text all take that height, so they line up
 * vertically.
 */
package com.quavedor.shape.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavedor.shape.R;

/**
 * Title bar of a screen: a back icon on the left, the title in the middle, and on the right an
 * icon and a text that screens show and wire up as they need (both hidden at first).
 */
public class MyTitleLayout extends RelativeLayout {

    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivRight;
    private TextView tvRight;

    public MyTitleLayout(Context context) {
        this(context, null);
    }

    public MyTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turns dp into pixels; e.g. at density 3.0 the height is 144 px and the padding 36 px,
        // with any fraction cut off by the int cast.
        float density = getResources().getDisplayMetrics().density;
        int height = (int) (48 * density);
        int pad = (int) (12 * density);
        setMinimumHeight(height);

        ivBack = new ImageView(context);
        ivBack.setImageResource(R.drawable.icon_search_back);
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        // A square touch area as wide as the bar is tall; ScaleType CENTER draws the icon unscaled
        // in its middle.
        LayoutParams backParams = new LayoutParams(height, height);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(ivBack, backParams);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine();
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centres the title on the whole bar, not in the space between the icons, so a long
        // single-line title can run under them.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        ivRight = new ImageView(context);
        ivRight.setScaleType(ImageView.ScaleType.CENTER);
        // No image is set here; a screen has to supply it through getIvRight before showing it.
        ivRight.setVisibility(View.GONE);
        LayoutParams rightParams = new LayoutParams(height, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(ivRight, rightParams);

        tvRight = new TextView(context);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(pad, 0, pad, 0);
        tvRight.setVisibility(View.GONE);
        LayoutParams tvRightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Uses the same right-edge rules as ivRight, so both sit in the same place; since it is
        // added later, it draws on top when both are visible.
        tvRightParams.addRule(ALIGN_PARENT_RIGHT);
        tvRightParams.addRule(CENTER_VERTICAL);
        addView(tvRight, tvRightParams);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getTvRight() {
        return tvRight;
    }
}
