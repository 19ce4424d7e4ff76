/*
 * Queues the game's assets on a new AssetManager stored in the static
 * MysticMayhemGDX.ObjectManager. load() only queues an entry; nothing is read from disk until the
 * manager is updated or told to finish loading. Each Load call replaces ObjectManager with a fresh
 * manager, so anything queued or loaded through an earlier one can no longer be reached from that
 * field. Code that later fetches an asset must pass the same path string and class used here,
 * since that pair is the lookup key. With the default constructor, paths resolve as internal files
 * relative to the assets root.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g3d.Model;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;

public class ImageManager {
    public static void Load() {
        MysticMayhemGDX.ObjectManager = new AssetManager();

        //Loading screen.
        MysticMayhemGDX.ObjectManager.load("menu/loading.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/loadingback.png", Texture.class);

        MysticMayhemGDX.ObjectManager.load("characteranimations/heroTestTexture.png", Texture.class);
        // A .g3db file loads as a 3D Model, and textures the model refers to are loaded as its
        // dependencies.
        MysticMayhemGDX.ObjectManager.load("backgrounds/skydome.g3db", Model.class);


        MysticMayhemGDX.ObjectManager.load("textures/heart.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/keyIcon.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/skull.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("screendata/black.png", Texture.class);

        MysticMayhemGDX.ObjectManager.load("textures/grey.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/ring.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/keyfinderback.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/compasstop.png", Texture.class);

        MysticMayhemGDX.ObjectManager.load("menu/heroMain.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/black.png", Texture.class);

        MysticMayhemGDX.ObjectManager.load("screendata/white.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("screendata/red.png", Texture.class);

        // Loading an atlas also loads the page images it lists as dependencies; individual regions
        // are then looked up from the TextureAtlas by name.
        MysticMayhemGDX.ObjectManager.load("menu/buttonBlue.atlas", TextureAtlas.class);

        // Each .fnt font descriptor loads as a BitmapFont together with the page texture it names.
        MysticMayhemGDX.ObjectManager.load("fonts/press2pstartWhite16.fnt", BitmapFont.class);
        MysticMayhemGDX.ObjectManager.load("fonts/press2pstartBlack16.fnt", BitmapFont.class);

        MysticMayhemGDX.ObjectManager.load("menu/title_logo.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/mainTexture.png", Texture.class);

        MysticMayhemGDX.ObjectManager.load("menu/mm_titlescreen_back.png", Texture.class);

        MysticMayhemGDX.ObjectManager.load("menu/settingsIcon.png", Texture.class);


        MysticMayhemGDX.ObjectManager.load("menu/buttonBlue.atlas", TextureAtlas.class);
        MysticMayhemGDX.ObjectManager.load("menu/fire-ball-icon.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("menu/jumpIcon.png", Texture.class);

        MysticMayhemGDX.ObjectManager.load("buttons/leftController.png", Texture.class);


        MysticMayhemGDX.ObjectManager.load("backgrounds/ColorRange.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("backgrounds/Vegetation_Bark_Maple.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("backgrounds/gemTexture.png", Texture.class);
        // JPEG and PNG files both load through the Texture loader; only the class argument decides
        // which loader handles a path.
        MysticMayhemGDX.ObjectManager.load("textures/lavaBallTexture.jpg", Texture.class);

        MysticMayhemGDX.ObjectManager.load("tiles/bridge_xbridgeTexture.jpg", Texture.class);
        MysticMayhemGDX.ObjectManager.load("tiles/testBlock.png", Texture.class);


        MysticMayhemGDX.ObjectManager.load("textures/readyIcon.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/completeIcon.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/notReadyIcon.png", Texture.class);

        MysticMayhemGDX.ObjectManager.load("menu/buyGameButton.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("menu/menuLevelSelect.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/levelselect.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("menu/goButtonLevelSelect.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("menu/notYetButtonLevelSelect.png", Texture.class);

        MysticMayhemGDX.ObjectManager.load("menu/arrow.png", Texture.class);
        // Queued as a plain TextureAtlas, not as a Skin.
        MysticMayhemGDX.ObjectManager.load("menu/uiskin.atlas", TextureAtlas.class);
        MysticMayhemGDX.ObjectManager.load("menu/optionsBack.png", Texture.class);

        MysticMayhemGDX.ObjectManager.load("textures/buygame.png", Texture.class);

        MysticMayhemGDX.ObjectManager.load("menu/creditsBack.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("buttons/buttonA.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("buttons/buttonO.png", Texture.class);

        // Last entries in the queue, so they are among the last assets to finish loading.
        MysticMayhemGDX.ObjectManager.load("textures/quickTip1.png", Texture.class);
        MysticMayhemGDX.ObjectManager.load("textures/quickTip2.png", Texture.class);
    }
}
