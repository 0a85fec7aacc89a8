/*
 * Fills a state/county row's name and station-count texts from a `StateCounty`, following the same
 * flag scheme as the country row. `setStateCounty()` ORs in bit 1; construction and
 * `invalidateAll()` set bit 2. `executeBindings()` takes and clears the flags under the lock and
 * rewrites both texts when either bit is present.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.peldaro.policescannerandroid.R;
import de.peldaro.policescannerandroid.model.StateCounty;

import adapters.BindingAdapters;

public class ItemStateCountyBindingImpl extends ItemStateCountyBinding  {

  // views
  public final TextView countyNameText;
  public final TextView countyStationCountText;
  // values
  public long dirtyFlags;

  public ItemStateCountyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three tagged slots are mapped: 0 the root layout, 1 the county name, 2 the station count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, null));
  }

  private ItemStateCountyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.dirtyFlags = -1L;
    ((LinearLayout)bindings[0]).setTag(null);
    this.countyNameText = (TextView)bindings[1];
    this.countyNameText.setTag(null);
    this.countyStationCountText = (TextView)bindings[2];
    this.countyStationCountText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 2 stands for a full refresh; executeBindings() redraws on bit 1 or bit 2.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means no bit set concurrently is lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Object stateCountyStationSayisi = null;
    String stateCountyIsim = null;
    String stationCountString = null;
    StateCounty stateCounty = this.mStateCounty;
    // When `mStateCounty` is null both values stay null; the name text is then set to null.
    if((3L & dirtyFlags) != 0) {
      if(stateCounty != null) {
        stateCountyStationSayisi = stateCounty.getStationSayisi();
        stateCountyIsim = stateCounty.getIsim();
      }
      // Example: `getStationSayisi()` returning 3 produces "3 Stations"; a null count is
      // concatenated as "null Stations".
      stationCountString = stateCountyStationSayisi + " Stations";
    }
    if((3L & dirtyFlags) != 0) {
      BindingAdapters.setText(this.countyNameText, stateCountyIsim);
      BindingAdapters.setText(this.countyStationCountText, stationCountString);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value is replaced rather than ORed, but it still triggers a full redraw because bit 2
      // is inside mask 3.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setStateCounty(StateCounty stateCounty) {

    this.mStateCounty = stateCounty;
    synchronized(this) {
      // Bit 1 marks the model as replaced; the redraw happens on the next pass, not inside this
      // setter.
      this.dirtyFlags |= 1;
    }
    // Property id 2 is what observers of this binding receive for this setter.
    notifyPropertyChanged(2);
    requestRebind();
  }
}
