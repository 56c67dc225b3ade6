/*
 * Holds three optional strings that DialogAction.withParams copies into an action.
 */
package app.action

class ActionParams constructor(
        public var firstValue: String? = null,
        public var secondValue: String? = null,
        public var thirdValue: String? = null
) {

}
