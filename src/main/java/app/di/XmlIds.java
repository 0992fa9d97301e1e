/*
 * Holds three named integer identifiers as public static fields.
 */
package app.di;

public abstract class XmlIds {
	public static int backup_rules = 2132017153;
	public static int data_extraction_rules = 2132017155;
	public static int remote_config_defaults = 2132017158;

	public XmlIds() {
	}
}
