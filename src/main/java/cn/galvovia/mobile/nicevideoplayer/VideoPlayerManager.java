/*
 * Holds the player that is playing now.
 */
package cn.galvovia.mobile.nicevideoplayer;

public final class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    private NiceVideoPlayer currentPlayer;

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return currentPlayer;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        currentPlayer = player;
    }

    /**
     * True when the back key was used to leave full screen. The player has no full-screen mode,
     * so the key is never consumed here.
     */
    public boolean handleBackPressed() {
        return false;
    }
}
