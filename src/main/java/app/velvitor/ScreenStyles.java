/*
 * Holds one static cardStyle value, built once when the class loads.
 */
package app.velvitor;


public abstract class ScreenStyles {

	public static final g2.a_2 cardStyle = new g2.a_2(1636358944, SaveMeasurementButton.INSTANCE, false);
}
