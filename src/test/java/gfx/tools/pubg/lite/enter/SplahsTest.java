/*
 * Robolectric tests of the launcher activity's first screens: the delayed swap from progress to
 * the enter button, the policy dialog that stays until agreed, the rating dialog's launch
 * schedule, and the interstitial shown before the settings screen. Each test builds an activity
 * with the controller's setup, then moves the main looper by hand with idle. Shown dialogs are
 * read through ShadowDialog and started intents through the activity's shadow. The launch counters
 * live in the app's SharedPreferences, so a test that builds several activities sees each build
 * change the counts the next one reads.
 */
package gfx.tools.pubg.lite.enter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gfx.tools.pubg.lite.R;
import gfx.tools.pubg.lite.dialg.DialgPolicy;
import gfx.tools.pubg.lite.dialg.TextStrellas;
import gfx.tools.pubg.lite.grafic.GraficAvance;
import gfx.tools.pubg.lite.utilitys.Preferences;

@RunWith(RobolectricTestRunner.class)
public class SplahsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs the main-looper tasks due within millis from now; idle(0) only runs what is already
     * due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The idle(0) after the press runs what the click posted, such as a dialog's dismissal, before
     * the next assertion reads state.
     */
    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        idle(0);
    }

    /**
     * The shown list can also hold dismissed dialogs, so only one that is still showing counts;
     * null means none of this type is up.
     */
    private static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) return dialog;
        }
        return null;
    }

    /**
     * Takes the next started intent off the shadow's queue, so a later call checks a later start.
     */
    private void assertOpened(Splahs splahs, int url) {
        Intent view = shadowOf(splahs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app.getString(url), view.getDataString());
    }

    @Test
    public void launchShowsProgressThenEnterAfterFiveSeconds() {
        // Frames run only as the clock is moved, so the animation does not pass the delay itself.
        ShadowChoreographer.setPaused(true);
        // Builds the splash activity through create, start and resume.
        Splahs splahs = Robolectric.buildActivity(Splahs.class).setup().get();
        assertEquals(View.VISIBLE, splahs.findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, splahs.findViewById(R.id.lottiteAnimacion).getVisibility());
        assertEquals(View.INVISIBLE, splahs.findViewById(R.id.entrar).getVisibility());

        // Moving the clock by exactly the splash delay lets the delayed swap run.
        idle(Splahs.APLAZAR_SEGUN);
        assertEquals(View.VISIBLE, splahs.findViewById(R.id.entrar).getVisibility());
        assertEquals(View.VISIBLE, splahs.findViewById(R.id.textWelcom).getVisibility());
        assertEquals(View.VISIBLE, splahs.findViewById(R.id.textPolicyEnlac).getVisibility());
        assertEquals(View.INVISIBLE, splahs.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void firstLaunchAsksForThePolicyUntilAgreed() {
        // A fresh preference store has a policy count of 0, so this first launch shows the policy
        // dialog.
        Splahs splahs = Robolectric.buildActivity(Splahs.class).setup().get();
        Dialog policy = shown(DialgPolicy.class);
        assertFalse(shadowOf(policy).isCancelable());
        assertFalse(splahs.findViewById(R.id.entrar).hasOnClickListeners());

        // The root view of the dialog's content is the parent from which both of its buttons are
        // found.
        View content = policy.findViewById(R.id.btn_ir_policy).getRootView();
        click(content, R.id.btn_ir_policy);
        assertOpened(splahs, R.string.url_ver_policy);
        // Opening the policy link leaves the dialog up; only agreeing closes it.
        assertTrue(policy.isShowing());

        click(content, R.id.btn_agre_ok);
        assertFalse(policy.isShowing());
        // Agreeing moves the stored count from 0 to 1, which later launches read.
        assertEquals(1, Preferences.getInstPolicy(app).getCuentPolicy());
        assertTrue(splahs.findViewById(R.id.entrar).hasOnClickListeners());

        // A second build in the same test reads count 1, so it shows no dialog and wires enter at
        // once.
        Splahs next = Robolectric.buildActivity(Splahs.class).setup().get();
        assertEquals(null, shown(DialgPolicy.class));
        assertTrue(next.findViewById(R.id.entrar).hasOnClickListeners());
    }

    @Test
    public void ratingShowsOnTheFourthLaunchAndEverySeventhAfter() {
        List<Integer> shownOn = new ArrayList<>();
        // All eleven launches share one preference store, so the rating counter grows across them;
        // the expected list means launch 4 and launch 11, seven later, show the dialog and no
        // launch in between does.
        for (int launch = 1; launch <= 11; launch++) {
            ActivityController<Splahs> controller = Robolectric.buildActivity(Splahs.class).setup();
            Dialog strellas = shown(TextStrellas.class);
            if (strellas != null) {
                shownOn.add(launch);
                // Dismissing and destroying each activity keeps one launch's dialog from being
                // found as showing on the next.
                strellas.dismiss();
            }
            controller.destroy();
        }
        assertEquals(Arrays.asList(4, 11), shownOn);
    }

    @Test
    public void ratingDialogOpensTheStoreAndNoClosesIt() {
        // Three increments leave the counter where three earlier launches would, so this build is
        // the fourth launch and shows the rating dialog.
        for (int launch = 1; launch < 4; launch++) Preferences.getInsteStrellas(app).incremetStrellas();
        Splahs splahs = Robolectric.buildActivity(Splahs.class).setup().get();
        Dialog strellas = shown(TextStrellas.class);
        View content = strellas.findViewById(R.id.btn_no_strellas).getRootView();

        click(content, R.id.btn_agre_ok_strellas);
        assertOpened(splahs, R.string.url_ver_strellas);
        // Like the policy link, the store link keeps the dialog open.
        assertTrue(strellas.isShowing());

        click(content, R.id.btn_no_strellas);
        assertFalse(strellas.isShowing());
    }

    @Test
    public void enterShowsTheInterstitialThenOpensTheSettings() {
        // The policy is marked accepted first so its dialog does not come up, and the clock passes
        // the delay so enter is shown before the click.
        Preferences.getInstPolicy(app).incremetPolicy();
        Splahs splahs = Robolectric.buildActivity(Splahs.class).setup().get();
        idle(Splahs.APLAZAR_SEGUN);

        click(splahs.getWindow().getDecorView(), R.id.entrar);
        // The interstitial appears as an AlertDialog, and no activity starts while it is up.
        AlertDialog ad = (AlertDialog) shown(AlertDialog.class);
        assertEquals(null, shadowOf(splahs).getNextStartedActivity());

        // Only closing it starts the settings screen and finishes the splash.
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(GraficAvance.class.getName(), shadowOf(splahs).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splahs.isFinishing());
    }
}
