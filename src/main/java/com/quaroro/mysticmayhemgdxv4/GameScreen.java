/*
 * Runs one level of the platformer as a libGDX screen, and takes keyboard, touch and
 * game-controller input. show and resume call SetupUI, which builds the stage, cameras and batches
 * and starts loading level data through Data. render shows a walking loading animation until that
 * data and ObjectManager are ready, then calls LoadPlayer once to turn level entries into tiles,
 * enemies, the player and the points total. On later frames, handleInput turns InputMapHandler
 * states into player actions, the player and managers update, the 3D scene and HUD are drawn, and
 * the camera eases toward the player. Deaths go through ResetLevel and a timed rise back to
 * CheckPoint.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.ControllerListener;
import com.badlogic.gdx.controllers.Controllers;
import com.badlogic.gdx.controllers.PovDirection;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.shaders.DefaultShader;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Touchpad;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.quaroro.mysticmayhemgdxv4.animation.Animator;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.datamanagers.BadGuyManager;
import com.quaroro.mysticmayhemgdxv4.datamanagers.CompressedVectorData;
import com.quaroro.mysticmayhemgdxv4.datamanagers.CoreRenderer;
import com.quaroro.mysticmayhemgdxv4.datamanagers.CubeMeshManager;
import com.quaroro.mysticmayhemgdxv4.datamanagers.ExplodeManager;
import com.quaroro.mysticmayhemgdxv4.datamanagers.InstanceGroupManager;
import com.quaroro.mysticmayhemgdxv4.datamanagers.LevelReader;
import com.quaroro.mysticmayhemgdxv4.datamanagers.ModelLocation;
import com.quaroro.mysticmayhemgdxv4.datamanagers.ProjectileManager;
import com.quaroro.mysticmayhemgdxv4.models.ActionTile;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.BackgroundTextureTile;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyWalk;
import com.quaroro.mysticmayhemgdxv4.models.BossBadGuy;
import com.quaroro.mysticmayhemgdxv4.models.BundledTexture;
import com.quaroro.mysticmayhemgdxv4.models.CompressedVectors;
import com.quaroro.mysticmayhemgdxv4.models.Crate;
import com.quaroro.mysticmayhemgdxv4.models.InteractiveTile;
import com.quaroro.mysticmayhemgdxv4.models.MissionData;
import com.quaroro.mysticmayhemgdxv4.models.ObjectData;
import com.quaroro.mysticmayhemgdxv4.models.ObjectTypes;
import com.quaroro.mysticmayhemgdxv4.models.PlainTile;
import com.quaroro.mysticmayhemgdxv4.models.PlatformTile;
import com.quaroro.mysticmayhemgdxv4.models.Player;
import com.quaroro.mysticmayhemgdxv4.models.PowerUpTile;
import com.quaroro.mysticmayhemgdxv4.models.ShooterBadGuy;
import com.quaroro.mysticmayhemgdxv4.models.TextureItem;
import com.quaroro.mysticmayhemgdxv4.models.TextureSet;
import com.quaroro.mysticmayhemgdxv4.models.TextureTile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class GameScreen implements Screen, VideoCompleteCallback, InputProcessor, ControllerListener {

    /**
     * Sum of the points from enemies and from Coin-group pickups named "*" or "X". LoadPlayer
     * rebuilds it from zero and dispose clears it. It is static, so every instance shares one
     * value.
     */
    public static int TotalPossiblePoints = 0;

    /**
     * Acceleration applied while a direction is held.
     */
    private final static float ACCELERATION = 1.6f;

    public BadGuyManager badGuyManager;
    public CubeMeshManager cubeMeshManager;
    public InstanceGroupManager instanceManager;
    public ExplodeManager explodeManager;
    public ProjectileManager projectileManager;
    private SpriteBatch endStatsScreenBatch;
    private Touchpad.TouchpadStyle touchpadStyle;
    private Skin touchpadSkin;
    private Drawable touchBackground;
    VirtualViewport virtualViewport;

    private static Touchpad touchpad;
    MysticMayhemGDX game;
    public boolean IsCollidingX;
    public boolean IsCollidingY;
    boolean IsLevelContentReady;
    /**
     * The viewport height.
     */
    protected static final int VIEWPORT_HEIGHT = 240;
    /**
     * The viewport width.
     */
    protected static final int VIEWPORT_WIDTH = 400;
    /**
     * Respawn position. It is set to the GoodGuy placement when the level loads and copied into
     * the player, with z 0.5, when a rise ends. The three location vectors are final, so dispose
     * zeroes them in place instead of replacing them.
     */
    public final Vector3 CheckPoint = new Vector3(0, 0, 0);
    /**
     * Placement of the level entry named "K". It stays at the origin when the level has none.
     */
    protected final Vector3 KeyLocation = new Vector3(0, 0, 0);
    /**
     * Placement of the Door-group entry named "D". It stays at the origin when the level has none.
     */
    protected final Vector3 DoorLocation = new Vector3(0, 0, 0);

    public boolean IsLevelComplete = false;
    public int doorCount = 0;
    /**
     * Seconds spent in the current rise. It is compared with RiseCounterFinish, so a rise lasts
     * 0.4 s, about 24 frames at 60 fps.
     */
    private float RiseTimer = 0;
    public boolean IsComplete = false;
    public final Array<ModelInstance> instances = new Array<ModelInstance>();
    public final Array<ModelInstance> backgroundInstances = new Array<ModelInstance>();
    private float RiseCounterFinish = 0.4f;
    Model model;
    private ModelInstance skyDome;
    public boolean IsRise;
    private CoreRenderer coreRenderer;
    final Vector2 walkAnimationPos = new Vector2(0, 150);
    final Vector3 lookPosition = new Vector3(0, 0, 0);
    /**
     * Built by the field initialiser, so the GL context and both shader files must exist before
     * any GameScreen is constructed. dispose releases it.
     */
    public ShaderProgram shaderProgram = setupShaders();
    /**
     * Scratch vector that carries the checkpoint position, with z forced to 0.5, into the player
     * on respawn.
     */
    final Vector3 playerPos = new Vector3();

    final ArrayList<TextureItem> texContent = new ArrayList<TextureItem>();
    /**
     * One Texture per distinct TexturePath, shared by every TextureItem that names that path.
     */
    public final Map<String, Texture> textureRootData = new HashMap<String, Texture>();
    /**
     * TextureItems keyed by Name. A later item with the same name replaces the earlier one.
     */
    public final Map<String, TextureItem> textureContent = new HashMap<String, TextureItem>();
    public Player player;
    /**
     * Set when LoadPlayer returns, even after it caught an exception, so render never starts a
     * second load for the same level.
     */
    public boolean hasLoadedPlayer;
    Data data;
    public Hud hud;

    Image jumpButton;

    private Iterator<ModelLocation> levelContentIter;
    private Iterator<ModelLocation> backgroundLevelContentIter;

    public BossBadGuy boss;

    protected PerspectiveCamera hudCamera;
    Texture texture;
    private Sprite sprite;
    private Animator anim;
    private SpriteBatch batch;

    private MultipleVirtualViewportBuilder multipleVirtualViewportBuilder;

    private OrthographicCameraWithVirtualViewport loadingCamera;

    private Sprite backLoadScreenSprite;
    private Sprite loadingScreenSprite;

    Texture loadingTexture;

    public boolean isShowMission;
    /**
     * Intro text pages, set only on level 1. On other levels it stays null and handleInput skips
     * the mission branch.
     */
    public MissionData MissionDataItems;
    public boolean anyKeyPressed;

    private ModelBatch modelBatch;

    private Controller controller;

    public boolean jumpPressed;
    public boolean shootPressed;

    /**
     * Rectangle starting 10% in from the left and bottom of the virtual viewport. Only its width
     * and height are read, to place the loading text.
     */
    private Rectangle safeArea;
    /**
     * Cleared whenever play leaves for the menu, so the next active frame of render starts the
     * level music again.
     */
    private boolean isMusicPlaying;

    private int Width, Height;
    Stage stage;
    Image fireButton;
    Image settingsButton;

    private SpriteBatch hudBatch;
    public String UpdateCount = "";

    public boolean needsGL20() {
        return true;
    }

    public PerspectiveCamera camera;

    /**
     * Rebuilds the virtual viewport for the current window, the orthographic loading camera
     * centred on it and the HUD perspective camera. The game camera is created only while no
     * player exists. Once a player exists, the existing camera is kept and is only moved onto the
     * player if it sits at the origin. The method also clears the input flags, so every resize
     * drops a held jump or shoot.
     */
    private void SetupHudCamera() {
        float cameraZ = 3.5f;
        // Every loading-screen sprite and touch button is positioned in this viewport's virtual
        // units, not in screen pixels.
        multipleVirtualViewportBuilder = new MultipleVirtualViewportBuilder(640, 480, 1020, 720);
        virtualViewport = multipleVirtualViewportBuilder.getVirtualViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        loadingCamera = new OrthographicCameraWithVirtualViewport(virtualViewport);
        loadingCamera.position.set(virtualViewport.getVirtualWidth() / 2, virtualViewport.getVirtualHeight() / 2, 0);
        loadingCamera.update();

        hudCamera = new PerspectiveCamera(65, virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());
        hudCamera.position.set(0, 0, -4f);
        hudCamera.normalizeUp();
        hudCamera.update();

        // First setup: the camera starts 3.5 units in front of the origin. LoadPlayer later moves
        // it to the GoodGuy entry.
        if (player == null) {
            camera = new PerspectiveCamera(65, virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());

            Gdx.gl.glViewport(0, 0, (int) virtualViewport.getVirtualWidth(), (int) virtualViewport.getVirtualHeight());

            camera.position.set(0, 0, 3.5f);
            camera.lookAt(new Vector3(0, 0, 0));
        } else {
            // player exists
            if (camera.position.equals(Vector3.Zero)) {
                // 4.5 while falling matches the z that render eases toward during a fall, so the
                // view doesn't jump after a resize.
                camera.position.set(player.Position.x, player.Position.y, (player.IsFalling) ? 4.5f : cameraZ);
                camera.lookAt(player.Position.x, player.Position.y, 0);
            }
        }
        // Near and far are applied on both paths, so the 250-unit draw distance survives every
        // resize.
        camera.near = 0.1f;
        camera.far = 250f;
        camera.normalizeUp();
        camera.update();

        // Example: a virtual width of 800 gives x 80 and width 720, so the rectangle ends at the
        // right edge. The height is handled the same way.
        safeArea = new Rectangle();
        safeArea.width = virtualViewport.getVirtualWidth() - (virtualViewport.getVirtualWidth() * 0.1f);
        safeArea.height = virtualViewport.getVirtualHeight() - (virtualViewport.getVirtualHeight() * 0.1f);
        safeArea.x = (virtualViewport.getVirtualWidth() * 0.1f);
        safeArea.y = (virtualViewport.getVirtualHeight() * 0.1f);
        anyKeyPressed = false;
        shootPressed = false;
        jumpPressed = false;
    }


    /**
     * Static because it runs from a field initialiser, before the constructor body.
     */
    private static ShaderProgram setupShaders() {
        return new ShaderProgram(Gdx.files.internal("shader/quadVertexShader.vert"), Gdx.files.internal("shader/quadShad.frag"));
    }

    /**
     * Picks up a controller and sets the input route as soon as the screen exists. show, resume
     * and resize repeat this.
     */
    public GameScreen() {
        SetController();

    }

    private ShapeRenderer shapeRenderer;

    /**
     * Builds the level in a fixed order: texture bundles, then the managers, then cube meshes,
     * then front and background entries, then level-specific extras. It must run after
     * SetupHudCamera has created camera, because CoreRenderer receives the camera and the GoodGuy
     * case moves it. An exception is printed and loading stops at that point.
     */
    public void LoadPlayer() {
        try {
            CoreTextureManager coreTextureManager = new CoreTextureManager();
            coreTextureManager.SetData();
            // Each TextureItem registers one BundledTexture per animation state in TexManager. The
            // key is the item name, an underscore, then the state's string form. For example, an
            // item N with walk and idle states gives N_walk and N_idle.
            for (int i = 0; i < coreTextureManager.texData.size(); i++) {
                TextureItem item = coreTextureManager.texData.get(i);
                textureContent.put(item.Name, item);
                // Each root texture is fetched once, even when several items share its path.
                if (!textureRootData.containsKey(item.TexturePath))
                    textureRootData.put(item.TexturePath, MysticMayhemGDX.ObjectManager.get(item.TexturePath, Texture.class));
                for (Map.Entry<AniState, TextureSet> entry : item.ActionTextures.entrySet()) {
                    ScreenManager.getInstance().TexManager.add(item.Name + "_" + entry.getKey(), new BundledTexture(textureRootData.get(item.TexturePath), entry.getValue(), item.Width, item.Height));
                }
            }
            shapeRenderer = new ShapeRenderer();
            coreRenderer = new CoreRenderer(this, camera);
            badGuyManager = new BadGuyManager(this, game);
            cubeMeshManager = new CubeMeshManager(game, this);
            instanceManager = new InstanceGroupManager("front", this, game);
            projectileManager = new ProjectileManager(this, game);
            explodeManager = new ExplodeManager(this, game);

            // All compressed blocks are added first, so that SetMeshes builds the meshes once from
            // the full set.
            ArrayList<CompressedVectors> compressedData = CompressedVectorData.LoadLevel(Settings.Level);
            for (int i = 0; i < compressedData.size(); i++) {
                cubeMeshManager.Add(compressedData.get(i), false);
            }
            cubeMeshManager.SetMeshes();
            Model model = null;
            // Reset before counting, because the static total would otherwise carry the previous
            // level's points.
            TotalPossiblePoints = 0;

            levelContentIter = LevelReader.LoadLevelData(Settings.Level).iterator();

            while (levelContentIter.hasNext()) {
                ModelLocation loc = levelContentIter.next();
                ObjectData objectData = ScreenManager.getInstance().DataSet.get(loc.name);
                // An entry whose name has no ObjectData in DataSet is skipped, as is any type with
                // no case below.
                if(objectData != null && loc != null) {
	                model = null;
	                // An entry without a 3D path is added with a null model.
	                if (objectData.path3d != null && !objectData.path3d.isEmpty())
	                    model = MysticMayhemGDX.ObjectManager.get(objectData.path3d, Model.class);
	                switch (objectData.type) {
	                    case TexturePlatformSide:
	                    case UserMovePlatformRight:
	                    case CheckPoint:
	                    case Lava:
	                    case BackgroundAni:
	                    case InvisibleLava:
	                    case Invisible:
	                    case TexturePlatform:
	                    case Wind:
	                    case UserMovePlatformLeft:
	                        instanceManager.AddItem(new TextureTile(objectData, loc.placementPosition, loc.name), model, true);
	                        break;
	                    case Crate:
	                        instanceManager.AddItem(new Crate(objectData, loc.placementPosition, loc.name), model, true);
	                        break;
	                    case Ladder:
	                    case LadderTop:
	                    case PlatformSpikes:
	                    case PlatformSpikesRight:
	                    case Door:
	                    case PlatformSpikesLeft:
	                        instanceManager.AddItem(new PlatformTile(objectData, loc.placementPosition, loc.name), model, true);
	                        if (loc.name.equals("D"))
	                            DoorLocation.set(loc.placementPosition);
	                        break;
	                    case GoodGuy:
	                        // The GoodGuy entry creates the player, sets the respawn point and
	                        // puts the camera 0.5 units to its right. If a level had several such
	                        // entries, only the last would remain.
	                        player = new Player(loc.placementPosition, game, this);
	                        camera.position.set(loc.placementPosition.cpy().add(0.5f, 0, 0));
	                        camera.lookAt(player.Position.x, player.Position.y, 0);
	                        player.Score = 0;
	                        CheckPoint.set(loc.placementPosition);
	                        break;
	                    case BadGuyHover:
	                    case BadGuyShoot:
	                        // Enemy points add to the total. Trigger tiles and the boss add none.
	                        TotalPossiblePoints += objectData.points;
	                        badGuyManager.AddItem(new ShooterBadGuy(objectData.points, loc.placementPosition, loc.name, game, this));
	                        break;
	                    case Trigger:
	                        badGuyManager.AddItem(new InteractiveTile(objectData.points, loc.placementPosition, loc.name, game, this));
	                        break;
	                    case Coin:
	                    case PowerUp:
	                    case RotateYKey:
	                    case RotateYPoints:
	                        // Only "*" and "X" add points, and "K" records the key position. Every
	                        // entry of these four types becomes a PowerUpTile whatever its name.
	                        if (loc.name.equals("*"))
	                            TotalPossiblePoints += objectData.points;
	                        else if (loc.name.equals("X"))
	                            TotalPossiblePoints += objectData.points;
	                        else if (loc.name.equals("K"))
	                            KeyLocation.set(loc.placementPosition);
	                        instanceManager.AddItem(new PowerUpTile(objectData, loc.placementPosition, loc.name), model, true);
	                        break;
	                    case JumpTop:
	                    case Fall:
	                    case MovePlatformX:
	                    case MoveableLavaBall:
	                    case RotatePendKill:
	                    case RotateKill:
	                    case StaticShooter:
	                    case Rotate:
	                    case MovePlatformY:
	                        instanceManager.AddItem(new ActionTile(objectData, loc.placementPosition, loc.name, this), model, true);
	                        break;
	                    case BadGuyWalk:
	                    case Banshee:
	                        TotalPossiblePoints += objectData.points;
	                        badGuyManager.AddItem(new BadGuyWalk(objectData.points, loc.placementPosition, loc.name, game, this));
	                        break;
	                    case Boss:
	                        // The boss always gets 300 and the name BOSS, ignoring its ObjectData
	                        // points. render updates it apart from badGuyManager.
	                        boss = new BossBadGuy(300, loc.placementPosition, "BOSS", game, this);
	                        break;
	
	                }
                }
            }

            // Background entries accept only the Other and TexturePlatform types. They pass false
            // to AddItem where front entries pass true.
            backgroundLevelContentIter = LevelReader.LoadBackgroundData(Settings.Level).iterator();
            model = null;
            while (backgroundLevelContentIter.hasNext()) {
                ModelLocation loc = backgroundLevelContentIter.next();
                ObjectData objectData = ScreenManager.getInstance().DataSet.get(loc.name);
                model = null;
                if(objectData != null && loc != null) {
	                if (objectData.path3d != null && !objectData.path3d.isEmpty()) {
	                    model = MysticMayhemGDX.ObjectManager.get(objectData.path3d, Model.class);
	                }
	                switch (objectData.type) {
	                    case Other:
	                        instanceManager.AddItem(new PlainTile(objectData, loc.placementPosition, loc.name), model, false);
	                        break;
	                    case TexturePlatform:
	                        instanceManager.AddItem(new BackgroundTextureTile(objectData, loc.placementPosition, loc.name), model, false);
	                        break;
	                }
                }
            }


            // Only level 1 gets the sky dome, the press-to-continue card on non-tablet devices and
            // no compass. Every other level, 30 included, starts with the compass. These lines
            // need the player created by the GoodGuy case.
            if (Settings.Level == 1) {
                this.model = MysticMayhemGDX.ObjectManager.get("backgrounds/skydome.g3db", Model.class);

                skyDome = new ModelInstance(this.model);
                // The dome sits 150 units below the origin. render spins it 0.01 degrees around Y
                // each frame it is drawn.
                skyDome.transform.setToTranslation(new Vector3(5f, -150f, 0));
                skyDome.calculateTransforms();
                if (!Settings.IsTablet)
                    pressContinue = true;
                player.gotCompass = false;
            } else if (Settings.Level == 30) {
                player.gotCompass = true;
            } else {
                player.gotCompass = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        hasLoadedPlayer = true;
    }

    public boolean isPause = false;
    private boolean pressContinue = false;
    boolean prevPause = false;
    float elapsed = 0;

    /**
     * Picks one display each frame: the game, the end-of-level stats, the press-to-continue card
     * or the loading animation. The camera follow at the end runs under all of them once a camera
     * and a player exist.
     */
    public void render(float delta) {
        // After dispose nothing runs. No code in this class clears the flag again.
        if(isDisposing)
        	return;
        // LoadPlayer runs on the first frame where Data reports ready and ObjectManager.update
        // returns true. Because of short-circuit evaluation, update is not called while data is
        // missing or after the player has loaded.
        if (data != null && data.IsReady() && !hasLoadedPlayer && MysticMayhemGDX.ObjectManager.update()) {
            LoadPlayer();
        }
        // Only the frame on which isPause turns on gets elapsed 0. The else branch also clears
        // prevPause, so every other frame, paused or not, uses delta.
        if (!prevPause && isPause) {
            prevPause = true;
            elapsed = 0;
        } else {
            elapsed = delta;
            prevPause = false;
        }
        // Play needs loaded data, a loaded player, no pause and no pending press-to-continue card.
        if (data != null && data.IsReady() && hasLoadedPlayer && !isPause && !pressContinue) {

            // Music starts once per entry and not while the pause menu is flagged. Level 1 picks
            // level5, level 2 level0 and level 8 level0 again, so SongItems must define level0 to
            // level5; level 30 uses finish. valueOf throws for a missing name.
            if (!isMusicPlaying) {
                if (!ScreenManager.getInstance().PauseScreen) {
                    isMusicPlaying = true;
                    // Levels alternate between quick tip 0 and 1 by parity.
                    Settings.QuickTipNum = Settings.Level % 2;
                    if (Settings.Level == 30) {
                        AudioManager.getInstance().PlayMusic(AudioManager.SongItems.finish);
                    } else {
                        AudioManager.getInstance().PlayMusic(AudioManager.SongItems.valueOf("level" + ((Settings.Level + 4) % 6)));
                    }
                }
            }
            // Input runs before the updates, so accelerations set this frame take effect in this
            // frame's player update.
            handleInput(delta);
            // Depth writes are turned back on before the clear, because glClear leaves the depth
            // buffer untouched while the depth mask is off.
            Gdx.gl20.glDepthMask(true);
            stage.act(delta);
            FrameCounter.Update();

            // The scene is drawn until the player's IsComplete is set. After that, only the stats
            // screen is drawn.
            if (player != null && !player.IsComplete) {
                // Level 1 clears to sky blue behind the dome. Other levels clear to black.
                if (Settings.Level == 1)
                    Gdx.gl20.glClearColor(0.53f, 0.80f, 0.92f, 1f);
                else
                    Gdx.gl20.glClearColor(0f, 0f, 0f, 1f);
                // Clear the screen
                Gdx.gl20.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
                Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
                Gdx.gl20.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
                Gdx.gl20.glEnable(GL20.GL_BLEND);
                Gdx.gl20.glEnable(GL20.GL_TEXTURE_2D);
                Gdx.gl20.glBlendEquation(GL20.GL_FUNC_ADD);
                Gdx.gl20.glEnable(GL20.GL_CULL_FACE);
                Gdx.gl20.glCullFace(GL20.GL_BACK);
                Gdx.gl20.glEnable(GL20.GL_DEPTH_TEST);

                // A rise freezes the player and skips every manager update for RiseCounterFinish
                // seconds. When it ends, the player reappears at CheckPoint at z 0.5 in the
                // resurrect state, with both dead flags cleared.
                if (IsRise) {
                    RiseTimer += delta;
                    player.Velocity.set(Vector2.Zero);
                    player.Acceleration.x = 0;
                    player.Acceleration.y = 0;
                    if (RiseTimer >= RiseCounterFinish) {
                        IsRise = false;
                        RiseTimer = 0;
                        playerPos.set(CheckPoint.x, CheckPoint.y, 0.5f);
                        player.Position.set(playerPos);
                        player.CurrentState = AniState.resurrect;
                        player.IsResurrect = true;
                        AudioManager.getInstance().PlaySound(AudioManager.Sounds.spawn);
                        player.IsDead = false;
                        player.IsFinallyDead = false;
                        anyKeyPressed = false;
                        InputMapHandler.IsMenu = false;

                    }
                } else {
                    // The player updates first, then the managers, all with the same elapsed time.
                    player.Update(elapsed);
                    instanceManager.Update(elapsed);
                    explodeManager.Update(elapsed);
                    projectileManager.Update(elapsed);
                    badGuyManager.Update(elapsed);
                    if (boss != null)
                        boss.update(elapsed);

                }
                // ResetLevel ignores calls while a rise runs. IsFinallyDead stays set until the
                // rise ends, so DeathCount still rises only once per death.
                if (player.IsFinallyDead) {
                    ResetLevel();
                }

                Gdx.gl20.glEnable(GL20.GL_BLEND);
                // One model batch with the game camera: the sky dome first on level 1, then the
                // level through coreRenderer, then the player.
                modelBatch.begin(camera);

                if (Settings.Level == 1) {
                    skyDome.transform.rotate(0f, 1f, 0, 0.01f);
                    skyDome.calculateTransforms();
                    modelBatch.render(skyDome);
                }
                modelBatch.render(coreRenderer);
                modelBatch.render(player);

                modelBatch.end();
                if (Settings.IsDebug) {
                    // A copy of the combined matrix is passed, so later camera updates cannot
                    // alter the debug projection.
                    shapeRenderer.setProjectionMatrix(camera.combined.cpy());
                    shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
                    player.DrawBounds(shapeRenderer);
                    instanceManager.DrawBounds(shapeRenderer);
                    projectileManager.DrawBounds(shapeRenderer);
                    badGuyManager.DrawBounds(shapeRenderer);
                    shapeRenderer.end();
                }

                // The HUD is drawn after the 3D pass, in the stage camera's space, and the stage
                // is drawn last so the touch buttons sit on top.
                hudBatch.setProjectionMatrix(stage.getCamera().combined);
                hudBatch.begin();
                hud.Render(hudBatch);
                hudBatch.end();
                stage.draw();

            } else {
                // The stats screen receives the raw delta and clears to black on its own.
                if (endStatsScreenBatch != null && hud != null) {
                    Gdx.gl20.glClearColor(0, 0, 0, 1);
                    Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
                    endStatsScreenBatch.setProjectionMatrix(stage.getCamera().combined.cpy());
                    endStatsScreenBatch.begin();
                    hud.ShowEnd(delta, endStatsScreenBatch);
                    endStatsScreenBatch.end();
                }
            }
        } else {
            // The card from LoadPlayer waits here until handleInput sees Jump, or any touch on a
            // tablet.
            if (pressContinue) {
                // render press start XBOX, or CLICK screen!
                handleInput(delta);


                Gdx.gl20.glClearColor(0, 0, 0, 1);
                Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

                batch.setProjectionMatrix(stage.getCamera().combined);
                batch.begin();
                hud.ShowPressContinue(delta, batch);
                batch.end();
            } else {
                // render loading
                walkAnimationPos.x += 80 * delta;
                // The walker moves 80 virtual units per second, 1.28 per 0.016 s frame, and
                // restarts at the left edge once past the virtual width.
                if (walkAnimationPos.x > virtualViewport.getVirtualWidth()) {
                    walkAnimationPos.x = 0;
                }
                anim.SetPosition(walkAnimationPos);
                Gdx.gl20.glClearColor(0, 0, 0, 1);
                Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

                batch.setProjectionMatrix(stage.getCamera().combined);
                batch.begin();
                backLoadScreenSprite.draw(batch);
                loadingScreenSprite.draw(batch);
                anim.render(batch);
                batch.end();
            }

        }
        // The camera follows the player. x eases toward the player by a factor of elapsed times 4,
        // about 0.067 at 60 fps. y sits 0.05 above the player. z eases to 4.5 while falling
        // (factor elapsed times 4) or 3.5 otherwise (elapsed times 2). On a pause frame, elapsed
        // is 0, so the camera holds still.
        if (camera != null && player != null) {
            camera.position.set(Util.Lerp(camera.position.x, player.Position.x, elapsed * 4), player.Position.y + 0.05f, Util.Lerp(camera.position.z, (player.IsFalling ? 4.5f : 3.5f), (player.IsFalling) ? elapsed * 4.0f : elapsed * 2.0f));
            lookPosition.set(camera.position.x, camera.position.y, 0);
            camera.lookAt(lookPosition);
            camera.normalizeUp();
            camera.update();
        }
    }


    /**
     * Turns mapped button states into player actions according to screen state, in priority order:
     * press-to-continue card, intro mission text, end-of-level confirmation, then normal play.
     * InputMapHandler.Update runs at the end of every call, paused or not, after all states have
     * been read.
     */
    public void handleInput(float delta) {
    	InputMapHandler.IsMenu = false;
    	// On Ouya, a controller attached after start is picked up here.
    	if (Settings.IsOuya && controller == null)
            SetController();
        if (!isPause)
		{
			// Arrow states are refreshed from the controller and touchpad before any branch reads
			// them.
			InputMapHandler.CheckInputArrows(controller, touchpad);

			if (pressContinue) {
				if (InputMapHandler.GetState(ButtonMap.Jump).equals(ButtonState.Pressed)
						|| (Settings.IsTablet && Gdx.input.isTouched()))
					pressContinue = false;

			} else {
				// While the intro shows, the player is held still and presses turn pages.
				if (isShowMission && MissionDataItems != null && !MissionDataItems.IsViewed) {
					player.Acceleration.set(Vector2.Zero);
					player.Velocity.set(Vector2.Zero);
					// missionKeyPressed starts true, so presses are ignored until missionTimer
					// passes Settings.MissionTimerLimit. The same lock follows each accepted
					// press, so one press turns one page.
					if (!missionKeyPressed) {
						if (InputMapHandler.GetState(ButtonMap.A).equals(ButtonState.Pressed)
								|| InputMapHandler.GetState(ButtonMap.GoBack).equals(ButtonState.Pressed)
								|| InputMapHandler.GetState(ButtonMap.Jump).equals(ButtonState.Pressed)
								|| InputMapHandler.GetState(ButtonMap.Exit).equals(ButtonState.Pressed)
								|| InputMapHandler.GetState(ButtonMap.Shoot).equals(ButtonState.Pressed)
								|| (Settings.IsTablet && Gdx.input.isTouched())) {
							missionKeyPressed = true;
							// Pages step by 4 while the next start stays below length minus 4.
							// With the 18 intro lines, that gives 4 (below 14), 8 and 12. At 12,
							// the next start 16 fails, so the following press closes the mission
							// and marks it viewed.
							if (MissionDataItems.DisplayPosition + 4 < MissionDataItems.DisplayText.length - 4) {
								MissionDataItems.DisplayPosition += 4;
							} else {

								AudioManager.getInstance().PlaySound(AudioManager.Sounds.unlock);
								isShowMission = false;
								MissionDataItems.IsViewed = true;
								anyKeyPressed = false;
							}
						}
					}
					if (missionKeyPressed)
						missionTimer += delta;
					if (missionTimer > Settings.MissionTimerLimit) {
						missionKeyPressed = false;
						missionTimer = 0;
					}
					// Jump and shoot held states are still tracked while the text shows.
					jumpPressed = InputMapHandler.IsPressJump(MysticMayhemGDX.controller, touchpad);
					shootPressed = InputMapHandler.IsPressShoot(MysticMayhemGDX.controller, touchpad);
				} else

				{
					// In any of these states, movement input is ignored. Only a completed level
					// accepts a confirm press.
					if (player == null || IsLevelComplete || player.IsComplete || player.IsResurrect || player.IsDead || isShowMission || IsRise) {
						if (player != null && player.IsComplete) {
							// Leaving waits for the HUD to finish saving. Level 30 hands off to
							// the video, whose result arrives in SetVideoResult; other levels
							// return to level select.
							if (hud != null && hud._isFinishedSaving) {

								if (InputMapHandler.GetState(ButtonMap.A).equals(ButtonState.Pressed)
										|| InputMapHandler.GetState(ButtonMap.GoBack).equals(ButtonState.Pressed)
										|| InputMapHandler.GetState(ButtonMap.Jump).equals(ButtonState.Pressed)
										|| InputMapHandler.GetState(ButtonMap.Exit).equals(ButtonState.Pressed)
										|| InputMapHandler.GetState(ButtonMap.Shoot).equals(ButtonState.Pressed)
										|| (Settings.IsTablet && Gdx.input.isTouched())) {
									AudioManager.getInstance().StopMusic();
									if (Settings.Level == 30) {
										MysticMayhemGDX.toggleClass.PlayVideo(this);
									} else {
										ScreenManager.getInstance().IsRefresh = true;
										ScreenManager.getInstance().show(ScreenMap.SELECT);
										InputMapHandler.IsMenu = true;
									}
								}
							}
						}
					} else {
						// The three flags start clear each frame and are set again by this frame's
						// presses.
						jumpPressed = false;
						shootPressed = false;
						anyKeyPressed = false;
						// A shot fires only when the player is not already shooting.
						if (InputMapHandler.GetState(ButtonMap.Shoot).equals(ButtonState.Pressed) && !player.IsShooting && !shootPressed) {
							anyKeyPressed = true;
							shootPressed = true;
							player.ShootProjectile();
						}
						// Left wins over Right when both are held, because of the else.
						if (InputMapHandler.GetState(ButtonMap.Left).equals(ButtonState.Pressed)) {
							player.IsFacingLeft = true;
							anyKeyPressed = true;
							// On a ladder, shooting or the climb-with-gun states hold x still.
							if (player.IsOnLadder && (player.IsShooting || player.CurrentState.equals(AniState.climbgun) || player.CurrentState.equals(AniState.climbidlegun))) {
								player.Acceleration.x = 0;
							} else if ((!player.IsOnLadder || (player.IsOnLadder || player.IsCollidingLadder) && !player.IsShooting)) {
								player.Acceleration.x = -ACCELERATION;
							}
							// Against a wall, the acceleration becomes a small push away from it,
							// 0.08 in place of -1.6.
							if (player.IsCollidingX) {
								player.Acceleration.x = 0.080000006f;
							}
						} else
						if (InputMapHandler.GetState(ButtonMap.Right).equals(ButtonState.Pressed)) {
							player.IsFacingLeft = false;
							anyKeyPressed = true;
							// Mirror of the Left case: on a ladder while shooting or in a
							// climb-with-gun state, x is zeroed. Otherwise the player accelerates
							// right.
							if (!player.IsOnLadder && !player.IsCollidingLadder || !player.IsShooting && !player.CurrentState.equals(AniState.climbgun) && !player.CurrentState.equals(AniState.climbidlegun)) {
								if (!player.IsOnLadder || (player.IsOnLadder || player.IsCollidingLadder) && !player.IsShooting) {
									player.Acceleration.x = ACCELERATION;
								}
							} else {
								player.Acceleration.x = 0;
							}
							// Against a wall, right movement becomes a push of -0.08.
							if (player.IsCollidingX) {
								player.Acceleration.x = -0.080000006f;
							}
						}
						// Up and Down act only while touching a ladder, and Up wins when both are
						// held. Shooting on a ladder holds y still.
						if (InputMapHandler.GetState(ButtonMap.Up).equals(ButtonState.Pressed)) {
							if (!player.IsShooting && player.IsCollidingLadder) {
								player.IsOnLadder = true;
								player.Acceleration.y = ACCELERATION;
								player.CurrentState = AniState.climb;
							} else if (player.IsShooting && player.IsCollidingLadder) {
								player.Acceleration.y = 0;
							}
							anyKeyPressed = true;
						} else
						if (InputMapHandler.GetState(ButtonMap.Down).equals(ButtonState.Pressed)) {
							if (!player.IsShooting && player.IsCollidingLadder) {
								player.IsOnLadder = true;
								player.Acceleration.y = -ACCELERATION;
								player.CurrentState = AniState.climb;
							} else if (player.IsShooting && player.IsCollidingLadder) {
								player.Acceleration.y = 0;
							}
							anyKeyPressed = true;
						}
						if (InputMapHandler.GetState(ButtonMap.Jump).equals(ButtonState.Pressed)) {
							Jump();
						}
						// With input: any ladder contact shows climb. Otherwise, unless the player
						// is shooting or on a MoveY platform, a fall or flight shows skyfall and
						// anything else shows walk.
						if (anyKeyPressed) {
							if (player.IsOnLadder || player.IsCollidingLadder) {
								player.CurrentState = AniState.climb;
							} else if (!player.IsShooting && !player.IsOnMoveY) {
								if ((player.IsFalling || player.IsFlying) && !player.IsOnMoveY) {
									player.CurrentState = AniState.skyfall;
								} else {
									player.CurrentState = AniState.walk;
								}
							}
						} else if (!anyKeyPressed) {
							if (!player.CurrentState.equals(AniState.sleepidle)) {
								if (player.IsOnLadder || player.IsCollidingLadder) {
									player.Acceleration.y = 0;
									player.CurrentState = AniState.climbidle;
								} else if ((player.IsFalling && !player.IsOnMoveY) || player.IsFlying) {
									player.CurrentState = AniState.skyfall;
								} else {
									player.CurrentState = AniState.idle;
								}
							}
							// Releasing all input removes horizontal acceleration.
							player.Acceleration.x = 0;
						}
						// Exit stops the music and opens the main menu as a pause. isMusicPlaying
						// is cleared so play restarts the music on return.
						if (InputMapHandler.GetState(ButtonMap.Exit).equals(ButtonState.Pressed)) {
							AudioManager.getInstance().StopMusic();
							isMusicPlaying = false;
							InputMapHandler.IsMenu = true;
							ScreenManager.getInstance().PauseScreen = true;
							ScreenManager.getInstance().show(ScreenMap.MAIN_MENU);
						}
					}
				}
			}

		}
		InputMapHandler.Update();

	}

	/**
	 * Seconds since the last accepted mission press. It is reset once it passes
	 * Settings.MissionTimerLimit.
	 */
	float missionTimer = 0;
	boolean missionKeyPressed = true;

	/**
	 * Starts a jump for a living player outside a rise. The jump animation and sound play only
	 * when jumpPressed was clear and the current state isn't a falling animation. IsJumping is set
	 * only when the player reports canJump with JumpTime at zero. jumpPressed and anyKeyPressed
	 * are set even when no jump starts.
	 */
	public void Jump() {
		if (player != null && !player.IsDead && !player.IsFinallyDead && !player.IsResurrect && !IsRise) {
			if (!jumpPressed && !Util.IsFallingAnimation(player.CurrentState)) {
				player.CurrentState = AniState.jump;
				AudioManager.getInstance().PlaySound(AudioManager.Sounds.jump);
			}
			jumpPressed = true;
			anyKeyPressed = true;
			if (player.canJump && player.JumpTime == 0) {
				player.IsJumping = true;
			}
		}
	}
	
	/**
	 * Re-selects the controller and rebuilds the cameras and virtual viewport for the new size.
	 * The stage must already exist from SetupUI. Passing false leaves the stage camera's position
	 * as it was.
	 */
	@Override
	public void resize(int width, int height) {
		SetController();
        SetupHudCamera();
        stage.getViewport().update(width, height, false);

    }

    /**
     * Starts a rise unless one is already running. render finishes it after RiseCounterFinish
     * seconds.
     */
    public void ResetLevel() {
    	if(!IsRise) {
    	  player.DeathCount++;
          IsRise = true;
          RiseTimer = 0;
    	}
    	
    }

    /**
     * Builds the tablet controls in virtual units. A touchpad with a 5-unit dead zone sits at the
     * lower left and is a fifth of the width by a quarter of the height. The jump and fire buttons
     * sit near the lower right, and a settings button sits in the top-right corner.
     */
    void AddUIButtons() {

        touchpadSkin = new Skin();
        touchpadSkin.add("touchBackground", MysticMayhemGDX.ObjectManager.get("buttons/leftController.png", Texture.class));
        touchpadStyle = new Touchpad.TouchpadStyle();
        touchBackground = touchpadSkin.getDrawable("touchBackground");
        touchpadStyle.background = touchBackground;
        touchpad = new Touchpad(5, touchpadStyle);
        touchpad.setName("TouchPad3000");
        touchpad.setColor(1, 1, 1, 0.7f);
        touchpad.setBounds(25, 25, virtualViewport.getVirtualWidth() / 5, virtualViewport.getVirtualHeight() / 4);
        stage.addActor(touchpad);

        jumpButton = new Image(MysticMayhemGDX.ObjectManager.get("menu/jumpIcon.png", Texture.class));
        jumpButton.setWidth(80);
        jumpButton.setHeight(80);
        jumpButton.setColor(1, 1, 1, 0.5f);
        // With W as the virtual width, jump sits at x W-250 and y 100, which is 20 plus its own 80
        // height.
        jumpButton.setX(virtualViewport.getVirtualWidth() - 250);
        jumpButton.setY(20 + jumpButton.getHeight());
        // touchDown returns true even for a rejected press, so the stage routes the matching
        // touchUp here. touchUp then always clears the jump override and the HitStateMapping
        // entry.
        jumpButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	if(!isShowMission && !isPause) {
	                // Same guards as Jump. The override and the HitStateMapping entry set here
	                // are cleared in touchUp.
	                if (player != null && !player.IsDead && !player.IsFinallyDead && !player.IsResurrect && !IsRise) {
	                    jumpButton.setColor(1, 0, 0, 0.6f);
	
	                    InputMapHandler.JumpButtonPressedOverride = true;
	                    Jump();
	                    InputMapHandler.UpdateState(ButtonMap.Jump);
						InputMapHandler.HitStateMapping.put(ButtonMap.Jump, true);
	                }
	            }
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                InputMapHandler.JumpButtonPressedOverride = false;
                jumpButton.setColor(1, 1, 1, 0.5f);

                InputMapHandler.SetClearState(ButtonMap.Jump);
				InputMapHandler.HitStateMapping.put(ButtonMap.Jump, false);
            }
            
        });
        stage.addActor(jumpButton);

        fireButton = new Image(MysticMayhemGDX.ObjectManager.get("menu/fire-ball-icon.png", Texture.class));
        fireButton.setWidth(80);
        fireButton.setHeight(80);
        fireButton.setColor(1, 1, 1, 0.5f);
        // Fire sits at x W-150 and y 140, which is 60 plus its 80 height.
        fireButton.setX(virtualViewport.getVirtualWidth() - 150);
        fireButton.setY(60 + fireButton.getHeight());
        fireButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	// The button turns red only when a shot actually fires. touchUp resets its colour
            	// either way.
            	if(!isShowMission  && !isPause) {
                    if (player != null && !player.IsDead && !player.IsFinallyDead && !player.IsResurrect && !IsRise) {
                    	if(!player.IsShooting) {
                        fireButton.setColor(1, 0, 0, 0.6f);
                    	player.ShootProjectile();
                    	}
                    }
            	}
            	return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                fireButton.setColor(1, 1, 1, 0.5f);
            }
        });
        stage.addActor(fireButton);

        settingsButton = new Image(MysticMayhemGDX.ObjectManager.get("menu/settingsIcon.png", Texture.class));
        settingsButton.setWidth(70);
        settingsButton.setHeight(70);
        settingsButton.setColor(1, 1, 1, 0.7f);
        settingsButton.setX(virtualViewport.getVirtualWidth() - 100);
        // Settings sits at x W-100 and y H-100, which is its 70 height plus a 30 margin below the
        // top.
        settingsButton.setY(virtualViewport.getVirtualHeight() - settingsButton.getHeight() - 30);
        settingsButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                settingsButton.setColor(1, 0, 0, 0.7f);

                // Opening the menu marks the pause screen and clears isMusicPlaying, so render
                // restarts the music after the return.
                if (!isPause) {
                    AudioManager.getInstance().StopMusic();
                    ScreenManager.getInstance().PauseScreen = true;
                    isMusicPlaying = false;
                    ScreenManager.getInstance().show(ScreenMap.MAIN_MENU);
                }
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                settingsButton.setColor(1, 1, 1, 0.7f);
            }
        });
        stage.addActor(settingsButton);
    }

    /**
     * Recreates the stage, input routing, HUD and loading visuals. On a fresh start it also begins
     * loading level data through Data. SetupHudCamera runs first because the stage viewport and
     * the positions below use virtualViewport, loadingCamera and safeArea.
     */
    void SetupUI(boolean isResume) {

        SetupHudCamera();

        // The previous stage is disposed before its replacement is built.
        if (stage != null)
            stage.dispose();
        stage = new Stage();
        stage.setViewport(new StretchViewport(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight(), loadingCamera));

        // On tablets the touch buttons are added and the stage alone receives input.
        if (Settings.IsTablet) {
            System.out.println("Adding Buttons");
            AddUIButtons();
        }
        if (!Settings.IsTablet) {

            // Other devices use the multiplexer with the stage first, so UI actors see each event
            // before this screen's key handlers.
            ScreenManager.getInstance().inputMultiplexer.clear();
            ScreenManager.getInstance().inputMultiplexer.addProcessor(stage);
            ScreenManager.getInstance().inputMultiplexer.addProcessor(this);
        } else {
            Gdx.input.setInputProcessor(stage);
        }

        // A resume leaves level state untouched and only consumes the ResumeGame flag.
        if (!Settings.ResumeGame && !isResume) {

            // Starting with IsRise set means the first active frames spawn the player at
            // CheckPoint.
            IsRise = true;
            isShowMission = false;

            IsLevelContentReady = false;
            data = new Data(this);
            data.Load();
            IsLevelContentReady = true;
            if (Settings.Level == 1) {
                MissionDataItems = new MissionData();
                // Eighteen lines are shown from positions 0, 4, 8 and 12, as handleInput pages
                // them. The two empty strings at the end are never the start of a page.
                MissionDataItems.DisplayText = new String[]{
                        "KING:",
                        "HEY!",
                        "Please save my daughter, Princess Parsley,",
                        "from the evil sorcerer Malwarp the Warlock.",
                        "KING:",
                        "The Staff of Wisdom has chosen you. ",
                        "It has granted you the power to fight ",
                        "back against Malwarp's army of minions.",
                        "KING:",
                        "Here, take this magical compass to help you",
                        "find keys and doorways on your journey to ",
                        "reach the top of the mountain.",
                        "KING:",
                        "Please, please, save my daughter...",
                        "the future of the island...",
                        "DEPENDS ON YOU!",
                        "",
                        "",};
                MissionDataItems.IsViewed = false;
                MissionDataItems.DisplayPosition = 0;
            }
            jumpPressed = false;
            shootPressed = false;
            anyKeyPressed = false;

        } else {
            Settings.ResumeGame = false;
        }

        hud = new Hud(this);

        // 0 matches no face constant, so models drawn through DefaultShader are rendered without
        // back-face culling.
        DefaultShader.defaultCullFace = 0;

        loadingTexture = (Texture) MysticMayhemGDX.ObjectManager.get("menu/loading.png");
        loadingScreenSprite = new Sprite(loadingTexture);
        loadingScreenSprite.setColor(1, 1, 1, 1);
        loadingScreenSprite.setSize(loadingTexture.getWidth(), loadingTexture.getHeight());
        // Example: with a safe width of 720 and a 200-wide texture, the text sits at x 480, and y
        // is 10% of the safe height.
        loadingScreenSprite.setPosition(safeArea.getWidth() - loadingTexture.getWidth() - 40, (safeArea.getHeight() * 0.1f));

        texture = (Texture) MysticMayhemGDX.ObjectManager.get("textures/loadingback.png");
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        backLoadScreenSprite = new Sprite(texture);
        backLoadScreenSprite.setColor(1, 1, 1, 1);
        backLoadScreenSprite.setSize(virtualViewport.getVirtualWidth(), virtualViewport.getVirtualHeight());
        backLoadScreenSprite.setPosition(0, 0);

        // The walker is vertically centred in the virtual viewport.
        walkAnimationPos.y = virtualViewport.getVirtualHeight() * 0.5f;
        anim = new Animator("characteranimations/heroTestTexture.png", 8, 0, 2, 0.2f, walkAnimationPos, 40, 60, 8f);

        IsLevelContentReady = false;
        IsLevelComplete = false;

        // Both sprite batches are replaced on every call. The model batch and the stats batch are
        // created once and kept.
        if (hudBatch != null)
            hudBatch.dispose();
        if (batch != null)
            batch.dispose();
        hudBatch = new SpriteBatch();
        batch = new SpriteBatch();

        sprite = new Sprite(texture);

        sprite.setSize(Width, Height);
        sprite.setPosition(0f, 0f);

        if (modelBatch == null)
            modelBatch = new ModelBatch();

        if (endStatsScreenBatch == null)
            endStatsScreenBatch = new SpriteBatch();

    }

    /**
     * A new show rebuilds everything through SetupUI, reloading level data unless
     * Settings.ResumeGame is set, and then unpauses.
     */
    public void show() {

        SetupUI(false);

        SetController();
        isPause = false;
    }

    /**
     * Hiding only sets isPause. render then skips the game branch and handleInput stops acting on
     * movement.
     */
    public void hide() {
        isPause = true;
    }

    public void pause() {
        isPause = true;

    }

    /**
     * Rebuilds the whole UI as show does. Level data is reloaded unless Settings.ResumeGame is
     * set.
     */
    public void resume() {
        SetupUI(false);
        SetController();
        isPause = false;
    }

    /**
     * Takes the first attached controller and makes this screen ScreenManager's one registered
     * controller listener. If none is attached, the field keeps what it held before, which is null
     * on the first call.
     */
    private void SetController() {
        if (Controllers.getControllers().size == 0)
            System.out.println("No controllers attached");
        if (Controllers.getControllers().size > 0) {
            controller = Controllers.getControllers().first();
            System.out.println("Controller is " + controller.getName());
            if (controller != null) {
                System.out.println("Added Controller Listener!");
                // The previous listener is removed before this one is added, so button events are
                // not delivered twice.
                Controllers.removeListener(ScreenManager.getInstance().Listener);
                ScreenManager.getInstance().Listener = this;
                Controllers.addListener(this);
            }
        }
        // On non-tablet devices, the multiplexer built in SetupUI becomes the input processor
        // again.
        if (!Settings.IsTablet) {
            Gdx.input.setInputProcessor(ScreenManager.getInstance().inputMultiplexer);

        }
        InputMapHandler.IsMenu = false;
        InputMapHandler.Initialize(controller);
    }
    
    boolean isDisposing = false;

    /**
     * Tears the screen down once. Later calls return at the guard, and render returns early from
     * then on. GL objects (meshes, stage, batches, shader, shape renderer) are disposed, and
     * references are cleared for collection. Static values, TotalPossiblePoints and
     * Settings.ResumeGame, are reset because they outlive this instance.
     */
    public void dispose() {
    	if(isDisposing)
    		return;
        TotalPossiblePoints=0;
        isDisposing = true;
        data = null;
        cubeMeshManager.dispose();
        cubeMeshManager = null;
        if (stage != null) {
            stage.dispose();
            stage = null;
        }
        if (modelBatch != null) {
            modelBatch.dispose();
            modelBatch = null;
        }
        if(hudBatch != null) {
        	hudBatch.dispose();
        	hudBatch = null;
        }

        // The final vectors are zeroed in place because they cannot be replaced.
        KeyLocation.set(0, 0, 0);
        CheckPoint.set(0, 0, 0);
        DoorLocation.set(0, 0, 0);

        camera = null;
        hudCamera = null;
        IsLevelComplete = false;
        player.dispose();
        player = null;
        hasLoadedPlayer = false;
        doorCount = 0;
        RiseTimer = 0;
        IsComplete = false;
        instances.clear();
        backgroundInstances.clear();
        IsLevelContentReady = false;

        projectileManager = null;
        badGuyManager = null;
        explodeManager = null;
        // The rise length goes back to its 0.4 s start value.
        RiseCounterFinish = 0.4f;
        skyDome = null;
        cubeMeshManager = null;
        instanceManager = null;
        model = null;
        hud = null;
        endStatsScreenBatch.dispose();
        coreRenderer = null;
        walkAnimationPos.set(0, 150);
        texture = null;
        sprite = null;
        anim = null;
        loadingTexture = null;
        lookPosition.set(0, 0, 0);
        batch.dispose();
        data = null;
        shaderProgram.dispose();
        shaderProgram = null;
        if (shapeRenderer != null)
            shapeRenderer.dispose();

        multipleVirtualViewportBuilder = null;
        virtualViewport = null;
        touchpad = null;
        touchpadStyle = null;
        touchpadSkin = null;
        touchBackground = null;
        loadingCamera = null;
        backLoadScreenSprite = null;
        loadingScreenSprite = null;
        playerPos.set(0, 0, 0);
        texContent.clear();
        textureRootData.clear();
        textureContent.clear();
        levelContentIter = null;
        backgroundLevelContentIter = null;
        boss = null;
        jumpButton = null;
        Settings.ResumeGame = false;
    }

    @Override
    public void SetVideoResult(boolean result) {

        ScreenManager.getInstance().IsRefresh = true;
        if (result) {
            ScreenManager.getInstance().show(ScreenMap.BYPASSTOGAME);
        } else {
            ScreenManager.getInstance().show(ScreenMap.BYPASSTOMAINMENU);
        }
    }

    @Override
    public void connected(Controller controller) {
        // A newly connected controller is taken as the active one and rebinds the listener.
        SetController();
    }

    @Override
    public void disconnected(Controller controller) {

    }

    @Override
    public boolean buttonDown(Controller controller, int buttonCode) {
        // Button events are forwarded to InputMapHandler, which handleInput reads on the next
        // frame.
        InputMapHandler.CheckInputController(controller, buttonCode);
        return true;
    }

    @Override
    public boolean buttonUp(Controller controller, int buttonCode) {
        InputMapHandler.ButtonUpController(controller, buttonCode);
        return true;
    }

    @Override
    public boolean axisMoved(Controller controller, int axisCode, float value) {
        // Axis and hat events are accepted without acting on them. handleInput passes the
        // controller to InputMapHandler.CheckInputArrows each frame instead.
        return true;
    }

    @Override
    public boolean povMoved(Controller controller, int povCode, PovDirection value) {
        return true;
    }

    @Override
    public boolean xSliderMoved(Controller controller, int sliderCode,
                                boolean value) {
        // Slider and accelerometer events are not used and are reported as unhandled.
        return false;
    }

    @Override
    public boolean ySliderMoved(Controller controller, int sliderCode,
                                boolean value) {
        return false;
    }

    @Override
    public boolean accelerometerMoved(Controller controller,
                                      int accelerometerCode, Vector3 value) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Keys are mapped only on non-tablet devices. Returning false leaves the event unmarked as
        // handled.
        if (!Settings.IsTablet) {
            InputMapHandler.CheckInputKey(controller, keycode);
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        if (!Settings.IsTablet) {
            InputMapHandler.CheckInputKeyUp(controller, keycode);
        }
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Touch and mouse events are not used here. On tablets the stage is the only processor,
        // and elsewhere the stage sees them first.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
	
}
