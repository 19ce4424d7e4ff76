/*
 * Each frame, builds the 3D batch's renderables in this order: merged cube meshes, level objects,
 * bad guys, the boss and its body segments, bullets, then explosion pieces. Each group is read
 * from a manager on the shared GameScreen. Every group except the boss and the explosion pieces is
 * culled against the camera frustum. Each drawn item gets a pooled Renderable whose triangle mesh
 * part spans every index, with a copy of its owner's transform. Objects, bad guys and bullets get
 * their alive flag written as a side effect. Texture frames and hit flashes are chosen from the
 * global FrameCounter.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.RenderableProvider;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.FrameCounter;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.models.BossBody;
import com.quaroro.mysticmayhemgdxv4.models.Explode;
import com.quaroro.mysticmayhemgdxv4.models.MeshWithCube;
import com.quaroro.mysticmayhemgdxv4.models.MoveTypes;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModel;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModelBadGuy;
import com.quaroro.mysticmayhemgdxv4.models.Projectile;
import com.quaroro.mysticmayhemgdxv4.models.ProjectileExplode;

import java.util.Iterator;
import java.util.Map;

public class CoreRenderer implements RenderableProvider {

	/**
	 * Current explosion piece during the explosion loop; like the iterators and current-item
	 * fields below, it is reused across calls instead of being a local.
	 */
	ProjectileExplode pe;

	private Iterator<String> cmIter;
	private Iterator<ObjectModelBadGuy> bmIter;
	private Iterator<Explode> aoIter;
	private Iterator<Projectile> abIter;
	private Iterator<ObjectModel> imIter;
	private Iterator<ProjectileExplode> pIter;
	private Iterator<BossBody> bbIter;

	private String item;
	private ObjectModelBadGuy badGuy;
	private BossBody body;
	private ObjectModel obj;
	private Projectile proj;
	private Explode exp;

	private PerspectiveCamera camera;

	Mesh tempMesh;

	/**
	 * Scratch vectors shared by the frustum tests; each test overwrites them, so getRenderables
	 * must not run on two threads at once.
	 */
	final Vector2 center = new Vector2();
	final Vector3 centerPos = new Vector3();
	final Vector3 boundSize = new Vector3();

	/**
	 * One material instance per role, refilled with set() whenever it is used rather than
	 * allocated per renderable.
	 */
	final Material materialCubeNonAnimated = new Material();
	final Material materialCube = new Material();
	final Material materialBadGuy = new Material();
	final Material materialExplode = new Material();
	final Material materialBossBadGuy = new Material();
	final Material materialBossBadGuyBody = new Material();

	/**
	 * Identity matrix used as the world transform of every merged cube mesh.
	 */
	final Matrix4 zero = new Matrix4();

	/**
	 * Scratch region and material for animated or falling objects; each such renderable receives a
	 * copy of materialInst, not the instance itself.
	 */
	final TextureRegion texRender = new TextureRegion();
	final Material materialInst = new Material();
	MeshWithCube renderCube = new MeshWithCube();
	private Map<String, Array<MeshWithCube>> cubes;
	private Array<MeshWithCube> cubeSet;

	GameScreen screen;

	public CoreRenderer(GameScreen screen, PerspectiveCamera camera) {
		super();
		this.screen = screen;
		this.camera = camera;

		zero.idt();

		// Merged cube meshes without a cube reference, such as the "NonAnimated" entry, draw with
		// the main texture and standard alpha blending.
		materialCubeNonAnimated.set(
				TextureAttribute.createDiffuse(screen.textureRootData.get("textures/mainTexture.png")),
				new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));

	}

	@Override
	public void getRenderables(Array<Renderable> renderables, Pool<Renderable> pool) {
		// Cube sets are visited in the order of the manager's list, which can name keys with no
		// merged mesh; those give null here and are skipped.
		cubes = screen.cubeMeshManager.AllCombinedMeshes;
		cmIter = screen.cubeMeshManager.list.iterator();

		while (cmIter.hasNext()) {
			item = cmIter.next();
			if (cubes.get(item) != null) {
				cubeSet = cubes.get(item);
				// Only the first entry's bounding box is tested, so an animated set is culled as a
				// whole, not per frame.
				if (cubeSet != null && cubeSet.size > 0
						&& camera.frustum.boundsInFrustum(cubeSet.get(0).boundingBox)) {

						Renderable renderable = pool.obtain();

						// animated cube sets hold one merged mesh per animation frame
						if (cubeSet.get(0).cube != null && cubeSet.get(0).cube.isAnimated == true) {
							// Example: Counter 17 and contentLength 4 pick frame 17 % 4 = 1, so
							// the frames cycle one per counter tick.
							renderCube = cubeSet.get(FrameCounter.Counter % cubeSet.get(0).cube.contentLength);
						} else {
							renderCube = cubeSet.get(0);
						}

						// Only animated frames carry a cube, and each takes its texture from that
						// cube's current region.
						if (renderCube.cube != null) {
							materialCube
									.set(TextureAttribute
											.createDiffuse(renderCube.cube.currentRegion.getTexture()),
											new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
							renderable.material =materialCube;
						} else {
							renderable.material = materialCubeNonAnimated;
						}

						// The whole index buffer is drawn as triangles from index 0; every
						// renderable below uses the same layout.
						renderable.meshPart.offset = 0;
						renderable.meshPart.size = renderCube.mesh.getNumIndices();
						renderable.meshPart.primitiveType = GL20.GL_TRIANGLES;
						renderable.meshPart.mesh = renderCube.mesh;
						renderables.add(renderable);
						renderable.worldTransform.idt().set(zero.idt().cpy());
					}
			}
		}

		// Objects that are null, meshless, dead or finally dead are skipped entirely, so their
		// alive flag keeps whatever value it last had.
		imIter = screen.instanceManager.ActiveObjects.iterator();

		while (imIter.hasNext()) {
			obj = imIter.next();
			if (obj != null && obj.Mesh != null && !obj.Object.IsDead && !obj.Object.IsFinallyDead) {

				center.set(obj.Object.Bound.getCenter(center));
				centerPos.set(center.x, center.y, 0f);
				// Culling box is centred on the bound at z 0, 1.5 times its width and height and 2
				// deep; for example, a 4 by 2 bound is tested as 6 by 3 by 2.
				boundSize.set(obj.Object.Bound.getWidth() * 1.5f,
						obj.Object.Bound.getHeight() * 1.5f, 2f);
				if (camera.frustum.boundsInFrustum(centerPos, boundSize)) {
					Renderable renderable = pool.obtain();
					// Animated or falling objects take the region named Title + "_idle", and their
					// mesh UVs are rebuilt to it on every frame they are visible; obj.Mesh is
					// replaced by the returned mesh.
					if (obj.Object.IsAnimated == true || obj.Object.MoveType.equals(MoveTypes.Fall)) {
						texRender.setRegion(
								ScreenManager.getInstance().TexManager.getRegion(obj.Object.Title + "_idle"));
						materialInst.set(TextureAttribute.createDiffuse(texRender.getTexture()),
								new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));

						renderable.material = new Material(materialInst);

						obj.Mesh = Util.RebuildMeshUVtoTextureRegion(obj.Mesh, texRender, 6, 7, 8);
					} else {
						// Other objects keep their own prebuilt material.
						renderable.material = obj.Material;
					}
					
					renderable.meshPart.offset = 0;
					renderable.meshPart.size = obj.Mesh.getNumIndices();
					renderable.meshPart.primitiveType = GL20.GL_TRIANGLES;
					renderable.meshPart.mesh =  obj.Mesh;

					renderables.add(renderable);
					renderable.worldTransform.idt().set(obj.Object.Transform.cpy());
					// alive records whether the object passed this frame's frustum test.
					obj.alive = true;
				} else {
					obj.alive = false;
				}

			}
		}

		bmIter = screen.badGuyManager.ActiveObjects.iterator();

		while (bmIter.hasNext()) {
			badGuy = bmIter.next();
			if (badGuy != null && badGuy.getMesh() != null) {

				center.set(badGuy.Object.Bound.getCenter(center));
				centerPos.set(center.x, center.y, 0f);
				// Same culling box as for objects, but only 1.5 deep.
				boundSize.set(badGuy.Object.Bound.getWidth() * 1.5f, badGuy.Object.Bound.getHeight() * 1.5f,
						1.5f);

				// Unlike objects, a bad guy that is dead but not finally dead is still drawn;
				// finally dead ones fall to the else branch and are marked not alive.
				if (camera.frustum.boundsInFrustum(centerPos, boundSize) && !badGuy.Object.IsFinallyDead) {
					Renderable renderable = pool.obtain();
					// Starts from the texture of the bad guy's current region; the diffuse colour
					// set next tints it red or white.
					materialBadGuy.set(
							TextureAttribute.createDiffuse(badGuy.CurrentRegion.getTexture()),
							new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
					// flash red on alternate frames while hit
					if (badGuy.Object.IsHit && FrameCounter.Counter % 2 == 0) {
						materialBadGuy.set(
								new ColorAttribute(ColorAttribute.Diffuse, Color.RED));
					} else {
						materialBadGuy.set(
								new ColorAttribute(ColorAttribute.Diffuse, Color.WHITE));
					}
					// Each bad guy gets its own copy, as the batch draws only after every bad guy is set.
					badGuy.Material.set(materialBadGuy);
					renderable.material = badGuy.Material;

					renderable.meshPart.offset = 0;
					renderable.meshPart.size = badGuy.getMesh().getNumIndices();
					renderable.meshPart.primitiveType = GL20.GL_TRIANGLES;
					renderable.meshPart.mesh = badGuy.getMesh();
					renderables.add(renderable);
					renderable.worldTransform.idt().set(badGuy.Object.Transform.cpy());
					badGuy.alive = true;
				} else {
					badGuy.alive = false;
				}

			}
		}
		
		// The boss and its body segments are drawn whenever a boss exists, with no frustum test.
		if (screen.boss != null) {
			Renderable renderableBoss = pool.obtain();
			// The boss material is the boss's own material plus the same alternate-frame red flash
			// used for bad guys.
			materialBossBadGuy.set(screen.boss.Material);
			if (screen.boss.IsHit && FrameCounter.Counter % 2 == 0) {
				materialBossBadGuy.set(new ColorAttribute(ColorAttribute.Diffuse, Color.RED));
			} else {
				materialBossBadGuy.set(new ColorAttribute(ColorAttribute.Diffuse, Color.WHITE));
			}
			renderableBoss.material = materialBossBadGuy;
			renderableBoss.meshPart.offset = 0;
			renderableBoss.meshPart.size = screen.boss.Mesh.getNumIndices();
			renderableBoss.meshPart.primitiveType = GL20.GL_TRIANGLES;
			renderableBoss.meshPart.mesh = screen.boss.Mesh;
			renderables.add(renderableBoss);
			renderableBoss.worldTransform.idt().set(screen.boss.Transform.cpy());
			
			// Every non-null segment shares bossBodyMesh and one material instance and differs
			// only by its transform, so all segments flash together with the boss.
			bbIter = screen.boss.bodies.iterator();
			while (bbIter.hasNext()) {
				body = bbIter.next();
				if (body != null) {
					Renderable renderableBossBody = pool.obtain();
					materialBossBadGuyBody.set(screen.boss.Material);
					if (screen.boss.IsHit && FrameCounter.Counter % 2 == 0) {
						materialBossBadGuyBody.set(new ColorAttribute(ColorAttribute.Diffuse, Color.RED));
					} else {
						materialBossBadGuyBody.set(new ColorAttribute(ColorAttribute.Diffuse, Color.WHITE));
					}
					renderableBossBody.material = materialBossBadGuyBody;
					renderableBossBody.meshPart.offset = 0;
					renderableBossBody.meshPart.size = screen.boss.bossBodyMesh.getNumIndices();
					renderableBossBody.meshPart.primitiveType = GL20.GL_TRIANGLES;
					renderableBossBody.meshPart.mesh = screen.boss.bossBodyMesh;
					renderables.add(renderableBossBody);
					renderableBossBody.worldTransform.idt().set(body.Transform.cpy());
				}
			}
		}
		
		abIter = screen.projectileManager.ActiveBullets.iterator();

		while (abIter.hasNext()) {
			proj = abIter.next();
			if (proj != null && proj.mesh != null) {
				// A fresh local vector holds the bullet's centre; the shared centerPos and
				// boundSize still carry the culling box, 1.5 deep as for bad guys.
				Vector2 center = new Vector2();
				center = proj.Bound.getCenter(center);
				centerPos.set(center.x, center.y, 0f);
				boundSize.set(proj.Bound.getWidth() * 1.5f, proj.Bound.getHeight() * 1.5f,
						1.5f);
				if (camera.frustum.boundsInFrustum(centerPos, boundSize)) {
					Mesh mesh = proj.mesh;

					Renderable renderable = pool.obtain();
					// All bullets share the projectile manager's single material.
					renderable.material = screen.projectileManager.material;
					renderable.meshPart.offset = 0;
					renderable.meshPart.size = mesh.getNumIndices();
					renderable.meshPart.primitiveType = GL20.GL_TRIANGLES;
					renderable.meshPart.mesh = mesh;
					renderables.add(renderable);
					renderable.worldTransform.idt().set(proj.transform.cpy());
					proj.alive = true;
				} else {
					proj.alive = false;
				}
			}
		}

		// Explosion pieces are drawn with no frustum test, each with its own material and
		// MatrixPosition; dead pieces are skipped while their explosion stays active.
		aoIter = screen.explodeManager.ActiveObjects.iterator();

		while (aoIter.hasNext()) {
			exp = aoIter.next();
			if (exp != null) {
				pIter = exp.ProjectilesExplode.iterator();

				while (pIter.hasNext()) {
					pe = pIter.next();
					if (!pe.isDead) {
						Renderable renderable = pool.obtain();
						renderable.material = pe.Material;
						renderable.meshPart.offset = 0;
						renderable.meshPart.size = pe.mesh.getNumIndices();
						renderable.meshPart.primitiveType = GL20.GL_TRIANGLES;
						renderable.meshPart.mesh = pe.mesh;
						renderables.add(renderable);
						renderable.worldTransform.idt().set(pe.MatrixPosition.cpy());
					}
				}
			}
		}

	}

	/**
	 * Draws nothing; the shape renderer is not used.
	 */
	public void DrawBounds(ShapeRenderer shapeRenderer) {

	
	}

}
