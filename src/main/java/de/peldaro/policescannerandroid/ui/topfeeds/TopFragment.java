/*
 * Shows the top feeds and lets the user sort them by title or by count. The activity-scoped view
 * model supplies both the feed list and the adapter, so they survive view recreation. onCreateView
 * links observers on the activity's favorite ids and title, and on the feed list, to the view
 * lifecycle. The menu handler sorts the shared list in place and hands it back to the adapter.
 */
package de.peldaro.policescannerandroid.ui.topfeeds;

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

import ordering.TitleComparator;

import de.peldaro.policescannerandroid.MainActivity;
import de.peldaro.policescannerandroid.R;

import browse.BrowseNavigator;

import observers.FeedLoadingObserver;
import observers.FeedCountObserver;
import observers.FeedStateObserver;
import observers.FeedListObserver;

import java.util.ArrayList;
import java.util.Collections;

import top.TopFeedsViewModel;

/**
 * @noinspection ALL
 */
public class TopFragment extends Fragment implements BrowseNavigator


{




    public FeedListBinding binding;
    public TopFeedsViewModel viewModel;
    public MainActivity activity;


    public final static int DEFAULT_POSITION = 0;

    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay present and take no arguments.
     */
    public TopFragment() {
        // The list is created but never kept.
        new ArrayList<>();
    }

    @Override
    public void navigateToBrowse() {
        Navigation.findNavController(getView()).navigate(R.id.navigation_browse,null,null);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        viewModel = new ViewModelProvider(requireActivity()).get(TopFeedsViewModel.class);
        binding = FeedListBinding.inflate(getLayoutInflater());
        setHasOptionsMenu(true);


        binding.recyclerView.setAdapter(viewModel.adapter);


        activity = (MainActivity)requireActivity();
        activity.viewModel.favoriteIds.observe(getViewLifecycleOwner(),new FeedStateObserver(this,8));
        viewModel.feeds.observe(getViewLifecycleOwner(), new FeedCountObserver(this,6));
        // The listener is assigned straight to the shared adapter's field. Each new view replaces
        // the one set before, so the adapter always refers to the current fragment.
        viewModel.adapter.onItemClickListener = new FeedListObserver(this,7);
        activity.viewModel.title.observe(getViewLifecycleOwner(), new FeedLoadingObserver(this,7));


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
            // Sorts the LiveData's list in place without setValue, so observers are not told and
            // the adapter is updated directly. This fails if the feed list has not been loaded
            // yet.
            Collections.sort(viewModel.feeds.getValue(), TitleComparator.TOP_FEEDS);
            viewModel.adapter.updateFeeds(viewModel.feeds.getValue());


        } else if (item.getItemId() == R.id.tb_number) {
            Collections.sort(viewModel.feeds.getValue(), ranking.CountComparator.TOP_FEEDS);
            viewModel.adapter.updateFeeds(viewModel.feeds.getValue());

        }
        // Returning true consumes every menu item, including ones this method does not handle.
        return true;
    }


}
