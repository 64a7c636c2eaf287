/*
 * The controller view laid over a NiceVideoPlayer; startPlay starts the player it is attached to.
 */
package cn.galvovia.mobile.main.coursedetail.preview.utils;

import android.content.Context;
import android.widget.FrameLayout;

import cn.galvovia.mobile.nicevideoplayer.NiceVideoPlayer;

public class PreviewController extends FrameLayout {
    private NiceVideoPlayer player;

    public PreviewController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    public void startPlay() {
        if (player != null) {
            player.start();
        }
    }
}
