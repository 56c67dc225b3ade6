/*
 * Lists the origins a DataSourceInfo can record, NETWORK being its default.
 */
package data.model;

public enum  DataSourceType {
  NETWORK, DATABASE, LOCAL_FILE
}
