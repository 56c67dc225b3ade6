/*
 * Has only a private constructor, so it cannot be instantiated from outside.
 */
package app.util2;

public final class StaticUtils {

  private StaticUtils() {
  }
}
