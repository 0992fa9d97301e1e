/*
 * A stateless AccountSettingsCommand with one shared instance. equals accepts any DeleteReauth and
 * hashCode is fixed, so every instance compares and hashes alike.
 */
package app.accountsettings;

public final class DeleteReauth extends AccountSettingsCommand {
    public static final DeleteReauth instance = new DeleteReauth();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DeleteReauth;
    }

    public final int hashCode() {
        return 1898464255;
    }

    public final String toString() {
        return "DeleteReauth";
    }
}
