package app.velvitor;

import app.compose.ComposableContent;

public abstract class ScreenStyles {

	/**
	 * Shared composable wrapping SaveMeasurementButton. It is created once at class load and
	 * reused.
	 */
	public static final ComposableContent cardStyle = new ComposableContent(1636358944, SaveMeasurementButton.INSTANCE, false);
}
