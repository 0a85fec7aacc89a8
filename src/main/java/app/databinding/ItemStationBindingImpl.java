/*
 * Draws a station row: feed text plus notify and favorite icons chosen from the station's flags.
 * `setStation()` stores the model and ORs in bit 1; construction and `invalidateAll()` set bit 2.
 * `executeBindings()` snapshots and clears the flags, loads both drawables through
 * `DrawableLoader`, and applies them with the feed text. This row is also included in the main
 * screen, whose binding calls its `executePendingBindings()`.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.peldaro.policescannerandroid.R;
import de.peldaro.policescannerandroid.model.Station;

import resources.DrawableLoader;
import adapters.BindingAdapters;

public class ItemStationBindingImpl extends ItemStationBinding  {
  /**
   * Views found by id fill slots 4 to 7 (`ust`, `alt`, play image, loading bar); slots 0 to 3 come
   * from binding tags: card root, feed, notify, favorite.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // views
  public final ImageView notifyButton;
  public final ImageView favoriteButton;
  // values
  public long dirtyFlags;

  static {
    sViewsWithIds.put(R.id.ust, 4);
    sViewsWithIds.put(R.id.alt, 5);
    sViewsWithIds.put(R.id.img_play, 6);
    sViewsWithIds.put(R.id.pb_loading2, 7);
  }

  public ItemStationBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  private ItemStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are handed to the base class as `alt`=5, play=6, loading=7, feed=1, `ust`=4; a wrong
    // index here would fail at the casts.
    super(bindingComponent, root, 0, (LinearLayout)bindings[5], (ImageView)bindings[6], (ProgressBar)bindings[7], (TextView)bindings[1], (LinearLayout)bindings[4]);
    this.dirtyFlags = -1L;
    ((CardView)bindings[0]).setTag(null);
    this.notifyButton = (ImageView)bindings[2];
    this.notifyButton.setTag(null);
    this.favoriteButton = (ImageView)bindings[3];
    this.favoriteButton.setTag(null);
    this.feedText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // This overwrites the all-bits value with 2. executeBindings() still redraws, because its mask 3 includes
      // bit 2.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The pass works on a local copy of the flags, which is cleared under the lock first.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Drawable notifyIcon = null;
    Drawable favoriteIcon = null;
    String stationFeed = null;
    boolean isNotify = false;
    Station station = this.mStation;
    // Mask 3 combines bit 1 from setStation and bit 2 from invalidateAll(); either one redraws the whole row.
    if((3L & dirtyFlags) != 0) {
      Boolean stationNotifiMi = null;
      Boolean stationFavorimi = null;
      if(station != null) {
        stationNotifiMi = station.getNotifiMi();
        stationFeed = station.getFeed();
        stationFavorimi = station.getFavorimi();
      }
      // `safeUnbox` turns a null `Boolean` into false, so a missing station or missing flag shows
      // the plain icon.
      isNotify = safeUnbox(stationNotifiMi);
      boolean isFavorite = safeUnbox(stationFavorimi);
      if((3L & dirtyFlags) != 0) dirtyFlags |= isNotify ? 8 : 4;
      if((3L & dirtyFlags) != 0) dirtyFlags |= isFavorite ? 32 : 16;
      // Example: `getNotifiMi()` true loads `ic_notifi_dolu_click`, while false or null loads
      // `ic_notifi_click`; the heart icon follows `getFavorimi()` the same way.
      notifyIcon = DrawableLoader.getDrawable(this.notifyButton.getContext(), isNotify ? R.drawable.ic_notifi_dolu_click : R.drawable.ic_notifi_click);
      favoriteIcon = DrawableLoader.getDrawable(this.favoriteButton.getContext(), isFavorite ? R.drawable.ic_heart_dolu_click : R.drawable.ic_heart_click);
    }
    // Both icons and the feed are applied in one block, so the row never mixes values from two
    // different stations.
    if((3L & dirtyFlags) != 0) {
      this.notifyButton.setImageDrawable(notifyIcon);
      this.favoriteButton.setImageDrawable(favoriteIcon);
      BindingAdapters.setText(this.feedText, stationFeed);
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
      // Bit 2 forces a full redraw on the next pass, even if no station has been set.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setStation(Station station) {

    this.mStation = station;
    synchronized(this) {
      // Bit 1 lets the next pass pick up the new station; mask 3 in `executeBindings()` includes
      // it.
      this.dirtyFlags |= 1;
    }
    // Observers of this binding receive property id 4 before the rebind is requested.
    notifyPropertyChanged(4);
    requestRebind();
  }
}
