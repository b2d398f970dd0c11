// Stand-in for the AMap location SDK (com.amap.api.location): instead of AMap's service it asks the
// device's LocationManager for its last known fix and hands that (or an error) to the listener once per
// startLocation, on the main thread. With the option's needAddress a fix carries its address: Android's Geocoder's
// when it has one, else the fix's coordinates written out.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private Runnable pending;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Each start here gives exactly one callback. AMap's client, unless set to locate once, keeps
     * reporting at the option's interval.
     */
    public void startLocation() {
        stopLocation();
        final AMapLocation result = locate();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (listener != null) {
                    listener.onLocationChanged(result);
                }
            }
        };
        handler.post(pending);
    }

    public void stopLocation() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        String[] providers;
        switch (option.locationMode) {
            case Device_Sensors:
                providers = new String[]{LocationManager.GPS_PROVIDER};
                break;
            case Battery_Saving:
                providers = new String[]{LocationManager.NETWORK_PROVIDER};
                break;
            default:
                providers = option.gpsFirst
                        ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                        : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : providers) {
                Location last = null;
                try {
                    // Only the device's cached last fix is read and no fresh fix is requested, so
                    // a device without one gets error 13.
                    last = manager == null ? null : manager.getLastKnownLocation(provider);
                } catch (IllegalArgumentException unknownProvider) {
                    // this device has no such provider: try the next one
                }
                if (last != null) {
                    AMapLocation location = new AMapLocation(last);
                    // A network fix is always reported as a cell fix here, while the AMap SDK also
                    // reports Wi-Fi fixes with a type of their own.
                    location.locationType = LocationManager.GPS_PROVIDER.equals(provider)
                            ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_CELL;
                    if (option.needAddress) address(location);
                    return location;
                }
            }
        } catch (SecurityException e) {
            return error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "missing location permission");
        }
        return error(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "no location available on this device");
    }

    private void address(AMapLocation location) {
        location.address = String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude());
        if (!Geocoder.isPresent()) return;
        List<Address> found;
        try {
            found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException noAnswer) {
            return;
        }
        if (found == null || found.isEmpty()) return;
        Address a = found.get(0);
        if (a.getMaxAddressLineIndex() >= 0) location.address = a.getAddressLine(0);
        location.country = text(a.getCountryName());
        location.province = text(a.getAdminArea());
        location.city = text(a.getLocality());
        location.district = text(a.getSubLocality());
        location.street = text(a.getThoroughfare());
        location.streetNum = text(a.getSubThoroughfare());
    }

    private static String text(String s) {
        return s != null ? s : "";
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.errorCode = code;
        location.errorInfo = info;
        location.locationDetail = info;
        return location;
    }
}
