/*
 * Fetches station, country and state-county lists from the server: each method builds a JSON body
 * with body(), posts it through a fresh ApiService, and lets a ResultCallback put the reply into
 * the given LiveData. Building the body also raises ScannerViewModel's running-request count,
 * which the callback lowers.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import api.ApiClient;
import api.ApiService;

import app.ui.ScannerViewModel;

import de.peldaro.policescannerandroid.model.Country;
import de.peldaro.policescannerandroid.model.StateCounty;
import de.peldaro.policescannerandroid.model.Station;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StationRepository {
    public MutableLiveData<Station> currentStation = new MutableLiveData<>();

    public void stations(String serviceName, Integer value, MutableLiveData<List<Station>> target) {
        api().stations(ScannerViewModel.serverUrl.getValue(), body("serviceName", serviceName, "value", value))
                .enqueue(new ResultCallback<>(target));
    }

    public void countries(MutableLiveData<List<Country>> target) {
        api().countries(ScannerViewModel.serverUrl.getValue(), body("serviceName", "countries"))
                .enqueue(new ResultCallback<>(target));
    }

    public void stateCounties(String serviceName, Integer value, MutableLiveData<List<StateCounty>> target) {
        api().stateCounties(ScannerViewModel.serverUrl.getValue(), body("serviceName", serviceName, "value", value))
                .enqueue(new ResultCallback<>(target));
    }

    /**
     * Package-private so ConfigRepository can post through the same service.
     */
    static ApiService api() {
        return ApiClient.create(ApiService.class);
    }

    /**
     * Counts a request as running and builds its JSON body from name/value pairs plus the
     * password. A null value leaves its name out.
     */
    static String body(Object... namesAndValues) {
        // The count rises when the body is built, so body() belongs only to requests that are then
        // enqueued with a ResultCallback.
        ScannerViewModel.increment();
        JSONObject body = new JSONObject();
        try {
            // Arguments alternate name and value: ("serviceName", "topFeeds", "value", null) keeps
            // serviceName and drops value, since JSONObject.put with a null value removes the
            // name.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                body.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
            body.put("passWord", ConfigRepository.password());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body.toString();
    }
}
