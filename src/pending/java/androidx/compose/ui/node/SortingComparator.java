/*
 * A single Comparator whose type field selects which of many unrelated orderings compare applies.
 * Each case casts both arguments to the type its ordering expects, so arguments of any other type
 * throw ClassCastException. Most cases delegate to a static comparison defined elsewhere. The rest
 * compare files by modification time or name, strings by length or text, and composite index
 * definitions field by field.
 */
package androidx.compose.ui.node;

import android.net.wifi.ScanResult;

import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.airbnb.lottie.u;
import com.applovin.impl.i8;
import com.applovin.impl.j8;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.c;
import com.google.firebase.firestore.model.g;
import com.google.firebase.firestore.util.Util;
import com.my.tracker.obfuscated.h0;

import java.io.File;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.Pair;

public final class SortingComparator implements Comparator {
    /**
     * Set once in the constructor and never changed, so a given instance always applies the same
     * ordering.
     */
    public final int type;

    public SortingComparator(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            case 1:
                return LayoutIntrinsics_androidKt.a((Pair) obj, (Pair) obj2);
            case 2:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            case 3:
                return HlsMediaPlaylist.Interstitial.a((HlsMediaPlaylist.ClientDefinedAttribute) obj, (HlsMediaPlaylist.ClientDefinedAttribute) obj2);
            case 4:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 5:
                return i8.b((j8) obj, (j8) obj2);
            case 6:
                return ANRHandler.a((InstrumentData) obj, (InstrumentData) obj2);
            case 7:
                return ((CrashHandler.Companion) null).b((InstrumentData) obj, (InstrumentData) obj2);
            case 8:
                return ErrorReportHandler.c((ErrorReportData) obj, (ErrorReportData) obj2);
            case 9:
                // Double.compareTo places NaN after every other value and -0.0 before 0.0, unlike
                // the primitive less-than operator.
                return ((Double) obj).compareTo((Double) obj2);
            case 10:
                File file = (File) obj;
                // The arguments are swapped, so more recently modified files sort first. For
                // example, a file with time 200 comes before one with time 100.
                return Long.compare(((File) obj2).lastModified(), file.lastModified());
            case 11:
                return ((CrashlyticsReport.CustomAttribute) obj).a().compareTo(((CrashlyticsReport.CustomAttribute) obj2).a());
            case 12:
                File file2 = (File) obj;
                File file3 = (File) obj2;
                Charset charset = CrashlyticsReportPersistence.e;
                // Compares the second name to the first, which gives descending lexicographic
                // order.
                return file3.getName().compareTo(file2.getName());
            case 13:
                File file4 = (File) obj;
                File file5 = (File) obj2;
                Charset charset2 = CrashlyticsReportPersistence.e;
                String name = file4.getName();
                int i2 = CrashlyticsReportPersistence.f;
                // Only the first f characters of each name are compared, so names that differ only
                // after that point count as equal. A name shorter than f makes substring throw
                // StringIndexOutOfBoundsException.
                return name.substring(0, i2).compareTo(file5.getName().substring(0, i2));
            case 14:
                return ((DocumentKey) obj).b((DocumentKey) obj2);
            case 15:
                FieldIndex fieldIndex = (FieldIndex) obj;
                FieldIndex fieldIndex2 = (FieldIndex) obj2;
                c fieldIndexConstant = FieldIndex.a_4;
                // b() is compared first, and the segments are consulted only when those values are
                // equal.
                int iCompareTo = fieldIndex.b().compareTo(fieldIndex2.b());
                if (iCompareTo == 0) {
                    Iterator it = fieldIndex.f().iterator();
                    Iterator it2 = fieldIndex2.f().iterator();
                    // Walks both segment lists in step, comparing each pair by b() and, on a tie,
                    // by c(). The first difference decides the order.
                    while (it.hasNext() && it2.hasNext()) {
                        FieldIndex.Segment segment = (FieldIndex.Segment) it.next();
                        FieldIndex.Segment segment2 = (FieldIndex.Segment) it2.next();
                        iCompareTo = segment.b().e(segment2.b());
                        if (iCompareTo == 0) {
                            iCompareTo = u.a(segment.c(), segment2.c());
                        }
                        if (iCompareTo != 0) {
                            return iCompareTo;
                        }
                    }
                    // Reached when all shared segments tie. The index with more segments sorts
                    // later because Boolean.compare(false, true) is -1, and equal lengths give 0.
                    return Boolean.compare(it.hasNext(), it2.hasNext());
                }
                return iCompareTo;
            case 16:
                g entry = (g) obj;
                g entry2 = (g) obj2;
                // Orders entries by the offset that IndexOffset.c derives from each one, using
                // that offset's own compareTo.
                return FieldIndex.IndexOffset.c(entry).compareTo(FieldIndex.IndexOffset.c(entry2));
            case 17:
                FieldFilter fieldFilter = (FieldFilter) obj;
                return fieldFilter.c.e(((FieldFilter) obj2).c);
            case 18:
                // Natural ordering, which requires the two arguments to be mutually comparable.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 19:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                SecureRandom secureRandom = Util.a_4;
                return comparable.compareTo(comparable2);
            case 20:
                return h0.b((ScanResult) obj, (ScanResult) obj2);
            case 21:
                String str = (String) obj;
                // Descending by length: lengths 3 and 5 give 2, so the longer string comes first.
                // Lengths are never negative, so the subtraction cannot overflow.
                return ((String) obj2).length() - str.length();
            case 22:
                return ((String) obj).compareTo((String) obj2);
            default:
                // Every type with no case of its own, including negative values and values above
                // 21, orders strings ignoring case.
                return ((String) obj).compareToIgnoreCase((String) obj2);
        }
    }
}
