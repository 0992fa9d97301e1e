/*
 * Supplies the content for the picker dialog's buttons, with one class serving three roles chosen
 * by kind. Each invoke draws its button through k4_2 and passes a ComposableCache slot as the
 * button's inner content. The text buttons keep their click callback in the composer through V, g,
 * K and f0, closed by r(false), so a new ClickCallbackLambda is built only when action changes.
 */
package app.ui2;

import app.hydration.PickerConfirmLambda;
import app.profile.ClickCallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.ui.k4_2;
import y1.q_2;

/**
 * kind 0 renders the date-picker icon button, kind 1 the confirm (OK) text button, and any other kind
 * the dismiss (Cancel) text button. All of them wrap action.
 */
public final class ActionButtonContent implements Function2 {
    /**
     * Fixed at construction, and it picks the same switch branch on every invoke.
     */
    public final int kind;
    /**
     * The callback the button triggers; kind 1 casts it to PickerConfirmLambda, so for that kind
     * it must be of that type.
     */
    public final Function0 action;

    public ActionButtonContent(Function0 targetAction, int i) {
        this.kind = i;
        this.action = targetAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int iIntValue = 11;
        final int i2 = 2;
        switch (i) {
            case 0:
                q_2 composer = (q_2) obj;
                // Skip test: obj2 is masked with 11 and compared to 2. Flags 2 or 6 both give 2,
                // and if composer.A() also returns true, P() is called and nothing is drawn. Flags
                // 3 give 3, so the button is drawn without asking A().
                if ((((Number) obj2).intValue() & iIntValue) != i2 || !composer.A()) {
                    g2.a_2 composableLambda = ComposableCache.datePickerSlot;
                    k4_2.f(this.action, null, false, null,
                            null, composableLambda, composer, 196608, 30);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                q_2 composer2 = (q_2) obj;
                if ((((Number) obj2).intValue() & iIntValue) != i2 || !composer2.A()) {
                    // V and r(false) bracket the cached-callback lookup, and each text branch
                    // passes its own key to V.
                    composer2.V(-1992974145);
                    Function0 action2 = this.action;
                    boolean changed = composer2.g(action2);
                    Object action = composer2.K();
                    // Recreate the click callback only when the wrapped action changed.
                    if (changed || action == y1.m_2.a) {

                        action = new ClickCallbackLambda((PickerConfirmLambda) action2, 19);
                        composer2.f0(action);
                    }
                    Function0 function02 = (Function0) action;
                    composer2.r(false);
                    k4_2.h(function02, null, false, null, null, null, null, null, null,
                            ComposableCache.secondOptionSlot, composer2, 805306368, 510);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            default:
                q_2 composer3 = (q_2) obj;

                // Same skip test as the other branches; this branch serves every kind other than 0
                // and 1, negative ones included.
                if ((((Number) obj2).intValue() & iIntValue) != i2 || !composer3.A()) {
                    composer3.V(-1992977569);
                    Function0 action3 = this.action;
                    boolean changed3 = composer3.g(action3);
                    Object function0 = composer3.K();
                    if (changed3 || function0 == y1.m_2.a) {

                        function0 = new ClickCallbackLambda(action3, 20);
                        composer3.f0(function0);
                    }
                    Function0 function03 = (Function0) function0;
                    composer3.r(false);
                    k4_2.h(function03, null, false, null, null, null, null, null, null,
                            ComposableCache.firstOptionSlot, composer3, 805306368, 510);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
        }
    }
}
