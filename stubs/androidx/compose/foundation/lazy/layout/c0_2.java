// Stands in for Navigation Compose's NavController saver restore lambda (kind 12) under its renamed name.
package androidx.compose.foundation.lazy.layout;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

import kotlin.jvm.functions.Function1;

public final class c0_2 implements Function1<Object, Object> {
    public final Object a;
    public final int b;

    public c0_2(Object captured, int kind) {
        this.a = captured;
        this.b = kind;
    }

    @Override
    public Object invoke(Object saved) {
        NavHostController controller = createNavController((Context) a);
        controller.restoreState((Bundle) saved);
        return controller;
    }

    /** A controller with the Compose graph, composable and dialog navigators, as rememberNavController makes it. */
    public static NavHostController createNavController(Context context) {
        NavHostController controller = new f9.s_2(context);
        NavigatorProvider provider = controller.getNavigatorProvider();
        provider.addNavigator(new ComposeNavGraphNavigator(provider));
        provider.addNavigator(new ComposeNavigator());
        provider.addNavigator(new DialogNavigator());
        return controller;
    }
}
