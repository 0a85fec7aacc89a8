/*
 * Adapter for station rows, used by several tabs. updateFeeds replaces the full list and runs the
 * last search again, so text typed before the data arrived still applies. filter stores the text,
 * narrows feeds by getFeed into shown, and redraws.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemStationInfoBinding;

import de.peldaro.policescannerandroid.R;
import de.peldaro.policescannerandroid.model.Station;

import java.util.ArrayList;
import java.util.List;

/**
 * Station rows; the search text is kept and applied again when new feeds arrive.
 */
public class FeedAdapter extends RecyclerView.Adapter<BindingHolder> {
    /**
     * May be null; rows then inflate with the RecyclerView's context.
     */
    public final Context context;
    public List<Station> feeds = new ArrayList<>();
    public List<Station> shown = new ArrayList<>();
    /**
     * Null until a search is made; null means every feed is shown.
     */
    public String filterText;
    public OnItemClickListener onItemClickListener;

    public FeedAdapter(Context context) {
        this.context = context;
    }

    public void updateFeeds(List<Station> feeds) {
        // Stores the given list itself, so later changes to it appear only after the next filter
        // call.
        this.feeds = feeds;
        filter(filterText);
    }

    public void filter(String text) {
        filterText = text;
        shown = BindingHolder.filter(feeds, Station::getFeed, text);
        notifyDataSetChanged();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BindingHolder.create(context, parent, R.layout.item_station_info);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        // Positions refer to the filtered list, not to feeds.
        Station station = shown.get(position);
        ((ItemStationInfoBinding) holder.binding).setStation(station);
        holder.bind(station, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
