/*
 * Pairs with StationRepository.body, which counts each request as running: this callback ends the
 * count on every outcome and routes a clean result to its target.
 */
package repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.ui.ScannerViewModel;

import de.peldaro.policescannerandroid.model.ReturnObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Ends a running request and writes its result into the target LiveData, if one is given. */
public class ResultCallback<T> implements Callback<ReturnObject<T>> {
    public final MutableLiveData<T> target;

    public ResultCallback(MutableLiveData<T> target) {
        this.target = target;
    }

    @Override
    public void onResponse(Call<ReturnObject<T>> call, Response<ReturnObject<T>> response) {
        // Decrementing first, on both paths, ends each counted request exactly once, whatever the
        // reply holds.
        ScannerViewModel.decrement();
        ReturnObject<T> reply = response.body();
        // A null body is logged with its HTTP code, and a reply flagged isHatali logs its message;
        // only a clean reply reaches target.
        if (reply == null) {
            Log.e("ResultCallback", "HTTP " + response.code());
        } else if (reply.isHatali()) {
            Log.e("ResultCallback", reply.getHataMesaji().getMesaj());
        } else if (target != null) {
            // setValue needs the main thread, which is where Retrofit delivers callbacks on
            // Android.
            target.setValue(reply.getResult());
        }
    }

    @Override
    public void onFailure(Call<ReturnObject<T>> call, Throwable t) {
        ScannerViewModel.decrement();
        Log.e("ResultCallback", "request failed", t);
    }
}
