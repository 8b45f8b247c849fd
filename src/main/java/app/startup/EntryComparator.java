/*
 * Compares two map entries whose values are SortKeys with Kotlin's compareValues on one field
 * picked by the index given at construction; index 1 selects secondary, and every other index,
 * negatives included, selects primary.
 */
package app.startup;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

// Orders map entries by a field of their SortKeys value, chosen by index.
public final class EntryComparator implements Comparator {

    public final int index;

	public EntryComparator(int index) {
        this.index = index;
    }

    @Override
    public final int compare(Object o1, Object o2) {
		// Each operand is cast to Map.Entry and its value to SortKeys, so any other element throws
		// ClassCastException.
		switch (index) {
		case 0:
			return ComparisonsKt.compareValues(((SortKeys) ((Map.Entry) o1).getValue()).primary, ((SortKeys) ((Map.Entry) o2).getValue()).primary);
		case 1:
			return ComparisonsKt.compareValues(((SortKeys) ((Map.Entry) o1).getValue()).secondary, ((SortKeys) ((Map.Entry) o2).getValue()).secondary);
		default:
			return ComparisonsKt.compareValues(((SortKeys) ((Map.Entry) o1).getValue()).primary, ((SortKeys) ((Map.Entry) o2).getValue()).primary);
		}
    }
}
