/*
 * Builds the game's table of object definitions in one pass. Load creates an ObjectData for each
 * key and fills in its type, movement, scoring, display and asset fields with fixed values. It
 * then puts that instance into the DataSet held by the ScreenManager singleton, using the
 * definition's name as the key. For every definition that names a model file, the same pass hands
 * path3d to MysticMayhemGDX.ObjectManager.load with Model.class. Only after the last put does Load
 * set the GameScreen's IsLevelContentReady flag and this object's own flag, which IsReady reports.
 * So Load must run before either flag or any DataSet lookup is relied on.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.graphics.g3d.Model;
import com.quaroro.mysticmayhemgdxv4.models.DisplayTypes;
import com.quaroro.mysticmayhemgdxv4.models.MoveTypes;
import com.quaroro.mysticmayhemgdxv4.models.ObjectData;
import com.quaroro.mysticmayhemgdxv4.models.ObjectTypes;

/**
 * Holds no definitions itself. Its only state is the screen it signals when Load finishes and a
 * ready flag. Every definition it builds goes into the shared DataSet reached through
 * ScreenManager.getInstance().
 */
public class Data {
    /**
     * Screen whose IsLevelContentReady flag Load sets as its next-to-last statement. Nothing else
     * in this class reads it, so a null here surfaces only at that point, after the whole table is
     * already built.
     */
    private GameScreen gameScreen;
    /**
     * Reported by IsReady. It turns true only in the final statement of Load, so if any put, load
     * or the screen assignment throws partway through, it stays false even though earlier keys are
     * already in DataSet.
     */
    private boolean isReady;

    //todo: remove all hardcoded ascii characters. This is nasty, unmaintable.
    public Data(GameScreen screen){
        // Construction registers nothing; DataSet holds no definition from this class until Load
        // runs. screen is stored as given, so a null screen only fails at the end of Load, after every
        // entry has already been put.
        gameScreen = screen;
        // Starts false so that IsReady reports an unbuilt table until Load has run to its end.
        // Nothing in the constructor touches DataSet or ObjectManager.
        isReady = false;
    }

    /**
     * One straight-line sequence with no branches or loops. Each block creates a fresh ObjectData
     * in the local O, assigns its fields and puts it under O.name; blocks with a model file also
     * call ObjectManager.load on path3d. Because O is reassigned to a new instance at the start of
     * every block, no two keys share one ObjectData. Fields a block skips, such as scale, meshPath
     * or path3d, keep whatever a new ObjectData holds. Calling Load a second time builds new
     * instances and puts them under the same keys again.
     */
    public void Load(){

        //object *
        ObjectData O = new ObjectData();
        // The name is also the key passed to put at the end of the block, so a DataSet lookup by
        // the string "*" yields this definition. Renaming a key changes what callers must look up,
        // and reusing a key in a later block puts a second definition under the same string.
        O.name = "*";
        O.desc = "star";
        O.type = ObjectTypes.RotateYPoints;
        // Score and health values in the table: points is 100 here and for BN, HT, N, PI and PIL,
        // 50 for BT and G, 200 for DV and FG, 300 for H, and 0 elsewhere. The star itself has no
        // hit points.
        O.points = 100;
        O.hitPoints = 0;
        O.facing = "R";
        // Rotation-style tuning. With moveType RotateY, min 0, max 3.6 and speed 2, the star
        // shares the 0 to 3.6 span used by FAN, HT, K, SA, SSA, SSO, SSOL, SPL, SPR and X. Only
        // speed varies among them: 22 for FAN, 0.9 for HT, K and X, 0.2 for the saws, and 4.2 or
        // -4.2 for the sprockets.
        O.moveType = MoveTypes.RotateY;
        O.idleRange = 0;
        O.min = 0;
        O.max = 3.6f;
        O.speed = 2f;
        // Scale is assigned explicitly only in four blocks: this one, BGCOL, BGD and BGP1, each
        // with 0.4. Every other definition keeps the scale a new ObjectData starts with.
        O.scale = 0.4f;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/star.g3db";
        // meshPath is only stored on the definition. Load loads path3d alone and never passes
        // meshPath to ObjectManager or reads it again.
        O.meshPath = "CollisionMeshes/star_collisionMesh.obj";
        O.isAnimated = false;
        // In this block put comes before the model load. If load throws, the star is already in
        // DataSet, but Load stops there and neither ready flag is set.
        ScreenManager.getInstance().DataSet.put(O.name,O);
        // Requests the model file named by path3d, with Model.class as its type. Every load call
        // in Load passes a non-empty path3d, and every block that sets a non-empty path3d makes
        // one. Keys that share a file, such as BOSS and B1, pass the same string again.
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);


        //object BOSS
        O = new ObjectData();
        // BOSS has 300 hit points, the highest in the table (H is next at 200), with moveType None
        // and 0 points. Its head model path is the same one B1 loads near the end, and BOSSBODY
        // pairs with B1B over the body path in the same way.
        O.name = "BOSS";
        O.desc = "main boss";
        O.type = ObjectTypes.Boss;
        O.points = 0;
        O.hitPoints = 300;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "bossContent/BossType1Head.g3db";
        // An empty string is stored here. Blocks that skip the meshPath assignment instead leave
        // the field as a new ObjectData has it, so "no mesh" is expressed in two ways across the
        // table.
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object BOSSBODY
        O = new ObjectData();
        O.name = "BOSSBODY";
        O.desc = "main boss body";
        O.type = ObjectTypes.Boss;
        O.points = 0;
        // BOSSBODY shares type Boss and the None movement with BOSS, but it carries 0 hit points
        // against the head's 300.
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "bossContent/Boss1Body.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);


        //object
        O = new ObjectData();
        // B is the first key with no model file: path3d is empty and there is no load call, so
        // ObjectManager gets no request for it. Its only display setting is modelType Box.
        O.name = "B";
        O.desc = "platform_box";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType =DisplayTypes.Box;
        O.path3d = "";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object BN
        O = new ObjectData();
        // BN is a Banshee with Follower movement, 20 hit points and 100 points. It skips the
        // meshPath assignment, so that field keeps the new instance's value, and it makes no load
        // call because path3d is empty.
        O.name = "BN";
        O.desc = "bansheefollow";
        O.type = ObjectTypes.Banshee;
        O.points = 100;
        O.hitPoints = 20;
        O.facing = "R";
        O.moveType = MoveTypes.Follower;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        // Face is the display type for six keys in total: BN, BRIF, BFF, BBF, FF and WF.
        O.modelType = DisplayTypes.Face;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // FB assigns the same values as B apart from desc, but skips meshPath. The two definitions
        // therefore differ only in desc and in whatever meshPath a new ObjectData starts with.
        O.name = "FB";
        O.desc = "flip_platform_box";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;
        O.path3d = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BRIF";
        O.desc = "brickFace";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Face;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BFF";
        O.desc = "platform_face";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.modelType = DisplayTypes.Face;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // BTY assigns neither path3d nor meshPath, so both keep the new instance's values, and
        // there is no load call. It is a Trigger with modelType Wind and isAnimated true.
        O.name = "BTY";
        O.desc = "butterfly_face";
        O.type = ObjectTypes.Trigger;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Wind;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // BGPRINCESS and BGBOSS are the only two BackgroundAni entries, and both face "L". They
        // differ only in name, desc and modelType: Wind for this one, None for BGBOSS.
        O.name = "BGPRINCESS";
        O.desc = "backgroundprincess";
        O.type = ObjectTypes.BackgroundAni;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "L";
        O.moveType = MoveTypes.BackgroundAni;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wind;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGBOSS";
        O.desc = "backgroundboss";
        O.type = ObjectTypes.BackgroundAni;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "L";
        O.moveType = MoveTypes.BackgroundAni;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // Display types used by the BG texture platforms: BackBox for BGMBCF, BGG, BGL, BGR, BGST
        // and BGW; BackMed for BGCFS and BGRS; Wall for BGB; and Box for BGBRI, BGCAF and BGCF.
        // Among these, isAnimated is true only for BGL and BGW.
        O.name = "BGMBCF";
        O.desc = "backgroundmiddlebox";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.BackBox;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGB";
        O.desc = "backgroundblue";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGBRI";
        O.desc = "backgroundbrick";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.modelType = DisplayTypes.Box;
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // BGCOL is the one BG texture platform that loads a model file; the other BG texture
        // platforms leave path3d empty. It also takes the explicit 0.4 scale.
        O.name = "BGCOL";
        O.desc = "backgroundcolumn";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.scale = 0.4f;
        O.modelType = DisplayTypes.None;
        O.path3d = "backgrounds/column.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // The type Other BG entries with model files are BGD, BGP1, BGR1, BGS and BGSD. BGD and
        // BGP1 set scale 0.4 and modelType None, while BGR1, BGS and BGSD leave scale unassigned
        // and use BackBox.
        O.name = "BGD";
        O.desc = "backgrounddoor";
        O.type = ObjectTypes.Other;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.scale = 0.4f;
        O.modelType = DisplayTypes.None;
        O.path3d = "backgrounds/doorCastle.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "BGCAF";
        O.desc = "backgroundcastlefloor";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Box;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGCF";
        O.desc = "backgroundcavefloor";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Box;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGCFS";
        O.desc = "backgroundcavefloorshort";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.BackMed;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGG";
        O.desc = "backgroundgrass";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.BackBox;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGL";
        O.desc = "backgroundlava";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.BackBox;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGP1";
        O.desc = "backgroundpalm1";
        O.type = ObjectTypes.Other;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.scale = 0.4f;
        O.modelType = DisplayTypes.None;
        O.path3d = "backgrounds/backgroundpalm1.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "BGR";
        O.desc = "backgroundrock";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.BackBox;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGRS";
        O.desc = "backgroundrockshort";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.BackMed;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGR1";
        O.desc = "backgroundrock1";
        O.type = ObjectTypes.Other;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.BackBox;
        O.path3d = "backgrounds/rock1.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "BGS";
        O.desc = "backgroundspikes";
        O.type = ObjectTypes.Other;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.BackBox;
        O.path3d = "backgrounds/backgroundspikes.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "BGSD";
        O.desc = "backgroundspikesdown";
        O.type = ObjectTypes.Other;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.BackBox;
        O.path3d = "backgrounds/backgroundspikesdown.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // BGRG is type Other with BackBox display and no model file. The same key is put again in
        // the next block.
        O.name = "BGRG";
        O.desc = "backgroundgrassrock";
        O.type = ObjectTypes.Other;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.BackBox;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // This second BGRG block assigns modelType before path3d, but every field ends with the
        // same value as in the first block. Whichever put DataSet keeps for this key, the stored
        // definition reads the same.
        O.name = "BGRG";
        O.desc = "backgroundgrassrock";
        O.type = ObjectTypes.Other;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.BackBox;
        O.path3d = "";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGST";
        O.desc = "backgroundsteel";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.BackBox;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BGW";
        O.desc = "backgroundwater";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.BackBox;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // BL and BR differ only in name, desc and path3d. Neither assigns meshPath, unlike R
        // further down, which stores a bridge collision mesh path.
        O.name = "BL";
        O.desc = "bridge_left";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/bridge_left.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "BR";
        O.desc = "bridge_right";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/bridge_right.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // BRI and BB are identical Box texture platforms apart from name and desc. Both skip
        // meshPath and make no load call.
        O.name = "BRI";
        O.desc = "brick";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;
        O.path3d = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // BBF is a Face texture platform with empty path3d. It also skips meshPath.
        O.name = "BBF";
        O.desc = "blockbottom_face";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.modelType = DisplayTypes.Face;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "BB";
        O.desc = "bluebrick";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;
        O.path3d = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // BT is a BadGuyWalk with MoveWave movement, 10 hit points and 50 points. It is animated
        // and has no model file. idleRange is 10 here and for FG, H, PI and PIL, 20 for DV, G and
        // N, 40 for LB, and 0 for every other key.
        O.name = "BT";
        O.desc = "bat";
        O.type = ObjectTypes.BadGuyWalk;
        O.points = 50;
        O.hitPoints = 10;
        O.facing = "R";
        O.moveType = MoveTypes.MoveWave;
        O.idleRange = 10;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // C assigns the same values as B apart from desc. It sets both path3d and meshPath to
        // empty strings.
        O.name = "C";
        O.desc = "platform_box_to_cave";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Box;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // CR is the only Crate in the table. It combines modelType Box with a model file that is
        // loaded below and a stored collision mesh path.
        O.name = "CR";
        O.desc = "crate";
        O.type = ObjectTypes.Crate;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;
        O.path3d = "tiles/crate.g3db";
        O.meshPath = "collisionMeshes/plain_platform_collisionMesh";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        // The replace turns each backslash in path3d into a forward slash before load.
        // "tiles/crate.g3db" contains none, so the string passed is unchanged. D, FAN, MA, S and
        // SA use the same pattern.
        MysticMayhemGDX.ObjectManager.load(O.path3d.replace("\\", "/"),Model.class);


        //object
        O = new ObjectData();
        // CF and CFF end with identical field values apart from name and desc: Box texture
        // platforms with empty path3d and the plain platform collision mesh path. Only the order
        // of their assignments differs.
        O.name = "CF";
        O.desc = "castlefloor";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;
        O.path3d = "";
        O.meshPath = "collisionMeshes/plain_platform_collisionMesh";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "CFF";
        O.desc = "castlefloorface";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.modelType = DisplayTypes.Box;
        O.meshPath = "collisionMeshes/plain_platform_collisionMesh";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // CP is the only CheckPoint. It uses Box display with no model file, and stores its own
        // checkpoint collision mesh path.
        O.name = "CP";
        O.desc = "checkpoint";
        O.type = ObjectTypes.CheckPoint;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.modelType = DisplayTypes.Box;
        O.meshPath = "collisionMeshes/checkpoint_collisionMesh";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // D is the only Door. Its min of 2 is its one non-zero tuning number; max, speed and
        // idleRange are all 0.
        O.name = "D";
        O.desc = "mineDoor";
        O.type = ObjectTypes.Door;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 2;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/doorMine.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d.replace("\\", "/"),Model.class);


        //object
        O = new ObjectData();
        // DV is a BadGuyHover with MoveVerticalShoot movement, 80 hit points and 200 points,
        // idleRange 20 and min 2. It is animated with no model file requested here.
        O.name = "DV";
        O.desc = "dragonSmallY";
        O.type = ObjectTypes.BadGuyHover;
        O.points = 200;
        O.hitPoints = 80;
        O.facing = "R";
        O.moveType = MoveTypes.MoveVerticalShoot;
        O.idleRange = 20;
        O.min = 2;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // FG is a BadGuyWalk with MoveFrog movement. It is worth 200 points for only 10 hit
        // points, the same points as DV, which has 80.
        O.name = "FG";
        O.desc = "frog";
        O.type = ObjectTypes.BadGuyWalk;
        O.points = 200;
        O.hitPoints = 10;
        O.facing = "R";
        O.moveType = MoveTypes.MoveFrog;
        O.idleRange = 10;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // F and FF are the cave floor's Box and Face variants. Neither assigns meshPath, and
        // neither loads a model.
        O.name = "F";
        O.desc = "cavefloor";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.modelType = DisplayTypes.Box;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "FF";
        O.desc = "cavefloorface";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.modelType = DisplayTypes.Face;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // PF and FA assign identical values, including desc "platformFallY". The two keys
        // therefore map to equal definitions of type Fall with Fall movement and Box display.
        O.name = "PF";
        O.desc = "platformFallY";
        O.type = ObjectTypes.Fall;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.Fall;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.modelType = DisplayTypes.Box;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        
         //object
        O = new ObjectData();
        O.name = "FA";
        O.desc = "platformFallY";
        O.type = ObjectTypes.Fall;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.Fall;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.modelType = DisplayTypes.Box;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // FAN has speed 22, the largest magnitude in the table, over the 0 to 3.6 span. Type
        // Rotate with RotateY movement. It pairs Box display with a loaded model file and leaves
        // meshPath unassigned.
        O.name = "FAN";
        O.desc = "fan";
        O.type = ObjectTypes.Rotate;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.RotateY;
        O.idleRange = 0;
        O.min = 0;
        O.max = 3.6f;
        O.speed = 22;
        O.path3d = "tiles/fan.g3db";
        O.modelType = DisplayTypes.Box;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d.replace("\\", "/"),Model.class);

        //object
        O = new ObjectData();
        // G is a BadGuyWalk with MoveHorizontal movement, 20 hit points, 50 points and idleRange
        // 20. It is animated and has no model file.
        O.name = "G";
        O.desc = "smallWalker";
        O.type = ObjectTypes.BadGuyWalk;
        O.points = 50;
        O.hitPoints = 20;
        O.facing = "R";
        O.moveType = MoveTypes.MoveHorizontal;
        O.idleRange = 20;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        // G1 is type Other and carries only a model file, which is loaded below. All its tuning
        // numbers are 0.
        O.name = "G1";
        O.desc = "gem1";
        O.type = ObjectTypes.Other;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "backgrounds/gem1.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // GR is an animated Box texture platform with no model file. WGR is its Wall-display
        // counterpart further down.
        O.name = "GR";
        O.desc = "gears";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Box;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // H is the only GoodGuy and the only entry with DisplayTypes.Player. It has 200 hit
        // points, 300 points, idleRange 10 and moveType None.
        O.name = "H";
        O.desc = "hero";
        O.type = ObjectTypes.GoodGuy;
        O.points = 300;
        O.hitPoints = 200;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 10;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Player;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "I";
        O.desc = "invisible";
        O.type = ObjectTypes.Invisible;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "IL";
        O.desc = "invisible lava";
        O.type = ObjectTypes.InvisibleLava;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // HT is a PowerUp with moveType None, but it still stores the 0 to 3.6 span with speed
        // 0.9, the same values as K and X. Unlike them, it also stores a heart collision mesh
        // path.
        O.name = "HT";
        O.desc = "heart";
        O.type = ObjectTypes.PowerUp;
        O.points = 100;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 3.6f;
        O.speed = 0.9f;
        O.path3d = "tiles/heart.g3db";
        O.meshPath = "collisionMeshes/heart_collisionMesh";
        O.modelType = DisplayTypes.None;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // JB, JBB, JBBB, JBCF, JBF, JBG, JBS and JBL all pass the same jump platform bottom path
        // to load. They differ only in name, desc and modelType (None for JB, Box for the rest),
        // and in JBL being animated.
        O.name = "JB";
        O.desc = "jumpBottom";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;//todo: make jump bottom a back wall
        O.path3d = "tiles/jump_platform_bottom.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "JBB";
        O.desc = "jumpBottomBrick";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;//todo: make jump bottom a back wall
        O.path3d = "tiles/jump_platform_bottom.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "JBBB";
        O.desc = "jumpBottomBlueBrick";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;//todo: make jump bottom a back wall
        O.path3d = "tiles/jump_platform_bottom.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "JBCF";
        O.desc = "jumpBottomCastleFloor";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;//todo: make jump bottom a back wall
        O.path3d = "tiles/jump_platform_bottom.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "JBF";
        O.desc = "jumpBottomFloor";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;//todo: make jump bottom a back wall
        O.path3d = "tiles/jump_platform_bottom.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "JBG";
        O.desc = "jumpBottomGear";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;//todo: make jump bottom a back wall
        O.path3d = "tiles/jump_platform_bottom.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "JBS";
        O.desc = "jumpBottomSteal";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;//todo: make jump bottom a back wall
        O.path3d = "tiles/jump_platform_bottom.g3db";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // JBL is the only animated key among the jump-bottom entries. Otherwise its values match
        // JBB through JBS.
        O.name = "JBL";
        O.desc = "jumpBottomLava";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;
        O.path3d = "tiles/jump_platform_bottom.g3db";
        O.meshPath = "";
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // JT is the only JumpTop and the only entry with moveType Jump. It has its own model file
        // and a stored jump top collision mesh path.
        O.name = "JT";
        O.desc = "jumpTop";
        O.type = ObjectTypes.JumpTop;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.Jump;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/jump_top.g3db";
        O.meshPath = "collisionMeshes/jump_top_collisionMesh";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // K is the only RotateYKey, spinning with RotateY over 0 to 3.6 at speed 0.9. It leaves
        // meshPath unassigned.
        O.name = "K";
        O.desc = "key";
        O.type = ObjectTypes.RotateYKey;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.RotateY;
        O.idleRange = 0;
        O.min = 0;
        O.max = 3.6f;
        O.speed = 0.9f;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/key.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "L";
        O.desc = "ladder";
        O.type = ObjectTypes.Ladder;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/ladder.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // LT loads the same ladder model path as L, and both leave meshPath unassigned. The only
        // difference between them besides name and desc is type: LadderTop here, Ladder for L.
        O.name = "LT";
        O.desc = "ladderTop";
        O.type = ObjectTypes.LadderTop;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/ladder.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // L1 is an animated Box texture platform with no model file. It is not a Lava type; LA,
        // JPL and W carry that.
        O.name = "L1";
        O.desc = "lava1";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Box;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // LA and JPL assign identical values, including desc "lava". W further down also uses type
        // Lava with HotLava movement, but stores an empty meshPath instead of the plain platform
        // mesh path.
        O.name = "LA";
        O.desc = "lava";
        O.type = ObjectTypes.Lava;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.HotLava;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.modelType = DisplayTypes.Box;
        O.meshPath = "collisionMeshes/plain_platform_collisionMesh";
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

         //object
        O = new ObjectData();
        O.name = "JPL";
        O.desc = "lava";
        O.type = ObjectTypes.Lava;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.HotLava;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.modelType = DisplayTypes.Box;
        O.meshPath = "collisionMeshes/plain_platform_collisionMesh";
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // LB is the only MoveableLavaBall. It has 20 hit points and idleRange 40, the largest idle
        // range in the table, and loads its own model.
        O.name = "LB";
        O.desc = "lavaball";
        O.type = ObjectTypes.MoveableLavaBall;
        O.points = 0;
        O.hitPoints = 20;
        O.facing = "R";
        O.moveType = MoveTypes.MoveableLavaBall;
        O.idleRange = 40;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/LavaBall.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // M, MA and V all load move_platform.g3db. M is MovePlatformX with MoveHorizontal, MA is
        // MovePlatformX with MoveAngleRight plus a stored collision mesh path, and V is
        // MovePlatformY with MoveVertical.
        O.name = "M";
        O.desc = "platformMoveX";
        O.type = ObjectTypes.MovePlatformX;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.MoveHorizontal;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/move_platform.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "MA";
        O.desc = "platformMoveAngleR";
        O.type = ObjectTypes.MovePlatformX;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.MoveAngleRight;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/move_platform.g3db";
        O.meshPath = "collisionMeshes/move_platform_collisionMesh";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d.replace("\\", "/"),Model.class);


        //object
        O = new ObjectData();
        // MP is a plain Box texture platform with empty path3d and meshPath, the same shape as P
        // and TEST.
        O.name = "MP";
        O.desc = "marble_platform";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;
        O.path3d = "";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // MPL and MPR mirror each other in type and moveType (UserMovePlatformLeft versus
        // UserMovePlatformRight). Both face "R", are animated, skip meshPath and make no load
        // call.
        O.name = "MPL";
        O.desc = "moveplatformleft";
        O.type = ObjectTypes.UserMovePlatformLeft;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.UserMovePlatformLeft;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "";
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "MPR";
        O.desc = "moveplatformright";
        O.type = ObjectTypes.UserMovePlatformRight;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.UserMovePlatformRight;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "";
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // MPS shares the spikes model path and spikes collision mesh path with S, but adds
        // MoveVertical movement where S uses None.
        O.name = "MPS";
        O.desc = "movingSpikesVertical";
        O.type = ObjectTypes.PlatformSpikes;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.MoveVertical;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/spikes.g3db";
        O.meshPath = "collisionMeshes/spikes_collisionMesh";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // N is the only BadGuyShoot, with MoveHorizontalShoot movement, 40 hit points, 100 points
        // and idleRange 20. It is animated with no model file.
        O.name = "N";
        O.desc = "native";
        O.type = ObjectTypes.BadGuyShoot;
        O.points = 100;
        O.hitPoints = 40;
        O.facing = "R";
        O.moveType = MoveTypes.MoveHorizontalShoot;
        O.idleRange = 20;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "P";
        O.desc = "platform";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;
        O.path3d = "";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // PJ is the only Projectile. It uses ProjectileFast movement, carries 10 hit points and
        // loads a flame model.
        O.name = "PJ";
        O.desc = "ProjectileFlame";
        O.type = ObjectTypes.Projectile;
        O.points = 0;
        O.hitPoints = 10;
        O.facing = "R";
        O.moveType = MoveTypes.ProjectileFast;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/projectileFlame.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // PI and PIL assign identical values except facing: "R" here and "L" for PIL. Both are
        // animated fish walkers worth 100 points for 10 hit points.
        O.name = "PI";
        O.desc = "pirahna";
        O.type = ObjectTypes.BadGuyWalk;
        O.points = 100;
        O.hitPoints = 10;
        O.facing = "R";
        O.moveType = MoveTypes.MoveFish;
        O.idleRange = 10;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "PIL";
        O.desc = "pirahnaLeft";
        O.type = ObjectTypes.BadGuyWalk;
        O.points = 100;
        O.hitPoints = 10;
        O.facing = "L";
        O.moveType = MoveTypes.MoveFish;
        O.idleRange = 10;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // PM's min -1.8 and max 1.8 give a span of 3.6 centred on zero, the same width as the 0 to
        // 3.6 span of the RotateY entries. Speed 0.05 is the smallest non-zero magnitude in the
        // table.
        O.name = "PM";
        O.desc = "pendulum";
        O.type = ObjectTypes.RotatePendKill;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.RotatePendKill;
        O.idleRange = 0;
        O.min = -1.8f;
        O.max = 1.8f;
        O.speed = 0.05f;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/pendulum.g3db";
        O.isAnimated = false;
        // From here on, most model blocks call load before put. If load throws, this key never
        // reaches DataSet, whereas in the earlier put-first blocks the key would already be
        // present.
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // R stores a bridge collision mesh path alongside its model. BL and BR, the bridge ends,
        // store none.
        O.name = "R";
        O.desc = "bridge";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/bridge.g3db";
        O.meshPath = "collisionMeshes/bridge_collisionMesh";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // S is PlatformSpikes with no movement. Its path passes through the same backslash replace
        // as CR before load, which leaves "tiles/spikes.g3db" unchanged.
        O.name = "S";
        O.desc = "spikes";
        O.type = ObjectTypes.PlatformSpikes;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/spikes.g3db";
        O.meshPath = "collisionMeshes/spikes_collisionMesh";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d.replace("\\", "/"),Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // SA has type and moveType both RotateKill, spinning over 0 to 3.6 at speed 0.2. It leaves
        // meshPath unassigned.
        O.name = "SA";
        O.desc = "saw";
        O.type = ObjectTypes.RotateKill;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.RotateKill;
        O.idleRange = 0;
        O.min = 0;
        O.max = 3.6f;
        O.speed = 0.2f;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/sawV2.g3db";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d.replace("\\", "/"),Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);
        
        //object
        O = new ObjectData();
        // SD, SSR and SSL are static spike variants of types PlatformSpikes, PlatformSpikesRight
        // and PlatformSpikesLeft. Each loads its own model, and none assigns meshPath.
        O.name = "SD";
        O.desc = "spikesDown";
        O.type = ObjectTypes.PlatformSpikes;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/spikesDown.g3db";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "SSR";
        O.desc = "sidespikesright";
        O.type = ObjectTypes.PlatformSpikesRight;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/spikesright.g3db";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "SSL";
        O.desc = "sidespikesleft";
        O.type = ObjectTypes.PlatformSpikesLeft;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/spikesleft.g3db";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // SSA, SSO and SSOL all load small_saw.g3db with RotateKill type, the 0 to 3.6 span and
        // speed 0.2. They differ in moveType (RotateKillMove, RotateKillMoveOrbit and
        // RotateKillMoveOrbitLarge), and SSO alone skips the meshPath assignment.
        O.name = "SSA";
        O.desc = "smallsaw";
        O.type = ObjectTypes.RotateKill;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.RotateKillMove;
        O.idleRange = 0;
        O.min = 0;
        O.max = 3.6f;
        O.speed = 0.2f;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/small_saw.g3db";
        O.meshPath = "collisionMeshes/small_saw_collisionMesh";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

         //object
        O = new ObjectData();
        O.name = "SSO";
        O.desc = "smallsaworbit";
        O.type = ObjectTypes.RotateKill;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.RotateKillMoveOrbit;
        O.idleRange = 0;
        O.min = 0;
        O.max = 3.6f;
        O.speed = 0.2f;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/small_saw.g3db";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

         //object
        O = new ObjectData();
        O.name = "SSOL";
        O.desc = "smallsaworbitlarge";
        O.type = ObjectTypes.RotateKill;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.RotateKillMoveOrbitLarge;
        O.idleRange = 0;
        O.min = 0;
        O.max = 3.6f;
        O.speed = 0.2f;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/small_saw.g3db";
        O.meshPath = "collisionMeshes/small_saw_collisionMesh";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        // SM has type MovePlatformY but moveType Smash, stores min 0.3 and max 0.1 with speed 0,
        // and loads the rock smash model.
        O.name = "SM";
        O.desc = "smashY";
        O.type = ObjectTypes.MovePlatformY;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.Smash;
        O.idleRange = 0;
        O.min = 0.3f;
        O.max = 0.1f;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/rock_smash.g3db";
        O.meshPath = "collisionMeshes/rock_smash_collisionMesh";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // SPL and SPR assign identical values except name, desc and the sign of speed: 4.2 here
        // and -4.2 for SPR, over the same 0 to 3.6 span and the same sprocket model.
        O.name = "SPL";
        O.desc = "sprocketleft";
        O.type = ObjectTypes.Rotate;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.RotateY;
        O.idleRange = 0;
        O.min = 0;
        O.max = 3.6f;
        O.speed = 4.2f;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/Sprocket.g3db";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        O.name = "SPR";
        O.desc = "sprocketright";
        O.type = ObjectTypes.Rotate;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.RotateY;
        O.idleRange = 0;
        O.min = 0;
        O.max = 3.6f;
        O.speed = -4.2f;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/Sprocket.g3db";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // STC, STL and STR are identical Box texture platforms apart from name and desc, all with
        // empty path3d and meshPath.
        O.name = "STC";
        O.desc = "steelCenter";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;
        O.path3d = "";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "STL";
        O.desc = "steelLeft";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;
        O.path3d = "";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "STR";
        O.desc = "steelRight";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.Box;
        O.path3d = "";
        O.meshPath = "";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        

        //object
        O = new ObjectData();
        // T1 is an animated Wall texture platform with no model file. C1 further down assigns
        // exactly the same values apart from name and desc.
        O.name = "T1";
        O.desc = "torch1";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // TS, TSR and TSL are the three StaticShooter entries, with VerticalShoot, RightShoot and
        // LeftShoot movement. TSL is the only one facing "L". TS loads before put, while TSR and
        // TSL put first.
        O.name = "TS";
        O.desc = "topShooter";
        O.type = ObjectTypes.StaticShooter;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.VerticalShoot;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/top_shooter.g3db";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "TSR";
        O.desc = "topShooterRight";
        O.type = ObjectTypes.StaticShooter;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.RightShoot;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/shooter_side_left.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "TSL";
        O.desc = "topShooterLeft";
        O.type = ObjectTypes.StaticShooter;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "L";
        O.moveType = MoveTypes.LeftShoot;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/shooter_side_right.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        O.name = "C1";
        O.desc = "candle1";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "V";
        O.desc = "platformMoveY";
        O.type = ObjectTypes.MovePlatformY;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.MoveVertical;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/move_platform.g3db";
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);

        //object
        O = new ObjectData();
        // W stores the same type, movement and display as LA, but its meshPath is an empty string
        // rather than the plain platform mesh path.
        O.name = "W";
        O.desc = "water";
        O.type = ObjectTypes.Lava;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.HotLava;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Box;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // WF is the animated Face variant that goes with W.
        O.name = "WF";
        O.desc = "water_face";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Face;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // W1 through W4, WB, WPW, WBB, WBGRU, WBWD, WC, WIN1 through WIN8, WSTC, WSTL, WSTR and
        // TAP1 through TAP4 are all non-animated Wall texture platforms with empty path3d and
        // meshPath. They differ only in name and desc.
        O.name = "W1";
        O.desc = "backgroundwall1";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "W2";
        O.desc = "backgroundwall2";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "W3";
        O.desc = "backgroundwall3";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "W4";
        O.desc = "backgroundwall4";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "WB";
        O.desc = "backgroundwallbrick";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        O.name = "WPW";
        O.desc = "backgroundwallpopwood";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        O.name = "WBB";
        O.desc = "backgroundwallbluebrick";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // WBG is an animated BackBox texture platform with no model file, the same shape as BGW.
        O.name = "WBG";
        O.desc = "waterBG";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.BackBox;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        O.name = "WBGRU";
        O.desc = "wallgrundge";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "WBWD";
        O.desc = "wallwood";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "WC";
        O.desc = "backgroundwallcastle";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // WGR is the one animated Wall texture platform among the wall keys. All the others listed
        // with W1 are not animated.
        O.name = "WGR";
        O.desc = "wallgears";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        // WI is the only entry whose moveType is Wind. The other Wind-typed keys (DUST, RB and
        // BNB) use moveType None.
        O.name = "WI";
        O.desc = "wind";
        O.type = ObjectTypes.Wind;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.Wind;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wind;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        O.name = "WIN1";
        O.desc = "backgroundwindow1";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "WIN2";
        O.desc = "backgroundwindow2";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "WIN3";
        O.desc = "backgroundwindow3";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "WIN4";
        O.desc = "backgroundwindow4";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "WIN5";
        O.desc = "backgroundwindow5";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "WIN6";
        O.desc = "backgroundwindow6";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "WIN7";
        O.desc = "backgroundwindow7";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "WIN8";
        O.desc = "backgroundwindow8";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        O.name = "WSTC";
        O.desc = "backgroundwallsteelCenter";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        O.name = "WSTL";
        O.desc = "backgroundwallsteelLeft";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        O.name = "WSTR";
        O.desc = "backgroundwallsteelRight";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);



        //object
        O = new ObjectData();
        // X is the only Coin. It is worth 0 points and spins with RotateY over 0 to 3.6 at speed
        // 0.9, the same numbers K and HT store.
        O.name = "X";
        O.desc = "coin";
        O.type = ObjectTypes.Coin;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.RotateY;
        O.idleRange = 0;
        O.min = 0;
        O.max = 3.6f;
        O.speed = 0.9f;
        O.modelType = DisplayTypes.None;
        O.path3d = "tiles/coin.g3db";
        O.isAnimated = false;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "TAP1";
        O.desc = "backgroundtap1";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "TAP2";
        O.desc = "backgroundtap2";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "TAP3";
        O.desc = "backgroundtap3";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        O.name = "TAP4";
        O.desc = "backgroundtap4";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wall;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object
        O = new ObjectData();
        // TEST is a plain Box texture platform with empty asset paths, matching P and MP apart
        // from name and desc.
        O.name = "TEST";
        O.desc = "test";
        O.type = ObjectTypes.TexturePlatform;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Box;
        O.isAnimated = false;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object
        O = new ObjectData();
        // DUST and RB assign identical values apart from name and desc: type Wind, display Wind,
        // moveType None, animated, and no model file. BNB differs from them only in using display
        // None.
        O.name = "DUST";
        O.desc = "dust";
        O.type = ObjectTypes.Wind;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wind;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object revive_back
        O = new ObjectData();
        O.name = "RB";
        O.desc = "revive_back";
        O.type = ObjectTypes.Wind;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.Wind;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);

        //object banshee_back
        O = new ObjectData();
        O.name = "BNB";
        O.desc = "banshee_back";
        O.type = ObjectTypes.Wind;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);


        //object boss
        O = new ObjectData();
        // B1 loads the same head model path as BOSS, but it has moveType Type1, 0 hit points and
        // isAnimated true, where BOSS has None, 300 and false.
        O.name = "B1";
        O.desc = "boss1";
        O.type = ObjectTypes.Boss;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.Type1;//type of boss
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "bossContent/BossType1Head.g3db";
        O.meshPath = "";
        O.isAnimated = true;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);  //register with Data

        //object boss body
        O = new ObjectData();
        // B1B loads the same body model path as BOSSBODY, but it is type Other rather than Boss
        // and is animated.
        O.name = "B1B";
        O.desc = "boss1B";
        O.type = ObjectTypes.Other;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.modelType = DisplayTypes.None;
        O.path3d = "bossContent/Boss1Body.g3db";
        O.meshPath = "";
        O.isAnimated = true;
        MysticMayhemGDX.ObjectManager.load(O.path3d,Model.class);
        ScreenManager.getInstance().DataSet.put(O.name,O);  //register with Data

        //object bodyparts
        O = new ObjectData();
        // BodyParts is the last definition put. It has type Other, no model file and no tuning
        // values. It is the one key written in mixed case.
        O.name = "BodyParts";
        O.desc = "bodyparts";
        O.type = ObjectTypes.Other;
        O.points = 0;
        O.hitPoints = 0;
        O.facing = "R";
        O.moveType = MoveTypes.None;
        O.idleRange = 0;
        O.min = 0;
        O.max = 0;
        O.speed = 0;
        O.path3d = "";
        O.meshPath = "";
        O.modelType = DisplayTypes.None;
        O.isAnimated = true;
        ScreenManager.getInstance().DataSet.put(O.name,O);  //register with Data
        // Printed once per completed Load, after the final put and before the flags change.
        System.out.println("Data Set to complete");
        // Tells the screen its level content is ready. A null gameScreen throws here, after every
        // definition has been put but before isReady becomes true.
        gameScreen.IsLevelContentReady = true;
        isReady = true;
    }

    public boolean IsReady(){
        // False from construction, and false after a Load that threw partway through. True only
        // once Load has run through to its final statement.
        return isReady;
    }
}
