/*
 * Holds UI state as LiveData fields and creates one config, one station and one notification
 * repository. The constructor points serverUrl, currentStation and favoriteIds at the LiveData
 * objects owned by those repositories, so observers here see the repositories' updates. Several
 * members are static and shared by the whole process: the most recently built instance decides
 * which object serverUrl is, and activeCount with increment and decrement works as a global
 * counter. saveNotificationSetting builds a JSON body and sends it with enqueue, so it runs
 * asynchronously, and NotificationSettingCallback handles the reply.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiClient;
import api.ApiService;

import de.peldaro.policescannerandroid.model.Station;

import repository.ConfigRepository;
import repository.NotificationRepository;
import repository.NotificationSettingCallback;
import repository.StationRepository;

import java.util.List;

import org.json.JSONObject;

public class ScannerViewModel extends ViewModel {
    public MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    public MutableLiveData<Station> selectedStation = new MutableLiveData<>();
    public MutableLiveData<Boolean> enabled = new MutableLiveData<>(true);
    /**
     * Static and never assigned in this class, so it starts as null.
     */
    public static Integer stationIndex;

    public static List<Station> stations;

    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<Boolean> busy = new MutableLiveData<>(false);

    public ConfigRepository configRepository = new ConfigRepository();
    public StationRepository stationRepository = new StationRepository();
    public NotificationRepository notificationRepository = new NotificationRepository();

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public MutableLiveData<List<Integer>> favoriteIds;
    /**
     * Static but set in the constructor. It is null until the first instance exists, and each new
     * instance points it at its own repository's LiveData.
     */
    public static MutableLiveData<String> serverUrl;
    public MutableLiveData<Station> currentStation;


    /**
     * Starts at 0 and is changed only through increment and decrement below.
     */
    public static MutableLiveData<Integer> activeCount = new MutableLiveData<>(0);

    /**
     * If getValue() gives null, nothing is written and the count stays as it was.
     */
    public static void increment() {
        // LiveData.setValue throws off the main thread; that exception and any other is swallowed,
        // and the count stays unchanged.
        try {
            if (activeCount.getValue() != null) {
                activeCount.setValue(activeCount.getValue() + 1);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Clamps at zero: a null or non-positive count is set to 0, so from 1 two calls give 0 and
     * then 0, never -1.
     */
    public static void decrement() {
        try {
            if (activeCount.getValue() != null && activeCount.getValue() > 0) {
                activeCount.setValue(activeCount.getValue() - 1);
            } else {
                activeCount.setValue(0);
            }
        } catch (Exception e) {
        }

    }

    public ScannerViewModel() {
        // Assigns the repositories' LiveData references themselves, not copies of their current
        // values.
        serverUrl = configRepository.serverUrl;
        currentStation = stationRepository.currentStation;
        favoriteIds = notificationRepository.favoriteIds;
    }

    public void saveNotificationSetting(Integer feedId, Boolean favorite) {
        JSONObject body = new JSONObject();
        try {
            body.put("serviceName", "saveForNotification");
            body.put("value", feedId);
            body.put("save", favorite);
            // If a put fails, the trace is printed and the request still goes out with the keys
            // added before the failure.
            body.put("passWord", ConfigRepository.password());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reads the URL at the moment of the call; after the failure path in
        // DeviceRegistrationClickListener that value is the empty string.
        ApiClient.create(ApiService.class).request(serverUrl.getValue(), body.toString()).enqueue(new NotificationSettingCallback(notificationRepository));
    }
}
