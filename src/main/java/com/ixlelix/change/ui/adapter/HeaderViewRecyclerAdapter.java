// Wraps a list adapter with header and footer views.
package com.ixlelix.change.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlelix.change.ui.adapter.common.RecyclerCommonAdapter;
import com.ixlelix.change.ui.adapter.common.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter showing its header views, then the rows of the wrapped adapter, then its
 * footer views (a list's head and its "load more" row). Changes of the wrapped adapter are
 * passed on, moved down by the number of headers.
 */
public class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header rows get view types HEADERS_START + index and footers FOOTERS_START + index, so each
     * header or footer view has a type of its own. Header types stay below FOOTERS_START while
     * there are fewer than 10000 headers. The wrapped adapter's own types must lie outside both
     * ranges.
     */
    private static final int HEADERS_START = Integer.MIN_VALUE;
    private static final int FOOTERS_START = Integer.MIN_VALUE + 10000;

    /**
     * Rows between the headers and the footers come from this adapter, and its positions are ours
     * minus the header count.
     */
    private final RecyclerCommonAdapter<?> mWrappedAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();

    /**
     * Re-announces each change of the wrapped adapter at this adapter's positions: with 2 headers,
     * an insert at wrapped position 3 becomes an insert at position 5.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A moved range is announced as one move per item, each shifted down by the header
            // count.
            for (int i = 0; i < itemCount; i++) {
                notifyItemMoved(fromPosition + i + getHeaderCount(), toPosition + i + getHeaderCount());
            }
        }
    };

    private static class HeaderFooterHolder extends RecyclerView.ViewHolder {
        HeaderFooterHolder(View itemView) {
            super(itemView);
        }
    }

    public HeaderViewRecyclerAdapter(RecyclerCommonAdapter<?> adapter) {
        mWrappedAdapter = adapter;
        // Registered once here, so every later change that the wrapped adapter announces reaches
        // the RecyclerView through mObserver.
        mWrappedAdapter.registerAdapterDataObserver(mObserver);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        // A full refresh is needed, since adding a header shifts the position of every row after
        // it.
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        notifyDataSetChanged();
    }

    /** Removes every header view. */
    public void removeHeadView() {
        mHeaderViews.clear();
        notifyDataSetChanged();
    }

    /** Empties the wrapped adapter's rows; headers and footers stay. */
    public void clear() {
        mWrappedAdapter.clear();
    }

    public int getWrappedItemCount() {
        return mWrappedAdapter.getItemCount();
    }

    private int getHeaderCount() {
        return mHeaderViews.size();
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 5 wrapped rows and 1 footer give 8 items.
        return mHeaderViews.size() + mWrappedAdapter.getItemCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 2 headers, 5 rows and 1 footer: positions 0 and 1 give HEADERS_START and
        // HEADERS_START + 1, positions 2 to 6 give the wrapped types of rows 0 to 4, and position
        // 7 gives FOOTERS_START.
        int headers = mHeaderViews.size();
        if (position < headers) {
            return HEADERS_START + position;
        }
        int rows = mWrappedAdapter.getItemCount();
        if (position < headers + rows) {
            return mWrappedAdapter.getItemViewType(position - headers);
        }
        return FOOTERS_START + position - headers - rows;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reverses the encoding of getItemViewType: a type in the header range indexes
        // mHeaderViews, a type in the footer range indexes mFooterViews, and any other type goes
        // to the wrapped adapter.
        if (viewType >= HEADERS_START && viewType < HEADERS_START + mHeaderViews.size()) {
            return new HeaderFooterHolder(detach(mHeaderViews.get(viewType - HEADERS_START)));
        }
        if (viewType >= FOOTERS_START && viewType < FOOTERS_START + mFooterViews.size()) {
            return new HeaderFooterHolder(detach(mFooterViews.get(viewType - FOOTERS_START)));
        }
        return mWrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        // Each header or footer is a single view object. If RecyclerView builds a new holder for
        // that type while the view still sits in a parent, the view is removed first, because
        // RecyclerView rejects a new holder whose itemView already has a parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headers = mHeaderViews.size();
        // Header and footer holders need no binding, since their view already holds its content.
        // Wrapped rows are bound with the header count taken off the position. The cast relies on
        // the wrapped adapter creating RecyclerViewHolder holders.
        if (position >= headers && position < headers + mWrappedAdapter.getItemCount()) {
            mWrappedAdapter.onBindViewHolder((RecyclerViewHolder) holder, position - headers);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Header and footer holders are skipped, because the wrapped adapter knows only its own
        // holders.
        if (holder instanceof RecyclerViewHolder) {
            mWrappedAdapter.onViewDetachedFromWindow((RecyclerViewHolder) holder);
        }
    }
}
