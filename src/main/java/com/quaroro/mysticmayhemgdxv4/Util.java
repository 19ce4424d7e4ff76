package com.quaroro.mysticmayhemgdxv4;

import java.util.List;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.models.AniState;
import com.quaroro.mysticmayhemgdxv4.models.MoveTypes;
import com.quaroro.mysticmayhemgdxv4.models.ObjectTypes;

/**
 * Shared static helpers: text, interpolation, collision geometry, mesh building and the object
 * type sets the collision code switches on.
 */
public class Util {

	private static final Color fontColor = new Color();
	private static final Matrix4 normalTransform = new Matrix4();

	/**
	 * Draws text in shadowColor offset by (offset, -offset), then in textColor at pos. The batch
	 * must already be begun; the font's colour is restored afterwards.
	 */
	public static void DrawShadowText(SpriteBatch batch, BitmapFont font, Color textColor, Color shadowColor, String text, Vector2 pos, float offset) {
		fontColor.set(font.getColor());
		font.setColor(shadowColor);
		font.draw(batch, text, pos.x + offset, pos.y - offset);
		font.setColor(textColor);
		font.draw(batch, text, pos.x, pos.y);
		font.setColor(fontColor);
	}

	// Not clamped: t past 1 carries on past b.
	public static float Lerp(float a, float b, float t) {
		return a + (b - a) * t;
	}

	public static Vector2 Lerp(Vector2 a, Vector2 b, float t) {
		return new Vector2(Lerp(a.x, b.x, t), Lerp(a.y, b.y, t));
	}

	public static Vector3 Lerp(Vector3 a, Vector3 b, float t) {
		return new Vector3(Lerp(a.x, b.x, t), Lerp(a.y, b.y, t), Lerp(a.z, b.z, t));
	}

	// t is clamped to [0,1], so the result stays between a and b.
	public static float SmoothStep(float a, float b, float t) {
		t = MathUtils.clamp(t, 0f, 1f);
		return Lerp(a, b, t * t * (3 - 2 * t));
	}

	public static <T extends Comparable<T>> T clamp(T val, T min, T max) {
		if (val.compareTo(min) < 0) {
			return min;
		}
		if (val.compareTo(max) > 0) {
			return max;
		}
		return val;
	}

	public static String PadStringsWithZeros(String s, int width) {
		StringBuilder sb = new StringBuilder();
		for (int i = s.length(); i < width; i++) {
			sb.append('0');
		}
		return sb.append(s).toString();
	}

	public static int GetRandomInt() {
		return MathUtils.random.nextInt(Integer.MAX_VALUE);
	}

	// x only: y and z are ignored.
	public static boolean WithinXPosition(float a, float b, float range) {
		return Math.abs(a - b) <= range;
	}

	public static boolean WithinXPosition(Vector3 a, Vector3 b, float range) {
		return WithinXPosition(a.x, b.x, range);
	}

	/**
	 * Signed depth on each axis by which a would have to move to leave b; (0,0) when they do not
	 * overlap.
	 */
	public static Vector2 GetIntersectionDepth(Rectangle a, Rectangle b) {
		float distanceX = (a.x + a.width / 2) - (b.x + b.width / 2);
		float distanceY = (a.y + a.height / 2) - (b.y + b.height / 2);
		float minDistanceX = (a.width + b.width) / 2;
		float minDistanceY = (a.height + b.height) / 2;

		if (Math.abs(distanceX) >= minDistanceX || Math.abs(distanceY) >= minDistanceY) {
			return new Vector2();
		}
		return new Vector2(distanceX > 0 ? minDistanceX - distanceX : -minDistanceX - distanceX,
				distanceY > 0 ? minDistanceY - distanceY : -minDistanceY - distanceY);
	}

	/**
	 * Rewrites the UVs in place to the region. The generators emit quads of 4 vertices with UVs
	 * (0,0),(1,0),(0,1),(1,1), so vertex i takes the region's corner for i % 4.
	 */
	public static Mesh RebuildMeshUVtoTextureRegion(Mesh mesh, TextureRegion region, int uIndex, int vIndex, int stride) {
		float[] vertices = mesh.getVertices(new float[mesh.getNumVertices() * stride]);
		for (int i = 0; i < mesh.getNumVertices(); i++) {
			vertices[i * stride + uIndex] = (i % 2 == 0) ? region.getU() : region.getU2();
			vertices[i * stride + vIndex] = (i % 4 < 2) ? region.getV() : region.getV2();
		}
		mesh.setVertices(vertices);
		return mesh;
	}

	/**
	 * Builds one new mesh from all meshes, each with its positions and normals moved by its
	 * transform. The first mesh's attributes are used for all.
	 */
	public static Mesh mergeMeshes(List<Mesh> meshes, List<Matrix4> transformations) {
		if (meshes.size() == 0) {
			// calculateBoundingBox needs at least one vertex
			Mesh empty = new Mesh(true, 1, 0, VertexAttribute.Position(), VertexAttribute.Normal(), VertexAttribute.TexCoords(0));
			empty.setVertices(new float[8]);
			return empty;
		}

		VertexAttributes attributes = meshes.get(0).getVertexAttributes();
		int stride = attributes.vertexSize / 4;
		int vertexCount = 0;
		int indexCount = 0;
		for (Mesh mesh : meshes) {
			vertexCount += mesh.getNumVertices();
			indexCount += mesh.getNumIndices();
		}

		float[] vertices = new float[vertexCount * stride];
		short[] indices = new short[indexCount];
		int positionOffset = attributes.findByUsage(Usage.Position).offset / 4;
		VertexAttribute normal = attributes.findByUsage(Usage.Normal);
		int vertexOffset = 0;
		int indexOffset = 0;

		for (int i = 0; i < meshes.size(); i++) {
			Mesh mesh = meshes.get(i);
			int numVertices = mesh.getNumVertices();
			int numIndices = mesh.getNumIndices();

			mesh.getVertices(0, numVertices * stride, vertices, vertexOffset * stride);
			Mesh.transform(transformations.get(i), vertices, stride, positionOffset, 3, vertexOffset, numVertices);
			if (normal != null) {
				normalTransform.set(transformations.get(i)).setTranslation(0, 0, 0);
				Mesh.transform(normalTransform, vertices, stride, normal.offset / 4, 3, vertexOffset, numVertices);
			}

			mesh.getIndices(indices, indexOffset);
			for (int j = indexOffset; j < indexOffset + numIndices; j++) {
				indices[j] += vertexOffset;
			}

			vertexOffset += numVertices;
			indexOffset += numIndices;
		}

		Mesh result = new Mesh(true, vertexCount, indexCount, attributes);
		result.setVertices(vertices);
		result.setIndices(indices);
		return result;
	}

	// Tiles the hero collides with or touches; their hits run through resolve_objects.
	public static boolean IsAlterHeroPositionItem(ObjectTypes type) {
		switch (type) {
			case TexturePlatform: case TexturePlatformSide: case Crate: case Invisible:
			case MovePlatformX: case MovePlatformY: case UserMovePlatformLeft: case UserMovePlatformRight:
			case Rotate: case Fall: case Jump: case JumpTop: case Smash:
			case Coin: case Door: case CheckPoint: case PowerUp: case RotateYKey: case RotateYPoints: case Wind:
			case PlatformSpikes: case PlatformSpikesLeft: case PlatformSpikesRight: case SideSpikes:
			case Lava: case InvisibleLava:
				return true;
			default:
				return false;
		}
	}

	// Moving hazards that hurt on touch. None and RotateY are not, so dead pickups stay dead.
	public static boolean IsMovable(MoveTypes type) {
		switch (type) {
			case RotateKill: case RotateKillMove: case RotateKillMoveOrbit: case RotateKillMoveOrbitLarge:
			case RotatePendKill: case MoveableLavaBall:
				return true;
			default:
				return false;
		}
	}

	// Pickups and markers the hero passes through without landing.
	public static boolean IsNonLanding(ObjectTypes type) {
		switch (type) {
			case Coin: case PowerUp: case RotateYPoints: case RotateYKey: case CheckPoint: case Door:
			case Wind: case Ladder: case LadderTop: case BackgroundAni:
				return true;
			default:
				return false;
		}
	}

	// Hazards that kill on touch, so they neither stop nor push the hero.
	public static boolean IsNonVelocityCheckX(ObjectTypes type) {
		switch (type) {
			case Lava: case InvisibleLava: case PlatformSpikes: case PlatformSpikesLeft: case PlatformSpikesRight: case SideSpikes:
				return true;
			default:
				return false;
		}
	}

	public static boolean IsNonVelocityCheck(ObjectTypes type) {
		return IsNonLanding(type) || IsNonVelocityCheckX(type);
	}

	// Shots fly through these; a Crate stops them and breaks.
	public static boolean IsProjectileNonCollidableItem(ObjectTypes type) {
		return IsNonLanding(type) || type == ObjectTypes.Invisible || type == ObjectTypes.InvisibleLava;
	}

	public static boolean IsFallingAnimation(AniState state) {
		return state == AniState.fall || state == AniState.fallgun || state == AniState.skyfall || state == AniState.skyfallgun;
	}
}
