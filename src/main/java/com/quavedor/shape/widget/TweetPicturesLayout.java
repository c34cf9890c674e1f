/*
 * Shows up to three images from a list of URLs as square, tappable tiles, loading each one through
 * Glide with full disk caching. When three or more images are given, the third tile shows a label
 * with the total number of images. setImage rebuilds the children, and onMeasure sizes each tile
 * from the width, the column count (3 by default) and the spacing. onLayout places the tiles left
 * to right and wraps when the width runs out. A tap opens the gallery over the full list, not just
 * the shown tiles, at the tapped tile's index.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavedor.shape.R;
import com.quavedor.shape.widget.media.ImageGalleryActivity;

import java.util.Arrays;
import java.util.List;

public class TweetPicturesLayout extends ViewGroup implements View.OnClickListener {
    private static final int MIN_WIDTH = 140;
    private static final int MIN_HEIGHT = 140;
    private static final int DEFAULT_WIDTH = 140;
    private static final int DEFAULT_HEIGHT = 140;

    /**
     * Tiles per row for sizing and row count; 3 unless XML sets it, and kept within 1..20 by
     * setColumn.
     */
    private int columns = 3;
    /**
     * Row and column gaps in pixels, 4dp by default.
     */
    private float verticalSpacing;
    private float horizontalSpacing;
    /**
     * Width cap in pixels for each tile; 0 turns the cap off.
     */
    private int maxPictureSize;

    /**
     * The full list from the last setImage call, which can be longer than the three tiles shown;
     * onClick hands all of it to the gallery.
     */
    private List<String> images;

    /**
     * Size of the whole list, shown as text on the third tile.
     */
    private int totalCount;
    /**
     * Number of tiles actually built: the list size capped at 3.
     */
    private int pictureCount;

    public TweetPicturesLayout(Context context) {
        this(context, null);
    }

    public TweetPicturesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TweetPicturesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attribute reading lives in readAttributes so every constructor path shares it.
        readAttributes(attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TweetPicturesLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        readAttributes(attrs, defStyleAttr, defStyleRes);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();

        TypedArray ta;
        // 4dp converted to whole pixels and truncated; density 3 gives 12.
        int density = (int) (getResources().getDisplayMetrics().density * 4);
        int defaultHorizontalSpacing = density;
        int defaultVerticalSpacing = density;

        if (attrs != null) {
            // Uses the same styleable as TweetInfoIconLayout.
            ta = context.obtainStyledAttributes(attrs, R.styleable.TweetPicturesLayout, defStyleAttr, defStyleRes);

            defaultVerticalSpacing = ta.getDimensionPixelOffset(R.styleable.TweetPicturesLayout_verticalSpacing, density);
            defaultHorizontalSpacing = ta.getDimensionPixelOffset(R.styleable.TweetPicturesLayout_horizontalSpacing, density);
            // The default of 3 here matches the field default, so columns stays 3 when the
            // attribute is missing.
            setColumn(ta.getInt(R.styleable.TweetPicturesLayout_column, 3));
            setMaxPictureSize(ta.getDimensionPixelOffset(R.styleable.TweetPicturesLayout_maxPictureSize, 0));

            ta.recycle();
        }

        // Runs whether or not attrs was given, so the spacing fields always get a value.
        setVerticalSpacing(defaultVerticalSpacing);
        setHorizontalSpacing(defaultHorizontalSpacing);
    }







    /**
     * Stored only; the value is used on the next measure and layout pass, which this setter does
     * not request.
     */
    public void setHorizontalSpacing(float horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(float verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * Clamped to 1..20; the lower bound keeps the column division in onMeasure away from zero.
     */
    public void setColumn(int column) {
        if (column < 1) {
            column = 1;
        }
        if (column > 20) {
            column = 20;
        }

        columns = column;
    }

    /**
     * Negative sizes become 0, meaning no cap.
     */
    public void setMaxPictureSize(int maxPictureSize) {
        if (maxPictureSize < 0) {
            maxPictureSize = 0;
        }
        this.maxPictureSize = maxPictureSize;
    }

    /**
     * The same list object as before returns at once, even if its contents changed; otherwise the
     * tiles are rebuilt, e.g. a list of 5 URLs builds 3 tiles and the third shows 5.
     */
    public void setImage(List<String> images) {
        if (this.images == images) {
            return;
        }

        clear();

        this.images = images;

        totalCount = images == null ? 0 : images.size();

        if (this.images != null && this.images.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());

            // 最多展示3张
            pictureCount = this.images.size() >= 3 ? 3 : this.images.size();
            for (int i = 0; i < pictureCount; i++) {
                String imageUrl = this.images.get(i);
                View itemView = inflater.inflate(R.layout.lay_tweet_image_item, this, false);
                // The tag is the tile's index in the list, read back by onClick.
                itemView.setTag(i);
                itemView.setOnClickListener(this);
                TextView iv_is_gif = (TextView) itemView.findViewById(R.id.iv_is_gif);
                // Only the third tile shows the label with the list's full size, and only when
                // three tiles were built; every other tile hides it.
                if (pictureCount >= 3 && i == 2) {
                    iv_is_gif.setVisibility(View.VISIBLE);
                    iv_is_gif.setText(String.valueOf(totalCount));
                } else {
                    iv_is_gif.setVisibility(View.GONE);
                }
                addView(itemView);
                // DiskCacheStrategy.ALL keeps both the source and the resized image in Glide's
                // disk cache; the cast means the item layout's iv_picture must be a
                // RoundAngleImageView.
                Glide.with(getContext())
                        .load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((RoundAngleImageView) itemView.findViewById(R.id.iv_picture));
            }

            // Shows a hidden view; if it is already visible, requests a new layout for the new
            // tiles.
            if (getVisibility() == View.VISIBLE) {
                requestLayout();
            } else {
                setVisibility(View.VISIBLE);
            }
        } else {
            // A null or empty list leaves no tiles and hides the view.
            setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty array is ignored, so tiles and visibility stay as they were; each call wraps
     * the array in a new list, so setImage's same-list check never returns early here.
     */
    public void setImage(String[] images) {
        if (images != null && images.length != 0) {
            setImage(Arrays.asList(images));
        }
    }





    /**
     * Drops all tiles and the list without changing visibility; onClick does nothing afterwards.
     */
    public void clear() {
        removeAllViews();
        images = null;
    }

    /**
     * 0 means no cap; e.g. a cap of 200 and a computed width of 232 give 200-pixel tiles.
     */
    private int limitPictureSize(int itemSize) {
        return maxPictureSize == 0 ? itemSize : Math.min(maxPictureSize, itemSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth;
        // Starts at the vertical padding; the tile branch adds the rows.
        int contentHeight = getPaddingTop() + getPaddingBottom();

        int count;
        int paddingRight, paddingLeft;
        contentWidth = getPaddingLeft() + getPaddingRight();

        // Under an EXACTLY spec this is the given width; under AT_MOST or UNSPECIFIED it is at
        // most the padding sum, so tiles only get a real size when the width is fixed or
        // match_parent.
        int parentWidth = resolveSize(contentWidth, widthMeasureSpec);
        contentWidth = (paddingLeft = getPaddingLeft()) + (paddingRight = getPaddingRight());
        count = getChildCount();
        // No tiles: the height is only the top and bottom padding.
        if (count == 0) {
            // 没有图片需要展示
        } else if (count == 0) {
            String imageUrl = images.get(0);

            int width = DEFAULT_WIDTH;
            int height = DEFAULT_HEIGHT;

            float density = getResources().getDisplayMetrics().density;
            float maxImageSize = Math.min(parentWidth - paddingRight - paddingLeft, MIN_WIDTH * density);//可显示的区域为控件显示的尺寸和所要展现的最大尺寸中较小的一方
            float minImageSize = MIN_WIDTH * density;//所要展现的图片的最小尺寸

            float displayWidth;
            float displayHeight;

            float scale = height / (float) width;
            if (scale > minImageSize / maxImageSize) {
                displayHeight = minImageSize;
                displayWidth = displayHeight / scale;
            } else {
                displayWidth = maxImageSize;
                displayHeight = displayWidth * scale;
            }

            if (displayWidth < DEFAULT_WIDTH * density) {
                displayWidth = DEFAULT_WIDTH * density;
            }
            if (displayHeight < DEFAULT_HEIGHT * density) {
                displayHeight = DEFAULT_HEIGHT * density;
            }

            // 只显示一张图
            View itemView = getChildAt(0);
            if (itemView != null) {
                itemView.measure(MeasureSpec.makeMeasureSpec((int) displayWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec((int) displayHeight, MeasureSpec.EXACTLY));
                contentHeight += displayHeight;
            }

        } else {

            // e.g. 720 pixels wide, no padding, 12-pixel gaps and 3 columns give (720 - 24) / 3 =
            // 232 pixels per tile.
            int itemSize = (int) ((parentWidth - paddingRight - paddingLeft - horizontalSpacing * (columns - 1)) / columns);
            itemSize = limitPictureSize(itemSize);
            for (int i = 0; i < count; i++) {
                View childView = getChildAt(i);
                // Tiles are square, measured exactly at itemSize on each side.
                childView.measure(MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY));
            }

            // Rounds up by adding 0.9 and truncating: 3 tiles in 3 columns give 1.9, so 1 row; 2
            // tiles in 1 column give 2.9, so 2 rows.
            int rows = (int) (((float) count / columns) + 0.9);
            // Rows of square tiles plus the gaps between rows, e.g. one row of 232 gives 232 plus
            // padding; += casts the float total to int.
            contentHeight += itemSize * rows + (rows - 1) * verticalSpacing;
        }
        // A wrap_content height gets the content height, capped by any AT_MOST limit.
        int parentHeight = resolveSize(contentHeight, heightMeasureSpec);
        setMeasuredDimension(parentWidth, parentHeight);
    }

    /**
     * Lays tiles out in child order from the top-left padding corner, at the sizes set in
     * onMeasure.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();

        if (count > 0) {
            int childTop;
            int childLeft;

            int child;

            // One tile is placed at the padding corner at its measured size.
            if (count == 1) {
                childLeft = getPaddingLeft();
                childTop = getPaddingTop();

                child = childLeft + getChildAt(0).getMeasuredWidth();
                childTop = childTop + getChildAt(0).getMeasuredHeight();

                getChildAt(0).layout(childLeft, getPaddingTop(), child, childTop);
            } else {
                childTop = getPaddingTop();
                childLeft = getPaddingLeft();
                int itemLeft;
                int itemHeight;
                int itemWidth;
                int maxChildHeight;

                // The view's own width; a tile that would end past it, less the right padding,
                // starts a new row.
                itemWidth = r - l;
                itemHeight = childTop;
                maxChildHeight = 0;
                int paddingRight = getPaddingRight();

                for (int i = 0; i < count; ++i) {
                    View childView = getChildAt(i);

                    // GONE tiles take no slot.
                    if (childView.getVisibility() != View.GONE) {
                        itemLeft = childView.getMeasuredWidth();
                        child = childView.getMeasuredHeight();
                        maxChildHeight = Math.max(child, maxChildHeight);
                        // On a wrap, y moves down by the tallest tile so far plus the vertical
                        // gap, and x returns to the left padding.
                        if (childLeft + itemLeft + paddingRight > itemWidth) {
                            itemHeight += (float) maxChildHeight + verticalSpacing;
                            maxChildHeight = child;
                            childLeft = getPaddingLeft();
                        }

                        childView.layout(childLeft, itemHeight, childLeft + itemLeft, itemHeight + child);
                        // Advances by the tile width plus the horizontal gap, truncated to whole
                        // pixels.
                        childLeft = (int) ((float) childLeft + (float) itemLeft + horizontalSpacing);
                    }
                }
            }
        }
    }

    /**
     * The tag index is clamped into the list, and the gallery gets the full list, so with 5 URLs a
     * tap on the third tile opens at index 2 with all 5 available; nothing happens with no list, a
     * non-Integer tag or an empty URL.
     */
    @Override
    public void onClick(View v) {
        List<String> images = this.images;
        if (images != null && images.size() > 0) {
            Object object = v.getTag();
            if (object != null && object instanceof Integer) {
                int index = (int) object;
                if (index < 0) {
                    index = 0;
                }
                if (index >= images.size()) {
                    index = images.size() - 1;
                }
                if (!TextUtils.isEmpty(images.get(index))) {
                    ImageGalleryActivity.show(getContext(), this.images, index);
                }
            }
        }
    }
}
