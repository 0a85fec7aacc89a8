/*
 * RecyclerView adapter for country rows. Row count and binding read only countriesCopy, so
 * assigning countries shows nothing until filter is called. filter rebuilds countriesCopy from
 * countries by getIsim and then redraws.
 */
package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCountryBinding;

import de.peldaro.policescannerandroid.R;
import de.peldaro.policescannerandroid.model.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * Country rows: countries holds them all, countriesCopy the ones shown.
 */
public class CountryAdapter extends RecyclerView.Adapter<BindingHolder> {
    public List<Country> countries = new ArrayList<>();
    public List<Country> countriesCopy = new ArrayList<>();
    public OnItemClickListener listener;

    public void filter(String text) {
        // Null text copies every country; the text itself is not stored, so later changes to
        // countries need another filter call.
        countriesCopy = BindingHolder.filter(countries, Country::getIsim, text);
        notifyDataSetChanged();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingHolder.create(null, parent, R.layout.item_country);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // Positions index the filtered list, matching getItemCount.
        Country country = countriesCopy.get(position);
        ((ItemCountryBinding) holder.binding).setCountry(country);
        holder.bind(country, listener);
    }

    @Override
    public int getItemCount() {
        return countriesCopy.size();
    }
}
