/*
 * TextWatcher for a two-way bound search field that passes each event to up to three optional
 * watchers and to an inverse-binding listener. Any part that is null is skipped. Only
 * onTextChanged notifies the binding, once per edit and after the on watcher.
 */
package adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * Forwards to the watchers that are set and reports every change to the binding's callback.
 */
public class SearchTextWatcher implements TextWatcher {
    public final TextWatcher before;
    public final TextWatcher on;
    public final InverseBindingListener changed;
    public final TextWatcher after;

    public SearchTextWatcher(TextWatcher before, TextWatcher on, InverseBindingListener changed, TextWatcher after) {
        this.before = before;
        this.on = on;
        this.changed = changed;
        this.after = after;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Inside this method the int parameter named after hides the after field.
        if (before != null) before.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Inside this method the int parameter named before hides the before field; this.before
        // would be needed to reach it.
        if (on != null) on.onTextChanged(s, start, before, count);
        if (changed != null) changed.onChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (after != null) after.afterTextChanged(s);
    }
}
