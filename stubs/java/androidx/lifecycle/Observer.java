// Stand-in for androidx.lifecycle's Observer: holds only what this app calls.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
