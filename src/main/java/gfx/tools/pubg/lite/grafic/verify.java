package gfx.tools.pubg.lite.grafic;

import android.content.Context;
import android.os.Environment;

/**
 * The gate before the config is written to shared storage.
 */
public class verify {

    /**
     * True when shared storage is mounted for writing; the context is not needed.
     */
    public static boolean isStorageMounted(Context context) {
        // A read-only mount (MEDIA_MOUNTED_READ_ONLY) also gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
