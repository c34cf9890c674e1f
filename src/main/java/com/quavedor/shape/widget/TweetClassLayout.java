/*
 * Shows group categories as a grid of cells, each with a round cover image and the category name,
 * and opens a different screen depending on which cell is tapped. setImage (category list or cover
 * URL array) rebuilds the children and tags each one with its index. onMeasure gives every cell
 * the same width, taken from the available width, columns and spacing, with a height of 1.1 times
 * the width, and onLayout flows the cells into rows. onClick reads the index back from the tag and
 * looks it up in the current categories list, so the tags and the list must stay in step. Every
 * tap is also reported to the analytics click aspect.
 */
package com.quavedor.shape.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.GroupIndexCategoryEntity;
import com.quavedor.shape.module.star.activity.GroupCategoryActivity;
import com.quavedor.shape.module.star.activity.GroupDetailInfoActivity;
import com.quavedor.shape.module.star.activity.GroupForNomalActivity;
import com.sensorsdata.analytics.android.sdk.aop.ViewOnClickListenerAspectj;

import de.hdodenhof.circleimageview.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class TweetClassLayout extends ViewGroup implements View.OnClickListener {


    /**
     * 垂直间隔
     */
    private float verticalSpacing;
    /**
     * 水平间隔
     */
    private float horizontalSpacing;
    /**
     * Upper bound in pixels on a cell's width; 0 leaves the width uncapped in clampSize.
     */
    private int maxPictureSize;
    /**
     * 列数
     */
    private int column = 4;
    private int itemCount;
    private int categoryTotal;
    /**
     * Current categories. setImage compares against this list by reference, and onClick indexes it
     * with the tapped cell's tag.
     */
    private List<GroupIndexCategoryEntity.DataBean.CategoryBean> categories;

    public TweetClassLayout(Context context) {
        this(context, null);
    }

    public TweetClassLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TweetClassLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TweetClassLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Spacing defaults to 4dp in pixels when attributes are absent. Columns and the size cap only
     * change when attrs is non-null; otherwise 4 columns and no cap remain.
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
     * Kept within 1..20 so the per-cell width division in onMeasure has a non-zero divisor.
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
     * Negative input becomes 0, meaning no cap.
     */
    public void setMaxPictureSize(int maxPictureSize) {
        if (maxPictureSize < 0) {
            maxPictureSize = 0;
        }
        this.maxPictureSize = maxPictureSize;
    }

    /**
     * Only a different list instance triggers a rebuild. Null or empty clears the cells and hides
     * the view with GONE.
     */
    public void setImage(List<GroupIndexCategoryEntity.DataBean.CategoryBean> categories) {
        if (this.categories != categories) {
            clear();
            this.categories = categories;
            this.categoryTotal = categories != null ? categories.size() : 0;
            if (this.categories != null && this.categories.size() > 0) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                RequestManager requestManager = Glide.with(getContext());
                itemCount = this.categories.size();
                for (int i = 0; i < itemCount; i++) {
                    final GroupIndexCategoryEntity.DataBean.CategoryBean info = this.categories.get(i);
                    String url = info.getCover_url();
                    final View view = inflater.inflate(R.layout.lay_tweet_class_item, this, false);
                    // The index tag is what onClick uses to pick the category and the target
                    // screen.
                    view.setTag(i);
                    view.setOnClickListener(this);
                    requestManager
                            .load(url)
                            .crossFade()
                            .centerCrop()
                            .error(R.mipmap.ic_split_graph);

                    // The name goes into the text view with id iv_is_gif. The text and the image
                    // are made non-clickable so taps fall through to the item view, which holds
                    // the listener and the tag.
                    TextView title = (TextView) view.findViewById(R.id.iv_is_gif);
                    title.setText(info.getName());
                    title.setClickable(false);


                    addView(view);
                    CircleImageView iv_class = (CircleImageView) view.findViewById(R.id.iv_picture);
                    // The cover URL is loaded without animation into the round image view after
                    // the item has been added.
                    Glide.with(getContext())
                            .load(url)
                            .dontAnimate()
                            .into(iv_class);
                    iv_class.setClickable(false);

                }
                // A visible view is relaid out for the new cells; a hidden one is made visible
                // instead.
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
        // Null or empty input returns without clearing. Otherwise each URL becomes a category on
        // which only the cover URL is set here.
        if (images == null || images.length == 0) return;
        List<GroupIndexCategoryEntity.DataBean.CategoryBean> list = new ArrayList<>();
        for (String url : images) {
            GroupIndexCategoryEntity.DataBean.CategoryBean category = new GroupIndexCategoryEntity.DataBean.CategoryBean();
            category.setCover_url(url);
            list.add(category);
        }
        setImage(list);
    }

    public void clear() {
        removeAllViews();
        this.categories = null;
    }

    private int clampSize(int size) {
        if (this.maxPictureSize != 0) {
            return Math.min(this.maxPictureSize, size);
        }
        return size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int width = resolveSize(paddingLeft + paddingRight, widthMeasureSpec);
        int height = paddingTop + paddingBottom;
        int count = getChildCount();
        if (count != 0) {
            // Inner width minus column - 1 gaps, divided evenly: (1080 - 36) / 4 = 261 with 4
            // columns, spacing 12 and no padding.
            int childWidth = (int) ((width - paddingRight - paddingLeft - horizontalSpacing * (column - 1)) / column);
            childWidth = clampSize(childWidth);
            for (int i = 0; i < count; i++) {
                final View child = getChildAt(i);
                // Every cell is 1.1 times as tall as it is wide, truncated: 261 gives 287.
                child.measure(MeasureSpec.makeMeasureSpec(childWidth,
                        MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec((int) (childWidth * 1.1),
                                MeasureSpec.EXACTLY));
            }
            // Adding 0.9 then truncating rounds partial rows up: 6 cells in 4 columns give 2.4, so
            // 2 rows.
            int over = (int) (((float) count / column + 0.9));
            // The total uses the untruncated product: 261 * 2 * 1.1 = 574.2, plus one gap of 12,
            // truncates to 586.
            height += (int) (childWidth * over * 1.1 + (over - 1) * verticalSpacing);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float count = getChildCount();
        if (count > 0) {
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            // A lone cell is placed at the top-left padding corner.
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
                        // Starts a new row when this cell would cross the right padding, moving
                        // down by the spacing plus the row's tallest cell.
                        if (childLeft + childWidth + paddingRight > widthSize) {
                            childLeft = paddingLeft;
                            childTop += (verticalSpacing + maxChildHeight);
                            maxChildHeight = childHeight;
                        }
                        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                        // The float spacing is added and then truncated, so with 261-wide cells
                        // and spacing 12 the lefts are 0, 273, 546 and 819, and the fifth cell
                        // wraps.
                        childLeft += childWidth + horizontalSpacing;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            try {
                // The tag is the Integer set in setImage. With 6 cells, 0 and 1 open the category
                // screen with type 1 and 2, 2 to 4 open the detail screen with that category's id,
                // and 5 opens the normal group screen with type 0. With only 2 cells, index 1 is
                // the last and takes the normal-screen branch.
                int i = (int) v.getTag();
                if (i > 1 && i < itemCount - 1) {
                    Intent intent = new Intent(v.getContext(), GroupDetailInfoActivity.class);
                    intent.putExtra("intent_group_detail_id", categories.get(i).getId());
                    v.getContext().startActivity(intent);
                } else if (i == itemCount - 1) {
                    Intent intent = new Intent(v.getContext(), GroupForNomalActivity.class);
                    intent.putExtra("intent_group_type", 0);
                    intent.putExtra("intent_group_title", categories.get(i).getName());
                    v.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(v.getContext(), GroupCategoryActivity.class);
                    intent.putExtra("intent_group_type", i == 0 ? 1 : 2);
                    intent.putExtra("intent_group_title", categories.get(i).getName());
                    v.getContext().startActivity(intent);
                }
            } finally {
                // Runs in finally so the click is reported even when starting the activity throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(clickJoinPoint);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes the cast at runtime, so checked throwables escape a method that cannot
        // declare them; callers throw the result so the compiler sees the block end.
        throw (T) thrown;
    }

    /**
     * The static description of onClick, built once and combined with each call's arguments in
     * onClick.
     */
    private static StaticPart joinPoint;

    static {
        // The class initializer sets joinPoint before the first click can reach onClick.
        createJoinPoints();
    }

    private static void createJoinPoints() {
        // Records onClick as a public method ("1" is the public modifier flag) with one View
        // parameter named v, no declared exceptions and a void return.
        Factory factory = new Factory("TweetClassLayout.java", TweetClassLayout.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.quavedor.shape.widget.TweetClassLayout", "android.view.View", "v", "",
                "void"), 255);
    }
}
