/*
 * Declares an int type code that tells implementing objects apart.
 */
package app.model;

/**
 * 实现该接口的类型可通过getType()的返回值区分开
 */

public interface Typed {

    int getType();
}
