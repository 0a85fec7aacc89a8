/*
 * Declares the abstract binding for a station row, exposing its play button, loading bar and feed
 * text, plus the `Station` it shows. `ItemStationBindingImpl` passes all five mapped views in, but
 * only these three are kept as fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.peldaro.policescannerandroid.model.Station;

public abstract class ItemStationBinding extends ViewDataBinding {
  public final ImageView playButton;

  public final ProgressBar loadingBar;

  public final TextView feedText;

  /**
   * Set by `setStation()`; null until a station is assigned, in which case the row draws unset
   * icons and a null feed.
   */
  public Station mStation;

  /**
   * The `alt` and `ust` layouts are accepted for slot wiring but not stored in this class.
   */
  public ItemStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alt, ImageView imgPlay, ProgressBar pbLoading2, TextView feed,
      LinearLayout ust) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = imgPlay;
    this.loadingBar = pbLoading2;
    this.feedText = feed;
  }

  public abstract void setStation(Station station);

}
