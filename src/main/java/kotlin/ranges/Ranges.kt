/*
 * Single-call wrappers over kotlin.ranges helpers for clamping, random picks and building
 * progressions.
 */
@file:JvmName("RangesOutlinedKt")

package kotlin.ranges

import androidx.compose.ui.unit.Dp

import kotlin.random.Random

@JvmName("a")
public fun Dp.a(minimumValue: Dp): Comparable<Dp> {
    return coerceAtLeast(minimumValue)
}

/**
 * Clamps from above only: 1.5 becomes 1.0, while -2.0 stays -2.0.
 */
public fun Double.b(): Double {
    return coerceAtMost(1.0)
}

public fun Int.c(range: IntRange): Int {
    return coerceIn(range)
}

public fun Long.d(range: LongRange): Long {
    return coerceIn(range)
}

public fun Float?.e(range: ClosedFloatingPointRange<Float>): Comparable<Float> {
    return this!!.coerceIn(range)
}

public fun IntRange.f(random: Random.Default): Int {
    return random(random)
}

@JvmName("g")
public fun Dp.g(that: Dp): ClosedRange<Dp> {
    return rangeTo(that)
}

/**
 * 1..3 becomes 3 downTo 1.
 */
public fun IntRange.h(): IntProgression {
    return reversed()
}

/**
 * i(3, 0..10) yields 0, 3, 6, 9. A non-positive step throws IllegalArgumentException.
 */
public fun i(step: Int, range: IntRange): IntProgression {
    return range step step
}
