/*
 * Player effect holding one workout id; equality, hashing and text form all use that id alone.
 */
package app.player.ui;

public final class Finish extends PlayerEffect {
    public final int workoutId;

    public Finish(int i) {
        this.workoutId = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Finish)) {
            return false;
        }
        // Finish(3) equals another Finish(3) but not Finish(4); non-Finish objects never match.
        return this.workoutId == ((Finish) obj).workoutId;
    }

    public int hashCode() {
        return Integer.hashCode(this.workoutId);
    }

    public String toString() {
        return a1.k.k(new StringBuilder("Finish(workoutId="), this.workoutId, ')');
    }
}
