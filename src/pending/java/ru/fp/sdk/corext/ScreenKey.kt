package ru.fp.sdk.corext

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.LinkedList

/**
 * Уникальный ключ экрана, основанный на пути от корневого фрагмента к текущему.
 *
 * При переданном событии нажатия ключ дополняется вью и фрагментами, найденными под точкой нажатия.
 *
 * @param activity текущая [android.app.Activity]
 * @param fragment текущий фрагмент на экране
 * @param motionEvent тап или иное событие для дополнительной финальной части ключа экрана
 */
public class ScreenKey public constructor(
    activity: Activity,
    fragment: Fragment? = null,
    motionEvent: MotionEvent? = null
) : KeyProvider {

    /**
     * Only the activity class name is used by equals and getKey. The activity itself is not
     * retained.
     */
    private val className = activity.localClassName
    private val path: List<Provider2>
    private val hash: Int
    internal val keys: List<Any?>

    init {
        val path = LinkedList<Provider2>()
        if (fragment != null) {
            var currentFragment: Fragment? = fragment
            // Each parent is prepended, so the path runs from the root fragment down to the given
            // one.
            while (currentFragment != null) {
                path.addFirst(FragmentInfo(currentFragment))
                currentFragment = currentFragment.parentFragment
            }
        }

        // Считывание последнего тапа
        if (motionEvent != null) {
            // A host that is not a FragmentActivity yields no fragments, so tapped views are
            // recorded without fragment entries.
            val existedFragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            val viewFragmentMap: Map<View, Provider2> = if (existedFragments.isEmpty()) {
                emptyMap()
            } else {
                // Only fragments that are visible, resumed and user-visible and that have a view
                // are mapped. Their root view is the lookup key.
                existedFragments.mapNotNull { compatFragment ->
                    // Не считываем нажатия с неподошедших под ключ фрагментов
                    if (!compatFragment.isVisible || !compatFragment.isResumed || !compatFragment.userVisibleHint) {
                        return@mapNotNull null
                    }
                    // Собираем все вью с фрагментов
                    compatFragment.view?.let { view -> view to FragmentInfo(compatFragment) }
                }.toMap()
            }

            val fragmentsInfo = viewFragmentMap.mapToFragmentsInfo(activity, motionEvent)
            path.addAll(fragmentsInfo)
        }

        this.path = path.toList()
        // The hash is computed once from the path alone. Keys that are equal have equal paths, so
        // they still share a hash.
        this.hash = this.path.hashCode()
        // The provide() results are captured once, at construction.
        this.keys = this.path.map { it.provide() }
    }

    /**
     * Считывает тап по вью и возвращает найденные вью вместе с соответствующими им фрагментами из мапы.
     */
    private fun Map<View, Provider2>.mapToFragmentsInfo(activity: Activity, motionEvent: MotionEvent): List<Provider2> {
        val decorFragments = mutableListOf<Provider2>()

        // Поиск выполняется, только если корень окна является ViewGroup
        val root = activity.window?.decorView
        if (root is ViewGroup) {
            // Информация о тапнутых вью, сохраненная в специальных обертках
            val viewsAtPoint: LinkedList<ViewSnapshot> = LinkedList()
            val fallbackViews: LinkedList<ViewSnapshot> = LinkedList()
            findClickableAt(
                root,
                motionEvent.x,
                motionEvent.y,
                viewsAtPoint,
                fallbackViews
            )

            // Fallback views are used only when nothing was found at the tap point.
            if (viewsAtPoint.isEmpty()) {
                viewsAtPoint.addAll(fallbackViews)
            }

            // При пустой мапе фрагментов поиск фрагмента по вью пропускается
            val isFragmentsEmpty = isEmpty()
            viewsAtPoint.forEach { snapshot ->
                val view = snapshot.view
                // The View reference is cleared so the key does not hold views. The view is used
                // only for the fragment lookup below.
                snapshot.view = null
                // Only an exact match on a fragment's root view adds a fragment entry, and that
                // entry precedes its snapshot in the key.
                if (!isFragmentsEmpty) view?.let { this[it] }?.let { decorFragments.add(it) }
                decorFragments.add(snapshot)
            }
        }

        return decorFragments
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ScreenKey) return false
        return className == other.className && path == other.path
    }

    override fun getKey(): String = className

    override fun hashCode(): Int = hash
}
