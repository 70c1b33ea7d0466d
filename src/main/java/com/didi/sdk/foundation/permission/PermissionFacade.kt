/*
 * Picks the explanatory text for each permission from one of two constant sets,
 * HHPermissionConstants or KFPermissionConstants. Most getters ask isHhPermission, which reads the
 * current PermissionConfig from the Permission singleton on every call. Nothing is cached here, so
 * a config change takes effect on the next getter call. The config type 1 selects the KF text and
 * anything else selects the HH text. A handful of getters have no KF branch and return the HH text
 * regardless of the config.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.Permission
import com.didi.sdk.business.api.PermissionConfig

/**
 * Holds no instance state. All behaviour lives in the companion object, so an instance of
 * PermissionFacade offers nothing beyond the static calls.
 */
class PermissionFacade {
    /**
     * The companion has no fields of its own. The only shared input is the config held by the
     * Permission singleton, queried through isHhPermission.
     */
    companion object {
        @JvmStatic
        fun getSpeechPermission(): String {
            // Example: with no config set, getConfig returns null, isHhPermission is true and the
            // HH speech text comes back. With a config whose getType() is 1, the KF text is
            // returned instead.
            return if (isHhPermission()) {
                HHPermissionConstants.speechPermissionContent
            } else {
                KFPermissionConstants.speechPermissionContent
            }
        }

        @JvmStatic
        fun getCameraPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.cameraPermissionContent
            } else {
                KFPermissionConstants.cameraPermissionContent
            }
        }

        @JvmStatic
        fun getBackgroundPermission():String {
            return if (isHhPermission()) {
                HHPermissionConstants.backgroundPermissionContent
            } else {
                KFPermissionConstants.backgroundPermissionContent
            }
        }
        @JvmStatic
        fun getWindowPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.windowPermissionContent
            } else {
                KFPermissionConstants.windowPermissionContent
            }
        }
        @JvmStatic
        fun getVideoPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.videoPermissionContent
            } else {
                KFPermissionConstants.videoPermissionContent
            }
        }
        @JvmStatic
        fun getCameraRollPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.cameraRollPermissionContent
            } else {
                KFPermissionConstants.cameraRollPermissionContent
            }
        }
        @JvmStatic
        fun getBluetoothPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.bluetoothPermissionContent
            } else {
                KFPermissionConstants.bluetoothPermissionContent
            }
        }
        @JvmStatic
        fun getDeviceInfoPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.deviceInfoPermissionContent
            } else {
                KFPermissionConstants.deviceInfoPermissionContent
            }
        }
        /**
         * This getter, getSetAlarmPermission and getAlarmRelatedPermission each read their own
         * constant pair, so editing one alarm text leaves the other two unchanged.
         */
        @JvmStatic
        fun getAlarmPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.alarmPermissionContent
            } else {
                KFPermissionConstants.alarmPermissionContent
            }
        }
        @JvmStatic
        fun getCallLogPermission(): String {
            // There is no KF branch. The HH call log text is returned even when the config type is
            // 1, so a caller in KF mode still gets HH wording here.
            return  HHPermissionConstants.callLogPermissionContent
        }

        @JvmStatic
        fun getShortCutPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.shortCutPermissionContent
            } else {
                KFPermissionConstants.shortCutPermissionContent
            }
        }
        @JvmStatic
        fun getNearbyPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.nearbyPermissionContent
            } else {
                // The KF side reads getNearbyPermissionDialogContent rather than a field named
                // like its HH counterpart. Renaming either constant means updating this branch on
                // its own.
                KFPermissionConstants.getNearbyPermissionDialogContent
            }
        }
        /**
         * Read-only file text is a separate constant pair from the read-write text below, so the
         * two can differ in either set.
         */
        @JvmStatic
        fun getFileReadPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.fileReadPermissionContent
            } else {
                KFPermissionConstants.fileReadPermissionContent
            }
        }
        @JvmStatic
        fun getContactPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.contactPermissionContent
            } else {
                KFPermissionConstants.contactPermissionContent
            }
        }
        @JvmStatic
        fun getFileReadWritePermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.fileReadWritePermissionContent
            } else {
                KFPermissionConstants.fileReadWritePermissionContent
            }
        }
        @JvmStatic
        fun getKeyPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.keyPermissionContent
            } else {
                KFPermissionConstants.keyPermissionContent
            }
        }
        @JvmStatic
        fun getFileModifyPermission(): String {
            // Like getCallLogPermission, this ignores the config type and returns the HH text in
            // both modes.
            return HHPermissionConstants.fileModifyPermissionContent
        }
        @JvmStatic
        fun getUsagePermission(): String {
            // Fixed to the HH text with no config lookup, so the Permission singleton is not
            // touched by this call.
            return HHPermissionConstants.usagePermissionContent
        }
        @JvmStatic
        fun getSmsPermission(): String {
            // Always returns the HH SMS text. A KF-specific wording would need a new branch and a
            // matching constant.
            return HHPermissionConstants.smsPermissionContent
        }
        @JvmStatic
        fun getPhotoAndVideoPermission(): String {
            // The combined photo-and-video text is separate from getVideoPermission and
            // getCameraRollPermission, and each of the three switches sets independently.
            return if (isHhPermission()) {
                HHPermissionConstants.photoAndVideoPermissionContent
            } else {
                KFPermissionConstants.photoAndVideoPermissionContent
            }
        }
        /**
         * Microphone and audio-record texts come from different constants, so callers asking for
         * either get wording from its own pair.
         */
        @JvmStatic
        fun getMicrophonePermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.microphonePermissionContent
            } else {
                KFPermissionConstants.microphonePermissionContent
            }
        }


        @JvmStatic
        fun getBodySensorPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.bodySensorPermissionContent
            } else {
                KFPermissionConstants.bodySensorPermissionContent
            }
        }
        @JvmStatic
        fun getOverlayPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.overlayPermissionContent
            } else {
                KFPermissionConstants.overlayPermissionContent
            }
        }
        @JvmStatic
        fun getMediaCapturePermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.mediaCapturePermissionContent
            } else {
                KFPermissionConstants.mediaCapturePermissionContent
            }
        }
        @JvmStatic
        fun getAudioRecordPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.audioRecordPermissionContent
            } else {
                KFPermissionConstants.audioRecordPermissionContent
            }
        }

        /**
         * Follows the usual rule: type 1 gives the KF set-alarm text and any other config, or
         * none, gives the HH one.
         */
        @JvmStatic
        fun getSetAlarmPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.setAlarmPermissionContent
            } else {
                KFPermissionConstants.setAlarmPermissionContent
            }
        }
        @JvmStatic
        fun getSpeechToTextPermission(): String {
            // Speech-to-text has no KF branch, unlike getSpeechPermission above, which does switch
            // on the config.
            return HHPermissionConstants.speechToTextPermissionContent
        }
        @JvmStatic
        fun getNetworkConnectionPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.networkConnectionPermissionContent
            } else {
                KFPermissionConstants.networkConnectionPermissionContent
            }
        }
        @JvmStatic
        fun getInternetPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.internetPermissionContent
            } else {
                KFPermissionConstants.internetPermissionContent
            }
        }
        @JvmStatic
        fun getWearBodySensorPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.wearBodySensorPermissionContent
            } else {
                KFPermissionConstants.wearBodySensorPermissionContent
            }
        }
        @JvmStatic
        fun getNetworkStatePermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.networkStatePermissionContent
            } else {
                KFPermissionConstants.networkStatePermissionContent
            }
        }
        @JvmStatic
        fun getAlarmRelatedPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.alarmRelatedPermissionContent
            } else {
                KFPermissionConstants.alarmRelatedPermissionContent
            }
        }
        @JvmStatic
        fun getDeleteSDCardPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.deleteSDCardPermissionContent
            } else {
                KFPermissionConstants.deleteSDCardPermissionContent
            }
        }
        /**
         * Each call re-reads the config, so two calls made on either side of a config change can
         * return texts from different sets.
         */
        @JvmStatic
        fun getLocationPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.locationPermissionContent
            } else {
                KFPermissionConstants.locationPermissionContent
            }
        }
        @JvmStatic
        fun getCalendarPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.calendarPermissionContent
            } else {
                KFPermissionConstants.calendarPermissionContent
            }
        }
        @JvmStatic
        fun getPhoneStatePermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.phoneStatePermissionContent
            } else {
                KFPermissionConstants.phoneStatePermissionContent
            }
        }
        /**
         * Notification text follows the same two-way choice. With a config of type 2, for
         * instance, the HH text is returned because only 1 selects KF.
         */
        @JvmStatic
        fun getNotificationPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.notificationPermissionContent
            } else {
                KFPermissionConstants.notificationPermissionContent
            }
        }
        @JvmStatic
        fun getStoragePermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.storagePermissionContent
            } else {
                KFPermissionConstants.storagePermissionContent
            }
        }
        @JvmStatic
        fun getWifiPermission(): String {
            return if (isHhPermission()) {
                HHPermissionConstants.wifiPermissionContent
            } else {
                KFPermissionConstants.wifiPermissionContent
            }
        }
        @JvmStatic
        fun getActivityRecognitionPermission(): String {
            // Activity recognition returns the HH text unconditionally, the last of the getters
            // that skip isHhPermission.
            return HHPermissionConstants.activityRecognitionPermissionContent
        }

        /**
         * HH texts are used unless the current config has type 1, which selects the KF texts.
         */
        @JvmStatic
        private fun isHhPermission(): Boolean {
            // getConfig is called again on every lookup rather than stored, so the choice follows
            // whatever config the singleton holds at that moment. A null result is handled on the
            // next line.
            val config: PermissionConfig? = Permission.getInstance().getConfig()
            // Worked cases: a null config gives !(false) = true, so HH. Type 1 gives !(true) =
            // false, so KF. Type 0 or 2 gives !(false) = true, so HH. The null check comes first,
            // so getType() is never called on a missing config.
            return !(config != null && config.getType() == 1)
        }
    }
}
