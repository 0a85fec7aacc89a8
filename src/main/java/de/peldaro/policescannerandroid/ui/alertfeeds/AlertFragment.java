/*
 * Shows the alert feed list, driven by an activity-scoped AlertViewModel. onCreateView inflates
 * the binding and attaches the view model's adapter. It then registers observers on the feeds list
 * and on the activity view model's title and loading data, all tied to the view lifecycle. The
 * toolbar items reorder the feeds in place and hand them to the adapter, and navigateToBrowse
 * switches to the browse destination.
 */
package de.peldaro.policescannerandroid.ui.alertfeeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import common.FeedListBinding;

import ordering.FeedCountryComparator;

import de.peldaro.policescannerandroid.MainActivity;
import de.peldaro.policescannerandroid.R;

import browse.BrowseNavigator;

import observers.FeedCountObserver;
import observers.FeedLoadingObserver;
import observers.FeedListObserver;
import observers.FeedStateObserver;

import alerts.AlertViewModel;

import java.util.Collections;

public class AlertFragment extends Fragment implements BrowseNavigator
{

  public static final int INITIAL_TAB_INDEX = 0;

  public FeedListBinding binding;
  public AlertViewModel viewModel;
  public MainActivity activity;

  @Override public View onCreateView(LayoutInflater inflater,
    ViewGroup container, Bundle savedInstanceState)
  {
    // Using the activity as owner keeps the feeds and adapter alive across view recreation.
    viewModel = new ViewModelProvider(requireActivity()).get(AlertViewModel.class);

    binding = FeedListBinding.inflate(getLayoutInflater());
    setHasOptionsMenu(true);

    activity = (MainActivity) requireActivity();
    binding.recyclerView.setAdapter(viewModel.adapter);

    activity.viewModel.title.observe(getViewLifecycleOwner(),new FeedStateObserver(this, 6));
    viewModel.feeds.observe(getViewLifecycleOwner(),new FeedCountObserver(this, 4));
    // A plain field, so each onCreateView replaces the listener set for an earlier view.
    viewModel.adapter.onItemClickListener = new FeedListObserver(this, 5);
    activity.viewModel.loading.observe(getViewLifecycleOwner(),new FeedLoadingObserver(this, 4));


    return binding.root;
  }

  @Override public void onDestroyView()
  {
    super.onDestroyView();
    binding = null;
  }

  @Override public void navigateToBrowse()
  {
    Navigation.findNavController(getView()).navigate(R.id.navigation_browse,null,null);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    super.onOptionsItemSelected(item);
    if (item.getItemId() == R.id.tb_az)
    {
      // Sorting in place posts no new LiveData value, so the adapter is updated by hand; a null
      // feeds value would throw here.
      Collections.sort(viewModel.feeds.getValue(), FeedCountryComparator.FEED_BY_NAME);

      viewModel.adapter.updateFeeds(viewModel.feeds.getValue());
    }
    else if (item.getItemId() == R.id.tb_number)
    {
      Collections.sort(viewModel.feeds.getValue(), sorting.NumberComparator.FEED_BY_NUMBER);

      viewModel.adapter.updateFeeds(viewModel.feeds.getValue());
    }

    return true;
  }
}
