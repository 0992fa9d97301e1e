/*
 * Fans notifications out to a list of listeners. On construction it builds three flows from a
 * ListenerConfig, registers each with a FlowRegistry, and subscribes itself to each.
 * notifyListeners forwards the call to every added listener in insertion order, and onChanged
 * ignores list changes.
 */
package app.events;

import java.util.ArrayList;
import java.util.List;

import app.config.ListenerConfig;
import app.flow.Flow;
import app.flow.FlowSource;
import app.mvi.Listener;
import app.registry.FlowRegistry;

public final class ListenerNotifier implements ListChangeListener, Listener {
    public final ArrayList<Listener> listeners = new ArrayList();
    public final boolean enabled;
    public final int limit;
    public final Flow firstFlow;
    public final Flow secondFlow;
    public final Flow thirdFlow;

    @Override
    public final void notifyListeners() {
        // The size is read again on every pass, so a listener added during notification is still
        // reached in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).notifyListeners();
        }
    }

    @Override
    public final void onChanged(List list, List list2) {
    }

    public final void addListener(Listener listener) {
        listeners.add(listener);
    }

    public ListenerNotifier(FlowRegistry flowRegistry, ListenerConfig listenerConfig) {
        // Throws NullPointerException on a null config before any flow is created.
        listenerConfig.getClass();
        this.enabled = listenerConfig.enabled;
        this.limit = listenerConfig.limit;
        FlowSource firstFlow2 = listenerConfig.firstFlow.createFlow();
        // Each created FlowSource must also be a Flow, or this cast throws ClassCastException;
        // nothing has been registered at that point.
        firstFlow = (Flow) firstFlow2;
        FlowSource secondFlow2 = listenerConfig.secondFlow.createFlow();
        secondFlow = (Flow) secondFlow2;
        FlowSource thirdFlow2 = listenerConfig.thirdFlow.createFlow();
        thirdFlow = (Flow) thirdFlow2;
        // All three flows are registered before any subscription is made.
        flowRegistry.register(firstFlow2);
        flowRegistry.register(secondFlow2);
        flowRegistry.register(thirdFlow2);
        firstFlow2.subscribe(this);
        secondFlow2.subscribe(this);
        thirdFlow2.subscribe(this);
    }
}
