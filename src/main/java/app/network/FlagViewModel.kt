/*
 * Holds one nullable Boolean flag, which stays null until something sets it.
 */
package app.network

import androidx.databinding.ObservableField
import lifecycle.BaseViewModel

class FlagViewModel:BaseViewModel(){
  val flag = ObservableField<Boolean>()
}
