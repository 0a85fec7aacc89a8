/*
 * Row holder and filter helper shared by the country, state/county and station adapters. Each
 * adapter's onCreateViewHolder calls create to inflate a data-bound row. Its onBindViewHolder sets
 * the model on binding and then calls bind, which flushes the binding and wires the tap. Each
 * adapter's filter method uses the static filter to build the sublist it shows.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A list row and its data binding, shared by the three adapters.
 */
public class BindingHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** Inflates a row with the given context, else with the list's own. */
    public static BindingHolder create(Context context, ViewGroup parent, int layoutId) {
        // Adapters built with a null context fall back to the RecyclerView's own context here.
        LayoutInflater inflater = LayoutInflater.from(context != null ? context : parent.getContext());
        // Not attached here, because RecyclerView adds rows itself.
        return new BindingHolder(DataBindingUtil.inflate(inflater, layoutId, parent, false));
    }

    /** Binds at once and reports a tap on the row with its item. */
    public void bind(Object item, OnItemClickListener listener) {
        // Runs after the adapter has set the model, so a recycled row shows its new item at once
        // instead of on the next frame.
        binding.executePendingBindings();
        // A new listener is set on every bind, so a recycled row reports its current item and not
        // the one it showed before.
        itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
    }

    /** The items whose name contains the text, case ignored; no text keeps them all. */
    public static <T> List<T> filter(List<T> items, Function<T, String> name, String text) {
        // Always a new list, so the source list is left unchanged and keeps its order.
        List<T> shown = new ArrayList<>();
        for (T item : items) {
            String itemName = name.apply(item);
            // Empty text keeps every item with a non-null name, since contains("") is true; a null
            // name is kept only when text is null. For example, "ge" keeps "Germany" and "Georgia"
            // but drops "France".
            if (text == null || (itemName != null && itemName.toLowerCase().contains(text.toLowerCase()))) {
                shown.add(item);
            }
        }
        return shown;
    }
}
