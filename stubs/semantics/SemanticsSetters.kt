// Stands in for Compose's semantics property setters (contentDescription, role) under invented names.
package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

object SemanticsSetters {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    fun setLabel(receiver: SemanticsReceiver, label: String) {
        receiver.contentDescription = label
    }

    /** [role] is the lowered Role value (5 is Role.Image). */
    fun setRole(receiver: SemanticsReceiver, role: Int) {
        receiver.role = roles[role]
    }
}
