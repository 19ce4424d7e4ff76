/*
 * Owns the flame projectiles. AddItem takes a pooled Projectile, initialised with the one mesh
 * loaded in the constructor, and appends it to ActiveBullets, which ProjectileRenderer also reads.
 * Update moves each live projectile, then tests it in order against the player, bad guys,
 * collidable tiles and the boss, spawning explosions and sounds on hits. Any projectile left not
 * alive is freed to the pool and removed through the iterator. DrawBounds outlines on-screen
 * projectile bounds in red.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.GameScreen;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.audio.AudioManager;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.ExplodeDisplayType;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModel;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModelBadGuy;
import com.quaroro.mysticmayhemgdxv4.models.ObjectTypes;
import com.quaroro.mysticmayhemgdxv4.models.Projectile;

import java.util.Collection;
import java.util.Iterator;

public class ProjectileManager {
	public final Array<Projectile> ActiveBullets = new Array<Projectile>();
	
	Projectile item;
	GameScreen screen;
	final Array<Matrix4> bulletLocations = new Array<Matrix4>();
	final Array<Mesh> meshLocations= new Array<Mesh>();
	Model modelLoad;
	Mesh mesh;
	/**
	 * ProjectileRenderer is handed this same instance, so every projectile is drawn with it; it is
	 * filled from the model's first material.
	 */
	final Material material = new Material();
	final Vector3 centerPos = new Vector3();
	final Vector2 center = new Vector2();
	final Vector3 boundSize = new Vector3();
	Collection<ObjectModel> blocks;
	private Iterator<ObjectModel> aoIter;
	private ObjectModel block;
	private Iterator<Projectile> aIter;
	private Projectile obj;
	/**
	 * Cooldown for trigger reactions: once one plays, others are ignored until more than 0.5 s of
	 * deltas add up, about 31 frames at 60 fps.
	 */
	private boolean isScreamingInHorror=false;
	private float screamTimer=0f;
	
	/**
	 * Freed projectiles are handed out again by obtain, so a reused one keeps whatever init does
	 * not set.
	 */
	private final Pool<Projectile> bulletPool = new Pool<Projectile>()
	{
		@Override
		protected Projectile newObject () {
			return (new Projectile());
		}
	};
		
	public ProjectileManager(GameScreen screen,MysticMayhemGDX game)
	{
		this.screen=screen;
		modelLoad=MysticMayhemGDX.ObjectManager.get("tiles/projectileFlame" +".g3db", Model.class);
		mesh = ModelManager.ModelToMeshes(modelLoad);
		material.set(ModelManager.ModelToMaterial(modelLoad));
	}
	
	/**
	 * isFromHero decides the targets: the player only for enemy shots, bad guys and the boss only
	 * for hero shots, tiles for both.
	 */
	public void AddItem(Vector3 position,boolean isFacingRight,boolean isTop, boolean isFromHero)
	{
		Projectile item = bulletPool.obtain();
		item.init(position,mesh,isFacingRight,isTop, isFromHero);
		ActiveBullets.add(item);
	}
	
	public void Update(float delta){
		
		if(isScreamingInHorror)
		{
			screamTimer+=delta;
			if(screamTimer>.5f)
			{
				isScreamingInHorror=false;
				screamTimer=0;
			}
		}
		
		aIter = ActiveBullets.iterator();
		while(aIter.hasNext())
		{
			item=aIter.next();
			if(item.alive){ // only update alive projectiles
				item.update(delta);
			}

					// ignore collision if it is already dead
					if (item != null && item.alive){

					// hero doesn't get hit while already hit or dead
					if(screen.player.Bound.overlaps(item.Bound) && !screen.player.IsHit && !screen.player.IsDead && !screen.player.IsFinallyDead && !item.isFromHero)
					{
						// Each enemy hit costs 20 health, so 30 drops to 10, then to -10, which
						// queues death; the IsHit check skips damage while the player is already
						// hit.
						screen.player.OnHit();
						screen.player.Health-=20;
						if(screen.player.Health<=0)
							screen.player.QueueDead();
					}
					for(ObjectModelBadGuy badGuy : screen.badGuyManager.ActiveObjects)
					{
						if(badGuy.Object.Bound.overlaps(item.Bound) && !badGuy.Object.IsDead &&  !badGuy.Object.IsFinallyDead)
						{
							// lets make sure they only get hit only if from hero
							if(item.isFromHero)
							{
								// check if it's a trigger
								if(badGuy.Object.Type==ObjectTypes.Trigger)
								{
									// lets check if it doesn't have WI in the title
									if(badGuy.Object.Title.contains("WI")==false && !isScreamingInHorror){
										
										isScreamingInHorror=true;
										int rand = Util.GetRandomInt();
										if(rand%2==0)
											AudioManager.getInstance().PlaySound(AudioManager.Sounds.stopit);
										else
											AudioManager.getInstance().PlaySound(AudioManager.Sounds.ouch);
										
										screen.explodeManager.AddItem(item.position.cpy(), null,ExplodeDisplayType.ExplodeOnly);
										item.alive=false;
									}
								}
								else{
									// Each hero hit costs 20 health: 40 drops to 20 and marks the
									// enemy hit, then to 0, which kills it.
									badGuy.Object.Health-=20;
									if(badGuy.Object.Health<=0)
									{
										item.SetIsDead();
										screen.player.Score+=badGuy.Object.Points;
										
										
										// The score popup matches the points: 50, 100 and 200 have
										// their own states, and any other value shows a star.
										AniState state = AniState.star;
										if(badGuy.Object.Points==50)
											state=AniState.fifty;
										
										if(badGuy.Object.Points==100)
											state=AniState.hundred;
										
										if(badGuy.Object.Points==200)
											state=AniState.twohundred;
										screen.explodeManager.AddItem(item.deadPosition,state,ExplodeDisplayType.ExplodeAndText);
										AudioManager.getInstance().PlaySound(AudioManager.Sounds.growl);
										badGuy.Object.OnKilled();
										badGuy.Object.CurrentState=AniState.dead;
									}
									else
									{
										badGuy.Object.IsHit=true;
										AudioManager.getInstance().PlaySound(AudioManager.Sounds.hurt);
									}
									item.alive=false;
								}
							}
						}
					}					
				
			}
				// A tile counts only when collidable and not of a type Util lets projectiles pass;
				// overlap uses its offset bounds, and a tile whose title contains 'CR' is
				// destroyed along with the projectile.
				if(item != null && item.alive){
					
					//check tile collision
					aoIter = screen.instanceManager.ActiveObjects.iterator();
					while(aoIter.hasNext())
					{
						block=aoIter.next();
						// skip blocks that projectiles pass through
						if(block.IsCollidable && Util.IsProjectileNonCollidableItem(block.Object.Type)==false)
						{	
							// use the offset bound for collision
							if(block.Object.getOffsetBounds().overlaps(item.Bound) && !block.Object.IsDead)
							{		
								item.SetIsDead();
								screen.explodeManager.AddItem(item.position.cpy(), null,ExplodeDisplayType.ExplodeOnly);
								AudioManager.getInstance().PlaySound(AudioManager.Sounds.unlock);
								
								//destroy blocks as well
								if(block.Object.Title.contains("CR") )
								{
										// InstanceRenderer skips IsDead objects, so the broken
										// tile stops being drawn.
										block.alive=false;
										block.Object.IsDead=true;
								}		
								item.alive=false;	
							}
						}
					}
														
				}
				
				// only check boss collision if hero bullet
				if(item != null && item.alive && screen.boss != null && !screen.boss.IsDead && !screen.boss.IsHit && item.isFromHero)
				{	
					// The boss takes 10 per hero hit, and projectiles pass through while it is
					// IsHit; at 0 health or below it dies and the player is marked complete.
					if(item.Bound.overlaps(screen.boss.Bound)){
						item.SetIsDead();
						screen.explodeManager.AddItem(item.position.cpy(), null,ExplodeDisplayType.ExplodeOnly);
						AudioManager.getInstance().PlaySound(AudioManager.Sounds.growl);
						screen.boss.Health-=10;
						screen.boss.IsHit=true;
						if(screen.boss.Health<=0){ // boss defeated
							screen.boss.IsDead=true;
							screen.player.IsComplete=true;
						}
						item.alive=false;
					}
				}
				
				// ActiveBullets.iterator() may return a shared iterator instance, so no other loop
				// over ActiveBullets may run during this one.
				if(!item.alive)
				{
					bulletPool.free(item);
					if (aIter != null)
						aIter.remove();
				}
		}
		
		
	}

	public void DrawBounds(ShapeRenderer shapeRenderer) {
		
		aIter = ActiveBullets.iterator();
		while(aIter.hasNext())
		{
			obj=aIter.next();

			// only draw bounds that are on screen
			center.set(obj.Bound.getCenter(center));
			centerPos.set(center.x, center.y, 0);
			boundSize.set( obj.Bound.getWidth() * 1.5f, obj.Bound.getHeight() * 1.5f, 2);
			// The test box is centred on the bound at z=0, 1.5 times its width and height and 2
			// deep, so projectiles just past the screen edge still count.
			if(obj != null && (this.screen.camera.frustum.boundsInFrustum(centerPos,boundSize)))
			{
					// Resetting the transform for each projectile keeps the 0.75 z shift from
					// piling up across rectangles.
					shapeRenderer.identity();
				
					shapeRenderer.setColor(Color.RED);
					shapeRenderer.translate(0,0,.75f);
					shapeRenderer.rect(obj.Bound.x,obj.Bound.y, obj.Bound.width, obj.Bound.height);
				
			}	
	}
 }
}
