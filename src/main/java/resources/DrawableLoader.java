/*
 * Loads a drawable resource by id, straight through Context.getDrawable.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableLoader {

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
