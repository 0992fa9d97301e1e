/*
 * UI action carrying one selected age; equality, hashing and text form use the age alone.
 */
package id;

public final class AgeSelected extends UiAction {
    public final int age;

    public AgeSelected(int i) {
        this.age = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgeSelected)) {
            return false;
        }
        // AgeSelected(30) equals another AgeSelected(30) but not AgeSelected(31).
        return this.age == ((AgeSelected) obj).age;
    }

    public int hashCode() {
        return Integer.hashCode(this.age);
    }

    public String toString() {
        return a1.k.k(new StringBuilder("AgeSelected(age="), this.age, ')');
    }
}
