/*
 * Two fixed choices, US and EU, that a value of this type can hold.
 */
package app.analytics2;

public enum Region {
    US,
    EU
}
