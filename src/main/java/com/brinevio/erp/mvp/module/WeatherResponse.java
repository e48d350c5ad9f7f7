/*
 * Holds a weather list whose entries each wrap a now object with temperature and text Strings.
 * Reading a value goes entry, then getNow, then getTemperature or getText, and any step is null if
 * it was never set.
 */
package com.brinevio.erp.mvp.module;

import java.util.List;

public class WeatherResponse {

    private List<WeatherBean> weather;

    public List<WeatherBean> getWeather() {
        return weather;
    }

    public static class WeatherBean {

        private NowBean now;

        public NowBean getNow() {
            return now;
        }

        public static class NowBean {

            private String temperature;
            private String text;

            public String getTemperature() {
                return temperature;
            }

            public String getText() {
                return text;
            }
        }
    }
}
