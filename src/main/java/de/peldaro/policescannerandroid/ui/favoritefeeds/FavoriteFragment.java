/*
 * Shows the favorite feeds in a list and lets the user re-sort them from the options menu.
 * onCreateView gets the activity-scoped view model, gives its adapter to the recycler view, and
 * attaches observers to the favorite ids, the feed list and the title, all tied to the view
 * lifecycle. A menu choice sorts the view model's feed list in place and pushes it to the adapter.
 */
package de.peldaro.policescannerandroid.ui.favoritefeeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import common.FeedListBinding;

import de.peldaro.policescannerandroid.MainActivity;
import de.peldaro.policescannerandroid.R;

import events.FeedErrorObserver;

import browse.BrowseNavigator;

import sorting.NumberComparator;

import adapters.FeedAdapter;

import observers.FeedLoadingObserver;
import observers.FeedItemClickListener;

import updates.FeedSortObserver;

import java.util.Collections;

import favorites.FavoriteFeedsViewModel;

import comparison.AlphabeticComparator;

public class FavoriteFragment extends Fragment implements BrowseNavigator {

    public FeedListBinding binding;
    public FavoriteFeedsViewModel viewModel;
    public MainActivity activity;

    public final static int DEFAULT_POSITION = 0;

    @Override
    public void navigateToBrowse() {
        Navigation.findNavController(getView()).navigate(R.id.navigation_browse,null,null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Because the view model is scoped to the activity, every call returns the same instance,
        // so the feed list and adapter outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(FavoriteFeedsViewModel.class);
        binding = FeedListBinding.inflate(getLayoutInflater());
        // Without this call the fragment gets no menu callbacks, and onOptionsItemSelected never
        // runs.
        setHasOptionsMenu(true);
        activity = (MainActivity) requireActivity();
        FeedAdapter adapter = new FeedAdapter(getContext());

        binding.recyclerView.setAdapter(viewModel.adapter);
        activity.viewModel.favoriteIds.observe(getViewLifecycleOwner(),new FeedSortObserver(this,adapter,2));

        viewModel.feeds.observe(getViewLifecycleOwner(), new FeedLoadingObserver(this,5));
        viewModel.adapter.onItemClickListener = new FeedItemClickListener(this,3);
        activity.viewModel.title.observe(getViewLifecycleOwner(), new FeedErrorObserver(this,7));
        return binding.root;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.tb_az) {
            // Sorts the list held by the LiveData in place without calling setValue, so its
            // observers are not notified and the adapter is refreshed by hand on the next line.
            // The LiveData must already hold a mutable list, or this throws.
            Collections.sort(viewModel.feeds.getValue(), AlphabeticComparator.FAVORITES);
            viewModel.adapter.updateFeeds(viewModel.feeds.getValue());


        } else if (item.getItemId() == R.id.tb_number) {
            Collections.sort(viewModel.feeds.getValue(), NumberComparator.FAVORITES);
            viewModel.adapter.updateFeeds(viewModel.feeds.getValue());

        }
        // Returning true marks every item as handled, even one that matches neither id.
        return true;
    }


}
