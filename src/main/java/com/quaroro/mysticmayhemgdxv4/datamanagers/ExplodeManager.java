/*
 * Keeps the short-lived Explode effects of a game screen alive and supplies the textures and quad
 * meshes they draw with. The constructor loads eight texture regions by key from the shared
 * texture manager and builds seven quad meshes once. GetTextureRegion and GetMesh map an AniState
 * to one of those regions and quads, and GetMesh re-fits the quad's UVs to the chosen region.
 * AddItem takes an Explode from a pool and appends it to ActiveObjects. Update advances each one
 * and returns finished ones to the pool, and ExplodeRenderer reads the same ActiveObjects list to
 * draw them.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.models.AniShape;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.Explode;
import com.quaroro.mysticmayhemgdxv4.models.ExplodeDisplayType;

import java.util.Iterator;

public class ExplodeManager {
    //region variables
    GameScreen screen;
    /**
     * Explodes currently running, in the order they were added; ExplodeRenderer reads this list
     * directly, and Update is the only shown place that removes entries.
     */
    final Array<Explode> ActiveObjects = new Array<Explode>();
    /**
     * obtain() hands back a previously freed Explode when one is available and only otherwise
     * calls newObject.
     */
    final Pool<Explode> explodePool = new Pool<Explode>() {
        @Override
        protected Explode newObject () {
            return new Explode();
        }
    };

    /**
     * Each region is filled once in the constructor and handed out by GetTextureRegion; the
     * instances stay the same for the manager's lifetime.
     */
    final TextureRegion currentRegion = new TextureRegion();
    final TextureRegion currentRegionFifty = new TextureRegion();
    final TextureRegion currentRegionHundred = new TextureRegion();
    final TextureRegion currentRegionTwoHundred = new TextureRegion();
    final TextureRegion currentRegionHealthText = new TextureRegion();
    final TextureRegion currentRegionKey = new TextureRegion();

    final TextureRegion currentRegion2 = new TextureRegion();
    final TextureRegion currentRegion3 = new TextureRegion();


    final Rectangle objBounds = new Rectangle();
    final Vector2 center = new Vector2();

    final Vector3 centerPos = new Vector3();
    final Vector3 boundSize = new Vector3();

    /**
     * Quads built once in the constructor; GetMesh picks one per AniState, so two states that
     * share a quad share the same Mesh object.
     */
    private Mesh meshSmall;
    private Mesh meshExtraLarge;
    private Mesh meshLarge;
    private Mesh meshText;
    private Mesh meshText2;
    private Mesh meshText3;
    private Mesh meshText4;
    //end region


    //region public functions
    public ExplodeManager(GameScreen inscreen, MysticMayhemGDX game) {
        screen = inscreen;

        // Used only to generate the quads at the end of the constructor.
        final AniShape shape = new AniShape();
        // region[0] takes the first region stored under the key; filter and wrap are set on the
        // whole Texture, so they apply to every region cut from it, not just this one.
        currentRegion.setRegion(ScreenManager.getInstance().TexManager.get("bodyParts_star").region[0]);
        // Nearest filtering samples single texels, so scaled sprites keep hard pixel edges instead
        // of being blurred.
        currentRegion.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        currentRegion.getTexture().setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

        currentRegion2.setRegion(ScreenManager.getInstance().TexManager.get("bodyParts_star2").region[0]);
        currentRegion2.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        currentRegion2.getTexture().setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

        currentRegion3.setRegion(ScreenManager.getInstance().TexManager.get("bodyParts_star3").region[0]);
        currentRegion3.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        currentRegion3.getTexture().setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

        currentRegionFifty.setRegion(ScreenManager.getInstance().TexManager.get("POINTS_fifty").region[0]);
        currentRegionFifty.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        currentRegionFifty.getTexture().setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

        currentRegionHundred.setRegion(ScreenManager.getInstance().TexManager.get("POINTS_hundred").region[0]);
        currentRegionHundred.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        currentRegionHundred.getTexture().setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

        currentRegionTwoHundred.setRegion(ScreenManager.getInstance().TexManager.get("POINTS_twohundred").region[0]);
        currentRegionTwoHundred.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        currentRegionTwoHundred.getTexture().setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

        currentRegionHealthText.setRegion(ScreenManager.getInstance().TexManager.get("HEALTHTEXT_healthtext").region[0]);
        currentRegionHealthText.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        currentRegionHealthText.getTexture().setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

        currentRegionKey.setRegion(ScreenManager.getInstance().TexManager.get("POINTS_key").region[0]);
        currentRegionKey.getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        currentRegionKey.getTexture().setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

        // Every quad starts at the origin and differs only in the second vector, e.g. 0.3, 0.2,
        // 0.1 for meshSmall against 1.48, 0.4, 0.1 for meshExtraLarge.
        meshSmall = shape.genQuad(new Vector3(0, 0, 0), new Vector3(0.3f, 0.2f, 0.1f));
        meshExtraLarge = shape.genQuad(new Vector3(0, 0, 0), new Vector3(1.48f, 0.4f, 0.1f));
        meshLarge = shape.genQuad(new Vector3(0, 0, 0), new Vector3(0.4f, 0.3f, 0.1f));
        meshText = shape.genQuad(new Vector3(0, 0, 0), new Vector3(0.64f, 0.32f, 0.1f));
        // Same dimensions as meshText, but a separate Mesh so fifty, hundred, twohundred and key
        // each get a quad of their own in GetMesh.
        meshText2 = shape.genQuad(new Vector3(0, 0, 0), new Vector3(0.64f, 0.32f, 0.1f));
        meshText3 = shape.genQuad(new Vector3(0, 0, 0), new Vector3(0.64f, 0.32f, 0.1f));
        meshText4 = shape.genQuad(new Vector3(0, 0, 0), new Vector3(0.64f, 0.32f, 0.1f));
    }

    public TextureRegion getCurrentRegion() {
        return currentRegion;
    }

    /**
     * Pairs a quad with the region GetTextureRegion returns for the same state and passes both,
     * with the fixed arguments 3, 4, 5, to Util.RebuildMeshUVtoTextureRegion, returning whatever
     * that yields; the cases here must stay in step with GetTextureRegion, or a quad is fitted to
     * the wrong image.
     */
    public Mesh GetMesh(AniState state) {
        Mesh returnMesh = null;
        switch (state) {
            // star2 and star3 both use meshLarge, fitted to different regions.
            case star2:
                returnMesh = Util.RebuildMeshUVtoTextureRegion(meshLarge, GetTextureRegion(AniState.star2), 3, 4, 5);
                break;
            case star3:
                returnMesh = Util.RebuildMeshUVtoTextureRegion(meshLarge, GetTextureRegion(AniState.star3), 3, 4, 5);
                break;
            case fifty:
                returnMesh = Util.RebuildMeshUVtoTextureRegion(meshText2, GetTextureRegion(AniState.fifty), 3, 4, 5);
                break;
            case hundred:
                returnMesh = Util.RebuildMeshUVtoTextureRegion(meshText3, GetTextureRegion(AniState.hundred), 3, 4, 5);
                break;
            case twohundred:
                returnMesh = Util.RebuildMeshUVtoTextureRegion(meshText4, GetTextureRegion(AniState.twohundred), 3, 4, 5);
                break;
            case key:
                returnMesh = Util.RebuildMeshUVtoTextureRegion(meshText, GetTextureRegion(AniState.key), 3, 4, 5);
                break;
            case healthtext:
                returnMesh = Util.RebuildMeshUVtoTextureRegion(meshExtraLarge, GetTextureRegion(AniState.healthtext), 3, 4, 5);
                break;
            default:
                // Covers star and every state not listed above; passing AniState.star makes
                // GetTextureRegion take its own default and return currentRegion.
                returnMesh = Util.RebuildMeshUVtoTextureRegion(meshSmall, GetTextureRegion(AniState.star), 3, 4, 5);
                break;
        }
        return returnMesh;
    }

    /**
     * Never returns null for a non-null state, because the default branch assigns currentRegion to
     * every unlisted value; a null state throws NullPointerException at the switch.
     */
    public TextureRegion GetTextureRegion(AniState state) {
        TextureRegion returnTextureRegion = null;
        switch (state) {
            case star2:
                returnTextureRegion = currentRegion2;
                break;
            case star3:
                returnTextureRegion = currentRegion3;
                break;
            case fifty:
                returnTextureRegion = currentRegionFifty;
                break;
            case hundred:
                returnTextureRegion = currentRegionHundred;
                break;
            case twohundred:
                returnTextureRegion = currentRegionTwoHundred;
                break;
            case key:
                returnTextureRegion = currentRegionKey;
                break;
            case healthtext:
                returnTextureRegion = currentRegionHealthText;
                break;
            default:
                returnTextureRegion = currentRegion;
                break;
        }
        return returnTextureRegion;
    }

    /**
     * The Explode is initialised with this manager as its last argument and appended to the end of
     * ActiveObjects, so the next Update advances it and the next getRenderables pass can draw it.
     */
    public void AddItem( Vector3 position, AniState anitype, ExplodeDisplayType explodeDisplayType) {
        Explode explode = explodePool.obtain();
        explode.Init(position,anitype,explodeDisplayType,this);

        ActiveObjects.add(explode);
    }

    public void CollisionDetect(float deltaTime)
    {

    }

    /**
     * Kept as fields, so each Update call reuses the same references instead of declaring new
     * locals.
     */
    private Iterator<Explode> aIter;
    Explode item;
    /**
     * For each non-null entry, update runs first and the alive flag is checked only afterwards, so
     * an effect that finishes during this step is removed in the same call.
     */
    public void Update(float deltaTime)
    {
        aIter = ActiveObjects.iterator();
        while (aIter.hasNext()) {
            item = aIter.next();
            // Null entries are skipped and left in the list.
            if (item!=null) {
                item.update(deltaTime);
                if (!item.alive) {
                    // Removing through the iterator keeps the walk over ActiveObjects valid.
                    // Removal comes before free, so the pool never hands out an Explode that is
                    // still in the active list.
                    aIter.remove();
                    explodePool.free(item);
                }
            }
        }
    }
    //endregion
    Mesh mesh;
}
