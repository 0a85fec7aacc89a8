/*
 * Gives each merged callback its fragment and index, with empty defaults so a subclass overrides
 * only the event kind it handles.
 */
package observers;

import adapters.OnItemClickListener;

import androidx.lifecycle.Observer;

/**
 * Base of the merged fragment callbacks: the fragment they serve and the index that picks what
 * they do; a callback keeps the empty default for the kind of event it does not handle.
 */
public abstract class FragmentCallback<F> implements Observer, OnItemClickListener {
    public final F fragment;
    public final int index;

    @SuppressWarnings("unchecked")
    protected FragmentCallback(Object fragment, int index) {
        // With F as Object in every subclass shown, this cast cannot fail; subclasses cast
        // fragment per index.
        this.fragment = (F) fragment;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
    }

    @Override
    public void onItemClick(Object item) {
    }
}
