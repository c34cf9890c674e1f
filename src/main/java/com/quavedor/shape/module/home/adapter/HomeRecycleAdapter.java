/*
 * Renders a home list where a case with a name becomes a titled section holding a nested,
 * non-scrolling grid of its entries and an optional "more" link, and a case without a name becomes
 * an empty placeholder row. getItemViewType picks the row kind from the name, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills section rows through bindTabHolder.
 * Each section's nested HomeContentListAdapter reports clicks back to this adapter, which forwards
 * them to the HomeTabListener set with setListener, along with the tab chosen by a "more" click.
 * Every forwarding call uses that listener directly, so it needs to be set before the first click.
 */
package com.quavedor.shape.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavedor.shape.R;
import com.quavedor.shape.api.entity.IndexNewEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HomeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HomeContentListAdapter.ItemActionListener {

    private Context context;
    /**
     * The constructor replaces this initial empty list with the caller's list, held by reference,
     * and its size drives getItemCount.
     */
    private List<IndexNewEntity.DataBean.CasesBean> cases = new ArrayList<>();
    private HomeTabListener listener;

    public HomeRecycleAdapter(Context context, List<IndexNewEntity.DataBean.CasesBean> cases) {
        this.context = context;
        this.cases = cases;
    }

    public void setListener(HomeTabListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than T_LIST, including the 0 returned for a nameless case, gets the
        // placeholder holder.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case T_LIST:
                holder = new HomeListViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_list, parent, false));
                break;
            default:
                holder = new NoDataViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_home_nodata, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Returns the smallest value, or Integer.MAX_VALUE for an empty array; for per-span positions
     * {4, 2, 7} it gives 2.
     */
    private int min(int[] lastPositions) {
        int min = Integer.MAX_VALUE;
        for (int value : lastPositions) {
            min = Math.min(min, value);
        }
        return min;
    }

    /**
     * Returns the largest value, or Integer.MIN_VALUE for an empty array; for {4, 2, 7} it gives
     * 7.
     */
    private int max(int[] lastPositions) {
        int max = Integer.MIN_VALUE;
        for (int value : lastPositions) {
            max = Math.max(max, value);
        }
        return max;
    }

    // Returns the last visible position, stepping back one when it is the final item
    public int getLastVisiblePosition(RecyclerView recyclerView) {
        int pos = 0;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            pos = ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // A staggered grid reports one last-visible position per span, so the largest is taken
            // as the overall last; with spans ending at 5 and 6, pos is 6.
            int[] lastPositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
            pos = max(lastPositions);
        } else {
            // Other layout managers fall back to the last adapter position, which the check below
            // then steps back by one.
            pos = recyclerView.getLayoutManager().getItemCount() - 1;
        }
        // With 10 items and position 9 visible the result is 8, while position 7 stays 7; with no
        // items, -1 from the layout manager equals 0 - 1 and becomes -2.
        if (recyclerView.getLayoutManager().getItemCount() - 1 == pos)
            pos--;
        return pos;
    }

    /**
     * Returns the first visible adapter position: for a staggered grid the smallest of the
     * per-span first positions, and 0 for any other layout manager.
     */
    public int getFirstVisiblePosition(RecyclerView recyclerView) {
        int pos = 0;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            pos = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int[] lastPositions = layoutManager.findFirstVisibleItemPositions(new int[layoutManager.getSpanCount()]);
            pos = min(lastPositions);
        }
        return pos;
    }

    /**
     * View type for a case that has a name; 0 marks the placeholder row.
     */
    private final int T_LIST = 1;

    @Override
    public int getItemCount() {
        return cases.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is kept when the name is empty or when reading the case throws, such as for an
        // index outside the list or a null entry, so such rows render as placeholders.
        int type = 0;
        try {
            type = TextUtils.isEmpty(cases.get(position).getName()) ? 0 : T_LIST;
        } catch (Exception e) {
        }
        return type;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager on the outer list gets a span lookup, and each view type takes
        // one span, so every row fills a single column.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    switch (type) {
                        case T_LIST:
                            return 1;
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Only the IOException declared by bindTabHolder is caught here; bindNoData has no
            // body, so placeholder rows and failed binds leave their views as they were.
            IndexNewEntity.DataBean.CasesBean caseBean = cases.get(position);
            if (holder instanceof HomeListViewHolder) {
                bindTabHolder((HomeListViewHolder) holder, caseBean);
            } else if (holder instanceof NoDataViewHolder) {
                bindNoData();
            } else {
                bindNoData();
            }
        } catch (IOException e) {
            bindNoData();
            e.printStackTrace();
        }
    }

    private void bindTabHolder(HomeListViewHolder holder, final IndexNewEntity.DataBean.CasesBean caseBean) throws IOException {
        // A fresh one-column grid with vertical scrolling switched off is set on each bind, so the
        // nested list does not scroll on its own and the outer list handles vertical drags.
        holder.listView.setLayoutManager(new GridLayoutManager(context, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter is built on each bind from the case's entry list, and it reports clicks
        // back here through onItemClick and onAuthorClick.
        HomeContentListAdapter adapter = new HomeContentListAdapter(context, caseBean.getList());
        holder.listView.setAdapter(adapter);
        adapter.setListener(this);
        holder.moreView.setVisibility(View.VISIBLE);
        // Visibility is set on every bind because holders are recycled; an empty "more" text hides
        // the link, and any other text is shown in it.
        if (TextUtils.isEmpty(caseBean.getMore())) {
            holder.moreView.setVisibility(View.GONE);
        } else {
            holder.moreView.setVisibility(View.VISIBLE);
            holder.moreView.setText(caseBean.getMore());
        }
        holder.titleView.setText(caseBean.getName());

        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps the case type to the tab index to open
                int tabType = 0;
                // Types "1" and "3" swap to tabs 3 and 1, while "0", "2" and "4" keep their
                // number, and any other or missing type opens tab 0; for example type "1" calls
                // onTabTypeSelected(3).
                try {
                    String type = caseBean.getType();
                    if (TextUtils.equals("0", type))
                        tabType = 0;
                    else if (TextUtils.equals("1", type))
                        tabType = 3;
                    else if (TextUtils.equals("2", type))
                        tabType = 2;
                    else if (TextUtils.equals("3", type))
                        tabType = 1;
                    else if (TextUtils.equals("4", type))
                        tabType = 4;
                } catch (Exception e) {

                }
                // caseBean is captured at bind time, so the tab comes from the case bound to this
                // row when the listener was set.
                listener.onTabTypeSelected(tabType);
            }
        });
    }


    private void bindNoData() {
    }


    /**
     * Holds the views of a section row, looked up once when the row is inflated so later binds
     * reuse them.
     */
    private class HomeListViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView moreView;
        RecyclerView listView;
        RelativeLayout recommendLayout;

        public HomeListViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_home_tab_title);
            moreView = (TextView) view.findViewById(R.id.tv_home_tab_more);
            recommendLayout = (RelativeLayout) view.findViewById(R.id.rl_new_plan_recommend);
            listView = (RecyclerView) view.findViewById(R.id.rv_home_tab_list);
        }
    }

    private class NoDataViewHolder extends RecyclerView.ViewHolder {

        public NoDataViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Forwards an entry click from a nested adapter to the HomeTabListener unchanged.
     */
    @Override
    public void onItemClick(String type,int position,String id) {
        listener.onItemClicked(type,position,id);
    }

    /**
     * An author click from a nested adapter is reported as onMoreClicked with the same id.
     */
    @Override
    public void onAuthorClick(String id) {
        listener.onMoreClicked(id);
    }

    /**
     * Receiver of every event this adapter forwards, set through setListener.
     */
    public interface HomeTabListener {
        void onTabTypeSelected(int type);

        void onMoreClicked(String id);

        void onItemClicked(String type, int position, String id);
    }
}
