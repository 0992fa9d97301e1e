/*
 * Adapts the feedback and rating composables to a composer-last calling form: each wrapper calls
 * its namesake inside AppUtils.composed and casts the erased states and callbacks to the types
 * that namesake expects. Open flags become Boolean states, rating callbacks take an Int and
 * feedback callbacks take a String. The casts are unchecked, so a wrong argument fails only when
 * the value is used.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:Suppress("UNCHECKED_CAST")

package app.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.AppUtils

/** FeedbackUi.kt's composables in the form the restart lambdas call them (composer and changed flags last). */
fun FeedbackFormContent(feedbackText: MutableState<*>, showError: MutableState<*>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { FeedbackFormContent(feedbackText as MutableState<String>, showError as MutableState<Boolean>) }

fun FeedbackSheetContent(sheetState: SheetState, open: MutableState<*>, onAction: Function1<*, Unit>, onClose: () -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { FeedbackSheetContent(sheetState, open as MutableState<Boolean>, onAction as (String) -> Unit, onClose) }

/**
 * Same shape as FeedbackSheetContent, but onAction receives an Int rating instead of a String.
 */
fun RateDialogContent(sheetState: SheetState, open: MutableState<*>, onAction: Function1<*, Unit>, onClose: () -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { RateDialogContent(sheetState, open as MutableState<Boolean>, onAction as (Int) -> Unit, onClose) }

fun FeedbackSheetHost(open: MutableState<*>, onAction: Function1<*, Unit>, onClose: () -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { FeedbackSheetHost(open as MutableState<Boolean>, onAction as (String) -> Unit, onClose) }

/**
 * Unlike FeedbackSheetHost, onAction here receives an Int rating.
 */
fun RateSheetHost(open: MutableState<*>, onAction: Function1<*, Unit>, onClose: () -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { RateSheetHost(open as MutableState<Boolean>, onAction as (Int) -> Unit, onClose) }

fun FeedbackScreen(onCloseClicked: () -> Unit, feedbackViewModel: FeedbackViewModel, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { FeedbackScreen(onCloseClicked as kotlin.jvm.functions.Function0<Unit>, feedbackViewModel) }
