/*
 * A course introduction widget whose text toggles between two lines and twenty lines on each tap,
 * with the arrow image swapped to match. initView must run before changeArraw or setContentStr,
 * because both use the views it looks up.
 */
package cn.galvovia.mobile.main.coursedetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galvovia.mobile.R;

import com.fensator.base.base.BaseWidget;

/**
 * 课程简介控件
 */

public class CourseInfo extends BaseWidget {
    public CourseInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseInfo(Context context) {
        super(context);
    }

    private ImageView arrowImage;
    private TextView contentText;
    /**
     * True while expanded. It starts false, so the first tap expands.
     */
    private boolean isHasExtend = false;
    @Override
    public void initView() {
        contentText = getView().findViewById(R.id.content);
        arrowImage = getView().findViewById(R.id.arrow);
    }


    @Override
    public void initInnerEvent() {
        // The listener sits on the whole widget, so a tap anywhere on it toggles.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeArraw();
            }
        });
    }

    /**
     * Flips isHasExtend and applies the new state: collapsed allows at most 2 lines and expanded
     * at most 20, so text longer than 20 lines stays clipped.
     */
    public void changeArraw(){
        if(isHasExtend){
            isHasExtend = false;
            contentText.setMaxLines(2);
            arrowImage.setImageResource(2131232492);
        }else{
            isHasExtend = true;
            contentText.setMaxLines(20);

            arrowImage.setImageResource(2131232493);
        }
    }

    public void setContentStr(String content){
        contentText.setText(content);

    }
    @Override
    public int getLayoutId() {
        return 2131493837;
    }
}
