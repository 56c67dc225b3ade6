/*
 * Empty BaseViewModel subclass with no state or members of its own.
 */
package news

import lifecycle.BaseViewModel

class DictTypeBaseViewModel : BaseViewModel() {
}
