/*
 * Callback that sends each clicked source string to the view model as OnSourceClick, whatever kind
 * is.
 */
package ui.sourceinfo

class SourceClickListener(val handler: SourceInfoViewModel,val kind: Int) : Function1<String, Unit> {
	override fun invoke(source : String) {
      	when(kind) {
			0 -> handler.sendEvent(OnSourceClick(source))

			else -> handler.sendEvent(OnSourceClick(source))
        }
    }

}
