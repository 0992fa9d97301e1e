package clicks

import ui.sourceinfo.Dismiss
import ui.sourceinfo.Info
import ui.sourceinfo.SourceInfoViewModel

/** Kind 15: a click on the info's source box hands its source to [onSourceClick]. */
class SourceClickAction(val kind: Int, val content: Info, val onSourceClick: (String) -> Unit) : () -> Unit {
    override fun invoke() = onSourceClick(content.source)
}

/** Kind 17: the info screen's back button sends Dismiss to its view model. */
class ViewModelClickAction(val viewModel: Any, val kind: Int) : () -> Unit {
    override fun invoke() = (viewModel as SourceInfoViewModel).sendEvent(Dismiss)
}
