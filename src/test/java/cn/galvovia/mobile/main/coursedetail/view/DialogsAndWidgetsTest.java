package cn.galvovia.mobile.main.coursedetail.view;

import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.galvovia.mobile.R;
import cn.galvovia.mobile.main.coursedetail.CourseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsAndWidgetsTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CourseDetailActivity.class).setup().get();
    }

    private void show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private QrCodeDialog qrDialog(String url) {
        QrCodeDialog dialog = new QrCodeDialog();
        Bundle arguments = new Bundle();
        arguments.putString("qrCodeUrl", url);
        dialog.setArguments(arguments);
        show(dialog);
        return dialog;
    }

    private static String awaitToast() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void htmlDialogShowsItsHtmlAndCloses() {
        CourseHtmlDialog dialog = new CourseHtmlDialog();
        dialog.setContent("<p style=\"color:#f00\">100% Notes</p>");
        show(dialog);
        assertEquals("<p style=\"color:#f00\">100% Notes</p>",
                shadowOf((WebView) dialog.getView().findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        tap(dialog, R.id.close);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void qrSaveStoresTheImageAndCloses() throws Exception {
        File source = File.createTempFile("qrcode", ".png");
        Files.write(source.toPath(), new byte[]{1, 2, 3});
        QrCodeDialog dialog = qrDialog(source.toURI().toString());
        tap(dialog, R.id.saveButton);
        assertFalse(dialog.isAdded());
        assertEquals(activity.getString(R.string.image_saved), awaitToast());
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), source.getName());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void qrSaveOfAMissingImageReportsFailure() throws Exception {
        tap(qrDialog(new File("missing.png").toURI().toString()), R.id.saveButton);
        assertEquals(activity.getString(R.string.image_save_failed), awaitToast());
    }

    @Test
    public void qrWithoutUrlSavesNothingAndCloseDismisses() throws Exception {
        QrCodeDialog dialog = qrDialog("");
        tap(dialog, R.id.saveButton);
        assertFalse(dialog.isAdded());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        dialog = qrDialog("file:///dev/null");
        tap(dialog, R.id.close);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void courseInfoTapTogglesLinesAndArrow() {
        CourseInfo info = new CourseInfo(activity);
        TextView content = info.findViewById(R.id.content);
        ImageView arrow = info.findViewById(R.id.arrow);
        info.performClick();
        assertEquals(20, content.getMaxLines());
        assertEquals(2131232493, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        info.performClick();
        assertEquals(2, content.getMaxLines());
        assertEquals(2131232492, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }
}
