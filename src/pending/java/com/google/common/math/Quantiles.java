/*
 * Declares an empty final class Quantiles with no members or behavior.
 */
package com.google.common.math;

public final class Quantiles {

}
