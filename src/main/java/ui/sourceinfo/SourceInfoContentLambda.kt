/*
 * Composable lambda rendering info: kinds 0 and 1 use VelviTorInfo and need onSourceClick to be a
 * SourceClickListener or the cast fails; others use InfoContent.
 */
package ui.sourceinfo

import androidx.compose.runtime.Composable
import app.screens2.VelviTorInfo
import app.screens2.InfoContent

class SourceInfoContentLambda(val info: Info,val onSourceClick: (String) -> Unit,val kind: Int) : @Composable () -> Unit {
	@Composable override fun invoke(){
      	when(kind) {
			0, 1 -> VelviTorInfo(info, onSourceClick as SourceClickListener)
			else ->  InfoContent(info, onSourceClick)
        }
    }
	
}
