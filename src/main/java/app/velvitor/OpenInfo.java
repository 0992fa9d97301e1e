/*
 * Event carrying an int id. Equality and hash use only the id, so two OpenInfo(3) are equal.
 * EventHandler puts the id into the info route.
 */
package app.velvitor;


public final class OpenInfo extends ScreenEvent {

  public final int id;

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OpenInfo)) {
      return false;
    }
    return this.id == ((OpenInfo) obj).id;
  }

  public final int hashCode() {
    return Integer.hashCode(this.id);
  }

  public final String toString() {
    return "OpenInfo(id=" + this.id + ")";
  }

  public OpenInfo(int id) {
    this.id = id;
  }
}
