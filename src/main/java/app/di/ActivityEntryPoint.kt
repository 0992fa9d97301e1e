/*
 * Declares a single injection method that receives the MainActivity instance.
 */
package app.di

import com.quarefen.heartratemonitor.MainActivity

interface ActivityEntryPoint {
    fun injectMainActivity(activity: MainActivity)
}
