package mainpage

import d2.v_2

/**
 * Holds no state of its own; it exists to give WelcomeFragment a fragment-scoped ViewModel type.
 */
class WelcomeViewModel : v_2() {

}
