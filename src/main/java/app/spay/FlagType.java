/*
 * Five flag keys whose ordinals follow declaration order, starting at 0.
 */
package app.spay;

public enum FlagType implements FlagKey {
    S_BONUSES_V1,
    S_BONUSES_V2,
    S_BONUSES_V2_FIX,
    BOTH,
    ONE_OF
}
