/*
 * One comparator class serving many sort orders: the kind fixed at construction picks, on every
 * compare call, which type both items are cast to and which key decides their order. Most kinds
 * compare a position or an id; a few compare raw int or long fields, a float read from each View,
 * or timestamps. Both items must be of the type the kind expects, or the cast throws
 * ClassCastException.
 */
package app.dailycontent;

import android.view.View;

import com.quarefen.heartratemonitor.data.remoteconfig.model.achievements.AchievementsConfig;
import com.quarefen.heartratemonitor.data.remoteconfig.model.insights.InsightsConfig;
import com.quarefen.heartratemonitor.data.remoteconfig.model.monetize.MonetizeConfig;
import com.quarefen.heartratemonitor.data.remoteconfig.model.workouts.WorkoutsConfig;

import id.OnboardingBlockUi;
import app.subscription.SubscriptionUIModel;
import app.weighthistory.WeightUiModel;

import java.util.Comparator;
import java.util.WeakHashMap;

/**
 * Description:
 * Comparator for several item types; {@code kind} selects which type is compared and how.
 */
public final class ItemComparator implements Comparator {
    /**
     * Selects the branch below; any value outside 0 to 18 falls through to the default weight
     * comparison.
     */
    public final int kind;
    public ItemComparator(int kind){
        this.kind=kind;
    }
    @Override
    public final int compare(Object a, Object b) {
        // Starting value for cases 16 and 18: it stays 1 when the first item should sort after the
        // second.
        int result = 1;
        switch (kind) {
            case 0 :
                // Kinds 0, 1 and 4 share this position comparison, as do 8 and 9, and also 13 and
                // 15, for their own types.
                return qj.a_2.a(((DailyAction) a).getPosition(), ((DailyAction) b).getPosition());

            case 1 :
                return qj.a_2.a(((DailyAction) a).getPosition(), ((DailyAction) b).getPosition());

            case 2 :
                return qj.a_2.a(((InsightsConfig.InsightItem) a).getId(), ((InsightsConfig.InsightItem) b).getId());

            case 3 :
                return qj.a_2.a(((WorkoutsConfig.Workout) a).getPosition(), ((WorkoutsConfig.Workout) b).getPosition());

            case 4 :
                return qj.a_2.a(((DailyAction) a).getPosition(), ((DailyAction) b).getPosition());

            case 5 :
                return ((ch.c_2) a).a(((ch.c_2) b));

            case 6 :
                return qj.a_2.a(((dl.i_2) a).a, ((dl.i_2) b).a);

            case 7 :
                // Plain subtraction: a negative result puts the item with the smaller field first,
                // the same rule as kinds 12 and 17.
                return ((hi.e_2) a).d - (((hi.e_2) b)).d;

            case 8 :
                return qj.a_2.a(((MonetizeConfig.OnboardingScreen) a).getPosition(), ((MonetizeConfig.OnboardingScreen) b).getPosition());

            case 9 :
                return qj.a_2.a(((MonetizeConfig.OnboardingScreen) a).getPosition(), ((MonetizeConfig.OnboardingScreen) b).getPosition());

            case 10 :
                return qj.a_2.a(((OnboardingBlockUi)a).getPosition(), ((OnboardingBlockUi)b).getPosition());

            case 11 :
                return qj.a_2.a(((SubscriptionUIModel)a).getPosition(), ((SubscriptionUIModel)b).getPosition());

            case 12 :
                return ((l4.e_2)a).b - (((l4.e_2)b)).b;

            case 13 :
                return qj.a_2.a(((AchievementsConfig.Category)a).getPosition(), ((AchievementsConfig.Category)b).getPosition());

            case 14 :
                return qj.a_2.a(((AchievementsConfig.Achievement)a).getPosition(), ((AchievementsConfig.Achievement)b).getPosition());

            case 15 :
                return qj.a_2.a(((AchievementsConfig.Category)a).getPosition(), ((AchievementsConfig.Category)b).getPosition());

            case 16 : {
                View first = (View) a;
                View second = (View) b;
                // Read only so that the holder class is initialized.
                WeakHashMap viewMap = g5.x0_2.a;
                float z = g5.m0_2.m(first);
                float otherZ = g5.m0_2.m(second);
                // Larger values come first: z 2 against otherZ 1 gives -1, and z 1 against otherZ
                // 2 keeps 1. Equal values, or a NaN on either side, fail both tests and give 0.
                if (z > otherZ) {
                    result = -1;
                } else if (!(z < otherZ)) {
                    result = 0;
                }
                return result;
            }

            case 17 :
                return ((u9.f_2)a).a - ((u9.f_2)b).a;

            case 18 : {
                wg.d_2 first = (wg.d_2) a;
                wg.d_2 second = (wg.d_2) b;
                long value = first.c;
                long otherValue = second.c;
                // Read only so that the holder class is initialized.
                char[] chars = xg.k.a;
                // Ascending by the long field: 5 against 9 gives -1, 9 against 5 keeps the
                // starting 1, and equal values give 0.
                if (value < otherValue) {
                    result = -1;
                } else if (value == otherValue) {
                    result = 0;
                }
                return result;
            }

            default:
                // The arguments go in as b then a, the reverse of every other branch, so weights
                // sort in the opposite direction to what the same call gives elsewhere.
                return qj.a_2.a(((WeightUiModel)b).getTimestamp(), ((WeightUiModel)a).getTimestamp());
        }
    }
}
