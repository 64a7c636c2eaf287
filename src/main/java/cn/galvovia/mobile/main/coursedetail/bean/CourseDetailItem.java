/*
 * One content item of a course, shown as a grid cell. linked is set by the detail screen.
 */
package cn.galvovia.mobile.main.coursedetail.bean;

public class CourseDetailItem {
    private int type;
    private int count;
    private String title;
    private boolean linked;

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLinked() {
        return linked;
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }
}
