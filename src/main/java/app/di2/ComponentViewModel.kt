package app.di2

import androidx.lifecycle.ViewModel
import app.camera.compat.CompatDelegate
import app.di.ModuleGraph

/** Keeps the activity-retained graph and the saved-state holder across configuration changes. */
class ComponentViewModel(@JvmField val graph: ModuleGraph, @JvmField val delegate: CompatDelegate) : ViewModel()
