/*
 * Empty interface that the exposure provider resolves from the services registry in cases 6 and 7.
 */
package com.unity3d.ads.core.domain;

public interface DomainMarkerMu {

}
