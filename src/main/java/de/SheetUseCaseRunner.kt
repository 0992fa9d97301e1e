/*
 * run() suspends until the given sheet state finishes hiding its bottom sheet.
 */
package de

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class SheetUseCaseRunner(
    val useCase: SheetState,
) {
    suspend fun run() {
        useCase.hide()
    }
}
