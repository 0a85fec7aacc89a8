/*
 * Binds a ResultCallback to a repository's favoriteIds, so each clean reply replaces that list and
 * notifies its observers.
 */
package repository;

import java.util.List;

/** Puts the saved feed ids the server answers into the repository's favoriteIds. */
public class NotificationSettingCallback extends ResultCallback<List<Integer>> {
    public NotificationSettingCallback(NotificationRepository repository) {
        super(repository.favoriteIds);
    }
}
