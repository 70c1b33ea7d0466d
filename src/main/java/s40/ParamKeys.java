package s40;

/**
 * 上传参数的字符串声明
 */
public interface ParamKeys {
    //1.app参数
    String osType = "os_type";//1. 系统类型
    String osVersion = "os_version";//2. 系统版本
    String sdkVersion = "sdk_version";//1. 升级sdk的版本号
    String version = "version";//2. app版本号
    String versionCode = "version_code";//3. 版本标号
    String networkType = "network_type";//4. 网络
    String appName = "app_name";//5. app名称

    //2. 设备参数
    String model = "model";//1. 手机型号
    String pixels = "pixels";//2. 分辨率
    String cpu = "cpu";//3. CPU信息
    String cpuAbi = "cpu_abi";//4. CPU指令集
    String brand = "brand";//5. 品牌

    //3. 公共参数
    String cityId = "city_id";//1.城市id
    /**
     * Written by both addAppParams and addCommonParams. The common value is put last during init.
     */
    String uid = "uid";//2.用户id
    String lang = "lang";//3.语言
    String bizName = "biz_name";//5.业务线名称
    String bizId = "biz_id";//6.业务线id
    String channel = "channel";//7.渠道名

    //4. 特殊参数
    String immediately = "immediately";//请求是否立即返回
    /**
     * Filled by addAppParams from OidManager on first init only.
     */
    String oid = "oid";
    String imei = "imei";

    //多渠道
    String google = "google";

}
