// Stand-in for androidx.databinding's InverseBindingListener: holds only what this app calls.
package androidx.databinding;

public interface g_2 {
    /** The bound text changed. */
    void a();
}
