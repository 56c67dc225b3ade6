/*
 * Holds fixed string constants for sqflite: error and response keys, request argument keys,
 * command names and option names. Blank lines group related names. Each value is matched as an
 * exact string, so editing one changes what it matches.
 */
package db.sqflite;

public class SqfliteConstants {

  /**
   * Response keys message, code and data, followed by the error code strings.
   */
  public static final String MESSAGE = "message";
  public static final String CODE = "code";
  public static final String DATA = "data";
  public static final String SQLITE_ERROR = "sqlite_error";
  public static final String BAD_PARAM = "bad_param";
  public static final String OPEN_FAILED = "open_failed";
  public static final String DATABASE_CLOSED = "database_closed";
  public static final String ERROR = "error";

  /**
   * SQLite treats this path as an in-memory database and not as a file.
   */
  public static final String MEMORY_PATH = ":memory:";

  public static final String TAG = "Sqflite";
  public static final String PATH = "path";
  public static final String ID = "id";
  public static final String LOG_LEVEL = "logLevel";

  public static final String SQL = "sql";
  public static final String ARGUMENTS = "arguments";

  /**
   * Same value as SqfliteBuildConfig.PACKAGE_NAME.
   */
  public static final String PACKAGE_ID = "com.tekartik.sqflite";

  public static final String GET_PLATFORM_VERSION = "getPlatformVersion";
  public static final String CMD = "cmd";

  public static final String DEBUG_MODE = "debugMode";

  /**
   * Commands for opening and closing a database, followed by the open options singleInstance and
   * readOnly.
   */
  public static final String OPEN_DATABASE = "openDatabase";
  public static final String CLOSE_DATABASE = "closeDatabase";
  public static final String SINGLE_INSTANCE = "singleInstance";
  public static final String READ_ONLY = "readOnly";

  public static final String DELETE_DATABASE = "deleteDatabase";

  /**
   * Keys used for transactions and for batched operations and their options.
   */
  public static final String IN_TRANSACTION = "inTransaction";
  public static final String OPERATIONS = "operations";
  public static final String OPTIONS = "options";
  public static final String RESULT = "result";
  public static final String NO_RESULT = "noResult";
  public static final String CONTINUE_ON_ERROR = "continueOnError";

  public static final String RECOVERED = "recovered";
  public static final String RECOVERED_IN_TRANSACTION = "recoveredInTransaction";

  public static final String QUERY_AS_MAP_LIST = "queryAsMapList";
  public static final String ANDROID_THREAD_PRIORITY = "androidThreadPriority";

  /**
   * Command names for single statements, the databases path and batches.
   */
  public static final String INSERT = "insert";
  public static final String UPDATE = "update";
  public static final String QUERY = "query";

  public static final String EXECUTE = "execute";
  public static final String GET_DATABASES_PATH = "getDatabasesPath";
  public static final String BATCH = "batch";

  public static final String METHOD = "method";
  public static final String GET = "get";
  /**
   * This is the string "debug" and is separate from the boolean SqfliteBuildConfig.DEBUG.
   */
  public static final String DEBUG = "debug";
}
