// Stand-in for androidx.recyclerview's RecyclerView: holds only what this app calls.
// A vertical LinearLayout holding one view per item; rows are rebuilt on each change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Lays out its rows with no LayoutManager, where the library's RecyclerView shows nothing until
 * one is set.
 */
public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the adapter's rows; the previous adapter no longer fills this view. */
    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        this.adapter = adapter;
        adapter.recyclerView = this;
        adapter.notifyDataSetChanged();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Rebuilds every row of the RecyclerView this adapter is set on. */
        public final void notifyDataSetChanged() {
            RecyclerView list = recyclerView;
            if (list == null) return;
            list.removeAllViews();
            for (int position = 0; position < getItemCount(); position++) {
                // Always asks for viewType 0 and a new holder per row, where the library uses
                // getItemViewType and reuses holders.
                VH holder = onCreateViewHolder(list, 0);
                onBindViewHolder(holder, position);
                list.addView(holder.itemView);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
