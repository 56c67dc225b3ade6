/*
 * A named group of filter items, where either the name or the list may be null.
 */
package app.filter

class FilterGroup (var name: String?, var items: List<FilterItem>?)
