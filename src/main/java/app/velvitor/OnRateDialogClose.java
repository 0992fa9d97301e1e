/*
 * Stateless singleton event: equals accepts any OnRateDialogClose and hashCode is a constant, so
 * all instances are equal and hash alike.
 */
package app.velvitor;

public final class OnRateDialogClose extends DialogEvent {

  public static final OnRateDialogClose INSTANCE = new OnRateDialogClose();

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OnRateDialogClose)) {
      return false;
    }

    return true;
  }

  public final int hashCode() {
    return -1468765077;
  }

  public final String toString() {
    return "OnRateDialogClose";
  }
}
