/*
 * Tests Util's overlap depth, mesh merging, UV rewriting, interpolation, zero padding and type
 * sets with worked numbers. Meshes and textures need the libGDX natives, so setUpGl loads them
 * once and installs proxy stubs for GL20 and Graphics. InputMapHandlerTest reuses the same stub
 * helper. The quads from TestShape hold 4 vertices of 8 floats and 6 indices.
 */
package com.quaroro.mysticmayhemgdxv4;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.quaroro.mysticmayhemgdxv4.models.MoveTypes;
import com.quaroro.mysticmayhemgdxv4.models.ObjectTypes;
import com.quaroro.mysticmayhemgdxv4.models.TestShape;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;

public class UtilTest {

	// Meshes and textures keep their data in native buffers and call GL and graphics, which
	// answer 0, false or null here.
	@BeforeClass
	public static void setUpGl() {
		GdxNativesLoader.load();
		Gdx.gl = Gdx.gl20 = stub(GL20.class);
		Gdx.graphics = stub(Graphics.class);
	}

	static <T> T stub(Class<T> type) {
		// Each call returns the default element of a new one-element array of a primitive return
		// type, which is 0 or false, and returns null for void or object return types.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) ->
				method.getReturnType().isPrimitive() && method.getReturnType() != void.class ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null));
	}

	private static Mesh quad(float x) {
		return new TestShape().genPlainQuad(new Vector3(x, 1, 0), new Vector3(1, 1, 0.5f));
	}

	@Test
	public void intersectionDepthIsSignedOnOverlapAndZeroOtherwise() {
		// The first rectangle's centre is (1,1) and the second's is (2,1.5), so the distances are
		// -1 and -0.5 against minimums of 2. That gives depths -2+1 = -1 and -2+0.5 = -1.5, and
		// swapping the rectangles flips both signs.
		assertEquals(new Vector2(-1f, -1.5f), Util.GetIntersectionDepth(new Rectangle(0, 0, 2, 2), new Rectangle(1, 0.5f, 2, 2)));
		assertEquals(new Vector2(1f, 1.5f), Util.GetIntersectionDepth(new Rectangle(1, 0.5f, 2, 2), new Rectangle(0, 0, 2, 2)));
		// These rectangles only touch: the x distance of 1 equals the minimum of 1, and the >=
		// test treats that as no overlap.
		assertEquals(Vector2.Zero, Util.GetIntersectionDepth(new Rectangle(0, 0, 1, 1), new Rectangle(1, 0, 1, 1)));
	}

	@Test
	public void mergeMeshesJoinsTransformedCopiesWithOffsetIndices() {
		Mesh first = quad(0);
		Mesh second = quad(0);
		// The second copy is shifted 10 on x, so its corner at x 1 ends up at 11.
		Mesh merged = Util.mergeMeshes(Arrays.asList(first, second), Arrays.asList(new Matrix4(), new Matrix4().translate(10, 0, 0)));

		assertEquals(8, merged.getNumVertices());
		assertEquals(12, merged.getNumIndices());
		float[] v = merged.getVertices(new float[64]);
		// vertex 5 is the second quad's top-right corner (1,1,0.5) moved by 10 on x; its normal
		// stays (0,0,1)
		assertArrayEquals(new float[] { 11, 1, 0.5f, 0, 0, 1 }, Arrays.copyOfRange(v, 40, 46), 1e-6f);
		short[] indices = new short[12];
		merged.getIndices(indices);
		// The second quad's indices are its own plus 4, the first quad's vertex count: 2,0,1
		// becomes 6,4,5.
		assertArrayEquals(new short[] { 2, 0, 1, 3, 2, 1, 6, 4, 5, 7, 6, 5 }, indices);
		// The vertices are copied into a new array, so the source mesh's first x is still 0 after
		// the transform.
		assertEquals(0f, second.getVertices(new float[32])[0], 0f);

		Mesh empty = Util.mergeMeshes(new ArrayList<Mesh>(), new ArrayList<Matrix4>());
		// Empty input still yields a mesh with a vertex, so calculateBoundingBox below has
		// something to measure.
		assertTrue(empty.getNumVertices() > 0);
		empty.calculateBoundingBox();
	}

	@Test
	public void rebuildUVsMapsQuadCornersToTheRegionInPlace() {
		// An 8x8 texture with a region at (2,4) of size 4x2 gives u from 2/8 = 0.25 to 6/8 = 0.75
		// and v from 4/8 = 0.5 to 6/8 = 0.75.
		TextureRegion region = new TextureRegion(new Texture(new Pixmap(8, 8, Pixmap.Format.RGBA8888)), 2, 4, 4, 2);
		Mesh mesh = quad(0);
		assertSame(mesh, Util.RebuildMeshUVtoTextureRegion(mesh, region, 6, 7, 8));
		// A second run gives the same UVs, because each write comes from the region, not from the
		// old UVs.
		Util.RebuildMeshUVtoTextureRegion(mesh, region, 6, 7, 8);

		float[] v = mesh.getVertices(new float[32]);
		// Each vertex is 8 floats, with u at offset 6 and v at offset 7.
		float[] uvs = { v[6], v[7], v[14], v[15], v[22], v[23], v[30], v[31] };
		// Vertices 0 and 2 take u and vertices 1 and 3 take u2; vertices 0 and 1 take v and
		// vertices 2 and 3 take v2.
		assertArrayEquals(new float[] { 0.25f, 0.5f, 0.75f, 0.5f, 0.25f, 0.75f, 0.75f, 0.75f }, uvs, 1e-6f);
	}

	@Test
	public void lerpRunsPastItsEndsAndSmoothStepStopsAtThem() {
		assertEquals(15f, Util.Lerp(0, 10, 1.5f), 1e-6f);
		Vector3 from = new Vector3(0, 0, 0);
		assertEquals(new Vector3(5, 10, 0), Util.Lerp(from, new Vector3(10, 20, 0), 0.5f));
		// The vector Lerp returns a new vector and leaves its input at zero.
		assertEquals(Vector3.Zero, from);

		// At t = 0.5 the curve gives 0.25*(3-1) = 0.5, the midpoint; t values outside [0,1] clamp
		// to the ends.
		assertEquals(5f, Util.SmoothStep(0, 10, 0.5f), 1e-6f);
		assertEquals(10f, Util.SmoothStep(0, 10, 2f), 0f);
		assertEquals(0f, Util.SmoothStep(0, 10, -1f), 0f);
	}

	@Test
	public void padStringsWithZerosPadsOnTheLeftToTheWidth() {
		assertEquals("001234", Util.PadStringsWithZeros("1234", 6));
		// A string already at the width comes back unchanged; a longer one would not be cut
		// either, since the padding loop simply does not run.
		assertEquals("12345678", Util.PadStringsWithZeros("12345678", 8));
	}

	@Test
	public void typeChecksKeepPickupsDeadAndLetShotsBreakCrates() {
		// None and RotateY must not count as moving hazards; a Crate stops shots while a Coin lets
		// them through.
		assertFalse(Util.IsMovable(MoveTypes.None));
		assertFalse(Util.IsMovable(MoveTypes.RotateY));
		assertTrue(Util.IsMovable(MoveTypes.RotateKill));
		assertTrue(Util.IsAlterHeroPositionItem(ObjectTypes.Coin));
		assertFalse(Util.IsProjectileNonCollidableItem(ObjectTypes.Crate));
		assertTrue(Util.IsProjectileNonCollidableItem(ObjectTypes.Coin));
	}
}
