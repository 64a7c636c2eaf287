/*
 * Drives CourseDetailActivity under Robolectric with the example course, or with inline JSON, and
 * checks the screen against the JSON. The tests cover the texts and linked grid cells, optional
 * views that stay hidden, the purchase and agreement dialogs, the preview intent, the detail web
 * page, and the grid's touch handling. The helpers start the activity and let the main looper idle
 * before any view is read or a dialog is looked for.
 */
package cn.galvovia.mobile.main.coursedetail;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.galvovia.mobile.R;
import cn.galvovia.mobile.main.coursedetail.bean.CourseDetailBean;
import cn.galvovia.mobile.main.coursedetail.bean.CourseDetailItem;
import cn.galvovia.mobile.main.coursedetail.preview.view.PreviewActivity;
import cn.galvovia.mobile.main.coursedetail.view.CourseDetailWebFragment;
import cn.galvovia.mobile.main.coursedetail.view.CourseWebDialog;
import cn.galvovia.mobile.main.coursedetail.view.NoScrollGridView;
import cn.galvovia.mobile.main.coursedetail.view.PurchaseDialogFragment;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    /**
     * Builds the activity to resumed with the JSON in EXTRA_COURSE, then runs posted work so that
     * the views are filled in.
     */
    private static FragmentActivity start(String json) {
        Intent intent = new Intent().putExtra(CourseDetailActivity.EXTRA_COURSE, json);
        FragmentActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static FragmentActivity startExample() throws Exception {
        // The expected strings in the tests below come from this file, so editing it means editing
        // them.
        return start(new String(Files.readAllBytes(Paths.get("examples/course.json")), "UTF-8"));
    }

    /**
     * Idles first so that pending show and dismiss transactions apply, then returns the first
     * added fragment of the type whose dialog is showing, or null.
     */
    private static <T extends DialogFragment> T shownDialog(FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && ((DialogFragment) fragment).getDialog().isShowing()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rendersTheCourseAndMarksLinkedItems() throws Exception {
        FragmentActivity activity = startExample();
        assertEquals("Intro to Android", text(activity, R.id.name));
        assertEquals("Twelve short lessons on building an app.", text(activity, R.id.top_content));
        assertEquals("12 lessons", text(activity, R.id.courseCount));
        assertEquals("Valid for 365 days", text(activity, R.id.expireText));
        assertEquals(activity.getString(2131886851), text(activity, R.id.footView));
        GridView grid = activity.findViewById(R.id.gridView);
        // The detail screen is expected to lay the grid out in three columns.
        assertEquals(3, grid.getNumColumns());
        // Builds one token per cell, with + after linked titles; the expected string means Videos
        // and Exams are linked and Notes is not.
        String cells = "";
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            CourseDetailItem item = (CourseDetailItem) grid.getAdapter().getItem(i);
            cells += item.getTitle() + (item.isLinked() ? "+ " : " ");
        }
        assertEquals("Videos+ Exams+ Notes ", cells);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.butAudition).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lookArgeement).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.watchLeftView).getVisibility());

        // The back control in the title must finish the activity.
        activity.findViewById(R.id.titleBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionalPartsStayHiddenAndZeroCountItemsUnlinked() {
        // Minimal JSON: item A has no count and B has count 0, and Gson leaves A's absent count at
        // 0; only item A's flag is checked.
        FragmentActivity activity = start("{\"detail_url\":\"https://example.com/2\",\"need_agreement\":0,"
                + "\"content\":[{\"type\":3,\"title\":\"A\"},{\"type\":4,\"count\":0,\"title\":\"B\"}]}");
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(2, grid.getAdapter().getCount());
        assertFalse(((CourseDetailItem) grid.getAdapter().getItem(0)).isLinked());
        // With need_agreement 0 and no other optional data, the audition, agreement and watch
        // views are expected gone.
        assertEquals(View.GONE, activity.findViewById(R.id.butAudition).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lookArgeement).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.watchLeftView).getVisibility());
    }

    @Test
    public void contentTapShowsThePurchaseDialogOnEveryTap() throws Exception {
        FragmentActivity activity = startExample();
        View content = activity.findViewById(R.id.contentDetail);
        content.performClick();
        PurchaseDialogFragment dialog = shownDialog(activity, PurchaseDialogFragment.class);
        // The example's product id is shown through the purchase_product format string.
        assertEquals(activity.getString(R.string.purchase_product, "course_1001"),
                ((TextView) dialog.getView().findViewById(R.id.productId)).getText().toString());
        content.performClick();
        // A second tap while the dialog is showing must leave the same fragment showing;
        // Fragment.equals compares identity.
        assertEquals(dialog, shownDialog(activity, PurchaseDialogFragment.class));

        dialog.getView().findViewById(R.id.close).performClick();
        // The close control dismisses it, so no showing purchase dialog is found.
        assertNull(shownDialog(activity, PurchaseDialogFragment.class));
        content.performClick();
        // Tapping again shows that same fragment instance once more.
        assertEquals(dialog, shownDialog(activity, PurchaseDialogFragment.class));
    }

    @Test
    public void agreementLinkOpensTheAgreementAndCloses() throws Exception {
        FragmentActivity activity = startExample();
        activity.findViewById(R.id.lookArgeement).performClick();
        CourseWebDialog dialog = shownDialog(activity, CourseWebDialog.class);
        WebView web = dialog.getView().findViewById(R.id.webview);
        // The agreement HTML is loaded as data with loadDataWithBaseURL, not from a URL.
        assertEquals("<h1>Agreement</h1><p>Terms of the course.</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        dialog.getView().findViewById(R.id.close).performClick();
        assertNull(shownDialog(activity, CourseWebDialog.class));
    }

    @Test
    public void auditionOpensThePreviewWithItsUrl() throws Exception {
        FragmentActivity activity = startExample();
        activity.findViewById(R.id.butAudition).performClick();
        // Robolectric records the started intent instead of launching the activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
        // The preview URL from the example course must travel in the url extra.
        assertEquals("https://example.com/preview.mp4", started.getStringExtra("url"));
    }

    @Test
    public void webFragmentLoadsDetailUrlBeforeAndAfterItsView() throws Exception {
        FragmentActivity activity = startExample();
        WebView web = activity.findViewById(R.id.courseDetailWebview);
        // Loaded while the activity starts, with JavaScript turned on.
        assertEquals("https://example.com/course/1", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        CourseDetailWebFragment fragment = (CourseDetailWebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.webFragment);
        // Calling updateDetail after the view exists must load the new bean's URL at once.
        fragment.updateDetail(new Gson().fromJson("{\"detail_url\":\"https://example.com/course/2\"}", CourseDetailBean.class));
        assertEquals("https://example.com/course/2", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void gridIgnoresTouchesOnlyWhileNotScrollable() throws Exception {
        NoScrollGridView grid = startExample().findViewById(R.id.gridView);
        // A down event at (1, 1) with no meta state.
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        // False means the grid did not consume the touch while not scrollable.
        assertFalse(grid.dispatchTouchEvent(down));
        grid.setScrollable(true);
        // The same event is consumed once scrolling is switched on.
        assertTrue(grid.dispatchTouchEvent(down));
    }
}
