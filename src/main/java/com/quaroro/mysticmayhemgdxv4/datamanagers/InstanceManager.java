/*
 * Abstract base for per-type game object managers. The constructor ignores all three arguments.
 * Update and DrawBounds default to doing nothing, and AddItem must be supplied by a subclass.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;

public abstract class InstanceManager {
    public InstanceManager(String instanceName,GameScreen screen,MysticMayhemGDX game)
    {
    }

    /**
     * Each subclass decides how the object, its model and the collidable flag are stored.
     */
    public abstract void AddItem(GameObject object, Model model, boolean isCollidable);
    public void Update(float deltaTime)
    {

    }
    public void DrawBounds(ShapeRenderer shapeRenderer)
    {

    }
}
