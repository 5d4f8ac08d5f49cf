/*
 * Turns a list of numbers into named corner-radius pairs. Each value is matched by position to the
 * fixed corner order top-left, top-right, bottom-left, bottom-right.
 */
package com.unity3d.ads.adplayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import unnamed.ToStringHelper;

public abstract class CornerRadii {
    public static final List cornerNames = CollectionsKt.listOf("top-left", "top-right", "bottom-left", "bottom-right");

    public static final ArrayList pairCornerRadii(ArrayList arrayList) {
        Iterable names = (Iterable) cornerNames;
        Iterator it = names.iterator();
        Iterator it2 = arrayList.iterator();
        // Capacity is the smaller of the two sizes because the loop below stops as soon as either
        // list runs out.
        ArrayList arrayList2 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(names, 10), CollectionsKt.collectionSizeOrDefault(arrayList, 10)));
        while (it.hasNext() && it2.hasNext()) {
            // Example: input [8, 0, 4] gives ("corner-radius-top-left", 8),
            // ("corner-radius-top-right", 0), ("corner-radius-bottom-left", 4); values past the
            // fourth are dropped, and every element must be a Number or the cast fails.
            arrayList2.add(TuplesKt.to(ToStringHelper.concat("corner-radius-", (String) it.next()), Integer.valueOf(((Number) it2.next()).intValue())));
        }
        return arrayList2;
    }
}
