/*
 * Tracks active enemies and triggers, updates the ones on screen and applies their contact effects
 * to the player. AddItem takes a pooled ObjectModelBadGuy and initialises it from level data.
 * Update then runs each frame against the screen's camera and player. Update only touches items
 * whose alive flag is set, and BadGuyRenderer sets that flag while gathering renderables, so
 * render culling decides which enemies move and can hurt.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.BadGuyObject;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModelBadGuy;
import com.quaroro.mysticmayhemgdxv4.models.ObjectTypes;

import java.util.Iterator;

public class BadGuyManager
{

	/**
	 * BadGuyRenderer reads this list directly; this class adds items but never removes them.
	 */
	final Array<ObjectModelBadGuy> ActiveObjects = new Array<>();
	GameScreen screen;
	MysticMayhemGDX game;
	Mesh mesh;
	BadGuyPool badGuyPool;
	Material material;
	AABBCollisionDetection collisionDetection;
	private ObjectModelBadGuy obj;
	private Iterator<ObjectModelBadGuy> bIter;
	public BadGuyManager(GameScreen screen, MysticMayhemGDX game)
	{
		this.screen = screen;
		this.game = game;
		badGuyPool = new BadGuyPool();
		collisionDetection = new AABBCollisionDetection();

	
	}
	public void AddItem(BadGuyObject object)
	{
		ObjectModelBadGuy om = badGuyPool.obtain();
		om.Init(object, game);
		ActiveObjects.add(om);

	}
	public void CollisionDetect(float delta)
	{

	}
	ObjectModelBadGuy item;
	final Rectangle objBounds = new Rectangle();
	final Vector2 center = new Vector2();
	final Vector3 centerPos = new Vector3();
	final Vector3 boundSize = new Vector3();
	public void Update(float delta)
	{
		bIter = ActiveObjects.iterator();
		while(bIter.hasNext())
		{
			item = bIter.next();			
			if (item != null)
			{
				objBounds.set(item.Object.Bound);
				center.set(objBounds.getCenter(center));
				centerPos.set(center.x, center.y, 0);
				// The culling box is the object's width and height with depth 1.5, centred at z 0.
				boundSize.set(objBounds.getWidth() * 1, objBounds.getHeight() * 1, 1.5f);

				if (item.alive)
				{
					// Off-screen items are neither updated nor tested for contact.
					if (screen.camera.frustum.boundsInFrustum(centerPos, boundSize))
					{
						item.Object.update(delta);


						if (collisionDetection.collides(screen.player, item))
						{
							if (item.Object.Type == ObjectTypes.Trigger)
							{
								// Shows the mission panel once: only while it is not already
								// showing and the mission has not been viewed, and the player is
								// switched to idle.
								if (!screen.isShowMission && !screen.MissionDataItems.IsViewed)
								{
									screen.isShowMission = true;
									
									//stop player
									screen.player.CurrentState = AniState.idle;
								}
							

							}
							else
							{

								// Damage needs a bad-guy type, an enemy that is neither dead nor
								// finally dead, and a player who is not hit, dead or resurrecting.
								// Each hit removes 20 health, so from 100 the fifth hit reaches 0
								// and queues death.
								if (IsBadGuy(item.Object.Type) && !screen.player.IsHit && !item.Object.IsFinallyDead && !item.Object.IsDead && !screen.player.IsDead && !screen.player.IsResurrect)
								{
									screen.player.OnHit();

									screen.player.Health -= 20f;
									if (screen.player.Health <= 0)
									{
										screen.player.QueueDead();
									}
								}
								
							}




						}
					}

					
				}
			}
				
		}

	}


	public boolean IsSmallBadGuy(ObjectTypes type)
	{
		// Same as IsBadGuy except for BadGuyShoot; null gives false.
		return type != null && (type.equals(ObjectTypes.BadGuyWalk) || type.equals(ObjectTypes.BadGuyHover) || type.equals(ObjectTypes.Banshee));
	}
	public boolean IsBadGuy(ObjectTypes type)
	{
		return type != null && (type.equals(ObjectTypes.BadGuyWalk) || type.equals(ObjectTypes.BadGuyHover) || type.equals(ObjectTypes.Banshee) || type.equals(ObjectTypes.BadGuyShoot));
	}
	/**
	 * Outlines enemy bounds in black; the ShapeRenderer must already be between begin and end.
	 * Culling here uses twice the bound size with depth 2, and each rect is shifted by -0.34 on x
	 * and y at z 0.75.
	 */
	public void DrawBounds(ShapeRenderer shapeRenderer)
	{
		bIter = ActiveObjects.iterator();
		while(bIter.hasNext())
		{
			obj = bIter.next();
			center.set(obj.Object.Bound.getCenter(center));
			centerPos.set(center.x, center.y, 0);
			boundSize.set(obj.Object.Bound.getWidth() * 2, obj.Object.Bound.getHeight() * 2, 2);
			if (obj != null && screen.camera.frustum.boundsInFrustum(centerPos, boundSize))
			{
				shapeRenderer.identity();
				shapeRenderer.setColor(Color.BLACK);
				shapeRenderer.translate(0,0,.75f);
				shapeRenderer.rect(obj.Object.Bound.getX() - .34f, obj.Object.Bound.getY() - .34f, obj.Object.Bound.width, obj.Object.Bound.height);	
			}	
		}
	}
}
