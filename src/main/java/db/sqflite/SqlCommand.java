/*
 * Holds a SQL string with positional ? placeholders and its argument list, and converts those
 * arguments for SQLite. getArgumentStrings turns each argument into text, getRawArguments turns
 * integer lists into byte arrays, and withInlinedArguments writes int and long values straight
 * into the SQL. toSqlString and normalizeMap call each other to give byte arrays and nested maps a
 * readable string form. equals compares byte-array arguments by content, and hashCode uses only
 * the SQL.
 */
package db.sqflite;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SqlCommand {

  // Original sql string with ?
  private final String sql;

  // original arguments
  private final List<Object> arguments;

  public SqlCommand(String sql, List<Object> arguments) {
    this.sql = sql;
    // A null list becomes an empty one, so later methods can use arguments without a null check.
    this.arguments = arguments == null ? new ArrayList<Object>() : arguments;
  }

  /**
   * Convert map keys and non-map values to strings, nested maps recursively.
   */
  private static Map<String, Object> normalizeMap(Map<Object, Object> map) {
    // For example, {1: {k: 7}} becomes {"1": {"k": "7"}}.
    Map<String, Object> newMap = new HashMap<>();
    for (Object keyObj : map.keySet()) {
      Object valueObj = map.get(keyObj);
      if (valueObj instanceof Map) {
        //noinspection unchecked
        valueObj = normalizeMap((Map<Object, Object>) valueObj);
      } else {
        valueObj = toSqlString(valueObj);
      }
      newMap.put(toSqlString(keyObj), valueObj);
    }
    return newMap;
  }

  private String[] toStringArray(List<Object> args) {
    return toStringList(args).toArray(new String[0]);
  }

  private Object[] toSqlArguments(List<Object> args) {
    List<Object> fixedArgs = new ArrayList<>();
    if (args != null) {
      for (Object arg : args) {
        fixedArgs.add(toSqlArgument(arg));
      }
    }
    return fixedArgs.toArray(new Object[0]);
  }

  private List<String> toStringList(List<Object> args) {
    List<String> stringArgs = new ArrayList<>();
    if (args != null) {
      for (Object arg : args) {
        stringArgs.add(toSqlString(arg));
      }
    }
    return stringArgs;
  }

  /**
   * String form of a value; bytes are shown as a list of ints
   * and maps are normalized first.
   */
  private static String toSqlString(Object value) {
    if (value == null) {
      return null;
    } else if (value instanceof byte[]) {
      // byte[] {1, -2} becomes "[1, -2]". Bytes are signed, so values above 127 come out negative.
      List<Integer> bytes = new ArrayList<>();
      for (byte b : (byte[]) value) {
        bytes.add((int) b);
      }
      return bytes.toString();
    } else if (value instanceof Map) {
      @SuppressWarnings("unchecked") Map<String, Object> newMap = normalizeMap(
          (Map<Object, Object>) value);
      return newMap.toString();
    }
    return value.toString();

  }

  /**
   * Fix bytes as they use a List representation
   * instead of a byte[]
   */
  private static Object toSqlArgument(Object value) {
    if (value == null) {
      return null;
    } else {
      if (SqfliteBuildConfig.DEBUG) {
        new StringBuilder().append("arg ").append(value.getClass().getCanonicalName()).append(" ").append(toSqlString(value));
      }
      // Any List is treated as a list of Integers and narrowed to bytes, so [1, 255] gives {1,
      // -1}. A non-Integer element throws ClassCastException, and a null element throws
      // NullPointerException.
      if (value instanceof List<?>) {
        //noinspection unchecked
        List<Integer> list = (List<Integer>) value;
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
          bytes[i] = (byte) (int) list.get(i);
        }
        value = bytes;
      }
      if (SqfliteBuildConfig.DEBUG) {
        new StringBuilder().append("arg ").append(value.getClass().getCanonicalName()).append(" ").append(toSqlString(value));
      }
    }
    return value;
  }

  public String[] getArgumentStrings() {
    // A null argument stays null in the array, because toSqlString returns null for it.
    return toStringArray(arguments);
  }

  public List<Object> getArguments() {
    return arguments;
  }

  public String getSql() {
    return sql;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof SqlCommand) {
      SqlCommand other = (SqlCommand) obj;
      if (sql == null) {
        if (other.sql != null) {
          return false;
        }
      } else if (!sql.equals(other.sql)) {
        return false;
      }
      // Arguments must match in count and then position by position. Byte arrays are compared by
      // content, because their own equals compares identity.
      if (arguments.size() != other.arguments.size()) {
        return false;
      }
      for (int i = 0; i < arguments.size(); i++) {
        if (arguments.get(i) instanceof byte[] && other.arguments.get(i) instanceof byte[]) {
          if (!Arrays.equals((byte[]) arguments.get(i), (byte[]) other.arguments.get(i))) {
            return false;
          }
        } else if (!arguments.get(i).equals(other.arguments.get(i))) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  public Object[] getRawArguments() {
    return toSqlArguments(arguments);
  }

  @Override
  public int hashCode() {
    // Hashing only the SQL stays consistent with equals, because equal commands always have equal
    // SQL.
    return sql != null ? sql.hashCode() : 0;
  }

  /**
   * Replace any unnamed arguments with literals.
   */
  public SqlCommand withInlinedArguments() {
    // With no arguments there is nothing to inline, so the same instance is returned.
    if (arguments.size() == 0) {
      return this;
    }
    StringBuilder builder = new StringBuilder();
    List<Object> newArguments = new ArrayList<>();
    int argCount = 0;
    int length = sql.length();
    int argIndex = 0;
    // For example, "x = ? AND y = ?" with [5, "a"] becomes "x = 5 AND y = ?" with ["a"].
    for (int i = 0; i < length; i++) {
      char curChar = sql.charAt(i);
      if (curChar == '?') {
        // A digit after ? means a numbered parameter such as ?1, whose order need not match the
        // list, so inlining is abandoned.
        if (i + 1 < length && Character.isDigit(sql.charAt(i + 1))) {
          // keep the sql intact if indexed parameters are detected
          return this;
        }
        argCount++;
        if (argIndex >= arguments.size()) {
          // something is wrong don't transform the sql (this is an error)
          return this;
        }
        Object argument = arguments.get(argIndex++);
        // we can only inline int and long
        if (argument instanceof Integer || argument instanceof Long) {
          builder.append(argument.toString());
          // continue skips appending the ? itself, so the literal takes its place.
          continue;
        }
        // Other types keep their ? and move, in order, into the new argument list.
        newArguments.add(argument);
      }
      builder.append(curChar);
    }
    // More arguments than placeholders, for example three values for two ?, also leaves the
    // command unchanged.
    if (argCount != arguments.size()) {
      // something is wrong don't transform the sql (this is an error)
      return this;
    }
    return new SqlCommand(builder.toString(), newArguments);
  }

  @Override
  public String toString() {
    // For example, "SELECT ?" with [1] prints as "SELECT ? [1]". With no arguments only the SQL is
    // shown.
    return sql + ((arguments != null && !arguments.isEmpty()) ? " " + toStringList(arguments) : "");
  }
}
