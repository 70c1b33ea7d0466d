/*
 * Holds engine-wide constants: a sample rate of 32000 and six library and module name strings.
 */
package we0;

public interface EngineConstants {
    int sampleRate = 32000;
    String cppSharedLibName = "c++_shared";
    String wakeModuleName = "DDLocalWAKE";
    String compressionModuleName = "DDLocalCompression";
    String vadModuleName = "DDLocalDnnVAD";
    String algModuleName = "DDLocalALG";
    String offlineAsrModuleName= "DDLocalOfflineAsr";
}
