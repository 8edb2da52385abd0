package gfx.tools.pubg.lite.utilitys;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Two launch counters kept in the app's SharedPreferences, so they survive a restart: the policy
 * counter (non-zero once the policy was accepted) and the rating dialog's counter.
 */
public class Preferences {

    private static final String CUENT_POLICY = "cuentPolicy";
    private static final String CUENT_STRELLAS = "cuentStrellas";

    private final SharedPreferences preferences;

    private Preferences(Context context) {
        // Both factories open this one file named after the package, so each sees the counts of
        // the other. The tests read it under the same name.
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static Preferences getInstPolicy(Context context) {
        return new Preferences(context);
    }

    public static Preferences getInsteStrellas(Context context) {
        return new Preferences(context);
    }

    public int getCuentPolicy() {
        // Reads 0 when the key was never written.
        return preferences.getInt(CUENT_POLICY, 0);
    }

    public void incremetPolicy() {
        // With apply() the new value is seen by the next read at once, while the disk write
        // happens later.
        preferences.edit().putInt(CUENT_POLICY, getCuentPolicy() + 1).apply();
    }

    public int getCuentStrellas() {
        return preferences.getInt(CUENT_STRELLAS, 0);
    }

    public void incremetStrellas() {
        preferences.edit().putInt(CUENT_STRELLAS, getCuentStrellas() + 1).apply();
    }
}
