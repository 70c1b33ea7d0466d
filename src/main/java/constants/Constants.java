/*
 * Collects the string keys, value prefixes, a default value and a few numeric sizes and timeouts
 * shared across the program as named constants. There is no logic and no mutable state, so no call
 * order applies. Every field is a compile-time constant, so javac copies its value into each class
 * that reads it; changing a value takes effect only in callers that are recompiled.
 */
package constants;

/**
 * Holds only public static final fields. Several fields share the same value, so callers can use
 * either name and get an equal string or number.
 */
public class Constants {
    public static final String cccKey = "ccc";
    public static final String carrierKey = "carrier";
    public static final String isiKey = "isi";
    public static final String errTraceKey = "errTrace";
    public static final String uoKey = "uo";
    public static final String localErrorKey = "localError";
    public static final String coiKey = "coi";
    public static final String stateKey = "state";
    public static final String leKey = "le";
    /**
     * 应用前后台
     */
    public static final String appStateKey = "nt_appState";
    public static final String dccKey = "dcc";
    public static final String classKey = "class";
    public static final String fileTypeKey = "file_type";
    public static final String infoKey = "info";
    public static final String gpsiKey = "gpsi";
    public static final String backgroundKey = "background";
    // Flutter SDK version
    public static final String flutterSdkVersionKey = "masFlutterSDKVersion";
    /**
     * The stored string is forground, not the spelling in the field name. Any code that matches
     * this key must use exactly these characters, because Java string comparison is exact.
     */
    public static final String foregroundKey = "forground";
    public static final String platformVersionKey = "platformVersion";
    /**
     * The only field whose name ends in Value instead of Key. It is the text UNKNOWN, not the name
     * of an entry.
     */
    public static final String unknownValue = "UNKNOWN";
    public static final String isEmbedKey = "isEmbed";
    public static final String tagsKey = "tags";
    public static final String isReleaseKey = "isRelease";
    public static final String typeKey = "type";
    public static final String omgSniperKey = "OMGSniper";
    public static final String techPubFlutterPageKey = "tech_pub_flutter_page_en";
    public static final String msgidKey = "msgid";
    public static final String oidKey = "oid";
    public static final String seqKey = "seq";
    /**
     * UTF-8 is a standard charset name, so it can be passed to methods such as
     * String.getBytes(String) or Charset.forName without the named-charset lookup failing.
     */
    public static final String utf8Charset = "UTF-8";
    public static final String cSeqKey = "c_seq";
    public static final String aSeqKey = "a_seq";
    public static final String lSeqKey = "l_seq";
    public static final String ceSeqKey = "ce_seq";
    /**
     * The upper-limit names follow one pattern, but their stored strings do not. The socket,
     * traffic, thread-count and disk-detect values also end in _key, so callers must use the field
     * rather than rebuild the string from the name.
     */
    public static final String upperLimitCrashKey = "upper_limit_crash";
    public static final String upperLimitAnrKey = "upper_limit_anr";
    public static final String upperLimitNativeCrashKey = "upper_limit_native_crash";
    public static final String dpKey = "dp";
    public static final String upperLimitLagKey = "upper_limit_lag";
    public static final String bKey = "b";
    public static final String upperLimitCpuOverloadKey = "upper_limit_cpu_overload";
    public static final String bpKey = "bp";
    public static final String upperLimitMemOverloadKey = "upper_limit_mem_overload";
    public static final String ssKey = "ss";
    public static final String upperLimitSocketKey = "upper_limit_socket_key";
    public static final String locKey = "loc";
    public static final String upperLimitTrafficKey = "upper_limit_traffic_key";
    public static final String screenshotsKey = "screenshots";
    public static final String upperLimitCdnDetectOverloadKey = "upper_limit_cdn_detect_overload";
    public static final String logcatKey = "logcat";
    public static final String upperLimitCdnDetectODayKey = "upper_limit_cdn_detect_oday";
    public static final String ridKey = "rid";
    public static final String upperLimitThreadCountEventKey = "upper_limit_thread_count_event_key";
    /**
     * Holds the same text as seqKey. Both are interned literals, so equals and == both return true
     * between them.
     */
    public static final String seqLowerKey = "seq";
    public static final String upperLimitDiskDetectCountEventKey = "upper_limit_disk_detect_count_event_key";
    /**
     * Holds the same text as oidKey, so either field names the same entry.
     */
    public static final String oidLowerKey = "oid";
    public static final String patchVersionKey = "patch_version";
    public static final String uidKey = "uid";
    /**
     * Begins with a hyphen, so appending it to another string needs no separator.
     */
    public static final String improveSuffix = "-IMPROVE";
    public static final String utkKey = "utk";
    public static final String urlKey = "url";
    /**
     * The value is all lowercase, cityid. Because String.equals is case-sensitive, it does not
     * match cityId; traceIdKey and cpuAbiKey follow the same lowercase form.
     */
    public static final String cityIdKey = "cityid";
    public static final String upKey = "up";
    public static final String msvKey = "msv";
    public static final String downKey = "down";
    public static final String svKey = "sv";
    public static final String timeKey = "time";
    public static final String dmKey = "dm";
    public static final String stateCodeKey = "stateCode";
    public static final String udidKey = "udid";
    public static final String methodKey = "method";
    public static final String adidKey = "adid";
    public static final String errorCodeKey = "errorCode";
    public static final String akeyKey = "akey";
    public static final String httpdnsKey = "httpdns";
    public static final String usidKey = "usid";
    public static final String traceIdKey = "traceid";
    public static final String alKey = "al";
    public static final String timeZoneKey = "timeZone";
    public static final String lowerLKey = "l";
    public static final String sstKey = "sst";
    public static final String fhKey = "fh";
    public static final String miKey = "mi";
    /**
     * Values ending in an underscore, such as mas_l_, mas_ce_ and mas_a_, act as prefixes. The
     * underscore separates them from whatever text a caller appends after them.
     */
    public static final String masLKeyPrefix = "mas_l_";
    public static final String ptKey = "pt";
    /**
     * Evaluates at compile time to 1024 × 1024 = 1,048,576.
     */
    public static final int bufferSize1M = 1024 * 1024;
    public static final String masCeKeyPrefix = "mas_ce_";
    public static final String avnKey = "avn";
    public static final String oanKey = "oan";
    public static final String aKey = "a";
    /**
     * A bare file name with no directory part, so the caller decides which folder it is resolved
     * against.
     */
    public static final String remoteConfFile = "remote.conf";
    public static final String deKey = "de";
    public static final String ifKey = "if";
    public static final String masAKeyPrefix = "mas_a_";
    public static final String masCKeyPrefix = "mas_c_";
    public static final String asiKey = "asi";
    public static final String masDeKeyPrefix = "mas_de_";
    public static final String ceKey = "ce";
    public static final String cssKey = "css";
    public static final String masOomKeyPrefix = "mas_oom_";
    public static final String masNcKeyPrefix = "mas_nc_";
    public static final String ntKey = "nt";
    public static final String cpKey = "cp";
    public static final String anKey = "an";
    public static final String phKey = "ph";
    /**
     * Evaluates to 8 × 1024 = 8192, the same as bufferSize8KAlt.
     */
    public static final int bufferSize8K = 8 * 1024;
    public static final String mKey = "m";
    public static final String cKey = "c";
    /**
     * Evaluates to 30 × 1000 = 30000, equal to timeout30sAlt; the name suggests milliseconds.
     */
    public static final int timeout30s = 30 * 1000;
    public static final String smiKey = "smi";
    public static final String ovnKey = "ovn";
    public static final int timeout30sAlt = 30000;
    public static final String pphKey = "pph";
    public static final String otKey = "ot";
    public static final String navKey = "nav";
    public static final String niKey = "ni";
    public static final String ocKey = "oc";
    public static final String dycPluginKey = "dycplugin";
    public static final String astKey = "ast";
    public static final String ovKey = "ov";
    public static final String ncKey = "nc";
    public static final String omegaKey = "omega";
    public static final String cvnKey = "cvn";
    public static final String massdkKey = "massdk";
    public static final String issueKey = "issue";
    public static final String avKey = "av";
    public static final int bufferSize8KAlt = 8 * 1024;
    public static final String ucidKey = "ucid";
    public static final String reuseConKey = "reuseCon";
    public static final String cpuAbiKey = "cpuabi";
    /**
     * The stored value spells conState with a single n, unlike the field name. Code that matches
     * this key must use the value, not the name.
     */
    public static final String connStateKey = "conState";
    public static final String chKey = "ch";
    public static final String protocolNameKey = "protocolName";
    public static final String midKey = "mid";
    public static final String schemeKey = "scheme";
    public static final String tcKey = "tc";
    public static final String ipKey = "ip";
    public static final String glbKey = "glb";
    public static final String wanTypeKey = "wanType";
}
