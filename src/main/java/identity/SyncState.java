/*
 * Two states, with Initialized declared first, so its ordinal is 0 and Updated's is 1.
 */
package identity;

public enum SyncState {
    Initialized,
    Updated
}
