package app.model

/** The choices of a single-choice picker (SingleChoicePicker): each option shows its name and stands for its value. */
class OptionData {
    /**
     * Both fields may be null, and nothing here requires either one to be set.
     */
    class Option {
        var value: String? = null
        var name: String? = null
    }
}
