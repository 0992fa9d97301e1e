/*
 * Receives a task's outcome, as either a failure's throwable or a success value.
 */
package tasks;

// Classes --------------------------------------------------------------------------------------------------

public interface Callback2 {
    void onFailure( Throwable error );
    void onSuccess( Object value );
}
