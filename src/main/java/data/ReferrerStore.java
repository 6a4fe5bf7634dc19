/*
 * Stores a referrer string under the key "referrer" in a private preferences file of the same
 * name; each getInstance call builds a new wrapper.
 */
package data;

import android.content.Context;

public class ReferrerStore {
    private final Context context;

    private ReferrerStore(Context context) {
        this.context = context;
    }

    public static ReferrerStore getInstance(Context context) {
        return new ReferrerStore(context);
    }

    public void saveReferrer(String referrer) {
        // apply() updates the in-memory preferences at once and writes to disk later, so an
        // immediate read sees the new value.
        context.getSharedPreferences("referrer", Context.MODE_PRIVATE).edit().putString("referrer", referrer).apply();
    }
}
