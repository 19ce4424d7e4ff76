/*
 * Supplies the animated mesh for a bad-guy object. Init stores the object, and each getMesh call
 * picks the current animation frame from the texture manager and rewrites the object's mesh UVs to
 * match it. If the lookup or the rebuild fails, the texture key is printed and null is returned.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Material;
import com.quaroro.mysticmayhemgdxv4.FrameCounter;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;
import com.quaroro.mysticmayhemgdxv4.Util;

public class ObjectModelBadGuy {

    public final Material Material = new Material();
    public BadGuyObject Object;
    public TextureRegion CurrentRegion;
    public boolean alive;

    public void Init(BadGuyObject object, MysticMayhemGDX game) {

        Object = object;

    }

    public Mesh getMesh() {
        try {


            if (Object != null) {

                // The key is displayName, an underscore and CurrentState. The frame index is the
                // global frame counter modulo the frame count, so a counter of 7 with 3 frames
                // picks frame 1 and the animation loops.
                CurrentRegion = ScreenManager.getInstance().TexManager.get(Object.displayName + "_" + Object.CurrentState).region[FrameCounter.Counter % ScreenManager.getInstance().TexManager.get(Object.displayName + "_" + Object.CurrentState).getLength()];
                Object.Mesh = Util.RebuildMeshUVtoTextureRegion(Object.Mesh, CurrentRegion, 3, 4, 5);
                return Object.Mesh;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (Object != null) {
                System.out.println(Object.displayName + "_" + Object.CurrentState);
            }

        }
        return null;
    }
}
