/*
 * Feeds explode effects to a 3D render batch. On each getRenderables call it walks every active
 * Explode held by the ExplodeManager, then each ProjectileExplode inside it. For every piece not
 * marked dead it fills a pooled Renderable with that piece's material, mesh and position.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.RenderableProvider;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.models.Explode;
import com.quaroro.mysticmayhemgdxv4.models.ProjectileExplode;

import java.util.Iterator;

public class ExplodeRenderer implements RenderableProvider {
    private ExplodeManager explodeManager;

    //region variables
    final Vector3 centerPos = new Vector3();
    final Vector2 center = new Vector2();

    final Vector3 boundSize = new Vector3();

    final Material materialExplode = new Material();
    //end region

    //region public functions
    public ExplodeRenderer(MysticMayhemGDX inGame, ExplodeManager inExplodeManager, PerspectiveCamera camera) {
        this.explodeManager = inExplodeManager;
    }

    private Iterator<Explode> aoIter;
    private Iterator<ProjectileExplode> pIter;
    private Explode exp;
    ProjectileExplode pe;
    @Override
    public void getRenderables(Array<Renderable> renderables, Pool<Renderable> pool) {
        // Reads the manager's list directly, so only effects still present after the latest Update
        // are drawn.
        aoIter = explodeManager.ActiveObjects.iterator();
        while (aoIter.hasNext()) {
            exp = aoIter.next();
            if (exp!=null) {
                pIter = exp.ProjectilesExplode.iterator();
                while (pIter.hasNext()) {
                    pe = pIter.next();
                    // Dead pieces produce no Renderable, while their Explode may still contribute
                    // live ones.
                    if (!pe.isDead) {
                        // The Renderable comes from the caller's pool, which owns it and takes it
                        // back after drawing.
                        Renderable renderable = pool.obtain();

                        renderable.material = pe.Material;
                        // Offset 0 with size equal to the mesh's index count draws the whole mesh
                        // as a list of triangles.
                        renderable.meshPart.offset = 0;
                        renderable.meshPart.size = pe.mesh.getNumIndices();
                        renderable.meshPart.primitiveType = GL20.GL_TRIANGLES;
                        renderable.meshPart.mesh = pe.mesh;

                        // set copies the matrix values into worldTransform, so changes to
                        // MatrixPosition after this call do not move this Renderable.
                        renderable.worldTransform.set(pe.MatrixPosition.cpy());
                        renderables.add(renderable);
                    }
                }
            }
        }
    }
    //endregion
}
