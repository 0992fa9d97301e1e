/*
 * Activity base that builds its component manager lazily under a lock and supplies a view-model
 * factory built from an entry-point key set. In onCreate it fetches a retained view-model delegate
 * and stores the default creation extras there only if none are held yet. onDestroy clears them
 * again.
 */
package com.quarefen.heartratemonitor

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.j_2
import androidx.lifecycle.ViewModelProvider
import callbacks.CacheOwner
import components.HiltAppComponentSource
import app.di.KeySetProvider
import lookup.EntryPointLookup
import app.camera.compat.CompatDelegate
import vi.f_2
import viewmodels.ViewModelEntryPoint
import app.di2.ComponentViewModel
import viewmodels.ViewModelFactory
import app.di2.ActivityComponentManager
import java.util.Objects

abstract class Hilt_MainActivity : ComponentActivity(), HiltAppComponentSource {
  /**
   * Volatile so a thread reading it outside the lock sees a fully built manager.
   */
  @Volatile
  @JvmField
  var componentManager: ActivityComponentManager? = null

  @JvmField
  val componentLock: Any = Any()

  @JvmField
  var injected: Boolean = false

  @JvmField
  var viewModelHolder: CompatDelegate? = null

  init {
    addOnContextAvailableListener(j_2(this, 1))
  }

  final override fun generatedComponent(): Any = componentManager().generatedComponent()

  fun componentManager(): ActivityComponentManager {
    if (componentManager == null) {
      synchronized(componentLock) {
        // Checked again inside the lock so two threads racing past the first check still create
        // only one manager.
        if (componentManager == null) {
          componentManager = ActivityComponentManager(this as Activity)
        }
      }
    }
    // Non-null here, since it was assigned above under the lock.
    return componentManager!!
  }

  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() {
      val defaultFactory = super.defaultViewModelProviderFactory
      val keySetProvider =
          EntryPointLookup.findComponent(this, ViewModelEntryPoint::class.java) as KeySetProvider
      val keySet = keySetProvider.createKeySet()
      // Passes the key set, the default factory and a cache owner built from the provider's
      // component and parent; requireNonNull throws NullPointerException if the default factory is
      // null.
      return f_2(
          keySet, Objects.requireNonNull(
        defaultFactory
      ), CacheOwner(5, keySetProvider.component, keySetProvider.parent)
      )
    }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // When the application is not a component source, this step is skipped and viewModelHolder
    // stays null.
    if (getApplication() is HiltAppComponentSource) {
      // The retained manager holds the activity as both view model store owner and context
      val compManager = componentManager().owner as ActivityComponentManager
      viewModelHolder = (ViewModelProvider(
          compManager.activity as ComponentActivity,
          ViewModelFactory(compManager.owner as ComponentActivity, 1)
      ).get(ComponentViewModel::class.java)).delegate
      // Extras already stored by an earlier instance are kept, so a recreated activity does not
      // overwrite them.
      if (viewModelHolder!!.target == null) {
        viewModelHolder!!.target = defaultViewModelCreationExtras
      }
    }
  }

  public final override fun onDestroy() {
    super.onDestroy()
    // Clears the stored extras so the retained holder stops referring to this destroyed activity's
    // extras.
    if (viewModelHolder != null) {
      viewModelHolder!!.target = null
    }
  }
}
