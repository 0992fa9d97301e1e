/*
 * Delivers a stored list to a listener, or serves as a download callback. The kind field picks
 * what invoke does.
 */
package player.internal;

import a7.o0_2;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;

import d7.j_2;

import i7.a_2;
import i7.b_2;

import java.io.File;
import java.util.List;

public final class ItemListCallback implements j_2, FileDownloadTask.Callback {
    public final List items;
    public final int kind;

    public ItemListCallback(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override // d7.j_2
    public void invoke(Object listener) {
        // Kind 0 passes the list to D. Any other kind only casts the listener to b_2 and calls
        // getClass, which throws if the listener is null or of another type.
        switch (this.kind) {
            case 0:
                ((o0_2) listener).D(this.items);
                return;
            default:
                ((b_2) listener).getClass();
                return;
        }
    }

    /**
     * Fixes kind at 1 and ignores source, so invoke then takes the default branch.
     */
    public ItemListCallback(a_2 source, List list) {
        this.kind = 1;
        this.items = list;
    }

    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a(this.items, file);
    }
}
