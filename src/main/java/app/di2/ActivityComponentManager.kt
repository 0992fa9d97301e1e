/*
 * Supplies an activity's dependency component, created lazily and cached under double-checked
 * locking. A kind-0 manager, built from a plain Activity, wraps a kind-1 manager for the same
 * activity as its owner. On first request it checks that the application is a
 * HiltAppComponentSource and builds a KeySetProvider from the graph that EntryPointLookup finds
 * through that owner. The kind-1 manager keeps its ModuleGraph inside a ComponentViewModel in the
 * activity's ViewModelStore, so the graph lives as long as that store rather than the activity
 * instance.
 */
package app.di2

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import app.di.KeySetProvider
import app.di.ModuleGraph
import components.HiltAppComponentSource
import lookup.EntryPointLookup
import viewmodels.ViewModelFactory
import viewmodels.ViewModelProviderLike

/** Lazily creates and caches the component for an activity. */
class ActivityComponentManager : HiltAppComponentSource {

    /**
     * Set to 0 when built from an Activity and 1 when built from a ComponentActivity;
     * generatedComponent branches on it.
     */
    private val kind: Int
    private val lock : Any

    /**
     * Volatile so that the unlocked first read in generatedComponent sees a value published by
     * another thread under the lock.
     */
    @Volatile private var component   : Any? = null

    val activity: Activity
    val owner   : Any

    constructor(activity: Activity) {
        kind = 0
        lock = Any()

        this.activity = activity

        // The activity must also be a ComponentActivity, or this cast throws ClassCastException;
        // createComponent looks the graph up through this nested manager.
        this.owner = ActivityComponentManager(activity as ComponentActivity)
    }

    constructor(activity: ComponentActivity) {
        kind = 1
        lock = Any()

        this.activity = activity
        this.owner = activity
    }


    override fun generatedComponent(): Any {
        return when (kind) {
            0 -> {
                val localComponent = component
                if (localComponent == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component = createComponent()
                        }
                    }
                }
                // The kind-0 result is the KeySetProvider made by createComponent, while the
                // kind-1 branch returns a ModuleGraph.
                component as KeySetProvider
            }
            else -> {
                var localComponent = component
                if (localComponent == null) {
                    synchronized(lock) {
                        // Re-read under the lock so that a thread that waited here reuses the
                        // graph another thread stored instead of fetching a second one.
                        localComponent = component
                        if (localComponent == null) {
                            val componentActivity = activity as ComponentActivity
                            val owner = owner as ComponentActivity
                            val factory = ViewModelFactory(owner, 1)
                            val viewModelStore = componentActivity.viewModelStore
                            val extras = componentActivity.defaultViewModelCreationExtras
                            val provider = ViewModelProviderLike(viewModelStore, factory, extras)
                            val kClass = ComponentViewModel::class
                            val qualifiedName = kClass.qualifiedName
                                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

                            // The key is a fixed prefix plus the class's qualified name, so every
                            // lookup in this store returns the same ComponentViewModel.
                            val className = buildString { append("androidx.lifecycle.ViewModelProvider"); append(".DefaultKey:"); append(qualifiedName) }
                            val viewModel = provider[kClass, className]

                            localComponent = (viewModel as ComponentViewModel).graph
                            component = localComponent
                        }
                    }
                }
                return localComponent as ModuleGraph
            }
        }
    }

    fun createComponent(): KeySetProvider {
        val hiltApplication = activity.application
        // Fails with IllegalStateException when the application does not implement
        // HiltAppComponentSource; the message asks about the manifest when the class is plain
        // Application and otherwise names the class found.
        check(hiltApplication is HiltAppComponentSource) {
            buildString {
                append("Hilt Activity must be attached to an @HiltAndroidApp Application. ")
                with(activity.application.javaClass) {
                    append("").append(if (Application::class.java == this) "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" else "Found: " + this)
                }
            }
        }

        // The cast holds for kind-0 managers, whose owner is the nested manager made by the first
        // constructor.
        return (EntryPointLookup.findComponent(owner as ActivityComponentManager, ComponentHolder::class.java) as ComponentHolder)
            .run {
                this as ModuleGraph
                val self = this.self
                KeySetProvider(this.component, self)
            }
    }
}
