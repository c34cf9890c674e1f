/*
 * Draws a TextView with its left compound drawable and its text centred together as one block.
 * onDraw adds the measured text width to the left drawable's intrinsic width and compound padding.
 * It then translates the canvas by half the remaining width before TextView draws, and shifts
 * nothing when there is no left drawable.
 */
package com.quavedor.shape.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圖標在左邊textview
 */
@SuppressLint("AppCompatCustomView")
public class ImageTextView extends TextView {

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTextView(Context context) {
        super(context);
    }

    /**
     * 重写onDraw方法，使左侧图标和文字整体居中
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();//获取drawable
        if(drawables!=null && drawables[0]!=null){
            Drawable drawableLeft = drawables[0];//取出左侧drawable

            float textWidth = getPaint().measureText(getText().toString());//字体长度
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth =  drawableLeft.getIntrinsicWidth()+drawablePadding;//计算图标长度
            float bodyWidth = textWidth + drawableWidth;//图标加文字的总长度

            // Example: view 300 wide, text 80, icon 24 plus padding 16 gives a body of 120, so
            // drawing moves 90 pixels right. The shift counts from the left edge, so it centres
            // the block only when the content starts there.
            canvas.translate((getWidth() - bodyWidth)/2, 0);//画布平移，使内容居中

        }
        super.onDraw(canvas);
    }
}
