/*
 * A course content entry passed to CourseContentListener; nothing reads its fields.
 */
package cn.galvovia.mobile.main.coursedetail.bean;

public class TCContentBean {
}
