/*
 * Declares one callback that takes an owner, a lifecycle event, an onAny flag and a
 * MethodCallsLogger.
 */
package androidx.lifecycle;

public interface f_2 {
    void a(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
