// Stands in for Koin's koinViewModel() (Koin is not served): the name the decompilation gave the app's view-model lookup, which is hiltViewModel().
package org.koin.androidx.compose

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel

@Composable
inline fun <reified VM : ViewModel> koinViewModel(): VM = hiltViewModel()
