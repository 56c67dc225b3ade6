/*
 * Describes a data source by name, a cacheable flag and an origin. Fields left unset keep their
 * defaults, cacheable true and origin NETWORK, so the two-argument constructor implies a
 * cacheable-or-not network source. The origin is typed as any Enum, not only DataSourceType.
 */
package data.model;

public class DataSourceInfo {
  private String name = "";
  private boolean cacheable = true;
  private Enum dataSource = DataSourceType.NETWORK;
  public DataSourceInfo() {}
  public DataSourceInfo(String name, boolean cacheable) {
    this.name = name;
    this.cacheable = cacheable;
  }
  public DataSourceInfo(String name, boolean cacheable, Enum dataSource) {
    this(name, cacheable);
    this.dataSource = dataSource;
  }
  public String getName() {
    return name;
  }
  public Enum getDataSource() {
    return dataSource;
  }
  public boolean isCacheable() {
    return cacheable;
  }
}
