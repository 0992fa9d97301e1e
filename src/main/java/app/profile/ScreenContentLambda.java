/*
 * Composable content block for the edit-profile pickers, chosen by kind. Kind 0 draws GenderPicker
 * with the state's content gender and current gender, kind 1 draws HeightWheelPicker with the age,
 * and any other kind draws HeightPicker with the height. Every branch passes the same callback.
 * invoke casts the first argument to Composer and the second to the changed-flags int before it
 * dispatches.
 */
package app.profile;

import app.heartrate.screen.LambdaAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements Function2 {
   public final int kind;
   public final EditProfileState state;
   public final Function1 callback;

   public ScreenContentLambda(EditProfileState state, LambdaAdapter callback, int kind) {
      super();
      this.kind = kind;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      switch (this.kind) {
         case 0:
            // The second argument arrives boxed, so it is read as a Number and converted to int.
            return genderContent((Composer) p1, ((Number) p2).intValue());
         case 1:
            return ageContent((Composer) p1, ((Number) p2).intValue());
         default:
            return heightContent((Composer) p1, ((Number) p2).intValue());
      }
   }

   private final Object genderContent(Composer composer, int changed) {
      // Nothing changed and recomposition may be skipped.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         // Jumping to the group's end means the picker is not called again on this pass.
         composer.skipToGroupEnd();
      } else {
         EditProfileState state = this.state;
         // Passes 8 as the picker's changed flags, while the other two pickers get 0.
         ProfileScreensKt.GenderPicker(state.getContentGender(), state.getGender(), this.callback, composer, 8);
      }

      return Unit.INSTANCE;
   }

   private final Object ageContent(Composer composer, int changed) {
      // Same skip test as the gender branch. With skipping on, changed 2 gives 2 & 11 = 2 and
      // skips, changed 6 gives 6 & 11 = 2 and also skips, and changed 3 gives 3 and redraws.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The age is drawn with the wheel picker, and the height branch uses HeightPicker.
         ProfileScreensKt.HeightWheelPicker(this.state.getAge(), this.callback, composer, 0);
      }

      return Unit.INSTANCE;
   }

   private final Object heightContent(Composer composer, int changed) {
      // Same skip rule as the other two branches.
      if ((changed & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ProfileScreensKt.HeightPicker(this.state.getHeight(), this.callback, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
