/*
 * Builds a game settings text from the spinner choices on this screen and writes it over a
 * UserCustom.ini file in the target package's external data folder. Each spinner listener turns
 * the label it shows into short code strings kept in str* fields. buildConfig later joins fixed
 * "+CVars=" prefixes with those fields, a raw defaults resource and the sections returned by
 * Codes.keptSections. After a successful write it saves the spinner positions to
 * SharedPreferences, stops the target package's background processes and runs a six-second
 * countdown that swaps the Apply button for a Run button. Run shows a loaded interstitial ad, if
 * there is one, before launching the target package. revertConfig restores the saved positions on
 * startup, before any listener is attached.
 */
package gfx.tools.pubg.lite.grafic;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import gfx.tools.pubg.lite.R;
import gfx.tools.pubg.lite.enter.AplicationSingleton;
import gfx.tools.pubg.lite.tipstricks.MainActivity;

import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;

public class GraficAvance extends AppCompatActivity  {
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Delay in milliseconds that onCreate passes to DileySegund before the tips button is made
     * visible; 3000 means three seconds.
     */
    public static int
            APLAZAR_SEGUN = 3000;

    public static int finalRandomXForTotallSizeApi26;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; both
     * places must use the same value.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Code strings that the spinner listeners overwrite and buildConfig appends after each fixed
     * prefix. The initial values here are written whenever a listener has not replaced them, for
     * example strMsaa1, which no listener changes. strPubgmVersion is a package name, not a code;
     * it sets the output path, the process to stop and the app to launch.
     */
    public String strColorStyle = "48", strDetailRenderDistance = "485748", strFps = "4A49", strGraphApi1 = "48", strGraphApi2 = "48", strHdr = "49", strLightFx1 = "49", strLightFx2 = "49", strMaterialQuality = "49", strMovingShadows = "48", strMsaa1 = "49", strMsaa2 = "49", strPubgmVersion = "com.tencent.ig", strScaleFactor = "49574E4C", strShadowDistance = "495748", strShadows1 = "48", strShadows2 = "4D", strShadows3 = "4B", strTextureQuality = "484949", strTonemapper = "49", strUserQuality = "49";
    /**
     * Countdown dialog created by ApliConfig. onTick rewrites its message each second and onFinish
     * dismisses it, so it is only valid while a countdown runs.
     */
    public AlertDialog headsup_dialog;
    /**
     * The spinners are looked up in onCreate. Their selected labels drive the str* fields, and
     * their positions are what saveConfig and revertConfig store under keys equal to the field
     * names.
     */
    public Spinner sprColor, sprDetailRenderDistance, sprFps, sprGraphApi, sprGraphicsQuality, sprLightFx, sprMovingShadows, sprMsaa, sprRender, sprResolution, sprShadowDistance, sprShadowQuality, sprTextureQuality, sprVersion;
    /**
     * Used only to show the donation dialog fragment from the Donate button.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();
    private RelativeLayout aplicar,  donate,   ajustes,tips,trucos;


    /**
     * Created and loaded in onCreate, shown from the Run button, reloaded after each dismissal and
     * destroyed in onDestroy.
     */
    private InterstitialAd interestitialFace;
    /**
     * Set true only when the countdown finishes with no runGameCrashed flag stored. While it is
     * true, buildConfig takes its last branch, clears it and relabels Apply instead of writing.
     * The Revert button also clears it.
     */
    public Boolean ConfigApplied = false;
    private Button btnDonate, btnInfo, btnSave, btnRevert;
    /**
     * Both are filled by buildConfig and read by writeToFile. They start null, so writeToFile must
     * not run before buildConfig has assigned them.
     */
    private String config, file_path;



    public Button btntipsytrucos;
    public Button btnAply;
    public Button btnRumGame;

    /**
     * Builds the full settings text and applies it. It first needs the storage permission; without
     * it the app's settings screen opens and nothing is written. Next it needs ConfigApplied to be
     * false and storage to be mounted; if either check fails, the flag is cleared and the button
     * is relabeled. The text is the raw defaults for the chosen version, then one or more
     * "+CVars=" lines per setting, then the kept sections from the existing file.
     */
    public void buildConfig() {

        // Holds the defaults plus the generated entries. The kept sections are appended to it
        // afterwards to form config.
        String verssion;
        // checkPermission may itself start a permission request, so on first use the user can see
        // both the request and the settings screen.
        if (!checkPermission()) {
            newAppDetailsIntent(this, getPackageName());
            Toast.makeText(getApplicationContext(), getString(R.string.Permiso_almacenamiento), Toast.LENGTH_LONG).show();
        } else if (!ConfigApplied && verify.isStorageMounted(null)) {
            // Version spinner position 1 selects the config_defaults_ch resource and every other
            // position selects config_defaults_enkr. Codes.readRaw returns the resource as text
            // that starts the file.
            String strDefaults = Codes.readRaw(sprVersion.getSelectedItemPosition() == 1 ? R.raw.config_defaults_ch : R.raw.config_defaults_enkr, this);
            // Each entry is "+CVars=", then a fixed hex name part, then the selected code. This
            // first entry has no leading newline, unlike all later ones, so it is joined straight
            // onto the end of strDefaults.
            String strUserQuality = "+CVars=0B572C0A1C0B280C1815100D002A1C0D0D10171E44" + this.strUserQuality;

            // Logging only. The next few Log calls do not change the output.
            Log.e("strGraph", "" + this.strUserQuality);


            // The same frame rate code is written under four different prefixes. Choosing "40fps"
            // writes "4D49" after each of the four.
            String strFps = "\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A35160E44" + this.strFps + "\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A34101D44" + this.strFps + "\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A31101E1144" + this.strFps + "\n+CVars=0B57292C3B3E3D1C0F101A1C3F292A313D2B44" + this.strFps;
            Log.e("strFPS", "" + strFps);

            // One entry. Its code comes from the resolution spinner, for example "4957414F" for
            // "Medium".
            String strScaleFactor = "\n+CVars=0B5734161B10151C3A16170D1C170D2A1A18151C3F181A0D160B44" + this.strScaleFactor;
            Log.d("Res:", "" + strScaleFactor);


            // The HDR code is repeated under two prefixes. The graphics quality listener is the
            // only place that changes it.
            String strHdr = "\n+CVars=0B5734161B10151C313D2B44" + this.strHdr + "\n+CVars=0B57292C3B3E353D2B44" + this.strHdr;
            Log.e("strGraph", "" + this.strHdr);

            // The color style code is also written under two prefixes, with the same value after
            // each.
            String strColorStyle = "\n+CVars=0B572C0A1C0B313D2B2A1C0D0D10171E44" + this.strColorStyle + "\n+CVars=0B57383A3C2A2A0D00151C44" + this.strColorStyle;
            Log.e("strColor", "" + this.strColorStyle);

            // The single tonemapper entry uses strTonemapper, which no listener changes, so it
            // always carries its initial "49".
            String strTonemapper = "\n+CVars=0B5734161B10151C572D16171C141809091C0B3F10151444" + this.strTonemapper;
            // Two lines built from two separate fields. The light effects listener sets
            // strLightFx2 to "48" on every selection.
            String strLightFx = "\n+CVars=0B573B15161614280C1815100D0044" + this.strLightFx1 + "\n+CVars=0B5735101E110D2A11181F0D280C1815100D0044" + this.strLightFx2;
            // Two lines: strMsaa1 keeps its initial value, and strMsaa2 follows the anti-aliasing
            // spinner.
            String strMsaa = "\n+CVars=0B572C0A1C0B342A38382A1C0D0D10171E44" + this.strMsaa1 + "\n+CVars=0B5734161B10151C342A383844" + this.strMsaa2;
            // Material quality follows the sprRender spinner, whose items come from the
            // materialquality array.
            String strMaterialQuality = "\n+CVars=0B5734180D1C0B101815280C1815100D00351C0F1C1544" + this.strMaterialQuality;


            // Three shadow lines, filled from strShadows1, strShadows2 and strShadows3 in that
            // order.
            String strShadows = "\n+CVars=0B572A11181D160E280C1815100D0044" + this.strShadows1 + "\n+CVars=0B572A11181D160E573418013A2A342B1C0A16150C0D10161744" + this.strShadows2 + "\n+CVars=0B572A11181D160E573A2A345734180134161B10151C3A180A1A181D1C0A44" + this.strShadows3;
            Log.e("strShadows", "" + strShadows);

            // For version position 1 the shadow block is rebuilt with an extra first line that
            // reuses strShadows1. That version therefore gets four shadow lines and the others get
            // three.
            if (sprVersion.getSelectedItemPosition() == 1)
                strShadows = "\n+CVars=0B572C0A1C0B2A11181D160E2A0E100D1A1144" + this.strShadows1 + "\n+CVars=0B572A11181D160E280C1815100D0044" + this.strShadows1 + "\n+CVars=0B572A11181D160E573418013A2A342B1C0A16150C0D10161744" + this.strShadows2 + "\n+CVars=0B572A11181D160E573A2A345734180134161B10151C3A180A1A181D1C0A44" + this.strShadows3;


            // The remaining settings each add one line, using the shadow distance, moving shadows,
            // texture and detail distance fields.
            String strShadowDistance = "\n+CVars=0B572A11181D160E573D100A0D18171A1C2A1A18151C44" + this.strShadowDistance;
            String strMovingShadows = "\n+CVars=0B5734161B10151C573D00171814101A361B131C1A0D2A11181D160E44" + this.strMovingShadows;
            String strTextureQuality = "\n+CVars=0B572A0D0B1C181410171E57291616152A10031C44" + this.strTextureQuality;
            Log.e("strTexture", "" + strTextureQuality);
            String strDetailRenderDistance = "\n+CVars=0B572A0D180D101A341C0A1135363D3D100A0D18171A1C2A1A18151C44" + this.strDetailRenderDistance;
            // The concatenation order is fixed: defaults, user quality, fps, scale factor, HDR,
            // color style, tonemapper, light effects, MSAA, material, shadows, shadow distance,
            // moving shadows, texture, detail distance.
            if (sprVersion.getSelectedItemPosition() == 1) {
                verssion = strDefaults + strUserQuality + strFps + strScaleFactor + strHdr + strColorStyle + strTonemapper + strLightFx + strMsaa + strMaterialQuality + strShadows + strShadowDistance + strMovingShadows + strTextureQuality + strDetailRenderDistance;
            } else {
                verssion = strDefaults + strUserQuality + strFps + strScaleFactor + strHdr + strColorStyle + strTonemapper + strLightFx + strMsaa + strMaterialQuality + strShadows + strShadowDistance + strMovingShadows + strTextureQuality + strDetailRenderDistance;
            }


            // The path is assigned to file_path here as a side effect, and writeToFile relies on
            // it. Codes.keptSections receives this path, and its result is appended after a blank
            // line following the generated entries.
            String strKeptSections = "\n\n" + Codes.keptSections(file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + strPubgmVersion + "/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/config/Android/UserCustom.ini", this);

            // The complete text that writeToFile will store.
            config = verssion + strKeptSections;

            // The order matters: the file is written first, then the spinner positions are saved,
            // then the game is stopped, and only then does the countdown dialog start. A failed
            // write stops here.
            if (!writeToFile()) return;
            saveConfig();
            // ActivityManager.killBackgroundProcesses only ends processes that are in the
            // background, so the target package stays running if it is in front.
            killAppBypackage(strPubgmVersion);

            ApliConfig();
        } else {
            // Reached when ConfigApplied is already true or storage is not mounted. The label here
            // is a literal, while the Revert button uses the Aplicar_config string resource.
            ConfigApplied = false;
            btnAply.setText("Apply");

        }

    }


    /**
     * On API 23 and above this checks only WRITE_EXTERNAL_STORAGE at runtime. When that permission
     * is missing, it also calls requestPermission before returning false, so each call can prompt
     * the user. Below API 23, storage permissions are granted at install time, so it returns true.
     */
    private boolean checkPermission() {
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            int result = ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (result != PackageManager.PERMISSION_GRANTED) {
                requestPermission();
                return false;
            } else {

                return true;
            }
        } else {

            return true;
        }
    }


    /**
     * Shows a countdown dialog that cannot be cancelled for six seconds, then decides which button
     * to show. It is called only after the file was written and the settings saved.
     */
    private void ApliConfig() {
        AlertDialog.Builder headsup = new AlertDialog.Builder(this);
        headsup.setTitle(R.string.Aply_conf_protec);
        // Placeholder text that the first onTick replaces with the remaining seconds.
        headsup.setMessage("Un anuncio puede aparecer en 1");
        headsup.setCancelable(false);
        this.headsup_dialog = headsup.show();


        // 6000 ms in total with a tick every 1000 ms. The dialog stays up for the full six seconds
        // because it cannot be cancelled.
        new CountDownTimer(6000, 1000) {


            public void onFinish() {


                GraficAvance.this.headsup_dialog.dismiss();
                // runGameCrashed is set to 1 by runGame when both launch attempts fail. Nothing in
                // this class sets it back, so after one failure every later countdown only shows
                // the Ejecutar_juego toast, and Apply stays visible.
                if (getApplicationContext().getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("runGameCrashed", 0) == 0) {
                    GraficAvance.this.showToast(GraficAvance.this.getString(R.string.Confi_aply));
                    ConfigApplied = true;
                    // Apply is hidden and Run is shown. The Run listener swaps them back before
                    // launching.
                    btnAply.setVisibility(View.INVISIBLE);
                    btnRumGame.setVisibility(View.VISIBLE);
                } else {
                    GraficAvance.this.showToast(GraficAvance.this.getString(R.string.Ejecutar_juego));
                }


            }

            // Integer division truncates, so about 4600 ms remaining shows "4".
            public void onTick(long millisUntilFinished) {
                GraficAvance.this.headsup_dialog.setMessage("" + (millisUntilFinished / 1000));
            }
        }.start();
    }

    /**
     * Walks the installed applications and calls killBackgroundProcesses only for the package that
     * equals packageToKill. System apps are skipped, and so is this app itself. An empty list
     * or no match does nothing.
     */
    private void killAppBypackage(String packageToKill) {
        PackageManager packageManager = getPackageManager();
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(0);
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        Iterator<ApplicationInfo> it = installedApplications.iterator();
        // The loop ends only through the return once the iterator is exhausted. A match does not
        // stop the scan.
        while (true) {
            if (it.hasNext()) {
                ApplicationInfo applicationInfo = it.next();
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && !applicationInfo.packageName.equals(packageName)) {
                    if (applicationInfo.packageName.equals(packageToKill)) {
                        // Calling this needs the KILL_BACKGROUND_PROCESSES permission in the
                        // manifest.
                        activityManager.killBackgroundProcesses(applicationInfo.packageName);
                    }
                }
            } else {

                return;
            }
        }
    }
    /**
     * When Android says a rationale should be shown, this only shows a toast and does not request
     * the permission. Otherwise it asks for WRITE_EXTERNAL_STORAGE with REQUEST_EXTERNAL_STORAGE,
     * and the answer arrives in onRequestPermissionsResult.
     */
    private void requestPermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(getApplicationContext(), "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Restores the spinner positions stored by saveConfig; a missing key gives position 0. The
     * keys must stay identical to those in saveConfig. Once listeners are attached, a changed
     * selection fires them, which refills the matching str* fields.
     */
    public void revertConfig() {
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        this.sprGraphicsQuality.setSelection(sharedPreferences.getInt("sprGraphicsQuality", 0));
        this.sprFps.setSelection(sharedPreferences.getInt("sprFps", 0));
        this.sprResolution.setSelection(sharedPreferences.getInt("sprResolution", 0));
        this.sprColor.setSelection(sharedPreferences.getInt("sprColor", 0));
        this.sprRender.setSelection(sharedPreferences.getInt("sprRender", 0));
        this.sprShadowQuality.setSelection(sharedPreferences.getInt("sprShadowQuality", 0));
        this.sprShadowDistance.setSelection(sharedPreferences.getInt("sprShadowDistance", 0));
        this.sprMovingShadows.setSelection(sharedPreferences.getInt("sprMovingShadows", 0));
        this.sprMsaa.setSelection(sharedPreferences.getInt("sprMsaa", 0));
        this.sprLightFx.setSelection(sharedPreferences.getInt("sprLightFx", 0));
        this.sprGraphApi.setSelection(sharedPreferences.getInt("sprGraphApi", 0));
        this.sprTextureQuality.setSelection(sharedPreferences.getInt("sprTextureQuality", 0));
        this.sprDetailRenderDistance.setSelection(sharedPreferences.getInt("sprDetailRenderDistance", 0));
        // Restoring the version position also decides which defaults resource and which extra
        // shadow line buildConfig uses next.
        this.sprVersion.setSelection(sharedPreferences.getInt("sprVersion", 0));
    }

    /**
     * Tries two ways of starting the target package. getLaunchIntentForPackage returns null when
     * there is no launch intent, and startActivity then fails. In that case it tries an Intent
     * whose action is the package name. If that also throws, runGameCrashed is stored as 1 and a
     * toast tells the user to start the game by hand.
     */
    private void runGame() {
        try {
            startActivity(getPackageManager().getLaunchIntentForPackage(strPubgmVersion));
        } catch (Exception e) {
            try {
                startActivity(new Intent(strPubgmVersion));
                System.out.println("Error: " + e.getMessage());
            } catch (Exception e3) {
                // apply() writes in the background. The flag is read again in the next countdown's
                // onFinish.
                getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putInt("runGameCrashed", 1).apply();
                Toast.makeText(getApplicationContext(), getString(R.string.Ejecutar_juego), Toast.LENGTH_LONG).show();
                System.out.println("Error: " + e3.getMessage());
            }
        }
    }

    /**
     * Stores each spinner's position under a key equal to its field name. commit() writes
     * synchronously. buildConfig calls this only after a successful write, so the saved positions
     * match the file just written.
     */
    public void saveConfig() {
        SharedPreferences.Editor edit = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
        edit.putInt("sprGraphicsQuality", this.sprGraphicsQuality.getSelectedItemPosition());
        edit.putInt("sprFps", this.sprFps.getSelectedItemPosition());
        edit.putInt("sprResolution", this.sprResolution.getSelectedItemPosition());
        Log.e("sprRes","");
        edit.putInt("sprColor", this.sprColor.getSelectedItemPosition());
        edit.putInt("sprRender", this.sprRender.getSelectedItemPosition());
        edit.putInt("sprShadowQuality", this.sprShadowQuality.getSelectedItemPosition());
        edit.putInt("sprShadowDistance", this.sprShadowDistance.getSelectedItemPosition());
        edit.putInt("sprMovingShadows", this.sprMovingShadows.getSelectedItemPosition());
        edit.putInt("sprMsaa", this.sprMsaa.getSelectedItemPosition());
        edit.putInt("sprLightFx", this.sprLightFx.getSelectedItemPosition());
        edit.putInt("sprGraphApi", this.sprGraphApi.getSelectedItemPosition());
        edit.putInt("sprTextureQuality", this.sprTextureQuality.getSelectedItemPosition());
        edit.putInt("sprDetailRenderDistance", this.sprDetailRenderDistance.getSelectedItemPosition());
        edit.putInt("sprVersion", this.sprVersion.getSelectedItemPosition());
        edit.commit();
    }

    /**
     * Short toast on this activity. It is used by the countdown and for write errors.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Overwrites the file at file_path (append is false) with the whole config. Nothing is written
     * when either the path or the content is empty. A write error is logged and shown, and false is
     * returned; true only when the file was written.
     */
    private boolean writeToFile() {
        if (checkPermission()) {
            // Checked in this order: permission, then non-empty path and content, then mounted
            // storage. Any failure falls through to return false without a toast, except the
            // permission case.
            if (!(file_path.isEmpty() || config.isEmpty())) {
                if (verify.isStorageMounted(null)) {
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file_path, false);
                        // String.getBytes() uses the platform default charset, which is UTF-8 on
                        // Android.
                        fileOutputStream.write(config.getBytes());
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        return true;
                    } catch (Exception e) {
                        // The exception text is logged and also shown to the user. The method then
                        // returns false, so buildConfig stops before saving or stopping anything.
                        Log.i("PUBGMCT", e.toString());
                        showToast(e.toString());
                    }
                }
            }
        } else {
            // Same handling as the permission check in buildConfig: the app's details screen opens
            // so the user can grant storage access.
            newAppDetailsIntent(this, getPackageName());
            Toast.makeText(getApplicationContext(), R.string.Permiso_almacenamiento, Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Opens the system application details screen for this app, using getPackageName() to build
     * the "package:" URI.
     */
    public void newAppDetailsIntent(Context c, String pkgName) {
        Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        i.setData(Uri.parse("package:" + getPackageName()));
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view lookups below depend on this layout having every id used here.
        setContentView(R.layout.grafic_avance);

        // Other Buttos
        this.btnAply = findViewById(R.id.btnAply);
        this.btnRumGame = findViewById(R.id.btn_RumGame);

        this.btnRevert = findViewById(R.id.btnRevert);
        this.btnSave = findViewById(R.id.btnSave);
        this.btnDonate = findViewById(R.id.btnDonate);
        // The tips button starts hidden and DileySegund shows it after APLAZAR_SEGUN milliseconds.
        DileySegund(APLAZAR_SEGUN);// mostrar el boton de tips tras APLAZAR_SEGUN ms

        // Spinners
        this.sprGraphicsQuality = findViewById(R.id.sprGraphicsQuality);
        this.sprFps = findViewById(R.id.sprFps);
        this.sprResolution = findViewById(R.id.sprResolution);
        this.sprColor = findViewById(R.id.sprColor);
        this.sprRender = findViewById(R.id.sprRender);
        this.sprShadowQuality = findViewById(R.id.sprShadowQuality);
        this.sprShadowDistance = findViewById(R.id.sprShadowDistance);
        this.sprMovingShadows = findViewById(R.id.sprMovingShadows);
        this.sprMsaa = findViewById(R.id.sprMsaa);
        this.sprLightFx = findViewById(R.id.sprLightFx);
        this.sprVersion = findViewById(R.id.sprVersion);
        this.sprGraphApi = findViewById(R.id.sprGraphApi);
        this.sprTextureQuality = findViewById(R.id.sprTextureQuality);
        this.sprDetailRenderDistance = findViewById(R.id.sprDetailRenderDistance);




        // Adds the underline flag to the Donate button's existing paint flags without clearing
        // them.
        this.btnDonate.setPaintFlags(this.btnDonate.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The interstitial starts loading right away so it can be ready when Run is pressed. If it
        // is not loaded by then, the game starts without it.
        interestitialFace = new InterstitialAd(this, getString(R.string.id_interestitial_face));
        interestitialFace.loadAd();

        ((AplicationSingleton) this.getApplicationContext()).inicialBanner(this);


        // Called here so the permission prompt appears when the screen opens. The result is not
        // used; buildConfig checks again.
        checkPermission();

        //----------------------------------------------------------
        // Listeners
        //----------------------------------------------------------
        this.btnAply.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                buildConfig();

            }
        });
        // When the ad is loaded it is shown first, and the game is launched only from
        // onInterstitialDismissed. If no ad is ready, the buttons are swapped and runGame is
        // called at once. Both paths put Apply back in front.
        this.btnRumGame.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                if (interestitialFace != null && interestitialFace.isAdLoaded()) {
                    interestitialFace.show();

                    interestitialFace.setAdListener(new InterstitialAdListener() {
                                                        @Override
                                                        public void onInterstitialDismissed(Ad ad) {
                                                            // Cargar otro anuncio.. si se quiere
                                                            interestitialFace.loadAd();

                                                            btnAply.setVisibility(View.VISIBLE);
                                                            btnRumGame.setVisibility(View.INVISIBLE);
                                                            runGame();



                                                        }

                                                        @Override
                                                        public void onLoggingImpression(Ad ad) {

                                                        }

                                                        @Override
                                                        public void onInterstitialDisplayed(Ad ad) {

                                                        }

                                                        @Override
                                                        public void onError(Ad ad, AdError adError) {

                                                        }

                                                        @Override
                                                        public void onAdLoaded(Ad ad) {

                                                        }

                                                        @Override
                                                        public void onAdClicked(Ad ad) {

                                                        }
                                                    }
                    );
                } else {
                    btnAply.setVisibility(View.VISIBLE);
                    btnRumGame.setVisibility(View.INVISIBLE);
                    runGame();


                }

            }
        });
        // Restores the last saved positions and clears ConfigApplied so the next Apply writes
        // again. No file is touched here.
        this.btnRevert.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                revertConfig();
                ConfigApplied = false;
                btnAply.setText(getString(R.string.Aplicar_config));
                Toast.makeText(GraficAvance.this, R.string.Config_revert, Toast.LENGTH_SHORT).show();

            }
        });
        // Stores the current positions only; the settings file is written only by Apply.
        this.btnSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                saveConfig();
                Toast.makeText(GraficAvance.this, R.string.Config_save, Toast.LENGTH_SHORT).show();

            }
        });
        btnDonate.setOnClickListener(new View.OnClickListener() {
            //abrir  Dialog *DONAR*
            public void onClick(View v) {

                // Shows the donation dialog through the FragmentManager field.
                new Dialog_Done().show(fragmentManager, "Dialog Fragment");

            }
        });

        // Opens the tips activity. The button becomes visible only after the delay posted by
        // DileySegund.
        findViewById(R.id.btntipsytrucos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GraficAvance.this, MainActivity.class);
                startActivity(intent);
            }
        });


                // Each spinner's items come from a string-array resource. The listeners compare
                // the selected text with exact labels such as "60fps", so renaming an array item
                // stops its listener from matching that item.
                ArrayAdapter<CharSequence> qualitysetting = ArrayAdapter.createFromResource(this, R.array.qualitysetting, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> fps = ArrayAdapter.createFromResource(this, R.array.fps, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> resolution = ArrayAdapter.createFromResource(this, R.array.resolution, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> colorstyle = ArrayAdapter.createFromResource(this, R.array.colorstyle, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> materialquality = ArrayAdapter.createFromResource(this, R.array.materialquality, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> shadowquality = ArrayAdapter.createFromResource(this, R.array.shadowquality, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> shadowdistance = ArrayAdapter.createFromResource(this, R.array.shadowdistance, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> msaa = ArrayAdapter.createFromResource(this, R.array.msaa, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> lightfx = ArrayAdapter.createFromResource(this, R.array.lightfx, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> pubgmversion = ArrayAdapter.createFromResource(this, R.array.pubgmversion, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> graphapi = ArrayAdapter.createFromResource(this, R.array.graphapi, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> texturequality = ArrayAdapter.createFromResource(this, R.array.texturequality, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> movingshadows = ArrayAdapter.createFromResource(this, R.array.movingshadows, android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> detailrenderdistance = ArrayAdapter.createFromResource(this, R.array.detailrenderdistance, android.R.layout.simple_spinner_item);
        qualitysetting.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fps.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resolution.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        colorstyle.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        materialquality.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shadowquality.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shadowdistance.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        msaa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        lightfx.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pubgmversion.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        graphapi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        texturequality.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        movingshadows.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        detailrenderdistance.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.sprGraphicsQuality.setAdapter(qualitysetting);
        this.sprFps.setAdapter(fps);
        this.sprResolution.setAdapter(resolution);
        this.sprColor.setAdapter(colorstyle);
        // sprRender is backed by the materialquality array and drives strMaterialQuality.
        this.sprRender.setAdapter(materialquality);
        this.sprShadowQuality.setAdapter(shadowquality);
        this.sprShadowDistance.setAdapter(shadowdistance);
        this.sprMsaa.setAdapter(msaa);
        this.sprLightFx.setAdapter(lightfx);
        this.sprVersion.setAdapter(pubgmversion);
        this.sprGraphApi.setAdapter(graphapi);
        this.sprTextureQuality.setAdapter(texturequality);
        this.sprMovingShadows.setAdapter(movingshadows);
        this.sprDetailRenderDistance.setAdapter(detailrenderdistance);
        // Runs before the listeners below are attached, so restoring positions here does not call
        // them directly.
        revertConfig();
        // Maps the preset label to strUserQuality and strHdr and also moves other spinners, whose
        // own listeners then update their fields. The hashCode test only narrows the choice and
        // equals confirms it. For example, "Smooth" gives c = 2, strUserQuality "49", render and
        // light effects at position 0 and disabled, and moving shadows at position 1.
        this.sprGraphicsQuality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = GraficAvance.this.sprGraphicsQuality.getSelectedItem().toString();
                // 65535 marks "no match"; an unknown label changes nothing.
                char c = 65535;
                int hashCode = obj.hashCode();
                if (hashCode != -1860185816) {
                    if (hashCode != -1814666802) {
                        if (hashCode != 2300) {
                            if (hashCode == 71382 && obj.equals("HDR")) {
                                c = 1;
                            }
                        } else if (obj.equals("HD")) {
                            c = 0;
                        }
                    } else if (obj.equals("Smooth")) {
                        c = 2;
                    }
                } else if (obj.equals("Balanced")) {
                    c = 3;
                }
                // "HD" and "HDR" differ only in strHdr ("49" versus "48"). Both set render
                // position 2 and enable the render and light effects spinners again.
                if (c == 0) {
                    GraficAvance.this.strUserQuality = "4B";
                    GraficAvance.this.strHdr = "49";
                    GraficAvance.this.sprRender.setSelection(2);
                    GraficAvance.this.sprRender.setEnabled(true);
                    GraficAvance.this.sprLightFx.setEnabled(true);
                } else if (c == 1) {
                    GraficAvance.this.strUserQuality = "4B";
                    GraficAvance.this.strHdr = "48";
                    GraficAvance.this.sprRender.setSelection(2);
                    GraficAvance.this.sprRender.setEnabled(true);
                    GraficAvance.this.sprLightFx.setEnabled(true);
                } else if (c == 2) {
                    GraficAvance.this.strUserQuality = "49";
                    GraficAvance.this.strHdr = "49";
                    GraficAvance.this.sprRender.setSelection(0);
                    GraficAvance.this.sprLightFx.setSelection(0);
                    GraficAvance.this.sprMovingShadows.setSelection(1);
                    GraficAvance.this.sprRender.setEnabled(false);
                    GraficAvance.this.sprLightFx.setEnabled(false);
                } else if (c == 3) {
                    GraficAvance.this.strUserQuality = "48";
                    GraficAvance.this.strHdr = "49";
                    GraficAvance.this.sprRender.setSelection(1);
                    GraficAvance.this.sprMovingShadows.setSelection(1);
                    GraficAvance.this.sprRender.setEnabled(true);
                    GraficAvance.this.sprLightFx.setEnabled(true);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Maps the frame rate label to strFps: 30fps gives "4A49", 40fps gives "4D49" and 60fps
        // gives "4F49". Any other label leaves strFps unchanged and is only logged.
        this.sprFps.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = GraficAvance.this.sprFps.getSelectedItem().toString();
                char c = 65535;
                int hashCode = obj.hashCode();
                if (hashCode != 48631148) {
                    if (hashCode != 49554669) {
                        if (hashCode == 51401711 && obj.equals("60fps")) {
                            c = 2;
                        }
                    } else if (obj.equals("40fps")) {
                        c = 1;
                    }
                } else if (obj.equals("30fps")) {
                    c = 0;
                }
                if (c == 0) {
                    GraficAvance.this.strFps = "4A49";
                    Log.e("Selected item : ", obj);
                } else if (c == 1) {
                    GraficAvance.this.strFps = "4D49";
                    Log.e("Selected item : ", obj);
                } else if (c == 2) {
                    GraficAvance.this.strFps = "4F49";
                    Log.e("Selected item : ", obj);
                }
                Log.e("Selected item : ", obj);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Maps the resolution label to strScaleFactor. Low gives "49574E4C", Medium "4957414F",
        // Ultra (Tablets) "48574C" and High "48".
        this.sprResolution.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = GraficAvance.this.sprResolution.getSelectedItem().toString();
                char c = 65535;
                int hashCode = obj.hashCode();
                if (hashCode != -1994163307) {
                    if (hashCode != -1930898512) {
                        if (hashCode != 76596) {
                            if (hashCode == 2249154 && obj.equals("High")) {
                                c = 3;
                            }
                        } else if (obj.equals("Low")) {
                            c = 0;
                        }
                    } else if (obj.equals("Ultra (Tablets)")) {
                        c = 2;
                    }
                } else if (obj.equals("Medium")) {
                    c = 1;
                }
                if (c == 0) {
                    GraficAvance.this.strScaleFactor = "49574E4C";
                    Log.e("Selected item : ", obj);
                } else if (c == 1) {
                    GraficAvance.this.strScaleFactor = "4957414F";
                    Log.e("Selected item : ", obj);
                } else if (c == 2) {
                    GraficAvance.this.strScaleFactor = "48574C";
                    Log.e("Selected item : ", obj);
                } else if (c == 3) {
                    GraficAvance.this.strScaleFactor = "48";
                    Log.e("Selected item : ", obj);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Same label lookup written as a switch. An unmatched hash, or a hash that matches with
        // different text, leaves c at 65535, and only that case is logged.
        this.sprColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = GraficAvance.this.sprColor.getSelectedItem().toString();
                char c = 65535;
                switch (obj.hashCode()) {
                    case -1776693134:
                        if (obj.equals("Classic")) {
                            c = 0;
                            break;
                        }
                        break;
                    case -564173990:
                        if (obj.equals("Colorful")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 2582602:
                        if (obj.equals("Soft")) {
                            c = 3;
                            break;
                        }
                        break;
                    case 74534672:
                        if (obj.equals("Movie")) {
                            c = 4;
                            break;
                        }
                        break;
                    case 1128776742:
                        if (obj.equals("Realistic")) {
                            c = 2;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    GraficAvance.this.strColorStyle = "48";
                } else if (c == 1) {
                    GraficAvance.this.strColorStyle = "4B";
                } else if (c == 2) {
                    GraficAvance.this.strColorStyle = "4A";
                } else if (c == 3) {
                    GraficAvance.this.strColorStyle = "4D";
                } else if (c == 4) {
                    GraficAvance.this.strColorStyle = "4F";
                } else {
                    Log.e("Selected item : ", obj);
                    Log.e("Str item : ", obj);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Maps the render label to strMaterialQuality. Choosing "Low" also moves shadow quality to
        // position 0, whose listener then resets the shadow fields.
        this.sprRender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = GraficAvance.this.sprRender.getSelectedItem().toString();
                char c = 65535;
                int hashCode = obj.hashCode();
                if (hashCode != -1994163307) {
                    if (hashCode != 76596) {
                        if (hashCode == 2249154 && obj.equals("High")) {
                            c = 2;
                        }
                    } else if (obj.equals("Low")) {
                        c = 0;
                    }
                } else if (obj.equals("Medium")) {
                    c = 1;
                }
                if (c == 0) {
                    GraficAvance.this.strMaterialQuality = "49";
                    GraficAvance.this.sprShadowQuality.setSelection(0);
                    GraficAvance.this.sprShadowQuality.setEnabled(false);
                    GraficAvance.this.sprShadowQuality.setEnabled(true);
                    Log.e("Selected item : ", obj);
                } else if (c == 1) {
                    GraficAvance.this.strMaterialQuality = "4B";
                    GraficAvance.this.sprShadowQuality.setEnabled(true);
                    Log.e("Selected item : ", obj);
                } else if (c == 2) {
                    GraficAvance.this.strMaterialQuality = "48";
                    GraficAvance.this.sprShadowQuality.setEnabled(true);
                    Log.e("Selected item : ", obj);
                }
                // Shadow quality ends up enabled after every render selection, whatever the
                // branch.
                GraficAvance.this.sprShadowQuality.setEnabled(true);
                Log.e("Selected item : ", obj);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Sets the three shadow codes from the quality label; strShadows3 is "4B" in every branch.
        // "None" also forces the shadow distance code to "49", moves moving shadows to position 1,
        // and disables both of those spinners. Every other level enables shadow distance again,
        // first moving it to position 0 if it was disabled.
        this.sprShadowQuality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = GraficAvance.this.sprShadowQuality.getSelectedItem().toString();
                char c = 65535;
                switch (obj.hashCode()) {
                    case -1994163307:
                        if (obj.equals("Medium")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 76596:
                        if (obj.equals("Low")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 2249154:
                        if (obj.equals("High")) {
                            c = 3;
                            break;
                        }
                        break;
                    case 2433880:
                        if (obj.equals("None")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 81831820:
                        if (obj.equals("Ultra")) {
                            c = 4;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    GraficAvance.this.strShadows1 = "49";
                    GraficAvance.this.strShadows2 = "4D";
                    GraficAvance.this.strShadows3 = "4B";
                    GraficAvance.this.strShadowDistance = "49";
                    GraficAvance.this.sprMovingShadows.setSelection(1);
                    GraficAvance.this.sprShadowDistance.setEnabled(false);
                    GraficAvance.this.sprMovingShadows.setEnabled(false);
                } else if (c == 1) {
                    GraficAvance.this.strShadows1 = "48";
                    GraficAvance.this.strShadows2 = "484B41";
                    GraficAvance.this.strShadows3 = "4B";
                    // Resetting to position 0 before enabling means a spinner disabled by "None"
                    // comes back at its first item, not at its old position.
                    if (!GraficAvance.this.sprShadowDistance.isEnabled()) {
                        GraficAvance.this.sprShadowDistance.setSelection(0);
                        GraficAvance.this.sprShadowDistance.setEnabled(true);
                    }
                    if (GraficAvance.this.sprGraphicsQuality.getSelectedItemPosition() != 0) {
                        GraficAvance.this.sprGraphicsQuality.getSelectedItemPosition();
                    }
                } else if (c == 2) {
                    GraficAvance.this.strShadows1 = "48";
                    GraficAvance.this.strShadows2 = "4C484B";
                    GraficAvance.this.strShadows3 = "4B";
                    if (!GraficAvance.this.sprShadowDistance.isEnabled()) {
                        GraficAvance.this.sprShadowDistance.setSelection(0);
                        GraficAvance.this.sprShadowDistance.setEnabled(true);
                    }
                    if (GraficAvance.this.sprGraphicsQuality.getSelectedItemPosition() != 0) {
                        GraficAvance.this.sprGraphicsQuality.getSelectedItemPosition();
                    }
                } else if (c == 3) {
                    GraficAvance.this.strShadows1 = "48";
                    GraficAvance.this.strShadows2 = "48494B4D";
                    GraficAvance.this.strShadows3 = "4B";
                    if (!GraficAvance.this.sprShadowDistance.isEnabled()) {
                        GraficAvance.this.sprShadowDistance.setSelection(0);
                        GraficAvance.this.sprShadowDistance.setEnabled(true);
                    }
                    if (GraficAvance.this.sprGraphicsQuality.getSelectedItemPosition() != 0) {
                        GraficAvance.this.sprGraphicsQuality.getSelectedItemPosition();
                    }
                } else if (c == 4) {
                    GraficAvance.this.strShadows1 = "48";
                    GraficAvance.this.strShadows2 = "4B494D41";
                    GraficAvance.this.strShadows3 = "4B";
                    if (!GraficAvance.this.sprShadowDistance.isEnabled()) {
                        GraficAvance.this.sprShadowDistance.setSelection(0);
                        GraficAvance.this.sprShadowDistance.setEnabled(true);
                    }
                    if (GraficAvance.this.sprGraphicsQuality.getSelectedItemPosition() != 0) {
                        GraficAvance.this.sprGraphicsQuality.getSelectedItemPosition();
                    }
                }
                Log.e("Selected item : ", obj);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Maps the distance label to strShadowDistance: Low gives "495748", Medium "49574A", High
        // "49574E", Ultra "48" and Extreme "4B".
        this.sprShadowDistance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = GraficAvance.this.sprShadowDistance.getSelectedItem().toString();
                char c = 65535;
                int hashCode = obj.hashCode();
                if (hashCode != -1994163307) {
                    if (hashCode != 76596) {
                        if (hashCode != 2249154) {
                            if (hashCode != 81831820) {
                                if (hashCode == 359367820 && obj.equals("Extreme")) {
                                    c = 4;
                                }
                            } else if (obj.equals("Ultra")) {
                                c = 3;
                            }
                        } else if (obj.equals("High")) {
                            c = 2;
                        }
                    } else if (obj.equals("Low")) {
                        c = 0;
                    }
                } else if (obj.equals("Medium")) {
                    c = 1;
                }
                if (c == 0) {
                    GraficAvance.this.strShadowDistance = "495748";
                } else if (c == 1) {
                    GraficAvance.this.strShadowDistance = "49574A";
                } else if (c == 2) {
                    GraficAvance.this.strShadowDistance = "49574E";
                } else if (c == 3) {
                    GraficAvance.this.strShadowDistance = "48";
                } else if (c == 4) {
                    GraficAvance.this.strShadowDistance = "4B";
                } else {
                    Log.e("Selected item : ", obj);
                }
                Log.e("Selected item : ", obj);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // "Enabled" gives "48" and "Disabled" gives "49". Graphics quality and shadow quality
        // presets can set this spinner to position 1.
        this.sprMovingShadows.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = GraficAvance.this.sprMovingShadows.getSelectedItem().toString();
                char c = 65535;
                int hashCode = obj.hashCode();
                if (hashCode != 55059233) {
                    if (hashCode == 335584924 && obj.equals("Disabled")) {
                        c = 1;
                    }
                } else if (obj.equals("Enabled")) {
                    c = 0;
                }
                if (c == 0) {
                    GraficAvance.this.strMovingShadows = "48";
                    Log.e("Selected item : ", obj);
                } else if (c == 1) {
                    GraficAvance.this.strMovingShadows = "49";
                    Log.e("Selected item : ", obj);
                }
                Log.e("Selected item : ", obj);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Only strMsaa2 follows this spinner. None gives "49", 2x "4B", 4x "4D" and 1x "48".
        this.sprMsaa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = GraficAvance.this.sprMsaa.getSelectedItem().toString();
                char c = 65535;
                int hashCode = obj.hashCode();
                if (hashCode != 1639) {
                    if (hashCode != 1670) {
                        if (hashCode != 1732) {
                            if (hashCode == 2433880 && obj.equals("None")) {
                                c = 0;
                            }
                        } else if (obj.equals("4x")) {
                            c = 2;
                        }
                    } else if (obj.equals("2x")) {
                        c = 1;
                    }
                } else if (obj.equals("1x")) {
                    c = 3;
                }
                if (c == 0) {
                    GraficAvance.this.strMsaa2 = "49";
                    Log.e("Selected item : ", obj);
                } else if (c == 1) {
                    GraficAvance.this.strMsaa2 = "4B";
                    Log.e("Selected item : ", obj);
                } else if (c == 2) {
                    GraficAvance.this.strMsaa2 = "4D";
                    Log.e("Selected item : ", obj);
                } else if (c == 3) {
                    GraficAvance.this.strMsaa2 = "48";
                    Log.e("Selected item : ", obj);
                }
                Log.e("Selected item : ", obj);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Sets strLightFx1 from the label. The assignment after the branches makes strLightFx2
        // "48" on every selection, including unknown labels.
        this.sprLightFx.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = GraficAvance.this.sprLightFx.getSelectedItem().toString();
                char c = 65535;
                int hashCode = obj.hashCode();
                if (hashCode != -1994163307) {
                    if (hashCode != 76596) {
                        if (hashCode != 2249154) {
                            if (hashCode == 2433880 && obj.equals("None")) {
                                c = 0;
                            }
                        } else if (obj.equals("High")) {
                            c = 2;
                        }
                    } else if (obj.equals("Low")) {
                        c = 3;
                    }
                } else if (obj.equals("Medium")) {
                    c = 1;
                }
                if (c == 0) {
                    GraficAvance.this.strLightFx1 = "49";
                    GraficAvance.this.strLightFx2 = "48";
                    Log.e("Selected item : ", obj);
                } else if (c == 1) {
                    GraficAvance.this.strLightFx1 = "4B";
                    GraficAvance.this.strLightFx2 = "48";
                    Log.e("Selected item : ", obj);
                } else if (c == 2) {
                    GraficAvance.this.strLightFx1 = "4A";
                    GraficAvance.this.strLightFx2 = "48";
                    Log.e("Selected item : ", obj);
                } else if (c == 3) {
                    GraficAvance.this.strLightFx1 = "48";
                    GraficAvance.this.strLightFx2 = "48";
                    Log.e("Selected item : ", obj);
                }
                GraficAvance.this.strLightFx2 = "48";
                Log.e("Selected item : ", obj);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The position also decides, in buildConfig, which defaults resource is read and whether
        // the extra shadow line is added. Positions 0 to 4 all assign the same package name, and
        // any higher position leaves the field unchanged.
        this.sprVersion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                int selectedItemPosition = GraficAvance.this.sprVersion.getSelectedItemPosition();
                if (selectedItemPosition == 0 || selectedItemPosition == 1 || selectedItemPosition == 2 || selectedItemPosition == 3) {
                    GraficAvance.this.strPubgmVersion = "com.tencent.ig";
                } else if (selectedItemPosition == 4) {
                    GraficAvance.this.strPubgmVersion = "com.tencent.ig";
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Sets the graphics API codes from the label. The "Vulkan" branch applies only when the
        // major Android version is 7 or higher; otherwise the codes stay as they were.
        this.sprGraphApi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = GraficAvance.this.sprGraphApi.getSelectedItem().toString();
                // major Android version, e.g. "10" for "10" and "8" for "8.1.0"
                int majorVersion = Integer.parseInt(Build.VERSION.RELEASE.split("\\.")[0]);
                char c = 65535;
                int hashCode = obj.hashCode();
                if (hashCode != -1721484981) {
                    if (hashCode != -1085510111) {
                        if (hashCode == 1959068261 && obj.equals("OpenGL 3.1")) {
                            c = 1;
                        }
                    } else if (obj.equals("Default")) {
                        c = 0;
                    }
                } else if (obj.equals("Vulkan")) {
                    c = 2;
                }
                if (c == 0) {
                    GraficAvance.this.strGraphApi1 = "48";
                } else if (c == 1) {
                    GraficAvance.this.strGraphApi1 = "49";
                } else if (c == 2 && majorVersion >= 7) {
                    GraficAvance.this.strGraphApi1 = "48";
                    GraficAvance.this.strGraphApi2 = "49";
                }

            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }


        });
        // Position 0 gives "484949" and position 1 gives "4B4C49". Any other position keeps the
        // previous code.
        this.sprTextureQuality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                int selectedItemPosition = GraficAvance.this.sprTextureQuality.getSelectedItemPosition();
                if (selectedItemPosition == 0) {
                    GraficAvance.this.strTextureQuality = "484949";
                } else if (selectedItemPosition == 1) {
                    GraficAvance.this.strTextureQuality = "4B4C49";
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Position 0 gives "485748" and position 1 gives "495741". Other positions keep the
        // previous code.
        this.sprDetailRenderDistance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                int selectedItemPosition = GraficAvance.this.sprDetailRenderDistance.getSelectedItemPosition();
                if (selectedItemPosition == 0) {
                    GraficAvance.this.strDetailRenderDistance = "485748";
                } else if (selectedItemPosition == 1) {
                    GraficAvance.this.strDetailRenderDistance = "495741";
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    /**
     * Posts a delayed task on a Handler bound to the calling thread's looper, which is the main
     * thread when onCreate calls this. After intTimeMilis the task makes the tips button visible.
     */
    public void DileySegund(int intTimeMilis){
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                findViewById(R.id.btntipsytrucos).setVisibility(View.VISIBLE);

            }

        },intTimeMilis);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only logs whether the storage request was granted. Nothing is retried, so the user has to
     * press Apply again after granting.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            Log.e("value", grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? "Permission Granted, Now you can use local drive ." : "Permission Denied, You cannot use local drive .");
        }

    }
    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        super.setFinishOnTouchOutside(finish);
    }
    /**
     * The interstitial and the banner are released before super.onDestroy(), while the activity
     * and application context are still in place.
     */
    @Override
    protected void onDestroy() {
        if (this.interestitialFace != null) {
            this.interestitialFace.destroy();
        }
        ((AplicationSingleton) this.getApplicationContext()).destroyBanner();


        super.onDestroy();
    }




        /**
         * Has an empty body and does nothing when called.
         */
        public void onFragmentInteraction(Uri uri) {

        }


}
