/*
 * Wraps one SQLiteDatabase together with the settings it was opened with: path, log level,
 * single-instance flag and numeric id. The database field stays null until openDatabase or
 * openReadOnly runs. close needs one of them to have run first, and the getters return whatever
 * the field holds at that moment.
 */
package db.sqflite;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class SqfliteDatabaseWrapper {
    public final String path;
    public final boolean singleInstance;
    public final int logLevel;
    public boolean walEnabled;
    public SQLiteDatabase database;
    public final int id;

    public SqfliteDatabaseWrapper(String path, int logLevel, boolean singleInstance, int id) {
        this.path = path;
        this.singleInstance = singleInstance;
        this.logLevel = logLevel;
        this.id = id;
    }

    /**
     * Deletes by path, whether or not this wrapper has opened it.
     */
    public static void deleteDatabase(String path) {
        SQLiteDatabase.deleteDatabase(new File(path));
    }

    public void close() {
        database.close();
    }

    public boolean enableWal() {
        try {
            // Any exception while enabling write-ahead logging is caught and reported as false,
            // not thrown.
            return database.enableWriteAheadLogging();
        } catch (Exception e) {
            new StringBuilder().append(getLogPrefix()).append("enable WAL error: ").append(e);
            return false;
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public String getLogPrefix() {
        // For example, log level 1 on thread "main" with id 2 gives "[1,main(2)] ".
        return "[" + getThreadInfo() + "] ";
    }

    public String getThreadInfo() {
        Thread t = Thread.currentThread();
        return logLevel + "," + t.getName() + "(" + t.getId() + ")";
    }

    public SQLiteDatabase getSqliteDatabase() {
        return database;
    }

    public void openDatabase() {
        // CREATE_IF_NECESSARY creates the file at path if it is missing, and the database opens
        // read-write.
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    public void openReadOnly() {
        // Opening read-only fails instead of creating a missing file. The supplied handler does
        // nothing on corruption.
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY, new DatabaseErrorHandler() {
            @Override
            public void onCorruption(SQLiteDatabase dbObj) {
            }
        });
    }

}
