package app.spay;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts PrioritizedText items by getPriority, highest first, because it compares the second
 * argument's priority against the first's. For example, priorities 1 and 5 sort as 5, 1.
 */
public final class DescendingComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((PrioritizedText) obj2).getPriority(), ((PrioritizedText) obj).getPriority());
    }
}
