/*
 * Adapter for state or county rows; Browse keeps one instance for states and another for counties.
 * setValue swaps in the full list and clears any search by filtering with null. filter narrows
 * items by getIsim into shown, which is the only list that rows and counts read.
 */
package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemStateCountyBinding;

import de.peldaro.policescannerandroid.R;
import de.peldaro.policescannerandroid.model.StateCounty;

import java.util.ArrayList;
import java.util.List;

/**
 * State or county rows with their station counts.
 */
public class StateCountyAdapter extends RecyclerView.Adapter<BindingHolder> {
    public List<StateCounty> items = new ArrayList<>();
    public List<StateCounty> shown = new ArrayList<>();
    public OnItemClickListener listener;

    public void setValue(List<StateCounty> items) {
        this.items = items;
        // Null shows every item, so a new list starts unfiltered even if search text is still
        // entered.
        filter(null);
    }

    public void filter(String text) {
        shown = BindingHolder.filter(items, StateCounty::getIsim, text);
        notifyDataSetChanged();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingHolder.create(null, parent, R.layout.item_state_county);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // Positions index the filtered list, not items.
        StateCounty item = shown.get(position);
        ((ItemStateCountyBinding) holder.binding).setStateCounty(item);
        holder.bind(item, listener);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
