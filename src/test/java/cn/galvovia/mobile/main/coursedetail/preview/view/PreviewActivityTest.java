package cn.galvovia.mobile.main.coursedetail.preview.view;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import cn.galvovia.mobile.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    private static final String URL = "https://example.com/preview.mp4";
    private ShadowMediaPlayer player;
    private ActivityController<PreviewActivity> controller;

    @Before
    public void setUp() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(URL), null),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((MediaPlayer mediaPlayer, ShadowMediaPlayer shadow) -> player = shadow);
        controller = Robolectric.buildActivity(PreviewActivity.class, new Intent().putExtra("url", URL)).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsTheUrlUntilStopped() {
        assertEquals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(URL), null), player.getDataSource());
        assertEquals(State.STARTED, player.getState());
        assertEquals(controller.get().getColor(2131099852), controller.get().getWindow().getStatusBarColor());
        controller.stop();
        assertEquals(State.END, player.getState());
    }

    @Test
    public void backImageAndBackKeyFinish() {
        controller.get().findViewById(R.id.back).performClick();
        assertTrue(controller.get().isFinishing());

        PreviewActivity second = Robolectric.buildActivity(PreviewActivity.class, new Intent().putExtra("url", URL)).setup().get();
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }
}
