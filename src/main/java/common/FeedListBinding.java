/*
 * View binding for the feed_list layout, shared by the tab fragments. It looks up the list and its
 * empty view once, so callers use fields instead of findViewById.
 */
package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.peldaro.policescannerandroid.R;

/**
 * View binding of feed_list: the list and the view shown instead of it when it is empty.
 */
public class FeedListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public FeedListBinding(ConstraintLayout root) {
        this.root = root;
        // Both ids must exist in feed_list; a missing id leaves its field null.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    public static FeedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand, so root is always the ConstraintLayout
        // rather than the parent that inflate returns when it attaches.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.feed_list, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return new FeedListBinding(root);
    }
}
