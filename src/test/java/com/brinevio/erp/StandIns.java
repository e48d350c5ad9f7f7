package com.brinevio.erp;

/**
 * Starts the ERP server stand-in and the chat server stand-in on this machine, once per JVM, and points the app's
 * settings at them (erp.base.url, chat.server) before the application is created; gives the location stand-in a
 * position (baidu.location.*) where the settings give none.
 */
public final class StandIns {
    private StandIns() {
    }

    public static synchronized void start() {
        if (System.getProperty("erp.base.url") == null) {
            String erp = erpserver.ErpServer.start(0).baseUrl();
            System.setProperty("erp.base.url", erp);
            // the update server's versions.xml is served by the same stand-in
            System.setProperty("update.server", erp);
        }
        if (System.getProperty("chat.server") == null) {
            System.setProperty("chat.server", "http://127.0.0.1:" + imserver.ImServer.start(0));
            // the chat server knows the seed's users, as the app signs them in
            imserver.ImServer.state().addUsers(new java.io.File(System.getProperty("erp.seed", "stubs/erpserver/seed.json")));
        }
        // where the phone is, for the location stand-in, unless the settings say otherwise
        String[][] here = {{"lat", "31.2304"}, {"lng", "121.4737"}, {"addr", "上海市黄浦区人民大道200号"}, {"city", "上海市"},
                {"district", "黄浦区"}, {"radius", "30"}};
        for (String[] setting : here) {
            if (System.getProperty("baidu.location." + setting[0]) == null) {
                System.setProperty("baidu.location." + setting[0], setting[1]);
            }
        }
    }
}
