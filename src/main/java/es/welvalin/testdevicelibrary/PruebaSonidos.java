/*
 * Treats silent and vibrate ringer modes as a failure. The repair restores the normal ringer mode
 * and sets the system, music, ring and voice-call streams to half their maximum volume.
 */
package es.welvalin.testdevicelibrary;

import android.content.Context;
import android.media.AudioManager;

public class PruebaSonidos extends Prueba {
    public PruebaSonidos(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        int modo=am.getRingerMode();
        if(modo==AudioManager.RINGER_MODE_SILENT||modo==AudioManager.RINGER_MODE_VIBRATE){
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        }else
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
    }

    @Override
    public void solucionar(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // Integer division rounds down, so a stream whose maximum is 15 is set to 7. Flags 0 means
        // no volume panel is shown.
        am.setStreamVolume(AudioManager.STREAM_SYSTEM, am.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)/2, 0);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)/2, 0);
        am.setStreamVolume(AudioManager.STREAM_RING, am.getStreamMaxVolume(AudioManager.STREAM_RING)/2, 0);
        am.setStreamVolume(AudioManager.STREAM_VOICE_CALL, am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)/2, 0);

    }
}
