/*
 * Abstract source whose subclasses return an ExecutorFuture for a Uri or for a default.
 */
package app.source;

import android.net.Uri;

import tasks.ExecutorFuture;

public abstract class UriSource {
    public abstract ExecutorFuture openUri(Uri uri);

    public abstract ExecutorFuture openDefault();
}
