package androidx.databinding;

/**
 * Holds the binding adapters of a layout; this app uses only static adapters, so it is empty.
 */
public interface DataBindingComponent {
}
