/*
 * Data-binding setter for TextView text that compares the old and new text by string content, and
 * writes only when they differ.
 */
package adapters;

import android.widget.TextView;

public class BindingAdapters {

    /**
     * Sets the text only when it differs, so a two-way bound field is not rewritten while typing.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Null text becomes the empty string on both sides, so setting null on an empty view does
        // nothing.
        String next = text == null ? "" : text.toString();
        if (!next.equals(old == null ? "" : old.toString())) {
            view.setText(text);
        }
    }
}
