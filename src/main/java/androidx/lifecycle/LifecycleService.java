/*
 * Service that is also a LifecycleOwner: each Service callback sends the matching lifecycle event
 * through mDispatcher before calling the superclass. Binding and starting both report ON_START,
 * and destruction reports ON_STOP and then ON_DESTROY.
 */
package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LifecycleService extends Service implements LifecycleOwner {

    /**
     * Built in the field initializer, so it exists before onCreate dispatches ON_CREATE.
     */
    public final ServiceLifecycleDispatcher mDispatcher = new ServiceLifecycleDispatcher(this);

    @Override
    public Lifecycle getLifecycle() {
        // Lifecycle events are sent through mDispatcher in the order the Service callbacks arrive.
        return mDispatcher.getLifecycle();
    }

    @Override
    public IBinder onBind(Intent intent) {
        mDispatcher.dispatch(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        mDispatcher.dispatch(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        mDispatcher.dispatch(Lifecycle.Event.ON_STOP);
        // ON_STOP is sent before ON_DESTROY so observers see the stop first.
        mDispatcher.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        mDispatcher.dispatch(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sends no event itself; the framework's default onStartCommand calls onStart above, and
        // that reports ON_START.
        return super.onStartCommand(intent, flags, startId);
    }
}
