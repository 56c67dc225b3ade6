/*
 * Empty BaseViewModel subclass with no fields, methods or overrides of its own.
 */
package app.entity

import lifecycle.BaseViewModel
class DialogBaseViewModel : BaseViewModel() {

}
