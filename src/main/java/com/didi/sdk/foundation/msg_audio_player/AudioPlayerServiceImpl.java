/*
 * Implements AudioPlayerService and registers it through the spi ServiceProvider annotation.
 * playAudio passes the url, type, order id and phone to a new AudioLoader. The loader's callback,
 * from either onFinished or onLoaded, hands the delivered bytes to a new MsgAudioPlayer.
 */
package com.didi.sdk.foundation.msg_audio_player;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.AudioMsgTypes;
import com.didi.sdk.business.api.AudioPlayerService;

@spi.ServiceProvider(AudioPlayerService.class)
public class AudioPlayerServiceImpl implements AudioPlayerService {
    @Override
    public void playAudio(@NonNull final String url,
                          @AudioMsgTypes.Type int type,
                          String orderId,
                          String phone) {
        AudioLoader loader = new AudioLoader(
                new AudioLoadCallback() {
                    @Override
                    public void onFinished(String url, String phone, byte[] data, @AudioMsgTypes.Type int type, String key) {
                        // Each callback creates its own MsgAudioPlayer, so separate playAudio
                        // calls share no player instance.
                        new MsgAudioPlayer().play(data, phone, url, type, key);
                    }

                    @Override
                    public void onLoaded(String url, String phone, byte[] data, @AudioMsgTypes.Type int type, String key) {
                        new MsgAudioPlayer().play(data, phone, url, type, key);
                    }
                }
        );

        loader.load(orderId, url, type, phone);
    }
}
