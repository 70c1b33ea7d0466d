/*
 * Reads two Apollo experiments into a map of string values: an image-upload toggle with a level
 * parameter, and a date-expire toggle. It later answers questions from a params map supplied
 * through setParams. The getters look for the same keys and string values that
 * buildExperimentParams produces, and a null map or a missing or non-string entry makes them
 * return false.
 */
package zennovio;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

import java.util.HashMap;
import java.util.Map;

import vq.TraceLogger;

public class ApolloExperiments {
	//图片上传实验
	public static final String UPLOAD_IMAGE_EXPERIMENT = "aoe_biz_bank_card_china_image_upload"; //Apollo实验组key
	public static final String UPLOAD_IMAGE_ENABLE_KEY = "param_upload_image_enable"; // 配置项： 是否开启上传图片
	public static final String UPLOAD_IMAGE_LEVEL_KEY = "param_upload_image_level"; // 配置项： 上传图片的档位
	public static final String RESULT_CODE_KEY = "process_result_code";
	
	//卡号过期时间实验
	public static final String DATE_EXPIRE_EXPERIMENT = "aoe_biz_bank_card_date_expire_swich";
	public static final String DATE_EXPIRE_ENABLE_KEY = "param_date_expire_enable";
	
	public final TraceLogger logger = com.didi.sdk.logging.LoggerFactory.getLogger("BankcardOcrExperiments"); 
	
	public Map<String, Object> params;
	
	public Map<String, String> buildExperimentParams() {
		Map<String, String> extras = new HashMap();

		extras.put(UPLOAD_IMAGE_ENABLE_KEY, String.valueOf(isToggleOn(UPLOAD_IMAGE_EXPERIMENT)));
		// The level is the experiment's process_result_code parameter; it stays 0 when the toggle
		// is missing, off or has no experiment, and is stored as text such as "0".
		extras.put(UPLOAD_IMAGE_LEVEL_KEY, String.valueOf(getExperimentValue(UPLOAD_IMAGE_EXPERIMENT, RESULT_CODE_KEY, 0)));

		extras.put(DATE_EXPIRE_ENABLE_KEY, String.valueOf(isToggleOn(DATE_EXPIRE_EXPERIMENT)));
		return extras;
	}

	public final boolean isToggleOn(String experimentKey) {
		IToggle toggle = Apollo.getToggle(experimentKey);
		if (toggle != null && toggle.allow()) {
			return true;
		}
		return false;
	}

	public boolean needUploadImage(int resultCode) {
		if (params == null) {
			return false;
		}
		Object value = params.get(UPLOAD_IMAGE_ENABLE_KEY);
		if (!(value instanceof String) || !Boolean.parseBoolean((String) value)) {
			return false;
		}
		value = params.get(UPLOAD_IMAGE_LEVEL_KEY);
		if (!(value instanceof String)) {
			return false;
		}
		logger.log("needUploadImage level : " + value + ", resultCode: " + resultCode);
		int level = Integer.parseInt((String) value);

		// An upload is needed only when resultCode is strictly above the level: with level "2",
		// resultCode 3 returns true and 2 returns false. A non-numeric level string makes parseInt
		// throw NumberFormatException.
		if (resultCode > level) {
			return true;
		}
		return false;
	}

	public void setParams(Map<String, Object> params) {
		this.params = params;
	}
	
	/**
	 * Returns defaultValue unless the toggle exists, allows, and has an experiment; in that case
	 * the experiment's value for param replaces the default.
	 */
	public final <T> T getExperimentValue(String experimentKey, String param, T defaultValue) {
		IToggle toggle = Apollo.getToggle(experimentKey);
		if (toggle != null && toggle.allow()) {
			IExperiment experiment = toggle.getExperiment();
			if (experiment != null) {
				defaultValue = experiment.getParam(param, defaultValue);
			}
		}
		return defaultValue;
	}
	
	public boolean isDateExpireEnabled() {
		if (params == null) {
			return false;
		}
		Object value = params.get(DATE_EXPIRE_ENABLE_KEY);
		if (!(value instanceof String)) {
			return false;
		}
		return Boolean.parseBoolean((String) value);
	}
}
