/*
 * Declares a view model that adds no state or behavior to its base.
 */
package app.viewmodel3

import lifecycle.BaseViewModel

class BlankViewModel : BaseViewModel() {

}
