package com.unity3d.ads.core.domain;

// domain interface markers
public interface DomainTagF4 {
}
