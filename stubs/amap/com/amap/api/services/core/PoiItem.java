/* Stand-in for the AMap place-search SDK: one place of a search result (title, province, city,
 * district and address). */
package com.amap.api.services.core;

public class PoiItem implements java.io.Serializable {
    private final String title;
    private final String provinceName;
    private final String cityName;
    private final String adName;
    private final String snippet;

    public PoiItem(String title, String provinceName, String cityName, String adName, String snippet) {
        this.title = title;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getSnippet() {
        return snippet;
    }
}
