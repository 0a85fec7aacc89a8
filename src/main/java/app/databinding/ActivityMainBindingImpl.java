/*
 * Binds the main screen's search field two ways to the view model's `title` `LiveData`, and drives
 * the included station row as a child binding. Setters and change callbacks only OR bits into
 * `dirtyFlags` and request a rebind; `executeBindings()` later snapshots and clears those bits,
 * re-observes `title` when needed, pushes its value into the field, and on a full refresh
 * reinstalls the text watcher whose callback writes typed text back into `title`. `dirtyFlags` is
 * shared across threads and is only read or written inside `synchronized (this)`.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.WeakListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.peldaro.policescannerandroid.R;

import java.lang.ref.ReferenceQueue;

import adapters.BindingAdapters;
import adapters.SearchTextWatcher;
import app.ui.ScannerViewModel;
import viewbinding.LayoutProgressBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  /**
   * Declares one included layout inside slot 1 (the content layout): `activity_main_mediaplayer`,
   * whose binding lands in slot 4 and becomes `stationItem`.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to binding slots for views found by id rather than by binding tag: progress 3,
   * toolbar 5, title 6, navigation 7.
   */
  public static final SparseIntArray sViewsWithIds;

  // values
  public long dirtyFlags;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.layouts[1] = new String[] { "activity_main_mediaplayer" };
    sIncludes.indexes[1] = new int[] { 4 };
    sIncludes.layoutIds[1] = new int[] { R.layout.activity_main_mediaplayer };
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lay_progress, 3);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.toolbar_title, 6);
    sViewsWithIds.put(R.id.nav_view, 7);
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots are mapped from the inflated tree before the private constructor casts them into
    // fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  // Wraps the progress layout in its view binding, if the layout has one
  private static LayoutProgressBinding bindLayProgress(Object progressLayout) {
    // A missing slot gives a null progress binding instead of an exception.
    if(progressLayout == null) return null;
    View rootView = (View) progressLayout;
    if(rootView == null) throw new NullPointerException("rootView");
    return new LayoutProgressBinding((LinearLayout) rootView);
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters: 0 root, 1 content, 2 search field, 3 progress layout, 4 station item, 5
    // toolbar, 6 title, 7 nav. The local field count of 2 matches the two field ids handled in
    // onFieldChange().
    super(bindingComponent, root, 2, (ConstraintLayout)bindings[0], (ItemStationBinding)bindings[4], (EditText)bindings[2], bindLayProgress(bindings[3]), (BottomNavigationView)bindings[7], (LinearLayout)bindings[1], (Toolbar)bindings[5], (TextView)bindings[6]);
    // All bits are set, so the first pass through executeBindings() refreshes every binding.
    this.dirtyFlags = -1L;
    // Clears the tags on bound views once mapping has found them.
    this.mainLayout.setTag(null);
    // Links the included row back to this binding so its changes arrive here as local field 0 in
    // `onFieldChange()`.
    if(this.stationItem != null) this.stationItem.mContainingBinding = this;
    this.searchField.setTag(null);
    this.contentLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    root.setTag(R.id.dataBinding, this);
    // `invalidateAll()` replaces the all-bits value with 8 and also invalidates the station row
    // before requesting the first rebind.
    invalidateAll();
  }

  /**
   * Passed to the `SearchTextWatcher` built in `executeBindings()`; it reads `mViewModel` on each
   * call, so a later model swap is picked up without a new watcher.
   */
  public InverseBindingListener textChangedCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Two-way binding: the typed text goes back into the view model's title.
      ScannerViewModel viewModel = mViewModel;
      if(viewModel != null) viewModel.title.setValue(searchField.getText().toString());
    }
  };

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so bits set by another thread during this
      // pass stay in place for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ScannerViewModel viewModel = this.mViewModel;
    // 0xE keeps bits 2 (title value changed), 4 (view model replaced) and 8 (full refresh); bit 1
    // from the station row is excluded. Example: after `setViewModel()` the flags are 4, 4 & 14 =
    // 4, so `title` is re-observed and copied into the field.
    long titleDirty = 0xEL & dirtyFlags;
    SearchTextWatcher textWatcher = null;
    String mViewModelTitleString;
    if(titleDirty != 0) {
      LiveData titleLiveData;
      if(viewModel != null) titleLiveData = viewModel.title;
      else titleLiveData = null;
      // Marks that observer registration is in progress; the `finally` block clears it even if
      // registration throws.
      this.mInLiveDataRegisterObserver = true;
      try {
        // Without a view model there is nothing to observe, so any observer in slot 1 is detached
        // and old `title` changes stop marking this binding dirty.
        if(titleLiveData == null) {
          WeakListener listener = this.mLocalFieldObservers[1];
          if(listener != null) listener.unregister();
        } else {
          WeakListener[] listeners = this.mLocalFieldObservers;
          WeakListener listener = listeners[1];
          // First observation: create a `LiveData` listener for local field 1, attach the
          // lifecycle owner if one is set, then point it at `title`.
          if(listener == null) {
            WeakListener newListener = this.mLocalFieldObservers[1];
            if(newListener == null) {
              ReferenceQueue<ViewDataBinding> queue = ViewDataBinding.sReferenceQueue;
              newListener = new ViewDataBinding.LiveDataListener(this, 1, queue).mListener;
              this.mLocalFieldObservers[1] = newListener;
              LifecycleOwner lifecycleOwner = this.mLifecycleOwner;
              if(lifecycleOwner != null) newListener.mObservable.setLifecycleOwner(lifecycleOwner);
            }
            newListener.unregister();
            // The target is set before `addListener`, so the listener records which `LiveData` it
            // is observing.
            newListener.mTarget = titleLiveData;
            newListener.mObservable.addListener(titleLiveData);
          } else if(listener.mTarget != titleLiveData) {
            WeakListener oldListener = listeners[1];
            if(oldListener != null) oldListener.unregister();
            WeakListener newListener = this.mLocalFieldObservers[1];
            if(newListener == null) {
              ReferenceQueue<ViewDataBinding> queue = ViewDataBinding.sReferenceQueue;
              newListener = new ViewDataBinding.LiveDataListener(this, 1, queue).mListener;
              this.mLocalFieldObservers[1] = newListener;
              LifecycleOwner lifecycleOwner = this.mLifecycleOwner;
              if(lifecycleOwner != null) newListener.mObservable.setLifecycleOwner(lifecycleOwner);
            }
            newListener.unregister();
            newListener.mTarget = titleLiveData;
            newListener.mObservable.addListener(titleLiveData);
          }
        }
      } finally {
        this.mInLiveDataRegisterObserver = false;
      }
      // The current value is read after registration; it stays null when there is no view model.
      if(titleLiveData != null) mViewModelTitleString = (String) titleLiveData.getValue();
      else mViewModelTitleString = null;
    } else {
      mViewModelTitleString = null;
    }
    // The field is written only when a title-related bit was set, so a pass triggered only by the
    // station row leaves the typed text alone.
    if(titleDirty != 0) BindingAdapters.setText(this.searchField, mViewModelTitleString);
    // The watcher is reinstalled only on a full refresh (bit 8), which invalidateAll() sets.
    if((8L & dirtyFlags) != 0) {
      if(textChangedCallback != null) textWatcher = new SearchTextWatcher(null, null, textChangedCallback, null);
      // The previous watcher is kept in the view tag `R.id.textWatcher` so it can be removed,
      // which stops watchers from piling up on repeated full refreshes.
      Object previousTag = searchField.getTag(R.id.textWatcher);
      searchField.setTag(R.id.textWatcher, textWatcher);
      TextWatcher previousWatcher = (TextWatcher) previousTag;
      if(previousWatcher != null) searchField.removeTextChangedListener(previousWatcher);
      if(textWatcher != null) searchField.addTextChangedListener(textWatcher);
    }
    // The included row's pending bindings run in the same pass, after this binding's own updates.
    this.stationItem.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0) return true;
    }
    // Work is pending if either this binding's flags or the included row's are non-zero.
    if(this.stationItem.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any earlier bits are overwritten by 8, which still falls inside the 0xE mask, so the title
      // is refreshed along with the watcher.
      this.dirtyFlags = 8;
    }
    this.stationItem.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is passed down so the station row observes on the same lifecycle.
    this.stationItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included station row and 1 is the `title` `LiveData`; any other id
    // reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeStationItem((ItemStationBinding) object, fieldId);
      case 1:
        return onChangeViewModelTitle((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeStationItem(ItemStationBinding StationItem, int fieldId) {
    // Only field id 0 counts as a change. Bit 1 lies outside the 0xE mask, so the resulting pass
    // runs only the station row's pending bindings.
    if(fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
    // Bit 2 makes the next pass re-read `title` and set the field's text.
    if(fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ScannerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 4 makes the next pass compare the new model's `title` with the observed one and
      // re-register if they differ.
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
}
