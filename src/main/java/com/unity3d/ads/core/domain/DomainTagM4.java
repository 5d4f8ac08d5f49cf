/*
 * Empty marker interface that declares no methods, fields or constants.
 */
package com.unity3d.ads.core.domain;

public interface DomainTagM4 {
}
