/*
 * Turns a press into one event sent to the HistoryViewModel given at construction. Kind picks one
 * of four singleton events, and invoke always returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionSender implements Function0<Unit> {
    /**
     * Chosen once, so the same event is sent on every invoke.
     */
    public final int kind;
    public final HistoryViewModel handler;

    public ActionSender(HistoryViewModel eventHandler, int i) {
        this.kind = i;
        this.handler = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                BackClickEvent obj = BackClickEvent.INSTANCE;
                handler.sendEvent(obj);
                return Unit.INSTANCE;
            case 1:
                FilterButtonClickEvent obj2 = FilterButtonClickEvent.INSTANCE;
                handler.sendEvent(obj2);
                return Unit.INSTANCE;
            case 2:
                CloseDialogEvent obj3 = CloseDialogEvent.INSTANCE;
                handler.sendEvent(obj3);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, negative ones included, sends SaveFilterEvent.
            default:
                SaveFilterEvent obj4 = SaveFilterEvent.INSTANCE;
                handler.sendEvent(obj4);
                return Unit.INSTANCE;
        }
    }
}
