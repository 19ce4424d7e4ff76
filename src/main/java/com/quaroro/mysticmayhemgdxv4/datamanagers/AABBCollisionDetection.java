/*
 * Axis-aligned rectangle tests between the player, level objects and bad guys, plus a swept test
 * that finds when a moving box first touches an obstacle within one step of velocity. The overlap
 * tests compare one-axis intervals. SweptAABB turns per-axis gaps into fractions of the step and
 * fills an AABBResult with the contact time and face normal. The four InvEntry and InvExit fields
 * are scratch values rewritten on every SweptAABB call.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModelBadGuy;
import com.quaroro.mysticmayhemgdxv4.models.ObjectTypes;
import com.quaroro.mysticmayhemgdxv4.models.Player;

public class AABBCollisionDetection
{
	float xInvEntry,
	yInvEntry,
	xInvExit,
	yInvExit;

	final Rectangle intersection = new Rectangle();
	
	/**
	 * Open-interval overlap, so touching edges count as apart: pos1 0, size1 1, pos2 1 gives 1 >
	 * 1, which is false.
	 */
	boolean collides_by_axis(float pos1, float size1, float pos2, float size2)
	{
		return pos1 < pos2 + size2 && pos1 + size1 > pos2;

	}
	boolean collides(Player player, GameObject object)
	{
		if (player == null || object == null)
		{
			return false;
		}

		// The player box starts at Position and is widened by 0.01 on every side. For
		// MovePlatformY objects the vertical range starts 0.25 lower and ends 0.5 higher (height +
		// 0.75 - 0.25).
		if (!collides_by_axis(player.Position.x - .01f, player.Bound.width + .02f, object.Bound.x, object.Bound.width)
		|| !collides_by_axis(player.Position.y - .01f, player.Bound.height + .02f, object.Bound.y	+ (object.Type.equals(ObjectTypes.MovePlatformY) ? -.25f : 0f), object.Bound.height + (object.Type.equals(ObjectTypes.MovePlatformY) ? .75f : 0f)))
		{
			// When the padded test fails, the exact Bound overlap still decides the result.
			return player.Bound.overlaps(object.Bound);
		}

		return true;
	}
	public boolean AABBCheck(Rectangle first, Rectangle second)
	{
		// Boxes whose edges only touch give false.
		return !((first.x + first.width <= second.x) ||
				(first.x >= second.x + second.width) ||
				(first.y + first.height <= second.y) ||
				(first.y >= second.y +second.height));
	}
	boolean collides(Player player, ObjectModelBadGuy badGuy)
	{
		if (player == null || badGuy == null )
		{
			return false;
		}

		if (!collides_by_axis(player.Bound.x, player.Bound.width, badGuy.Object.Bound.x, badGuy.Object.Bound.width)
			|| !collides_by_axis(player.Bound.y, player.Bound.height, badGuy.Object.Bound.y, badGuy.Object.Bound.height))
		{
			return false;
		}

		return true;
	}
	/**
	 * collisionTime is the fraction of velocity travelled before contact. A time of 1 with a zero
	 * normal means no hit in this step.
	 */
	public AABBResult SweptAABB(Rectangle movingBox, Vector2 velocity, Rectangle obstacle)
	{
		AABBResult result = new AABBResult();
		xInvEntry = 0;
		yInvEntry = 0;
		xInvExit = 0;
		yInvExit = 0;
		// The entry gap runs from the leading edge to the obstacle's near side, and the exit gap
		// from the trailing edge to its far side. A zero velocity takes the else branch.
		if (velocity.x > 0)
		{
			xInvEntry = obstacle.x - (movingBox.x + movingBox.width);
			xInvExit = (obstacle.x + obstacle.width) - movingBox.x;
		}
		else
		{
			xInvEntry = (obstacle.x + obstacle.width) - movingBox.x;
			xInvExit = obstacle.x - (movingBox.x + movingBox.width);
		}
		if (velocity.y > 0)
		{
			yInvEntry = obstacle.y - (movingBox.y + movingBox.height);
			yInvExit = (obstacle.y + obstacle.height) - movingBox.y;
		}
		else
		{
			yInvEntry = (obstacle.y + obstacle.height) - movingBox.y;
			yInvExit = obstacle.y - (movingBox.y + movingBox.height);
		}
		float xEntry, xExit, yEntry, yExit;
		// An axis that is not moving never limits the time window, because its entry is minus
		// infinity and its exit plus infinity.
		if (velocity.x == 0)
		{
			xEntry = Float.NEGATIVE_INFINITY;
			xExit = Float.POSITIVE_INFINITY;
		}
		else
		{
			xEntry = xInvEntry / velocity.x;
			xExit = xInvExit / velocity.x;
		}

		if (velocity.y == 0)
		{
			yEntry = Float.NEGATIVE_INFINITY;
			yExit = Float.POSITIVE_INFINITY;
		}
		else
		{
			yEntry = yInvEntry / velocity.y;
			yExit = yInvExit / velocity.y;
		}

		// An axis that would not be reached within this step gets a large negative entry, so the
		// max below picks the other axis.
		if (yEntry > 1)
		{
			yEntry = -Float.MAX_VALUE;
		}
		if (xEntry > 1)
		{
			xEntry = -Float.MAX_VALUE;
		}

		// Contact starts only when both axes overlap and ends when either stops, hence the max of
		// entries and the min of exits. Example: box x 0 width 1, obstacle x 3 width 1, velocity
		// (4,0), same y range: xEntry is 2/4 = 0.5, xExit is 4/4 = 1, and y is minus/plus
		// infinity. That gives entryTime 0.5 and normal (-1,0).
		float entryTime = Math.max(xEntry, yEntry);
		float exitTime = Math.min(xExit, yExit);
		if (entryTime > exitTime || xEntry < 0 && yEntry < 0 || xEntry > 1 || yEntry > 1)
		{
			result.normalx = 0;
			result.normaly = 0;
			result.collisionTime = 1;
			return result;
		}
		else
		{
			// A negative entry on one axis means that axis is not the one crossed this step, so a
			// hit needs the boxes to already overlap on it at the start.
			if (xEntry < 0)
			{

				if (movingBox.x + movingBox.width < obstacle.x || movingBox.x > obstacle.x + obstacle.width)
				{
					result.normalx = 0;
					result.normaly = 0;
					result.collisionTime = 1;
					return result;

				}
			}
			else if (yEntry < 0)
			{
				if (movingBox.y + movingBox.height < obstacle.y || movingBox.y > obstacle.y + obstacle.height)
				{
					result.normalx = 0;
					result.normaly = 0;
					result.collisionTime = 1;
					return result;

				}
			}

			// The later-entering axis is the face that is struck, and the normal points back
			// against the approach. Moving right toward an obstacle ahead gives a positive
			// xInvEntry and a normal of -1.
			if (xEntry > yEntry)
			{
				if (xInvEntry < 0)
				{
					result.normalx = 1;
					result.normaly = 0;
				}
				else
				{
					result.normalx = -1;
					result.normaly = 0;
				}
			}
			else
			{
				if (yInvEntry < 0)
				{
					result.normalx = 0;
					result.normaly = 1;
				}
				else
				{
					result.normalx = 0;
					result.normaly = -1;
				}
			}
			result.collisionTime = entryTime;
			return result;
		}
	}
	public float get_overlap(float pp1, float pos1, float size1, float pos2, float size2)
	{
		// Signed penetration along one axis, with the side chosen by pp1: pp1 1.5, pos1 1.5, size1
		// 1, pos2 0, size2 2 gives 1.5 - 2 = -0.5.
		return pp1 > pos2 ? (pos1 - (pos2 + size2)) : (pos1 + size1 - pos2);
	}
}
