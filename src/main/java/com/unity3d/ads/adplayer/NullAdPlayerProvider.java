/*
 * A provider that never has a player: the shared INSTANCE always returns null from getPlayer.
 */
package com.unity3d.ads.adplayer;

public final class NullAdPlayerProvider implements AdPlayerProvider {

    public static final NullAdPlayerProvider INSTANCE = new NullAdPlayerProvider();

    @Override
    public AdPlayer getPlayer() {
        return null;
    }
}
