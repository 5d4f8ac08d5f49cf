package com.unity3d.ads.adplayer;

/**
 * Provides an ad player.
 */
public interface AdPlayerProvider {
    /**
     * Returns an ad player, or null if there is none.
     * @return An ad player, or null.
     */
    public AdPlayer getPlayer();
}
