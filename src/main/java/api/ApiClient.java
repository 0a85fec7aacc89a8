/*
 * Factory for Retrofit service proxies; every call builds a new Retrofit instance.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Builds the Retrofit services of the app. */
public final class ApiClient {
    /**
     * The base URL is a placeholder, since every call passes its full URL; bodies go out as
     * plain strings, replies are read with Gson, and callbacks run on the main looper.
     */
    public static <T> T create(Class<T> service) {
        // Retrofit asks converter factories in the order they were added, so the scalars converter
        // takes String bodies before Gson could encode them as JSON string literals.
        return new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(service);
    }
}
