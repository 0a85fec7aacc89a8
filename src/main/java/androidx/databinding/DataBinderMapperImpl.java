/*
 * Picks the binding class for an inflated layout by comparing its id with each data-bound layout
 * in turn. The mini player layout uses ItemStationBindingImpl; any other id returns null.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.ItemCountryBindingImpl;
import app.databinding.ItemStateCountyBindingImpl;
import app.databinding.ItemStationBindingImpl;
import app.databinding.ItemStationInfoBindingImpl;

import de.peldaro.policescannerandroid.R;

/**
 * Maps each data-bound layout to its binding class.
 */
public class DataBinderMapperImpl {

    /**
     * view must be the root inflated from layoutId, because each binding class is built on that
     * root.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(component, view);
        if (layoutId == R.layout.activity_main_mediaplayer) return new ItemStationBindingImpl(component, view);
        if (layoutId == R.layout.item_country) return new ItemCountryBindingImpl(component, view);
        if (layoutId == R.layout.item_state_county) return new ItemStateCountyBindingImpl(component, view);
        if (layoutId == R.layout.item_station_info) return new ItemStationInfoBindingImpl(component, view);
        return null;
    }
}
