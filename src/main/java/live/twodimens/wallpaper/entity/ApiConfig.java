/*
 * Endpoint paths that are joined onto a shared base URL.
 */
package live.twodimens.wallpaper.entity;

/**
 * 接口配置说明
 */
public class ApiConfig {
    /**
     * Read once at class initialisation, so a later change to the api.baseUrl property is not
     * seen.
     */
    public static final String baseUrl = System.getProperty("api.baseUrl", "http://advert.example/m/");
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
