// Plain stand-in for material-icons-extended's Visibility and VisibilityOff icons (the extended set is not served): an eye, and an eye struck through.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Visibility: ImageVector by lazy {
    materialIcon("Filled.Visibility") {
        materialPath {
            moveTo(12f, 5f); curveTo(6f, 5f, 2f, 12f, 2f, 12f); curveTo(2f, 12f, 6f, 19f, 12f, 19f)
            curveTo(18f, 19f, 22f, 12f, 22f, 12f); curveTo(22f, 12f, 18f, 5f, 12f, 5f); close()
        }
    }
}

val Icons.Filled.VisibilityOff: ImageVector by lazy {
    materialIcon("Filled.VisibilityOff") {
        materialPath {
            moveTo(12f, 5f); curveTo(6f, 5f, 2f, 12f, 2f, 12f); curveTo(2f, 12f, 6f, 19f, 12f, 19f)
            curveTo(18f, 19f, 22f, 12f, 22f, 12f); curveTo(22f, 12f, 18f, 5f, 12f, 5f); close()
            moveTo(3f, 4f); lineTo(4.4f, 2.6f); lineTo(21f, 19.6f); lineTo(19.6f, 21f); close()
        }
    }
}
