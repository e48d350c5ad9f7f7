package com.brinevio.erp;

/**
 * Starts the ERP server stand-in and the chat server stand-in on this machine, once per JVM, and points the app's
 * settings at them (erp.base.url, chat.server) before the application is created; gives the location stand-in a
 * position (baidu.location.*) and the POI search stand-in places beside it (baidu.poi.places) where the settings give
 * none. The picture and file hosts the app names (http://files.example/, erp.example ...) reach the ERP stand-in as
 * its proxy (http.proxyHost/proxyPort); this machine's own addresses stay direct (http.nonProxyHosts).
 */
public final class StandIns {
    private StandIns() {
    }

    public static synchronized void start() {
        if (System.getProperty("erp.base.url") == null) {
            erpserver.ErpServer server = erpserver.ErpServer.start(0);
            String erp = server.baseUrl();
            System.setProperty("erp.base.url", erp);
            // the update server's versions.xml is served by the same stand-in
            System.setProperty("update.server", erp);
            // and the pictures and files at the hosts the code names (HttpURLConnection and OkHttp go by these)
            if (System.getProperty("http.proxyHost") == null) {
                System.setProperty("http.proxyHost", "127.0.0.1");
                System.setProperty("http.proxyPort", String.valueOf(server.port()));
                System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
            }
        }
        if (System.getProperty("chat.server") == null) {
            int chat = imserver.ImServer.start(0);
            System.setProperty("chat.server", "http://127.0.0.1:" + chat);
            // the chat module's picture hosts (img.example, img.upload.example), where its uploads go, reach the chat
            // stand-in as their proxy; every other address goes by the proxy settings above
            final java.net.ProxySelector system = java.net.ProxySelector.getDefault();
            final java.net.Proxy pictures = new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress("127.0.0.1", chat));
            java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
                @Override
                public java.util.List<java.net.Proxy> select(java.net.URI uri) {
                    return String.valueOf(uri.getHost()).matches("img(\\.upload)?\\.example")
                            ? java.util.Collections.singletonList(pictures) : system.select(uri);
                }

                @Override
                public void connectFailed(java.net.URI uri, java.net.SocketAddress address, java.io.IOException e) {
                    system.connectFailed(uri, address, e);
                }
            });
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
        // places within the map's 100 m search around the position above
        if (System.getProperty("baidu.poi.places") == null) {
            System.setProperty("baidu.poi.places", "上海市人民政府|上海市黄浦区人民大道200号|31.2304|121.4737;"
                    + "人民广场|上海市黄浦区人民大道120号|31.2309|121.4737;"
                    + "上海城市规划展示馆|上海市黄浦区人民大道100号|31.2307|121.4742;"
                    + "人民广场地铁站|上海市黄浦区人民大道地下|31.2301|121.4733");
        }
    }
}
