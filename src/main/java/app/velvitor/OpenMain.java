/*
 * Event carrying a fromStart flag. Equality and hash use only that flag, so just two distinct
 * values exist. EventHandler uses it to pick between o and p for the home route.
 */
package app.velvitor;


public final class OpenMain extends ScreenEvent {

  public final boolean fromStart;

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OpenMain)) {
      return false;
    }
    return this.fromStart == ((OpenMain) obj).fromStart;
  }

  public final int hashCode() {
    return Boolean.hashCode(this.fromStart);
  }

  public final String toString() {
    return "OpenMain(fromStart=" + this.fromStart + ")";
  }

  public OpenMain(boolean z) {
    this.fromStart = z;
  }
}
