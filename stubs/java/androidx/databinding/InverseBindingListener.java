// Stand-in for androidx.databinding's InverseBindingListener: holds only what this app calls.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
