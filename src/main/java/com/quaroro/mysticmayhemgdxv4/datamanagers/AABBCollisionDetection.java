package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.quaroro.mysticmayhemgdxv4.models.GameObject;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModelBadGuy;
import com.quaroro.mysticmayhemgdxv4.models.ObjectTypes;
import com.quaroro.mysticmayhemgdxv4.models.Player;

/**
 * Axis-aligned box overlap tests plus a swept test for moving boxes.
 */
public class AABBCollisionDetection
{
	float xInvEntry,
	yInvEntry,
	xInvExit,
	yInvExit;

	final Rectangle intersection = new Rectangle();
	
	/**
	 * The comparisons are strict, so touching edges do not count. For example, pos 0 with size 1
	 * against pos 1 gives 1 > 1, which is false.
	 */
	boolean collides_by_axis(float o1pos, float o1size, float o2pos, float o2size)
	{
		return o1pos < o2pos + o2size && o1pos + o1size > o2pos;

	}
	boolean collides(Player o1, GameObject o2)
	{
		if (o1 == null || o2 == null)
		{
			return false;
		}

		// The player box grows by .01 on each side. A MovePlatformY box reaches .25 lower and .5
		// higher, since y is lowered by .25 and height grows by .75. If this test misses, the
		// plain bounds overlap decides.
		if (!collides_by_axis(o1.Position.x - .01f, o1.Bound.width + .02f, o2.Bound.x, o2.Bound.width)
		|| !collides_by_axis(o1.Position.y - .01f, o1.Bound.height + .02f, o2.Bound.y	+ (o2.Type.equals(ObjectTypes.MovePlatformY) ? -.25f : 0f), o2.Bound.height + (o2.Type.equals(ObjectTypes.MovePlatformY) ? .75f : 0f)))
		{
			return o1.Bound.overlaps(o2.Bound);
		}

		return true;
	}
	public boolean AABBCheck(Rectangle b1, Rectangle b2)
	{
		// Sharing an edge is not an overlap.
		return !((b1.x + b1.width <= b2.x) ||
				(b1.x >= b2.x + b2.width) ||
				(b1.y + b1.height <= b2.y) ||
				(b1.y >= b2.y +b2.height));
	}
	boolean collides(Player o1, ObjectModelBadGuy o2)
	{
		if (o1 == null || o2 == null )
		{
			return false;
		}

		if (!collides_by_axis(o1.Bound.x, o1.Bound.width, o2.Object.Bound.x, o2.Object.Bound.width)
			|| !collides_by_axis(o1.Bound.y, o1.Bound.height, o2.Object.Bound.y, o2.Object.Bound.height))
		{
			return false;
		}

		return true;
	}
	/**
	 * collisionTime is the fraction of b1v travelled before contact. A time of 1 with a zero
	 * normal means no hit in this step.
	 */
	public AABBResult SweptAABB(Rectangle b1, Vector2 b1v, Rectangle b2)
	{
		AABBResult result = new AABBResult();
		xInvEntry = 0;
		yInvEntry = 0;
		xInvExit = 0;
		yInvExit = 0;
		if (b1v.x > 0)
		{
			xInvEntry = b2.x - (b1.x + b1.width);
			xInvExit = (b2.x + b2.width) - b1.x;
		}
		else
		{
			xInvEntry = (b2.x + b2.width) - b1.x;
			xInvExit = b2.x - (b1.x + b1.width);
		}
		if (b1v.y > 0)
		{
			yInvEntry = b2.y - (b1.y + b1.height);
			yInvExit = (b2.y + b2.height) - b1.y;
		}
		else
		{
			yInvEntry = (b2.y + b2.height) - b1.y;
			yInvExit = b2.y - (b1.y + b1.height);
		}
		float xEntry, xExit, yEntry, yExit;
		// With no motion on an axis, its interval is unbounded, so only the other axis limits the
		// result.
		if (b1v.x == 0)
		{
			xEntry = Float.NEGATIVE_INFINITY;
			xExit = Float.POSITIVE_INFINITY;
		}
		else
		{
			xEntry = xInvEntry / b1v.x;
			xExit = xInvExit / b1v.x;
		}

		if (b1v.y == 0)
		{
			yEntry = Float.NEGATIVE_INFINITY;
			yExit = Float.POSITIVE_INFINITY;
		}
		else
		{
			yEntry = yInvEntry / b1v.y;
			yExit = yInvExit / b1v.y;
		}

		// An entry after this step becomes -MAX_VALUE, so the max picks the other axis.
		if (yEntry > 1)
		{
			yEntry = -Float.MAX_VALUE;
		}
		if (xEntry > 1)
		{
			xEntry = -Float.MAX_VALUE;
		}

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
			// A negative entry means the boxes already share this axis. They must still overlap on
			// it now, or there is no hit.
			if (xEntry < 0)
			{

				if (b1.x + b1.width < b2.x || b1.x > b2.x + b2.width)
				{
					result.normalx = 0;
					result.normaly = 0;
					result.collisionTime = 1;
					return result;

				}
			}
			else if (yEntry < 0)
			{
				if (b1.y + b1.height < b2.y || b1.y > b2.y + b2.height)
				{
					result.normalx = 0;
					result.normaly = 0;
					result.collisionTime = 1;
					return result;

				}
			}

			// The axis entered last is the one that was struck. Its normal points against the
			// motion.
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
	/**
	 * Penetration depth along one axis. With pos1 1.5, size1 1, pos2 0, size2 2 and pp1 > pos2,
	 * the result is 1.5 - 2 = -0.5.
	 */
	public float get_overlap(float pp1, float pos1, float size1, float pos2, float size2)
	{
		return pp1 > pos2 ? (pos1 - (pos2 + size2)) : (pos1 + size1 - pos2);
	}
}
