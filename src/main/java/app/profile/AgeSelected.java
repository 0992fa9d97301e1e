/*
 * Value event that carries a selected age as an int. Two instances are equal exactly when their
 * ages match, hashCode agrees with equals, and toString is readable.
 */
package app.profile;

public final class AgeSelected extends OnboardingEventRoot {
   public final int age;

   public AgeSelected(int age) {
      this.age = age;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The identity check returns before the type test runs.
      if (this == other) {
         result = true;
      } else if (!(other instanceof AgeSelected)) {
         result = false;
      } else if (this.age != ((AgeSelected) other).age) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Hashes only age, matching the single field that equals compares.
      return Integer.hashCode(this.age);
   }

   @Override
   public String toString() {
      // For example, age 30 prints as "AgeSelected(age=30)".
      StringBuilder builder = new StringBuilder("AgeSelected(age=");
      builder.append(this.age);
      builder.append(')');
      return builder.toString();
   }
}
