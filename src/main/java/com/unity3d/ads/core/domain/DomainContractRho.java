/*
 * Declares an empty marker interface that has no members.
 */
package com.unity3d.ads.core.domain;

public interface DomainContractRho {
}
