package app.dailycontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.heartrate.ui2.UiHelpers;

public final class RenderHeaderFunction implements Function2 {
    public final long color;
    public final int changedFlags;
    public final float endPadding;
    public final float startPadding;
    public RenderHeaderFunction(float startPaddingFloat,float endPaddingFloat, int i, long color){

        startPadding=startPaddingFloat;
        endPadding=endPaddingFloat;
        this.color = color;
        this.changedFlags = i;
    }



    @Override
    public final Object invoke(Object latentUi, Object obj1) {
        y1.q_2 composer = (y1.q_2) latentUi;
        ((Integer) obj1).intValue();
        // Forces the lowest bit of the stored flags on before handing them to y1.d_2.Y.
        int l_0 = y1.d_2.Y(changedFlags | 1);
        UiHelpers.Divider(startPadding,endPadding,color, composer, l_0);
        return Unit.INSTANCE;
    }
}
