/*
 * Holds app-wide static settings that can be changed at runtime: the server base address, app type
 * labels, string constants whose values equal their names, and a helper that turns a relative
 * image path into a full URL against baseUrl.
 */
package com.example.oneitemandroid.config;

public class Config {
    public static String baseUrl = "https://shop.example";
    public static String app_type = "app";
    public static String app_type_name = "APP";
    public static String APP_TOKEN="loginToken" ;
    public static String APP_ID = "YOUR_WECHAT_APP_ID";

    public static String LEB_LOGIN = "LEB_LOGIN";
    public static String OUT_LOGIN = "OUT_LOGIN";
    public static String Refresh = "Refresh";
    public static String APPLE = "APPLE";
    public static String ORDERUPDATE = "ORDERUPDATE";
    public static String CATE = "CATE";
    public static String GOODS_END = "GOODS_END";
    public static String AD_END = "AD_END";
    public static String videoLodinFail = "videoLodinFail";

    /**
     * A null path stays null, and a path that contains the text http anywhere is returned
     * unchanged. Any other path gets baseUrl and a slash in front, so img/a.png becomes baseUrl, a
     * slash, then img/a.png.
     */
    public static String getImageUrl(String path){
        if(path==null){
            return null;
        }
        if(path.contains("http")){
            return path;
        }
        return Config.baseUrl+"/"+ path;
    }
    public enum RequestMode{
        FRIST, LOAD_MORE, REFRESH, SEARCH, DEFAULT,CHILD,ISTIME,YMXJ
    }
}
