/*
 * Serializable order record holding origin, type, status code, status label and order number. It
 * is filled either field by field through setters or all at once through the five-argument
 * constructor.
 */
package app.order.entity;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    private Integer origin;
    private Integer type;
    /**
     * 订单状态
     */
    private Integer status;
    /**
     * Kept apart from status; nothing here keeps the two in step, so callers must set both.
     */
    private String statusName;
    private String orderNo;

    /**
     * Leaves every field null, since all are boxed or reference types.
     */
    public OrderInfo(){}

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrigin() {
        return origin;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public Integer getType() {
        return type;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrigin(Integer origin) {
        this.origin = origin;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Stores each argument as given, nulls included; the argument order matches the field
     * declaration order.
     */
    public OrderInfo(Integer origin, Integer type, Integer status, String statusName, String orderNo) {
        this.origin = origin;
        this.type = type;
        this.status = status;
        this.statusName = statusName;
        this.orderNo = orderNo;
    }
}
