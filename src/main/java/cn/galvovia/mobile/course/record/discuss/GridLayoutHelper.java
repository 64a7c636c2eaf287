/*
 * Sets a grid's column count and its spacing between cells.
 */
package cn.galvovia.mobile.course.record.discuss;

import android.widget.GridView;

/**
 * One shared instance; the class has no fields, so each call depends only on its arguments.
 */
public final class GridLayoutHelper {
    public static final GridLayoutHelper INSTANCE = new GridLayoutHelper();

    private GridLayoutHelper() {
    }

    /**
     * Both spacings are in pixels, as GridView takes them; every call sets all three values again.
     */
    public void applySpacing(GridView grid, int columns, int horizontalSpacing, int verticalSpacing) {
        grid.setNumColumns(columns);
        grid.setHorizontalSpacing(horizontalSpacing);
        grid.setVerticalSpacing(verticalSpacing);
    }
}
