package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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
        LayoutInflater inflater = LayoutInflater.from(context != null ? context : parent.getContext());
        return new BindingHolder(DataBindingUtil.inflate(inflater, layoutId, parent, false));
    }

    /** Binds at once and reports a tap on the row with its item. */
    public void bind(Object item, OnItemClickListener listener) {
        binding.d();
        itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
    }

    /** A name matches when it contains the text, case ignored; no text matches everything. */
    public static boolean matches(String name, String text) {
        return text == null || (name != null && name.toLowerCase().contains(text.toLowerCase()));
    }
}
