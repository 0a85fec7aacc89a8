/*
 * Runs a four-level drill-down of countries, states, counties and stations in one RecyclerView by
 * swapping which of the view model's four adapters is attached. The attached adapter is the only
 * record of the current level, so navigateToBrowse, refreshList and the sort menu all branch on
 * its identity. navigateToBrowse steps back one level and refreshList pushes the current list into
 * the attached adapter. Both then switch between the list and emptyView by item count.
 */
package de.peldaro.policescannerandroid.ui.browsefeeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import common.FeedListBinding;

import adapters.CountryAdapter;

import de.peldaro.policescannerandroid.MainActivity;
import de.peldaro.policescannerandroid.R;
import de.peldaro.policescannerandroid.model.Country;
import de.peldaro.policescannerandroid.model.StateCounty;

import browse.BrowseNavigator;

import observers.FeedCountObserver;
import observers.FeedStateObserver;

import browse.BrowseViewModel;
import browse.CountObserver;
import browse.StationObserver;
import browse.StateObserver;
import browse.TabObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BrowseFragment extends Fragment implements BrowseNavigator
{

  public static final int INITIAL_TAB_INDEX = 0;

  public FeedListBinding binding;
  public BrowseViewModel viewModel;
  public MainActivity activity;

  /**
   * Read by navigateToBrowse when going back from counties to states, where a null value would
   * make getIsim throw.
   */
  public Country selectedCountry;
  public StateCounty selectedState;
  public StateCounty selectedCounty;

  @Override public View onCreateView(LayoutInflater inflater,
    ViewGroup container, Bundle savedInstanceState)
  {
    // Scoped to this fragment rather than the activity, so lists and adapters survive view
    // recreation but not the fragment itself.
    viewModel = new ViewModelProvider(this).get(BrowseViewModel.class);

    binding = FeedListBinding.inflate(inflater, container, false);
    setHasOptionsMenu(true);

    binding.recyclerView.setAdapter(viewModel.countryAdapter);

    activity = (MainActivity) requireActivity();
    // Bound to the view lifecycle, so these observers detach in onDestroyView and are registered
    // again on the next onCreateView.
    activity.viewModel.title.observe(getViewLifecycleOwner(), new StateObserver(this));
    viewModel.countries.observe(getViewLifecycleOwner(), new CountObserver(this));
    viewModel.states.observe(getViewLifecycleOwner(), new StationObserver(this));
    viewModel.counties.observe(getViewLifecycleOwner(), new TabObserver(this, 0));
    viewModel.stations.observe(getViewLifecycleOwner(),new FeedStateObserver(this, 7));

    // Adapter listeners are plain fields, so each onCreateView replaces ones left from an earlier
    // view on this longer-lived view model.
    viewModel.countryAdapter.listener = new FeedCountObserver(this, 5);
    viewModel.stateAdapter.listener = new StateObserver(this);
    viewModel.countyAdapter.listener = new CountObserver(this);
    viewModel.stationAdapter.onItemClickListener = new StationObserver(this);
    activity.viewModel.loading.observe(getViewLifecycleOwner(),new TabObserver(this, 1));

    return binding.root;
  }

  @Override public void onDestroyView()
  {
    super.onDestroyView();
    binding = null;
  }

  @Override public void navigateToBrowse()
  {
    // Navigate "up" (physical location/region) by one level, or exit if already at the top-most level

    if (binding.recyclerView.getAdapter() == viewModel.countryAdapter)
    {
      // At the top level there is nothing above, so the whole activity closes; finish only
      // schedules that, so the visibility check below still runs.
      requireActivity().finish();
    }
    else if (binding.recyclerView.getAdapter() == viewModel.stateAdapter)
    {
      binding.recyclerView.setAdapter(viewModel.countryAdapter);

      // Countries have no parent entry, so a fixed title is set instead of a status text.
      activity.binding.toolbarTitle.setText("Browse Feeds");
    }
    else
    {
      if (binding.recyclerView.getAdapter() == viewModel.countyAdapter)
      {
        binding.recyclerView.setAdapter(viewModel.stateAdapter);

        activity.setStatusText(selectedCountry.getIsim());
      }
      else
      {
        if (binding.recyclerView.getAdapter() == viewModel.stationAdapter)
        {
          binding.recyclerView.setAdapter(viewModel.countyAdapter);

          // Back at counties, the list belongs to selectedState, whose isim becomes the status
          // text; it must be non-null here.
          activity.setStatusText(selectedState.getIsim());
        }
      }
    }

    // A count of 0, say an empty county list, hides the list and shows emptyView instead.
    if (binding.recyclerView.getAdapter().getItemCount() > 0)
    {
      binding.recyclerView.setVisibility(View.VISIBLE);
      binding.emptyView.setVisibility(View.GONE);
    }
    else
    {
      binding.recyclerView.setVisibility(View.GONE);
      binding.emptyView.setVisibility(View.VISIBLE);
    }

    activity.viewModel.busy.setValue(false);
  }

  public void refreshList()
  {
    // binding is null after onDestroyView, so calls arriving then do nothing; the same holds
    // before any adapter is attached.
    if (binding != null && binding.recyclerView.getAdapter() != null)
    {
      if (binding.recyclerView.getAdapter() == viewModel.countryAdapter
        && viewModel.countries != null
        && viewModel.countries.getValue() != null)
      {
        // The adapter keeps the given list together with a separate copy of it
        CountryAdapter countryAdapter = viewModel.countryAdapter;
        List<Country> countries = viewModel.countries.getValue();
        ArrayList<Country> countriesCopy = new ArrayList<>();
        // Both fields are set and the copy filled before notifyDataSetChanged, so the adapter
        // never redraws with a half-filled copy; a new copy each time mirrors the current order.
        countryAdapter.countriesCopy = countriesCopy;
        countryAdapter.countries = countries;
        countriesCopy.addAll(countries);
        countryAdapter.notifyDataSetChanged();
      }
      else if (binding.recyclerView.getAdapter() == viewModel.stateAdapter
        && viewModel.states != null
        && viewModel.states.getValue() != null)
      {
        viewModel.stateAdapter.setValue(viewModel.states.getValue());
      }
      else if (binding.recyclerView.getAdapter() == viewModel.countyAdapter
        && viewModel.counties != null
        && viewModel.counties.getValue() != null)
      {

        viewModel.countyAdapter.setValue(viewModel.counties.getValue());
      }
      else if (binding.recyclerView.getAdapter() == viewModel.stationAdapter)
      {

        if (viewModel.stations != null && viewModel.stations.getValue() != null)
        {
          viewModel.stationAdapter.updateFeeds(viewModel.stations.getValue());
        }
      }

      // Runs even when no branch matched, e.g. the current level's list is still null, so the view
      // reflects the adapter's existing count.
      if (binding.recyclerView.getAdapter().getItemCount() > 0)
      {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
      }
      else
      {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    super.onOptionsItemSelected(item);
    if (item.getItemId() == R.id.tb_az)
    {
      if (binding.recyclerView.getAdapter() == viewModel.countryAdapter)
      {
        // Each sort reorders the LiveData's list in place without notifying observers; a null list
        // at the current level makes Collections.sort throw.
        Collections.sort(viewModel.countries.getValue(), comparison.AlphabeticComparator.COUNTRY_BY_NAME);
      }
      else if (binding.recyclerView.getAdapter() == viewModel.stateAdapter)
      {
        Collections.sort(viewModel.states.getValue(), sortorder.StateStationComparator.STATE_BY_NAME);
      }
      else if (binding.recyclerView.getAdapter() == viewModel.countyAdapter)
      {
        Collections.sort(viewModel.counties.getValue(), sorting.CountyComparator.COUNTY_BY_NAME);
      }
      else if (binding.recyclerView.getAdapter() == viewModel.stationAdapter)
      {
        Collections.sort(viewModel.stations.getValue(), ordering.StationComparator.STATION_BY_NAME);
      }

      // Needed because the in-place sort notifies nobody; this pushes the new order into the
      // attached adapter.
      refreshList();
    }
    else if (item.getItemId() == R.id.tb_number)
    {
      if (binding.recyclerView.getAdapter() == viewModel.countryAdapter)
      {
        Collections.sort(viewModel.countries.getValue(), ordering.FeedCountryComparator.COUNTRY_BY_NUMBER);
      }
      else if (binding.recyclerView.getAdapter() == viewModel.stateAdapter)
      {
        Collections.sort(viewModel.states.getValue(), sorting.NumberComparator.STATE_BY_NUMBER);
      }
      else if (binding.recyclerView.getAdapter() == viewModel.countyAdapter)
      {
        Collections.sort(viewModel.counties.getValue(), comparison.AlphabeticComparator.COUNTY_BY_NUMBER);
      }
      else if (binding.recyclerView.getAdapter() == viewModel.stationAdapter)
      {
        Collections.sort(viewModel.stations.getValue(), sortorder.StateStationComparator.STATION_BY_NUMBER);
      }

      refreshList();
    }

    // true is returned for every item, ignoring super's result, so unmatched ids also count as
    // handled.
    return true;
  }
}
