/*
 * Tab index with an optional badge count, read by both tab badge bindings.
 */
package app.binding2

class TabBadgeInfo(

    var position: Int,

    var badgeCount: Int?

)
