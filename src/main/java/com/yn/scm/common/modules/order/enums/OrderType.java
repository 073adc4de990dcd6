/*
 * Lists the order kinds. Each constant carries a value equal to its own constant name and a
 * Chinese display label, and toString joins them as value("label"), so SECKILL prints as
 * SECKILL("秒杀订单").
 */
package com.yn.scm.common.modules.order.enums;

public enum OrderType {
    ORDINARY("ORDINARY", "普通订单"),
    CROWDFUNDING("CROWDFUNDING", "众筹订单"),
    SECKILL("SECKILL", "秒杀订单"),
    PURCHASING_MEETING("PURCHASING_MEETING", "订货会订单"),
    DISCOUNT_PACKAGE("DISCOUNT_PACKAGE", "优惠套装订单"),
    STORE_OPENING("STORE_OPENING", "门店开业订单"),
    GIFT_PACK("GIFT_PACK", "礼包订单"),
    HOME_TEXTILE_PURCHASING_MEETING("HOME_TEXTILE_PURCHASING_MEETING", "家纺订货会订单"),
    FULL_DECREASING("FULL_DECREASING", "满减订单"),
    MARKETING_FULL_DECREASING_ACTIVITY("MARKETING_FULL_DECREASING_ACTIVITY", "常规满减订单"),
    SPECIAL_OFFER_ORDER("SPECIAL_OFFER_ORDER", "特价订单");

    private final String value;
    private final String name;

    public String getValue() {
        return value;
    }

    /**
     * Returns the display label, not the constant name that Enum.name() gives, so
     * "SECKILL".equals(getName()) is false.
     */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return value + "(\"" + name + "\")";
    }

    OrderType(final String value, final String name) {
        this.value = value;
        this.name = name;
    }
}
