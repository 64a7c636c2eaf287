/*
 * Callback that receives a loaded list of TCContentBean contents.
 */
package cn.galvovia.mobile.main.coursedetail.view;

import cn.galvovia.mobile.main.coursedetail.bean.TCContentBean;

import java.util.List;

/**
 * 课程目录接口回调
 */
public interface CourseContentListener {
    void   onContentsLoaded(final List<TCContentBean> contents);
}
