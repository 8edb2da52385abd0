package gfx.tools.pubg.lite.enter;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import gfx.tools.pubg.lite.R;
import gfx.tools.pubg.lite.dialg.DialgPolicy;
import gfx.tools.pubg.lite.dialg.TextStrellas;
import gfx.tools.pubg.lite.grafic.GraficAvance;
import gfx.tools.pubg.lite.utilitys.Preferences;

public class Splahs extends AppCompatActivity {

    /**
     * Splash delay in milliseconds before the enter button appears; it matches the five second
     * animation.
     */
    public static int APLAZAR_SEGUN = 5000;

    private InterstitialAd interestitialFace;

    LottieAnimationView lottieAnimationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splahs);


        // Loading starts at once so the interstitial may be ready by the time the user taps enter.
        interestitialFace = new InterstitialAd(this, getString(R.string.id_interestitial_face));
        interestitialFace.loadAd();


        findViewById(R.id.progress).setVisibility(View.VISIBLE);
        findViewById(R.id.textWelcom).setVisibility(View.INVISIBLE);
        findViewById(R.id.textPolicyEnlac).setVisibility(View.INVISIBLE);

        lottieAnimationView = findViewById(R.id.lottiteAnimacion);

        startCheckAnimation();

        // Both dialogs can be created here; if both show, the rating dialog opens after the policy
        // one and sits above it.
        ViewPolicy();
        ViewStrellas();

        DileySegund(APLAZAR_SEGUN);

        TextView text = findViewById(R.id.textPolicyEnlac);
        text.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Drives the Lottie view by hand from 0 to 1 over five seconds. If the view is already past
     * zero it is only reset and not animated.
     */
    private void startCheckAnimation() {

        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(5000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimation) {
                float progress = (float) valueAnimation.getAnimatedValue();
                lottieAnimationView.setProgress(progress);
            }
        });

        if (lottieAnimationView.getProgress() == 0f) {
            animator.start();
        } else {
            lottieAnimationView.setProgress(0f);
        }
    }

    /**
     * Enter is wired only after the policy is accepted, so the first run cannot proceed without
     * agreeing.
     */
    public void EnterPostPolicy(){

        findViewById(R.id.entrar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MostrarAds();

            }
        });
    }

    public void ViewPolicy() {

        // A nonzero counter means the policy was accepted before; it is still incremented on every
        // launch.
        if (Preferences.getInstPolicy(this).getCuentPolicy() != 0) {
            Preferences.getInstPolicy(this).incremetPolicy();
            EnterPostPolicy();
        } else {
            try {

                // Showing a dialog on a finishing activity throws BadTokenException.
                if (!isFinishing()) {

                    DialgPolicy policy = new DialgPolicy(this);
                    policy.setAgreeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Preferences.getInstPolicy(Splahs.this).incremetPolicy();
                            EnterPostPolicy();
                        }
                    });
                    policy.show();
                }

            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }

        }

        }

    public void ViewStrellas(){

        final TextStrellas strellas = new TextStrellas(this);

        // The rating dialog is shown only when the stored counter is 3 modulo 7
        if (Preferences.getInsteStrellas(this).getCuentStrellas() % 7 == 3) {
            strellas.show();
        }
        // The counter advances on every launch.
        Preferences.getInsteStrellas(this).incremetStrellas();
        try {

            if (!isFinishing()) {

                // "no" only closes the dialog.
                strellas.setAgreeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reveals the enter controls after the given delay; the handler is bound to the main looper.
     */
    public void DileySegund(int aplazar_segun){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.entrar).setVisibility(View.VISIBLE);
                findViewById(R.id.progress).setVisibility(View.INVISIBLE);
                findViewById(R.id.textWelcom).setVisibility(View.VISIBLE);
                findViewById(R.id.textPolicyEnlac).setVisibility(View.VISIBLE);
            }
        }, aplazar_segun);

    }

    public void MostrarAds(){

        // Falls back to opening the next screen directly if the ad is not ready, so enter never
        // stalls.
        if (interestitialFace != null && interestitialFace.isAdLoaded()) {

            interestitialFace.show();
            // The listener is set after show, relying on dismissal coming later than this call.
            interestitialFace.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloaded before leaving, though this activity finishes right after.
                    interestitialFace.loadAd();

                    Intent _intent = new Intent(Splahs.this, GraficAvance.class);
                    startActivity(_intent);
                    finish();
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

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

        }else {

            startActivity(new Intent(this, GraficAvance.class));
            finish();
        }

    }

    @Override
    protected void onDestroy() {

        // Releases the interstitial's resources; null only if onCreate never reached creation.
        if( interestitialFace !=null) {
            interestitialFace.destroy();
        }
        super.onDestroy();
    }
}
