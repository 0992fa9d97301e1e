/*
 * Single callback that builds a View from a view, class name, context and attributes.
 */
package aj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface a_2 {
    View onCreateView(View view, String viewClass, Context context, AttributeSet attributeSet);
}
