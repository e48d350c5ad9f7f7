// Stand-in for the Baidu map search client com.baidu.mapapi.search.poi.PoiSearch (not served by a
// registry; the search service is not rebuilt). A nearby search answers, on the main thread, the places
// a test gave through setPlaces(...) or the system property baidu.poi.places
// ("name|address|lat|lng;name|address|lat|lng..."), else none: those within the radius of the centre,
// nearest first when asked, at most pageCapacity of them.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static List<PoiInfo> sPlaces;

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    /** Sets the places every search looks in from now on (null: back to the system property). */
    public static void setPlaces(List<PoiInfo> places) {
        sPlaces = places;
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Releases the search: no answer reaches the listener afterwards. */
    public void destroy() {
        listener = null;
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final LatLng centre = option.location;
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : places()) {
            if (place.location == null || distance(centre, place.location) <= option.radius) {
                found.add(place);
            }
        }
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            Collections.sort(found, new Comparator<PoiInfo>() {
                @Override
                public int compare(PoiInfo a, PoiInfo b) {
                    double da = a.location == null ? Double.MAX_VALUE : distance(centre, a.location);
                    double db = b.location == null ? Double.MAX_VALUE : distance(centre, b.location);
                    return Double.compare(da, db);
                }
            });
        }
        if (option.pageCapacity > 0 && found.size() > option.pageCapacity) {
            found = new ArrayList<>(found.subList(0, option.pageCapacity));
        }
        final PoiResult result = new PoiResult(found);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    private static List<PoiInfo> places() {
        if (sPlaces != null) {
            return sPlaces;
        }
        List<PoiInfo> places = new ArrayList<>();
        String spec = System.getProperty("baidu.poi.places", "");
        for (String item : spec.split(";")) {
            String[] parts = item.split("\\|");
            if (parts.length < 2 || parts[0].trim().isEmpty()) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            info.name = parts[0].trim();
            info.address = parts[1].trim();
            if (parts.length >= 4) {
                info.location = new LatLng(Double.parseDouble(parts[2].trim()), Double.parseDouble(parts[3].trim()));
            }
            places.add(info);
        }
        return places;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
