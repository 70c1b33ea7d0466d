/*
 * Process-wide cache of message audio plus a table of per-key playback states. Announce clips are
 * kept as byte arrays in memoryCache under toKey(url), while other clips are written to a file in
 * the app cache directory at getFilePath(url). loadAudio and isCached look in memory first and
 * fall back to that file. The states map records a playing or idle value per key: setState and
 * resetState write it, and hasState and isIdle read it. Both maps are plain HashMaps with no
 * locking; only getInstance is guarded for concurrent callers.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.AppHolder;
import com.didi.sdk.tools.utils.CacheNameUtils;
import com.didi.sdk.tools.utils.FileUtils;
import com.didichuxing.foundation.io.Streams;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public final class AudioCache {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;

    public static final String ANNOUNCE_KEY = "announce";
    /**
     * Volatile so the double-checked locking in getInstance cannot hand out a reference to an
     * instance whose construction is not yet visible to other threads.
     */
    public volatile static AudioCache instance;

    public final HashMap<String, Integer> states = new HashMap<>();//map of inuse audio
    /**
     * Announce clips live only here, so their keys are held strongly until the process ends.
     */
    public final HashMap<String, byte[]> memoryCache = new HashMap<>();//map of cache audio

    public static AudioCache getInstance() {
        if (null == instance) {
            synchronized (AudioCache.class) {
                if (null == instance) {
                    instance = new AudioCache();
                }
            }
        }
        return instance;
    }

    public boolean hasState(String key) {
        return states.get(key) != null;
    }

    public void removeState(String key) {
        states.remove(key);
    }

    /**
     * Null or zero-length data returns before anything is stored, so a failed download adds
     * nothing. The memory key comes from toKey, but the disk path comes from
     * CacheNameUtils.toFileName, so the two stores name the same url differently.
     */
    public void cacheAudio(String audioUrl, byte[] audioData, boolean isAnnounce) {
        if (null == audioData || audioData.length == 0) {
            return;
        }
        if(isAnnounce) {
            memoryCache.put(toKey(audioUrl), audioData);
        }else {
            FileUtils.StreamWriter.write(new ByteArrayInputStream(audioData),
                    getFilePath(audioUrl));
        }
    }

    public void setState(String key, int state) {
        states.put(key, state);
    }

    public void clearStates() {
        states.clear();
    }

    public void saveToMemory(String key, byte[] data) {
        cacheAudio(key, data, true);
    }

    /**
     * Only keys already present in states are changed, so resetting an unknown key creates no
     * entry and isIdle stays false for it.
     */
    public void resetState(String key) {
        if(null != states.get(key)){
            setState(key, STATE_IDLE);
        }
    }

    public final String toKey(String msgId) {
        return CacheNameUtils.KEYS.toCacheKey(msgId).toUpperCase();
    }

    /**
     * The disk branch builds the same upper-cased file name as getFilePath and treats any
     * exception as not cached. The memory branch runs only when data is non-null, so its
     * containsKey check is then true.
     */
    public boolean isCached(String key) {
        byte[] data = memoryCache.get(toKey(key));
        if(null == data) {
            //Check in disk cache
            File cacheDir = AppHolder.getInstance().getAppContext().getCacheDir();
            boolean isExisted;
            cacheDir.mkdirs();
            try {
                isExisted = new File(cacheDir, CacheNameUtils.toFileName(key).toUpperCase()).exists();
            } catch (Exception e) {
                return false;
            }
            return isExisted;
        }else {
            return memoryCache.containsKey(toKey(key));
        }
    }

    /**
     * Memory is checked before disk. On a memory miss the whole file is read, and a missing or
     * unreadable file yields null instead of an exception.
     */
    public byte[] loadAudio(String key) {
        byte[] data = memoryCache.get(toKey(key));
        if(null == data) {
            //Check in disk cache
            try {
                data = Streams.readBytes(new FileInputStream(getFilePath(key)));
            } catch (IOException e) {
                return null;
            }
        }
        return data;
    }

    /**
     * Creates the cache directory first, so a caller can write to the returned path straight away.
     */
    public String getFilePath(String audioUrl) {
        File cacheDir = AppHolder.getInstance().getAppContext().getCacheDir();
        cacheDir.mkdirs();
        return new File(cacheDir, CacheNameUtils.toFileName(audioUrl).toUpperCase()).getAbsolutePath();
    }

    /**
     * False for unknown keys and for any state other than STATE_IDLE, such as STATE_PLAYING.
     */
    public boolean isIdle(String key) {
        return (states.get(key) != null && (STATE_IDLE == states.get(key)));
    }
}
