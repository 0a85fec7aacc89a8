package adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.g_2;

/**
 * Forwards to the watchers that are set and reports every change to the binding's callback.
 */
public class SearchTextWatcher implements TextWatcher {
    public final TextWatcher before;
    public final TextWatcher on;
    public final g_2 changed;
    public final TextWatcher after;

    public SearchTextWatcher(TextWatcher before, TextWatcher on, g_2 changed, TextWatcher after) {
        this.before = before;
        this.on = on;
        this.changed = changed;
        this.after = after;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (before != null) before.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (on != null) on.onTextChanged(s, start, before, count);
        if (changed != null) changed.a();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (after != null) after.afterTextChanged(s);
    }
}
