/*
 * Adapters pass each tapped row's model here as a plain Object, and the receiver casts it to the
 * type it expects.
 */
package adapters;

/**
 * Told when a list row is tapped; the item is the row's model (Station, Country or StateCounty).
 */
public interface OnItemClickListener {
    void onItemClick(Object item);
}
