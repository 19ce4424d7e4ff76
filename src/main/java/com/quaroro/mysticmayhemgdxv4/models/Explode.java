/*
 * Builds and animates a short burst effect. Init fills ProjectilesExplode with sixteen star
 * sprites, a text sprite, or both, depending on the display type; each sprite gets a mesh and an
 * alpha-blended texture from the ExplodeManager and an end point around the given position. update
 * is then called each frame: it advances each sprite's Time, slides its x and y from start to end
 * over one second, rebuilds its translation matrix, and flags it isDead once that second has
 * passed.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.quaroro.mysticmayhemgdxv4.Util;
import com.quaroro.mysticmayhemgdxv4.datamanagers.ExplodeManager;

import java.util.Iterator;

public class Explode {


	/**
	 * Hit area returned by getBounds; Init places it at the burst's x and y with a fixed 38 by 25
	 * size.
	 */
	private final Rectangle _rect = new Rectangle();

	float counter = 0;
	/**
	 * Slide fraction from 0 to 1, recomputed for each sprite in update, so it only keeps the last
	 * sprite's value.
	 */
	float lerp = 0;

	private Iterator<ProjectileExplode> pIter;
	public final Array<ProjectileExplode> ProjectilesExplode = new Array<ProjectileExplode>();
	public boolean alive = true;

	ProjectileExplode projectile;

	/**
	 * Star look for each of the sixteen stars, matched by index: stars 0 to 3 and 12 to 15 use
	 * star, 4 to 7 star2 and 8 to 11 star3; ExplodeOnly ignores this table and uses star for all.
	 */
	private AniState[] _states = new AniState[] {
		AniState.star,AniState.star,AniState.star,AniState.star,
		AniState.star2,AniState.star2,AniState.star2,AniState.star2,
		AniState.star3,AniState.star3,AniState.star3,AniState.star3,
		AniState.star,AniState.star,AniState.star,AniState.star};

	public Rectangle getBounds(){
		return _rect;
	}

	/**
	 * Appends sprites without clearing the list, and end points are assigned by index 0 to 15, so
	 * the list is expected to be empty on entry.
	 */
	public void Init(Vector3 pos,AniState text,ExplodeDisplayType type, ExplodeManager explodeManager){

		_rect.set(1,1,1,1);
		_rect.x = pos.cpy().x;
		_rect.y = pos.cpy().y;
		_rect.width = 38;
		_rect.height = 25;

						// Stars are built for every display type except TextOnly.
						if(type.equals(ExplodeDisplayType.DeathExplodeOnly) || type.equals(ExplodeDisplayType.ExplodeOnly) || type.equals(ExplodeDisplayType.ExplodeAndText))
						{

							for (int i = 0; i < 16; i++) {

								// Stars start at pos.z + 0.55, the same depth as their end points below.
								ProjectileExplode star = new ProjectileExplode(pos.cpy().add(0, 0, 0.55f));

								star.Name = "star" + i;
								star.MatrixPosition.idt();

								if(type.equals(ExplodeDisplayType.ExplodeOnly)){
									star.State = AniState.star;
								}else{
									star.State = _states[i];
								}

								star.mesh =  explodeManager.GetMesh(star.State);
								star.Material.set(TextureAttribute.createDiffuse(explodeManager.GetTextureRegion(star.State)
										.getTexture()), new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
								star.isDead = false;

								ProjectilesExplode.add(star);
							}

							// Inner ring of stars, half a unit out
							ProjectilesExplode.get(0).EndPosition.set(pos.cpy().x+ .5f, pos.cpy().y+ .5f,(pos.cpy().z + 0.55f));
							ProjectilesExplode.get(1).EndPosition.set(pos.cpy().x+ .5f, pos.cpy().y- .5f, (pos.cpy().z + 0.55f));
							ProjectilesExplode.get(2).EndPosition.set(pos.cpy().x - .5f, pos.cpy().y + .5f,(pos.cpy().z + 0.55f));
							ProjectilesExplode.get(3).EndPosition.set(pos.cpy().x - .5f, pos.cpy().y - .5f,(pos.cpy().z + 0.55f));

							// Stars 4 to 7 go straight up, down, left and right by half a unit,
							// while stars 0 to 3 above go diagonally.
							ProjectilesExplode.get(4).EndPosition.set(pos.cpy().x, pos.cpy().y + 0.5f,(pos.cpy().z + 0.55f));
							ProjectilesExplode.get(5).EndPosition.set(pos.cpy().x, pos.cpy().y - 0.5f,(pos.cpy().z + 0.55f));
							ProjectilesExplode.get(6).EndPosition.set(pos.cpy().x - 0.5f, pos.cpy().y,(pos.cpy().z + 0.55f));
							ProjectilesExplode.get(7).EndPosition.set(pos.cpy().x + 0.5f, pos.cpy().y,(pos.cpy().z + 0.55f));

							// Outer ring of stars, one unit out
							ProjectilesExplode.get(8).EndPosition.set(pos.cpy().x+ 1f, pos.cpy().y+ 1f,(pos.cpy().z + 0.55f));
							ProjectilesExplode.get(9).EndPosition.set(pos.cpy().x+ 1f, pos.cpy().y- 1f,(pos.cpy().z + 0.55f));
							ProjectilesExplode.get(10).EndPosition.set(pos.cpy().x - 1f, pos.cpy().y + 1f,(pos.cpy().z + 0.55f));
							ProjectilesExplode.get(11).EndPosition.set(pos.cpy().x - 1f, pos.cpy().y - 1f,(pos.cpy().z + 0.55f));

							// Stars 12 to 15 repeat the same four straight directions at one unit.
							ProjectilesExplode.get(12).EndPosition.set(pos.cpy().x, pos.cpy().y + 1f,(pos.cpy().z + 0.55f));
							ProjectilesExplode.get(13).EndPosition.set(pos.cpy().x, pos.cpy().y - 1f,(pos.cpy().z + 0.55f));
							ProjectilesExplode.get(14).EndPosition.set(pos.cpy().x - 1f, pos.cpy().y,(pos.cpy().z + 0.55f));
							ProjectilesExplode.get(15).EndPosition.set(pos.cpy().x + 1f, pos.cpy().y,(pos.cpy().z + 0.55f));

						}
						if(type.equals(ExplodeDisplayType.TextOnly) || type.equals(ExplodeDisplayType.ExplodeAndText))
						{
							// Passing AniState.star as the text means no text sprite is made.
							if(text != AniState.star)
							{
								// The text starts at pos.z + 0.25, the depth of its end point below.
								ProjectileExplode textSprite = new ProjectileExplode(pos.cpy().add(0, 0, 0.25f));
								textSprite.Name = "text";
								textSprite.MatrixPosition.idt();
								textSprite.State = text;
								textSprite.Material.set(TextureAttribute.createDiffuse(explodeManager.GetTextureRegion(textSprite.State)
										.getTexture()), new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));

								textSprite.mesh =  explodeManager.GetMesh(textSprite.State);
								textSprite.isDead = false;
								// The text ends only 0.1 above the burst's centre, so it rises
								// slightly while the stars fan out.
								textSprite.EndPosition.set(pos.x, pos.y + 0.1f, (pos.z + 0.25f));
								ProjectilesExplode.add(textSprite);
							}
						}
	}




	public void update (float deltaTime) {


		pIter = ProjectilesExplode.iterator();

		while(pIter.hasNext())
		{
			projectile = pIter.next();
			// Time accumulates per sprite, so sprites added by the same Init move in step.
			projectile.Time = projectile.Time  + (deltaTime);
			float elapsed = projectile.Time ;
			// The duration of the slide; elapsed/duration is the fraction of it completed.
			float duration = 1;

			// Example: at 60 frames per second each frame adds about 0.0167; after 30 frames
			// elapsed is about 0.5, so lerp is 0.5 and the sprite sits halfway to its end point.
			if(elapsed < duration){
				lerp = elapsed/duration;

				// An exception here is printed and the loop goes on to the next sprite.
				try{
					// Only x and y are interpolated; z stays at the start depth.
					projectile.CurrentPosition.set(Util.Lerp(projectile.StartPosition.x , projectile.EndPosition.x, lerp ),
							Util.Lerp(projectile.StartPosition.y , projectile.EndPosition.y, lerp ),projectile.StartPosition.z);

					projectile.MatrixPosition.idt().trn(projectile.CurrentPosition.cpy());
				}catch (Exception e){
					e.printStackTrace();
				}
			}else{
				// After one second the position is no longer updated, so the sprite stays at its
				// last interpolated point just short of the end; this method does not remove it
				// from the list.
				projectile.isDead = true;
			}

		}
	}
}
