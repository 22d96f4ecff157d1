/*
 * Central static settings: backend endpoint URLs and the app's storage folders. The URL fields are
 * joined from baseURL and memberURL once, when the class loads, so assigning baseURL later leaves
 * the other URLs unchanged. getTopicURL stays a relative path. The static block sets ROOT_PATH
 * before any getter can run, and each getter appends one subfolder to it.
 */
package com.bellavio.gemallapp.config;

import android.os.Environment;

public class Config {
    /**
     * 程序根目录
     */
    public static String ROOT_PATH = null;

    ////////////////////////////////////配置访问URL/////////////////////////////////////////
    public static String baseURL = "http://backend-dev.example";
    /**
     * member域名
     */
    public static String memberURL = baseURL + "/member/";
    /**
     * 注册URL
     */
    public static String RegistURL = memberURL + "createuser";
    /**
     * 登陆URL
     */
    public static String LoginURL = memberURL + "Login";

    /**
     * 商品地址URL
     */
    public static String goodsURL = baseURL + "/goods/";

    /**
     * 得到首页主打推荐URL
     */
    public static String HostsellURL = memberURL + "Hostsell";

    /**
     * 获取各个主题产品
     */
    public static String getTopicURL = "/topic/getTopic";

    public static int c = 0;

    static {
        // 判断是否存在sd卡，如果不存在，则放在系统默认目录下
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // When external storage is mounted, the root goes under it; otherwise it goes under
            // the system data directory. Both roots end in '/', so the getters append plain folder
            // names.
            ROOT_PATH = Environment.getExternalStorageDirectory() + "/BellavioAPP/";
        } else {
            ROOT_PATH = Environment.getDataDirectory().getAbsolutePath() + "/BellavioAPP/";
        }
    }

    /**
     * 获得程序升级的目录
     *
     * @return
     */
    public static String getAppUpdate() {
        return ROOT_PATH + "Backup/";
    }

    /**
     * 获得失败日志的存儲目錄
     *
     * @return
     */
    public static String getLogPath() {
        return ROOT_PATH + "Log/";
    }

    /**
     * 获得apk下载位置的目录
     *
     * @return
     */
    public static String getAppDownLoad() {
        return ROOT_PATH + "BellavioAPPDownload/";
    }

    /**
     * 获得存放用户头像的目录
     *
     * @return
     */
    public static String getAvatarPath() {
        return ROOT_PATH + "Avatar/";
    }

    
    
}
