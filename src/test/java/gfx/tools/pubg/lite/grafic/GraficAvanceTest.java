/*
 * Robolectric tests of the graphics settings screen. They cover restoring spinner positions,
 * writing UserCustom.ini on apply, the checks that stop apply, launching the game after an
 * interstitial, save and revert, the rules linking spinners, and the donate and tips buttons. The
 * @Before method sets up a phone with the game installed and a launcher activity, storage mounted
 * and the write permission granted; it creates the config folder but not the file. Each test opens
 * the screen through open, then moves the main looper by hand and reads dialogs and toasts through
 * Robolectric's shadows.
 */
package gfx.tools.pubg.lite.grafic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import gfx.tools.pubg.lite.R;
import gfx.tools.pubg.lite.tipstricks.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class GraficAvanceTest {

    /**
     * The package whose launcher activity and Android/data config path the setup builds.
     */
    private static final String GAME = "com.tencent.ig";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Path of UserCustom.ini under external storage, set before each test.
     */
    private File config;

    /** A phone with the game installed, its config folder present and storage granted. */
    @Before
    public void phoneWithTheGame() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = GAME;
        shadowOf(app.getPackageManager()).installPackage(game);
        // A MAIN/LAUNCHER filter on the package's activity gives the game a launcher entry, which
        // the run-game test expects to see started.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        ComponentName main = new ComponentName(GAME, GAME + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        config = new File(Environment.getExternalStorageDirectory(), "Android/data/" + GAME
                + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/config/Android/UserCustom.ini");
        // mkdirs makes only the folders, so each test starts with no config file.
        config.getParentFile().mkdirs();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * setSelection alone may leave the selection callback pending; idle(0) runs it, so the
     * screen's listeners have acted before the test goes on.
     */
    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle(0);
    }

    /**
     * setup runs create, start and resume; idle(0) then runs what was posted during them.
     */
    private GraficAvance open() {
        GraficAvance grafic = Robolectric.buildActivity(GraficAvance.class).setup().get();
        idle(0);
        return grafic;
    }

    /**
     * The same store name and mode that Preferences uses, so tests can seed and read the saved
     * positions.
     */
    private SharedPreferences saved() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    private static void closeLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void openingRestoresTheSavedPositionsAndShowsBannerAndTips() {
        // commit writes at once, so the positions are stored before the activity reads them on
        // create.
        saved().edit().putInt("sprFps", 2).putInt("sprColor", 4).putInt("sprVersion", 1).commit();
        GraficAvance grafic = open();

        assertEquals("60fps", grafic.sprFps.getSelectedItem());
        assertEquals("Movie", grafic.sprColor.getSelectedItem());
        assertEquals("Chinese", grafic.sprVersion.getSelectedItem());
        assertEquals(app.getResources().getStringArray(R.array.pubgmversion).length, grafic.sprVersion.getCount());
        ViewGroup banner = grafic.findViewById(R.id.banner_container);
        // The banner container's first child is the AdView, which becomes visible once its load
        // has run.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());

        // The tips button stays hidden until the screen's delay passes.
        assertEquals(View.INVISIBLE, grafic.findViewById(R.id.btntipsytrucos).getVisibility());
        idle(GraficAvance.APLAZAR_SEGUN);
        assertEquals(View.VISIBLE, grafic.findViewById(R.id.btntipsytrucos).getVisibility());
    }

    @Test
    public void applyWritesTheConfigKeepingTheGamesOtherSections() throws Exception {
        // The file starts with two sections; keptSections keeps text from the second header on, so
        // only the BackUp section should survive.
        Files.write(config.toPath(), "[UserCustom DeviceProfile]\n+CVars=old\n\n[BackUp DeviceProfile]\n+CVars=kept\n".getBytes(StandardCharsets.UTF_8));
        GraficAvance grafic = open();
        select(grafic.sprFps, 1);

        grafic.btnAply.performClick();
        String written = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        // The new file opens with the generated UserCustom section, and its CVars values are
        // compared as literal strings.
        assertTrue(written.startsWith("[UserCustom DeviceProfile]\n+CVars=0B572C0A1C0B280C1815100D002A1C0D0D10171E44"));
        assertTrue(written.contains("\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A35160E444D49\n"));
        // The kept section comes last after a blank line, and the old CVars line is gone.
        assertTrue(written.endsWith("\n\n[BackUp DeviceProfile]\n+CVars=kept\n"));
        assertFalse(written.contains("old"));
        // Apply also saves the fps position and puts the game's package in the background through
        // ActivityManager.
        assertEquals(1, saved().getInt("sprFps", 0));
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals(GAME, shadowOf(activityManager).getBackgroundPackage());

        // Apply shows a dialog that closes on its own within six seconds; then a toast confirms
        // and run game takes apply's place.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(6000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.Confi_aply), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, grafic.btnAply.getVisibility());
        assertEquals(View.VISIBLE, grafic.btnRumGame.getVisibility());
    }

    @Test
    public void applyStopsWithoutStoragePermissionMountedStorageOrTheGamesConfigFolder() {
        // Three checks run in turn on one activity: permission, mounted storage, then the config
        // folder. With the permission denied, apply writes nothing, opens this app's details
        // settings page and shows the permission toast.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GraficAvance grafic = open();
        grafic.btnAply.performClick();
        assertFalse(config.exists());
        Intent settings = shadowOf(grafic).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertEquals(app.getString(R.string.Permiso_almacenamiento), ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Read-only storage stops apply with no file and no dialog.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        grafic.btnAply.performClick();
        assertFalse(config.exists());
        assertEquals(null, ShadowDialog.getLatestDialog());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With the folder deleted, apply writes nothing and stops no game, and its toast holds the
        // full config path.
        assertTrue(config.getParentFile().delete());
        grafic.btnAply.performClick();
        assertFalse(config.exists());
        assertEquals(null, ShadowDialog.getLatestDialog());
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals(null, shadowOf(activityManager).getBackgroundPackage());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(config.getPath()));
    }

    @Test
    public void runGameStartsTheGameAfterTheInterstitial() {
        GraficAvance grafic = open();
        // Run game first shows the interstitial, so nothing starts until it is closed.
        grafic.btnRumGame.performClick();
        assertEquals(null, shadowOf(grafic).getNextStartedActivity());

        closeLatestDialog();
        // Closing it launches the game's package and swaps the buttons back.
        assertEquals(GAME, shadowOf(grafic).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(View.VISIBLE, grafic.btnAply.getVisibility());
        assertEquals(View.INVISIBLE, grafic.btnRumGame.getVisibility());
    }

    @Test
    public void runGameWithoutTheGameSaysSoAndLaterAppliesKeepApply() {
        // Removing the package and turning on activity checks makes starting the game fail, as on
        // a phone without it.
        shadowOf(app.getPackageManager()).removePackage(GAME);
        shadowOf(app).checkActivities(true);
        GraficAvance grafic = open();
        grafic.btnRumGame.performClick();
        closeLatestDialog();
        assertEquals(app.getString(R.string.Ejecutar_juego), ShadowToast.getTextOfLatestToast());

        // After that failed launch, apply gives no confirming toast and does not swap the buttons:
        // the latest toast is still the run-game one and apply stays visible.
        grafic.btnAply.performClick();
        idle(6000);
        assertEquals(app.getString(R.string.Ejecutar_juego), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, grafic.btnAply.getVisibility());
        assertEquals(View.INVISIBLE, grafic.btnRumGame.getVisibility());
    }

    @Test
    public void saveKeepsThePositionsAndRevertBringsThemBack() {
        GraficAvance grafic = open();
        // Save stores position 2 under sprFps; revert, after the spinner is moved to 0, brings
        // position 2 back from that store.
        select(grafic.sprFps, 2);
        grafic.findViewById(R.id.btnSave).performClick();
        assertEquals(app.getString(R.string.Config_save), ShadowToast.getTextOfLatestToast());
        assertEquals(2, saved().getInt("sprFps", 0));

        select(grafic.sprFps, 0);
        grafic.findViewById(R.id.btnRevert).performClick();
        // idle(0) lets the selection callbacks run after revert sets the positions.
        idle(0);
        assertEquals(2, grafic.sprFps.getSelectedItemPosition());
        assertEquals(app.getString(R.string.Config_revert), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spinnerRulesLockAndResetTheDependentSpinners() {
        GraficAvance grafic = open();

        // Shadow quality None (the default) locks distance and moving shadows; Low unlocks.
        assertFalse(grafic.sprShadowDistance.isEnabled());
        assertFalse(grafic.sprMovingShadows.isEnabled());
        assertEquals("Disabled", grafic.sprMovingShadows.getSelectedItem());
        select(grafic.sprShadowQuality, 1);
        // Each enabled check follows a select, which has already run the listeners.
        assertTrue(grafic.sprShadowDistance.isEnabled());

        // Render Low resets shadow quality to None.
        select(grafic.sprShadowQuality, 3);
        select(grafic.sprRender, 0);
        assertEquals("None", grafic.sprShadowQuality.getSelectedItem());

        // Smooth locks render and light at their first positions.
        select(grafic.sprRender, 2);
        select(grafic.sprGraphicsQuality, 2);
        // Both dependent spinners are forced back to their first entries and then disabled.
        assertEquals("Low", grafic.sprRender.getSelectedItem());
        assertEquals("None", grafic.sprLightFx.getSelectedItem());
        assertFalse(grafic.sprRender.isEnabled());
        assertFalse(grafic.sprLightFx.isEnabled());
    }

    @Test
    public void donateOpensADialogThatItsButtonCloses() {
        GraficAvance grafic = open();
        grafic.findViewById(R.id.btnDonate).performClick();
        idle(0);
        // The donate button shows Dialog_Done through the support fragment manager under the tag
        // "Dialog Fragment"; pressing its button closes it and the fragment is removed.
        DialogFragment done = (DialogFragment) grafic.getSupportFragmentManager().findFragmentByTag("Dialog Fragment");
        assertTrue(done.getDialog().isShowing());

        closeLatestDialog();
        assertEquals(null, grafic.getSupportFragmentManager().findFragmentByTag("Dialog Fragment"));
    }

    @Test
    public void tipsOpensTheTipsScreen() {
        GraficAvance grafic = open();
        // The tips button is visible only after the delay, so the clock is moved before the click.
        idle(GraficAvance.APLAZAR_SEGUN);
        grafic.findViewById(R.id.btntipsytrucos).performClick();
        Intent tips = shadowOf(grafic).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tips.getComponent().getClassName());

        // The started intent builds the tips activity; its content's first child is a container
        // whose first child shows tips_text.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tips).setup().get();
        ViewGroup scroll = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.tips_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }
}
