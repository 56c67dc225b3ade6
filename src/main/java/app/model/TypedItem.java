/*
 * A mutable holder of a name, an int type and an int value. The type it reports through
 * Typed.getType can be changed later with setType, so an item's type is not fixed after
 * construction, and code grouping items by type must allow for that.
 */
package app.model;

/**
 * 带Type属性
 */

public class TypedItem implements Typed {

    private String name;

    private int type;

    private int value;

    public TypedItem(String name, int type, int value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }
}
