/*
 * State for the Browse tab's drill-down from country to state to county to station. Each level has
 * a LiveData the repository fills and an adapter that the fragment puts on its one RecyclerView.
 * Only countries load at construction. Later levels are requested by the observers when a row is
 * tapped.
 */
package browse;

import adapters.CountryAdapter;
import adapters.FeedAdapter;
import adapters.StateCountyAdapter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import de.peldaro.policescannerandroid.model.Country;
import de.peldaro.policescannerandroid.model.StateCounty;
import de.peldaro.policescannerandroid.model.Station;

import java.util.List;

import repository.StationRepository;

/** The four Browse levels: each one's list and adapter. Starts loading the countries. */
public class BrowseViewModel extends ViewModel {
    /**
     * Shared with the observers, which call it to load states, counties and stations into the
     * matching LiveData.
     */
    public StationRepository stationRepository = new StationRepository();
    public MutableLiveData<List<Country>> countries = new MutableLiveData<>();
    public MutableLiveData<List<StateCounty>> states = new MutableLiveData<>();
    public MutableLiveData<List<StateCounty>> counties = new MutableLiveData<>();
    public MutableLiveData<List<Station>> stations = new MutableLiveData<>();
    public CountryAdapter countryAdapter = new CountryAdapter();
    public StateCountyAdapter stateAdapter = new StateCountyAdapter();
    /**
     * Separate from stateAdapter, so the state rows stay intact while counties are listed.
     */
    public StateCountyAdapter countyAdapter = new StateCountyAdapter();
    /**
     * A null context makes rows inflate with the list's own context.
     */
    public FeedAdapter stationAdapter = new FeedAdapter(null);

    public BrowseViewModel() {
        stationRepository.countries(countries);
    }
}
