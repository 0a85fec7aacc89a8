/*
 * Declares six callbacks on top of LifecycleObserver, each of which receives the LifecycleOwner
 * involved.
 */
package androidx.lifecycle;

public interface e extends LifecycleObserver {
    void a(LifecycleOwner owner);
    void b(LifecycleOwner owner);
    void c(LifecycleOwner owner);
    void e(LifecycleOwner owner);
    void f(LifecycleOwner owner);
    void g(LifecycleOwner owner);
}
