/*
 * Keeps a list of data items in a generic RecyclerView adapter and, depending on a mode fixed at
 * construction, adds a header row before them, a footer row after them, or both. Adapter positions
 * are mapped to list indexes through toDataPosition, and the add, insert, replace and remove
 * helpers change the list first and then send RecyclerView the matching change notification.
 * Subclasses supply the item view holders and their binding, while header holders come from an
 * ExtraViewHolderFactory. Clicks and long clicks on item views go through two shared delegates
 * that read the holder from the view's tag and forward to optional listeners.
 */
package com.quavedor.shape.widget.media.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 1 << 1;
    public static final int STATE_ERROR = 3;

    /**
     * 默认span count
     */
    private final static int DEFAULT_SPAN_COUNT = 6;
    public static final int DEFAULT_PAGE_SIZE = 5;
    public static final int PREFETCH_COUNT = 7;

    /**
     * 默认最大选择数
     */
    public static final int MAX_SELECT_COUNT = 8;

    public static final int MODE_NONE = 0;
    public static final int MODE_HEADER = 1;
    public static final int MODE_FOOTER = 1 << 1;
    /**
     * Combines both bits, giving 3.
     */
    public static final int MODE_HEADER_FOOTER = MODE_HEADER | MODE_FOOTER;

    public static final int VIEW_TYPE_ITEM = 0;
    /**
     * Negative values keep these types apart from VIEW_TYPE_ITEM (0) and from the non-negative
     * types a subclass may return.
     */
    private static final int VIEW_TYPE_HEADER = -1;
    private static final int VIEW_TYPE_FOOTER = -2;

    /**
     * Must be set before a header row is created, or onCreateViewHolder throws.
     */
    private ExtraViewHolderFactory extraItemCreator;
    /**
     * 适配器数据集合
     */
    protected List<T> items = new ArrayList<>();
    protected Context context;
    protected LayoutInflater inflater;
    protected View headerView;

    /**
     * getSelectedItem reads it as an index into items and returns null when it is outside the
     * list.
     */
    protected int selectedPosition = 0;

    protected int pageSize;

    protected String tag;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private ClickListener clickDelegate;
    private LongClickListener longClickDelegate;
    /**
     * Compared with == throughout, so only the four MODE_ values get header or footer handling.
     */
    private final int mode;


    public BaseRecyclerAdapter(Context context, int mode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mode = mode;
        pageSize = DEFAULT_PAGE_SIZE;
        // The two delegates are built once here and shared by every item view.
        initListeners();
    }

    private void initListeners() {
        clickDelegate = new ClickListener() {
            @Override
            public void onClick(int position, long itemId) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, itemId);
                }
            }
        };
        longClickDelegate = new LongClickListener() {
            @Override
            public boolean onItemLongClick(int position, long itemId) {
                // Returns true only when a listener is set, marking the long press as consumed;
                // otherwise it reports it as not handled.
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position, itemId);
                    return true;
                }
                return false;
            }
        };
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Header rows get their holder from the factory; every other view type is handed to the
        // subclass.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                if (extraItemCreator == null) {
                    throw new IllegalArgumentException("you have to impl the interface when using this viewType");
                }
                holder = extraItemCreator.createViewHolder(parent);
                break;
            default:
                holder = createItemViewHolder(parent, viewType);
                if (holder != null) {
                    // The tag must hold the holder before the listeners are attached, because
                    // ClickListener and LongClickListener cast the tag back to a ViewHolder to
                    // find the position.
                    holder.itemView.setTag(holder);
                    holder.itemView.setOnLongClickListener(longClickDelegate);
                    holder.itemView.setOnClickListener(clickDelegate);
                }
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_FOOTER: {
                break;
            }

            case VIEW_TYPE_HEADER:
                if (extraItemCreator != null) {
                    extraItemCreator.bindViewHolder(holder, position);
                }
                break;
            default:
                // Converts the adapter position to a list index, so with a header, position 1
                // binds items.get(0).
                bindItemViewHolder(holder, getItems().get(toDataPosition(position)), position);
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
            // Header and footer rows span the whole grid width; other rows take one span, so with
            // a span count of 3 the header uses all 3.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == VIEW_TYPE_HEADER || getItemViewType(position) == VIEW_TYPE_FOOTER)
                            ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // StaggeredGridLayoutManager has no span lookup, so full-span rows are marked on each
        // holder's layout params when it attaches, by comparing its layout position with 0 and
        // items.size() + 1.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) params;
            if (mode == MODE_HEADER) {
                lp.setFullSpan(holder.getLayoutPosition() == 0);
            } else if (mode == MODE_FOOTER) {
                lp.setFullSpan(holder.getLayoutPosition() == items.size() + 1);
            } else if (mode == MODE_HEADER_FOOTER) {
                if (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == items.size() + 1) {
                    lp.setFullSpan(true);
                }
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: MODE_HEADER_FOOTER with 3 items gives 5 rows; position 0 is the header,
        // position 4 (position + 1 == 5) is the footer, and 1 to 3 are items.
        return (position == 0 && (mode == MODE_HEADER || mode == MODE_HEADER_FOOTER))
                ? VIEW_TYPE_HEADER
                : position + 1 == getItemCount() && (mode == MODE_FOOTER || mode == MODE_HEADER_FOOTER)
                ? VIEW_TYPE_FOOTER
                : VIEW_TYPE_ITEM;
    }

    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, T data, int position);

    public T getSelectedItem() {
        if (selectedPosition < 0 || selectedPosition >= items.size()) {
            return null;
        }
        return items.get(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        if (position != selectedPosition) {
            notifyItemIfValid(selectedPosition);
            this.selectedPosition = position;
            notifyItemIfValid(selectedPosition);
        }
        this.selectedPosition = position;
        notifyItemIfValid(selectedPosition);
    }

    protected int toDataPosition(int position) {
        // Header modes shift positions down by one, so position 0 maps to -1; callers subtract
        // toDataPosition(0) to add 1 in header modes and 0 otherwise.
        return mode == MODE_HEADER || mode == MODE_HEADER_FOOTER ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // With 3 items: 4 rows for MODE_HEADER or MODE_FOOTER, 5 for MODE_HEADER_FOOTER, and 3 for
        // MODE_NONE.
        return mode == MODE_FOOTER || mode == MODE_HEADER ?
                items.size() + 1
                :
                mode == MODE_HEADER_FOOTER ?
                        items.size() + 2
                        :
                        items.size();
    }

    public int getDataCount() {
        return items.size();
    }

    public final View getHeaderView() {
        return headerView;
    }

    public final void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public final List<T> getItems() {
        return items;
    }

    public void addItems(List<T> datas) {
        if (datas == null) {
            return;
        }

        // Example: 3 items in MODE_HEADER, adding 2 notifies an insert at 3 - (-1) = 4 with count
        // 2.
        int start = items.size();
        items.addAll(datas);
        notifyItemRangeInserted(start - toDataPosition(0), datas.size());
    }

    public final void addItem(T data) {
        if (data == null) {
            return;
        }
        items.add(data);
        notifyItemInserted(items.size() - 1 - toDataPosition(0));
    }

    public void insertItem(int position, T data) {
        if (data == null) {
            return;
        }
        // The position is an adapter position; List.add throws IndexOutOfBoundsException when the
        // converted index is out of range.
        items.add(toDataPosition(position), data);
        notifyItemInserted(position);
    }

    public void replaceItem(int position, T data) {
        if (data == null) {
            return;
        }
        items.set(toDataPosition(position), data);
        notifyItemChanged(position);
    }

    public void notifyItemIfValid(int position) {
        // Only the upper bound is checked, so positions at or past getItemCount() are ignored.
        if (getItemCount() > position) {
            notifyItemChanged(position);
        }
    }

    public final void removeItem(T data) {
        // Removes the first element equal to data; its index is taken before removal so the
        // notification points at the row that disappears.
        if (items.contains(data)) {
            int pos = items.indexOf(data);
            items.remove(data);
            notifyItemRemoved(pos - toDataPosition(0));
        }
    }

    public final void removeItemAt(int position) {
        if (getItemCount() > position) {
            items.remove(toDataPosition(position));
            notifyItemRemoved(position);
        }
    }

    public final T getItem(int position) {
        int dataPos = toDataPosition(position);
        // Returns null for header and footer positions and for positions outside the list.
        return dataPos >= 0 && dataPos < items.size() ? items.get(toDataPosition(position)) : null;
    }

    public final void replaceAll(List<T> list) {
        if (list == null) {
            return;
        }
        // clear resets pageSize without a notification and reports a full data set change before
        // addItems inserts the new rows.
        clear();
        addItems(list);
    }

    public final void clear() {
        items.clear();
        setPageSize(DEFAULT_PAGE_SIZE, false);
        notifyDataSetChanged();
    }

    public void setPageSize(int pageSize, boolean notify) {
        this.pageSize = pageSize;
        if (notify) {
            // Refreshes the last adapter row, which in footer modes is the footer.
            notifyItemIfValid(getItemCount() - 1);
        }
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    protected void setExtraItemCreator(ExtraViewHolderFactory extraItemCreator) {
        this.extraItemCreator = extraItemCreator;
    }

    /**
     * 点击事件监听器
     */
    public interface OnItemClickListener {
        /**
         * 条目点击时触发
         *
         * @param position 点击第几项
         * @param itemId    当前条目Id
         */
        void onItemClick(int position, long itemId);
    }

    /**
     * 长按事件监听器
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int position, long itemId);
    }


    public interface ExtraViewHolderFactory {
        RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

        void bindViewHolder(RecyclerView.ViewHolder holder, int position);
    }

    /**
     * 条目点击事件基类
     */
    public static abstract class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current adapter position.
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            onClick(holder.getAdapterPosition(), holder.getItemId());
        }

        /**
         * 条目点击时调用
         *
         * @param position 当前点击第几项
         * @param itemId 当前条目id
         */
        public abstract void onClick(int position, long itemId);

    }

    /**
     * 条目长按事件基类
     */
    public static abstract class LongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) v.getTag();
            return onItemLongClick(holder.getAdapterPosition(), holder.getItemId());
        }

        /**
         * 长按事件触发时调用
         *
         * @param position 当前长按Id
         * @param itemId   当前条目Id
         * @return 是否消耗
         */
        public abstract boolean onItemLongClick(int position, long itemId);
    }

}
