package com.privonor.lib_login.entity.common;

/**
 * A social network the login service links accounts to and reads friends from. Written by
 * PlatformSerializer under its lowercase wire name; no caller in the tree names a constant, so the
 * set is the service's social-friends networks.
 */
public enum Platform {
    /**
     * Order matters here. Ordinals are the indices that PlatformSerializer reads and writes.
     */
    FACEBOOK,
    VK,
    TWITTER;

    Platform() {}
}
