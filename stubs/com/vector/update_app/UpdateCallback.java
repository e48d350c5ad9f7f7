// Stand-in for the UpdateAppUtils callback com.vector.update_app.UpdateCallback (not served by a
// registry): turns the version answer into an UpdateAppBean and is told whether there is a new version.
package com.vector.update_app;

public abstract class UpdateCallback {
    protected abstract UpdateAppBean parseJson(String json);

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
    }

    /** Before the version request is sent. */
    protected void onBefore() {
    }

    /** After the version answer (or failure) arrived. */
    protected void onAfter() {
    }

    protected void noNewApp(String error) {
    }
}
