/*
 * The start: plays the host's part under Robolectric. It launches the launcher activity with the
 * course JSON file named by -Dcourse, prints what the screen shows, then taps the content area and
 * the agreement link and prints the dialogs that open. See README.md for the command.
 */
package cn.galvovia.mobile;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.galvovia.mobile.main.coursedetail.CourseDetailActivity;
import cn.galvovia.mobile.main.coursedetail.bean.CourseDetailItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartCourseDetail {
    @Test
    public void start() throws Exception {
        // The course file comes from -Dcourse, by default examples/course.json relative to the
        // working directory, and is read whole as UTF-8.
        String json = new String(Files.readAllBytes(Paths.get(System.getProperty("course", "examples/course.json"))), StandardCharsets.UTF_8);
        // The JSON goes under EXTRA_COURSE, where CourseDetailActivity.initData reads it.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(CourseDetailActivity.EXTRA_COURSE, json);
        // setup drives the activity through creation to resumed, so BaseActivity runs initView,
        // initData and initEvent first.
        FragmentActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        // Runs any work posted to the main looper before the views are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Ids are looked up by name; each must exist in the layout, since print reads the view it
        // is given.
        for (String id : new String[]{"titleBack", "name", "top_content", "courseCount", "expireText", "butAudition", "watchLeftView", "lookArgeement", "footView"}) {
            print(activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())), id);
        }
        GridView grid = activity.findViewById(R.id.gridView);
        // Items are read through the adapter, not from drawn cells, so the output does not depend
        // on a layout pass.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            CourseDetailItem item = (CourseDetailItem) grid.getAdapter().getItem(i);
            System.out.println("grid[" + i + "]: type " + item.getType() + ", " + item.getTitle() + (item.isLinked() ? ", linked" : ""));
        }
        WebView web = activity.findViewById(R.id.courseDetailWebview);
        // Robolectric's WebView shadow records the last URL passed to loadUrl; no page is fetched.
        System.out.println("courseDetailWebview url: " + Shadows.shadowOf(web).getLastLoadedUrl());
        // The click runs its listener at once, but a dialog it shows appears only after the queued
        // work runs, which printDialog does first.
        activity.findViewById(R.id.contentDetail).performClick();
        printDialog(activity, "tap contentDetail");
        activity.findViewById(R.id.lookArgeement).performClick();
        printDialog(activity, "tap lookArgeement");
    }

    private static void print(View view, String id) {
        // Anything other than VISIBLE, including INVISIBLE, is printed as hidden.
        String visibility = view.getVisibility() == View.VISIBLE ? "visible" : "hidden";
        // Only a TextView's text is printed; other views get just their id and visibility.
        String text = view instanceof TextView ? ": \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(id + " (" + visibility + ")" + text);
    }

    private static void printDialog(FragmentActivity activity, String tap) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Every dialog fragment still added is printed, so a dialog left open by the first tap is
        // printed again after the second.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                View root = fragment.getView();
                WebView web = root.findViewById(R.id.webview);
                TextView product = root.findViewById(R.id.productId);
                // Each dialog is assumed to hold a webview, whose loaded HTML is printed, or else
                // a productId text.
                System.out.println(tap + " -> " + fragment.getClass().getSimpleName() + ": "
                        + (web != null ? Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data : product.getText()));
            }
        }
    }
}
