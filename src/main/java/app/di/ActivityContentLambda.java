package app.di;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.c0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.quarefen.heartratemonitor.MainActivity;

import app.ui3.ContentHost;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import app.pager.s_2;

import h2.o_2;

import services.ServiceLocator;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.splash.SplashViewModel;
import app.splash.ViewState;

import app.ui.AppUtils;

import app.compose.ui.u7_2;

import y1.q_2;

/**
 * Composable content of {@link MainActivity}; {@code kind} picks one of three nested bodies.
 */
public final class ActivityContentLambda implements Function2 {

	public final int kind; // selects the composable body that invoke runs
	public final MainActivity activity;

	public ActivityContentLambda(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object input, Object changed) {
		MainActivity activity = this.activity;
		// The kinds nest: any kind other than 0 or 1 hosts kind 1, which hosts kind 0, and only
		// kind 0 reads the view model and builds navigation.
		switch (kind) {
			case 0:
				q_2 composer = (q_2) input;
				// The body is skipped via P only when changed masked with 0xb equals 2 and
				// composer.A() holds. For example, changed = 2 gives 2 and may skip, while changed
				// = 3 gives 3 and always runs the body.
				if ((((Number) changed).intValue() & 0xb) == 2 && composer.A()) {
					composer.P();
				} else {
					// Keep the two W calls and the two r(false) calls below equal in number and in
					// this nesting order.
					composer.W(1890788296);
					ViewModelStoreOwner owner = u6.b_2.a(composer);
					if (owner == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
					}
					vi.f_2 factory = hg.u1_2.O(owner, composer);
					composer.W(1729797275);
					// Owners without a default factory fall back to t6.a_2.b for extras.
					androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
							? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : t6.a_2.b;
					ViewModel viewModel = x5.a_2.j(SplashViewModel.class, owner, factory, extras, composer);
					composer.r(false);
					composer.r(false);

					SplashViewModel splashViewModel = (SplashViewModel) viewModel;
					ViewState screenModel = (ViewState) splashViewModel.getState().getValue();
					String startRoute = screenModel.startRoute;
					// Until the view model reports a start route, this body draws nothing and
					// edge-to-edge stays unset; the body runs again on a later recomposition.
					if (startRoute != null) {
						activity.edgeToEdgeEnabled = true;
						Navigator[] namedArgs = new Navigator[0];
						Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());

						// Copying an empty array with length 0 always gives an empty array, so no
						// extra providers are passed.
						Object[] providers = Arrays.copyOf(namedArgs, 0);
						c0_2 contextVal = new c0_2(context, 12);
						h2.n_2 savedParams = o_2.a;
						h2.n_2 restorable = hg.u1_2.f0(s_2.a, contextVal);
						boolean contains = composer.i(context);
						Object nextState = composer.K();
						// Create the initial value only when the context changed or nothing is remembered yet
						if (contains || nextState == y1.m_2.a) {
							nextState = (Function0) () -> ServiceLocator.from(context);
							composer.f0(nextState);
						}
						final Function0 restorableState = (Function0) nextState;

						Object object = m5.a_2.V(providers, restorable, null, restorableState, composer, 0, 4);
						NavHostController navController = (NavHostController) object;
						AppUtils.AppNavHost(navController, startRoute, composer, 8);
					}
				}
				return Unit.INSTANCE;
			case 1:
				q_2 composer1 = (q_2) input;
				// The same skip rule as kind 0 applies here; otherwise the surface below wraps the
				// kind 0 body.
				if ((((Number) changed).intValue() & 0xb) == 2 && composer1.A()) {
					composer1.P();
				} else {
					u7_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0F, 0.0F, null,
						(Function2) g2.b_2.b(53638529, new ActivityContentLambda(activity, 0), composer1),
						composer1, 12582918, 126);
				}
				return Unit.INSTANCE;
			default:
				q_2 composer2 = (q_2) input;
				// The same skip rule applies here; otherwise ContentHost wraps the kind 1 body.
				if ((((Number) changed).intValue() & 0xb) == 2 && composer2.A()) {
					composer2.P();
				} else {
					ContentHost.showContent((Function2) g2.b_2.b(1655183164, new ActivityContentLambda(activity, 1), composer2), composer2, 6);
				}
				return Unit.INSTANCE;
		}
	}
}
