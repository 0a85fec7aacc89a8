/*
 * Holds the New tab's feeds LiveData and adapter; construction starts the first fetch and load()
 * repeats it, each reply reaching feeds through ResultCallback.
 */
package recent;

import adapters.FeedAdapter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import de.peldaro.policescannerandroid.model.Station;

import java.util.List;

import repository.StationRepository;

public class NewFeedsViewModel extends ViewModel {
    public MutableLiveData<List<Station>> feeds = new MutableLiveData<>();
    public FeedAdapter adapter = new FeedAdapter(null);

    public NewFeedsViewModel() {
        load();
    }

    /** Asks the server for the feeds again. */
    public void load() {
        // A null value leaves value out of the request.
        new StationRepository().stations("newFeeds", null, feeds);
    }
}
