// Stands in for Navigation Compose's NavController saver save lambda under its renamed name.
package app.pager;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

public final class s_2 {
    public static final Function2<Object, Object, Object> a = (scope, controller) -> ((NavHostController) controller).saveState();
}
