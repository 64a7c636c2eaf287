/*
 * Grid adapter for a course's content items: one text cell per item, linked items on their own
 * background colour.
 */
package cn.galvovia.mobile.main.coursedetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.galvovia.mobile.R;
import cn.galvovia.mobile.main.coursedetail.bean.CourseDetailItem;

import java.util.ArrayList;

public class CourseDetailAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The caller's own list, kept by reference; it must not be null, and changes to it appear
     * after notifyDataSetChanged.
     */
    private final ArrayList<CourseDetailItem> items;

    public CourseDetailAdapter(Context context, ArrayList<CourseDetailItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CourseDetailItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id moves to another item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; it still shows an earlier item, so
        // both text and background are set on every call.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        CourseDetailItem item = getItem(position);
        cell.setText(item.getTitle());
        // Items the detail screen marked as linked get course_item_linked, all others course_item.
        cell.setBackgroundResource(item.isLinked() ? R.color.course_item_linked : R.color.course_item);
        return cell;
    }
}
