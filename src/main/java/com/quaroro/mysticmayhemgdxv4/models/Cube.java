/*
 * Sets up a textured cube for a placed item from its CompressedVectors. Init must run before
 * UpdateRegion, since the frame count and region name it reads are set there.
 */
package com.quaroro.mysticmayhemgdxv4.models;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.quaroro.mysticmayhemgdxv4.FrameCounter;
import com.quaroro.mysticmayhemgdxv4.MysticMayhemGDX;
import com.quaroro.mysticmayhemgdxv4.ScreenManager;
import com.quaroro.mysticmayhemgdxv4.Util;

public class Cube {
	protected String locName;
	protected Vector3 pos;
	protected Vector3 dim;
	public Mesh mesh;
	public boolean alive;
	public int contentLength;
	public Rectangle Bound;
	public String regionName;
	public TextureRegion currentRegion;
	public boolean isAnimated;
	public Matrix4 transform;
	public CompressedVectors data;

	public void Init(CompressedVectors data, MysticMayhemGDX game) {
		this.data = data;
		regionName = data.DisplayName + "_idle";
		contentLength = ScreenManager.getInstance().TexManager.get(regionName).getLength();
		// A single-frame region is treated as static.
		isAnimated = (contentLength > 1);

		pos = new Vector3(data.Rect.x, data.Rect.y, 0);
		Bound = new Rectangle();
		// Rect x is scaled by 0.25, y is flipped to 2 - (y*0.5 - 0.25), and the size is scaled by
		// 0.125. For example, a rect at (4, 2) sized 8 by 8 gives a bound at (1, 1.25) sized 1 by
		// 1.
		Bound.set(data.Rect.x * 0.25f, 2 - (data.Rect.y * 0.5f - 0.25f), data.Rect.width * 0.125f,
				data.Rect.height * 0.125f);
		dim = new Vector3(data.Rect.width, data.Rect.height, 1);

		transform = new Matrix4().idt()
				.translate(new Vector3(0, 0, 0));
		TestShape testShape = new TestShape();
		mesh = testShape.genCube(pos, dim, data.Type, data.DisplayName);
		currentRegion = ScreenManager.getInstance().TexManager.get(regionName).region[0];
		// Mesh UVs are remapped onto the first frame of the region.
		mesh = Util.RebuildMeshUVtoTextureRegion(mesh, currentRegion, 6, 7, 8);
	}

	public void UpdateRegion() {
		// The frame follows the global counter modulo the frame count; counter 7 with 3 frames
		// picks frame 1.
		currentRegion = ScreenManager.getInstance().TexManager.get(regionName).region[FrameCounter.Counter
				% contentLength];
	}
}
