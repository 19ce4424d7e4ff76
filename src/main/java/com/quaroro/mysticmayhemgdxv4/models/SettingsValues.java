/*
 * Holds sound and music volume settings as public floats, defaulting both to 5 when built without
 * arguments.
 */
package com.quaroro.mysticmayhemgdxv4.models;

public class SettingsValues  {
    public float SoundVolume;
    public float MusicVolume;

    public SettingsValues(float soundVolume, float musicVolume)
    {
        SoundVolume = soundVolume;
        MusicVolume = musicVolume;
    }

    public SettingsValues()
    {
        SoundVolume = 5;
        MusicVolume = 5;
    }
}
