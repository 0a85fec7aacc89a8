// Stand-in for Material's BottomNavigationView: a horizontal LinearLayout of its child views.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Draws no menu, where Material's view builds its items from a menu resource.
 */
public class BottomNavigationView extends LinearLayout {
    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
