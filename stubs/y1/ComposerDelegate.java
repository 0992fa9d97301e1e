// Hands every call of Compose's Composer on to the served composer it wraps (base of the renamed composer y1.q_2).
package y1;

import androidx.compose.runtime.*;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public abstract class ComposerDelegate implements Composer {
    public final Composer c;

    protected ComposerDelegate(Composer c) {
        this.c = c;
    }

    @Override public Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return c.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int p0) { c.startReplaceableGroup(p0); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int p0) { c.startReplaceGroup(p0); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); }
    @Override public void startMovableGroup(int p0, Object p1) { c.startMovableGroup(p0, p1); }
    @Override public void endMovableGroup() { c.endMovableGroup(); }
    @Override public void startDefaults() { c.startDefaults(); }
    @Override public void endDefaults() { c.endDefaults(); }
    // Returns the wrapped composer rather than this wrapper, unlike Compose's own composer, which
    // returns itself here. Calls chained on the result therefore go straight to the wrapped
    // composer and skip any override in a subclass.
    @Override public Composer startRestartGroup(int p0) { return c.startRestartGroup(p0); }
    @Override public ScopeUpdateScope endRestartGroup() { return c.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> p0, Object p1) { c.insertMovableContent(p0, p1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<MovableContentStateReference, MovableContentStateReference>> p0) { c.insertMovableContentReferences(p0); }
    @Override public void sourceInformation(String p0) { c.sourceInformation(p0); }
    @Override public void sourceInformationMarkerStart(int p0, String p1) { c.sourceInformationMarkerStart(p0, p1); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean p0) { c.deactivateToEndGroup(p0); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); }
    @Override public void startNode() { c.startNode(); }
    @Override public void startReusableNode() { c.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> p0) { c.createNode(p0); }
    @Override public void useNode() { c.useNode(); }
    @Override public void endNode() { c.endNode(); }
    @Override public void startReusableGroup(int p0, Object p1) { c.startReusableGroup(p0, p1); }
    @Override public void endReusableGroup() { c.endReusableGroup(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { c.endToMarker(p0); }
    @Override public <V, T> void apply(V p0, Function2<? super T, ? super V, kotlin.Unit> p1) { c.apply(p0, p1); }
    @Override public Object joinKey(Object p0, Object p1) { return c.joinKey(p0, p1); }
    @Override public Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(Object p0) { c.updateRememberedValue(p0); }
    @Override public boolean changed(Object p0) { return c.changed(p0); }
    @Override public boolean changed(boolean p0) { return c.changed(p0); }
    @Override public boolean changed(char p0) { return c.changed(p0); }
    @Override public boolean changed(byte p0) { return c.changed(p0); }
    @Override public boolean changed(short p0) { return c.changed(p0); }
    @Override public boolean changed(int p0) { return c.changed(p0); }
    @Override public boolean changed(float p0) { return c.changed(p0); }
    @Override public boolean changed(long p0) { return c.changed(p0); }
    @Override public boolean changed(double p0) { return c.changed(p0); }
    @Override public boolean changedInstance(Object p0) { return c.changedInstance(p0); }
    @Override public void recordUsed(RecomposeScope p0) { c.recordUsed(p0); }
    @Override public boolean shouldExecute(boolean p0, int p1) { return c.shouldExecute(p0, p1); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> p0) { c.recordSideEffect(p0); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> p0) { return c.consume(p0); }
    @Override public void startProviders(ProvidedValue<?>[] p0) { c.startProviders(p0); }
    @Override public void endProviders() { c.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> p0) { c.startProvider(p0); }
    @Override public void endProvider() { c.endProvider(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return c.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
