/*
 * Defines the abstract data-binding contract for the main screen, holding final references to its
 * views and to the included station row, plus the current `ScannerViewModel`. The concrete
 * `ActivityMainBindingImpl` supplies these views from its mapped slots through this constructor,
 * then implements `setViewModel()` to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.ScannerViewModel;
import viewbinding.LayoutProgressBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final ConstraintLayout mainLayout;

  public final ItemStationBinding stationItem;

  public final EditText searchField;

  /**
   * The model last passed to `setViewModel()`; bindings read it during each pass, and it may be
   * null until a model is set.
   */
  public ScannerViewModel mViewModel;

  public final LayoutProgressBinding layProgress;

  public final BottomNavigationView navView;

  public final LinearLayout contentLayout;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  static {
    INITIAL_VALUE = 0;
  }

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, ItemStationBinding stationItem, EditText searchField,
      LayoutProgressBinding layProgress, BottomNavigationView navView, LinearLayout contentLayout,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.stationItem = stationItem;
    this.searchField = searchField;
    this.layProgress = layProgress;
    this.navView = navView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the model, mark its bit dirty and request a rebind rather than updating
   * views immediately.
   */
  public abstract void setViewModel(ScannerViewModel viewModel);

}
