/*
 * Three callbacks that take a SubsidyBean, which may be null.
 */
package app.subsidy.adapter

import com.quavibex.user.tools.model.SubsidyBean

interface SubsidyActionListener {

    fun onPrimaryAction(subsidy: SubsidyBean?)
    fun onSecondaryAction(subsidy: SubsidyBean?)
    fun onTertiaryAction(subsidy: SubsidyBean?)
}
