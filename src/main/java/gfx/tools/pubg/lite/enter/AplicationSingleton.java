package gfx.tools.pubg.lite.enter;

import android.app.Activity;
import android.app.Application;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

import gfx.tools.pubg.lite.R;

/**
 * Application subclass, so these SDK setups run once per process before any activity starts.
 */
public class AplicationSingleton extends Application {

    AdView _bannerAdviewFace = null;

    @Override
    public void onCreate() {
        super.onCreate();

        // Facebook Audience Network
        AudienceNetworkAds.initialize(this);

        // OneSignal notifications
        OneSignal.startInit(this).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true).init();
    }


    /**
     * The activity's layout must contain a LinearLayout with id banner_container, or this throws.
     * Each call replaces the held banner without destroying the previous one.
     */
    public void inicialBanner(Activity _activity) {

        _bannerAdviewFace = new AdView(_activity, getString(R.string.id_banner_face), AdSize.BANNER_HEIGHT_50);
        LinearLayout _baner = _activity.findViewById(R.id.banner_container);
        _baner.addView(_bannerAdviewFace);
        _bannerAdviewFace.loadAd();
    }

    /**
     * Safe to call before any banner was created.
     */
    public void destroyBanner(){

        if (_bannerAdviewFace != null) _bannerAdviewFace.destroy();
    }

}
