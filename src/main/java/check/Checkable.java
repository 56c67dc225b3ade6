/*
 * Reports whether an item is checked and whether it can expand.
 */
package check;

public interface Checkable {

  boolean isChecked();

  boolean isExpandable();
}
