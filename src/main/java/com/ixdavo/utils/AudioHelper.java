/*
 * Wraps the platform AudioManager behind one shared instance so callers can read and change the
 * audio mode, ringer mode, stream volumes, mute states, speakerphone and device list. getInstance
 * builds the instance from the first context it is given, reduced to the application context, and
 * the constructor fetches the AudioManager once. Every wrapper except getAudioManager calls init
 * first, which fetches the service again only while the cached reference is still null, and then
 * forwards its arguments unchanged.
 */
package com.ixdavo.utils;

import android.app.Application;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public class AudioHelper {
        
    /**
     * These int fields copy AudioManager constant values, so callers can pass them to the methods
     * below without importing AudioManager themselves.
     */
    public static int MODE_NORMAL = AudioManager.MODE_NORMAL;
    public static int MODE_RINGTONE = AudioManager.MODE_RINGTONE;
    public static int MODE_IN_CALL = AudioManager.MODE_IN_CALL;
    public static int MODE_IN_COMMUNICATION = AudioManager.MODE_IN_COMMUNICATION;
    
    public static int RINGER_MODE_SILENT = AudioManager.RINGER_MODE_SILENT;
    public static int RINGER_MODE_VIBRATE = AudioManager.RINGER_MODE_VIBRATE;
    public static int RINGER_MODE_NORMAL = AudioManager.RINGER_MODE_NORMAL;
    
    public static int STREAM_VOICE_CALL = AudioManager.STREAM_VOICE_CALL;
    public static int STREAM_SYSTEM = AudioManager.STREAM_SYSTEM;
    public static int STREAM_RING = AudioManager.STREAM_RING;
    public static int STREAM_MUSIC = AudioManager.STREAM_MUSIC;
    public static int STREAM_ALARM = AudioManager.STREAM_ALARM;
    public static int STREAM_NOTIFICATION = AudioManager.STREAM_NOTIFICATION;
  
    public static int FLAG_SHOW_UI = AudioManager.FLAG_SHOW_UI;
    public static int FLAG_ALLOW_RINGER_MODES = AudioManager.FLAG_ALLOW_RINGER_MODES;
    public static int FLAG_PLAY_SOUND = AudioManager.FLAG_PLAY_SOUND;
    public static int FLAG_REMOVE_SOUND_AND_VIBRATE = AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE;
    public static int FLAG_VIBRATE = AudioManager.FLAG_VIBRATE;

    /**
     * Always an application context, set once in the constructor and used only to look up the
     * audio service.
     */
    private Context mContext;
    private AudioManager mAudioManager;

    /**
     * Created on the first getInstance call and kept for the life of the process; later calls
     * return it whatever context they pass.
     */
    private static AudioHelper instance = null;

    /**
     * Synchronized on the class, so two threads racing on the first call still create only one
     * instance. The context argument matters only on that first call.
     */
    public static synchronized AudioHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioHelper.class) {
                instance = new AudioHelper(context);
            }
        }
        return instance;
    }

    private AudioHelper(Context context){
        // An Application is kept as is and any other context is replaced by its application
        // context, so the static instance never holds an activity or service.
        mContext = context instanceof Application ? context : context.getApplicationContext();
        init();
    }

    private void init() {
        // Fetches the service only while the field is null, so the repeated calls from each
        // wrapper cost just a null check.
        if(mAudioManager == null){
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    /**
     * Returns the cached manager without calling init, so it relies on the constructor having
     * fetched it.
     */
    public AudioManager getAudioManager(){
        return this.mAudioManager;
    }

    public int getStreamMaxVolume(int streamType){
        init();
        return mAudioManager.getStreamMaxVolume(streamType);
    }

    public int getStreamVolume(int streamType){
        init();
        return mAudioManager.getStreamVolume(streamType);
    }

    public void setMode(int mode){
        init();
        mAudioManager.setMode(mode);
    }

    public int getMode(){
        init();
        return mAudioManager.getMode();
    }

    public void setRingerMode(int ringerMode){
        init();
        mAudioManager.setRingerMode(ringerMode);
    }

    public int getRingerMode(){
        init();
        return mAudioManager.getRingerMode();
    }

    // 可以对流音量进行调节 通过传 AudioManager.ADJUST_RAISE 或者 AudioManager.ADJUST_LOWER
    public void adjustVolumeRaise(int flags){
        // Moves the volume of whichever stream the platform treats as relevant by one step; flags
        // such as FLAG_SHOW_UI or FLAG_PLAY_SOUND control the feedback.
        init();
        mAudioManager.adjustVolume(AudioManager.ADJUST_RAISE,flags);
    }

    public void adjustVolumeLower(int flags){
        init();
        mAudioManager.adjustVolume(AudioManager.ADJUST_LOWER,flags);
    }

    /**
     * Raises only the named stream by one step, unlike adjustVolumeRaise, which leaves the choice
     * of stream to the platform.
     */
    public void adjustStreamVolumeRaise(int streamType, int flags){
        init();
        mAudioManager.adjustStreamVolume(streamType,AudioManager.ADJUST_RAISE,flags);
    }
    
    public void adjustStreamVolumeLower(int streamType, int flags){
        init();
        mAudioManager.adjustStreamVolume(streamType,AudioManager.ADJUST_LOWER,flags);
    }

    /**
     * Any exception from init or the platform call is printed and swallowed, so the caller gets no
     * signal that the volume stayed unchanged. The index runs from 0 to
     * getStreamMaxVolume(streamType) for that stream.
     */
    public void setStreamVolume(int streamType, int index, int flags){
        try {
            init();
            mAudioManager.setStreamVolume(streamType,index,flags);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setStreamMute(int streamType,boolean state){
        init();
        mAudioManager.setStreamMute(streamType,state);
    }

    public void setMicrophoneMute(boolean on){
        init();
        mAudioManager.setMicrophoneMute(on);
    }

    /**
     * Changes audio routing for the whole device, not only for this app.
     */
    public void setSpeakerphoneOn(boolean on){
        init();
        mAudioManager.setSpeakerphoneOn(on);
    }

    public boolean isMicrophoneMute(){
        init();
        return mAudioManager.isMicrophoneMute();
    }

    public boolean isWiredHeadsetOn(){
        init();
        return mAudioManager.isWiredHeadsetOn();
    }

    /**
     * deviceFlag selects inputs, outputs or both using the AudioManager GET_DEVICES values, and
     * the array comes back as the platform returns it.
     */
    public AudioDeviceInfo[] getDevices(int deviceFlag){
        init();
        return mAudioManager.getDevices(deviceFlag);
    }
}
