/*
 * Draws a TextView with its right compound drawable and its text centred together as one block.
 * onDraw measures the text and adds the right drawable's intrinsic width plus compound padding. It
 * then sets the right padding to the leftover width so the icon sits just after the text. Finally
 * it shifts the canvas by half that leftover before TextView draws.
 */
package com.quavedor.shape.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圖標在右邊的textview
 */
@SuppressLint("AppCompatCustomView")
public class ImageRightTextView extends TextView {
    public ImageRightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageRightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageRightTextView(Context context) {
        super(context);
    }

    /**
     * 重写onDraw方法，使文字和右侧图标整体居中
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getCompoundDrawables()[2];//获取drawable，为右侧图标
        //如果drawable不为空的话，将文字和图标整体居中
        if (drawable != null) {
            float textWidth = getPaint().measureText(getText().toString());//字体长度
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth =  drawable.getIntrinsicWidth()+drawablePadding;//计算图标长度
            float bodyWidth = textWidth + drawableWidth;//文字加图标的总长度
            // Example: view 300 wide, body 120 gives a right padding of 180, so the drawable ends
            // 120 pixels from the left. A body wider than the view makes this padding negative.
            setPadding(0, 0, (int) (getWidth()-bodyWidth), 0);//设置右内边距，使图标紧贴文字
            // In that example the shift is 90, which splits the 180 spare pixels evenly on both
            // sides.
            canvas.translate((getWidth() - bodyWidth)/2, 0);//将（文字+图标）平移至中间
        }
        super.onDraw(canvas);
    }
}
