/*
 * A video view: plays a URL with the platform MediaPlayer on a surface it holds, under the
 * controller view laid over it.
 */
package cn.galvovia.mobile.nicevideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import cn.galvovia.mobile.main.coursedetail.preview.utils.PreviewController;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    /** The platform MediaPlayer, the only player type there is. */
    public static final int TYPE_NATIVE = 111;
    /** Where each URL stopped, for players that resume from the last position. */
    private static final Map<String, Integer> LAST_POSITIONS = new HashMap<>();

    /**
     * Made and added in the constructor before any controller, so a controller added later draws
     * above it.
     */
    private final SurfaceView surfaceView;
    /**
     * Non-null from start until release; start relies on this to refuse a second start while a
     * player exists.
     */
    private MediaPlayer mediaPlayer;
    /** The surface's holder while the surface exists, else null. */
    private SurfaceHolder surfaceHolder;
    private PreviewController controller;
    private String url;
    private Map<String, String> headers;
    private int playerType = TYPE_NATIVE;
    /**
     * On by default, so a URL started again after a release seeks to where it stopped.
     */
    private boolean resumeFromLastPosition = true;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        // The surface callbacks below keep surfaceHolder in step with the surface's life.
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
    }

    /**
     * Only stores the source; while a player exists start ignores a new URL, so call release
     * before switching videos.
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setResumeFromLastPosition(boolean resumeFromLastPosition) {
        this.resumeFromLastPosition = resumeFromLastPosition;
    }

    /**
     * Takes the previous controller view out, links the new one back so its startPlay reaches this
     * player, and adds it above the surface.
     */
    public void setController(PreviewController controller) {
        removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller);
    }

    /**
     * Prepares the URL given to setUp and plays it once prepared.
     */
    public void start() {
        // Does nothing while already started, or before setUp has given a URL.
        if (mediaPlayer != null || url == null) {
            return;
        }
        // Registers this player as current before anything can fail; release clears it again.
        VideoPlayerManager.getInstance().setCurrentNiceVideoPlayer(this);
        mediaPlayer = new MediaPlayer();
        // The surface may not exist yet; in that case surfaceCreated attaches it later.
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        // Runs after start has returned, once preparing ends: if 42000 ms is stored for this URL,
        // playback seeks there and then plays.
        mediaPlayer.setOnPreparedListener(player -> {
            Integer position = LAST_POSITIONS.get(url);
            if (resumeFromLastPosition && position != null) {
                player.seekTo(position);
            }
            player.start();
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            // Returns at once, and the prepared listener starts playback later.
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e("NiceVideoPlayer", "cannot play " + url, e);
            // A bad URI or data source throws here; release frees the player so that a later start
            // can try again.
            release();
        }
    }

    /**
     * Stops and frees the MediaPlayer.
     */
    public void release() {
        if (mediaPlayer != null) {
            // The position is read before release, because a released player can no longer be
            // queried; the map is shared by every player in the process.
            LAST_POSITIONS.put(url, mediaPlayer.getCurrentPosition());
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cleared only while the manager still points at this player, so releasing an older player
        // does not drop a newer current one.
        if (VideoPlayerManager.getInstance().getCurrentNiceVideoPlayer() == this) {
            VideoPlayerManager.getInstance().setCurrentNiceVideoPlayer(null);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept so that a player made after this point gets the display in start.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            // Detaches the destroyed surface from the player.
            mediaPlayer.setDisplay(null);
        }
    }
}
