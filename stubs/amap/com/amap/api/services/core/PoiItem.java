/* Stand-in for the AMap place-search SDK: one place of a search result. The sources read it through
 * the SDK's shortened getter names: j() title, d() province, c() city, b() district, k() address. */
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

    public String j() {
        return title;
    }

    public String d() {
        return provinceName;
    }

    public String c() {
        return cityName;
    }

    public String b() {
        return adName;
    }

    public String k() {
        return snippet;
    }
}
