/*
 * Compares BnplGraphSection items for list diffing using only their isCurrentPayment flag, in both
 * checks. Two different sections with the same flag count as the same item with the same contents.
 * Only a flip of that flag is reported as a difference.
 */
package app.spay;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        BnplGraphSection oldItem = (BnplGraphSection) obj;
        BnplGraphSection newItem = (BnplGraphSection) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.isCurrentPayment == newItem.isCurrentPayment;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        BnplGraphSection oldItem = (BnplGraphSection) obj;
        BnplGraphSection newItem = (BnplGraphSection) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.isCurrentPayment == newItem.isCurrentPayment;
    }
}
