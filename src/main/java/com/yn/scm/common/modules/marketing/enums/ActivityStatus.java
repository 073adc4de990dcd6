/*
 * Lists the three states of a special-offer activity, each with a stored code and a Chinese
 * display label.
 */
package com.yn.scm.common.modules.marketing.enums;

public enum ActivityStatus {
    NOT_STARTED("NOT_STARTED", "未开始"),
    IN_PROGRESS("IN_PROGRESS", "进行中"),
    ENDED("ENDED", "已结束");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Joins the code and the quoted label, so NOT_STARTED prints as NOT_STARTED("未开始").
        return value + "(\"" + name + "\")";
    }

    ActivityStatus(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
