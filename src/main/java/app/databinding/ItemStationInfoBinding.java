/*
 * Declares the abstract binding for a station detail view that holds the `Station` it shows;
 * `ItemStationInfoBindingImpl` implements the setter and owns the text views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.peldaro.policescannerandroid.model.Station;

public abstract class ItemStationInfoBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public Station mStation;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * `lay1` and `lay2` are passed in from slots 8 and 9 but are not kept as fields here.
   */
  public ItemStationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lay1, LinearLayout lay2) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStation(Station station);

}
