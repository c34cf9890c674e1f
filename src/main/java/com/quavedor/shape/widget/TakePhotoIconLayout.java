/*
 * Shows a list of picked photos as a grid of inflated item views, loading each image's compressed
 * path with Glide. setImage (list or path array) rebuilds the children and tags each one with its
 * index. onMeasure sizes every cell from the available width, the column count and the spacing,
 * and onLayout flows the cells left to right, wrapping to a new row when the next cell would cross
 * the right padding. Spacing, column count and a maximum cell width come from XML attributes or
 * the setters, and take effect at the next measure pass. Taps on a cell are reported to the
 * analytics click aspect.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavedor.shape.R;
import com.jph.takephoto.model.TImage;
import com.sensorsdata.analytics.android.sdk.aop.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class TakePhotoIconLayout extends ViewGroup implements View.OnClickListener {

    /**
     * Upper bound in pixels on a cell's width; 0 means no bound (see clampSize).
     */
    private int maxPictureSize;
    private int imageTotal;
    /**
     * Current list; setImage compares against it by reference to decide whether to rebuild the
     * children.
     */
    private List<TImage> images;

    /**
     * 垂直间隔
     */
    private float verticalSpacing;
    /**
     * 水平间隔
     */
    private float horizontalSpacing;

    /**
     * 列数
     */
    private int column = 4;

    private int itemCount;
    private float aspectRatio = 1.0f;

    public TakePhotoIconLayout(Context context) {
        this(context, null);
    }

    public TakePhotoIconLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TakePhotoIconLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TakePhotoIconLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Spacing defaults to 4dp in pixels (12 px at density 3) when there are no attributes or an
     * attribute is missing. Column count and maximum size are only set from attributes here, so
     * without attrs the field defaults (4 columns, no cap) stay.
     */
    private void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int defaultSpacing = (int) (4 * density);
        int hSpacing = defaultSpacing;
        int vSpacing = defaultSpacing;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.TweetPicturesLayout,
                    defStyleAttr,
                    defStyleRes);
            vSpacing = a.getDimensionPixelOffset(R.styleable.TweetPicturesLayout_vertical_spacing, defaultSpacing);
            hSpacing = a.getDimensionPixelOffset(R.styleable.TweetPicturesLayout_horizontal_spacing, defaultSpacing);
            setColumn(a.getInt(R.styleable.TweetPicturesLayout_column, 4));
            setMaxPictureSize(a.getDimensionPixelOffset(R.styleable.TweetPicturesLayout_max_picture_size, 0));
            // The TypedArray is recycled only after every value has been copied into locals or
            // setters.
            a.recycle();
        }
        setVerticalSpacing(vSpacing);
        setHorizontalSpacing(hSpacing);
    }

    public void setHorizontalSpacing(float horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(float verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * Clamps to 1..20 so the width division in onMeasure never divides by zero; for example 0
     * becomes 1 and 25 becomes 20.
     */
    public void setColumn(int column) {
        if (column < 1) {
            column = 1;
        }
        if (column > 20) {
            column = 20;
        }
        this.column = column;
    }

    /**
     * Negative values become 0, which clampSize treats as no limit.
     */
    public void setMaxPictureSize(int maxPictureSize) {
        if (maxPictureSize < 0) {
            maxPictureSize = 0;
        }
        this.maxPictureSize = maxPictureSize;
    }

    /**
     * Rebuilds only when a different list instance is passed, so calling again with the same list
     * after changing its contents does nothing. A null or empty list leaves no children and hides
     * the view with GONE.
     */
    public void setImage(List<TImage> images) {
        if (this.images != images) {
            // Old children are dropped first so views from the previous list never mix with the
            // new ones.
            clear();
            this.images = images;
            this.imageTotal = images != null ? images.size() : 0;
            if (this.images != null && this.images.size() > 0) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                Glide.with(getContext());
                itemCount = this.images.size();
                for (int i = 0; i < itemCount; i++) {
                    final TImage info = this.images.get(i);
                    final View view = inflater.inflate(R.layout.lay_tweet_info_image_item, this, false);
                    // The index tag ties a clicked view back to its position in images.
                    view.setTag(i);
                    view.setOnClickListener(this);

                    // The compressed path is what gets loaded, so callers must fill it; the
                    // String[] overload copies each path into it for that reason.
                    String url = info.getCompressPath();

                    // The item is added before loading, so it is already a child while the image
                    // is pending; the placeholder shows until then, and the error drawable shows
                    // if loading fails.
                    addView(view);
                    Glide.with(getContext())
                            .load(url)
                            .error(R.drawable.icon_home_hot_default_new)
                            .placeholder(R.mipmap.ic_split_graph)
                            .centerCrop()
                            .into((ImageView) view.findViewById(R.id.iv_picture));
                }
                // A visible view needs an explicit relayout for the new children; a hidden one is
                // shown instead.
                if (getVisibility() == View.VISIBLE) {
                    requestLayout();
                } else {
                    setVisibility(VISIBLE);
                }
            } else {
                setVisibility(GONE);
            }
        }
    }

    public void setImage(String[] images) {
        // Null or empty input returns early without clearing, so the images already shown stay.
        if (images == null || images.length == 0) return;
        List<TImage> list = new ArrayList<>();
        for (String path : images) {
            TImage image = TImage.of(path, TImage.FromType.OTHER);
            image.setCompressPath(path);
            list.add(image);
        }
        setImage(list);
    }

    public void clear() {
        removeAllViews();
        this.images = null;
    }

    /**
     * For example, maxPictureSize 200 and size 261 give 200; with 0 the size passes through
     * unchanged.
     */
    private int clampSize(int size) {
        if (this.maxPictureSize != 0) {
            return Math.min(this.maxPictureSize, size);
        }
        return size;
    }

    private final static int DEFAULT_SIZE_1 = 140;
    private final static int DEFAULT_SIZE_2 = 140;
    private final static int DEFAULT_SIZE_3 = 140;
    private final static int DEFAULT_SIZE_4 = 140;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        // Width follows the parent's spec. With an exact spec (a fixed size or match_parent) it is
        // that size, and the padding is only the requested minimum.
        int width = resolveSize(paddingLeft + paddingRight, widthMeasureSpec);
        int height = paddingTop + paddingBottom;
        int count = getChildCount();
        if (count != 0) {
            // Never taken here: count is non-zero
            if (count == 0) {
                final int measuredWidth = getMeasuredWidth();
                final int measuredHeight = getMeasuredHeight();

                final int defaultWidth = measuredWidth > 0 ? measuredWidth : DEFAULT_SIZE_1;
                final int defaultHeight = measuredHeight > 0 ? measuredHeight : DEFAULT_SIZE_1;
                final float density = getResources().getDisplayMetrics().density;


                int imageWidth;
                int imageHeight;
                float maxWidth = Math.min((width - paddingRight - paddingLeft), DEFAULT_SIZE_2 * density);
                float maxHeight = DEFAULT_SIZE_2 * density;
                float vRatio = (float) defaultHeight / defaultWidth;
                if (vRatio > maxHeight / maxWidth) {
                    imageHeight = (int) maxHeight;
                    imageWidth = (int) (maxHeight / vRatio);
                } else {
                    imageWidth = (int) maxWidth;
                    imageHeight = (int) (vRatio * maxWidth);
                }
                if (imageWidth < (int) (DEFAULT_SIZE_3 * density)) {
                    imageWidth = (int) (DEFAULT_SIZE_3 * density);
                }
                if (imageHeight < (int) (DEFAULT_SIZE_4 * density)) {
                    imageHeight = (int) (DEFAULT_SIZE_4 * density);
                }
                View childAt = getChildAt(0);
                if (childAt != null) {
                    childAt.measure(MeasureSpec.makeMeasureSpec(imageWidth,
                            MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY));
                    height += imageHeight;
                }
            } else {
                // Splits the inner width evenly after subtracting column - 1 gaps: width 1080, no
                // padding, spacing 12 and 4 columns give (1080 - 36) / 4 = 261.
                int childWidth = (int) ((width - paddingRight - paddingLeft - horizontalSpacing * (column - 1)) / column);
                childWidth = clampSize(childWidth);
                for (int i = 0; i < count; i++) {
                    final View child = getChildAt(i);
                    // Every cell is forced to the same size, with a height of five thirds of the
                    // width: 261 wide gives 1305 / 3 = 435 high.
                    child.measure(MeasureSpec.makeMeasureSpec(childWidth,
                            MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(childWidth * 5 / 3,
                                    MeasureSpec.EXACTLY));
                }
                // Row count: adding 0.9 before truncating rounds partial rows up. With 4 columns,
                // 6 items give 1.5 + 0.9 = 2.4, so 2 rows, and 4 items give 1.9, so 1 row.
                int over = (int) (((float) count / column + 0.9));
                // Rows are stacked with one gap between each: 2 rows of 435 with spacing 12 give
                // 882, plus the vertical padding.
                height += (int) (childWidth * 5 / 3 * over + (over - 1) * verticalSpacing);
            }
        }
        // The content height is reconciled with the parent's height spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float count = getChildCount();
        if (count > 0) {
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            // A single child sits at the top-left padding corner without the row logic.
            if (count == 1) {
                final View child = getChildAt(0);
                int right = paddingLeft + child.getMeasuredWidth();
                int bottom = paddingTop + child.getMeasuredHeight();
                child.layout(paddingLeft, paddingTop, right, bottom);
            } else {
                int childLeft;
                int childTop;
                int childWidth;
                int childHeight;
                int maxChildHeight = 0;
                childLeft = paddingLeft;
                childTop = paddingTop;
                final int widthSize = r - l;
                final int paddingRight = getPaddingRight();
                for (int i = 0; i < count; i++) {
                    final View child = getChildAt(i);
                    if (child.getVisibility() != GONE) {
                        childWidth = child.getMeasuredWidth();
                        childHeight = child.getMeasuredHeight();
                        maxChildHeight = Math.max(childHeight, maxChildHeight);
                        // Wraps when this cell would reach past the right padding. The row then
                        // moves down by the spacing plus the tallest cell seen in the row.
                        if (childLeft + childWidth + paddingRight > widthSize) {
                            childLeft = paddingLeft;
                            childTop += (verticalSpacing + maxChildHeight);
                            maxChildHeight = childHeight;
                        }
                        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                        // The float spacing is added, then truncated by the compound assignment: 0
                        // + 261 + 12 = 273, then 546 and 819. The fourth cell ends at 1080, which
                        // still fits, and the fifth wraps.
                        childLeft += childWidth + horizontalSpacing;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Builds the join point for this call (this listener and the clicked view) from the
            // static part created at class load, then hands it to the aspect that records the
            // click. Any throwable goes through rethrow unchanged.
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(clickJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so a checked throwable leaves onClick
        // untouched. The RuntimeException return type lets callers write throw, which the compiler
        // accepts as ending the block.
        throw (T) thrown;
    }

    // Join point of onClick, handed to the analytics click tracking
    private static StaticPart joinPoint;

    static {
        // Runs at class load, so joinPoint is set before any onClick can use it.
        createJoinPoints();
    }

    /**
     * Describes onClick as a public method ("1" is the public modifier flag) that takes one View
     * named v, declares no exceptions and returns void.
     */
    private static void createJoinPoints() {
        Factory factory = new Factory("TakePhotoIconLayout.java", TakePhotoIconLayout.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.quavedor.shape.widget.TakePhotoIconLayout", "android.view.View", "v", "",
                "void"), 297);
    }
}
