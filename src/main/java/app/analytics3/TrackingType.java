/*
 * Lists the two tracking kinds, EVENT and IDENTIFY.
 */
package app.analytics3;

public enum TrackingType {
    EVENT,
    IDENTIFY
}
