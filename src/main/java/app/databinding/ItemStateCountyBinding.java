/*
 * Declares the abstract binding for a state or county list row, which holds the `StateCounty` it
 * shows; `ItemStateCountyBindingImpl` implements the setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.peldaro.policescannerandroid.model.StateCounty;

public abstract class ItemStateCountyBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public StateCounty mStateCounty;

  static {
    INITIAL_VALUE = 0;
  }

  public ItemStateCountyBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a redraw rather than touching views directly.
   */
  public abstract void setStateCounty(StateCounty stateCounty);

}
