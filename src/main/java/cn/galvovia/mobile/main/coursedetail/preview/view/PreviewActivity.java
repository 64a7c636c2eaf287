/*
 * Plays a preview video in its own screen. initView sets up the player and attaches a
 * PreviewController. initData gives the player the "url" extra and starts playback through that
 * same controller, so it needs initView to have run first. onStop releases the player, and the
 * back key is offered to VideoPlayerManager before the activity handles it.
 */
package cn.galvovia.mobile.main.coursedetail.preview.view;

import android.os.Bundle;

import cn.galvovia.mobile.R;
import cn.galvovia.mobile.main.coursedetail.preview.utils.PreviewController;
import cn.galvovia.mobile.nicevideoplayer.NiceVideoPlayer;
import cn.galvovia.mobile.nicevideoplayer.VideoPlayerManager;

import com.gyf.immersionbar.ImmersionBar;
import com.fensator.base.base.BaseActivity;

import java.util.Objects;

public final class PreviewActivity extends BaseActivity {
    /**
     * Created in initView and used by initData's startPlay call, so it is null until initView has
     * run.
     */
    private PreviewController controller;

    @Override
    protected int getLayoutId() {
        return 2131492965;
    }

    @Override
    protected void initData() {
        // A missing "url" extra throws NullPointerException here instead of passing null to the
        // player.
        String url = Objects.requireNonNull(getIntent().getStringExtra("url"));
        NiceVideoPlayer player = findViewById(R.id.player);
        if (player != null) {
            player.setUp(url, null);
        }
        getController().startPlay();
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.back).setOnClickListener(view -> finish());
    }

    @Override
    protected void initView() {
        NiceVideoPlayer player = findViewById(R.id.player);
        if (player != null) {
            player.setPlayerType(111);
            // Each opening starts the preview from the beginning rather than from a saved
            // position.
            player.setResumeFromLastPosition(false);
        }
        setController(new PreviewController(this));
        if (player != null) {
            // The player and initData share this one controller instance.
            player.setController(getController());
        }
    }

    @Override
    public void onBackPressed() {
        // 返回键先交给播放器处理
        if (VideoPlayerManager.getInstance().handleBackPressed()) {
            // A true result means the manager consumed the key, so the activity stays open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColorInt(getResources().getColor(2131099852)).statusBarDarkFont(true, 0.3F).init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ((NiceVideoPlayer) findViewById(R.id.player)).release();
    }

    public final PreviewController getController() {
        return controller;
    }

    public final void setController(PreviewController controller) {
        this.controller = controller;
    }
}
