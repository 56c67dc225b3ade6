/*
 * Empty ViewModel with no state or behaviour of its own.
 */
package mainpage

import androidx.lifecycle.ViewModel

class WelcomeViewModel : ViewModel() {

}
