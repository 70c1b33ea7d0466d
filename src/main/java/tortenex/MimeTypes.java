/*
 * Collects MIME type strings for HTTP content-type headers as public static constants. Each full
 * type joins one of five prefix constants with a subtype, so every member is a compile-time
 * constant string and can serve as a switch case label. There is no behavior and no state beyond
 * these values. The constants are grouped by top-level type: application, then its x- and vnd.
 * subfamilies, then text, image, video and audio.
 */
package tortenex;

/**
 * 用于保存http协议header mime-type的类
 *
 */
public final class MimeTypes {
	/**
	 * Each prefix ends with a slash, so appending a bare subtype gives a full type; for example,
	 * MIME_APPLICATION_PREFIX plus "zip" yields "application/zip".
	 */
	public static final String MIME_APPLICATION_PREFIX = "application/";
	public static final String MIME_TEXT_PREFIX = "text/";
	public static final String MIME_IMAGE_PREFIX = "image/";
	public static final String MIME_AUDIO_PREFIX = "audio/";
	public static final String MIME_VIDEO_PREFIX = "video/";
	/**
	 * MIME_PDF is the one full type written as a literal instead of prefix plus subtype; its value
	 * equals MIME_APPLICATION_PREFIX + "pdf".
	 */
	public static final String MIME_PDF = "application/pdf";
	
	//application/**
	public static final String MIME_ODA = MIME_APPLICATION_PREFIX + "oda";
	/**
	 * MIME_XML and MIME_TEXT_XML both carry the subtype xml under different prefixes, giving
	 * "application/xml" here and "text/xml" in the text group, so the two never compare equal.
	 */
	public static final String MIME_XML = MIME_APPLICATION_PREFIX + "xml";

	/**
	 * The constant's name and its value differ: MIME_AI resolves to "application/postscript", so
	 * lookups must go by the value, not the name.
	 */
	public static final String MIME_AI = MIME_APPLICATION_PREFIX + "postscript";
	/**
	 * MIME_RTF gives "application/rtf"; the rich-text constant in the text group, MIME_RICHTEXT,
	 * is the separate string "text/richtext".
	 */
	public static final String MIME_RTF = MIME_APPLICATION_PREFIX + "rtf";
	public static final String MIME_RTF1 = MIME_APPLICATION_PREFIX + "msword";//是word文档，不是rtf文档
	
	/**
	 * MIME_XLS and MIME_PPT1 use the vnd.ms- subtype form, producing "application/vnd.ms-excel"
	 * and "application/vnd.ms-powerpoint"; the other vnd.ms- types are declared in the vnd group
	 * further down.
	 */
	public static final String MIME_XLS = MIME_APPLICATION_PREFIX + "vnd.ms-excel";
	public static final String MIME_PPT1 = MIME_APPLICATION_PREFIX + "vnd.ms-powerpoint";
	
	/**
	 * The concatenation spans two source lines but forms the single constant
	 * "application/octet-stream", with no whitespace between the parts.
	 */
	public static final String MIME_OCTET_STREAM = MIME_APPLICATION_PREFIX
			+ "octet-stream";
	public static final String MIME_ENVOY = MIME_APPLICATION_PREFIX + "envoy";
	public static final String MIME_FRACTALS = MIME_APPLICATION_PREFIX + "fractals";
	public static final String MIME_FUTURESPLASH = MIME_APPLICATION_PREFIX + "futuresplash";
	public static final String MIME_HTA = MIME_APPLICATION_PREFIX + "hta";
	public static final String MIME_INTERNET_PROPERTY_STREAM = MIME_APPLICATION_PREFIX + "internet-property-stream";
	public static final String MIME_MAC_BINHEX40 = MIME_APPLICATION_PREFIX + "mac-binhex40";
	public static final String MIME_OLESCRIPT = MIME_APPLICATION_PREFIX + "olescript";
	public static final String MIME_PICS_RULES = MIME_APPLICATION_PREFIX + "pics-rules";
	public static final String MIME_PKCS10 = MIME_APPLICATION_PREFIX + "pkcs10";
	public static final String MIME_PKIX_CRL = MIME_APPLICATION_PREFIX + "pkix-crl";
	/**
	 * Hyphens inside the subtype are kept as written, so MIME_SET_PAYMENT is exactly
	 * "application/set-payment-initiation".
	 */
	public static final String MIME_SET_PAYMENT = MIME_APPLICATION_PREFIX + "set-payment-initiation";
	public static final String MIME_SET_REGISTRATION = MIME_APPLICATION_PREFIX + "set-registration-initiation";
	public static final String MIME_WINHLP = MIME_APPLICATION_PREFIX + "winhlp";
	/**
	 * MIME_ZIP ends the plain application group; the next group keeps the same prefix, but each of
	 * its subtypes starts with x-.
	 */
	public static final String MIME_ZIP = MIME_APPLICATION_PREFIX + "zip";
	
	//application/x-**
	public static final String MIME_DIR = MIME_APPLICATION_PREFIX + "x-director";
	/**
	 * Every constant from here through MIME_X509_CA_CERT is MIME_APPLICATION_PREFIX followed by an
	 * x- subtype; for example, MIME_DIR becomes "application/x-director".
	 */
	public static final String MIME_FLASH = MIME_APPLICATION_PREFIX + "x-shockwave-flash";
	
	/**
	 * MIME_TAR, MIME_GZ and MIME_GTAR differ only in subtype, giving "application/x-tar",
	 * "application/x-gzip" and "application/x-gtar".
	 */
	public static final String MIME_TAR = MIME_APPLICATION_PREFIX + "x-tar";
	public static final String MIME_GZ = MIME_APPLICATION_PREFIX + "x-gzip";
	public static final String MIME_BCPIO = MIME_APPLICATION_PREFIX + "x-bcpio";
	public static final String MIME_CDF = MIME_APPLICATION_PREFIX + "x-cdf";
	/**
	 * MIME_COMPRESS and MIME_COMPRESSED differ only by the trailing "ed" in the subtype, so string
	 * comparison treats "application/x-compress" and "application/x-compressed" as different
	 * types.
	 */
	public static final String MIME_COMPRESS = MIME_APPLICATION_PREFIX + "x-compress";
	public static final String MIME_COMPRESSED = MIME_APPLICATION_PREFIX + "x-compressed";
	public static final String MIME_CPIO = MIME_APPLICATION_PREFIX + "x-cpio";
	public static final String MIME_CSH = MIME_APPLICATION_PREFIX + "x-csh";
	public static final String MIME_DVI = MIME_APPLICATION_PREFIX + "x-dvi";
	public static final String MIME_GTAR = MIME_APPLICATION_PREFIX + "x-gtar";
	public static final String MIME_HDF = MIME_APPLICATION_PREFIX + "x-hdf";
	public static final String MIME_INTERNET_SIGNUP = MIME_APPLICATION_PREFIX + "x-internet-signup";
	public static final String MIME_IPHONE = MIME_APPLICATION_PREFIX + "x-iphone";
	public static final String MIME_JAVASCRIPT = MIME_APPLICATION_PREFIX + "x-javascript";
	public static final String MIME_LATEX = MIME_APPLICATION_PREFIX + "x-latex";
	public static final String MIME_MSACCESS = MIME_APPLICATION_PREFIX + "x-msaccess";
	public static final String MIME_MSCARDFILE = MIME_APPLICATION_PREFIX + "x-mscardfile";
	public static final String MIME_MSCLIP = MIME_APPLICATION_PREFIX + "x-msclip";
	public static final String MIME_MSDOWNLOAD = MIME_APPLICATION_PREFIX + "x-msdownload";
	public static final String MIME_MSMEDIAVIEW = MIME_APPLICATION_PREFIX + "x-msmediaview";
	public static final String MIME_MSMETAFILE = MIME_APPLICATION_PREFIX + "x-msmetafile";
	public static final String MIME_MSMONEY = MIME_APPLICATION_PREFIX + "x-msmoney";
	public static final String MIME_MSPUBLISHER = MIME_APPLICATION_PREFIX + "x-mspublisher";
	public static final String MIME_MSSCHEDULE = MIME_APPLICATION_PREFIX + "x-msschedule";
	public static final String MIME_MSTERMINAL = MIME_APPLICATION_PREFIX + "x-msterminal";
	public static final String MIME_MSWRITE = MIME_APPLICATION_PREFIX + "x-mswrite";
	public static final String MIME_NETCDF = MIME_APPLICATION_PREFIX + "x-netcdf";
	public static final String MIME_PERFMON = MIME_APPLICATION_PREFIX + "x-perfmon";
	/**
	 * The PKCS constants mix forms: MIME_PKCS10 is "application/pkcs10" without x-, while
	 * MIME_PKCS12 and the four PKCS7 constants, such as "application/x-pkcs7-mime", use the x-
	 * form.
	 */
	public static final String MIME_PKCS12 = MIME_APPLICATION_PREFIX + "x-pkcs12";
	public static final String MIME_PKCS7_CERTIFICATES = MIME_APPLICATION_PREFIX + "x-pkcs7-certificates";
	public static final String MIME_PKCS7_CERTREQRESP = MIME_APPLICATION_PREFIX + "x-pkcs7-certreqresp";
	public static final String MIME_PKCS7_MIME = MIME_APPLICATION_PREFIX + "x-pkcs7-mime";
	public static final String MIME_PKCS7_SIGNATURE = MIME_APPLICATION_PREFIX + "x-pkcs7-signature";
	public static final String MIME_SH = MIME_APPLICATION_PREFIX + "x-sh";
	public static final String MIME_SHAR = MIME_APPLICATION_PREFIX + "x-shar";
	public static final String MIME_STUFFIT = MIME_APPLICATION_PREFIX + "x-stuffit";
	public static final String MIME_SV4CPIO = MIME_APPLICATION_PREFIX + "x-sv4cpio";
	public static final String MIME_SV4CRC = MIME_APPLICATION_PREFIX + "x-sv4crc";
	public static final String MIME_TCL = MIME_APPLICATION_PREFIX + "x-tcl";
	public static final String MIME_TEX = MIME_APPLICATION_PREFIX + "x-tex";
	public static final String MIME_TEXINFO = MIME_APPLICATION_PREFIX + "x-texinfo";
	/**
	 * The four troff constants share the x-troff stem; MIME_TROFF_MAN, for example, appends "-man"
	 * to give "application/x-troff-man".
	 */
	public static final String MIME_TROFF = MIME_APPLICATION_PREFIX + "x-troff";
	public static final String MIME_TROFF_MAN = MIME_APPLICATION_PREFIX + "x-troff-man";
	public static final String MIME_TROFF_ME = MIME_APPLICATION_PREFIX + "x-troff-me";
	public static final String MIME_TROFF_MS = MIME_APPLICATION_PREFIX + "x-troff-ms";
	public static final String MIME_USTAR = MIME_APPLICATION_PREFIX + "x-ustar";
	public static final String MIME_WAIS_SOURCE = MIME_APPLICATION_PREFIX + "x-wais-source";
	public static final String MIME_X509_CA_CERT = MIME_APPLICATION_PREFIX + "x-x509-ca-cert";
	
	// application/vnd.*
	public static final String MIME_WPS = MIME_APPLICATION_PREFIX + "vnd.ms-works";
	/**
	 * This group holds vnd.ms- subtypes; MIME_WPS above is "application/vnd.ms-works". MIME_XLS
	 * and MIME_PPT1 share this form but are declared earlier.
	 */
	public static final String MIME_OUTLOOK = MIME_APPLICATION_PREFIX + "vnd.ms-outlook";
	public static final String MIME_PKI_CERTSTORE = MIME_APPLICATION_PREFIX + "vnd.ms-pkicertstore";
	public static final String MIME_PKI_SECCAT = MIME_APPLICATION_PREFIX + "vnd.ms-pkiseccat";
	public static final String MIME_PKI_STL = MIME_APPLICATION_PREFIX + "vnd.ms-pkistl";
	public static final String MIME_PROJECT = MIME_APPLICATION_PREFIX + "vnd.ms-project";
	public static final String MIME_PKI_PKO = MIME_APPLICATION_PREFIX + "vnd.ms-pkipko";
	
	// text/*
	public static final String MIME_HTML = MIME_TEXT_PREFIX + "html";
	/**
	 * Text constants use MIME_TEXT_PREFIX; MIME_TEXT is "text/plain", not "text/text", so its name
	 * does not match its subtype.
	 */
	public static final String MIME_TEXT = MIME_TEXT_PREFIX + "plain";
	public static final String MIME_CSS = MIME_TEXT_PREFIX + "css";
	public static final String MIME_CSV = MIME_TEXT_PREFIX + "csv";
	public static final String MIME_H323 = MIME_TEXT_PREFIX + "h323";
	public static final String MIME_IULS = MIME_TEXT_PREFIX + "iuls";
	public static final String MIME_RICHTEXT = MIME_TEXT_PREFIX + "richtext";
	public static final String MIME_SCRIPTLET = MIME_TEXT_PREFIX + "scriptlet";
	/**
	 * Multi-word subtypes keep their hyphens: MIME_TSV is "text/tab-separated-values".
	 */
	public static final String MIME_TSV = MIME_TEXT_PREFIX + "tab-separated-values";
	public static final String MIME_WEBVIEWHTML = MIME_TEXT_PREFIX + "webviewhtml";
	/**
	 * MIME_HTC, MIME_SETEXT and MIME_VCARD use x- subtypes under the text prefix, for example
	 * "text/x-vcard".
	 */
	public static final String MIME_HTC = MIME_TEXT_PREFIX + "x-component";
	public static final String MIME_SETEXT = MIME_TEXT_PREFIX + "x-setext";
	public static final String MIME_VCARD = MIME_TEXT_PREFIX + "x-vcard";
	public static final String MIME_TEXT_XML = MIME_TEXT_PREFIX + "xml";
	
	// image/*
	public static final String MIME_BMP = MIME_IMAGE_PREFIX + "bmp";
	/**
	 * MIME_BMP1 is a second bitmap-named constant with the value "image/x-xbitmap", distinct from
	 * MIME_BMP's "image/bmp".
	 */
	public static final String MIME_BMP1 = MIME_IMAGE_PREFIX + "x-xbitmap";
	public static final String MIME_COD = MIME_IMAGE_PREFIX + "cod";
	public static final String MIME_GIF = MIME_IMAGE_PREFIX + "gif";
	public static final String MIME_IEF = MIME_IMAGE_PREFIX + "ief";
	public static final String MIME_JPEG = MIME_IMAGE_PREFIX + "jpeg";
	public static final String MIME_PIPEG = MIME_IMAGE_PREFIX + "pipeg";
	/**
	 * The plus sign is part of the subtype, so MIME_SVG is exactly "image/svg+xml".
	 */
	public static final String MIME_SVG = MIME_IMAGE_PREFIX + "svg+xml";
	public static final String MIME_TIFF = MIME_IMAGE_PREFIX + "tiff";
	public static final String MIME_CMU_RASTER = MIME_IMAGE_PREFIX + "x-cmu-raster";
	public static final String MIME_CMX = MIME_IMAGE_PREFIX + "x-cmx";
	public static final String MIME_ICON = MIME_IMAGE_PREFIX + "x-icon";
	/**
	 * MIME_PNM, MIME_PBM, MIME_PGM and MIME_PPM share the x-portable- stem and differ only in the
	 * final word, as in "image/x-portable-bitmap".
	 */
	public static final String MIME_PNM = MIME_IMAGE_PREFIX + "x-portable-anymap";
	public static final String MIME_PBM = MIME_IMAGE_PREFIX + "x-portable-bitmap";
	public static final String MIME_PGM = MIME_IMAGE_PREFIX + "x-portable-graymap";
	public static final String MIME_PPM = MIME_IMAGE_PREFIX + "x-portable-pixmap";
	public static final String MIME_RGB = MIME_IMAGE_PREFIX + "x-rgb";
	public static final String MIME_XPM = MIME_IMAGE_PREFIX + "x-xpixmap";
	public static final String MIME_XWD = MIME_IMAGE_PREFIX + "x-xwindowdump";
	
	// video/*
	public static final String MIME_AVI = MIME_VIDEO_PREFIX + "avi";
	public static final String MIME_MOV = MIME_VIDEO_PREFIX + "quicktime";
	/**
	 * MIME_N_ASF and MIME_J_ASF differ only in the middle of the subtype: "video/x-ms-asf" versus
	 * "video/x-la-asf".
	 */
	public static final String MIME_N_ASF = MIME_VIDEO_PREFIX + "x-ms-asf";
	public static final String MIME_J_ASF = MIME_VIDEO_PREFIX + "x-la-asf";
	/**
	 * MIME_MPEG is "video/mpeg"; MIME_MP3 in the audio group uses the same subtype under the audio
	 * prefix, giving "audio/mpeg", so the two are distinct strings.
	 */
	public static final String MIME_MPEG = MIME_VIDEO_PREFIX + "mpeg";
	public static final String MIME_MOVIE = MIME_VIDEO_PREFIX + "x-sgi-movie";
	
	// audio/*
	public static final String MIME_WAV = MIME_AUDIO_PREFIX + "x-wav";
	public static final String MIME_MP3 = MIME_AUDIO_PREFIX + "mpeg";
	public static final String MIME_RA = MIME_AUDIO_PREFIX + "x-pn-realaudio";
	/**
	 * MIME_AU resolves to "audio/basic", a subtype that does not echo the constant's name;
	 * MIME_MID gives "audio/mid".
	 */
	public static final String MIME_AU = MIME_AUDIO_PREFIX + "basic";
	public static final String MIME_MID = MIME_AUDIO_PREFIX + "mid";
	public static final String MIME_AIFF = MIME_AUDIO_PREFIX + "x-aiff";
	/**
	 * MIME_M3U, "audio/x-mpegurl", is the last constant, and the class declares no methods.
	 */
	public static final String MIME_M3U = MIME_AUDIO_PREFIX + "x-mpegurl";
}
