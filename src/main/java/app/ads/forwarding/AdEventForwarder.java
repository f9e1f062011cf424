/*
 * Routes callbacks from several ad-loading sources to their receivers, with the mode fixed at
 * construction deciding what target and source hold and which casts each callback applies. Native
 * custom-event callbacks pass target as the adapter argument to the MediationNativeListener in
 * source, while onFailure and onSuccess report load results to the zzbum in target. In zza and
 * zzb, modes 3 and 4 handle the result directly; other modes record the outcome in a zzelr's
 * shared state under its lock and deliver once that state is complete. Pairing a constructor with
 * callbacks of another mode ends in ClassCastException.
 */
package app.ads.forwarding;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.internal.ads.R3_2;
import com.google.android.gms.internal.ads.zzaqj;
import com.google.android.gms.internal.ads.zzbtb;
import com.google.android.gms.internal.ads.zzbua;
import com.google.android.gms.internal.ads.zzbum;
import com.google.android.gms.internal.ads.zzcec;
import com.google.android.gms.internal.ads.zzcjk;
import com.google.android.gms.internal.ads.zzdyr;
import com.google.android.gms.internal.ads.zzdzx;
import com.google.android.gms.internal.ads.zzelr;
import com.google.android.gms.internal.ads.zzemi;
import com.google.android.gms.internal.ads.zzfgm;
import com.google.android.gms.internal.ads.zzgej;
import com.google.android.gms.measurement.internal.zziy;
import com.google.android.gms.measurement.internal.zzmi;

import java.util.Map;

public final class AdEventForwarder implements CustomEventNativeListener, MediationAdLoadCallback, zzgej {
    // Selects which set of callbacks this instance serves.
    public final int mode;
    /**
     * Unlike mode and source this is not final; it holds the adapter in mode 0, a url in mode 1, a
     * zzbum in mode 2, the fixed message name in mode 3, and stays null in mode 7.
     */
    public Object target;
    /**
     * Callbacks cast this to the type their mode expects, and the default branches of zza and zzb
     * also lock on it.
     */
    public final Object source;

    public AdEventForwarder(CustomEventAdapter customEventAdapter, MediationNativeListener listener) {
        this.mode = 0;
        this.target = customEventAdapter;
        this.source = listener;
    }

    public AdEventForwarder(String url, zzaqj params) {
        super();
        this.mode = 1;
        this.target = url;
        this.source = params;
    }
    
    public AdEventForwarder(zzbum adapterCallback, zzbtb adapter) {
        this.mode = 2;
        this.target = adapterCallback;
        this.source = adapter;
    }

    /**
     * Target is fixed to the message name that zzb, in mode 3, passes along with this map to the
     * received zzcjk.
     */
    public AdEventForwarder(Map map) {
        super();
        this.mode = 3;
        this.target = "sendMessageToNativeJs";
        this.source = map;
    }

    /**
     * Accepts any mode, including 4 and the zzelr-based ones, so the caller must supply objects of
     * the types that mode's branches cast to; note the argument order is source, mode, target.
     */
    public AdEventForwarder(Object source, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.source = source;
    }

    public AdEventForwarder(zzmi service) {
        super();
        this.mode = 7;
        this.source = service;
    }

    @Override
    public final void onAdClicked() {
        // Each native callback logs its event name and then forwards to the listener with target
        // as the adapter, so all of them need an instance built by the mode 0 constructor.
        zzcec.zze("Custom event adapter called onAdClicked.");
        ((MediationNativeListener) this.source).onAdClicked((CustomEventAdapter) this.target);
    }

    @Override
    public final void onAdClosed() {
        zzcec.zze("Custom event adapter called onAdClosed.");
        ((MediationNativeListener) this.source).onAdClosed((CustomEventAdapter) this.target);
    }

    @Override
    public final void onAdFailedToLoad(int error) {
        zzcec.zze("Custom event adapter called onAdFailedToLoad.");
        ((MediationNativeListener) this.source).onAdFailedToLoad((CustomEventAdapter) this.target, error);
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        zzcec.zze("Custom event adapter called onAdFailedToLoad.");
        ((MediationNativeListener) this.source).onAdFailedToLoad((CustomEventAdapter) this.target, adError);
    }

    @Override
    public final void onAdImpression() {
        zzcec.zze("Custom event adapter called onAdImpression.");
        ((MediationNativeListener) this.source).onAdImpression((CustomEventAdapter) this.target);
    }

    @Override
    public final void onAdLeftApplication() {
        zzcec.zze("Custom event adapter called onAdLeftApplication.");
        ((MediationNativeListener) this.source).onAdLeftApplication((CustomEventAdapter) this.target);
    }

    @Override
    public final void onAdLoaded(UnifiedNativeAdMapper unifiedNativeAdMapper) {
        zzcec.zze("Custom event adapter called onAdLoaded.");
        ((MediationNativeListener) this.source).onAdLoaded((CustomEventAdapter) this.target, unifiedNativeAdMapper);
    }

    @Override
    public final void onAdOpened() {
        zzcec.zze("Custom event adapter called onAdOpened.");
        ((MediationNativeListener) this.source).onAdOpened((CustomEventAdapter) this.target);
    }

    @Override
    public final void onFailure(AdError adError) {
        // A RemoteException here is logged with an empty message and swallowed, so the caller
        // never sees it.
        try {
            ((zzbum) this.target).zzf(adError.zza());
        } catch (RemoteException remoteException) {
            zzcec.zzh("", remoteException);
        }
    }

    @Override
    public final void onFailure(String message) {
        // The bare message becomes an AdError with code 0 and domain "undefined", e.g. "timeout"
        // turns into AdError(0, "timeout", "undefined"), and then goes through the AdError
        // overload.
        onFailure(new AdError(0, message, "undefined"));
    }

    @Override
    public final Object onSuccess(Object mapperObject) {
        UnifiedNativeAdMapper unifiedNativeAdMapper = (UnifiedNativeAdMapper) mapperObject;
        R3_2 result = null;
        // A null mapper counts as a failure: target gets zze with a fixed message and null is
        // returned.
        if (unifiedNativeAdMapper == null) {
            zzcec.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((zzbum) this.target).zze("Adapter returned null.");
            } catch (RemoteException remoteException) {
                zzcec.zzh("", remoteException);
            }
        } else {
            try {
                ((zzbum) this.target).zzg(new zzbua(unifiedNativeAdMapper));
            } catch (RemoteException remoteException) {
                zzcec.zzh("", remoteException);
            }
            result = new R3_2((zzbtb) this.source);
        }
        return result;
    }

    /**
     * Casts source to zziy, calls zzt, clears i before calling n, then logs the throwable through
     * zzj().zzg().zza.
     */
    public final void onTriggerRegistrationFailed(Throwable throwable) {
        Object object = this.source;
        ((zziy) object).zzt();
        ((zziy) object).i = false;
        ((zziy) object).n();
        ((zziy) object).zzj().zzg().zza("registerTriggerAsync failed with throwable", throwable);
    }

    @Override
    public final void zza(Throwable throwable) {
        // Modes 3 and 4 drop failures; every other mode records the failure of target.
        switch (this.mode) {
            case 3:
            case 4:
                return;
            default: {
                // Locking on source makes the update, the isComplete() check and the deliver() call one step
                // relative to the matching block in zzb.
                synchronized (this.source) {
                    ((zzelr) this.source).state.recordFailure((zzfgm) this.target);
                    if (((zzelr) this.source).state.isComplete()) {
                        ((zzelr) this.source).deliver(((zzelr) this.source).state.result());
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void zzb(Object result) {
        // Mode 4 expects result to be a zzdyr, source a zzdzx and target a String.
        switch (this.mode) {
            case 3: {
                ((zzcjk) result).zzd((String) this.target, (Map) this.source);
                break;
            }
            case 4: {
                ((zzdyr) result).zze();
                ((zzdzx) this.source).receiver.zzk((String) this.target);
                break;
            }
            default: {
                // Same lock and isComplete() check as zza, but result is recorded together with target through
                // recordSuccess.
                synchronized (this.source) {
                    ((zzelr) this.source).state.recordSuccess((zzemi) result, (zzfgm) this.target);
                    if (((zzelr) this.source).state.isComplete()) {
                        ((zzelr) this.source).deliver(((zzelr) this.source).state.result());
                    }
                }
                break;
            }
        }
    }
}
