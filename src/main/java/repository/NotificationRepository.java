/*
 * Holds the favoriteIds LiveData that NotificationSettingCallback fills from server replies.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class NotificationRepository {
    /** Ids of the feeds saved on the server. */
    public MutableLiveData<List<Integer>> favoriteIds = new MutableLiveData<>();
}
