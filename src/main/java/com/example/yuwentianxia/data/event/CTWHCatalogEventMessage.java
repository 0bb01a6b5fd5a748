/*
 * Event message that passes an int code to the BaseEventMessage constructor and carries one
 * CourseBean.
 */
package com.example.yuwentianxia.data.event;

import com.example.yuwentianxia.data.BaseEventMessage;
import com.example.yuwentianxia.data.course.CourseBean;

public class CTWHCatalogEventMessage extends BaseEventMessage {
    public CourseBean bean;

    public CTWHCatalogEventMessage(int code,CourseBean bean) {
        super(code);
        // The bean reference itself is stored, so later changes to that CourseBean show through
        // this message.
        this.bean = bean;
    }

    public CourseBean getBean() {
        return bean;
    }

    public void setBean(CourseBean bean) {
        this.bean = bean;
    }

}
