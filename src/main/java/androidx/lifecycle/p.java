package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class p extends Service implements LifecycleOwner {

    public final z_2 e = new z_2(this);

    @Override
    public Lifecycle getLifecycle() {
        // Lifecycle events are sent through e in the order the Service callbacks arrive.
        return e.a;
    }

    @Override
    public IBinder onBind(Intent intent) {
        e.a(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        e.a(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        e.a(Lifecycle.Event.ON_STOP);
        e.a(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        e.a(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
