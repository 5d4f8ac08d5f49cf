/*
 * Puts eight unrelated Comparator implementations in one class, and each compare call picks its
 * ordering from classId. It casts target and both operands to the types that branch expects. Most
 * branches pass the work to a static helper on another class. The two Firestore branches build a
 * two-level ordering here, and branch 6 compares map entries by their values alone. Any classId
 * outside 0 to 6 falls to the else branch, so each id must be paired with a target of the matching
 * type or the casts throw ClassCastException.
 */
package androidx.camera.core.internal.compat.workaround

import androidx.camera.core.impl.SessionConfig
import androidx.camera.video.internal.config.AudioConfigUtil
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.credentials.webauthn.Cbor
import com.google.android.material.button.e
import com.google.firebase.firestore.core.DocumentViewChange
import com.google.firebase.firestore.core.View
import com.google.firebase.firestore.model.Document
import com.google.firebase.firestore.util.Util
import java.security.SecureRandom
import java.util.Comparator
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import ru.evtatia.sdk.kassa.payments.paymentAuth.S0

class a(val target: Any?, val classId: Int) : Comparator<Any?> {
       override fun compare(o1: Any?, o2: Any?): Int {
          // The casts are checked only here, on each call, so a mismatched target or operand fails
          // during sorting and not when the comparator is built.
          when (this.classId) {
             0 -> return SurfaceSorter.a(this.target as SurfaceSorter, o1 as SessionConfig.OutputConfig, o2 as SessionConfig.OutputConfig)
             1 -> return AudioConfigUtil.a(
                this.target as androidx.camera.video.internal.config.a, o1, o2
             )
             2 -> return SelectionRegistrarImpl.a(
                this.target as Function2<*, *, *>,
                o1,
                o2
             )
             3 -> return Cbor.a(
                this.target as Ref.ObjectRef<*>, o1 as ByteArray, o2 as ByteArray
             )
             4 -> {
                val view = this.target as View
                val change = o1 as DocumentViewChange
                val otherChange = o2 as DocumentViewChange
                val comparison = Util.e(View.b(change), View.b(otherChange))
                // Equal change kinds fall back to the view's document order
                return if (comparison == 0) view.a_4.a().compare(change.b, otherChange.b) else comparison
             }
             5 -> {
                val comparator = this.target as e
                val document = o1 as Document
                val otherDocument = o2 as Document
                val comparison = comparator.compare(document, otherDocument)
                // Ties under the supplied comparator are broken by document key, so distinct
                // documents compare as 0 only when their keys do, which matters to sorted sets
                // that treat 0 as a duplicate.
                return if (comparison == 0) document.key.a(otherDocument.key) else comparison
             }
             6 -> {
                val comparator = this.target as Comparator<Any?>
                val entry = o1 as Map.Entry<*, *>
                val otherEntry = o2 as Map.Entry<*, *>
                // Read only for its class-initialisation side effect
                val secureRandom: SecureRandom = Util.a_4
                // Keys are ignored, so two entries with equal values compare as 0 whatever their
                // keys.
                return comparator.compare(entry.value, otherEntry.value)
             }
             else -> return S0.a(this.target as androidx.lifecycle.viewmodel.compose.a, o1, o2)
          }
       }
    }
