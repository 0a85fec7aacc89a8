/*
 * Fills a country row's name and station-count texts from a `Country`. `setCountry()` stores the
 * model, sets bit 1 and requests a rebind; `invalidateAll()` and construction set bit 2.
 * `executeBindings()` snapshots and clears the flags, then redraws both texts if either bit was
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.peldaro.policescannerandroid.R;
import de.peldaro.policescannerandroid.model.Country;

import adapters.BindingAdapters;

public class ItemCountryBindingImpl extends ItemCountryBinding  {

  // views
  public final TextView nameText;
  public final TextView stationCountText;
  // values
  public long dirtyFlags;

  public ItemCountryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three tagged slots are mapped: 0 the root layout, 1 the name text, 2 the count text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, null));
  }

  private ItemCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.dirtyFlags = -1L;
    ((LinearLayout)bindings[0]).setTag(null);
    this.nameText = (TextView)bindings[1];
    this.nameText.setTag(null);
    this.stationCountText = (TextView)bindings[2];
    this.stationCountText.setTag(null);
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
      // The flags are read and cleared together under the lock, so a `setCountry()` call during
      // the pass leaves its bit set for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String countryIsim = null;
    Object countryStationSayisi = null;
    String stationCountString = null;
    Country country = this.mCountry;
    // Mask 3 covers bit 1 (`setCountry`) and bit 2 (full refresh). Example: flags 1 gives 1 & 3 =
    // 1, so both texts are redrawn.
    if((3L & dirtyFlags) != 0) {
      if(country != null) {
        countryIsim = country.getIsim();
        countryStationSayisi = country.getStationSayisi();
      }
      // Example: `getStationSayisi()` returning 12 gives "12 Stations". With no country the count
      // stays null, and Java string concatenation writes it as "null".
      stationCountString = countryStationSayisi + " Stations";
    }
    if((3L & dirtyFlags) != 0) {
      BindingAdapters.setText(this.nameText, countryIsim);
      BindingAdapters.setText(this.stationCountText, stationCountString);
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
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setCountry(Country country) {

    this.mCountry = country;
    synchronized(this) {
      // Bit 1 alone is enough for `executeBindings()` to redraw, because its mask is 3.
      this.dirtyFlags |= 1;
    }
    // Notifies observers of this binding under property id 1, then requests the rebind that
    // applies the change.
    notifyPropertyChanged(1);
    requestRebind();
  }
}
