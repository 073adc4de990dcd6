/*
 * Two kinds of sub-account entry, payment and refund, each with a stored code and a Chinese label.
 */
package com.yn.scm.common.modules.subaccount.enums;

public enum SubaccountType {
    PAYMENT("PAYMENT", "支付"),
    REFUND("REFUND", "退款");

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
        // Code followed by the quoted label, so REFUND prints as REFUND("退款").
        return value + "(\"" + name + "\")";
    }

    SubaccountType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
