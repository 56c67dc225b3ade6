// Stand-in for the ByRecyclerView library (not served): a pull-to-refresh header of a ByRecyclerView.
package me.jingbin.library;

public interface BaseRefreshHeader {
}
