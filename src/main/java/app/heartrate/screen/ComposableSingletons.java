/*
 * Holds two shared g2.a_2 values, created once when the class loads, each wrapping a
 * PremiumContent value with a fixed int key and false.
 */
package app.heartrate.screen;

public abstract class ComposableSingletons {
    public static final g2.a_2 primaryLambda;
    public static final g2.a_2 secondaryLambda;

    static {
        PremiumContent animatedBadge = PremiumContent.animatedBadge;
        primaryLambda = new g2.a_2(1664650166, animatedBadge, false);
        PremiumContent premiumButton = PremiumContent.premiumButton;
        secondaryLambda = new g2.a_2(1403072791, premiumButton, false);
    }
}
