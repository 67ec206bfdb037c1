/*
 * Maps the integer order_status codes 1 to 8 to constants with a display name. fromCode scans
 * values linearly, so an unknown code such as 0 or 9 yields null, and callers must check for it.
 */
package com.ralnevio.jinpingyigou.enums;

/**
 * 外卖订单状态
 */
public enum TakeawayOrderStatusType {
    ToBePay(1, "待付款"),
    ToBeAccept(2, "待接单"),
    PayOnDelivery(3, "货到付款"),
    Finish(4, "已完成"),
    Delivering(5, "配送中"),
    Refunded(6, "已退款"),
    ApplyRefund(7, "申请退款"),
    Cancelled(8, "已取消");

    private final int code;
    private final String name;

    TakeawayOrderStatusType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * 按状态码查找，未知状态码返回null
     */
    public static TakeawayOrderStatusType fromCode(int code) {
        for (TakeawayOrderStatusType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
