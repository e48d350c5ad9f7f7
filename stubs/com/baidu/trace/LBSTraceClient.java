// Stand-in for the Baidu trace SDK client com.baidu.trace.LBSTraceClient (not served by a registry; the
// trace service is not rebuilt). While gathering it records the device position under the started
// Trace's entity name: at startGather, every gather interval (default 5 s) and at stopGather/stopTrace.
// The position comes from a test's setPosition(...), else from the system properties
// baidu.location.lat / baidu.location.lng (default 0, 0). queryHistoryTrack answers the recorded points
// of the entity between the request's start and end time (seconds), page by page. Callbacks come on the
// main thread.
package com.baidu.trace;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.HistoryTrackResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.TrackPoint;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.OnTraceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LBSTraceClient {
    private static final int OK = 0;
    private static double[] sPosition;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<TrackPoint>> recorded = new HashMap<>();
    private Trace trace;
    private boolean gathering;
    private int gatherIntervalSeconds = 5;

    private final Runnable gather = new Runnable() {
        @Override
        public void run() {
            if (gathering) {
                record();
                handler.postDelayed(this, gatherIntervalSeconds * 1000L);
            }
        }
    };

    /**
     * The context is ignored: this stub binds to no tracking service and keeps every recorded
     * point in this instance's memory only.
     */
    public LBSTraceClient(Context context) {
    }

    /** Sets the position recorded from now on (null: back to the system properties). */
    public static void setPosition(LatLng position) {
        sPosition = position == null ? null : new double[]{position.latitude, position.longitude};
    }

    /**
     * packInterval is ignored here, unlike the real client, which uses it to pack gathered points
     * for upload; a gatherInterval of 0 or less keeps the previous value.
     */
    public void setInterval(int gatherInterval, int packInterval) {
        if (gatherInterval > 0) {
            gatherIntervalSeconds = gatherInterval;
        }
    }

    public void startTrace(Trace trace, final OnTraceListener listener) {
        this.trace = trace;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStartTraceCallback(OK, "success");
            }
        });
    }

    public void stopTrace(Trace trace, final OnTraceListener listener) {
        if (gathering) {
            endGathering();
        }
        this.trace = null;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStopTraceCallback(OK, "success");
            }
        });
    }

    public void startGather(final OnTraceListener listener) {
        final boolean canGather = trace != null;
        if (canGather && !gathering) {
            gathering = true;
            handler.post(gather);
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStartGatherCallback(canGather ? OK : 1, canGather ? "success" : "trace not started");
            }
        });
    }

    public void stopGather(final OnTraceListener listener) {
        if (gathering) {
            endGathering();
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStopGatherCallback(OK, "success");
            }
        });
    }

    /**
     * Answers only from points this client instance recorded, unlike the real client, which
     * queries the service; processing, process option and supplement mode are ignored, so points
     * come back raw.
     */
    public void queryHistoryTrack(HistoryTrackRequest request, final OnTrackListener listener) {
        List<TrackPoint> matching = new ArrayList<>();
        List<TrackPoint> points = recorded.get(request.getEntityName());
        if (points != null) {
            for (TrackPoint point : points) {
                if (point.getLocTime() >= request.getStartTime() && point.getLocTime() <= request.getEndTime()) {
                    matching.add(point);
                }
            }
        }
        int size = Math.max(1, request.getPageSize());
        int from = Math.min(matching.size(), (Math.max(1, request.getPageIndex()) - 1) * size);
        int to = Math.min(matching.size(), from + size);
        final HistoryTrackResponse response = new HistoryTrackResponse(matching.size(), new ArrayList<>(matching.subList(from, to)));
        post(new Runnable() {
            @Override
            public void run() {
                listener.onHistoryTrackCallback(response);
            }
        });
    }

    private void endGathering() {
        handler.removeCallbacks(gather);
        record();
        gathering = false;
    }

    private void record() {
        if (trace == null || trace.getEntityName() == null) {
            return;
        }
        double[] position = sPosition;
        if (position == null) {
            position = new double[]{Double.parseDouble(System.getProperty("baidu.location.lat", "0")),
                    Double.parseDouble(System.getProperty("baidu.location.lng", "0"))};
        }
        List<TrackPoint> points = recorded.get(trace.getEntityName());
        if (points == null) {
            points = new ArrayList<>();
            recorded.put(trace.getEntityName(), points);
        }
        points.add(new TrackPoint(new LatLng(position[0], position[1]), System.currentTimeMillis() / 1000));
    }

    private void post(Runnable callback) {
        handler.post(callback);
    }
}
