package adapters;

import de.peldaro.policescannerandroid.R;

public class TagKeys {
    /** View tag under which a field keeps its installed text watcher. */
    public static final int listenerKey = R.id.textWatcher;
}
