/*
 * Three named int codes, 1 to 3, with no other logic.
 */
package app.order.entity;

public class OrderCodes {

    public static final int CODE_1 = 1;

    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
}
