/*
 * Lists newly added feeds and re-sorts them on request, following the same steps as the favorites
 * screen but with its own view model and the new-feed comparators. The view model is shared
 * through the activity, and its adapter is reused each time the view is rebuilt. The observers on
 * the activity's favorite ids and title, and on this screen's feed list, are tied to the view
 * lifecycle.
 */
package de.peldaro.policescannerandroid.ui.newfeeds;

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

import observers.FeedLoadingObserver;
import observers.FeedListObserver;
import observers.FeedItemClickListener;

import java.util.Collections;

import recent.NewFeedsViewModel;

import comparison.AlphabeticComparator;

public class NewFragment extends Fragment implements BrowseNavigator {

    public FeedListBinding binding;
    public NewFeedsViewModel viewModel;


    public MainActivity activity;

    public final static int DEFAULT_POSITION = 0;


    @Override
    public void navigateToBrowse() {
        // getView() is null before onCreateView returns and after the view is destroyed, so this
        // may only be called while the view exists.
        Navigation.findNavController(getView()).navigate(R.id.navigation_browse,null,null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        viewModel = new ViewModelProvider(requireActivity()).get(NewFeedsViewModel.class);
        binding = FeedListBinding.inflate(getLayoutInflater());
        setHasOptionsMenu(true);
        // The cast throws ClassCastException if another activity hosts this fragment. It is needed
        // to reach that activity's own view model.
        activity = (MainActivity) requireActivity();
        binding.recyclerView.setAdapter(viewModel.adapter);
        // Using getViewLifecycleOwner rather than the fragment itself removes these observers when
        // the view is destroyed, so they do not pile up when the view is rebuilt.
        activity.viewModel.favoriteIds.observe(getViewLifecycleOwner(),new FeedListObserver(this,6));

        viewModel.feeds.observe(getViewLifecycleOwner(), new FeedLoadingObserver(this,6));
        viewModel.adapter.onItemClickListener = new FeedItemClickListener(this,4);
        activity.viewModel.title.observe(getViewLifecycleOwner(), new FeedErrorObserver(this,8));
        return binding.root;
    }






    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Drops the reference to the destroyed views. binding stays null until onCreateView runs
        // again.
        binding = null;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.tb_az) {
            Collections.sort(viewModel.feeds.getValue(), AlphabeticComparator.NEW_FEEDS);
            viewModel.adapter.updateFeeds(viewModel.feeds.getValue());


        } else if (item.getItemId() == R.id.tb_number) {
            Collections.sort(viewModel.feeds.getValue(), NumberComparator.NEW_FEEDS);
            viewModel.adapter.updateFeeds(viewModel.feeds.getValue());

        }
        return true;
    }




}
