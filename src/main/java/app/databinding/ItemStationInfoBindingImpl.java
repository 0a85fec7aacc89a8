/*
 * Fills a station detail view with feed, location, genre, listener count, online status with its
 * colour, and event text from a `Station`. `setStation()` ORs in bit 1, and construction and
 * `invalidateAll()` set bit 2. `executeBindings()` snapshots and clears the flags, derives display
 * strings and a visibility value from the station, then writes every view in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.peldaro.policescannerandroid.R;
import de.peldaro.policescannerandroid.model.Station;

import adapters.BindingAdapters;

public class ItemStationInfoBindingImpl extends ItemStationInfoBinding  {
  /**
   * `lay1` and `lay2` are located by id into slots 8 and 9; slots 0 to 7 come from binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  // views
  public final TextView feedText;
  public final TextView locationText;
  public final TextView genreText;
  public final TextView statusText;
  public final LinearLayout listenersLay;
  public final TextView listenersText;
  public final TextView eventText;
  // values
  public long dirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lay1, 8);
    sViewsWithIds.put(R.id.lay2, 9);
  }

  public ItemStationInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots are mapped in total, which covers indexes 0 to 9 used by the constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }

  private ItemStationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout)bindings[8], (LinearLayout)bindings[9]);
    this.dirtyFlags = -1L;
    ((LinearLayout)bindings[0]).setTag(null);
    this.feedText = (TextView)bindings[1];
    this.feedText.setTag(null);
    this.locationText = (TextView)bindings[2];
    this.locationText.setTag(null);
    this.genreText = (TextView)bindings[3];
    this.genreText.setTag(null);
    // Tag order differs from field order: listeners text is slot 4, status 5, listeners layout 6,
    // event 7.
    this.listenersText = (TextView)bindings[4];
    this.listenersText.setTag(null);
    this.statusText = (TextView)bindings[5];
    this.statusText.setTag(null);
    this.listenersLay = (LinearLayout)bindings[6];
    this.listenersLay.setTag(null);
    this.eventText = (TextView)bindings[7];
    this.eventText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Overwrites the all-bits value with bit 2, which `executeBindings()` treats as a full
      // refresh.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy-and-clear under the lock keeps any bit that arrives mid-pass for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int listenersVisibility = 0;
    String mStationLocation = null;
    int mStationStatusColorS = 0;
    Integer mStationListenersInt2 = null;
    Boolean mStationStatus = null;
    String mStationGenre = null;
    String valueOfMStationListenersInt = null;
    String mStationFeedString = null;
    String mStationEvent = null;
    boolean mStationEventIsCo = false;
    String valueOfMStationStatus = null;
    boolean mStationListenersIs = false;
    Station station = this.mStation;
    if((3L & dirtyFlags) != 0) {
      if(station != null) {
        mStationEvent = station.getEvent();
        mStationListenersInt2 = station.getListeners();
        mStationStatusColorS = station.getStatusColor();
        mStationLocation = station.getLocation();
        mStationStatus = station.getStatus();
        mStationGenre = station.getGenre();
        mStationFeedString = station.getFeed();
      }
      // Presence checks drive the derived values: an event decides layout visibility and a
      // listener count decides the listener text.
      mStationEventIsCo = mStationEvent != null;
      mStationListenersIs = mStationListenersInt2 != null;
      // A null status unboxes to false and is shown as offline.
      boolean status = safeUnbox(mStationStatus);
      if((3L & dirtyFlags) != 0) dirtyFlags |= mStationEventIsCo ? 8 : 4;
      if((3L & dirtyFlags) != 0) {
        // Bit 32 is set on the local copy only when a listener count exists; it gates building the
        // listener string below.
        if(mStationListenersIs) dirtyFlags |= 32;
        else dirtyFlags |= 16;
      }
      if((3L & dirtyFlags) != 0) dirtyFlags |= status ? 128 : 64;
      // The listeners layout is shown when an event text is present and hidden with `GONE`
      // otherwise, so it takes up no space.
      listenersVisibility = mStationEventIsCo ? View.VISIBLE : View.GONE;
      // Example: status true gives "Online"; false or missing gives "Offline".
      valueOfMStationStatus = status ? "Online" : "Offline";
    }
    // Example: 57 listeners gives "57 Listeners"; without a count bit 32 is never set and this
    // stays null.
    if((32L & dirtyFlags) != 0) valueOfMStationListenersInt = mStationListenersInt2 + " Listeners";

    String listenersString = null;
    // A missing listener count shows as an empty string rather than null.
    if((3L & dirtyFlags) != 0) listenersString = mStationListenersIs ? valueOfMStationListenersInt : "";

    if((3L & dirtyFlags) != 0) {
      BindingAdapters.setText(this.feedText, mStationFeedString);
      BindingAdapters.setText(this.locationText, mStationLocation);
      BindingAdapters.setText(this.genreText, mStationGenre);
      BindingAdapters.setText(this.listenersText, listenersString);
      BindingAdapters.setText(this.statusText, valueOfMStationStatus);
      // The colour comes straight from `getStatusColor()` and stays 0 when no station is set.
      this.statusText.setTextColor(mStationStatusColorS);
      this.listenersLay.setVisibility(listenersVisibility);
      BindingAdapters.setText(this.eventText, mStationEvent);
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
      // Replaces any pending bits with 2, so the next pass rewrites every view.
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
      // Bit 1 is inside mask 3, so the new station is drawn in full on the next pass.
      this.dirtyFlags |= 1;
    }
    // Observers of this binding receive property id 5 before the rebind is requested.
    notifyPropertyChanged(5);
    requestRebind();
  }
}
