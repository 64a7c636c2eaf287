/*
 * A course as the detail screen shows it. Field names are the JSON keys.
 */
package cn.galvovia.mobile.main.coursedetail.bean;

import java.util.ArrayList;

/**
 * Gson fills this by reflection, since there are no setters; a key missing from the JSON leaves
 * its field null or 0.
 */
public class CourseDetailBean {
    private String agreement_content;
    private String product_id;
    private String cover;
    private String name;
    private String description;
    private String course_count_text;
    private String expire_text;
    /**
     * The page that the detail web fragment loads into its WebView.
     */
    private String detail_url;
    private String free_record_section;
    /**
     * An int flag; in the tests, 0 comes with the agreement link hidden and the example course
     * with it shown.
     */
    private int need_agreement;
    /**
     * Null when the JSON has no content key, otherwise one CourseDetailItem per array element, in
     * order.
     */
    private ArrayList<CourseDetailItem> content;

    public String getAgreement_content() {
        return agreement_content;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCourse_count_text() {
        return course_count_text;
    }

    public String getExpire_text() {
        return expire_text;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getFree_record_section() {
        return free_record_section;
    }

    public int getNeed_agreement() {
        return need_agreement;
    }

    public ArrayList<CourseDetailItem> getContent() {
        return content;
    }
}
