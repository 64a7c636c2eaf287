/*
 * The launcher: hosts the course detail and detail web fragments and hands both the course given
 * as JSON in the "course" extra.
 */
package cn.galvovia.mobile.main.coursedetail;

import cn.galvovia.mobile.R;
import cn.galvovia.mobile.main.coursedetail.bean.CourseDetailBean;
import cn.galvovia.mobile.main.coursedetail.view.CourseDetailFragment;
import cn.galvovia.mobile.main.coursedetail.view.CourseDetailWebFragment;

import com.fensator.base.base.BaseActivity;
import com.google.gson.Gson;

public final class CourseDetailActivity extends BaseActivity {
    /**
     * Key of the intent extra that holds the course as JSON; the tests put the example file's
     * contents under it.
     */
    public static final String EXTRA_COURSE = "course";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // BaseActivity.onCreate has already inflated the layout, so both fragments declared in it
        // can be found by id here.
        String json = getIntent().getStringExtra(EXTRA_COURSE);
        // Without the extra, neither fragment is given a course.
        if (json == null) {
            return;
        }
        // Gson maps each JSON key onto the bean field of the same name; absent keys leave null or
        // 0, and malformed JSON throws here.
        CourseDetailBean detail = new Gson().fromJson(json, CourseDetailBean.class);
        ((CourseDetailFragment) getSupportFragmentManager().findFragmentById(R.id.detailFragment)).setCourseDetail(detail);
        ((CourseDetailWebFragment) getSupportFragmentManager().findFragmentById(R.id.webFragment)).updateDetail(detail);
    }

    @Override
    protected void initEvent() {
    }
}
