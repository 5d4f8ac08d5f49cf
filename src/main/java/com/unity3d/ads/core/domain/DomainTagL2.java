/*
 * Empty marker interface with no members for implementers to provide.
 */
package com.unity3d.ads.core.domain;

public interface DomainTagL2 {
}
