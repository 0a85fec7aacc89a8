/*
 * Declares the abstract binding for a country list row, which holds the `Country` it shows;
 * `ItemCountryBindingImpl` implements the setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.peldaro.policescannerandroid.model.Country;

public abstract class ItemCountryBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public Country mCountry;

  static {
    INITIAL_VALUE = 0;
  }

  public ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the country and schedule a redraw of the row.
   */
  public abstract void setCountry(Country country);

}
