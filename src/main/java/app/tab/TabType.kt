/*
 * Fixed set of tabs, each with a code and a display name. tag returns the current code, and both
 * properties are var, so changing code also changes tag.
 */
package app.tab

enum class TabType{

    HOME(code = "home",codeName ="首页"),
    INSURANCE(code = "insurance",codeName = "保险"),
    MACHINE(code = "machine",codeName = "农机世界"),
    FINANCE(code = "finance",codeName = "金融"),
    ME(code = "me",codeName = "我的"),
    ;

   var code:String
   var codeName:String
   val tag: String get() = code

    constructor(code:String,codeName:String){
        this.code = code
        this.codeName = codeName
    }
}
