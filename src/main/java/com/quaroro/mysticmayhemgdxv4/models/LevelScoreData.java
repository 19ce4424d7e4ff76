/*
 * Wrapper holding the list of per-level select records.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import java.util.ArrayList;

public class LevelScoreData {
    public ArrayList<LevelSelectData> levelData = new ArrayList<LevelSelectData>();
}
